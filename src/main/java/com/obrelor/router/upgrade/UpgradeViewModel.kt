/*
 * Fetches the firmware available for the current router and hands it to the UI, and sends device
 * upgrade requests over MQTT. Construction runs a first firmware query. A mesh extender uses the
 * single-device endpoint, and every other setup uses a batch query. The returned firmware tree is
 * flattened breadth-first into one list. When the user is visible the list goes to mFirmwareData,
 * and otherwise it goes to the registered BackUpListener.
 */
package com.obrelor.router.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrelor.base.base.BaseViewModel
import com.obrelor.base.base.SingleLiveEvent
import com.obrelor.base.bean.router.DeviceFirmware
import com.obrelor.base.bean.router.FirmwareQuery
import com.obrelor.base.bean.router.mqtt.SnBody
import com.obrelor.base.bean.router.mqtt.UpgradeData
import com.obrelor.base.http.repository.RouterRepository
import com.obrelor.base.mqtt.BaseMessage
import com.obrelor.base.mqtt.IMqttMsgListener
import com.obrelor.base.mqtt.MqttRequestManager
import com.obrelor.base.utils.Utils
import java.util.LinkedList

class UpgradeViewModel : BaseViewModel() {

  private var mBackUp: BackUpListener? = null

  fun setBackUpListener(listener: BackUpListener) {
    mBackUp = listener
  }

  /**
   * Keeps its previous value when the router basic info or its sn is null.
   */
  private var mSn = ""

  private val _firmwareData = SingleLiveEvent<MutableList<DeviceFirmware>>()
  val mFirmwareData: LiveData<MutableList<DeviceFirmware>> = _firmwareData

  private val _upgradeStatus = MutableLiveData<Int>()
  val mUpgradeStatus: LiveData<Int> = _upgradeStatus

  private val _resetStatus = MutableLiveData<Boolean>()
  val mResetStatus: LiveData<Boolean> = _resetStatus

  init {
    // Runs with isFirst false, so a failure during construction never posts to mResetStatus.
    queryDeviceFirmware()
  }

  /**
   * 查询是否有新固件
   */
  fun queryDeviceFirmware(isFirst: Boolean = false) {
    Utils.getRouterBasic()?.sn?.let {
      mSn = it
    }
    // Extender branch returns early, so the batch query below runs only when this check fails.
    if (Utils.isMeshMode() && Utils.getMageDevType() == "extender") {
      launch {
        val result = RouterRepository.instant.queryNewFirmwareSingle(mSn)
        if (result.code == 0) {
          if (result.data == null) {
            _firmwareData.postValue(mutableListOf())
          } else {
            val allList = parseFirmware(result.data!!)
            // When the user is not visible and no listener has been set, the parsed list is
            // dropped.
            if (!isVisibleUser) {
              mBackUp?.onUpgradeInfo(allList)
            } else {
              _firmwareData.postValue(allList)
            }
          }
          hideLoadDialog()
        } else {
          showToastTip(result.code, mutableListOf())
          hideLoadDialog()
          if (isFirst) {
            _resetStatus.postValue(true)
          }
        }
        result
      }
      return
    }
    val body = FirmwareQuery(false, mutableListOf(mSn))
    launch {
      val result = RouterRepository.instant.queryNewFirmware(body)
      if (result.code == 0) {
        // Only the first list entry is parsed, since the query body carries a single sn.
        if (result.data?.list.isNullOrEmpty()) {
          _firmwareData.postValue(mutableListOf())
        } else {
          val allList = parseFirmware(result.data!!.list[0])
          if (!isVisibleUser) {
            mBackUp?.onUpgradeInfo(allList)
          } else {
            _firmwareData.postValue(allList)
          }
        }
        hideLoadDialog()
      } else {
        showToastTip(result.code, mutableListOf())
        hideLoadDialog()
        if (isFirst) {
          _resetStatus.postValue(true)
        }
      }
      result
    }
  }

  /**
   * 给固件数据填充model属性,并且合并节点数据,让所有节点的固件信息都在一个列表上
   */
  fun parseFirmware(topFirmware: DeviceFirmware): MutableList<DeviceFirmware> {
    // Example: top A has children B (blank model) and C, and B has child D. The output order is A,
    // B, C, D. B takes A's model, and D takes B's model, which may itself be inherited.
    val array = mutableListOf<DeviceFirmware>()
    val queue = LinkedList<DeviceFirmware>()
    queue.offer(topFirmware)
    while (!queue.isEmpty()) {
      val item = queue.poll()
      if (!item.child_nodes.isNullOrEmpty()) {
        item.child_nodes?.forEach {
          if (it.model.isBlank()) {
            it.model = item.model
          }
          queue.offer(it)
        }
      }
      // Clears each node's children so the result is flat, which also mutates the passed-in
      // objects.
      item.child_nodes = null
      array.add(item)
    }
    return array
  }

  /**
   * 设备升级
   */
  fun doUpgradeDevice(snGroup: MutableList<SnBody>) {
    // Posted before the request is sent.
    _upgradeStatus.postValue(OPTION_UPGRADING)
    MqttRequestManager.get().doDevUpgrade(UpgradeData(snGroup), object : IMqttMsgListener {
      override fun onMessageReceived(baseMsg: BaseMessage) {}
      override fun onMessageFailed(errCode: Int) {}
    })
  }

  interface BackUpListener {
    fun onUpgradeInfo(firmwareList: List<DeviceFirmware>)
  }

}
