/*
 * Gson model pairing a router_info object with a plugins list for one router.
 */
package com.lantarix.SterenRouter.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RouterList {

    @SerializedName("router_info")
    @Expose
    private RouterInfo routerInfo;
    /**
     * Starts as an empty ArrayList, so an instance from the no-argument constructor, or one parsed
     * from JSON without a plugins key, returns an empty list rather than null.
     */
    @SerializedName("plugins")
    @Expose
    private List<Plugin> plugins = new ArrayList<Plugin>();

    /**
     * No args constructor for use in serialization
     * 
     */
    public RouterList() {
    }

    /**
     * Keeps the given list reference in place of the default empty list, so passing null makes
     * getPlugins return null.
     */
    public RouterList(List<Plugin> plugins  ,RouterInfo routerInfo     ) {
        this.routerInfo = routerInfo;
        this.plugins = plugins;
    }

    /**
     * 
     * @return
     *     The plugins
     */
    public List<Plugin> getPlugins() {
        return plugins;
    }

    /**
     * 
     * @param plugins
     *     The plugins
     */
    public void setPlugins(List<Plugin> plugins) {
        this.plugins = plugins;
    }

    /**
     * 
     * @return
     *     The routerInfo
     */
    public RouterInfo getRouterInfo() {
        return routerInfo;
    }

    /**
     * 
     * @param routerInfo
     *     The router_info
     */
    public void setRouterInfo(RouterInfo routerInfo) {
        this.routerInfo = routerInfo;
    }

}
