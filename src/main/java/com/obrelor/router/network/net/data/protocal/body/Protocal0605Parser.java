/*
 * Reads IP, mask and force flag from a UcMWan.proto_interface_ip_info that starts as an empty
 * default. Getters index ipInfos by IPTYPE ordinal, LANIP entry 0 and GUESTIP entry 1, so
 * reordering the enum changes what is read.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;

public class Protocal0605Parser extends BaseProtoBufParser {


	public UcMWan.proto_interface_ip_info proto_interface_ip_info_2;
	public Protocal0605Parser(){
		proto_interface_ip_info_2 = UcMWan.proto_interface_ip_info.newBuilder().build();
	}

	public enum IPTYPE {
		LANIP, GUESTIP
	}

    public String getIp(IPTYPE type){
        return proto_interface_ip_info_2.getIpInfos(type.ordinal()).getIp();
    }

	public String getMask(IPTYPE type){
        return proto_interface_ip_info_2.getIpInfos(type.ordinal()).getMask();
    }

	public int getForce(IPTYPE type){
        return proto_interface_ip_info_2.getIpInfos(type.ordinal()).getForceSetConflictIp();
    }
}
