/*
 * Runs the cable-check step of repeater setup, with the diagram chosen by the is_expander extra.
 * Pressing connect shows a loading dialog and schedules LineBlockViewModel.getWanLine through
 * timeFlow with 1500. The mWanLine result hides the dialog and, when true, moves on. The skip link
 * leads to the same places without any check. In expander mode the next screen is
 * RepeatConfigActivity; otherwise it is GuideWiFiActivity with is_expander set true. Both get a
 * RepeatModeConfig(1, null) under "repeat_config".
 */
package com.obrelor.wizard.expander

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.RepeatModeConfig
import com.obrelor.base.utils.SpannableText
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.ActivityLineBlockBinding
import com.obrelor.wizard.expander.config.RepeatConfigActivity
import com.obrelor.wizard.wifisetting.GuideWiFiActivity

class LineBlockActivity : BaseVMActivity<ActivityLineBlockBinding, LineBlockViewModel>() {

    //是否为延长器
    private var isExpander = false

    override fun viewModelClass(): Class<LineBlockViewModel> {
        return LineBlockViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.add_device_repeater_model_cable)
        intent.extras?.run {
            // Missing extras or a missing key leave isExpander false, so the screen falls back to
            // the GuideWiFiActivity route.
            isExpander = getBoolean("is_expander", false)
        }

        mBinding.ivDevTip.setImageResource(if (isExpander) R.mipmap.ic_line_break_extender else R.mipmap.ic_extended_diagram)
        setPageViewAction()
        setDataObserve()
    }

    override fun initLiveEventBus() {
        // The observer is removed when the activity is destroyed; it still receives while the
        // activity is stopped, so a success event posted from another screen closes this one.
        LiveEventBus.get("extend_finish_success", String::class.java).observe(this) {
            finish()
        }
    }

    /**
     * viewModel 数据回调监听
     */
    private fun setDataObserve() {
        mViewModel.mWanLine.observe(this) {
            // The dialog from the connect handler is dismissed for either result; on false nothing
            // else happens, so the user stays here and can press connect again.
            hideDialog()
            if (it) {
                if (isExpander) {
                    // Only this branch finishes the screen before navigating; the other branch
                    // leaves it open here.
                    finish()
                    val bundle = Bundle()
                    bundle.putSerializable("repeat_config", RepeatModeConfig(1, null))
                    toNextActivity(RepeatConfigActivity::class.java, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putBoolean("is_expander", true)
                    bundle.putSerializable("repeat_config", RepeatModeConfig(1, null))
                    toNextActivity(GuideWiFiActivity::class.java, bundle)
                }
            }

        }
    }

    /**
     * 点击事件设置
     */
    private fun setPageViewAction() {
        //点击跳过
        SpannableText(this, mColor = R.color.red_ff6905)
            .setClickParam(
                getString(R.string.add_repeater_cable_check_skip_long),
                getString(R.string.add_repeater_cable_check_skip_short)
            )
            .setTextView(mBinding.textContinue)
            .setClickListener(object : SpannableText.ITextListener {
                // Skipping ignores the cable state and finishes this screen in neither branch,
                // unlike a successful check in expander mode.
                override fun onClickText(position: Int) {
                    if (isExpander) {
                        val bundle = Bundle()
                        bundle.putSerializable("repeat_config", RepeatModeConfig(1, null))
                        toNextActivity(RepeatConfigActivity::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("is_expander", true)
                        bundle.putSerializable("repeat_config", RepeatModeConfig(1, null))
                        toNextActivity(GuideWiFiActivity::class.java, bundle)
                    }
                }
            })

        setOnClick(mBinding.pageTitle.btnBack, mBinding.btnConnect) {
            when (it.id) {
                // The back id comes from the base module's R class and the connect id from the
                // wizard module's.
                com.obrelor.base.R.id.btn_back -> onBackPressed()
                //延时后查询网线连接状态
                com.obrelor.wizard.R.id.btn_connect -> {
                    // The loading dialog stays up until mWanLine emits, and the observer hides it
                    // for both a true and a false result.
                    showLoadingDialog()
                    lifecycleScope.timeFlow(1500) { mViewModel.getWanLine() }
                }
            }
        }
    }

}
