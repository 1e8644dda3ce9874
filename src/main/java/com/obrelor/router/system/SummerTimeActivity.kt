/*
 * Lets the user view and edit the daylight-saving start and end rules of a SystemTime config that
 * arrives in the intent extras under "summer_config". Each rule is a string such as "2023-7-2-1
 * 01:00", meaning year-month-weekNum-weekday time. showSummerLayout splits each string, keeps the
 * numeric codes in the start and end fields and shows translated labels. The picker dialogs change
 * those codes. Saving rebuilds both strings from the codes, writes them into mSystemConfig and
 * passes it to setSystemTime; the mSummerSet observer closes the page when the save succeeds.
 */
package com.obrelor.router.system

import android.os.Bundle
import android.view.View

import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.mqtt.SystemTime
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivitySummerTimeBinding

class SummerTimeActivity : BaseVMActivity<ActivitySummerTimeBinding, SystemTimeViewModel>() {

    /**
     * Only one year is kept for both rules. It is set each time showSummerLayout runs, and the end
     * rule is parsed second, so its year is the one used when saving.
     */
    private var mYear = ""
    /**
     * Assigned only when the intent has extras, so any use must first check isInitialized.
     */
    private lateinit var mSystemConfig:SystemTime
    /**
     * Codes are stored as strings: month "1" to "12", week number "1" to "5", weekday "1" (Monday)
     * to "7" (Sunday), and time as an "HH:00" label.
     */
    var startMonth = ""
    var endMonth = ""
    var startWeekNum = ""
    var endWeekNum = ""
    var startWeek = ""
    var endWeek = ""
    var startTime = ""
    var endTime = ""

    override fun viewModelClass(): Class<SystemTimeViewModel> {
        return SystemTimeViewModel ::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.systime_daylight)
        // The checked-change listener is attached before the stored flag is applied at the
        // isChecked line, so a state change made there also updates the layout visibility.
        setPageViewAction()

        var  bundle  = intent.extras
        if(bundle != null){
            mSystemConfig = bundle.getSerializable("summer_config") as SystemTime
            // A summerTimeEn of 1 means daylight saving is on; any other value leaves the switch
            // off.
            mBinding.btnSummer.isChecked = mSystemConfig.summerTimeEn == 1
            showSummerLayout(true,mSystemConfig.startSummerTime)
            showSummerLayout(false,mSystemConfig.endSummerTime)
        }

        setDataObserver()
    }

    private fun setDataObserver(){
        // The saving dialog is hidden on any result, but only true shows the toast and finishes;
        // on false the page stays open so the user can save again.
        mViewModel.mSummerSet.observe(this) {
            hideDialog()
            if (it) {
                TToast.showToastSuccess(R.string.common_save_success)
                finish()
            }
        }
    }
    private fun setPageViewAction(){
        // Hiding the layouts does not clear the chosen codes, so they are still saved when the
        // switch is off.
        mBinding.btnSummer.setOnCheckedChangeListener { _, isChecked ->
            mBinding.layoutStart.visibility = if(isChecked) View.VISIBLE else View.GONE
            mBinding.layoutEnd.visibility = if(isChecked) View.VISIBLE else View.GONE
        }
        setOnClick(mBinding.pageTitle.btnBack,mBinding.pageTitle.titleMenu, mBinding.btnSummer,
            mBinding.textStartMonth,mBinding.textStartWeek,
            mBinding.textStartSunday,mBinding.textStartTime,mBinding.textEndMonth,
            mBinding.textEndWeek,mBinding.textEndSunday,mBinding.textEndTime){
            // btn_back and title_menu come from the base module's R, and the picker views come
            // from the router module's R.
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    onBackPressed()
                }
                com.obrelor.base.R.id.title_menu -> {
                    // Without a config from the extras there is nothing to update, so a warning is
                    // shown instead of saving.
                    if (::mSystemConfig.isInitialized) {
                        showMsgDialog(R.string.common_save_ing)
                        // Built in the same shape that showSummerLayout parses, e.g. year "2023",
                        // month "3", week "2", weekday "7", time "02:00" gives "2023-3-2-7 02:00".
                        val startdate = "$mYear-$startMonth-$startWeekNum-$startWeek $startTime"
                        val enddate = "$mYear-$endMonth-$endWeekNum-$endWeek $endTime"
                        // The config's time field is refreshed from the current clock each time it
                        // is saved.
                        mSystemConfig.time = StrUtil.parseSystemTime(System.currentTimeMillis())
                        mSystemConfig.summerTimeEn = if(mBinding.btnSummer.isChecked) 1 else 0
                        mSystemConfig.startSummerTime = startdate
                        mSystemConfig.endSummerTime = enddate
                        mViewModel.setSystemTime(mSystemConfig)
                    } else {
                        TToast.showToastWarning(R.string.common_network_disable)
                    }
                }
                com.obrelor.router.R.id.text_start_month -> {
                    // The label currently shown is passed so the picker can preselect the matching
                    // entry.
                    showMonthDialog(true,mBinding.textStartMonth.text.toString())
                }
                com.obrelor.router.R.id.text_end_month -> {
                    showMonthDialog(false,mBinding.textEndMonth.text.toString())
                }
                com.obrelor.router.R.id.text_start_week -> {
                    showWeekCountDialog(true,mBinding.textStartWeek.text.toString())
                }
                com.obrelor.router.R.id.text_end_week -> {
                    showWeekCountDialog(false,mBinding.textEndWeek.text.toString())
                }
                com.obrelor.router.R.id.text_start_sunday -> {
                    showWeekDialog(true,mBinding.textStartSunday.text.toString())
                }
                com.obrelor.router.R.id.text_end_sunday -> {
                    showWeekDialog(false,mBinding.textEndSunday.text.toString())
                }
                com.obrelor.router.R.id.text_start_time -> {
                    showTimeDialog(true,mBinding.textStartTime.text.toString())
                }
                com.obrelor.router.R.id.text_end_time -> {
                    showTimeDialog(false,mBinding.textEndTime.text.toString())
                }
                else -> {}
            }
        }
    }


    /**
     * Traced for "2023-7-2-1 01:00": the time is "01:00", times is ["2023","7","2","1"], the month
     * label is list[6], week "2" shows the second-week label and weekday "1" shows Monday.
     */
    private fun showSummerLayout(isStart:Boolean,summerTime:String){
        val ms = resources.getStringArray(R.array.common_months)
        val list = ms.toMutableList()
        val date = summerTime.split(" ")  //格式如 2023-7-2-1 01:00
        //时间（小时）
        if(isStart){
            startTime = date[1]
            mBinding.textStartTime.text = date[1]
        }else{
            endTime = date[1]
            mBinding.textEndTime.text = date[1]
        }
        val times = date[0].split("-")
        mYear = times[0]
        if(isStart){
            // An empty month or one below 1 becomes "1"; toInt also drops leading zeros, so "07"
            // is stored as "7" and shows list[6].
            startMonth = if(times[1].isEmpty() || times[1].toInt() < 1) "1" else  times[1].toInt().toString()
            mBinding.textStartMonth.text = list[startMonth.toInt() -1]
        }else{
            endMonth = if(times[1].isEmpty() || times[1].toInt() < 1) "1" else  times[1].toInt().toString()
            mBinding.textEndMonth.text = list[endMonth.toInt() -1]
        }

        //第几周
        val str = when (times[2]) {
            "1" -> {
                getString(R.string.systime_week_choose_first)
            }
            "2" -> {
                getString(R.string.systime_week_choose_second)
            }
            "3" -> {
                getString(R.string.systime_week_choose_third)
            }
            "4" -> {
                getString(R.string.systime_week_choose_four)
            }
            else -> {
                getString(R.string.systime_week_choose_end)
            }
        }
        // Any week value other than "1" to "4" shows the last-week label, but the raw value from
        // the string is stored unchanged.
        if(isStart){
            startWeekNum = times[2]
            mBinding.textStartWeek.text = str
        }else{
            endWeekNum = times[2]
            mBinding.textEndWeek.text = str
        }

        //星期几
        val week = when (times[3]) {
            "1" -> {
                getString(R.string.systime_week_mon)
            }
            "2" -> {
                getString(R.string.systime_week_tues)
            }
            "3" -> {
                getString(R.string.systime_week_wed)
            }
            "4" -> {
                getString(R.string.systime_week_thur)
            }
            "5" -> {
                getString(R.string.systime_week_fri)
            }
            "6" -> {
                getString(R.string.systime_week_sat)
            }
            else -> {
                getString(R.string.systime_week_sun)
            }
        }
        // Any weekday other than "1" to "6" shows Sunday, and again the raw value is stored as is.
        if(isStart){
            startWeek = times[3]
            mBinding.textStartSunday.text = week
        }else{
            endWeek = times[3]
            mBinding.textEndSunday.text = week
        }

    }

    //选择月份
    private fun showMonthDialog(isStart:Boolean,selectMonth:String){
        val list = resources.getStringArray(R.array.common_months).toMutableList()
        // indexOf gives -1 when the shown label is not in the months array, and that value is
        // passed to setSelection unchanged.
        val select = list.indexOf(selectMonth)
        BottomMenu(this)
            .setTitle(getString(R.string.systime_month_choose))
            .setMenu(list)
            .setSelection(select)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    if(isStart) {
                        // Positions start at 0 while month codes start at 1, so position 2 stores
                        // "3".
                        startMonth = (position+1).toString()
                        mBinding.textStartMonth.text = list[position]
                    }else{
                        endMonth = (position+1).toString()
                        mBinding.textEndMonth.text = list[position]
                    }
                }
            }).showMenu()
    }

    //第几周
    private fun showWeekCountDialog(isStart:Boolean,weekCount:String){
        // The order matches the week codes, so the last entry at position 4 stores "5", which
        // showSummerLayout maps back to the last-week label.
        val list  =  mutableListOf(
            getString(R.string.systime_week_choose_first),
            getString(R.string.systime_week_choose_second),
            getString(R.string.systime_week_choose_third),
            getString(R.string.systime_week_choose_four),
            getString(R.string.systime_week_choose_end)
        )
        val select = list.indexOf(weekCount)
        BottomMenu(this)
            .setTitle(getString(R.string.systime_week_count))
            .setMenu(list)
            .setSelection(select)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    if(isStart){
                        startWeekNum = (position + 1).toString()
                        mBinding.textStartWeek.text = list[position]
                    }else{
                        endWeekNum = (position + 1).toString()
                        mBinding.textEndWeek.text = list[position]
                    }
                }
            }).showMenu()

    }

    //星期几
    private fun showWeekDialog(isStart:Boolean,week:String){
        // Monday comes first so that position 6 (Sunday) stores "7", which falls into Sunday's
        // else branch when parsed.
        val weekList  =  mutableListOf(
            getString(R.string.systime_week_mon),
            getString(R.string.systime_week_tues),
            getString(R.string.systime_week_wed),
            getString(R.string.systime_week_thur),
            getString(R.string.systime_week_fri),
            getString(R.string.systime_week_sat),
            getString(R.string.systime_week_sun)
        )
        val select = weekList.indexOf(week)
        BottomMenu(this)
            .setTitle(getString(R.string.systime_week))
            .setMenu(weekList)
            .setSelection(select)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    if(isStart){
                        startWeek = (position + 1).toString()
                        mBinding.textStartSunday.text = weekList[position]
                    }else{
                        endWeek = (position + 1).toString()
                        mBinding.textEndSunday.text = weekList[position]
                    }
                }
            }).showMenu()
    }

    //时间
    private fun  showTimeDialog(isStart:Boolean,time:String){
        //列表时间
        val list : MutableList<String>  = mutableListOf()
        // Builds 24 whole-hour labels, zero-padded below 10, e.g. 9 gives "09:00". A stored time
        // such as "01:30" matches none of them, so indexOf returns -1.
        for (i in 0..23){
            if(i < 10){
                list.add("0${i}:00")
            }else{
                list.add("${i}:00")
            }
        }
        val select = list.indexOf(time)
        BottomMenu(this)
            .setTitle(getString(R.string.systime_time_choose))
            .setMenu(list)
            .setSelection(select)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    if(isStart){
                        // The label itself is stored because the save string uses the HH:MM text
                        // directly, not an index.
                        startTime = list[position]
                        mBinding.textStartTime.text = list[position]
                    }else{
                        endTime = list[position]
                        mBinding.textEndTime.text = list[position]
                    }
                }
            }).showMenu()
    }


}
