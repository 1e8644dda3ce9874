/*
 * Lets the user pick automatic or manual band selection for the mobile link, scan for available
 * bands and save a chosen subset. Requests go out through BandListPresenter as protobuf band
 * messages, and the IBand.IView callbacks handle the replies, using the field op to know which
 * request a reply belongs to. A search sends BAND_SEARCH; setBandInfoSuccess then starts polling
 * GET_SCANNED_BANDLIST once a second until a non-empty list arrives or scanTimes reaches 300, and
 * that list opens a checkbox dialog. Saving sends SET_USED_BANDLIST and reads the stored
 * configuration back with GET_USED_BANDLIST after 200 ms. The polling and re-search timers live on
 * two handlers, which are cleared when loading is hidden or the activity is destroyed.
 */
package com.obrelor.old.router.Anew.MobileInternet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import com.obrelor.old.router.Anew.base.BaseActivity
import com.obrelor.old.router.R
import com.obrelor.old.router.databinding.ActivityInternetBandListBinding
import com.obrelor.old.router.databinding.DialogBandSearchResultBinding
import com.obrelor.old.router.databinding.ItemBandCheckBinding
import com.obrelor.router.network.net.CustomToast
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem

class BandListActivity : BaseActivity<BandListPresenter>(), IBand.IView {
    private var dialog: DialogPlus? = null
    /**
     * True only while scan polling is active; getBandInfoSuccess treats a reply as a scan result
     * only while this is set.
     */
    private var isSearching = false;
    private var isShowLoading = false;
    /**
     * Counts poll requests in the current scan; at 300 polls, one per second, the scan gives up
     * with an error toast.
     */
    private var scanTimes = 0;

    enum class BandMode {
        AUTO,
        MANUAL
    }


    private val mBinding by lazy {
        ActivityInternetBandListBinding.inflate(layoutInflater)
    }

    /**
     * The operation most recently requested; getBandInfoSuccess and setBandInfoSuccess branch on
     * it, so it must be set before each request is sent.
     */
    private var op: Int = GET_USED_BANDLIST

    private var mode = BandMode.AUTO

    /**
     * AUTO hides every manual-only control, including clBand. MANUAL does not show clBand; it
     * appears only once a GET_USED_BANDLIST reply carries a non-empty band list.
     */
    private fun setMode(value: BandMode) {
        mode = value
        when (mode) {
            BandMode.AUTO -> {
                mBinding.ivSelectManual.visibility = View.GONE
                mBinding.ivSelectAuto.visibility = View.VISIBLE
                mBinding.tvSearchingBandTip.visibility = View.GONE
                mBinding.btnSearch.visibility = View.GONE
                mBinding.clBand.visibility = View.GONE
            }

            BandMode.MANUAL -> {
                mBinding.ivSelectManual.visibility = View.VISIBLE
                mBinding.ivSelectAuto.visibility = View.GONE
                mBinding.tvSearchingBandTip.visibility = View.VISIBLE
                mBinding.btnSearch.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Gives the protocol bandMode value, 1 for AUTO and 2 for MANUAL, the same mapping
     * getBandInfoSuccess uses when reading a reply.
     */
    private fun getModeCurrent() = when (mode) {
        BandMode.AUTO -> 1
        BandMode.MANUAL -> 2
    }

    /**
     * A placeholder configuration used until a GET_USED_BANDLIST reply replaces it. It is also
     * replaced when the dialog saves a selection. It serves as the base for the AUTO request and
     * for the band dialog.
     */
    private var bandInfo: UcMSystem.proto_band_info = UcMSystem.proto_band_info
        .newBuilder()
        .setOp(SET_USED_BANDLIST)
        .setBandMode(2)
        .addBandList(
            UcMSystem.proto_band_detail.newBuilder()
                .setBandChoose(0)
                .setBandName("")
                .build()
        )
        .setBandCurrent("")
        .build();

    override fun initPresenter() {
        presenter = BandListPresenter(this);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        mBinding.header.apply {
            btnBack.setOnClickListener { onBackPressed() }
            tvSave.visibility = View.GONE
        }
        initView()
    }


    /**
     * While the scan overlay is showing, Back cancels the scan and stays on the screen.
     */
    override fun onBackPressed() {
        if (isShowLoading) {
            hideLoading()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Runs the one-second poll retries. The non-null looper is available because activity fields
     * are initialised on the main thread.
     */
    private val mHandler = Handler(Looper.myLooper()!!)

    /**
     * Holds the delayed restart and the five-minute timeout posted by the dialog's re-search
     * button.
     */
    private val researchHandler = Handler(Looper.myLooper()!!)

    override fun onDestroy() {
        // Drops pending polls and timers so they never run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
        researchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun initView() {
        mBinding.clAuto.setOnClickListener {
            setMode(BandMode.AUTO)
            // op is set before sending so that setBandInfoSuccess hides loading and reloads the
            // configuration; the request reuses the current band list with mode 1.
            op = SET_USED_BANDLIST
            presenter.setBandInfo(
                bandInfo.toBuilder().setOp(SET_USED_BANDLIST)
                    .setBandMode(getModeCurrent())
                    .build()
            )
        }

        mBinding.clManual.setOnClickListener {
            // Only changes the UI; nothing is sent until a band selection is saved from the
            // dialog.
            setMode(BandMode.MANUAL)
        }

        mBinding.clBand.setOnClickListener {
            showBandListDialog(bandInfo)
        }

        mBinding.btnSearch.setOnClickListener {
            showLoading()
        }

        mBinding.rivLoading.StopAnimator()

    }

    /**
     * Shows the overlay, resets the scan counters and sends a BAND_SEARCH request. When
     * setBandInfoSuccess sees op BAND_SEARCH, it issues the first GET_SCANNED_BANDLIST poll.
     */
    private fun showLoading() {
        isShowLoading = true
        mBinding.clLoading.visibility = View.VISIBLE
        mBinding.rivLoading.visibility = View.VISIBLE
        mBinding.btnSearch.visibility = View.GONE
        mBinding.rivLoading.StartAnimator()

        op = BAND_SEARCH
        isSearching = true;
        scanTimes = 0
        presenter.setBandInfo(
            UcMSystem.proto_band_info.newBuilder()
                .setOp(op)
                .setBandMode(2)
                .setBandCurrent("")
                .addBandList(
                    UcMSystem.proto_band_detail.newBuilder()
                        .setBandChoose(0)
                        .setBandName("")
                        .build()
                ).build()
        )
    }

    /**
     * Cancels both handlers, which stops pending polls, a delayed restart and the timeout.
     * Clearing isSearching makes any late reply skip the scan branch.
     */
    private fun hideLoading() {
        isShowLoading = false
        mBinding.clLoading.visibility = View.GONE
        mBinding.rivLoading.visibility = View.GONE
        mBinding.btnSearch.visibility = View.VISIBLE
        mBinding.rivLoading.StopAnimator()
        mHandler.removeCallbacksAndMessages(null)
        researchHandler.removeCallbacksAndMessages(null)
        isSearching = false
    }

    /**
     * Builds a local copy that keeps only named bands, with mode forced to 2. Checkbox changes
     * rewrite this copy, and Save sends it and stores it as the activity's bandInfo.
     */
    private fun showBandListDialog(info: UcMSystem.proto_band_info?) {
        info?.let {
            var bandInfo = UcMSystem.proto_band_info.newBuilder()
                .setOp(it.op)
                .setBandMode(2)
                .setBandCurrent(it.bandCurrent)
                .build()
            // Adapter models come from this filtered list, so modelPosition indexes the same
            // entries that setBandList replaces later.
            it.bandListList.forEach { band ->
                if (band.bandName.isNotEmpty()) {
                    bandInfo = bandInfo.toBuilder().addBandList(band).build()
                }
            }
            // Not cancelable, so the dialog closes only through its save, re-search and close
            // buttons.
            val builder = DialogPlus.newDialog(this)
                .setCancelable(false)
            val dialogBinding = DialogBandSearchResultBinding.inflate(layoutInflater)
            dialogBinding.rvBandList.divider {
                orientation = DividerOrientation.HORIZONTAL
                setMargin(40, 40, true)
                setDivider(1, true)
                startVisible = false
                endVisible = false
            }.divider {
                orientation = DividerOrientation.VERTICAL
                setMargin(4, 4, true)
                setDivider(1, true)
                startVisible = false
                endVisible = false
            }.grid(3).setup {
                addType<UcMSystem.proto_band_detail> { R.layout.item_band_check }
                // Save is enabled only when at least one band has bandChoose 1. For example, three
                // bands all at 0 leave Save disabled at alpha 0.4.
                onBind {
                    val itemModel = getModel<UcMSystem.proto_band_detail>()
                    val itemBinding = ItemBandCheckBinding.bind(itemView)
                    bandInfo.bandListList.let {
                        var isChecked = false
                        it.forEach { band ->
                            if (band.bandChoose == 1) {
                                isChecked = true
                            }
                        }
                        dialogBinding.btnSave.isEnabled = isChecked
                        dialogBinding.btnSave.alpha = if (isChecked) 1f else 0.4f
                    }

                    itemBinding.root.setOnClickListener {
                        itemBinding.cbCheck.performClick()
                    }

                    itemBinding.tvBand.text = itemModel.bandName
                    itemBinding.cbCheck.apply {
                        // The listener is removed before setting isChecked so that a recycled view
                        // does not fire the previous item's listener and overwrite another
                        // position.
                        setOnCheckedChangeListener(null)
                        isChecked = itemModel.bandChoose == 1
                        // Protobuf messages are immutable, so the whole message is rebuilt with
                        // the entry at modelPosition set to 1 or 0. Save's state is then
                        // re-evaluated.
                        setOnCheckedChangeListener { _, isChecked ->
                            bandInfo =
                                bandInfo.toBuilder()
                                    .setBandList(
                                        modelPosition,
                                        itemModel.toBuilder().setBandChoose(
                                            if (isChecked) 1 else 0
                                        ).build()
                                    )
                                    .build();
                            bandInfo.bandListList.let {
                                var isChecked = false
                                it.forEach { band ->
                                    if (band.bandChoose == 1) {
                                        isChecked = true
                                    }
                                }
                                dialogBinding.btnSave.isEnabled = isChecked
                                dialogBinding.btnSave.alpha = if (isChecked) 1f else 0.4f
                            }
                        }
                    }
                    itemBinding.tvCurrent.text = getString(com.obrelor.resource.R.string.common_current)
                    // Marks the band whose name equals bandCurrent. INVISIBLE keeps the label's
                    // space so rows stay aligned.
                    itemBinding.tvCurrent.visibility =
                        if (itemModel.bandName == bandInfo.bandCurrent) View.VISIBLE else View.INVISIBLE
                }
            }.models = bandInfo.bandListList

            dialog = builder.setContentHolder(ViewHolder(dialogBinding.root))
                .setOnClickListener { dialog, v ->
                    when (v.id) {
                        R.id.btn_save -> {
                            // op is set first so that the success callback reloads the saved
                            // configuration.
                            op = SET_USED_BANDLIST
                            presenter.setBandInfo(bandInfo.toBuilder().setOp(op).build())
                            this.bandInfo = bandInfo;
                            dialog?.dismiss()
                        }

                        // Restarts the search after 500 ms. If neither results nor hideLoading
                        // cancel it, the scan is aborted with an error toast after 300000 ms.
                        R.id.btn_research -> {
                            dialog?.dismiss()
                            researchHandler.removeCallbacksAndMessages(null)
                            researchHandler.postDelayed({
                                showLoading()
                            }, 500)
                            researchHandler.postDelayed({
                                isSearching = false;
                                op = GET_USED_BANDLIST;
                                mHandler.removeCallbacksAndMessages(null);
                                hideLoading()
                                CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_get_data_failed_tip)
                            }, 300000)
                        }

                        // Closing the dialog also clears the loading state left over from the
                        // scan.
                        R.id.iv_close -> {
                            dialog?.dismiss()
                            hideLoading()
                        }
                    }
                }
                .create()
            dialog?.show()
        }
    }


    /**
     * Operation codes, written to the proto op field or passed to getBandInfo.
     */
    companion object {
        const val SET_USED_BANDLIST = 3 // 设置使用频段
        const val GET_USED_BANDLIST = 4 // 获取使用频段
        const val GET_SCANNED_BANDLIST = 2; // 获取频道列表
        const val BAND_SEARCH = 1
    }

    /**
     * A failed read is retried up to 3 times; any successful read restores the count to 3.
     */
    private var getRetryTimes = 3

    /**
     * During a scan, an empty list schedules another poll. For example, scanTimes 5 with an empty
     * reply polls again after 1 s with scanTimes 6. A non-empty list stops polling and the timeout
     * and opens the dialog.
     */
    override fun getBandInfoSuccess(info: UcMSystem.proto_band_info) {
        if (op == BAND_SEARCH && scanTimes < 300 && isSearching) {
            if (info.bandListCount > 0) {
                mBinding.rivLoading.StopAnimator()
                mHandler.removeCallbacksAndMessages(null);
                isSearching = false;
                researchHandler.removeCallbacksAndMessages(null)
                showBandListDialog(info)
            } else {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed({
                    scanTimes += 1;
                    presenter.getBandInfo(GET_SCANNED_BANDLIST)
                }, 1000)
            }
        } else if (scanTimes >= 300) {
            isSearching = false;
            mHandler.removeCallbacksAndMessages(null);
            hideLoading()
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_get_data_failed_tip)
        } else {
            //获当前配置
            if (op == GET_USED_BANDLIST) {
                isSearching = false;
                mHandler.removeCallbacksAndMessages(null);
                bandInfo = info
                when (info.bandMode) {
                    1 -> setMode(BandMode.AUTO)
                    2 -> setMode(BandMode.MANUAL)
                }
                val builder = StringBuilder()
                // Names are joined with commas, so bands "B1" and "B3" show "B1,B3". With an empty
                // list, clBand keeps its current visibility.
                if (info.bandListCount > 0) {
                    info.bandListList.forEachIndexed { index, band ->
                        builder.append(band.bandName)
                        if (index != info.bandListCount - 1) {
                            builder.append(",")
                        }
                    }
                    mBinding.tvBand.text = builder.toString()
                    mBinding.tvBand.visibility = View.VISIBLE
                    mBinding.clBand.visibility = View.VISIBLE
                }
            }
        }
        LogUtils.d("----->BandInfo$op:$info")
        getRetryTimes = 3
    }

    /**
     * After a save, the configuration is reloaded after 200 ms. After a search request, polling
     * begins. Any other op is ignored.
     */
    override fun setBandInfoSuccess() {
        when (op) {
            SET_USED_BANDLIST -> {
                hideLoading()
                op = GET_USED_BANDLIST
                Handler(Looper.myLooper()!!).postDelayed({
                    presenter.getBandInfo(op)
                }, 200)
            }

            BAND_SEARCH -> {
                presenter.getBandInfo(GET_SCANNED_BANDLIST)
            }
        }
    }

    /**
     * Retries the same requested operation p. Once retries are used up, it resets to the idle
     * state and shows an error toast.
     */
    override fun getBandInfoFailed(responseCode: Int, p: Int) {
        if (getRetryTimes > 0) {
            getRetryTimes--
            presenter.getBandInfo(p)
        } else {
            isSearching = false;
            op = GET_USED_BANDLIST;
            mHandler.removeCallbacksAndMessages(null);
            hideLoading()
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.error_get_data_failed_tip)
        }
    }


    /**
     * A failed setBandInfo: ends the search or save in progress and tells the user.
     */
    override fun ErrorHandle(respcode: Int) {
        // The tip is chosen before op is reset, since the reset would lose whether a search was
        // running.
        val tip = if (op == BAND_SEARCH) com.obrelor.resource.R.string.error_get_data_failed_tip
        else com.obrelor.resource.R.string.common_save_failed
        op = GET_USED_BANDLIST
        hideLoading()
        CustomToast.ShowCustomToast(tip)
    }


    override fun setPresenter(persenter: IBand.IPresenter) {

    }

    override fun toNextActivity(c: Class<*>?) {

    }


}
