package com.lantarix.SterenRouter.network.net.data;

// 云接口数据返回监听器
public interface CloudICompletionListener extends ICompletionListener {
}
