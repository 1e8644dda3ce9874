package com.lantarix.SterenRouter.network.net.data;

// 设备接口数据返回监听器
public interface DevicesICompletionListener extends ICompletionListener {
}
