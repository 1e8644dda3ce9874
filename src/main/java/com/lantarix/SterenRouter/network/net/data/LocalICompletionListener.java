package com.lantarix.SterenRouter.network.net.data;

// 本地接口数据返回监听器
public interface LocalICompletionListener extends ICompletionListener {
}
