package com.obrelor.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level reply: an "error" field and a "router_list" object, mapped by Gson.
 */
public class PluginAllUnitGson {

    @SerializedName("error")
    @Expose
    private String error;
    /**
     * Null when the reply has no "router_list", so callers must check getRouterList() before use.
     */
    @SerializedName("router_list")
    @Expose
    private RouterList routerList;

    /**
     * No args constructor for use in serialization
     *
     */
    public PluginAllUnitGson() {
    }

    /**
     *
     * @param error
     * @param routerList
     */
    public PluginAllUnitGson(String error, RouterList routerList) {
        this.error = error;
        this.routerList = routerList;
    }

    /**
     *
     * @return
     * The error
     */
    public String getError() {
        return error;
    }

    /**
     *
     * @param error
     * The error
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     *
     * @return
     * The routerList
     */
    public RouterList getRouterList() {
        return routerList;
    }

    /**
     *
     * @param routerList
     * The router_list
     */
    public void setRouterList(RouterList routerList) {
        this.routerList = routerList;
    }

}
