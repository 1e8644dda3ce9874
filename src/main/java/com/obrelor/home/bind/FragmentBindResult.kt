/*
 * Shows the outcome of a bind attempt inside BindRouterActivity. The bind_result argument, or a
 * later setBindResult call, chooses whether the success layout or the error layout is visible. On
 * success, lifecycleScope.timeFlow(1500) is given a block that moves the activity to the place
 * page. The jump button closes the MQTT client and finishes the activity, and the retry button
 * asks the activity to bind again.
 */
package com.obrelor.home.bind

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.invisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.utils.Utils
import com.obrelor.home.databinding.FragmentBindResultBinding
import com.obrelor.resource.R

class FragmentBindResult : BaseFragment<FragmentBindResultBinding>() {

    /**
     * Stays false when the argument is absent, so the error layout is shown.
     */
    private var isBindSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isBindSuccess = it.getBoolean("bind_result")
        }
    }

    override fun lazyInit() {
        mBinding!!.let {
            it.pageTitle.textTitle.setText(R.string.common_bind_device)
            it.pageTitle.btnBack.invisible()
            // Both layouts take the same flag in opposite senses, so exactly one is visible.
            it.layoutStateSuccess.visible(isBindSuccess)
            it.layoutStateError.visible(!isBindSuccess)
            if (isBindSuccess) {
                lifecycleScope.timeFlow(1500) {
                    (activity as BindRouterActivity).toSetPlacePage()
                }
            }
        }
        setPageViewAction()
    }

    fun setBindResult(isSuccess : Boolean){
        isBindSuccess = isSuccess
        // Running lazyInit again re-applies the layouts and click handlers and, on success,
        // schedules another navigation. It needs mBinding to exist.
        lazyInit()
    }

    private fun  setPageViewAction(){
        mBinding!!.let {
            arrayOf(it.btnJump,it.btnRetry).setOnClick { v ->
                when(v){
                    it.btnJump ->{
                        // Closes the MQTT connection for this client id before leaving the
                        // activity.
                        MqttController.get().close(Utils.getClientId())
                        requireActivity().finish()
                    }
                    it.btnRetry ->{
                        (activity as BindRouterActivity).retryBindDevice()
                    }
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(bindResult: Boolean) = FragmentBindResult().apply {
            arguments = Bundle().apply {
                putBoolean("bind_result",bindResult)
            }
        }
    }




}
