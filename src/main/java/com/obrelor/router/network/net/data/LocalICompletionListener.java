package com.obrelor.router.network.net.data;

/**
 * funcation：路由器本地http回调接口
 */
public interface LocalICompletionListener extends ICompletionListener {

}
