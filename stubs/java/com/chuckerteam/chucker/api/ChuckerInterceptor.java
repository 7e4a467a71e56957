// Stand-in for Chucker (debug HTTP inspector; not served by Maven Central): only the members
// ServerRequests calls. Written by us; the interceptor passes every call through unchanged.
package com.chuckerteam.chucker.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ChuckerInterceptor implements Interceptor {

    private ChuckerInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    public static class Builder {

        public Builder(Context context) {
        }

        /**
         * Ignores the collector, where Chucker would record calls into it.
         */
        public Builder collector(ChuckerCollector collector) {
            return this;
        }

        public ChuckerInterceptor build() {
            return new ChuckerInterceptor();
        }
    }
}
