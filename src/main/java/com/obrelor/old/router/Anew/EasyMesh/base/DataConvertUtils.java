/*
 * Static helpers for turning protocol values into display text: convertData looks each key up in a
 * given dictionary, in key order, and WiFiAdvance5G holds a lazily built dictionary from bandwidth
 * codes to labels with a MHz unit.
 */
package com.obrelor.old.router.Anew.EasyMesh.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataConvertUtils {

    /**
     * 协议数据转换
     * @param protocol  数据协议字典
     * @param keys  数据key
     * @return  转换好的数据
     */
    public static List<String> convertData(Map<String, String> protocol, List<String> keys){
        // The result has the same length and order as keys; a key missing from protocol gives a
        // null entry, and a repeated key repeats its value.
        List<String> data = new ArrayList<>(keys.size());
        for(String key : keys){
            data.add(protocol.get(key));
        }
        return data;
    }

    /**
     * 五G频段设置
     */
    public static class WiFiAdvance5G{
        private static Map<String, String> bandwithMap;   //频段字典

        public static Map<String, String> getBandwithMap() {
            // Built on the first call; later calls return the same map instance, so any change a
            // caller makes to it is seen by every later caller.
            if(bandwithMap == null){
                bandwithMap = new HashMap<>();
                bandwithMap.put("20", "20MHz");
                bandwithMap.put("40", "40MHz");
                bandwithMap.put("80", "80MHz");
                bandwithMap.put("20/40/80", "20/40/80MHz");
            }
            return bandwithMap;
        }
    }
}
