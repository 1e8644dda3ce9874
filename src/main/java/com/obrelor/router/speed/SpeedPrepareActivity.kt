/*
 * Prepares a router speed test. The start button builds a SpeedPrepare request from the stored
 * login state and passes it to the view model. The view model's mStartStatus result then opens the
 * testing screen, shows a "test already running" dialog, or shows an offline dialog. A Wi-Fi
 * listener flags disconnects so the next start waits four seconds, and it clears cached router
 * data on reconnect. A local search loop sends a UDP message, queries local routers, records
 * whether this router's SN is among them and reschedules itself while the screen is visible.
 */
package com.obrelor.router.speed

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.SpeedPrepare
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.NetworkUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivitySpeedPrepareBinding
import com.obrelor.router.network.net.NetWorkUtils
import com.obrelor.router.network.net.data.RouterData
import com.obrelor.router.network.net.socket.SocketManagerLocal
import com.obrelor.router.network.net.util.MainPresenterUtils
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import kotlinx.coroutines.Job
import rx.Subscriber

class SpeedPrepareActivity : BaseVMActivity<ActivitySpeedPrepareBinding, SpeedTestingViewModel>() {

    /**
     * Pending local-search job. Each loopLocalSearch replaces it, and both a reconnect and
     * onDestroy cancel it.
     */
    private var mSearchTask:Job?=null
    /**
     * True only between onResume and onPause. loopLocalSearch checks it, so the search loop stops
     * rescheduling once the screen is paused.
     */
    private var isVisibleUser = false
    private var mDeviceWiFi = ""
    internal var mSn = ""

    /**
     * Set when the Wi-Fi listener reports a disconnect and cleared by initSpeed, so only the first
     * start after a disconnect is delayed.
     */
    private var isWiFiChange = false

    override fun viewModelClass(): Class<SpeedTestingViewModel> {
        return SpeedTestingViewModel::class.java
    }

    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(true)
            .color(ContextCompat.getColor(this,R.color.black_10161f))
            .light(false)
            .apply()
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.apply {
            textTitle.text = getString(R.string.manage_function_speed_test)
            titleMenu.setImageResource(R.mipmap.ic_menu_history)
        }
        intent.extras?.apply {
            mDeviceWiFi = getString("ssid","")
        }
        // Falls back to an empty SN when no basic router info exists, in which case onNext matches
        // no real router.
        mSn = Utils.getRouterBasic()?.sn ?: ""
        setPageViewAction()
        setDataObserver()
        setNetworkChange()
    }

    override fun onResume() {
        super.onResume()
        isVisibleUser = true
    }

    override fun onPause() {
        super.onPause()
        isVisibleUser = false
    }

    /**
     * Any new intent delivered to this instance closes the screen instead of reusing it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        finish()
    }

    private fun setDataObserver(){
        // Status 0 means the start was accepted and 92 means a test is already running. Any other
        // code gets the offline dialog.
        mViewModel.mStartStatus.observe(this){
            when(it){
                0->{toNextActivity(SpeedTestingActivity::class.java)}
                92->{showTestingDialog()}
                else->showErrorDialog()
            }
        }
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack, mBinding.pageTitle.titleMenu, mBinding.btnStart) {
            when (it) {
                mBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }
                mBinding.pageTitle.titleMenu ->{
                    toNextActivity(SpeedHistoryActivity::class.java)
                }
                mBinding.btnStart ->{
                    if (isWiFiChange){
                        // give the network time to settle after a Wi-Fi change
                        showMsgDialog()
                        // The message dialog stays up until the timed block runs. That block hides
                        // the dialog and then starts the test.
                        timeFlow(lifecycleScope,4000){
                            hideDialog()
                            initSpeed()
                        }
                    }else{
                        initSpeed()
                    }
                }

            }
        }
    }

    private fun initSpeed(){
        isWiFiChange = false
        NetworkUtil.getIpAddressByWifi()
        val account = SPUtil.get().loginAccount
        val isLogin = SPUtil.get().isLogin
        val isShareAccount = SPUtil.get().isShareAccount
        // Login is checked before the share flag. For example, isLogin=false with
        // isShareAccount=true still yields ACCOUNT_NOT_LOGIN (0).
        val iType = when{
            !isLogin -> {
                ACCOUNT_NOT_LOGIN
            }
            isShareAccount->{
                ACCOUNT_SHARE
            }
            else -> {
                ACCOUNT_BIND
            }
        }
        // The account is sent only when logged in, otherwise an empty string. The third argument
        // is always empty here.
        val prepare = SpeedPrepare(iType,if (isLogin)account else "","")
        mViewModel.setSpdStart(prepare)
    }

    private fun showErrorDialog(){
        val title = getString(R.string.em_speed_error_title)
        val content = getString(R.string.em_speed_start_offline)
        val knowned = getString(R.string.common_knowned)
        DialogUtil.buildSingleDialog(title,content, knowned,false).show()
    }

    private fun showTestingDialog(){
        val title = getString(R.string.em_speed_error_title)
        val content = getString(R.string.em_speed_start_testing)
        val knowned = getString(R.string.common_knowned)
        DialogUtil.buildSingleDialog(title,content, knowned,false).show()
    }

    private fun setNetworkChange(){
        NetworkUtil.setWiFiChangeListener(object : NetworkUtil.NetChangeListener{
            override fun onNetChange(isConnected: Boolean) {
                if (isConnected){
                    // On reconnect, the cached router map is replaced with an empty one and any
                    // pending search is cancelled. The loop then stays stopped until
                    // loopLocalSearch is called again.
                    NetWorkUtils.getInstence().routerDatas = HashMap<String,RouterData>()
                    mSearchTask?.cancel()
                }else{
                    isWiFiChange = true
                }
            }
        })
    }

    private fun doSearchLocal(){
        NetWorkUtils.getInstence().sendMeshUdpMessage()
        // Waits via timeFlow with 500 after the UDP broadcast before asking for local routers,
        // presumably to give devices time to respond.
        timeFlow(lifecycleScope,500){

            val routerSearchCallBack = object :Subscriber<List<RouterData>>(){
                override fun onCompleted() {

                }

                override fun onError(e: Throwable?) {

                }

                override fun onNext(t: List<RouterData>) {
                    // Keeps a new ArrayList copy of the results as the shared list of local
                    // routers.
                    NetWorkUtils.getInstence().localRouters = t.toCollection(ArrayList())
                    // the device counts as local when the current router's SN was found
                    if (t.isNotEmpty()){
                        for (router in t){
                            // The first router whose SN equals mSn marks the device local. It
                            // restarts the loop and returns early, skipping the false branch
                            // below.
                            if (mSn == router.sn){
                                Utils.setLocalDev(true)
                                loopLocalSearch()
                                return
                            }
                        }
                    }
                    // Reached when the list is empty or no SN matched. Both outcomes restart the
                    // loop.
                    Utils.setLocalDev(false)
                    loopLocalSearch()
                }

            }
            MainPresenterUtils.getInstence().getAllLocalRouter(routerSearchCallBack)
        }
    }

    override fun onDestroy() {
        mSearchTask?.cancel()
        NetworkUtil.removeListener()
        // Cancels the loop and drops the Wi-Fi listener, then resets the local socket before the
        // base class teardown.
        SocketManagerLocal.getInstance().resetSocket()
        super.onDestroy()
    }

    /**
     * Entry point of the search loop. It is called here only from onNext, which closes the cycle
     * loopLocalSearch → doSearchLocal → onNext → loopLocalSearch.
     */
    internal fun loopLocalSearch(){
        // Cancelling before the visibility check means at most one search job is pending, and none
        // after a pause.
        mSearchTask?.cancel()
        if (!isVisibleUser) {
            return
        }
        mSearchTask = timeFlow(lifecycleScope,1000){
            doSearchLocal()
        }
    }

    companion object{
        /**
         * Account type codes sent as the first SpeedPrepare field.
         */
        const val ACCOUNT_NOT_LOGIN = 0
        const val ACCOUNT_BIND = 1
        const val ACCOUNT_SHARE = 2
    }


}
