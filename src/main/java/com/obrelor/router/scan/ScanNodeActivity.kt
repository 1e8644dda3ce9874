/*
 * Runs a QR scan screen on top of CaptureActivity. initView sets up a transparent status bar and a
 * white title. It also adds a help line whose clickable part opens ManualInputActivity, a back
 * button and a flashlight toggle. When the base class hands a decoded text to
 * handleAnalyzeSuccess, the text is cut down to its SN and AddListActivity is started with it.
 * isOpen is the flashlight state the button shows, and onResume sets it back to off whenever
 * XQRCode reports the light is not on. Camera init failure and analysis failure have empty
 * handlers, so nothing happens on either.
 */
package com.obrelor.router.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.elvishew.xlog.XLog
import com.obrelor.base.qrcode.CaptureActivity
import com.obrelor.base.qrcode.XQRCode
import com.obrelor.base.utils.SpannableText
import com.obrelor.router.R
import com.obrelor.router.addnode.AddListActivity
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

class ScanNodeActivity : CaptureActivity() {

    private var btnBack: AppCompatImageButton? = null

    private var textTitle: AppCompatTextView? = null

    private var imageLight: AppCompatTextView? = null

    private var textHelp: AppCompatTextView? = null

    /**
     * Flipped on each tap of image_light and passed to XQRCode.switchFlashLight; it picks which
     * light icon is shown.
     */
    private var isOpen: Boolean = false

    override fun getActivity(): Activity {
        return this
    }

    override fun getCaptureLayoutId(): Int {
        return R.layout.activity_scan_node
    }

    override fun initCameraFailed() {

    }

    override fun initView() {

        UltimateBarX.statusBarOnly(this).transparent().apply()

        val scanTitle = findViewById<LinearLayoutCompat>(R.id.scan_title)
        // Gives the title row top padding for the status bar, which the call above made
        // transparent.
        UltimateBarX.addStatusBarTopPadding(scanTitle)

        btnBack = findViewById(com.obrelor.base.R.id.btn_back)
        textTitle = findViewById(com.obrelor.base.R.id.text_title)
        imageLight = findViewById(R.id.image_light)
        textHelp = findViewById(R.id.text_help)

        textTitle?.setTextColor(Color.WHITE)
        textTitle?.setText(com.obrelor.resource.R.string.home_page_scan_device)


        val spText = SpannableText(this, mColor = com.obrelor.resource.R.color.red_ff6905)
        // Only the second string, which sits inside the first, is clickable, and a tap opens
        // manual SN entry. textHelp!! throws if the layout has no text_help view.
        spText.setClickParam(
            getString(com.obrelor.resource.R.string.add_node_input_sn_total),
            getString(com.obrelor.resource.R.string.add_node_input_sn_total_click)
        ).setTextView(textHelp!!).setClickListener(object : SpannableText.ITextListener {
            override fun onClickText(position: Int) {
                val intent = Intent(this@ScanNodeActivity, ManualInputActivity::class.java)
                startActivity(intent)
            }
        })

        btnBack?.setOnClickListener {
            onBackPressed()
        }

        imageLight?.setOnClickListener {
            // The state and the top drawable change before the library call, so the icon follows
            // the tap even if switching the light fails.
            isOpen = !isOpen
            imageLight?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (isOpen) com.obrelor.resource.R.mipmap.ic_light_on else com.obrelor.resource.R.mipmap.ic_light_off,
                0,
                0
            )
            XQRCode.switchFlashLight(isOpen)
        }

    }

    override fun onResume() {
        super.onResume()
        // Only the off case is synced back; if the light is still on, isOpen and the icon keep
        // their values.
        if (!XQRCode.isFlashLightOpen()) {
            isOpen = false
            imageLight?.setCompoundDrawablesWithIntrinsicBounds(0, com.obrelor.resource.R.mipmap.ic_light_off, 0, 0)
        }
    }

    override fun handleAnalyzeSuccess(bitmap: Bitmap?, result: String?) {

        XLog.d("二维码结果：" + result)

        // The SN is the last ';'-separated field of the scanned text
        var sn = result
        // result must not be null: the safe call yields null and !! then throws
        // NullPointerException.
        if (result?.contains(";")!!) {
            // Example: "A;B;C" gives sn "C". Kotlin keeps trailing empty parts, so "A;B;" gives an
            // empty sn.
            val list = result.split(";".toRegex())
            sn = list.last()
        }

        XLog.d("扫码获取的SN = $sn")

        val mBundle = Bundle()
        mBundle.putString("sn", sn)
        // The next screen gets keys "sn" and "manual_add"; the flag is true for scanned codes too.
        mBundle.putBoolean("manual_add", true)
        val intent = Intent(this, AddListActivity::class.java)
        intent.putExtras(mBundle)
        // The scanner is not finished, so going back from the next screen returns here.
        startActivity(intent)

    }

    override fun handleAnalyzeFailed() {
    }

}
