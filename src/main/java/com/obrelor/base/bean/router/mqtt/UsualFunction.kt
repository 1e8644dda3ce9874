package com.obrelor.base.bean.router.mqtt

/**
 * @param resId 图标资源
 * @param funcName 功能名字
 * @param funcTip 功能提示
 * @param isNewLabel new标识
 */
data class UsualFunction (var resId:Int, var funcName:String ,var funcTip:String = "", var isNewLabel:Boolean = false)
