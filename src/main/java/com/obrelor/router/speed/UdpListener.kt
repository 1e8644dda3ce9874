package com.obrelor.router.speed

interface UdpListener{
    /**
     * 数据接收时
     */
    fun onReceive(time:Int,data:Long)

    fun sendStart()

    fun sendErr()
}
