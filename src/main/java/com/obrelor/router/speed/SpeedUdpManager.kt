package com.obrelor.router.speed

import com.obrelor.base.base.timeFlowInterval
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * udp工具类
 */
class SpeedUdpManager private constructor(){

    /**
     * At 15 ticks of 1500 ms, sampling lasts about 22.5 s and then receiving stops.
     */
    private val DOWNLOAD_MAX = 15
    private var mDownCount = 0

    private var isReceive:Boolean = false
    private var isSend:Boolean = false
    private var mReceiveTask: Job? = null
    private lateinit var mUdpListener: UdpListener
    private var mAtomic: AtomicLong? = null

    /**
     * 初始化接收广播对象
     */
    private fun initReceivePacket():DatagramPacket{
        val bytes = ByteArray(PACKET_LENGTH)
        return DatagramPacket(bytes,bytes.size)
    }

    /**
     * 初始化发送广播对象
     */
    private lateinit var inetAddress: InetAddress

    private fun initSendPacket():DatagramPacket{
        val bytes = ByteArray(PACKET_LENGTH)
        return DatagramPacket(bytes,bytes.size,inetAddress, LISTENER_PORT)
    }
    /**
     * 获取udpSocket
     */
    private fun initUdpSocket(): DatagramSocket? {
        var socket: DatagramSocket?
        try {
            // The socket is created unbound so reuseAddress can be set before bind. The receive
            // thread and all four send threads bind LISTENER_PORT.
            socket = DatagramSocket(null)
            socket.broadcast = true		//设置该socket为广播类型
            socket.reuseAddress = true		//绑定前设置该属性
            socket.bind(InetSocketAddress(LISTENER_PORT))
        } catch (e: SocketException) {
            e.printStackTrace()
            socket = null
        }
        return socket
    }

    /**
     * 关闭udpSocket
     */
    private fun closeSocket(socket: DatagramSocket?) {
        if (socket!=null&&!socket.isClosed) {
            socket.close()
        }
    }
    /**
     * 停止广播
     */
    fun stopSendUdp() {
        isSend = false
    }

    /**
     * 开始广播
     */
    @Synchronized
    fun doSendUdp(ipaddr:String) {
        // Calls made while already sending are ignored. After an unknown host, isSend stays true
        // until stopSendUdp is called.
        if (!isSend) {
            isSend = true
            try {
                inetAddress = InetAddress.getByName(ipaddr)
                // mUdpListener is set only in startReceiveUdp, so that must run first.
                mUdpListener.sendStart()
                for (i in 0 until SEND_THREAD_NUM){
                    initSendThread()
                }
            } catch (e: UnknownHostException) {
                mUdpListener.sendErr()
            }
        }
    }

    private fun initSendThread(){
        thread {
            val sendPacket = initSendPacket()
            val socket = initUdpSocket()
            socket?.apply {
                // Sends as fast as possible until stopSendUdp is called, then closes the socket.
                while (isSend) {
                    try {
                        socket.send(sendPacket)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                closeSocket(socket)
            }
        }
    }

    /**
     * 接收号段广播
     */
    @Synchronized
    fun startReceiveUdp(listener: UdpListener) {
        if (!isReceive) {
            isReceive = true
            // Resets per session; the AtomicLong is reused if it already exists.
            mDownCount = 0
            mUdpListener = listener
            mAtomic?.set(0) ?: run {
                mAtomic = AtomicLong(0)
            }

            initReceiveThread()
            getReceiveData()
        }
    }

    private fun initReceiveThread(){
        thread{
            val packet = initReceivePacket()
            val socket = initUdpSocket()
            socket?.apply {
                while (isReceive){
                    try {
                        socket.receive(packet)
                        mAtomic!!.addAndGet(packet.length.toLong())
                    }catch (e:IOException){
                        e.printStackTrace()
                    }
                }
                closeSocket(socket)
            }?:run {
                // Without a socket, receiving stops and the timer is cancelled.
                closeReceiveUdp()
            }
        }
    }

    /**
     * 关闭广播
     */
    fun closeReceiveUdp() {
        isReceive = false
        mReceiveTask?.cancel()
    }

    /**
     * 计时器循环获取数据
     */
    private fun getReceiveData() {
        // Each tick reports the bytes received since the last tick and resets the count. For
        // example, 1,500,000 bytes in 1.5 s is 1 MB/s.
        mReceiveTask = CoroutineScope(Dispatchers.Main + Job()).timeFlowInterval(1500) {
            if (mDownCount < DOWNLOAD_MAX) {
                val data = mAtomic!!.getAndSet(0)
                mUdpListener.onReceive(mDownCount,data)
                mDownCount++
            } else {
                // Ticks 0 to 14 are reported, and the 16th tick ends the session.
                closeReceiveUdp()
            }
        }
    }

    companion object {
        private var instance: SpeedUdpManager? = null
            get() {
                if (field == null) {
                    field = SpeedUdpManager()
                }
                return field
            }

        @Synchronized
        fun get(): SpeedUdpManager {
            return instance!!
        }

        /**
         * 发送端线程数
         */
        const val SEND_THREAD_NUM = 4

        /**
         * 最外层报文长度
         */
        const val PACKET_LENGTH = 1438 + 0

        /**
         * app监听本机udp数据的端口号
         */
        const val LISTENER_PORT = 10008
    }

}
