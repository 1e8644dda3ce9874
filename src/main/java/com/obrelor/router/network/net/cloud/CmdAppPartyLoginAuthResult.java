package com.obrelor.router.network.net.cloud;

import com.obrelor.router.network.net.data.protocal.BaseResult;

/**
 * Stand-in written from its callers (NetParser.cmd298ParserJson): keeps the raw JSON of the
 * third-party login auth reply.
 */
public class CmdAppPartyLoginAuthResult extends BaseResult {
    private String json;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
