package com.obrelor.old.router.Anew.G0.APList;

import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

/**
 * Stand-in written from its callers (APOnlineFragment, APOfflineFragment, APListAdapter,
 * RecyclerViewDeleteAdapter): one row of the G0 AP lists, the AP message with its model, name,
 * online state (1 online, 0 offline) and user count, plus the row's edit-mode and checked flags.
 */
public class APInfo {
    private final String model;
    private final String name;
    private final int online;
    private final G0.AP_INFO apinfo;
    private final int userNum;
    private boolean set;
    private boolean select;

    public APInfo(String model, String name, int online, G0.AP_INFO apinfo, int userNum) {
        this.model = model;
        this.name = name;
        this.online = online;
        this.apinfo = apinfo;
        this.userNum = userNum;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public G0.AP_INFO getApinfo() {
        return apinfo;
    }

    public int getUserNum() {
        return userNum;
    }

    public boolean isSet() {
        return set;
    }

    public void setSet(boolean set) {
        this.set = set;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
