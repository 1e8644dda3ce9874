/*
 * List of entries, each with an image id, name and time. unit is an inner class, so creating one
 * needs a NetTractUnit instance.
 */
package com.obrelor.router.network.net.data.protocal.body;

import java.util.ArrayList;

public class NetTractUnit {
    public ArrayList<unit> units = new ArrayList<unit>();

    public class unit {
        public int imageId;
        public String name;
        public String time;
    }
}
