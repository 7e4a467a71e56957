/*
 * Holds the current user under "me" and a list of further users under "children", both as
 * LiveDocUser objects read by Gson.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisteredUsers
{

    @SerializedName("me")
    @Expose
    private LiveDocUser me;

    /**
     * Null, not empty, when the JSON has no "children" key, so callers check it before looping.
     */
    @SerializedName("children")
    @Expose
    private List<LiveDocUser> children = null;

    public List<LiveDocUser> getChildren ()
    {
        return children;
    }

    public LiveDocUser getMe ()
    {
        return me;
    }

    public void setChildren (List<LiveDocUser> children)
    {
        this.children = children;
    }

    public void setMe (LiveDocUser me)
    {
        this.me = me;
    }
}
