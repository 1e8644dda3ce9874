/*
 * Lets the user type or scan a device serial number or MAC, asks SearchDeviceViewModel for its
 * bind info, and shows the answer in a one-button dialog. Typed input is limited to digits and
 * letters, and the search button is enabled only while the field has text. A search click checks
 * the input again before calling the view model, whose LiveData result is turned into a message by
 * the observer in setDataObserve. The scan icon first makes sure camera permission is granted,
 * then starts ScanAddActivity for a result that launchActivityResult writes back into the input
 * field.
 */
package com.obrelor.home.help

import android.content.Intent
import android.os.Bundle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.setOnClick
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.StrUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivitySearchDeviceBinding
import com.obrelor.home.scan.ScanAddActivity
import com.obrelor.resource.R

/**
 * info  search device
 */
class SearchDeviceActivity :BaseVMActivity<ActivitySearchDeviceBinding, SearchDeviceViewModel>(){
    companion object{
        /**
         * Passed to ScanAddActivity under the "scan_flag" key when the scanner is opened from this
         * page.
         */
        const val SCAN_FLAG_SEARCH_DEVICE_BIND_INFO = "search_device_bind_info"
    }
    override fun viewModelClass() = SearchDeviceViewModel::class.java


    override fun initValues(savedInstanceState: Bundle?) {

        setPageViewAction()
        setDataObserve()
    }



    private fun setDataObserve() {
        mViewModel.mDeviceBindInfo.observe(this) {
            var content = getString(R.string.tw_not_find_device_search_result_not_bound)
            it.run {
                content = when {
                    !device.is_exist -> {
                        getString(R.string.tw_not_find_device_search_result_invalid)
                    }
                    account.phone.isNullOrEmpty().not() -> {
                        getString(
                            R.string.tw_not_find_device_search_result_bound,
                            StrUtil.parsePhone(account.phone)
                        )
                    }
                    account.email.isNullOrEmpty().not() -> {
                        getString(
                            R.string.tw_not_find_device_search_result_bound,
                            StrUtil.parseEmail(account.email)
                        )
                    }
                    // This is true only when the list is non-null and non-empty, so the !! below
                    // runs only on a non-null list.
                    account.third_list?.isEmpty() == false -> {
                        getString(R.string.tw_not_find_device_search_result_bound_third, getThirdAccountInfo(account.third_list!!))
                    }
                    else -> {
                        getString(R.string.tw_not_find_device_search_result_not_bound)
                    }
                }
            }
            showSearchDeviceResultDialog(content)
        }
    }

    private fun getThirdAccountInfo(third_list: List<String>): String {
        // Labels are joined with "/". For example, ["WeChat", "google"] becomes "<wechat
        // label>/<google label>". An unknown type maps to "", so ["qq", "line"] gives "<qq
        // label>/".
        return third_list.map { getThirdAccountLanguageByType(it) }.joinToString(separator = "/")
    }

    private fun getThirdAccountLanguageByType(type: String): String {
        // Lowercasing makes the match case-insensitive. Facebook's label comes from the about-us
        // contact string rather than a login string.
        return when(type.lowercase()){
            "wechat" -> getString(R.string.account_login_thirdparty_wechat)
            "qq" -> getString(R.string.account_login_thirdparty_QQ)
            "google" -> getString(R.string.account_login_thirdparty_google)
            "facebook" -> getString(R.string.tw_aboutus_contact_facebook)
            "weibo" -> getString(R.string.account_login_thirdparty_weibo)
            "twitter" -> getString(R.string.account_login_thirdparty_twitter)
            "apple" -> getString(R.string.account_login_thirdparty_apple)
            else -> ""
        }
    }

    private fun setPageViewAction() {
        mBinding.run {
            // Limits input to digits and letters, using the same filter that launchActivityResult
            // restores after pasting a scan.
            etDevInput.filters = arrayOf(Utils.onlyNumOrLetterFilter())
            addAfterTextChanged(etDevInput) {
                // The enabled state follows the text on every change, so clearing the field
                // disables search again.
                btnSearch.isEnabled = etDevInput.text!!.isNotEmpty()
            }
            // A single handler serves all three views and branches on which view was clicked.
            setOnClick(pageTitle.btnBack, ivDevScan, btnSearch) { v ->
                when (v) {
                    pageTitle.btnBack -> {
                        onBackPressed()
                    }
                    ivDevScan -> {
                        // Without camera permission, an explanation dialog is shown first. Its
                        // positive button leads to the system request in requireCameraPermission.
                        if (!XXPermissions.isGranted(this@SearchDeviceActivity, Permission.CAMERA)) {
                            showCameraPermission()
                        } else {
                            val bundle = Bundle()
                            bundle.putString("scan_flag", SCAN_FLAG_SEARCH_DEVICE_BIND_INFO)
                            toNextActivityForResult(ScanAddActivity::class.java, bundle)
                        }
                    }
                    btnSearch -> {
                        // The trimmed text is checked again here. Empty text or text with anything
                        // other than digits and letters shows a warning toast, and only input that
                        // passes both checks is sent.
                        val sn_or_mac = etDevInput.text.toString().trim()
                        when {
                            sn_or_mac.isEmpty() -> {
                                TToast.showToastWarning(R.string.tw_not_find_device_input)
                            }
                            !RegexUtil.isNumOrLetter(sn_or_mac) -> {
                                TToast.showToastWarning(R.string.tw_not_find_device_sn_mac_invalid)
                            }
                            else -> {
                                mViewModel.getDeviceBindInfo(sn_or_mac)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showCameraPermission() {
        DialogUtil.showPermissionDialog(
            R.mipmap.ic_permission_camera,
            getString(R.string.permission_camera_title),
            getString(R.string.permission_camera_content),
            getString(R.string.tw_app_version_later),
            getString(R.string.common_open),
            false,
            { requireCameraPermission() }
        ).show()
    }

    /**
     * 申请相机权限
     */
    private fun requireCameraPermission() {
        // If access is granted, the scanner opens with the same flag as the direct path. If it is
        // denied and the system will no longer ask, XXPermissions sends the user to the app's
        // permission settings.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    val bundle = Bundle()
                    bundle.putString("scan_flag", SCAN_FLAG_SEARCH_DEVICE_BIND_INFO)
                    toNextActivityForResult(ScanAddActivity::class.java, bundle)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // The default handling runs first, and the settings page opens only when
                    // doNotAskAgain is set.
                    super.onDenied(permissions, doNotAskAgain)
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(this@SearchDeviceActivity, permissions)
                    }
                }
            })
    }

    private fun showSearchDeviceResultDialog(content:String = ""){
        // The title is fixed, the body is the computed message, and the only button uses the
        // "knowned" label.
        val dialog = DialogUtil.buildSingleDialog(getString(R.string.tw_not_find_device_search_result_title),content,
            getString(R.string.common_knowned),false)
        dialog.show()
    }

    override fun launchActivityResult(code: Int, data: Intent?) {
        // The result code is not checked, so any returned Intent is processed. A missing extra
        // becomes "".
        if(data!=null){
            val result = data.getStringExtra("scan_device_sn_or_mac_result")?: ""
            var finalResult = result
            // Only the text after the last ";" is kept. For example, "X;Y;ABC123" becomes
            // "ABC123", while "ABC123" stays unchanged.
            if(result.contains(";")){
                finalResult = result.substring(result.lastIndexOf(";")+1)
            }
            // The filter is removed while the scanned text is set so it is inserted exactly as
            // returned. The filter is then put back, and the cursor is moved to the end.
            mBinding?.etDevInput?.filters = arrayOf()
            mBinding?.etDevInput?.setText(finalResult)
            mBinding?.etDevInput?.setSelection(mBinding?.etDevInput?.text.toString().length)
            mBinding?.etDevInput?.filters = arrayOf(Utils.onlyNumOrLetterFilter())
        }
    }

}
