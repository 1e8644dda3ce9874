/*
 * Holds resp_code, -1 until set. Unlike BaseProtoBufParser, its toString leaves this field out.
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.BaseResult;

public abstract class BaseProtocalParser extends BaseResult {
    public short resp_code = -1;
}
