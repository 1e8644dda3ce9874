package com.obrelor.router.network.net.cloud;

import com.obrelor.router.network.net.data.protocal.BaseResult;

/**
 * 提交短信验证码返回结果
 */
public class CmdVaSmsRespResult extends BaseResult {
}
