package com.obrelor.router.network.net.data;

/**
 * funcation：Ucloud接口回调
 */
public interface CloudICompletionListener extends ICompletionListener {

}
