/*
 * Drives a contact page: initValues sets the title, website text, WeChat row visibility and social
 * label from isInLand, then wires the clicks and the save-result observer. Clicking the official
 * row opens the shown website, and the email row copies a fixed number to the clipboard. The
 * lazily built QR dialog's save button checks storage permission. If it is granted it saves at
 * once; otherwise it shows an explanation dialog and then requests it. The save runs in a
 * coroutine that posts its Boolean result to mSaveImage, whose observer shows a toast. onDestroy
 * cancels that coroutine.
 */
package com.obrelor.home.aboutus

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.jumpUrl
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.FileUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityContactUsBinding
import com.obrelor.resource.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {
    /**
     * The dialog is built only on first access. Its confirm handler re-checks the permission on
     * every click, so a grant made after the dialog was created is still seen.
     */
    private val mQrCodeDialog: CustomDialog by lazy {
        DialogUtil.showFindDeviceDialog(
            R.mipmap.ic_tenda_wechat_qr,
            getString(R.string.tw_aboutus_contact_wx),
            cancelStr = getString(R.string.common_cancel),
            confirmStr = getString(R.string.tw_aboutus_contact_save),
            confirmClick = {
                if (!XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE)) {
                    showStorePermission()
                } else {
                    saveQrCodeImage()
                }
            }
        ).setCancelable(true)
    }

    /**
     * Both website values are bare hosts without a scheme, because goOfficialWebsite prepends one
     * when building the URL.
     */
    companion object {
        val PAGE_SINA_CLASS = "com.sina.weibo.page.ProfileInfoActivity"
        val SINA_URL = "https://weibo.com/u/1000000001"
        val FACEBOOK_URL = "https://www.facebook.com/ExampleBrand"
        val WEBSITE_ZH_URL = "www.brand.example"
        val WEBSITE_EN_URL = "www.brand.example"
    }

    /**
     * Keeps the save coroutine's handle so onDestroy can cancel an unfinished save.
     */
    private var mSaveImgIob: Job? = null
    /**
     * Carries the save result from the coroutine to the toast observer registered in initValues.
     */
    private val mSaveImage = MutableLiveData<Boolean>()
    private var isInLand = true
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.tw_aboutus_contact)
        // This overwrites the initial true before any read below, so the lines after it take the
        // non-inland branches.
        isInLand = false
        mBinding.tvOfficialWebsiteContent.text = if (isInLand) WEBSITE_ZH_URL else WEBSITE_EN_URL
        mBinding.wechatLayout.visible(isInLand)

        mBinding.tvOfficialWeibo.text =
            getString(if (isInLand) R.string.tw_aboutus_contact_weibo else R.string.tw_aboutus_contact_facebook)
        mBinding.tvOfficialWeiboContent.text = ""
        setPageViewAction()

        // Bound to this activity's lifecycle, so the toast appears only while the page is at least
        // started.
        mSaveImage.observe(this) {
            TToast.showToastSuccess(if (it) R.string.common_save_success else R.string.common_save_failed)
        }
    }

    private fun setPageViewAction() {
        with(mBinding) {
            setOnClick(
                pageTitle.btnBack,
                officialLayout,
                emailLayout
            ) {
                // Matches the clicked view by identity against the three views passed to
                // setOnClick.
                when (it) {
                    pageTitle.btnBack -> onBackPressed()
                    officialLayout -> goOfficialWebsite()
                    emailLayout -> copyQqNumber()
                }
            }
        }
    }

    private fun showStorePermission() {
        DialogUtil.showPermissionDialog(
            R.mipmap.ic_permission_storage,
            getString(R.string.permission_store_title),
            getString(R.string.permission_store_content),
            getString(R.string.tw_app_version_later),
            getString(R.string.common_open),
            confirmClick = {
            requireStorePermission()
        }).show()
    }

    private fun requireStorePermission() {
        XXPermissions.with(this).permission(
            Permission.WRITE_EXTERNAL_STORAGE
        )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    saveQrCodeImage()
                }

                // When never is true, the denial is permanent and no dialog can appear again. The
                // app's permission settings page is opened instead so the user can grant it by
                // hand.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    if (never) XXPermissions.startPermissionActivity(
                        this@ContactUsActivity,
                        permissions
                    )
                }
            })
    }

    private fun saveQrCodeImage() {
        // postValue hands the result to the observer on the main thread.
        mSaveImgIob = lifecycleScope.launch {
            val bm = BitmapFactory.decodeResource(resources, R.mipmap.ic_tenda_wechat_qr)
            // A Boolean success flag from saveBitmap becomes the value shown by the observer's
            // toast.
            val save = FileUtil.saveBitmap(this@ContactUsActivity, bm,"company_wechat_code.png")
            mSaveImage.postValue(save)
        }
    }

    private fun copyQqNumber() {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("phone", "(00)0000 0000")
        clipboardManager.setPrimaryClip(clip)
        TToast.showToastSuccess(R.string.tw_aboutus_contact_copy)
    }

    private fun getWeibo() {
        val installed = Utils.checkPackage("com.sina.weibo")
        // Inland uses the installed Weibo app if present, else the Weibo web page; otherwise
        // Facebook is opened.
        if (isInLand) {
            if (installed) {
                val intent = Intent()
                val componentName = ComponentName("com.sina.weibo", PAGE_SINA_CLASS)
                // Sets an explicit component so the Weibo profile screen is opened directly, with
                // the uid extra selecting the profile.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = componentName
                intent.putExtra("uid", "1000000001")
                startActivity(intent)
            } else jumpUrl(SINA_URL)
        } else jumpUrl(FACEBOOK_URL)
    }

    private fun goOfficialWebsite() {
        val url = "https://${mBinding.tvOfficialWebsiteContent.text}"
        jumpUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        mSaveImgIob?.cancel()
        // Clearing the field drops the reference to the cancelled job.
        mSaveImgIob = null
    }
}
