/*
 * Result type extending BaseResult that holds a single Tlv, randNum.
 */
package com.obrelor.router.network.net.cloud;

import com.obrelor.router.network.net.data.protocal.BaseResult;

public class CmdAppEncryptAResult extends BaseResult {
    public Tlv randNum;
}
