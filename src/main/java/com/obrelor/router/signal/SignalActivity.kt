/*
 * Lets the user switch a device between two signal modes, using a SignalConfig passed in the
 * "signal_config" extra. isStrong mirrors mode 0 of the first signal_info entry. Tapping an option
 * writes its mode into every entry: 0 for the cross-wall option, 1 for power save. It then shows a
 * saving dialog and sends the whole config through SignalViewModel. keepRollback snapshots the
 * state before each change for the result observer. showSignalView redraws both options from
 * isStrong alone, so it must run after every change to that flag.
 */
package com.obrelor.router.signal

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.invisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.mqtt.SignalConfig
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivitySignalBinding

/**
 * 功率设置页面
 */
class SignalActivity : BaseVMActivity<ActivitySignalBinding, SignalViewModel>() {

    /**
     * Set only when extras exist; if they are missing, tapping an option throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSignalConfig: SignalConfig
    private var isStrong: Boolean = false
    /**
     * Holds the snapshot from the latest tap; it is run only on a failed save and is never
     * cleared.
     */
    private var mRollback: (() -> Unit)? = null

    override fun viewModelClass(): Class<SignalViewModel> {
        return SignalViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.power_signal)

        intent.extras?.let {
            // The extra must be present and must be a SignalConfig, or the cast throws.
            // signal_info must not be empty, because index 0 is read next.
            mSignalConfig = it.getSerializable("signal_config") as SignalConfig
            // Only the first entry decides; for example, modes [0, 1] give isStrong true.
            isStrong = mSignalConfig.signal_info[0].signal_mode == 0
        }

        showSignalView()

        setPageViewAction()

        setDataObserver()
    }

    private fun setDataObserver() {

        mViewModel.mSignalSet.observe(this) {
            hideDialog()
            // The dialog closes on both outcomes. On failure isStrong and mSignalConfig go back
            // to their values from before the request and the view is redrawn.
            if (it){
                TToast.showToastSuccess(R.string.common_set_success)
                showSignalView()
            } else {
                mRollback?.invoke()
                showSignalView()
            }
        }
    }

    private fun keepRollback() {
        val prevStrong = isStrong
        // Modes are copied by value because the entries are changed in place later. The rollback
        // assumes signal_info keeps the same size and order.
        val prevModes = mSignalConfig.signal_info.map { info -> info.signal_mode }
        mRollback = {
            isStrong = prevStrong
            mSignalConfig.signal_info.forEachIndexed { i, info -> info.signal_mode = prevModes[i] }
        }
    }

    private fun setPageViewAction() {

        mBinding.run {

            setOnClick(pageTitle.btnBack, layoutCrossWall, layoutPowerSave) {

                when (it.id) {

                    com.obrelor.base.R.id.btn_back -> {
                        onBackPressed()
                    }

                    com.obrelor.router.R.id.layout_cross_wall -> {
                        keepRollback()
                        isStrong = true
                        // Every entry is overwritten, so [1, 0] becomes [0, 0].
                        for (signalInfo in mSignalConfig.signal_info){
                            signalInfo.signal_mode = if (isStrong) 0 else 1
                        }
                        // The request goes out before the dialog is shown; the observer hides the
                        // dialog on either result.
                        mViewModel.setSignalConfig(mSignalConfig)
                        showMsgDialog(R.string.common_save_ing)
                    }
                    com.obrelor.router.R.id.layout_power_save -> {
                        keepRollback()
                        isStrong = false
                        // Same as above with mode 1, so [0, 0] becomes [1, 1].
                        for (signalInfo in mSignalConfig.signal_info){
                            signalInfo.signal_mode = if (isStrong) 0 else 1
                        }
                        mViewModel.setSignalConfig(mSignalConfig)
                        showMsgDialog(R.string.common_save_ing)
                    }
                }
            }
        }
    }

    private fun showSignalView() {
        mBinding.run {

            imageSignal.setImageResource(if (isStrong) R.mipmap.ic_signal_strong else R.mipmap.ic_signal_normal)

            textWall.setTextColor(ContextCompat.getColor(this@SignalActivity, if (isStrong) R.color.red_ff6905 else R.color.black_192029))

            textWallTip.setTextColor(ContextCompat.getColor(this@SignalActivity, if (isStrong) R.color.red_ff6905 else R.color.gray_99a2ad))

            // The two choice marks always get opposite flags from the same isStrong value.
            imageWallChoice.invisible(isStrong)


            textPower.setTextColor(ContextCompat.getColor(this@SignalActivity, if (isStrong) R.color.black_192029 else R.color.red_ff6905))

            textPowerTip.setTextColor(ContextCompat.getColor(this@SignalActivity, if (isStrong) R.color.gray_99a2ad else R.color.red_ff6905))

            imagePowerChoice.invisible(!isStrong)
        }
    }

}
