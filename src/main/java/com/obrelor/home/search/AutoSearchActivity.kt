/*
 * Runs a search screen that starts with a single auto-search page and, on request, adds a manual
 * help page or an extender confirm page to a non-swipeable pager. The view model publishes lists
 * of found routers, which go into mFindList and are handed out one per message by a main-looper
 * Handler. On the auto page a device goes straight to the fragment; on the manual page a find
 * dialog offers setup, and accepting starts a socket login, an MQTT connection or the wizard. The
 * view model's mConnectOld and mMqttCnt results close the loading dialog and pick the next screen,
 * while isShowDialog decides whether a new list starts the queue.
 */
package com.obrelor.home.search

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityAutoSearchBinding
import com.obrelor.home.manual.WizardSelectActivity
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity
import com.obrelor.old.router.Anew.Main.MainActivity
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity
import com.obrelor.resource.R
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.constants.Constants
import com.obrelor.router.network.net.data.AccountBean
import com.obrelor.router.network.net.data.RouterData
import com.obrelor.router.network.net.socket.SocketManagerDevicesServer
import com.obrelor.router.network.net.socket.SocketManagerLocal
import com.obrelor.router.network.net.util.LocalDataUtils
import com.obrelor.router.network.net.util.SharedPreferencesUtils
import com.obrelor.base.mqtt.MqttConfig

class AutoSearchActivity : BaseVMActivity<ActivityAutoSearchBinding, AutoSearchViewModel>() {
    companion object {
        /**
         * Page indexes match adapter positions: the auto fragment sits at 0 and the page added by
         * toNextPage at 1.
         */
        private val PAGE_MANUAL = 1
        private val PAGE_AUTO = 0
    }

    /**
     * Set to PAGE_MANUAL by toManualPage and reset to PAGE_AUTO by onBackPressed; showFindDevice
     * branches on it.
     */
    private var mPageIndex = PAGE_AUTO
    private lateinit var mAdapter: FragmentAdapter
    private lateinit var mChildFragment: ArrayList<Fragment>
    /**
     * Same code is sent to and matched in mFindHandle, so the two must stay equal.
     */
    private val mMsgWhat = 1
    private var mFindDialog: CustomDialog? = null
    /**
     * True while a device is being handled; a new device list then refills mFindList without
     * sending a message, so the next device waits for a skip or a research.
     */
    private var isShowDialog = false
    /**
     * Set by toManualPage; 2 selects the extender confirm page, and both 1 and 2 filter out
     * devices whose productType is 2.
     */
    private var mDeviceModel = 1
    private var mFindHandle: Handler? = null

    /**
     * Queue consumed from the front, one device per handler message.
     */
    private var mFindList = mutableListOf<RouterData>()

    private val mPermissions = arrayListOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    override fun viewModelClass(): Class<AutoSearchViewModel> {
        return AutoSearchViewModel::class.java
    }

    override fun initLiveEventBus() {
        // Any event posted under this key closes the screen.
        LiveEventBus.get("extend_finish_success", String::class.java)
            .observe(this) {
                finish()
            }
    }

    override fun initValues(savedInstanceState: Bundle?) {
        // Starts with one page, so index 0 (PAGE_AUTO) is the auto-search fragment that
        // showFindDevice casts to.
        mChildFragment = arrayListOf(FragmentAutoSearch())

        mAdapter = FragmentAdapter(supportFragmentManager, lifecycle, mChildFragment)
        mBinding.pageControl.adapter = mAdapter
        // Swiping is off, so pages change only through setCurrentItem in toNextPage and
        // onBackPressed.
        mBinding.pageControl.isUserInputEnabled = false
        setDataObserve()
    }

    private fun setDataObserve() {
        // Location is requested only when not yet granted; the callbacks add nothing, so setup
        // below goes on whatever the answer.
        if (!XXPermissions.isGranted(this, mPermissions)) {
            XXPermissions.with(this)
                .permission(mPermissions)
                .request(object : OnPermissionCallback{
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                    }
                })
        }
        // Each message pops the head of mFindList; with three devices, the first is shown, and a
        // skip sends another message that shows the second.
        mFindHandle = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == mMsgWhat) {
                    if (mFindList.isNotEmpty()) {
                        val device = mFindList.removeAt(0)
                        showFindDevice(device)
                    }
                }
            }
        }
        mViewModel.run {
            mFindDevice.observe(this@AutoSearchActivity) {
                // Each new list replaces the queue, so devices from an earlier list that were not
                // yet shown are dropped.
                mFindList.clear()
                mFindList.addAll(it)
                if (!isShowDialog)
                    mFindHandle?.sendEmptyMessage(mMsgWhat)
            }
            mMqttCnt.observe(this@AutoSearchActivity) {
                // Closes the loading dialog opened by connectMqttClient before acting on the
                // result.
                hideDialog()
                if (it) {
                    // A successful MQTT connection opens the expander signal route with search and
                    // expander flags set.
                    ARouter.getInstance().build("/wizard/module/expander/signal").apply {
                        withBundle("signal_spread", Bundle().apply {
                            putBoolean("show_search", true)
                            putBoolean("is_expander", true)
                        })
                    }.navigation()
                }
            }
            mConnectOld.observe(this@AutoSearchActivity) {
                hideDialog()
                // Codes 0 to 3 pick the main screen for each router family; any other value, such
                // as -1, only shows a failure toast.
                when (it) {
                    0 -> {
                        toNextActivity(MainActivity::class.java)
                    }
                    1 -> {
                        toNextActivity(MeshMainActivity::class.java)
                    }
                    2 -> {
                        toNextActivity(G0MainActivity::class.java)
                    }
                    3 -> {
                        toNextActivity(EasyMeshMainActivity::class.java)
                    }
                    else -> {
                        TToast.showToastWarning(R.string.common_connect_device_failed)
                    }
                }
            }
        }
    }

    fun getViewModel(): AutoSearchViewModel {
        return mViewModel
    }

    fun toManualPage(model: Int) {
        mDeviceModel = model
        mPageIndex = PAGE_MANUAL
        toNextPage()
    }

    private fun toNextPage() {
        if (mPageIndex == PAGE_MANUAL) {
            // Model 2 adds the confirm page on every call, while other models add the help page
            // only when just the auto page exists, so repeated calls do not stack help pages.
            if (mDeviceModel == 2) {
                mAdapter.addPage(FragmentExtenderLightConfirm.newInstance())
            } else if (mAdapter.itemCount < 2) {
                mAdapter.addPage(FragmentManualHelp.newInstance(mDeviceModel))
            }
            // mPageIndex is PAGE_MANUAL here, so this moves to position 1.
            mBinding.pageControl.setCurrentItem(mPageIndex)
        }
    }

    fun doReSearchLocal() {
        // Cleared first so the list from the new search triggers the queue again.
        isShowDialog = false
        mViewModel.doResearch()
    }

    fun dismissNewDialog() {
        // The dialog is dismissed and released only when it is still showing.
        if (mFindDialog != null) {
            if (mFindDialog!!.isShow) {
                mFindDialog!!.dismiss()
                mFindDialog = null
            }
        }

        // Clears the router map held by NetWorkUtils and the local queue before searching again.
        NetWorkUtils.getInstence().routerDatas = HashMap()
        mFindList.clear()
        doReSearchLocal()
    }

    private fun showFindDevice(device: RouterData) {
        isShowDialog = true
        // On the auto page, no dialog is shown: the device is given to the fragment and the flag
        // is cleared at once.
        if (mPageIndex == PAGE_AUTO) {
            (mChildFragment[mPageIndex] as FragmentAutoSearch).setFindDevice(device)
            isShowDialog = false
            return
        }
        //扩展器搜索到路由器
        if (mPageIndex == PAGE_MANUAL) {
            // While the manual page is shown for model 1 or 2, devices with productType 2 are
            // skipped; other combinations reach the dialog.
            if ((mDeviceModel == 1 && device.productType == 2)) {
                isShowDialog = false
                return
            }
            if ((mDeviceModel == 2 && device.productType == 2)) {
                isShowDialog = false
                return
            }
        }

        // Icon is chosen from the device's MQTT type, firm and serial number.
        val imgId = Utils.getDeviceIcon(device.mqttDevType, device.firm, device.sn)
        mFindDialog = DialogUtil.showFindDeviceDialog(imgId
                , getString(R.string.home_page_find_router_mesh, BusinessUtil.getDeviceConfigDisPlayName(device.firm))
                , getString(R.string.common_setup_not)
                , getString(R.string.common_setup_rightnow)
                , {
            isShowDialog = false
            mViewModel.setLocalDevice(device)
            // Devices without MQTT support use the socket path: it sets a local or cloud-direct
            // link type, saves the account, configures NetWorkUtils, opens a socket and asks the
            // view model to connect, with the result arriving through mConnectOld.
            if (!device.isMqttSupport()) {
                NetWorkUtils.setmLinkType(if (device.isLocal) Constants.LinkType.LOCAL_LINK else Constants.LinkType.CLOUD_DIRECT_LINK)
                val username = Utils.getUid();
                val password = SPUtil.get().accountPassword;
                LocalDataUtils.saveLoginUser(AccountBean(SPUtil.get().getAccountId(), SPUtil.get().getPhone(), SPUtil.get().getEmail()))
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", username)
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", password)
                NetWorkUtils.getInstence().setDeviceId(SPUtil.get().getDeviceId())
                NetWorkUtils.getInstence().setLoginSuccess(SPUtil.get().isLogin())
                if (device.isLocal) {
                    // Local devices reset the local socket by IP and this class's simple name;
                    // others reset the device-server socket by IP and port.
                    SocketManagerLocal.getInstance().resetSocket(device.addr.ip, this.javaClass.simpleName)
                } else {
                    SocketManagerDevicesServer.getInstance().resetSocket(device.addr.ip, device.addr.port)
                }
                // Common model lists from preferences are copied into NetWorkUtils before the
                // connection starts.
                var mCmList = SPUtil.get().getDeviceCommonModels()
                val netWorkUtils = NetWorkUtils.getInstence()
                netWorkUtils.setProductMode(BusinessUtil.getDeviceDisPlayName(device))
                netWorkUtils.setActualProductMode(device.firm)
                netWorkUtils.setDeviceCommonModels(mCmList.models)
                netWorkUtils.setDeviceCommonModelsVert(mCmList.models_vert)
                netWorkUtils.setDeviceCommonModelsMesh(mCmList.models_mesh)
                netWorkUtils.setDeviceCommonModelsMeshVert(mCmList.models_mesh_vert)
                netWorkUtils.setShared(device.isShared)
                netWorkUtils.setCurrentManageDevice(device)
                showMsgDialog(R.string.common_loading_wait)
                mViewModel.socketConnectRouter(device.sn, device.mesh)
            } else {
                // For MQTT devices, productType 2 connects a client, with the result coming
                // through mMqttCnt; other types open the wizard with the device passed as "node".
                if (device.productType == 2) {//MQTT的扩展器
                    connectMqttClient(device)
                } else {
                    var bundle = Bundle().apply {
                        putSerializable("node", device)
                    }
                    toNextActivity(WizardSelectActivity::class.java, bundle)
                }
            }
        }, {
            // Skipping records the device in the view model and asks the handler for the next
            // queued device.
            isShowDialog = false
            mViewModel.setLocalDevice(device)
            mFindHandle?.sendEmptyMessage(mMsgWhat)
        })

        mFindDialog!!.show()
    }

    fun connectMqttClient(data: RouterData) {
        // The device's serial, type and mesh id are stored in Utils before the client id is read
        // and the config is built.
        Utils.setRequestLink(0)
        Utils.setManageSn(data.sn)
        Utils.setMageDevType(data.mqttDevType)
        Utils.setMeshId(data.mesh)
        val clientId = Utils.getClientId()

        val mqttConfig = MqttConfig()
        mqttConfig.mContext = this
        mqttConfig.clientId = clientId
        mqttConfig.ipAddr = data.addr.ip
        mViewModel.doConnectMqtt(mqttConfig)
        // Stays open until the mMqttCnt observer hides it.
        showMsgDialog(R.string.common_loading_wait)
    }

    override fun onBackPressed() {
        // From the manual page, Back turns auto search back on, removes the current page and
        // returns to page 0 instead of leaving.
        if (mPageIndex != PAGE_AUTO) {
            mViewModel.setAutoSearch(true)
            mPageIndex = PAGE_AUTO
            mAdapter.removeCurPage()
            mBinding.pageControl.setCurrentItem(mPageIndex)
            return
        }
        super.onBackPressed()
    }

    private fun getDeviceDisPlayName(device: RouterData): String {
        // deviceType 2 shows the firm, or an empty string when it is null; other types show the
        // SSID, or a fixed default name when the SSID is blank or only whitespace.
        return if (device.deviceType == 2) {
            device.firm ?: ""
        } else {
            if (StringUtils.isTrimEmpty(device.ssid)) "Tenda-WiFi" else device.ssid
        }
    }
}
