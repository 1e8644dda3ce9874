/*
 * Runs a router network-diagnosis screen: each check (Wi-Fi, WAN, ping, DNS, optional IPv6,
 * running state) gets one header row that expands into coloured result rows, and the start, stop,
 * restart and optimize actions go through DiagnoseViewModel. Control begins when mIpv6Config
 * arrives. That builds the placeholder rows, whose order fixes the indices that later updates
 * write to, and then asks the view model to initialise. Each mDiagnoseStatus update is matched to
 * rows by item_name, rewrites their status, result and sub-items, refreshes only the touched rows,
 * and then updates the page header. mDiagStatus and isNeedOptimize are shared by the observer, the
 * click handlers and the header logic, so what a button does depends on the last applied update.
 */
package com.obrelor.router.diagnose

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.invisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.DiagnoseSubItem
import com.obrelor.base.bean.router.mqtt.DiagnoseTitle
import com.obrelor.base.bean.router.mqtt.SysCheckInfo
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityDiagnoseBinding
import com.obrelor.router.databinding.ItemDiagnoseHeaderBinding
import com.obrelor.router.databinding.ItemDiagnoseSubContentBinding
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

/**
 * Overrides the base hooks for status-bar styling, the view-model class and initial setup;
 * mBinding, mViewModel, showMsgDialog and hideDialog come from BaseVMActivity.
 */
class DiagnoseActivity: BaseVMActivity<ActivityDiagnoseBinding, DiagnoseViewModel>(){

    //是否需要优化
    private var isNeedOptimize = false
    //是否支持ipv6
    private var mIpv6En = false

    /**
     * Band labels passed as the format argument of the per-band Wi-Fi strings;
     * getWiFiDiagnoseResult also compares against WIFI_TYPE_24 to choose the 2.4G or 5G title.
     */
    private val WIFI_TYPE_24 = "2.4"
    private val WIFI_TYPE_5 = "5"
    /**
     * Lottie asset names for the header animation: the check animation is set on entering
     * "checking", the optimization one when an optimize button is pressed.
     */
    private val DIAG_ANIMA_CHECK = "lottie_diagnosis_testing.json"
    private val DIAG_ANIMA_OPTIMIZE = "lottie_optimization.json"

    /**
     * Header rows backing listDiagnose, in the fixed order set by initDiagnose: 0 Wi-Fi, 1 WAN, 2
     * ping, 3 DNS, then IPv6 at 4 only when enabled, and running state last at 4 or 5. The
     * observer writes to these indices directly, so any change to the order in initDiagnose must
     * be matched in every index used below.
     */
    private var mDiagnoseList: MutableList<DiagnoseTitle> = arrayListOf()

    //诊断状态 unchecked checked checking optimized optimizing
    private var mDiagStatus: String = "unchecked"

    //诊断排序
    private var mDiagOrder: String = "check"

    /**
     * Styles only the status bar, with the light style and without fitting the window, so content
     * extends beneath it; initValues pads the title bar to compensate.
     */
    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(false)
            .light(true)
            .apply()
    }

    override fun viewModelClass(): Class<DiagnoseViewModel> {
        return DiagnoseViewModel::class.java
    }

    /**
     * Clicks and observers are wired before the adapter is configured, but rows only appear once
     * mIpv6Config delivers a value and initDiagnose assigns the models.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.manage_function_net_check)
        UltimateBarX.addStatusBarTopPadding(mBinding.pageTitle.root)

        setPageViewAction()
        setDataObserver()

        // The outer list has one view type, DiagnoseTitle; every header bind derives all widget
        // states from the row's status and mResult, so changing those fields and calling flushItem
        // is enough to redraw a row.
        mBinding.listDiagnose.linear().setup{
            addType<DiagnoseTitle>(com.obrelor.router.R.layout.item_diagnose_header)
            onBind {
                val item = getModel<DiagnoseTitle>()
                val binding: ItemDiagnoseHeaderBinding = ItemDiagnoseHeaderBinding.bind(itemView)
                binding.imageIcon.setImageResource(item.mResId)
                binding.textDiagnose.text = item.title

                // The waiting text shows for unchecked or unsupported rows, for any interrupted
                // result, and for optimized rows whose result is "-". For example, status
                // "checked" with result "normal" hides it, while status "optimized" with result
                // "-" shows it.
                binding.textWaite.apply {
                    visible(
                        (item.status == "optimized" && (item.mResult == "interrupt" || item.mResult == "-")) ||
                                item.mResult == "interrupt" || item.status == "unsupported"
                                || item.status == "unchecked"
                    )
                    // Branch order matters: unsupported without an interrupt shows the unsupported
                    // text. Optimized or unsupported with "interrupt" or "-" shows the interrupt
                    // text. Every other visible case, such as "unchecked", falls back to the check
                    // text.
                    text = when {
                        item.status == "unsupported" && item.mResult != "interrupt" -> getString(R.string.diagnosis_optimiz_unsupport)
                        (item.status == "optimized" || item.status == "unsupported")
                                && (item.mResult == "interrupt" || item.mResult == "-") -> getString(R.string.diagnosis_optimiz_interrupt)
                        else -> getString(R.string.diagnosis_check)
                    }
                }

                // The result icon appears only for finished states ("checked", "optimized",
                // "unoptimize") that were not interrupted; a "normal" result shows the success
                // icon and any other value shows the error icon.
                binding.imageResult.apply {
                    visible(item.mResult != "interrupt" && (item.status == "checked"
                            || item.status == "optimized" || item.status == "unoptimize"))
                    setImageResource(if (item.mResult == "normal") R.mipmap.ic_toast_success else R.mipmap.ic_diagnose_error)
                }

                // The per-row spinner animation plays only while that row's status is "checking"
                // or "optimizing", and is paused otherwise so rows that have been rebound do not
                // keep animating.
                if (item.status == "checking" || item.status == "optimizing"){
                    binding.lottieCheck.visible()
                    binding.lottieCheck.playAnimation()
                }else{
                    binding.lottieCheck.gone()
                    binding.lottieCheck.pauseAnimation()
                }

                // Runs after the generic rules so it can override them: for the IPv6 row, an
                // interrupted or "unormal" result hides the waiting text and forces the error
                // icon, even where the rules above would have shown the text.
                if (item.isIpV6 && (item.mResult == "interrupt" || item.mResult == "unormal")){
                    binding.textWaite.gone()
                    binding.imageResult.visible()
                    binding.imageResult.setImageResource(R.mipmap.ic_diagnose_error)
                }

                // The nested list is reconfigured on every header bind and fed the row's current
                // itemSublist, so replacing itemSublist and refreshing the header is how the
                // sub-rows change.
                binding.listSub.apply {
                    visible(item.itemExpand)
                    linear().setup {
                        addType<DiagnoseSubItem>(com.obrelor.router.R.layout.item_diagnose_sub_content)
                        onBind {
                            val subItem = getModel<DiagnoseSubItem>()
                            val subBinding: ItemDiagnoseSubContentBinding = ItemDiagnoseSubContentBinding.bind(itemView)
                            subBinding.textContent.apply {
                                // Sub-rows with a blank title hide both the text and the dot; the
                                // running-state check uses this to add an invisible trailing row.
                                visible(!StringUtils.isTrimEmpty(subItem.subTitle))
                            }
                            subBinding.imageStatus.apply {
                                visible(!StringUtils.isTrimEmpty(subItem.subTitle))
                            }
                            subBinding.textContent.text = subItem.subTitle
                            // Dot colour comes from subResult: "normal" is green, "warn" is
                            // yellow, and anything else (for example "unormal" or "interrupt") is
                            // red. Placeholders built in initDiagnose use "warn".
                            subBinding.imageStatus.setImageResource(if (subItem.subResult == "normal") com.obrelor.base.R.drawable.shape_point_green
                                else if (subItem.subResult == "warn") com.obrelor.base.R.drawable.shape_point_yellow else com.obrelor.base.R.drawable.shape_point_red)
                        }
                    }.models = item.itemSublist
                }
            }
        }
    }

    /**
     * Rebuilds the header list from scratch with one placeholder sub-row per check. It is called
     * both when the IPv6 setting arrives and on restart, which discards earlier results.
     */
    private fun initDiagnose(){
        mDiagnoseList = mutableListOf(
            DiagnoseTitle(R.mipmap.ic_diag_wifi, getString(R.string.diagnosis_wifi)).apply {
                itemSublist = mutableListOf(
                    DiagnoseSubItem(getString(R.string.diagnosis_wifi_check), "warn"),
                )
            },
            DiagnoseTitle(R.mipmap.ic_diag_wan, getString(R.string.diagnosis_wan_connet)).apply {
                itemSublist = mutableListOf(
                    DiagnoseSubItem(getString(R.string.diagnosis_wan_connet_check), "warn"),
                )
            },
            DiagnoseTitle(R.mipmap.ic_diag_ping, getString(R.string.diagnosis_ping)).apply {
                itemSublist = mutableListOf(
                    DiagnoseSubItem(getString(R.string.diagnosis_ping_check), "warn"),
                )
            },
            DiagnoseTitle(R.mipmap.ic_diag_dns, getString(R.string.diagnosis_dns)).apply {
                itemSublist = mutableListOf(
                    DiagnoseSubItem(getString(R.string.diagnosis_dns_check), "warn"),
                )
            }
        )
        // The IPv6 row is inserted between DNS and running state only when enabled, which shifts
        // the running-state row from index 4 to 5.
        mIpv6En.let {
            if (it){
                mDiagnoseList.add(
                    DiagnoseTitle(R.mipmap.ic_diag_ipv6, getString(R.string.diagnosis_ipv6)).apply {
                        itemSublist = mutableListOf(
                            DiagnoseSubItem(getString(R.string.diagnosis_ipv6_check), "warn"),
                        )
                    },
                )
            }
        }
        mDiagnoseList.add(
            DiagnoseTitle(R.mipmap.ic_diag_run, getString(R.string.diagnosis_run)).apply {
                itemSublist = mutableListOf(
                    DiagnoseSubItem(getString(R.string.diagnosis_run_check), "warn"),
                )
            }
        )

        // Assigning models replaces the adapter data, so after a rebuild every row rebinds with
        // its fresh placeholder values.
        mBinding.listDiagnose.models = mDiagnoseList
    }

    /**
     * Rebinds just one header, including its nested sub-list, so progress updates do not redraw
     * unchanged rows.
     */
    private fun flushItem(position: Int){
        mBinding.listDiagnose.adapter?.notifyItemChanged(position)
    }

    private fun setDataObserver(){
        // This value decides the row layout, so the rows are built before the view model is told
        // to initialise the diagnosis; a later emission rebuilds the rows again.
        mViewModel.mIpv6Config.observe(this) {
            mIpv6En = it
            initDiagnose()
            mViewModel.initDiagnose()
        }

        // Handles every status push: the progress text, then each check looked up by item_name,
        // then the page header. A row is only changed when its item is found in the pushed list.
        mViewModel.mDiagnoseStatus.observe(this) {
            // Closes the dialog opened by the click handlers or restartCheckNet once any status
            // update arrives.
            hideDialog()
            val syschkInfo = it.syschkInfo

            mBinding.textProgress.text = syschkInfo.progress_rate.toString()

            val list = syschkInfo.data
            // Drops the entry at position 4 of the pushed list before any name lookup, so that
            // entry is never matched below. The list needs at least five entries, because removeAt
            // throws IndexOutOfBoundsException otherwise.
            list.removeAt(4)
            list.apply {
                // For finished Wi-Fi checks, a non-normal result builds per-band rows. Any
                // non-normal result also marks the page as needing optimization, which later swaps
                // the diagnose button for the optimize button.
                find { it.item_name.lowercase() == "wifi_check" }?.let { it ->
                    //异常状态查出哪些异常
                    if (it.item_status == "checked" || it.item_status == "optimized"){
                        val result = it.result
                        val sublist = mutableListOf<DiagnoseSubItem>()
                        if (result == "normal"){
                            sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_wifi_check), result))
                        }else{
                            isNeedOptimize = true
                            // Both band detail objects are dereferenced with !!, so a non-normal
                            // Wi-Fi result must come with wl0_query_result and wl1_query_result
                            // present, or this throws. For example, 2.4G type 4 plus 5G wlan_hide
                            // "1" gives three rows: two for 2.4 and one for 5.
                            val wl0Result = it.details.wl0_query_result!!
                            sublist.addAll(getWiFiDiagnoseResult(WIFI_TYPE_24, it.wifi_24g_check_abnormal_type, result))
                            if (wl0Result.wlan_hide == "1"){
                                sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_wifi_error3, WIFI_TYPE_24), result))
                            }
                            val wl1Result = it.details.wl1_query_result!!
                            sublist.addAll(getWiFiDiagnoseResult(WIFI_TYPE_5, it.wifi_5g_check_abnormal_type, result))
                            if (wl1Result.wlan_hide == "1"){
                                sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_wifi_error3, WIFI_TYPE_5), result))
                            }
                        }
                        // Finished rows are rewritten in full, and expansion follows status:
                        // anything other than "unchecked" expands the row.
                        mDiagnoseList[0].apply {
                            status = it.item_status
                            mResult = result
                            itemExpand = it.item_status != "unchecked"
                            itemSublist = sublist
                        }
                        flushItem(0)
                    }else{
                        // For states that are not finished, only status, result and expansion are
                        // copied, and the row is refreshed only when the status actually changed,
                        // keeping the rows steady during repeated progress pushes.
                        mDiagnoseList[0].let { item ->
                            if (item.status != it.item_status){
                                item.status = it.item_status
                                item.mResult = it.result
                                item.itemExpand = it.item_status != "unchecked"
                                flushItem(0)
                            }
                        }
                    }
                }

                // WAN has a third case, "unoptimize", handled first; it keeps a single sub-row and
                // leaves the previous mResult unchanged.
                find { it.item_name.lowercase() == "wan_status" }?.let { it ->

                    if (it.item_status == "unoptimize"){
                        val sublist = mutableListOf<DiagnoseSubItem>()
                        val result = it.result
                        sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_wan_connet_check), result))
                        mDiagnoseList[1].apply {
                            status = it.item_status
                            // Because "unoptimize" is excluded, this always collapses the row,
                            // even though the icon rule in the header bind still shows a result
                            // icon for that status.
                            itemExpand = it.item_status != "unchecked" && it.item_status != "unoptimize"
                            itemSublist = sublist
                        }
                        flushItem(1)
                    }else if (it.item_status == "checked" || it.item_status == "optimized"){


                        val sublist = mutableListOf<DiagnoseSubItem>()
                        val result = it.result

                        if (result == "normal"){
                            sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_wan_connet_check), result))
                        }else{
                            isNeedOptimize = true
                            val details = it.details
                            // A down link and an address problem are reported independently, so a
                            // non-normal WAN result can carry two rows.
                            if (details.wan_link == "false"){
                                sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_wan_connet_check_error1), result))
                            }
                            // Under fail code -1 a row is added only when wan_addr_status is
                            // "no_addr". Codes 2 and 3 pick their own strings, and any other code
                            // uses the same text as "no_addr".
                            when(details.wan_addr_fail_code){
                                -1 -> {
                                    if (details.wan_addr_status == "no_addr" || details.wan_addr_fail_code != -1){
                                        sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_wan_connet_check_error2), result))
                                    }
                                }
                                2 -> sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_wan_connet_check_error4), result))

                                3 -> sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_wan_connet_check_error3), result))

                                else -> sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_wan_connet_check_error2), result))
                            }
                        }
                        mDiagnoseList[1].apply {
                            status = it.item_status
                            mResult = result
                            itemExpand = it.item_status != "unchecked"
                            itemSublist = sublist
                        }
                        flushItem(1)
                    }else{
                        mDiagnoseList[1].let { item ->
                            if (item.status != it.item_status){
                                item.status = it.item_status
                                item.mResult = it.result
                                item.itemExpand = it.item_status != "unchecked"
                                flushItem(1)
                            }
                        }
                    }
                }

                find { it.item_name.lowercase() == "dns_check" }?.let { it ->

                    if (it.item_status == "checked" || it.item_status == "optimized"){
                        val sublist = mutableListOf<DiagnoseSubItem>()
                        val result = it.result
                        if (result == "normal"){
                            sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_dns_check), result))
                        }else{
                            isNeedOptimize = true

                            //按异常类型选择提示
                            var error = when(it.check_abnormal_type){
                                // Types 1 and 18 share error3, types 2, 3 and 13 share error2, and
                                // type 6 maps to error1. Any other type yields a blank string, so
                                // no sub-row is added and the row shows only its header.
                                1 -> getString(R.string.diagnosis_dns_check_error3)
                                2,3 -> getString(R.string.diagnosis_dns_check_error2)
                                6 -> getString(R.string.diagnosis_dns_check_error1)
                                13 -> getString(R.string.diagnosis_dns_check_error2)
                                18 -> getString(R.string.diagnosis_dns_check_error3)
                                else -> ""
                            }
                            if (error.isNotBlank()){
                                sublist.add(DiagnoseSubItem(error, result))
                            }
                        }
                        mDiagnoseList[3].apply {
                            status = it.item_status
                            mResult = result
                            itemExpand = it.item_status != "unchecked"
                            itemSublist = sublist
                        }
                        flushItem(3)
                    }else{
                        mDiagnoseList[3].let { item ->
                            if (item.status != it.item_status){
                                item.status = it.item_status
                                item.mResult = it.result
                                item.itemExpand = it.item_status != "unchecked"
                                flushItem(3)
                            }
                        }
                    }
                }

                // The ping row sits at index 2 although it is looked up after DNS; the index, not
                // the lookup order, decides where it lands.
                find { it.item_name.lowercase() == "ping_check" }?.let { it ->

                    if (it.item_status == "checked" || it.item_status == "optimized"){
                        val sublist = mutableListOf<DiagnoseSubItem>()
                        val result = it.result
                        if (result == "normal"){
                            sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_ping_check), result))
                        }else{
                            isNeedOptimize = true
                            // An interrupted ping still counts as needing optimization but gets no
                            // detail row, so its sub-list stays empty.
                            if (result != "interrupt")
                                sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_ping_check_error1), result))
                        }
                        mDiagnoseList[2].apply {
                            status = it.item_status
                            mResult = result
                            itemExpand = it.item_status != "unchecked"
                            itemSublist = sublist
                        }
                        flushItem(2)
                    }else{
                        // Unlike the other checks, this branch does not compare statuses, so every
                        // push while ping is unfinished rebinds row 2.
                        mDiagnoseList[2].let { item ->
                            item.status = it.item_status
                            item.mResult = it.result
                            item.itemExpand = it.item_status != "unchecked"
                            flushItem(2)
                        }
                    }
                }

                // Shift applied to the running-state index: 0 without IPv6 (index 4), 1 with IPv6
                // (index 5). It matches the insertion done in initDiagnose.
                var extra = 0
                if (mIpv6En){
                    extra = 1
                    find { it.item_name.lowercase() == "ipv6_check" }?.let { it ->
                        if (it.item_status == "checked" || it.item_status == "optimized"){
                            val sublist = mutableListOf<DiagnoseSubItem>()
                            val result = it.result
                            if (result == "normal"){
                                sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_ipv6_check), result))
                            }else{
                                isNeedOptimize = true
                                // Checked in order: type 11 goes to error1. Otherwise a failed
                                // internal or local ping, or type 13 or 14, goes to error2. A
                                // failed DNS or type 16 goes to error3. An interrupt falls back to
                                // error1, and anything else adds no row.
                                var error = if (it.check_abnormal_type == 11) getString(R.string.diagnosis_ipv6_check_error1) else {
                                    if (it.details.ipv6_iping_ok == "false" || it.details.ipv6_lping_ok == "false" || it.check_abnormal_type == 14
                                        || it.check_abnormal_type == 13) getString(R.string.diagnosis_ipv6_check_error2)
                                    else if (it.details.ipv6_dns_ok == "false" || it.check_abnormal_type == 16) getString(R.string.diagnosis_ipv6_check_error3)
                                    else if (result == "interrupt") getString(R.string.diagnosis_ipv6_check_error1) else ""
                                }
                                if (error.isNotBlank()){
                                    sublist.add(DiagnoseSubItem(error, result))
                                }
                            }
                            mDiagnoseList[4].apply {
                                status = it.item_status
                                mResult = result
                                itemExpand = it.item_status != "unchecked"
                                itemSublist = sublist
                                // isIpV6 turns on the IPv6-only icon override in the header bind;
                                // both branches set it because the rebuilt placeholder does not
                                // carry it.
                                isIpV6 = true
                            }
                            flushItem(4)
                        }else{
                            mDiagnoseList[4].let { item ->
                                if (item.status != it.item_status){
                                    item.status = it.item_status
                                    item.mResult = it.result
                                    item.isIpV6 = true
                                    item.itemExpand = it.item_status != "unchecked"
                                    flushItem(4)
                                }
                            }
                        }
                    }
                }

                // mem_rate and cpu_rate are dereferenced with !! even for normal results, so a
                // finished running-state item must include both fields.
                find { it.item_name.lowercase() == "run_status" }?.let { it ->

                    if (it.item_status == "checked" || it.item_status == "optimized"){
                        val sublist = mutableListOf<DiagnoseSubItem>()
                        val result = it.result
                        // A value like "45%" becomes 45f after the percent sign is stripped, and
                        // "-" becomes 0f, so a missing reading never crosses a threshold.
                        val mem_rate = if (it.details.mem_rate!! == "-") 0f else it.details.mem_rate!!.replace("%", "").toFloat()
                        val cpu_rate = if (it.details.cpu_rate!! == "-") 0f else it.details.cpu_rate!!.replace("%", "").toFloat()

                        // A normal result shows one multi-line sub-row with the raw CPU and memory
                        // strings, including any percent sign.
                        if (result == "normal"){
                            val buff = StringBuffer()
                            buff.append(getString(R.string.diagnosis_run_check)).append("\n")
                                .append(getString(R.string.diagnosis_run_cpu)).append(it.details.cpu_rate).append("\n")
                                .append(getString(R.string.diagnosis_run_mem)).append(it.details.mem_rate)

                            sublist.add(DiagnoseSubItem(buff.toString(), result))
                        }else{
                            isNeedOptimize = true

                            // Thresholds are strict: memory 95% adds the memory row, while exactly
                            // 90% does not; CPU needs more than 80%.
                            if (mem_rate > 90f){
                                sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_run_check_error1), result))
                            }
                            if (cpu_rate > 80f){
                                sublist.add(DiagnoseSubItem(getString(R.string.diagnosis_run_check_error2), result))
                            }
                            // This blank-titled row is always appended. Its dot and text are
                            // hidden in the sub-list, so it adds an empty line and ensures the
                            // sub-list is never empty even when neither threshold is crossed.
                            sublist.add(DiagnoseSubItem("", result))
                        }
                        mDiagnoseList[4+extra].apply {
                            status = it.item_status
                            mResult = result
                            itemExpand = it.item_status != "unchecked"
                            itemSublist = sublist
                        }
                        flushItem(4+extra)
                    }else{
                        mDiagnoseList[4+extra].let { item ->
                            if (item.status != it.item_status){
                                item.status = it.item_status
                                item.mResult = it.result
                                item.itemExpand = it.item_status != "unchecked"
                                flushItem(4+extra)
                            }
                        }
                    }
                }

            }

            // The page header is updated last, so isNeedOptimize already reflects this push when
            // the "checked" layout is chosen.
            showPageViewStatus(syschkInfo)
        }
    }

    /**
     * One click listener serves all five buttons, telling them apart by view identity.
     */
    private fun setPageViewAction(){
        setOnClick(mBinding.pageTitle.btnBack, mBinding.btnDiagnose, mBinding.btnOptimize, mBinding.btnDiagnoseAgain, mBinding.btnContinue) {
            when(it){
                mBinding.pageTitle.btnBack -> onBackPressed()
                mBinding.btnDiagnose -> {
                    showMsgDialog()
                    // btnDiagnose changes meaning with mDiagStatus: start when "unchecked",
                    // restart after "checked" or "optimized", and stop while "checking". The
                    // dialog is shown first and is closed by the next status update.
                    when(mDiagStatus){
                        "unchecked" -> {
                            mViewModel.doDiagnoseAction("check", "start")
                        }
                        "checked",
                        "optimized" -> {
                            restartCheckNet()
                        }
                        "checking" -> {
                            mViewModel.doDiagnoseAction("check", "stop")
                        }
                    }
                }
                // Optimize and continue share one path. The header is switched to the optimizing
                // look locally before the request is sent, since showPageViewStatus for
                // "optimizing" only changes the text and progress group.
                mBinding.btnOptimize, mBinding.btnContinue -> {
                    mBinding.apply {
                        imagePrepare.gone()
                        textDiagnoseTip.gone()
                        textProgress.text = "0"
                        textProgress.setTextColor(ContextCompat.getColor(this@DiagnoseActivity, R.color.red_ff6905))
                        textProgressUnit.setTextColor(ContextCompat.getColor(this@DiagnoseActivity, R.color.red_ff6905))
                        textDiagnoseResult.text = getString(R.string.diagnosis_optimiz_waiting1)

                        lottieView.visible()
                        lottieView.setAnimation(DIAG_ANIMA_OPTIMIZE)
                        lottieView.playAnimation()

                        btnOptimize.visible()
                        // The optimize button stays disabled until a "checked" update enables it
                        // again.
                        btnOptimize.isEnabled = false
                        btnOptimize.text = getString(R.string.diagnosis_optimiz_waiting2)
                        layoutResult.gone()
                    }
                    mViewModel.doDiagnoseAction("optimize", "start")
                }
                mBinding.btnDiagnoseAgain -> {
                    restartCheckNet()
                }

            }
        }
    }

    /**
     * Rebuilds the page header only when check_type differs from the last applied value, so
     * repeated pushes in the same state only update rows and progress. Unrecognised states are
     * stored but change nothing else.
     */
    private fun showPageViewStatus(syschkInfo: SysCheckInfo){
        syschkInfo.check_type.also { status ->
            if (status == mDiagStatus){
                return
            }
            mDiagStatus = status
            when(mDiagStatus){
                "checked" -> {
                    mBinding.apply {
                        // isNeedOptimize picks between the error and normal look for the header
                        // image, the result icon and the colours.
                        imageHeader.setImageResource(if (isNeedOptimize) R.mipmap.ic_diagnose_bg_error else R.mipmap.ic_diagnose_bg)

                        imagePrepare.visible()
                        imagePrepare.setImageResource(if (isNeedOptimize) R.mipmap.ic_diagnose_nor else R.mipmap.ic_diagnose_finish)

                        textDiagnoseResult.visible()
                        textDiagnoseResult.text = getString(R.string.diagnosis_finish)
                        textDiagnoseResult.setTextColor(ContextCompat.getColor(this@DiagnoseActivity,
                            if (isNeedOptimize) R.color.red_ff6905 else R.color.green_0de097))

                        groupDiagnoseProgress.gone()
                        lottieView.invisible()
                        lottieView.pauseAnimation()

                        // Exactly one of the two buttons is visible after a check: diagnose-again
                        // when everything passed, optimize when any check was abnormal.
                        btnDiagnose.apply {
                            visible(!isNeedOptimize)
                            text = getString(R.string.diagnosis_again)
                            setTextColor(Color.WHITE)
                            setBackgroundResource(com.obrelor.router.R.drawable.shape_diagnose_btn_background)
                        }
                        btnOptimize.apply {
                            visible(isNeedOptimize)
                            isEnabled = true
                            text = getString(R.string.diagnosis_optimized)
                        }
                    }
                }
                "checking" -> {
                    mBinding.apply {
                        imageHeader.setImageResource(R.mipmap.ic_diagnose_bg)

                        imagePrepare.gone()
                        textDiagnoseResult.gone()
                        textDiagnoseTip.gone()
                        groupDiagnoseProgress.visible()
                        textProgress.text = "0"

                        textProgress.setTextColor(ContextCompat.getColor(this@DiagnoseActivity, R.color.green_0de097))
                        textProgressUnit.setTextColor(ContextCompat.getColor(this@DiagnoseActivity, R.color.green_0de097))

                        lottieView.visible()
                        lottieView.setAnimation(DIAG_ANIMA_CHECK)
                        lottieView.playAnimation()
                        btnDiagnose.apply {
                            text = getString(R.string.diagnosis_cancel)
                            setTextColor(resources.getColor(R.color.green_0de097))
                            setBackgroundResource(com.obrelor.router.R.drawable.shape_diagnose_cancel_background)
                        }
                        layoutResult.gone()
                    }
                }
                "optimized" -> {
                    val summary = syschkInfo.optimize_result_summary
                    // Success means zero failures; for example, optimize_fail_num 2 gives the
                    // error header, a tip formatted with 2 and the result layout, and hides
                    // btnDiagnose.
                    val isSuccess = summary.optimize_fail_num == 0
                    mBinding.apply {
                        imageHeader.setImageResource(if (isSuccess) R.mipmap.ic_diagnose_bg else R.mipmap.ic_diagnose_bg_error)

                        imagePrepare.visible()
                        imagePrepare.setImageResource(if (isSuccess) R.mipmap.ic_diagnose_finish else R.mipmap.ic_diagnose_nor)

                        textDiagnoseResult.visible()
                        textDiagnoseResult.text = getString(R.string.diagnosis_optimiz_finish)
                        textDiagnoseResult.setTextColor(ContextCompat.getColor(this@DiagnoseActivity,
                            if (isSuccess) R.color.green_0de097 else R.color.red_ff6905))

                        textDiagnoseTip.apply {
                            visible()
                            text = if (isSuccess) getString(R.string.diagnosis_optimiz_finish_success, summary.optimize_succ_num) else
                                getString(R.string.diagnosis_optimiz_finish_fail, summary.optimize_fail_num)
                            setTextColor(ContextCompat.getColor(this@DiagnoseActivity,
                                if (isSuccess) R.color.green_0de097 else R.color.red_ff6905))
                        }

                        groupDiagnoseProgress.gone()
                        lottieView.invisible()
                        lottieView.pauseAnimation()

                        btnOptimize.gone()
                        btnDiagnose.apply {
                            visible(isSuccess)
                            setTextColor(Color.WHITE)
                            setBackgroundResource(com.obrelor.router.R.drawable.shape_diagnose_btn_background)
                        }

                        // The result layout shows only after a failed optimization, while
                        // btnDiagnose shows only after a successful one.
                        layoutResult.visible(!isSuccess)
                    }
                }
                "optimizing" -> {
                    // Only the text and progress group change here; the animation and the disabled
                    // button come from the optimize click handler.
                    mBinding.apply {
                        textDiagnoseResult.gone()
                        groupDiagnoseProgress.visible()
                        btnOptimize.text = getString(R.string.diagnosis_optimizing)
                    }
                }
            }
        }
    }

    /**
     * Clears isNeedOptimize, which is otherwise never reset, rebuilds the placeholder rows, and
     * asks the device to reinitialise the check; the dialog stays until the next status update.
     */
    private fun restartCheckNet(){
        isNeedOptimize = false
        showMsgDialog()
        initDiagnose()
        mViewModel.doDiagnoseAction("check", "init")
    }

    //按异常类型生成对应频段的子项
    private fun getWiFiDiagnoseResult(mWiFiType: String, abnormalType: Int, resultStatus: String): List<DiagnoseSubItem>{
        // Returns zero, one or two rows for one band. Pairs of types share a message set, and an
        // unmatched type, such as 0, returns an empty list, so that band adds nothing.
        val list: MutableList<DiagnoseSubItem> = mutableListOf()
        when(abnormalType){
            //wifi关闭
            1 -> {
                // This case uses the band's device-info title rather than the band label, so it
                // does not pass mWiFiType as a format argument.
                val subItem = DiagnoseSubItem("${getString(if (mWiFiType == WIFI_TYPE_24) R.string.novaDevInfo_title_24G else R.string.novaDevInfo_title_5G)}: ${getString(R.string.manage_wifi_closed)}", resultStatus)
                list.add(subItem)
            }
            2,9 -> {
                list.add(DiagnoseSubItem(getString(R.string.diagnosis_wifi_all_error2, mWiFiType), resultStatus))
            }
            3,10 -> {
                list.add(DiagnoseSubItem(getString(R.string.diagnosis_wifi_bandwidth_error1, mWiFiType), resultStatus))
            }
            4,11 -> {
                list.add(DiagnoseSubItem(getString(R.string.diagnosis_wifi_bandwidth_error1, mWiFiType), resultStatus))
                list.add(DiagnoseSubItem(getString(R.string.diagnosis_wifi_channel_error2, mWiFiType), resultStatus))
            }
            5,12 -> {
                list.add(DiagnoseSubItem(getString(R.string.diagnosis_wifi_channel_error1, mWiFiType), resultStatus))
            }
            6,13 -> {
                list.add(DiagnoseSubItem(getString(R.string.diagnosis_wifi_channel_error1, mWiFiType), resultStatus))
                list.add(DiagnoseSubItem(getString(R.string.diagnosis_wifi_bandwidth_error2, mWiFiType), resultStatus))
            }
            7,14 -> {
                list.add(DiagnoseSubItem(getString(R.string.diagnosis_wifi_all_error1, mWiFiType), resultStatus))
            }
        }
        return list
    }
}
