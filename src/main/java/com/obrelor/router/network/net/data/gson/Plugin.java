/*
 * Describes one plugin as parsed from JSON, with names in three languages, a list of version
 * strings and an id, and lets it travel in Android parcels.
 */
package com.obrelor.router.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Plugin implements Parcelable {

    /**
     * Each name field starts as "Add", so a Plugin built with the no-arg constructor, or from JSON
     * missing that key, shows "Add" for the name.
     */
    @SerializedName("cht_name")
    @Expose
    private String chtName = "Add";
    @SerializedName("en_name")
    @Expose
    private String enName = "Add";
    @SerializedName("zh_name")
    @Expose
    private String zhName = "Add";
    /**
     * Starts empty rather than null, so callers can iterate a fresh Plugin without a check.
     */
    @SerializedName("version")
    @Expose
    private List<String> version = new ArrayList<String>();

    /**
     * Boxed, so a missing JSON id stays null instead of 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    public Plugin() {
    }

    /**
     * Reads the names in cht, en, zh order and then the versions, matching writeToParcel; any
     * change to one side must be mirrored in the other.
     */
    protected Plugin(Parcel in) {
        this.chtName = in.readString();
        this.enName = in.readString();
        this.zhName = in.readString();
        this.version = in.createStringArrayList();
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order here, chtName, enName, zhName, then version, is the wire order the parcel
        // constructor relies on.
        dest.writeString(this.chtName);
        dest.writeString(this.enName);
        dest.writeString(this.zhName);
        dest.writeStringList(this.version);

    }

    public static final Creator<Plugin> CREATOR = new Creator<Plugin>() {
        @Override
        public Plugin createFromParcel(Parcel in) {
            return new Plugin(in);
        }

        @Override
        public Plugin[] newArray(int size) {
            return new Plugin[size];
        }
    };

    /**
     *
     * @return
     * The chtName
     */
    public String getChtName() {
        return chtName;
    }

    /**
     *
     * @param chtName
     * The cht_name
     */
    public void setChtName(String chtName) {
        this.chtName = chtName;
    }

    /**
     *
     * @return
     * The enName
     */
    public String getEnName() {
        return enName;
    }

    /**
     *
     * @param enName
     * The en_name
     */
    public void setEnName(String enName) {
        this.enName = enName;
    }

    /**
     *
     * @return
     * The zhName
     */
    public String getZhName() {
        return zhName;
    }

    /**
     *
     * @param zhName
     * The zh_name
     */
    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    /**
     *
     * @return
     * The version
     */
    public List<String> getVersion() {
        return version;
    }

    /**
     *
     * @param version
     * The version
     */
    public void setVersion(List<String> version) {
        this.version = version;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
