/*
 * Runs a device-discovery screen inside AutoSearchActivity. It starts a search through the
 * activity's view model. It switches the view between a scanning animation, a "nothing found"
 * state and a found-device card, and it opens manual setup pages. The activity passes each result
 * in through setFindDevice, which stores the RouterData that the settings button uses later. Two
 * LiveData streams from the view model drive the view: mNoDevice shows the empty state, and
 * mWiFiCnnt drops the found card when the Wi-Fi network changes. Every member casts activity to
 * AutoSearchActivity and uses mBinding!!, so the fragment needs that host and a live view.
 */
package com.obrelor.home.search

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.gone
import com.obrelor.base.base.invisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.utils.WifiUtil
import com.obrelor.home.databinding.FragmentAutoSearchBinding
import com.obrelor.home.manual.WizardSelectActivity
import com.obrelor.resource.R
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.constants.Constants
import com.obrelor.router.network.net.data.AccountBean
import com.obrelor.router.network.net.data.RouterData
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer
import com.obrelor.router.network.net.socket.SocketManagerLocal
import com.obrelor.router.network.net.util.LocalDataUtils
import com.obrelor.router.network.net.util.SharedPreferencesUtils

class FragmentAutoSearch : BaseFragment<FragmentAutoSearchBinding>() {

    /**
     * Assigned only in setFindDevice. The settings button reads it, so a tap before any device is
     * found throws UninitializedPropertyAccessException.
     */
    private lateinit var mLocalData: RouterData
    /**
     * True only when the found device supports MQTT and has productType 2. The settings button
     * then connects over MQTT instead of opening the wizard.
     */
    private var isExpander = false
    /**
     * SSID seen at init or at the last network change. It is compared with the current SSID to
     * tell whether the network really changed.
     */
    private var mLinkWiFi: String? = ""

    /**
     * Click handlers and observers are wired before doResearch starts the search, so the observers
     * are already in place for its first results.
     */
    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.setText(R.string.home_page_add_device)
        mBinding!!.pageTitle.titleMenu.setImageResource(R.mipmap.ic_menu_question)
        mBinding!!.textRouter.text = "${getString(R.string.home_page_router_device_type)}/${getString(R.string.home_page_mesh_device_type)}"
        mLinkWiFi = WifiUtil.getInstance().wifiSSID
        setPageViewAction()
        setDataObserve()
        (activity as AutoSearchActivity).mViewModel.doResearch()
    }

    private fun setDataObserve() {
        (activity as AutoSearchActivity).mViewModel.mNoDevice.observe(this) {
            if (it) {
                mBinding!!.layoutFindNew.gone()
                mBinding!!.btnSearch.visible()
                mBinding!!.imageNothing.visible()
                mBinding!!.textSearchTip.setText(R.string.add_device_not_find_text)
                mBinding!!.imageAnime.invisible()
                mBinding!!.imageAnime.pauseAnimation()
            }
        }
        (activity as AutoSearchActivity).mViewModel.mWiFiCnnt.observe(this) {
            val mWiFi = WifiUtil.getInstance().wifiSSID
            if (it) {
                // Still connected to the same (or an unknown) network: keep the found device shown
                if (mWiFi!!.isEmpty() || mLinkWiFi == mWiFi) {
                    return@observe
                }
            }
            // Stores the new SSID so a later true on the same network is ignored. Then it closes
            // the activity's dialog and hides the device card, because that device was found on
            // the previous network.
            mLinkWiFi = mWiFi
            (activity as AutoSearchActivity).dismissNewDialog()
            mBinding!!.layoutFindNew.gone()
        }
    }

    private fun setPageViewAction() {
        val binding = mBinding!!
        setOnClick(binding.pageTitle.btnBack, binding.pageTitle.titleMenu, binding.btnSearch, binding.btnResearch, binding.btnSet, binding.layoutManualRouter,
            binding.layoutManualExpand, binding.layoutManualSecurity) {
            when (it) {
                binding.pageTitle.btnBack -> {
                    (activity as AutoSearchActivity).onBackPressed()
                }
                binding.pageTitle.titleMenu -> {
                    toNextActivity(AddHelpActivity::class.java)
                }
                // Both buttons reset the view to the scanning state. Then timeFlow, launched in
                // lifecycleScope with 1500 ms, calls the activity's doReSearchLocal.
                binding.btnSearch, binding.btnResearch -> {
                    binding.layoutFindNew.gone()
                    binding.textSearchTip.setText(R.string.add_device_scanning)
                    binding.btnSearch.gone()
                    binding.imageNothing.gone()
                    binding.imageAnime.visible()
                    binding.imageAnime.playAnimation()
                    timeFlow(lifecycleScope, 1500L) {
                        (activity as AutoSearchActivity).doReSearchLocal()
                    }
                }
                binding.btnSet -> { //点击设置
                    // For MQTT devices, an expander gets a wait dialog and a direct MQTT
                    // connection. Any other MQTT device opens WizardSelectActivity with the
                    // RouterData as the serializable "node" extra.
                    if (mLocalData.isMqttSupport) {
                        if (isExpander) {
                            (activity as AutoSearchActivity).showMsgDialog(R.string.common_loading_wait)
                            (activity as AutoSearchActivity).connectMqttClient(mLocalData)
                        } else {
                            val bundle = Bundle()
                            bundle.putSerializable("node", mLocalData)
                            toNextActivity(WizardSelectActivity::class.java, bundle)
                        }
                    } else {//老设备
                        // Non-MQTT devices: global NetWorkUtils state and the saved account and
                        // cloud credentials are filled in first. Then a socket is reset to the
                        // device address and socketConnectRouter runs.
                        NetWorkUtils.setmLinkType(if (mLocalData.isLocal) Constants.LinkType.LOCAL_LINK else Constants.LinkType.CLOUD_DIRECT_LINK)
                        val cloudId: String = Utils.getUid()
                        val cloudPwd: String = SPUtil.get().accountPassword
                        val userBean = AccountBean(SPUtil.get().accountId, SPUtil.get().phone, SPUtil.get().email)
                        LocalDataUtils.saveLoginUser(userBean)
                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", cloudId)
                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", cloudPwd)
                        val instance = NetWorkUtils.getInstence()
                        instance.setDeviceId(SPUtil.get().deviceId)
                        instance.setLoginSuccess(SPUtil.get().isLogin)
                        // A local device resets the local socket by IP, tagged with the binding's
                        // class name. A remote device resets the device-server socket by IP and
                        // port.
                        if (mLocalData.isLocal) {//连接本地
                            val socketManagerLocal = SocketManagerLocal.getInstance()
                            socketManagerLocal.resetSocket(mLocalData.addr.ip, binding.javaClass.simpleName)
                        } else {
                            val socketManagerDevicesServer = SocketManagerDevicesServer.getInstance()
                            socketManagerDevicesServer.resetSocket(mLocalData.addr.ip, mLocalData.addr.port)
                        }
                        // Product names, model lists, the shared flag and the current device are
                        // set on the singleton before the wait dialog and socketConnectRouter(sn,
                        // mesh).
                        val deviceCommonModels = SPUtil.get().deviceCommonModels
                        instance.setProductMode(BusinessUtil.getDeviceDisPlayName(mLocalData)) //产品型号显示
                        instance.setActualProductMode(mLocalData.firm)
                        instance.setDeviceCommonModels(deviceCommonModels.models)
                        instance.setDeviceCommonModelsVert(deviceCommonModels.models_vert)
                        instance.setDeviceCommonModelsMesh(deviceCommonModels.models_mesh)
                        instance.setDeviceCommonModelsMeshVert(deviceCommonModels.models_mesh_vert)
                        instance.setShared(mLocalData.isShared)
                        instance.setCurrentManageDevice(mLocalData)

                        (activity as AutoSearchActivity).showMsgDialog(R.string.common_loading_wait)
                        (activity as AutoSearchActivity).mViewModel.socketConnectRouter(mLocalData.sn, mLocalData.mesh)
                    }
                }
                binding.layoutManualRouter -> {
                    (activity as AutoSearchActivity).toManualPage(1)
                }
                binding.layoutManualExpand -> {
                    (activity as AutoSearchActivity).toManualPage(2)
                }
                binding.layoutManualSecurity -> {

                }
            }
        }
    }

    /**
     * Called by the activity when a device is found; it needs the view to exist. Example:
     * isMqttSupport true with productType 2 gives isExpander true, while productType 1 gives
     * false.
     */
    fun setFindDevice(data: RouterData) {
        mLocalData = data
        isExpander = data.isMqttSupport && data.productType == 2
        mBinding!!.imageLogo.setImageResource(Utils.getDeviceIcon(data.mqttDevType, data.firm, data.sn))
        mBinding!!.layoutFindNew.visible()
        // MQTT devices show deviceName; others show their ssid.
        mBinding!!.textDeviceName.text = if (data.isMqttSupport) data.deviceName else data.ssid
        // Makes the found device the singleton's current device as soon as it is shown, before any
        // button is tapped.
        NetWorkUtils.getInstence()
            .setProductMode(getDeviceDisPlayName(data)) //产品型号显示
            .setCurrentManageDevice(data)
            .setShared(data.isShared)
    }

    /**
     * deviceType 2 yields firm, or "" when firm is null. Other types yield ssid, or a fixed
     * default name when ssid is null, empty or only whitespace. Example: deviceType 1 with ssid "
     * " returns the default name.
     */
    private fun getDeviceDisPlayName(device: RouterData): String {
        return if (device.deviceType == 2) {
            device.firm ?: ""
        } else {
            if (StringUtils.isTrimEmpty(device.ssid)) {
                "Tenda-WiFi"
            } else device.ssid
        }
    }

}
