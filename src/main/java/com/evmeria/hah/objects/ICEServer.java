/*
 * Immutable description of one ICE server: a URI plus a username and password, all set once in the
 * constructor.
 */
package com.evmeria.hah.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ICEServer implements Serializable {

    @SerializedName("uri")
    @Expose
    public final String uri;
    @SerializedName("username")
    @Expose
    public final String username;
    @SerializedName("password")
    @Expose
    public final String password;

    /**
     * Fills username and password with empty strings, not null.
     */
    public ICEServer(String uri) {
        this(uri, "", "");
    }

    public ICEServer(String uri, String username, String password) {
        this.uri = uri;
        this.username = username;
        this.password = password;
    }

    @Override
    public String toString() {
        // For uri u, username a and password b this yields u[a:b].
        return uri + "[" + username + ":" + password + "]";
    }
}
