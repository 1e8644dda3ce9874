/*
 * Wraps the list of plugins parsed from the "plugins" JSON key together with a string-to-string
 * state map, and carries both across Android parcels.
 */
package com.lantarix.SterenRouter.network.net.data.gson;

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
    private List<Plugin> plugins = new ArrayList<Plugin>();

    /**
     * Public map that callers fill directly; it travels in the parcel after the plugin list.
     */
    public HashMap<String, String> stateMap = new HashMap<>();



    public RouterList() {
    }

    /**
     * Must read in the same order writeToParcel writes: first the typed plugin list via the Plugin
     * creator, then the map into a fresh HashMap.
     */
    protected RouterList(Parcel in) {
        this.plugins = in.createTypedArrayList(Plugin.CREATOR);
        HashMap<String, String> map = new HashMap<>();
        in.readMap(map, HashMap.class.getClassLoader());
        this.stateMap = map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList pairs with createTypedArrayList on the reading side, which rebuilds each
        // entry through Plugin.CREATOR.
        dest.writeTypedList(this.plugins);
        dest.writeMap(this.stateMap);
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

    /**
     *
     * @return
     * The plugins
     */
    public List<Plugin> getPlugins() {
        return plugins;
    }

    /**
     *
     * @param plugins
     * The plugins
     */
    public void setPlugins(List<Plugin> plugins) {
        this.plugins = plugins;
    }

}
