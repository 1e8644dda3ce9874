/*
 * Describes one router as the app tracks it: cloud-sourced identity and status fields plus
 * local-access state, with fluent setters that return this for chaining. Instances sort by a level
 * computed from local access and online state, then by bind time. A sorted list therefore puts the
 * most reachable and most recently bound routers first.
 */
package com.lantarix.SterenRouter.network.net.data;

import com.lantarix.SterenRouter.network.net.cloud.CmdWhereRouteAResult;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.io.Serializable;

/**
 * 路由器信息
 */

public class RouterData implements Serializable,Comparable<RouterData> {
	public static final int DEV_TYPE_ROUTER = 0;
	public static final int DEV_TYPE_MESH = 1;
	public static final int DEV_TYPE_G0 = 2;

	// data from cloud adapter
	private String sn;                  	// 设备SN
	private String firm;            	    // 固件版本 0.0.0.0
	/**
	 * Defaults to DEV_TYPE_MESH rather than DEV_TYPE_ROUTER, so an instance whose type is never
	 * set counts as a mesh device.
	 */
	public int deviceType = DEV_TYPE_MESH;  // 设备类型 0 - router 1 - mesh  2 - g0	
	private boolean isOnline;           	// 在线状态
	public String mesh;						// mesh设备MAC  g0设备TOKEN
	/**
	 * RouterData is Serializable, so Java serialization also writes addr. If that field's class is
	 * not Serializable, writeObject throws NotSerializableException whenever addr is non-null.
	 */
	public CmdWhereRouteAResult addr;		// host
	public long bindtime;					// 绑定时间UTC	0：未绑定

	// data from router adapter
	private boolean isLocal;               	// 设置本地是否访问
	private boolean localIsCloudBind;	    // 路由器在本地的绑定状态
	private boolean isSelected;          	// 默认选中此路由器   本地访问云端都为true
	private String ssid;                  	// ssid
	public int guide_done = -1 ;			// 引导是否完成
	
	public boolean isShared = false;    // 是否共享获取

	//路由器mark 即路由器名称
	private String mark = "";
	
	
	/**
	 * Starts ssid at an empty string, so getSsid returns non-null until setSsid is given null.
	 */
	public RouterData() {
		ssid = "";
	}

	@Override
	public String toString() {
		// Logs the main fields as a side effect on every call, then returns the default Object
		// form (class name and hash) rather than the fields.
		LogUtil.i("RouterData", "sn="+sn+"firm="+firm+"ssid="+ssid+"mesh="+mesh+"isOnline="+isOnline+"isShared="+isShared);
		return super.toString();
	}

	public String getMark() {
		return mark;
	}

	public RouterData setMark(String mark) {
		this.mark = mark;
		return this;
	}

	public CmdWhereRouteAResult getAddr() {
		return addr;
	}

	public void setAddr(CmdWhereRouteAResult addr) {
		this.addr = addr;
	}

	public String getMesh() {
		return mesh;
	}

	public RouterData setMesh(String mesh) {
		this.mesh = mesh;
		return this;
	}

	public long getBindtime() {
		return bindtime;
	}

	public RouterData setBindtime(long bindtime) {
		this.bindtime = bindtime;
		return this;
	}

	public boolean isOnline() {
		return isOnline;
	}

	public RouterData setOnline(boolean isOnline) {
		this.isOnline = isOnline;
		return this;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public RouterData setSelected(boolean isSelected) {
		this.isSelected = isSelected;
		return this;
	}

	public String getFirm() {
		return firm;
	}

	public RouterData setFirm(String firm) {
		this.firm = firm;
		return this;
	}

	public String getSn() {
		return sn;
	}

	public RouterData setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public boolean isLocal() {
		return isLocal;
	}

	public RouterData setLocal(boolean isLocal) {
		this.isLocal = isLocal;
		return this;
	}
	public RouterData setLocalIsCloudBind(boolean localIsCloudBind) {
		this.localIsCloudBind = localIsCloudBind;
		return this;
	}
	public boolean isLocalIsCloudBind() {
		return localIsCloudBind;
	}

	public String getSsid() {
		return ssid;
	}

	public RouterData setSsid(String ssid) {
		this.ssid = ssid;
		return this;
	}

	public boolean isShared() {
		return isShared;
	}

	public RouterData setShared(boolean isShared) {
		this.isShared = isShared;
		return this;
	}

	/**
	 * Sorts higher level first, and within one level the later bindtime first. It returns 0 only
	 * when level and bindtime are both equal.
	 */
	@Override
	public int compareTo(RouterData another) {
		// Example: a local offline router has level 100 and a remote online one has 10. Since 100
		// is not below 10, the call falls through to -1 and the local router sorts first. With
		// equal levels, a bindtime of 200 against 100 also gives -1.
		if (this.getLevel() == another.getLevel()){
			if (bindtime == another.bindtime){
				return 0;
			}
			if (bindtime < another.bindtime){
				return 1;
			}
		}else {
			if (this.getLevel() < another.getLevel()){
				return 1 ;
			}
		}
		return -1;
	}

	protected int getLevel(){
		int level = 0 ;
		if (isLocal){
			level += 100 ;
		}
		if (isOnline){
			level += 10 ;
		}
		return level ;
	}
}
