/*
 * Scans QR codes on top of CaptureActivity and uses the decoded text in one of two modes, chosen
 * by the scan_flag extra. In the search_device_bind_info mode, the raw text goes back to the
 * caller as an activity result. In every other mode, the text is read as a share invitation with
 * main_uuid and time_stamp. After checks, it is passed to ScanViewModel.acceptShare, and the view
 * model's LiveData shows a success toast and closes the screen. The flash button keeps isOpen and
 * its icon in step with XQRCode, and onResume resets them when the light is off.
 */
package com.obrelor.home.scan

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.obrelor.base.qrcode.CaptureActivity
import com.obrelor.base.qrcode.XQRCode
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

/**
 * 扫码添加
 */
class ScanAddActivity : CaptureActivity() {

    /**
     * Created before super.onCreate runs.
     */
    private var mViewModel: ScanViewModel? = null
    /**
     * Local copy of the flash state that drives the icon choice.
     */
    private var isOpen: Boolean = false
    private lateinit var btnBack: AppCompatImageButton
    private lateinit var textTitle: AppCompatTextView
    private lateinit var imageLight: AppCompatTextView
    //扫码标识 search_device_bind_info / other
    private var scanFlag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel()
        super.onCreate(savedInstanceState)
        setScanInterval(2500)
        setBarColor()
        setDataObserve()

        val extras = intent.extras
        if(extras != null) {
            // If the extra is missing, the flag keeps a value other than search_device_bind_info,
            // so scans go to invitation parsing.
            scanFlag = extras.getString("scan_flag", "")
        }
    }

    private fun setDataObserve() {
        mViewModel?.apply {
            //被邀请人接受共享邀请
            mAcceptReject.observe(this@ScanAddActivity) {
                TToast.showToastSuccess(R.string.account_share_add_success_tip)
                // Waits 1500 ms so the toast can be seen, then finishes unless the activity is
                // already finishing.
                Handler().postDelayed({
                    if (!isFinishing) finish()
                }, 1500)
            }

            mNetStatus.observe(this@ScanAddActivity) {
                // Warns only when the network status is false.
                if (!it)  TToast.showToastWarning(R.string.common_network_disable)
            }
        }
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[ScanViewModel::class.java]
    }

    override fun getCaptureLayoutId(): Int {
        return com.obrelor.home.R.layout.activity_scan_add
    }

    override fun initView() {
        btnBack = findViewById(com.obrelor.home.R.id.btn_back)
        textTitle = findViewById(com.obrelor.home.R.id.text_title)
        imageLight = findViewById(com.obrelor.home.R.id.image_light)
        textTitle.setText(R.string.home_page_scan_device)

        btnBack.setOnClickListener {
            onBackPressed()
        }
        // Clears the text so the button shows only its top drawable.
        imageLight.text = ""
        imageLight.setOnClickListener {
            // Flips isOpen and the icon first, then passes the new state to XQRCode.
            if (!isOpen) {
                isOpen = true
                imageLight.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_light_on, 0, 0)
            } else {
                isOpen = false
                imageLight.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_light_off, 0, 0)

            }
            XQRCode.switchFlashLight(isOpen)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only handles the light being off; an open light leaves the icon alone.
        if (!XQRCode.isFlashLightOpen()) {
            isOpen = false
            imageLight.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_light_off, 0, 0)
        }
    }

    override fun initCameraFailed() {

    }

    override fun handleAnalyzeSuccess(bitmap: Bitmap?, result: String?) {
        if (result != null) {
            // Device mode returns any decoded text as is, with no format check.
            if(scanFlag == "search_device_bind_info") {
                //扫码 获得设备辅助绑定信息 sn 或者 mac
                val resultIntent = Intent()
                resultIntent.putExtra("scan_device_sn_or_mac_result", result)
                setResult(RESULT_OK, resultIntent)
                finish()
                return
            }else {
                // Example: "main_uuid=A1&time_stamp=1000" gives eqIndex at the first '=' and
                // ampIndex at the '&'. mainUuid is "A1" and timeStr is "1000", taken after the
                // last '='. So main_uuid must come first and time_stamp last.
                if (result.contains("main_uuid") && result.contains("time_stamp")) {
                    val eqIndex = result.indexOf("=")
                    val ampIndex = result.indexOf("&")
                    val timeStr = result.substring(result.lastIndexOf("=") + 1, result.length)
                    val timeValue = timeStr.toLongOrNull()
                    // Rejects the text when the first '&' does not come after the first '=', or
                    // when the part after the last '=' is not a number.
                    if (ampIndex <= eqIndex || timeValue == null) {
                        TToast.showToastWarning(R.string.account_share_qr_code_invalid)
                        return
                    }
                    val mainUuid = result.substring(eqIndex + 1, ampIndex)
                    // Seconds, to match the unit of time_stamp.
                    val currentTime = System.currentTimeMillis() / 1000

                    // Compares against the signed-in account id, so a user cannot accept their own
                    // invitation.
                    if (mainUuid == SPUtil.get().accountId) {   //邀请自己
                        TToast.showToastWarning(R.string.account_share_invite_self)
                        return
                    }
                    // Codes older than 300 seconds are rejected. With timeValue 1000, a current
                    // time of 1300 passes but 1301 fails.
                    if ((currentTime - timeValue) > 300) {
                        TToast.showToastWarning(R.string.home_page_scan_qrcode_time_out)
                        return
                    }
                    mViewModel?.acceptShare(mainUuid)
                } else {
                    TToast.showToastWarning(R.string.account_share_qr_code_invalid)
                }
            }
        }
    }

    override fun handleAnalyzeFailed() {

    }

    private fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(false)
            .light(true)
            .apply()
        // textTitle and btnBack are lateinit, so this must run after initView has assigned them.
        // The padding keeps them below the status bar, since fitWindow is false.
        UltimateBarX.addStatusBarTopPadding(textTitle)
        UltimateBarX.addStatusBarTopPadding(btnBack)
    }

    override fun getActivity(): ScanAddActivity {
        return this
    }

}
