/*
 * Shows the stored speed-test history for the current managed device in a list and lets the user
 * clear it. initValues sets up the list binder, wires the back and clear buttons, starts a
 * background load and then observes mHistoryList. The load trims old rows from the database and
 * posts a fresh query to that LiveData. Its observer toggles the empty view and the clear menu and
 * feeds the list. The clear dialog deletes stored rows and empties the shown list in place.
 */
package com.obrelor.router.speed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.database.TendaDatabase
import com.obrelor.base.database.bean.SpeedHistory
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ItemSpeedHistoryBinding
import com.obrelor.router.databinding.ActivitySpeedHistoryBinding
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpeedHistoryActivity: BaseActivity<ActivitySpeedHistoryBinding>() {
    private var mJob: Job? = null
    /**
     * Holds the records on screen; the IO load sets it with postValue and the clear dialog empties
     * it in place.
     */
    private val mHistoryList = MutableLiveData<MutableList<SpeedHistory>>()

    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this).fitWindow(true)
            .color(resources.getColor(R.color.black_10161f))
            .light(false)
            .apply()
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.em_speed_history)
        mBinding.pageTitle.titleMenu.setImageResource(R.mipmap.ic_menu_clear)

        mBinding.listHistory.linear().setup {
            addType<SpeedHistory>(com.obrelor.router.R.layout.item_speed_history)
            onBind {
                val mItemBinding = ItemSpeedHistoryBinding.bind(itemView)
                val mSpeedHistory = getModel<SpeedHistory>()
                mItemBinding.textHistoryTime.text = StrUtil.getOfflineTime(mSpeedHistory.testTime)
                // Terminal rates are optional. When present, indexes 0, 1 and 2 are read as
                // upload, download and delay, so the list needs at least three entries. Each
                // string is parsed as a float and truncated, so "12.8" shows as 12.
                if(mSpeedHistory.appRateList.isNotEmpty()) {
                    mItemBinding.layoutTerminalTitle.visibility = View.VISIBLE
                    mItemBinding.layoutTerminalNet.visibility = View.VISIBLE
                    mItemBinding.textTerminalUpload.text = mSpeedHistory.appRateList[0].toFloat().toInt().toString()
                    mItemBinding.textTerminalDownload.text = mSpeedHistory.appRateList[1].toFloat().toInt().toString()
                    mItemBinding.textTerminalDelay.text = mSpeedHistory.appRateList[2].toFloat().toInt().toString()
                }else{
                    mItemBinding.layoutTerminalNet.visibility = View.GONE
                    mItemBinding.layoutTerminalTitle.visibility = View.GONE
                }
                // Router rates are read without a check, so every record must carry at least three
                // router values.
                mItemBinding.textRouterUpload.text = mSpeedHistory.routerRateList[0].toFloat().toInt().toString()
                mItemBinding.textRouterDownload.text = mSpeedHistory.routerRateList[1].toFloat().toInt().toString()
                mItemBinding.textRouterDelay.text = mSpeedHistory.routerRateList[2].toFloat().toInt().toString()
            }
        }

        setPageViewAction()
        loadHistoryData()
        // Observing after the launch still gets the result, because LiveData delivers the latest
        // posted value to a new observer once the activity is active.
        setDataObserve()
    }

    private fun setDataObserve() {
        mHistoryList.observe(this) {
            // For an empty list, the placeholder is shown and the clear menu is hidden with
            // INVISIBLE rather than GONE, so the menu keeps its space in the title bar.
            mBinding.layoutEmpty.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
            mBinding.pageTitle.titleMenu.visibility = if(it.isEmpty()) View.INVISIBLE else View.VISIBLE
            mBinding.listHistory.models = it
        }
    }

    private fun loadHistoryData() {
        // Read before switching to IO, so the coroutine uses the serial current at launch.
        val mManageSn = Utils.getManageSn()
        mJob = lifecycleScope.launch(Dispatchers.IO) {
            val speedHistoryDao = TendaDatabase.getInstance(this@SpeedHistoryActivity).getSpeedHistoryDao()
            // This local list shadows the field. queryAllData's order decides which records are
            // kept: indexes 30 and above are deleted, so 35 rows lose indexes 30 to 34.
            val mHistoryList = speedHistoryDao.queryAllData(mManageSn)

            // Keep only the 30 newest records
            if(mHistoryList.size > 30) {
                for(i in 30 until mHistoryList.size) {
                    speedHistoryDao.deleteOneData(mHistoryList[i].testTime)
                }
            }

            // The data is queried again after the deletions, so the posted list matches what
            // remains stored.
            this@SpeedHistoryActivity.mHistoryList.postValue(speedHistoryDao.queryAllData(mManageSn).toMutableList())
        }
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack, mBinding.pageTitle.titleMenu) {
            when(it.id) {
                com.obrelor.base.R.id.btn_back -> onBackPressed()
                com.obrelor.base.R.id.title_menu -> showClearDialog()
            }
        }
    }

    private fun showClearDialog() {
        DialogUtil.buildNormalDialog("", getString(R.string.em_speed_history_del_ask),
            getString(R.string.common_cancel),
            getString(R.string.em_speed_history_del_confirm), false, true, {
                // Runs in the dialog callback on the calling thread, not in lifecycleScope.
                TendaDatabase.getInstance(this).getSpeedHistoryDao().deleteAllData()
                with(mBinding) {
                    // Clearing the LiveData's list in place does not notify observers, so the
                    // adapter, the empty view and the menu are updated by hand below.
                    mHistoryList.value?.clear()
                    listHistory.adapter!!.notifyDataSetChanged()
                    layoutEmpty.visible()
                    pageTitle.titleMenu.visibility = View.INVISIBLE
                }
                TToast.showToastSuccess(R.string.common_delete_successfully)
            }).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the history load if it is still running.
        mJob?.cancel()
    }
}
