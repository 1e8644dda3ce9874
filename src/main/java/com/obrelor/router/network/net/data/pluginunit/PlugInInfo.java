/*
 * Parcelable holder for one plugin's Chinese and English names plus a SparseArray of version
 * values. writeToParcel and CREATOR must keep the same field order.
 */
package com.obrelor.router.network.net.data.pluginunit;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class PlugInInfo implements Parcelable {

    public String name_zh;
    public String name_en;//插件名字
    public SparseArray<Object> AllVerions = new SparseArray<Object>();//版本Id


    /**
     * Joins both names with the entries at keys 0 and 1, using an empty string when a key is
     * absent. An unset name prints as "null".
     */
    public String toString() {
        return name_zh + name_en + AllVerions.get(0, "") + AllVerions.get(1, "");
    }


    public static final Creator<PlugInInfo> CREATOR = new Creator<PlugInInfo>() {

        @Override
        public PlugInInfo[] newArray(int size) {
            return new PlugInInfo[size];
        }

        @Override
        public PlugInInfo createFromParcel(Parcel source) {
            PlugInInfo tmp = new PlugInInfo();

            // Reads back in the exact order writeToParcel wrote: English name, Chinese name, then
            // the version array.
            tmp.name_en = source.readString();
            tmp.name_zh = source.readString();
            tmp.AllVerions = source.readSparseArray(Object.class.getClassLoader());

            return tmp;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name_en);
        dest.writeString(name_zh);
        dest.writeSparseArray(AllVerions);
    }


}
