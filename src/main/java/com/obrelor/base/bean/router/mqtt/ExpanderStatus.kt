/*
 * Pairs an extender's internet flag with its connection flag, both integers.
 */
package com.obrelor.base.bean.router.mqtt

data class ExpanderStatus(var isInternet:Int, //1:外网已连接，0：外网未连接
                          var isConnected:Int) //1：扩展器已连接，0：扩展器未连接
