/*
 * Holds a router's plugin list plus an error string as parsed from JSON, and can be passed between
 * Android components as a Parcelable. A language tag is read at construction and decides which
 * localized plugin name getPluginName returns.
 */
package com.lantarix.SterenRouter.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lantarix.SterenRouter.network.net.util.Utils;

public class PluginAllUnitGson implements Parcelable {
    @SerializedName("router_list")
    @Expose
    private RouterList routerList;
    @SerializedName("error")
    @Expose
    private String error;

    /**
     * Language tag captured when the object is built. It is not written to the parcel, so an
     * unparceled copy reads it again from the current settings.
     */
    private String languge;
    public PluginAllUnitGson() {
        this.routerList = new RouterList();
        languge = Utils.getLanguageAndLocation();
    }

    /**
     * Reads fields in the same order writeToParcel writes them: error first, then the router list.
     */
    protected PluginAllUnitGson(Parcel in) {
        languge = Utils.getLanguageAndLocation();
        this.error = in.readString();
        this.routerList = in.readParcelable(RouterList.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.error);
        dest.writeParcelable(this.routerList, flags);
    }

    public static final Creator<PluginAllUnitGson> CREATOR = new Creator<PluginAllUnitGson>() {
        @Override
        public PluginAllUnitGson createFromParcel(Parcel in) {
            return new PluginAllUnitGson(in);
        }

        @Override
        public PluginAllUnitGson[] newArray(int size) {
            return new PluginAllUnitGson[size];
        }
    };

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

    public RouterList getRouterList() {
        return routerList;
    }

    public void setRouterList(RouterList routerList) {
        this.routerList = routerList;
    }

    /**
     * Picks the name by exact tag match. "zh-CN" gives zhName, "zh-TW" gives chtName, and any
     * other tag, such as "en-US", falls back to enName. Position must be a valid index into the
     * plugin list.
     */
    public String getPluginName(int position) {
        if (languge.equals("zh-CN"))
            return routerList.getPlugins().get(position).getZhName();
        else if (languge.equals("zh-TW"))
            return routerList.getPlugins().get(position).getChtName();
        else
            return routerList.getPlugins().get(position).getEnName();
    }

    public String getPluginEnName(int position) {
        return routerList.getPlugins().get(position).getEnName();
    }
}
