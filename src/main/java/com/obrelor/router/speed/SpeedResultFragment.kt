/*
 * Shows the outcome of one speed test. newInstance packs four float series and a SpeedHistory into
 * the fragment arguments, and onCreate unpacks them into the fields. lazyInit then fills the
 * terminal and router speed views and their rate labels, picks a bandwidth band, and finally
 * stamps and stores the history record in the database.
 */
package com.obrelor.router.speed

import android.os.Bundle

import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.database.TendaDatabase
import com.obrelor.base.database.bean.SpeedHistory
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.resource.R
import com.obrelor.router.databinding.FragmentSpeedResultBinding

class SpeedResultFragment : BaseFragment<FragmentSpeedResultBinding>() {

    /**
     * Speed series read from the arguments. Each view's setSpeedValue call gets the download list
     * before the upload list.
     */
    private lateinit var mAppUps: List<Float>
    private lateinit var mAppDowns: List<Float>
    private lateinit var mRouterUps: List<Float>
    private lateinit var mRouterDowns: List<Float>
    private lateinit var mHistoryInfo: SpeedHistory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must come from newInstance. A missing array fails at !!, and if arguments are
        // absent the lateinit fields stay unset and lazyInit throws.
        arguments?.run {
            mAppUps = getFloatArray(KEY_APP_UP)!!.toMutableList()
            mAppDowns = getFloatArray(KEY_APP_DOWN)!!.toMutableList()
            mRouterUps = getFloatArray(KEY_ROUTER_UP)!!.toMutableList()
            mRouterDowns = getFloatArray(KEY_ROUTER_DOWN)!!.toMutableList()
            mHistoryInfo = getSerializable(KEY_SPEED_HISTORY) as SpeedHistory
        }
    }

    override fun lazyInit() {
        setPageViewAction()

        // Entry 1 of routerRateList is taken as the router download rate. For example, 87.6
        // truncates to 87 and gives "50~100M". This step is skipped when the list has fewer than
        // two entries.
        mHistoryInfo.routerRateList.getOrNull(1)?.let {
            mBinding!!.textBandwidth.text = getString(R.string.em_speed_result_format, getBandRang(it.toInt()))
        }

        // The terminal section is shown only when the app download series has samples.
        mBinding!!.layoutTerminalNet.visible(mAppDowns.isNotEmpty())
        mBinding!!.viewTerminalSpeed.apply {
            setSpeedValue(mAppDowns, mAppUps, true, false)
        }
        // A non-empty rate list is read at indexes 0, 1 and 2 as upload, download and delay, so it
        // needs at least three entries. toInt truncates toward zero.
        if (mHistoryInfo.appRateList.isNotEmpty()) {
            mHistoryInfo.appRateList.run {
                mBinding!!.apply {
                    textTerminalUpload.text = this@run[0].toInt().toString()
                    textTerminalDownload.text = this@run[1].toInt().toString()
                    textTerminalDelay.text = this@run[2].toInt().toString()
                }
            }
        }

        mBinding!!.viewRouterSpeed.apply {
            setSpeedValue(mRouterDowns, mRouterUps, true, false)
        }
        if (mHistoryInfo.routerRateList.isNotEmpty()) {
            mHistoryInfo.routerRateList.run {
                mBinding!!.apply {
                    textRouterUpload.text = this@run[0].toInt().toString()
                    textRouterDownload.text = this@run[1].toInt().toString()
                    textRouterDelay.text = this@run[2].toInt().toString()
                }
            }
        }

        // Sets the serial, account id and current time on the history object from the arguments,
        // then inserts it, so a record is saved each time this method runs.
        TendaDatabase.getInstance(requireContext()).speedHistoryDao.insert(mHistoryInfo.apply {
            sn = Utils.getManageSn()
            account = SPUtil.get().accountId
            testTime = System.currentTimeMillis()
        })
    }

    /**
     * The cast requires the host activity to be SpeedTestingActivity.
     */
    private fun setPageViewAction() {
        mBinding?.apply {
            setOnClick(btnBack) {
                if (it == btnBack) {
                    (activity as SpeedTestingActivity).onBackPressed()
                }
            }
        }
    }

    /**
     * The Int ranges are inclusive, so 20 gives "0~20M" and 21 gives "20~50M". Negative values and
     * values above 1000 fall to the final label.
     */
    private fun getBandRang(maxDown: Int) = when (maxDown) {
        in 0..20 -> "0~20M"
        in 21..50 -> "20~50M"
        in 51..100 -> "50~100M"
        in 101..200 -> "100~200M"
        in 201..300 -> "200~300M"
        in 301..500 -> "300~500M"
        in 501..1000 -> "500~1000M"
        else -> "1000M以上"
    }

    companion object {
        const val KEY_APP_UP = "app_up"
        const val KEY_APP_DOWN = "app_down"
        const val KEY_ROUTER_UP = "router_up"
        const val KEY_ROUTER_DOWN = "router_down"
        const val KEY_SPEED_HISTORY = "speed_history"

        @JvmStatic
        fun newInstance(appUps: List<Float>, appDowns: List<Float>, routerUps: List<Float>, routerDowns: List<Float>, historyInfo: SpeedHistory) =
            SpeedResultFragment().apply {
                arguments = Bundle().apply {
                    // The lists are stored as primitive float arrays under the same keys that
                    // onCreate reads back.
                    putFloatArray(KEY_APP_UP, appUps.toFloatArray())
                    putFloatArray(KEY_APP_DOWN, appDowns.toFloatArray())
                    putFloatArray(KEY_ROUTER_UP, routerUps.toFloatArray())
                    putFloatArray(KEY_ROUTER_DOWN, routerDowns.toFloatArray())
                    putSerializable(KEY_SPEED_HISTORY, historyInfo)
                }
            }
    }
}
