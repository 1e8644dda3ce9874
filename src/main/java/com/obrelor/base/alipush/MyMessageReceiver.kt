package com.obrelor.base.alipush

/**
 * 阿里推送接收类
 */
class MyMessageReceiver
