/*
 * Gson model of a response carrying a router_list object and an error string. After parsing, a key
 * missing from the JSON leaves its field null.
 */
package com.lantarix.SterenRouter.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PluginAllUnitGson {

    @SerializedName("router_list")
    @Expose
    private RouterList routerList;
    @SerializedName("error")
    @Expose
    private String error;

    /**
     * No args constructor for use in serialization
     * 
     */
    public PluginAllUnitGson() {
    }

    /**
     * Parameters come as error first, then routerList, the reverse of the field order, so
     * positional calls must follow this signature.
     */
    public PluginAllUnitGson(String error, RouterList routerList   ) {
        this.error = error;
        this.routerList = routerList;
    }

    /**
     * 
     * @return
     *     The error
     */
    public String getError() {
        return error;
    }

    /**
     * 
     * @param error
     *     The error
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * 
     * @return
     *     The routerList
     */
    public RouterList getRouterList() {
        return routerList;
    }

    /**
     * 
     * @param routerList
     *     The router_list
     */
    public void setRouterList(RouterList routerList) {
        this.routerList = routerList;
    }


}
