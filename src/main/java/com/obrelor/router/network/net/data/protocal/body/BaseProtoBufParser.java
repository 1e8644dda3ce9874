/*
 * Response base that starts resp_code at -1 and prepends it to the printout, since BaseResult
 * lists only the subclass's own fields. Output looks like "[resp_code=[0] [status=[1] ...]".
 */
package com.obrelor.router.network.net.data.protocal.body;

import com.obrelor.router.network.net.data.protocal.BaseResult;

public abstract class BaseProtoBufParser extends BaseResult {
    public short resp_code = -1;
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("resp_code=[" + resp_code + "] ");
        builder.append(super.toString());
        return builder.toString();
    }
}
