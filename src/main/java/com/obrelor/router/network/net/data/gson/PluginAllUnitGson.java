/*
 * Holds a plugin list reply that Gson fills from JSON and that Android passes between components
 * as a Parcelable. The reply is an error string and a RouterList. The language tag from Utils is
 * taken again in each constructor and is never written to the parcel. A copy read back from a
 * parcel therefore uses the tag current where it is rebuilt. getPluginName uses that tag to pick
 * which name of a plugin to return.
 */
package com.obrelor.router.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obrelor.router.network.net.util.Utils;

public class PluginAllUnitGson implements Parcelable {
    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("router_list")
    @Expose
    private RouterList routerList;
    private String languge;

    public PluginAllUnitGson() {
        routerList = new RouterList();
        languge = Utils.getLanguageAndLocation();
    }

    /**
     * Reads fields in the order writeToParcel writes them: error, then routerList. Changing one
     * order without the other shifts every field read.
     */
    protected PluginAllUnitGson(Parcel in) {
        languge = Utils.getLanguageAndLocation();
        error = in.readString();
        routerList = in.readParcelable(RouterList.class.getClassLoader());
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

    public String getError() {
        return error;
    }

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
     * Only exact matches count: "zh-CN" gives getZhName and "zh-TW" gives getChtName. Any other
     * tag, such as "zh-HK" or "en-US", falls back to getEnName. Position must be a valid index
     * into getPlugins().
     */
    public String getPluginName(int position){
        if(languge.equals("zh-CN"))
            return routerList.getPlugins().get(position).getZhName();
        else if(languge.equals("zh-TW"))
            return routerList.getPlugins().get(position).getChtName();
        else  return routerList.getPlugins().get(position).getEnName();
    }

    public String getPluginEnName(int position){
        return routerList.getPlugins().get(position).getEnName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(error);
        dest.writeParcelable(routerList, flags);
    }

}
