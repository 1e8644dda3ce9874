/*
 * Shows the about page and turns the version record fetched by AboutUsViewModel into either a
 * current-version label or a check-for-new prompt. The observer decides whether an update is
 * needed, saves that flag through SPUtil, and keeps the record only when an update exists. The
 * click handler then uses the kept record to choose between a toast and opening UpdateActivity.
 * The agreement and privacy links open WebViewActivity with a type code under JUMP_TYPE.
 */
package com.obrelor.home.aboutus

import android.os.Bundle
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.gone
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.AppVersion
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.UpdateUtils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityAboutUsBinding
import com.obrelor.home.update.UpdateActivity
import com.obrelor.home.web.WebViewActivity
import com.obrelor.resource.R

class AboutUsActivity : BaseVMActivity<ActivityAboutUsBinding, AboutUsViewModel>() {
    /**
     * Non-null only after the observer has seen a version that needs an update; this is the record
     * passed to UpdateActivity.
     */
    private var mAppVersion: AppVersion? = null
    override fun viewModelClass(): Class<AboutUsViewModel> {
        return AboutUsViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.mine_functionname_about)
        mBinding.textCopyright.text = getString(R.string.tw_aboutus_copyright)
        setPageViewAction()
        setDataObserve()
    }

    private fun setDataObserve() {
        // A null value means the fetch failed or returned no data, and leads to the fixed-version
        // branch below.
        mViewModel.mAppVersion.observe(this) {
            if (it != null) {
                var mProductId = 8
                val isNeedUpdate = UpdateUtils.judgeNeedUpdate(mProductId, it.software_version)
                if (isNeedUpdate) {
                    mBinding.tvVersionInfo.gone()
                    mBinding.tvCheckNew.visible()
                } else {
                    // Keeps the text before the first "(", so "V1.3.0(9)" becomes "V1.3.0". A
                    // version that starts with "(" leaves an empty string.
                    val versioninfo: String = if (it.software_version.contains("(")) {
                        it.software_version.substring(0, it.software_version.indexOf("("))
                    } else {
                        it.software_version
                    }
                    // An empty prefix falls back to the local version.
                    var version = if (versioninfo.isEmpty()) {
                        getLocalVersion()
                    } else {
                        versioninfo
                    }
                    mBinding.tvVersionInfo.text =
                        getString(R.string.tw_aboutus_version_current, version)
                    mBinding.tvVersionInfo.visible()
                    mBinding.tvCheckNew.gone()
                }
                // The flag is written onto the record and saved through SPUtil; the null branch
                // saves false instead.
                it.isNeedUpdate = isNeedUpdate
                SPUtil.get().saveIsNeedUpdate(isNeedUpdate)
                if (it.isNeedUpdate) {
                    mAppVersion = it
                }
            } else {
                mBinding.tvVersionInfo.text =
                    getString(R.string.tw_aboutus_version_current, "V1.2.2(8)")
                mBinding.tvVersionInfo.visible()
                mBinding.tvCheckNew.gone()
                SPUtil.get().saveIsNeedUpdate(false)
            }
        }
    }

    /**
     * Cuts the fixed string at its first "(", so "V1.2.2(8)" yields "V1.2.2".
     */
    private fun getLocalVersion(): String {
        var version = "V1.2.2(8)"
        if (version.contains("(")) {
            version = version.substring(
                0, version.indexOf("(")
            )
        }
        return version
    }

    private fun setPageViewAction() {
        mBinding.apply {
            setOnClick(
                pageTitle.btnBack,
                tvCheckUpdate,
                tvVersionInfo,
                tvCheckNew,
                tvContactUs,
                tvUserAgreement,
                tvPrivacyPolicy
            ) {
                when (it) {
                    tvCheckUpdate, tvVersionInfo, tvCheckNew -> {
                        // mAppVersion stays null when no update was found or the fetch failed, so
                        // all three version views show the device_upgrade_already_ver warning
                        // instead of navigating.
                        if (mAppVersion == null) {
                            TToast.showToastWarning(R.string.device_upgrade_already_ver)
                        } else {
                            val bundle = Bundle()
                            bundle.putSerializable(JUMP_TYPE, mAppVersion)
                            toNextActivity(UpdateActivity::class.java, bundle)
                        }
                    }
                    tvContactUs -> {
                        toNextActivity(ContactUsActivity::class.java)
                    }
                    tvUserAgreement -> {
                        toWebActivity(USER_AGREEMENT)
                    }
                    tvPrivacyPolicy -> {
                        toWebActivity(PRIVACY_POLICY)
                    }
                    pageTitle.btnBack -> {
                        onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * type is USER_AGREEMENT or PRIVACY_POLICY, sent under the same JUMP_TYPE key that
     * UpdateActivity receives its record under.
     */
    private fun toWebActivity(type: Int) {
        val bundle = Bundle()
        bundle.putInt(JUMP_TYPE, type)
        toNextActivity(WebViewActivity::class.java, bundle)
    }

    private val mYear: String by lazy {
        StrUtil.parseSystemTime(
            System.currentTimeMillis(), "yyyy"
        )
    }

    /**
     * The two web page codes and the bundle key shared by this activity's navigation.
     */
    companion object {
        const val USER_AGREEMENT = 1
        const val PRIVACY_POLICY = 2
        const val JUMP_TYPE = "key"
    }

}
