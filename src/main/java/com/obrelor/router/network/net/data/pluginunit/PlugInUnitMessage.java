/*
 * Parcelable result of a plugin query: an error code, a list of PlugInInfo entries and a
 * string-to-string state map. writeToParcel and CREATOR walk the fields in the same order. getUrl
 * builds an image address for one plugin from its English name and one version value.
 */
package com.obrelor.router.network.net.data.pluginunit;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrelor.router.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PlugInUnitMessage implements Parcelable {
    public ArrayList<PlugInInfo> AllPulgIn = new ArrayList<PlugInInfo>();
    public String errCode;
    public HashMap<String, String> stateMap = new HashMap<>();

    public PlugInUnitMessage() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order (errCode, plugin list, state map) is the order createFromParcel reads, so
        // changing one side alone scrambles the fields.
        dest.writeString(errCode);
        dest.writeList(AllPulgIn);
        dest.writeMap(stateMap);
    }

    public static final Creator<PlugInUnitMessage> CREATOR = new Creator<PlugInUnitMessage>() {

        @Override
        public PlugInUnitMessage[] newArray(int size) {
            return new PlugInUnitMessage[size];
        }

        @Override
        public PlugInUnitMessage createFromParcel(Parcel source) {
            PlugInUnitMessage tmp = new PlugInUnitMessage();
            tmp.errCode = source.readString();
            ArrayList<PlugInInfo> plugIns = new ArrayList<>();
            // Passing the PlugInInfo class loader lets readList rebuild each entry through
            // PlugInInfo.CREATOR.
            source.readList(plugIns, PlugInInfo.class.getClassLoader());
            tmp.AllPulgIn = plugIns;
            HashMap<String, String> stateMap = new HashMap<>();
            source.readMap(stateMap, HashMap.class.getClassLoader());
            tmp.stateMap = stateMap;
            return tmp;
        }

    };

    public String getUrl(int i) {
        String imageUrl = null;
        // Uses the version count minus one as the key into AllVerions, so three entries give key
        // 2. i must be a valid index into AllPulgIn.
        int lastKey = PlugInUnitMessage.this.AllPulgIn.get(i).AllVerions.size() - 1;

        // The image name is name_en, an underscore, the looked-up version value and ".png".
        imageUrl = "http://192.168.10.84:7777/plugin_image/" + AllPulgIn.get(i).name_en + "_" + AllPulgIn.get(i).AllVerions
                .get(lastKey) + ".png";
        LogUtil.v("imageUrl", imageUrl);
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
