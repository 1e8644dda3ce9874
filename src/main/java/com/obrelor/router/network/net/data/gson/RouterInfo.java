/*
 * Holds a router's serial string and integer version from JSON and carries them across Android
 * parcels, serial first and version second.
 */
package com.obrelor.router.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RouterInfo implements Parcelable {

    @SerializedName("version")
    @Expose
    private Integer version;
    @SerializedName("sn")
    @Expose
    private String sn;

    public RouterInfo() {
    }

    /**
     * Must mirror writeToParcel: the string serial comes first, then the version as a plain int
     * that is boxed into the Integer field.
     */
    protected RouterInfo(Parcel in) {
        this.sn = in.readString();
        this.version = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sn);
        // writeInt takes a primitive, so the Integer field is unboxed here and must be non-null
        // when the object is parceled.
        dest.writeInt(this.version);
    }

    public static final Creator<RouterInfo> CREATOR = new Creator<RouterInfo>() {
        @Override
        public RouterInfo createFromParcel(Parcel in) {
            return new RouterInfo(in);
        }

        @Override
        public RouterInfo[] newArray(int size) {
            return new RouterInfo[size];
        }
    };

    /**
     *
     * @return
     * The version
     */
    public Integer getVersion() {
        return version;
    }

    /**
     *
     * @param version
     * The version
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     *
     * @return
     * The sn
     */
    public String getSn() {
        return sn;
    }

    /**
     *
     * @param sn
     * The sn
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

}
