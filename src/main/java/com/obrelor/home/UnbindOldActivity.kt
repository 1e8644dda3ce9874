/*
 * Shows a read-only page for one device passed in by the caller: the title carries the device's
 * display name, and the image shows its icon, chosen from its type, product, serial and is_old
 * values. All setup runs through initValues, which must read the device before filling the views.
 * The back button is the only interaction.
 */
package com.obrelor.home

import android.os.Bundle
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.invisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.TendaDevice
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.Utils
import com.obrelor.home.databinding.ActivityUnbindOldBinding
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

class UnbindOldActivity : BaseActivity<ActivityUnbindOldBinding>() {
    private var sendNumber = 0
    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this).fitWindow(false).light(true).apply()
        UltimateBarX.addStatusBarTopPadding(mBinding.pageTitle.root)
    }

    private var mRouter: TendaDevice? = null
    override fun initValues(savedInstanceState: Bundle?) {
        val extras = intent.extras
        extras?.run {
            // The caller must put a TendaDevice under "node". If the extras are absent, mRouter
            // stays null and the !! uses below throw.
            mRouter = getSerializable("node") as TendaDevice
        }
        mBinding.pageTitle.titleMenu.invisible(false)
        mBinding.pageTitle.textTitle.text = BusinessUtil.getDeviceDisPlayName(mRouter!!)
        mBinding.imageOffline.setImageResource(
            Utils.getDeviceIcon(
                mRouter!!.dev_type, mRouter!!.product, mRouter!!.sn, mRouter!!.is_old
            )
        )
        setPageViewAction()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack) {
            when (it) {
                mBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }
            }
        }
    }
}
