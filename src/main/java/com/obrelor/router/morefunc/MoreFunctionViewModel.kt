/*
 * Checks whether the router has newer firmware and reports it as a single true/false event. The
 * router's serial is read once at construction. Each onResume sends one firmware query for that
 * serial. The first device's firmware tree is flattened breadth-first, and the event is true if
 * any entry is marked new. A reply with a non-zero code posts nothing, so observers keep whatever
 * they last received.
 */
package com.obrelor.router.morefunc

import androidx.lifecycle.LiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.DeviceFirmware
import com.obrelor.base.bean.router.FirmwareQuery
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.utils.Utils
import java.util.LinkedList

class MoreFunctionViewModel : BaseViewModel() {

    /**
     * This stays an empty string when Utils.getRouterBasic() returns null, and the query then
     * sends that empty serial.
     */
    private var mSn = ""

    init {
        Utils.getRouterBasic()?.apply {
            mSn = this.sn
        }
    }

    /**
     * This is a one-shot event, so an observer that attaches later does not get a stale
     * update-available flag.
     */
    private val _firmwareData = SingleLiveEvent<Boolean>()
    val mFirmwareData: LiveData<Boolean> = _firmwareData

    override fun onResume() {
        super.onResume()
        queryDeviceFirmware()
    }

    private fun queryDeviceFirmware() {
        val firmwareQuery = FirmwareQuery(
            only_first_level = false,
            sn_list = mutableListOf(mSn)
        )

        launch {
            val result = RouterRepository.instant.queryNewFirmware(firmwareQuery)
            if (result.code == 0) {
                val data = result.data?.list
                if (!data.isNullOrEmpty()) {
                    // Only the first returned device is inspected, even though the request list
                    // could carry several serials.
                    val firmwares = parseFirmware(data[0])
                    _firmwareData.postValue(firmwares.any { it.is_new })
                } else {
                    _firmwareData.postValue(false)
                }

            }
        }
    }

    /**
     * The input tree is changed in place. Blank child models are overwritten, and every node's
     * child_nodes is set to null. For example, top with children A and B, where A has child C,
     * yields [top, A, B, C]. If C and A both have blank models, C gets top's model, because A is
     * filled before C is dequeued.
     */
    private fun parseFirmware(topFirmware: DeviceFirmware): List<DeviceFirmware> {
        val fwList = ArrayList<DeviceFirmware>()
        //广度遍历，将树形结构固件转化为list结构
        val queue: LinkedList<DeviceFirmware> = LinkedList()
        queue.offer(topFirmware)
        while (queue.isNotEmpty()) {
            val root = queue.poll()
            val childNodes = root.child_nodes
            if (!childNodes.isNullOrEmpty()) {
                for (node in childNodes) {
                    //若子设备型号为空，则填充为父设备的型号
                    if(node.model.isBlank()){
                        node.apply {
                            this.model = root.model
                        }
                    }
                    queue.offer(node)
                }
            }
            root.child_nodes = null
            fwList.add(root)
        }
        return fwList
    }
}
