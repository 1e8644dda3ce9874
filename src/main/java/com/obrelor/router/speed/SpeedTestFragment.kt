/*
 * Runs a speed test as a fixed chain of stages: app download, app upload, router download and
 * router upload. It does this by sending SpeedResult requests through the hosting
 * SpeedTestingActivity's view model and reacting to the results it publishes back. Each result
 * observed in setDataObserver updates mSpeedMode and mStatus, redraws the dashboard and chart, and
 * at a stage's TEST_DONE moves mSpeedMode to the next stage and calls delayGetSpeed to poll again.
 * App download samples come from SpeedUdpManager's UDP receiver rather than from the view model.
 * App upload starts UDP sending to the MQTT host. When the router upload finishes, the collected
 * lists go to the result page.
 */
package com.obrelor.router.speed

import androidx.lifecycle.lifecycleScope
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.SpeedResult
import com.obrelor.base.database.bean.SpeedHistory
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.utils.DisplayUtil
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentSpeedTestBinding
import kotlinx.coroutines.Job

class SpeedTestFragment : BaseFragment<FragmentSpeedTestBinding>() {

    /**
     * Per-sample rates in Mbps, kept per stage; the chart is redrawn from the full lists after
     * each sample.
     */
    private val appUploads: MutableList<Float> = mutableListOf()
    private val appDownloads: MutableList<Float> = mutableListOf()
    private val routerUploads: MutableList<Float> = mutableListOf()
    private val routerDownloads: MutableList<Float> = mutableListOf()
    /**
     * Summary rates handed to SpeedHistory. Both lists end up ordered as [upload, download, delay]
     * because uploads are inserted at index 0 and delays are appended last.
     */
    private val mAppRateList: MutableList<Float> = mutableListOf()
    private val mRouterRateList: MutableList<Float> = mutableListOf()
    private var isDownloading = false
    private var isDownFinish = false
    private var isDownTimeout = false
    /**
     * Never assigned here, so it stays false and lazyInit skips the app stages, starting directly
     * at MODE_ROUTER_NET_DOWN.
     */
    private var isLocalDev = false
    private var isTesting = false
    /**
     * Latest app-download sample in Mbps; delayGetSpeed reports it back while the mode is app
     * download.
     */
    private var mCurFlow = 0F
    /**
     * Mirrors the last result's mode, but is also advanced locally at each stage's TEST_DONE so
     * the next poll asks for the following stage.
     */
    private var mSpeedMode = MODE_APP_ROUTER_DOWN
    private var mStatus = STATUS_PREPARE
    private lateinit var mHistoryInfo: SpeedHistory

    private var mAppDownJob: Job? = null
    private var mSpeedJob: Job? = null

    companion object {
        const val MODE_APP_ROUTER_DOWN = 1 // 土拨鼠下载速度
        const val MODE_APP_ROUTER_UP = 2 // 土拨鼠上传速度
        const val MODE_ROUTER_NET_DOWN = 3 // 路由器下载速度
        const val MODE_ROUTER_NET_UP = 4 // 路由器上传速度
        const val MODE_SPEED_STOP = 0  //全部结束

        const val STATUS_PREPARE = 1 // 准备测速
        const val STATUS_TESTING = 2 // 测速中
        const val STATUS_TEST_DONE = 3 // 测速完毕
        const val STATUS_TIMEOUT = 4 // 间隔超时
        const val STATUS_NET_ERROR = 5 // 网络异常
    }

    /**
     * Marks download as already finished when not local, so disconnect events and PREPARE/TESTING
     * results trigger re-polling instead of waiting for UDP samples. It then sends the first
     * request for the starting mode.
     */
    override fun lazyInit() {
        mBinding?.run {
            textTitle.text = getString(R.string.manage_function_speed_test)
            titleMenu.setImageResource(R.mipmap.ic_menu_history)

            setPageViewAction()
            setDataObserver()
            isTesting = true
            isDownFinish = !isLocalDev
            mSpeedMode = if (isLocalDev) MODE_APP_ROUTER_DOWN else MODE_ROUTER_NET_DOWN
            groupTerminal.visible(isLocalDev)

            (activity as SpeedTestingActivity).mViewModel.getSpdResult(
                SpeedResult(mSpeedMode, STATUS_TESTING, 0F, 0)
            )

            mHistoryInfo = SpeedHistory()
        }
    }

    /**************** 接收土拨鼠测试数据 ****************/
    private fun initAppDownloadReceiver() {
        // Reset so disconnect events during reception are not treated as re-poll opportunities
        // until the last sample arrives.
        isDownFinish = false
        SpeedUdpManager.get().startReceiveUdp(object : UdpListener {
            override fun sendStart() {

            }

            override fun sendErr() {
                SpeedUdpManager.get().stopSendUdp()
            }

            // Converts each sample's byte count to Mbps, plots it, and reports the same value to
            // the view model as TESTING. Index 14 is reported as TEST_DONE instead.
            override fun onReceive(index: Int, date: Long) {
                XLog.d("--------->down count$index, bytes = $date")
                mCurFlow = DisplayUtil.byteToMbps(date)
                appDownloads.add(mCurFlow)
                with(mBinding!!) {
                    viewDash.setValue(mCurFlow)
                    textBoardSpeed.text = mCurFlow.toString()
                    viewSpeed.setSpeedValue(appDownloads, appUploads, isFinish = false, isDown = true)
                }
                // Index 14 is treated as the final sample. Its rate becomes the first entry of
                // mAppRateList and starts the 20 s finish timer.
                if (index == 14) {
                    isDownFinish = true
                    mAppRateList.add(mCurFlow)
                    mBinding!!.textDownTerminal.text = mCurFlow.toString() + getString(R.string.novaInternetInfo_mbps)
                    downloadFinishDelay()
                }
                (activity as SpeedTestingActivity).mViewModel.getSpdResult(
                    SpeedResult(
                        mSpeedMode,
                        if (index == 14) STATUS_TEST_DONE else STATUS_TESTING,
                        mCurFlow,
                        0
                    )
                )
            }
        })
    }

    /**************** 设置数据监听 ****************/
    private fun setDataObserver() {
        with(activity as SpeedTestingActivity) {
            mViewModel.mSpeedDisconnect.observe(this@SpeedTestFragment) {
                // A disconnect during testing is fatal once the download timer has expired, in any
                // non-app-download stage, or while app download is still preparing. Otherwise,
                // after the download is done, it only schedules another poll.
                if (isTesting && (isDownTimeout || mSpeedMode != MODE_APP_ROUTER_DOWN || (mSpeedMode == MODE_APP_ROUTER_DOWN && mStatus == STATUS_PREPARE))) {
                    showErrorDialog()
                    stopTesting()
                } else if (isDownFinish && isTesting) delayGetSpeed()
            }
            mViewModel.mResultData.observe(this@SpeedTestFragment) { result: SpeedResult ->
                XLog.d("------->mode = ${result.spd_test_mode}, status = ${result.spd_test_status}, delay = ${result.spd_test_delay},rate = ${result.spd_test_rate}")
                mStatus = result.spd_test_status
                mSpeedMode = result.spd_test_mode
                // Timeout and network errors end the test by requesting MODE_SPEED_STOP. Returning
                // here skips every stage handler for this result.
                if (mStatus == STATUS_TIMEOUT || mStatus == STATUS_NET_ERROR) {
                    isTesting = false
                    (activity as SpeedTestingActivity).mViewModel.getSpdResult(
                        SpeedResult(MODE_SPEED_STOP, STATUS_TEST_DONE, 0F, 0)
                    )
                    showErrorDialog()
                    return@observe
                }
                // Entering upload prepare starts UDP sending and switches the dashboard to upload.
                // There is no return, so the PREPARE check at the end may also re-poll.
                if (mSpeedMode == MODE_APP_ROUTER_UP && mStatus == STATUS_PREPARE) {
                    SpeedUdpManager.get().doSendUdp(MqttController.get().host)
                    with(this@SpeedTestFragment.mBinding!!) {
                        textBoardUnit.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_speed_upload, 0, 0, 0)
                        viewDash.setValue(0F)
                        viewDash.setDownload(false)
                        textBoardSpeed.text = "0"
                    }
                }

                // Download prepare just waits and polls again. Returning prevents the
                // end-of-observer poll from scheduling it twice.
                if (mSpeedMode == MODE_APP_ROUTER_DOWN && mStatus == STATUS_PREPARE) {
                    delayGetSpeed()
                    return@observe
                }
                if (mStatus == STATUS_TESTING || mStatus == STATUS_TEST_DONE) {
                    when (mSpeedMode) {
                        MODE_APP_ROUTER_DOWN -> {
                            // Flags ensure only one UDP receiver is started, even though TESTING
                            // results repeat.
                            if (!isDownloading && !isDownFinish) {
                                isDownloading = true
                                initAppDownloadReceiver()
                            }
                            // Server-side completion cancels the 20 s timer and appends the
                            // reported delay. Example: the UDP final sample gives [down]; this
                            // then makes [down, delay].
                            if (mStatus == STATUS_TEST_DONE) {
                                mAppDownJob?.cancel()
                                isDownloading = false
                                mSpeedMode = MODE_APP_ROUTER_UP
                                mAppRateList.add(result.spd_test_delay.toFloat())
                                delayGetSpeed()
                            }
                        }
                        MODE_APP_ROUTER_UP -> {
                            // Result rates are treated as Mbps floats; the board text truncates
                            // them, so 12.8 shows as 12.
                            val rate = result.spd_test_rate
                            with(this@SpeedTestFragment.mBinding!!) {
                                viewDash.setValue(rate)
                                textBoardSpeed.text = rate.toInt().toString()
                            }
                            appUploads.add(rate)
                            this@SpeedTestFragment.mBinding!!.viewSpeed.setSpeedValue(appDownloads, appUploads, false, false)
                            if (mStatus == STATUS_TEST_DONE) {
                                SpeedUdpManager.get().stopSendUdp()
                                this@SpeedTestFragment.mBinding!!.textUpTerminal.text =
                                    rate.toInt().toString() + getString(R.string.novaInternetInfo_mbps)

                                // Inserting at 0 completes the app order. Example: [down, delay]
                                // becomes [up, down, delay].
                                mAppRateList.add(0, rate)
                                mSpeedMode = MODE_ROUTER_NET_DOWN
                                delayGetSpeed()
                                with(this@SpeedTestFragment.mBinding!!) {
                                    viewDash.setValue(0F)
                                    viewDash.setDownload(true)
                                    textBoardSpeed.text = "0"
                                    textBoardUnit.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_speed_download, 0, 0, 0)
                                    // The chart is cleared because the next stages plot the router
                                    // lists instead of the app lists.
                                    viewSpeed.resetLine()
                                }
                            }
                        }
                        MODE_ROUTER_NET_DOWN -> {
                            val rate = result.spd_test_rate
                            with(this@SpeedTestFragment.mBinding!!) {
                                viewDash.setValue(rate)
                                textBoardSpeed.text = rate.toInt().toString()
                            }
                            routerDownloads.add(rate)
                            this@SpeedTestFragment.mBinding!!.viewSpeed.setSpeedValue(routerDownloads, routerUploads, false, true)
                            if (mStatus == STATUS_TEST_DONE) {
                                this@SpeedTestFragment.mBinding!!.textDownRouter.text =
                                    rate.toInt().toString() + getString(R.string.novaInternetInfo_mbps)

                                // First router entry. The upload is later inserted before it, and
                                // the delay is appended after it.
                                mRouterRateList.add(rate)
                                mSpeedMode = MODE_ROUTER_NET_UP
                                delayGetSpeed()
                                with(this@SpeedTestFragment.mBinding!!) {
                                    viewDash.setValue(0F)
                                    viewDash.setDownload(false)
                                    textBoardSpeed.text = "0"
                                    textBoardUnit.setCompoundDrawablesWithIntrinsicBounds(
                                        R.mipmap.ic_speed_upload, 0, 0, 0
                                    )
                                }
                            }
                        }
                        MODE_ROUTER_NET_UP -> {
                            val rate = result.spd_test_rate
                            with(this@SpeedTestFragment.mBinding!!) {
                                viewDash.setValue(rate)
                                textBoardSpeed.text = rate.toInt().toString()
                            }
                            routerUploads.add(rate)
                            this@SpeedTestFragment.mBinding!!.viewSpeed.setSpeedValue(routerDownloads, routerUploads, false, false)
                            if (mStatus == STATUS_TEST_DONE) {
                                this@SpeedTestFragment.mBinding!!.textUpRouter.text =
                                    rate.toInt().toString() + getString(R.string.novaInternetInfo_mbps)

                                // Example: [down] becomes [up, down], then [up, down, delay] after
                                // the delay append.
                                mRouterRateList.add(0, rate)
                                mRouterRateList.add(result.spd_test_delay.toFloat())
                                mHistoryInfo.appRateList = mAppRateList
                                mHistoryInfo.routerRateList = mRouterRateList
                                (activity as SpeedTestingActivity).toResultPage(
                                    appUploads, appDownloads, routerUploads, routerDownloads, mHistoryInfo
                                )
                                isTesting = false
                                stopTesting()
                            }
                        }
                        else -> {
                            // Unknown or stop mode ends the test.
                            isTesting = false
                            stopTesting()
                        }
                    }
                }
                // Intermediate statuses keep polling once the download phase is done. Results that
                // reach this point are not app-download prepare, which returned earlier.
                if (mStatus == STATUS_PREPARE || mStatus == STATUS_TESTING) {
                    if (isDownFinish) delayGetSpeed()
                }
            }
        }
    }

    private fun stopTesting() {
        // Guards against the fragment being detached, where the cast of a null activity would
        // throw.
        if (activity != null) {
            isTesting = false
            (activity as SpeedTestingActivity).mViewModel.getSpdResult(
                SpeedResult(MODE_SPEED_STOP, STATUS_TEST_DONE, 0F, 0)
            )
        }
    }

    /**************** 土拨鼠测试完毕延时 ****************/
    private fun downloadFinishDelay() {
        XLog.d("---------> finish delay start")
        // After the final UDP sample, waits 20000 via timeFlow and then marks the download as
        // timed out. From then on a disconnect event is treated as fatal instead of re-polling.
        mAppDownJob = lifecycleScope.timeFlow(20000) {
            XLog.d("---------> finish delay doing")
            isDownTimeout = true
        }
    }

    /**************** 开始去获取网络速度数据 ****************/
    private fun delayGetSpeed() {
        // Cancelling first keeps at most one pending poll, so repeated calls within the delay
        // collapse into one request.
        mSpeedJob?.cancel()
        // In app-download mode the request echoes the current status and the last UDP rate. Other
        // modes always ask with STATUS_TESTING and rate 0, letting the view model report progress.
        mSpeedJob = lifecycleScope.timeFlow(1000) {
            (activity as SpeedTestingActivity).mViewModel.getSpdResult(
                SpeedResult(
                    mSpeedMode,
                    if (mSpeedMode == MODE_APP_ROUTER_DOWN) mStatus else STATUS_TESTING,
                    if (mSpeedMode == MODE_APP_ROUTER_DOWN) mCurFlow else 0F,
                    0
                )
            )
        }
    }

    /**************** 按钮点击 ****************/
    private fun setPageViewAction() {
        mBinding?.run {
            // Both buttons stop any running test before leaving.
            setOnClick(btnBack, titleMenu) {
                when (it) {
                    btnBack -> {
                        stopTest()
                        (activity as SpeedTestingActivity).toFinish()
                    }
                    titleMenu -> {
                        stopTest()
                        with(activity as SpeedTestingActivity){
                            // Opens the history page, then pops the current screen.
                            toHistoryPage()
                            onBackPressed()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only acts while testing. It sends the stop request and shuts down both UDP receiving and
     * sending, so no sampling continues after leaving.
     */
    private fun stopTest() {
        if (isTesting) {
            stopTesting()
            SpeedUdpManager.get().apply {
                closeReceiveUdp()
                stopSendUdp()
            }
        }
    }
}
