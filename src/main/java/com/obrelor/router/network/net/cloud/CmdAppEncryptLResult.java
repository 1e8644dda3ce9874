/*
 * Result type extending BaseResult with encrypt and compress flags, both false until set.
 */
package com.obrelor.router.network.net.cloud;

import com.obrelor.router.network.net.data.protocal.BaseResult;

public class CmdAppEncryptLResult extends BaseResult {
    /**是否需要加密*/
    public boolean encrypt;
    /**是否需要压缩*/
    public boolean compress;
}
