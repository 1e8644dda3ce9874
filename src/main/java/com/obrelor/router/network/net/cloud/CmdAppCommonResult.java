/*
 * Plain result holder extending BaseResult, with one status int and three strings and no logic.
 */
package com.obrelor.router.network.net.cloud;

import com.obrelor.router.network.net.data.protocal.BaseResult;

public class CmdAppCommonResult extends BaseResult {
    public int        maintenance_status;
    public String     notice;
    public String     url;   //新版升级地址
    public String     ver_id;
}
