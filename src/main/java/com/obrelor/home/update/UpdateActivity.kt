/*
 * Shows the version details passed in through the intent extra "key" as an AppVersion, and mirrors
 * the state of a background download in the view. initValues fills the labels, restores the
 * progress view if a download is already flagged as running, then wires the click handlers and the
 * observers. The three LiveData streams of UpdateViewModel switch the layout between the update
 * button and the progress group. A forced upgrade disables leaving the screen through back.
 */
package com.obrelor.home.update

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.invisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.AppVersion
import com.obrelor.base.utils.APPDownloader
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityUpdateBinding
import com.obrelor.resource.R

class UpdateActivity : BaseVMActivity<ActivityUpdateBinding, UpdateViewModel>() {
    private var isForce = false
    private var mAppVersion: AppVersion? = null

    override fun viewModelClass(): Class<UpdateViewModel> = UpdateViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        APPDownloader.get().init(this)

        with(mBinding!!) {
            tvUpdateLogDetail.movementMethod = ScrollingMovementMethod.getInstance()
            pageTitle.textTitle.text = getString(R.string.tw_aboutus_version_update)
            // 版本更新说明
            mAppVersion = intent.getSerializableExtra("key") as AppVersion?
            if (mAppVersion != null) {
                val shouldUpdate = mAppVersion!!.isNeedUpdate

                // The version text keeps software_version up to the first "(" and adds two spaces
                // and at most the first ten characters of updated_at, so "3.1(45)" with an
                // updated_at of "abcdefghijkl" gives "3.1  abcdefghij".
                val version = (if (mAppVersion!!.software_version.contains("(")) {
                    mAppVersion!!.software_version.substring(0, mAppVersion!!.software_version.indexOf("("))
                } else {
                    mAppVersion!!.software_version
                }) + "  " + if (mAppVersion!!.updated_at.length >= 10) {
                    mAppVersion!!.updated_at.substring(0, 10)
                } else {
                    mAppVersion!!.updated_at
                }
                // Only the value 1 counts as forced; any other value, 0 included, lets the user
                // leave the screen.
                isForce = mAppVersion!!.force_upgrade == 1
                tvVersionInfo.text = version
                tvUpdateLogDetail.text = mAppVersion!!.dev_log

                pageTitle.btnBack.invisible(!isForce)

                tvVersion.text =
                    getString(if (shouldUpdate) R.string.tw_app_version else R.string.device_upgrade_detail_info)
                tvCheckUpdate.text =
                    getString(if (shouldUpdate) R.string.tw_app_version_update else R.string.device_upgrade_already_ver)
                // The button is clickable only when an update is needed; otherwise it just shows
                // the "already latest" text.
                tvCheckUpdate.isEnabled = shouldUpdate
            }

            // 检查是否正在后台下载
            if (Utils.isAPPDownload()) {
                showMsgDialog()
                groupProgressBar.visible()
                tvCheckUpdate.gone()
                tvCheckUpdate.isEnabled = false
            }
            setPageViewAction()
            setDataObserve()
        }
    }

    private fun setDataObserve() {
        mViewModel.run {
            // True switches from the button to the progress group. False only shows a warning and
            // leaves the button as it was.
            mIsDownload.observe(this@UpdateActivity) {
                if (it) {
                    with(mBinding!!) {
                        tvCheckUpdate.setText(R.string.tw_aboutus_version_update_download)
                        TToast.showToastSuccess(R.string.tw_aboutus_version_update_back_download)
                        groupProgressBar.visible()
                        tvCheckUpdate.gone()
                        tvCheckUpdate.isEnabled = false
                    }
                } else {
                    TToast.showToastWarning(R.string.tw_aboutus_version_update_fail)
                }
            }

            // On success and on failure the progress group is hidden and the button comes back.
            // Only a failure also resets the bar and the percent text.
            mDownLoadResult.observe(this@UpdateActivity) {
                with(mBinding!!) {
                    if (!it) {
                        TToast.showToastWarning(R.string.tw_aboutus_version_update_fail)
                        progressBar.progress = 0
                        tvProgressPercent.text = ""
                    }
                    groupProgressBar.gone()
                    tvCheckUpdate.visible()
                    tvCheckUpdate.isEnabled = true
                    tvCheckUpdate.text = getString(R.string.tw_app_version_update)
                }
            }

            // Each progress value re-applies the whole progress layout, so the view stays right
            // even if it arrives before mIsDownload. It also closes the dialog opened in
            // initValues.
            mDownLoadProgress.observe(this@UpdateActivity) {
                hideDialog()
                with(mBinding!!) {
                    groupProgressBar.visible()
                    tvCheckUpdate.gone()
                    tvCheckUpdate.isEnabled = false
                    progressBar.progress = it
                    tvProgressPercent.text = "${it}%"
                }
            }
        }
    }


    private fun setPageViewAction() {
        with(mBinding!!) {
            // One handler serves all three views and picks the branch by comparing the clicked
            // view against each one.
            setOnClick(pageTitle.btnBack, tvCheckUpdate, ivCloseUpdate) {
                when (it) {
                    tvCheckUpdate -> {
                        // The market is opened only when version data was passed in. Nothing from
                        // it is handed to gotoMarket.
                        mAppVersion?.run {
                            Utils.gotoMarket(this@UpdateActivity)
                        }
                    }
                    pageTitle.btnBack -> onBackPressed()
                    ivCloseUpdate -> {
                        // The flag is cleared before the download is cancelled, so a later visit
                        // to this screen does not restore the progress view. The lines after it
                        // undo the progress layout by hand, in the same way as the result observer
                        // does.
                        Utils.setAPPDownload(false)
                        mViewModel.cancelDownload()
                        progressBar.progress = 0
                        tvProgressPercent.text = ""
                        groupProgressBar.gone()
                        tvCheckUpdate.visible()
                        tvCheckUpdate.isEnabled = true
                        tvCheckUpdate.text = getString(R.string.tw_app_version_update)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // In a forced upgrade, back presses are swallowed, including the ones sent by the title
        // bar's back button.
        if (!isForce) super.onBackPressed()
    }

}
