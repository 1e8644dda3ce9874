/*
 * Shows one device's monthly usage report and lets the user switch months. The intent supplies
 * either a JSON request or a serial with an optional month, and these are passed to the view
 * model, whose empty, date-list and detail LiveData are observed here. The detail observer fills
 * the summary, rank and speed views and caches the daily and hourly lists. It also launches
 * getRatioAndCeil on an IO coroutine for each list, which posts an axis maximum and labels into
 * mDayData or mHourData. Those observers expand the cached lists into fixed 31-day and 24-hour
 * series for the two charts, and a month picked from the parsed date list requests a new detail,
 * repeating the cycle.
 */
package com.obrelor.home.message

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.InternetTime
import com.obrelor.base.bean.router.MonthlyReportReq
import com.obrelor.base.bean.router.TrafficList
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.home.databinding.ActivityMonthlyReportBinding
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import kotlin.math.ceil
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MonthlyReportActivity : BaseVMActivity<ActivityMonthlyReportBinding, MonthlyReportViewModel>() {
    companion object {
        /**
         * Scale constants for raw traffic values: GB is 8388608 and MB is 8192, so GB equals 1024
         * MB; formatTraffic, getRatioAndCeil and the overview figure divide or multiply by these.
         */
        const val GB = 8 * 1024 * 1024
        const val MB = 8 * 1024
    }

    private val mYearList = ArrayList<String>() // 年份
    private val mMonthArray = ArrayMap<String, MutableList<String>>() // 月份 key 是年份
    /**
     * Serial of the device shown. It is set from whichever extra is present, with the plain sn
     * extra winning when both are, and it is reused for the name lookup and for picker requests.
     */
    private var mDeviceSn = ""
    /**
     * Month of the detail currently displayed; it is preselected in the picker, and while it is
     * empty the menu does not open.
     */
    private var mDefaultDate = ""
    /**
     * Last daily and hourly lists from the detail; the mDayData and mHourData observers read these
     * fields, not the posted pair.
     */
    private var trafficList : List<TrafficList>? = null
    private var internetTime : List<InternetTime>? = null
    /**
     * The last two characters of the detail's month string, used to build the per-day date keys.
     */
    private var month : String = ""
    /**
     * Each pair holds the chart's Y maximum and its five axis labels, posted from getRatioAndCeil;
     * mDayData feeds the daily chart and mHourData the hourly one.
     */
    val mDayData = MutableLiveData<Pair<Float,List<String>>>()
    val mHourData = MutableLiveData<Pair<Float,List<String>>>()
    /**
     * Stays null until the report-date list arrives; the month menu checks it before opening.
     */
    private var mDateArray : Array<String>? = null

    override fun viewModelClass(): Class<MonthlyReportViewModel> {
        return MonthlyReportViewModel::class.java
    }

    override fun setBarColor() {
        // Because fitWindow(false) lets content extend under the status bar, the title bar is then
        // given top padding equal to the bar's height.
        UltimateBarX.statusBarOnly(this)
            .fitWindow(false)
            .light(true)
            .apply()
        UltimateBarX.addStatusBarTopPadding(mBinding.clTitle)
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.tvReport.text = getString(R.string.manage_function_month_report)

        // 带有月份时请求指定月份的数据
        val report = intent.getStringExtra("monthly_report")
        val sn = intent.getStringExtra("sn")
        val mark = intent.getStringExtra("mark")
        val month = intent.getStringExtra("month")
        // A JSON request carries both serial and month, so it always fetches that report plus the
        // date list.
        if (!report.isNullOrEmpty()) {
            val bean = Gson().fromJson(report, MonthlyReportReq::class.java)
            SPUtil.get().getDeviceId()
            mDeviceSn = bean.sn
            mViewModel.getMonthlyReport(bean.sn, bean.month)
            mViewModel.getDeviceReportDate(bean.sn)
        }

        if (!sn.isNullOrEmpty()) {
            mDeviceSn = sn
            if (!month.isNullOrEmpty()) {
                mViewModel.getMonthlyReport(sn, month)
                mViewModel.getDeviceReportDate(sn)
            } else {
                // With a serial but no month, only the date list is requested, passing true
                // instead of fetching a specific report.
                mViewModel.getDeviceReportDate(sn, true)
            }
        }

        // 设备名称 没有传入时按sn查找
        if (!mark.isNullOrEmpty()) {
            mBinding.tvDeviceName.text = mark
        } else {
            // This runs after both extras are read, so the lookup uses the final serial.
            mBinding.tvDeviceName.text = Utils.getMarkBySn(mDeviceSn) ?: "--"
        }

        setPageViewAction()
        setDataObserve()
    }

    private fun showEmpty() {
        mBinding.apply {
            groupData.gone()
            tvMenu.gone()
            layoutEmpty.llEmpty.visible()
            layoutEmpty.tvTips.text = getString(R.string.message_center_no_month_report)
        }
    }

    /**
     * Entries must have the form year-month joined by '-', since split[1] is read unconditionally.
     * Entries 'Y-05' and 'Y-03' give one key, Y plus the year suffix, whose month list starts as
     * 05 then 03 (each with the month suffix) and is sorted afterwards to 03 then 05.
     */
    private fun parseDate(dateArray: Array<String>) {
        // Both collections are cleared first, so a repeated date list replaces the old one rather
        // than appending; an empty array leaves them empty.
        mYearList.clear()
        mMonthArray.clear()
        if (dateArray.isNotEmpty()) {
            for (time in dateArray) {
                val split = time.split("-")
                val key = split[0] + getString(R.string.common_year)
                val month = split[1] + getString(R.string.common_month)
                if (!mYearList.contains(key)) {
                    mYearList.add(key)
                    mMonthArray[key] = mutableListOf(month) // 初始化年份的第一个月份
                } else {
                    mMonthArray[key]?.add(month) // 已存在年份 则在对应的年份添加月份
                }
            }
            // Sorting is by string, which orders equal-width numeric prefixes such as two-digit
            // months correctly.
            mYearList.sort()
            mYearList.forEach {
                mMonthArray[it]?.sort()
            }
        }
    }

    private fun setDataObserve() {
        // 没有月份报告数据
        mViewModel.mEmpty.observe(this) {
            showEmpty()
        }
        // 获取有月份报告的日期集合
        mViewModel.mReportDate.observe(this) {
            mDateArray = it
            parseDate(it)
        }
        // 展示月份报告各个控件数据
        mViewModel.mReportDetail.observe(this) {
            mBinding.apply {
                tvMenu.text = it.month // 设置日期菜单选中显示
                mDefaultDate = it.month
                tvMonth.text = it.month // 设置报告时间
                // Online days: any duration below 86400 seconds shows 1; otherwise the day count
                // is rounded, so 200000 s gives 2.31 and shows 2.
                tvDayStatistics.text =
                    (if (it.online_duration < 86400f) "1" else "${(it.online_duration / 86400f).roundToInt()}")+ getString(R.string.em_report_online_time_format) // 在线时间
                tvFlowStatistics.text = formatTraffic(it.all_traffic) // 月度流量
                tvPeakStatistics.text = it.busiest_time // 上网高峰
                tvSpeedStatistics.text = getString(R.string.em_report_speed_format, it.speed_test_times)
                // The overview figure is never below 1, because totals under GB use GB. Dividing
                // by GB, scaling by 10, rounding up and dividing back gives one decimal rounded
                // up, then toInt truncates: 2.34 GB gives 23.4, then 24, then 2.4, then 2.
                var maxVisitSize = it.all_traffic.takeIf {value ->  value >= GB } ?: GB.toFloat()
                maxVisitSize = ceil(maxVisitSize.div(GB) * 10) / 10
                tvFlowReportTips.text = changeStringColor(maxVisitSize.toInt()) // 流量总览
                // Cached before getRatioAndCeil is launched, and month is set later in this same
                // callback. postValue delivers on the main thread only after this callback
                // returns, so the day observer sees both values.
                trafficList = it.traffic_list // 流量汇总
                it.traffic_list?.let {// 流量汇总
                    getRatioAndCeil(it.maxOfOrNull { it.all_traffic } ?: 0f)
                }
                month = it.month.substring(it.month.length - 2, it.month.length)
                // Up to three ranks are shown. A missing slot hides its marker, name and value
                // views and resets the texts to dashes, so names from an earlier month don't
                // remain.
                it.traffic_rank?.let {
                    val model1 = it.getOrNull(0)
                    vmRank1.visible(model1 != null)
                    tvRank1Name.visible(model1 != null)
                    tvRank1Value.visible(model1 != null)

                    if (model1 == null) setTextViewData(tvRank1Name, tvRank1Value)
                    else setTextViewData(tvRank1Name, tvRank1Value, model1.name, formatTraffic(model1.all_traffic))

                    val model2 = it.getOrNull(1)
                    vmRank2.visible(model2 != null)
                    tvRank2Name.visible(model2 != null)
                    tvRank2Value.visible(model2 != null)

                    if (model2 == null) setTextViewData(tvRank2Name, tvRank2Value)
                    else setTextViewData(tvRank2Name, tvRank2Value, model2.name, formatTraffic(model2.all_traffic))

                    val model3 = it.getOrNull(2)
                    vmRank3.visible(model3 != null)
                    tvRank3Name.visible(model3 != null)
                    tvRank3Value.visible(model3 != null)
                    if (model3 == null) setTextViewData(tvRank3Name, tvRank3Value)
                    else setTextViewData(tvRank3Name, tvRank3Value, model3.name, formatTraffic(model3.all_traffic))
                }

                tvInternetTimeMax.text = getString(R.string.tw_report_net_peak_format, it.busiest_time)
                internetTime = it.internet_time // 时间分布
                it.internet_time?.let {// 时间分布
                    // The false flag routes the computed axis to mHourData instead of mDayData.
                    getRatioAndCeil(it.maxOfOrNull { it.all_traffic } ?: 0f, false)
                }
                // 在线排行
                it.terminals_rank?.let {
                    // Same three-slot pattern as the traffic ranks, with values from calculateTime
                    // applied to online seconds.
                    val model1 = it.getOrNull(0)
                    vmOnlineRank1.visible(model1 != null)
                    tvOnlineRank1Name.visible(model1 != null)
                    tvOnlineRank1Value.visible(model1 != null)
                    if (model1 == null) setTextViewData(tvOnlineRank1Name, tvOnlineRank1Value)
                    else setTextViewData(tvOnlineRank1Name, tvOnlineRank1Value, model1.name, calculateTime(model1.online_duration))

                    val model2 = it.getOrNull(1)
                    vmOnlineRank2.visible(model2 != null)
                    tvOnlineRank2Name.visible(model2 != null)
                    tvOnlineRank2Value.visible(model2 != null)

                    if (model2 == null) setTextViewData(tvOnlineRank2Name, tvOnlineRank2Value)
                    else setTextViewData(tvOnlineRank2Name, tvOnlineRank2Value, model2.name, calculateTime(model2.online_duration))

                    val model3 = it.getOrNull(2)
                    vmOnlineRank3.visible(model3 != null)
                    tvOnlineRank3Name.visible(model3 != null)
                    tvOnlineRank3Value.visible(model3 != null)
                    if (model3 == null) setTextViewData(tvOnlineRank3Name, tvOnlineRank3Value)
                    else setTextViewData(tvOnlineRank3Name, tvOnlineRank3Value, model3.name, calculateTime(model3.online_duration))
                }

                tvUpSpeedStatistics.text = formatNetSpeed(it.speed_test_max_download_speed) + getString(R.string.novaInternetInfo_mbps) // 最高上行速度 download tvUpSpeedStatistics 对应的是最高上行速度
                tvDownSpeedStatistics.text = formatNetSpeed(it.speed_test_max_upload_speed) + getString(R.string.novaInternetInfo_mbps) // 最高下行速度
            }
        }

        // Builds a 24-slot series. For each hour from 0 to 23, the first entry whose hour string
        // starts with that two-digit number supplies its traffic, and other hours get 0. A hour
        // string shorter than two characters or not numeric throws, and the catch then leaves the
        // chart unchanged. Only the axis maximum from the pair is passed to the chart.
        mHourData.observe(this) { arrayList ->
            internetTime?.let { hourData ->
                val hourUseList = mutableListOf<Float>() // 存储最终数据
                try {
                    for (hour in 0..23) {
                        var model : InternetTime? = null
                        for (time in hourData) {
                            if (hour == time.hour.substring(0,2).toInt()) {
                                model = time
                                break
                            }
                        }
                        if (model == null) {
                            hourUseList.add(0f)
                        } else {
                            hourUseList.add(model.all_traffic)
                        }
                    }
                    mBinding.internetTimeChartView.setHourData(hourUseList,arrayList.first)
                }catch (e : Exception){
                }

            }
        }

        mDayData.observe(this) { arrayList ->
            trafficList?.let { dayData ->
                val dayUseList = mutableListOf<Float>() // 存储最终数据
                var total = 0f
                var count = 0
                // Builds 31 slots: for month '05', day 3 gives key '05-03', and the first entry
                // whose date contains that key fills the slot; other slots stay 0. total and count
                // cover only matched days, so the chart receives the average over days with data.
                for (day in 1..31) {
                    val date = if (day < 10) ("$month-0$day") else "$month-$day"
                    var model : TrafficList? = null
                    for (bean in dayData) {
                        if (bean.date.contains(date)) {
                            model = bean
                            break
                        }
                    }
                    if (model == null) {
                        dayUseList.add(0f)
                    } else {
                        count += 1
                        total += model!!.all_traffic
                        dayUseList.add(model!!.all_traffic)
                    }
                }
                // 每日用量图表
                mBinding.flowChartView.setMonthData(dayUseList,month,total/count, arrayList.first, arrayList.second)
            }
        }
    }

    /**
     * The defaults fill both views with dashes for an empty rank slot.
     */
    private fun setTextViewData(nameView: AppCompatTextView, valueView: AppCompatTextView, name: String = "——", value: String = "——") {
        nameView.text = name
        valueView.text = value
    }

    /**
     * Holds only the latest launch from getRatioAndCeil; each call overwrites it, so onDestroy
     * cancels that last job.
     */
    private var mJob : Job? = null

    /**
     * Chooses a Y range and five labels from the largest value. Below 400 MB the range is 400 MB
     * in 100M steps, and below 800 MB it is 800 MB in 200M steps. Otherwise the smallest n whose
     * 4n GB exceeds the maximum sets the labels nG to 4nG, so a 5 GB maximum gives n = 2, labels
     * 0M, 2G, 4G, 6G, 8G and maxY 8 GB.
     */
    private fun getRatioAndCeil(maxVisitSize : Float, isFlag : Boolean = true) {
        mJob =
            lifecycleScope.launch(Dispatchers.IO) {
                val xAsix = mutableListOf<String>()
                xAsix.add("0M")
                var maxY = 0f
                if (maxVisitSize < 400f * MB) {
                    maxY = 400f * MB
                    xAsix.add("100M")
                    xAsix.add("200M")
                    xAsix.add("300M")
                    xAsix.add("400M")
                } else if (maxVisitSize < 800f * MB) {
                    maxY = 800f * MB
                    xAsix.add("200M")
                    xAsix.add("400M")
                    xAsix.add("600M")
                    xAsix.add("800M")
                } else {
                    // Stays 1 if no n up to 10000 qualifies.
                    var maxValue = 1
                    for (num in 1..10000) {
                        if (num * 4f * GB > maxVisitSize) {
                            maxValue = num
                            break
                        }
                    }
                    if (isFlag) {
                        XLog.d("月份 max = $maxVisitSize, $maxValue , ${maxValue * 4f * GB}")
                    } else {
                        XLog.d("天数 max = $maxVisitSize, $maxValue , ${maxValue * 4f * GB}")
                    }
                    xAsix.add("${maxValue}G")
                    xAsix.add("${maxValue*2}G")
                    xAsix.add("${maxValue*3}G")
                    xAsix.add("${maxValue*4}G")
                    maxY = maxValue * 4f * GB
                }
                // postValue is needed because this block runs on the IO dispatcher, not the main
                // thread.
                if (isFlag) {
                    mDayData.postValue(Pair(maxY,xAsix))
                } else {
                    mHourData.postValue(Pair(maxY,xAsix))
                }
            }
    }

    private fun formatNetSpeed(trafficSize: Float): String {
        // Divides by 1024 and rounds to the nearest integer, so 51200 becomes '50'.
        return (trafficSize / 1024).roundToInt().toString()
    }

    private fun formatTraffic(trafficSize: Float): String {
        val mb = trafficSize / MB
        // Anything under one MB, zero included, shows as 1MB. Between MB and GB whole megabytes
        // are shown, so 12288 gives 1.5, rounded to '2MB'. From GB up, two decimals are shown, so
        // 12582912 gives '1.50GB'. String.format uses the default locale, so the decimal separator
        // can differ.
        if (mb < 1f) return "1MB"
        val gb = trafficSize / GB
        if (gb < 1f) {
            return String.format("%.0f", mb) + "MB"
        } else {
            return String.format("%.2f", gb) + "GB"
        }
    }
    //将秒计算成天时分
    private fun calculateTime(time: Long): String {
        // Zero parts are skipped: 90061 s gives 1 day, 1 hour and 1 minute with their suffixes,
        // 7200 s gives only hours, and anything under 60 s returns an empty string.
        val csTime = StringBuilder()
        val oneDay: Long = 24 * 60 * 60
        val day = time / oneDay
        if (day > 0) {
            csTime.append(day.toString() + getString(R.string.em_report_online_time_format))
        }
        val oneHour: Long = 60 * 60
        val hour = (time - day * oneDay) / oneHour
        if (hour > 0) {
            csTime.append(hour.toString() + getString(R.string.common_hour))
        }
        val minute = (time - day * oneDay - hour * oneHour) / 60
        if (minute > 0) {
            csTime.append(minute.toString() + getString(R.string.common_minute))
        }
        return csTime.toString()
    }
    /**
     * 设置页面view交互事件
     */
    private fun setPageViewAction() {
        mBinding.apply {
            setOnClick(tvMenu, btnBack) { v ->
                when (v) {
                    tvMenu -> { // 选择月份
                        // The picker opens only after the date list has arrived and a report has
                        // been displayed, since it needs the year and month lists and a month to
                        // preselect.
                        if (mDateArray != null && mDefaultDate.isNotEmpty()) {
                            val title = getString(R.string.systime_month_choose)
                            // The month map is passed through an unchecked cast to a list-valued
                            // type; generic erasure makes it the same object at runtime.
                            DialogUtil.showDateTimePickerDialog(
                                title,
                                mYearList,
                                mMonthArray as ArrayMap<String, List<String>>,
                                mDefaultDate,
                                { time ->
                                    if (time.isNotEmpty() && mDeviceSn.isNotEmpty()) {
                                        // A picked month only triggers a new detail request; the
                                        // menu text and mDefaultDate update when that detail
                                        // arrives.
                                        mViewModel.getMonthlyReport(mDeviceSn, time)
                                    }
                                }
                            ).show()
                        }
                    }
                    btnBack -> {
                        onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * 将文案中的数字部分着色
     */
    private fun changeStringColor(number : Int): SpannableString {
        // The number is formatted into the resource text, then its first occurrence in the result
        // is colored, so matching digits earlier in the template would take the color instead.
        var str = getString(R.string.em_report_total_traffic,number)
        val spannableString = SpannableString(str)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#0085CA"))
        val start = str.indexOf(number.toString())
        // SPAN_EXCLUSIVE_INCLUSIVE extends the color to text inserted right after the number, but
        // not to text inserted before it.
        spannableString.setSpan(colorSpan, start, start + number.toString().length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannableString
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the last axis job started by getRatioAndCeil.
        mJob?.cancel()
    }
}
