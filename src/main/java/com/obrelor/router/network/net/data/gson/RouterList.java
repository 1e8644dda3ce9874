/*
 * Holds the plugin list Gson reads from the "plugins" key, plus a string map, stateMap, that has
 * no JSON mapping here and travels only through parcels. writeToParcel writes the plugins as a
 * typed list and then the map, and the Parcel constructor reads them back in the same order.
 */
package com.obrelor.router.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RouterList implements Parcelable {

    @SerializedName("plugins")
    @Expose
    private List<Plugin> plugins = new ArrayList<>();
    /**
     * Public and mutable; after unparceling it is a new HashMap filled from the parcel, not the
     * sender's instance.
     */
    public HashMap<String, String> stateMap;

    public RouterList() {
        stateMap = new HashMap<>();
    }

    protected RouterList(Parcel in) {
        plugins = in.createTypedArrayList(Plugin.CREATOR);
        HashMap<String, String> classMap = new HashMap<String, String>();
        in.readMap(classMap, HashMap.class.getClassLoader());
        stateMap = classMap;
    }

    public static final Creator<RouterList> CREATOR = new Creator<RouterList>() {
        @Override
        public RouterList createFromParcel(Parcel in) {
            return new RouterList(in);
        }

        @Override
        public RouterList[] newArray(int size) {
            return new RouterList[size];
        }
    };

    public List<Plugin> getPlugins() {
        return plugins;
    }

    public void setPlugins(List<Plugin> plugins) {
        this.plugins = plugins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(plugins);
        dest.writeMap(stateMap);
    }

}
