/*
 * Serializable holder of public String fields describing one device node. It is filled either all
 * at once through the seven-argument constructor or field by field after the empty constructor.
 */
package com.obrelor.router.network.net.data;

import java.io.Serializable;

public class FirmwareNewPlate implements Serializable {

    public String sn;                             ///--3 sn
    public String node_name;                      ///--6、7 路由器名称
    public String node_type;                      //--8节点类型
    public String mac;                            //--9
    public String dev_type;                       //--10
    public String model;                          ///--11 型号
    public String software_version;               ///--12 版本号

    /**
     * Parameters come in a different order from the field declarations: sn, software_version,
     * model, mac, dev_type, node_type, node_name. All are Strings, so swapped arguments still
     * compile.
     */
    public FirmwareNewPlate(String sn, String software_version, String model, String mac, String dev_type, String node_type, String node_name) {
        this.sn = sn;
        this.software_version = software_version;
        this.model = model;
        this.mac = mac;
        this.dev_type = dev_type;
        this.node_type = node_type;
        this.node_name = node_name;

    }

    /**
     * Leaves every field null until it is assigned directly.
     */
    public FirmwareNewPlate() {
    }
}
