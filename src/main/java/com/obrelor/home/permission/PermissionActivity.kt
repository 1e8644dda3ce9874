/*
 * Shows location, camera and photo permission rows, each labelled with whether that permission is
 * currently granted. Tapping any row opens the system settings page for this app, because the
 * screen itself never requests a permission. Labels are refreshed in onResume, so whatever the
 * user changed in settings is shown after they come back.
 */
package com.obrelor.home.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.hjq.permissions.XXPermissions
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.home.databinding.ActivityPermissionBinding
import com.obrelor.old.router.util.permission.PermissionUtil
import com.obrelor.resource.R

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.mine_functionname_privacy)
        setPageViewAction()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only at creation, so a permission toggled in system settings
        // is reflected once the user returns.
        getPermissionConfig()
    }

    private fun getPermissionConfig() {
        mBinding.apply {
            btnLocal.setTvRightText(getShowText(PermissionUtil.hasPermission(
                this@PermissionActivity,Manifest.permission.ACCESS_COARSE_LOCATION)))
            btnCamera.setTvRightText(getShowText(XXPermissions.isGranted(this@PermissionActivity,Manifest.permission.CAMERA)))
            btnPhoto.setTvRightText(getShowText(PermissionUtil.hasPermission(
                this@PermissionActivity,Manifest.permission.READ_EXTERNAL_STORAGE)))

            // The photo permission entry is hidden on Android 14 and above
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                btnPhoto.visibility=View.GONE
            } else {
                btnPhoto.visibility=View.VISIBLE
            }
        }

    }

    /**
     * Returns a string resource id, not text: granted maps to the "on" label, and anything else
     * maps to the prompt to go and set it.
     */
    private fun getShowText(boolean: Boolean):Int{
        return if (boolean) R.string.net_terminal_child_on else R.string.common_to_set
    }

    private fun setPageViewAction() {
        mBinding.apply {
            setOnClick(pageTitle.btnBack,btnCamera,btnLocal,btnPhoto){
                when(it){
                    btnLocal,btnCamera,btnPhoto->{
                        val intent = Intent()
                        // All three permission rows share this one target, the app-details
                        // settings page identified by this package name.
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.data = Uri.parse("package:$packageName")
                        startActivity(intent)
                    }
                    pageTitle.btnBack ->{
                        onBackPressed()
                    }
                }

            }
        }
    }

}
