/*
 * Builds and caches three Retrofit service proxies. Each is built on an OkHttpClient that has a
 * logging interceptor, a Chucker capture interceptor in debuggable builds, and a network
 * interceptor that adds headers read from TinyDB to every request. getInstance and
 * getRestApiKtInstance both target Vals.GET_BASE_URL and differ only in the interface they create.
 * cloudInstance targets Vals.GET_CLOUD_URL and uses a lighter interceptor. Each proxy sits in a
 * static field, built on the first call with the Context passed then, and the interceptor lambdas
 * keep that Context for every later request.
 */
package com.evmeria.hah.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.RetentionManager;
import com.google.gson.GsonBuilder;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.interfaces.RestAPI;
import com.evmeria.hah.interfaces.RestApiKt;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.TinyDB;
import com.evmeria.hah.utils.Vals;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServerRequests {
    /**
     * Set once by getInstance and reused. Later calls return it even when given another Context,
     * so the base URL and debuggable state read on the first call stay in effect for the life of
     * the process.
     */
    private static RestAPI restAPI;
    /**
     * Kept apart from restAPI because it points at the cloud URL and has its own client.
     */
    private static RestAPI cloudAPI;

    /**
     * Built by getRestApiKtInstance against the same base URL as restAPI, with its own
     * OkHttpClient and so its own connection pool.
     */
    private static RestApiKt restApiKt;

    /**
     * Returns the cached base-URL proxy, building it on the first call. After building, the token,
     * locale and domain are read from TinyDB on every request, not at build time, so logging in or
     * out takes effect without rebuilding.
     */
    public static RestAPI getInstance(final Context context) {

        if (restAPI == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // BODY logs full request and response bodies in debuggable builds. NONE turns logging
            // off in the others.
            httpLoggingInterceptor.setLevel(isDebuggable(context)
                    ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor);
            // Chucker is added after the logging interceptor, so both record each call at
            // application level.
            if (isDebuggable(context)) {
                clientBuilder.addInterceptor(getChuckerInstance(context));
            }
            // Network interceptors run after application interceptors. The logging and Chucker
            // entries therefore show the request before X-Domain-Info, Authorization and
            // Accept-Language are added.
            OkHttpClient okClient = clientBuilder
                    .addNetworkInterceptor(chain -> {

                        Request req = chain.request();
                        // make sure TinyDB has a context before reading from it
                        if (TinyDB.dbContext == null)
                            TinyDB.dbContext = context.getApplicationContext();


                        // the "@" header marks public requests that must not carry the token
                        String header = req.header("@");
                        String flag;
                        // A missing marker becomes an empty string so the equalsIgnoreCase test
                        // below cannot hit null.
                        if (header == null) {
                            flag = "";
                        } else {
                            flag = header;
                        }
                        TinyDB tinyDB = TinyDB.getInstance();
                        // Falls back to "en" when no locale has been stored.
                        String user_locale = tinyDB.getString("user_locale", "en");
                        // A null or empty token sends the request down the unauthenticated branch.
                        String token = tinyDB.getString("token");


                        // Example: a request carrying "@: public" goes to the else branch even
                        // when a token is stored. With no marker and token "abc", it gets
                        // "Authorization: JWT abc".
                        if (!flag.equalsIgnoreCase(": public") && token != null && !token.equalsIgnoreCase("")) {
                            // removeHeader keeps the "@" marker off the wire. method(req.method(),
                            // req.body()) keeps the original verb and body.
                            Request request = req.newBuilder()
                                    .addHeader("X-Domain-Info", TinyDB.getInstance().getString("domain", "livedoc"))
                                    .addHeader("Authorization", "JWT " + token)
                                    .addHeader("Accept-Language", user_locale)
                                    .removeHeader("@")
                                    .method(req.method(), req.body())
                                    .build();
                            Response response = chain.proceed(request);
                            // On 401, logoutUser runs but the response is still returned, so the
                            // Retrofit caller also receives the 401.
                            if (response.code() == 401) {
                                HAHMainActivity.logoutUser(context, true, null);
                            } else if (response.code() == 500) {
                                // On 500, the dialog is shown only when EnvUtil yields an Env, and
                                // it uses that Env's generic error text. Requests in the else
                                // branch get no 401 or 500 handling.
                                Env env = EnvUtil.getEnv(context);
                                if (env != null) {
                                    Vals.serverErrorDialog(context, env.appGenericError);
                                }
                            }
                            return response;
                        } else {
                            // Public or token-less request: same domain and locale headers, no
                            // Authorization.
                            Request request = req.newBuilder()
                                    .addHeader("X-Domain-Info", TinyDB.getInstance().getString("domain", "livedoc"))
                                    .addHeader("Accept-Language", user_locale)
                                    .removeHeader("@")
                                    .method(req.method(), req.body())
                                    .build();
                            return chain.proceed(request);
                        }

                    })

                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();

            new GsonBuilder()
                    .setLenient()
                    .create();
            // The base URL is read once, here. Retrofit throws IllegalArgumentException if it does
            // not end in "/".
            String baseUrl = Vals.GET_BASE_URL(context);
            // GsonConverterFactory.create() uses a default Gson, which ignores @Expose and maps
            // fields by @SerializedName or field name.
            restAPI = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient)
                    .build()
                    .create(RestAPI.class);
        }
        return restAPI;
    }


    /**
     * Builds a new collector and interceptor on each call, so each of the three clients gets its
     * own instance.
     */
    public static ChuckerInterceptor getChuckerInstance(Context context) {
        // Create the Collector
        ChuckerCollector chuckerCollector = new ChuckerCollector(
                context,
                false, // Toggle visibility of the notification
                RetentionManager.Period.FOREVER // Data retention period
        );

        // Create the Interceptor
        return new ChuckerInterceptor.Builder(context)
                // The previously created Collector
                .collector(chuckerCollector)
                .build();

    }

    /**
     * Returns the cached cloud-URL proxy, building it on the first call. Its client sets no
     * timeouts, so OkHttp's 10-second defaults apply, unlike the 60 seconds used by the other two.
     */
    public static RestAPI cloudInstance(final Context context) {

        if (cloudAPI == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(isDebuggable(context)
                    ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor);
            if (isDebuggable(context)) {
                clientBuilder.addInterceptor(getChuckerInstance(context));
            }
            OkHttpClient okClient = clientBuilder
                    .addNetworkInterceptor(chain -> {
                        // Unlike the other interceptors, this one stores the Context as passed
                        // rather than its application context.
                        if (TinyDB.dbContext == null)
                            TinyDB.dbContext = context;
                        Request request = chain.request();

                        // Adds only X-Domain-Info here. There is no Accept-Language, the "@"
                        // marker is not removed, and there is no 401 or 500 handling.
                        Request.Builder builder = request.newBuilder()
                                .addHeader("X-Domain-Info", TinyDB.getInstance().getString("domain", "livedoc"))
                                .method(request.method(), request.body());

                        String token = TinyDB.getInstance().getString("token");
                        // The token is added whenever it is non-empty, whatever the "@" marker
                        // says.
                        if (token != null && !token.equalsIgnoreCase("")) {
                            return chain.proceed(builder
                                    .addHeader("Authorization", "JWT " + token)
                                    .build());
                        } else {
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();

            String baseUrl = Vals.GET_CLOUD_URL(context);
            cloudAPI = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient)
                    .build()
                    .create(RestAPI.class);
        }
        return cloudAPI;
    }


    /**
     * Same construction and header rules as getInstance, but creates the RestApiKt interface.
     */
    public static RestApiKt getRestApiKtInstance(Context context) {
        if (restApiKt == null) {

            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(isDebuggable(context)
                    ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor);
            if (isDebuggable(context)) {
                clientBuilder.addInterceptor(getChuckerInstance(context));
            }
            OkHttpClient okClient = clientBuilder
                    .addNetworkInterceptor(chain -> {

                        Request req = chain.request();
                        // make sure TinyDB has a context before reading from it
                        if (TinyDB.dbContext == null)
                            TinyDB.dbContext = context.getApplicationContext();


                        // the "@" header marks public requests that must not carry the token
                        String header = req.header("@");
                        String flag;
                        if (header == null) {
                            flag = "";
                        } else {
                            flag = header;
                        }
                        TinyDB tinyDB = TinyDB.getInstance();
                        String user_locale = tinyDB.getString("user_locale", "en");
                        String token = tinyDB.getString("token");


                        // Same branching as in getInstance: a marker of ": public", or a null or
                        // empty token, skips Authorization and the 401/500 handling.
                        if (!flag.equalsIgnoreCase(": public") && token != null && !token.equalsIgnoreCase("")) {
                            Request request = req.newBuilder()
                                    .addHeader("X-Domain-Info", TinyDB.getInstance().getString("domain", "livedoc"))
                                    .addHeader("Authorization", "JWT " + token)
                                    .addHeader("Accept-Language", user_locale)
                                    .removeHeader("@")
                                    .method(req.method(), req.body())
                                    .build();
                            Response response = chain.proceed(request);
                            // A 401 triggers logout, and the response still goes back to the
                            // caller.
                            if (response.code() == 401) {
                                HAHMainActivity.logoutUser(context, true, null);
                            } else if (response.code() == 500) {
                                Env env = EnvUtil.getEnv(context);
                                if (env != null) {
                                    Vals.serverErrorDialog(context, env.appGenericError);
                                }
                            }
                            return response;
                        } else {
                            Request request = req.newBuilder()
                                    .addHeader("X-Domain-Info", TinyDB.getInstance().getString("domain", "livedoc"))
                                    .addHeader("Accept-Language", user_locale)
                                    .removeHeader("@")
                                    .method(req.method(), req.body())
                                    .build();
                            return chain.proceed(request);
                        }

                    })

                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();

            new GsonBuilder()
                    .setLenient()
                    .create();
            // Uses the same base URL as restAPI and is likewise read only once.
            String baseUrl = Vals.GET_BASE_URL(context);
            restApiKt = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okClient)
                    .build()
                    .create(RestApiKt.class);
        }
        return restApiKt;
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the app's ApplicationInfo flags. Body logging and Chucker
     * depend on it.
     */
    private static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}
