/*
 * Shows the bind progress page for a device and starts the bind step in the hosting
 * BindRouterActivity. lazyInit reads the management password and the login flag from the
 * arguments, sets the title, hides the back button and calls doLoginBindMethod. That method passes
 * a block to lifecycleScope.timeFlow(1000), which either logs in with the router's serial number
 * or asks the activity's view model to bind. resetProgress and cancelTask run a separate ticking
 * job that advances the progress view.
 */
package com.obrelor.home.bind

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.invisible
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.timeFlowInterval
import com.obrelor.base.utils.Utils
import com.obrelor.home.databinding.FragmentBindPrograssBinding
import com.obrelor.resource.R
import kotlinx.coroutines.Job

class FragmentBindProgress : BaseFragment<FragmentBindPrograssBinding>() {

    /**
     * Counts up by one on each tick of resetProgress; both resetProgress and cancelTask set it
     * back to 0.
     */
    private var progress = 0F
    private var managePwd: String? = null
    private var needBindLogin: Boolean = false
    private var mProTask : Job? = null

    override fun lazyInit() {
        arguments?.let {
            // The !! makes a missing password key throw here; newInstance always stores it.
            managePwd = it.getString("dev_manage_pwd")!!
            needBindLogin = it.getBoolean("need_bind_login", false)
        }

        mBinding!!.pageTitle.let {
            it.textTitle.setText(R.string.common_bind_device)
            it.btnBack.invisible()
        }
        doLoginBindMethod()
    }

    fun doLoginBindMethod() {
        // With a null or empty password nothing is scheduled, and the page stays as it is.
        if (!managePwd.isNullOrEmpty()) {
            lifecycleScope.timeFlow(1000) {
                (activity as BindRouterActivity).also {
                    if (needBindLogin) {
                        // The !! throws if Utils has no router basic info or no serial number.
                        val sn = Utils.getRouterBasic()?.sn!!
                        it.doLoginDevice(sn, managePwd!!, true)
                    } else {
                        it.mViewModel.doBindDevice()
                    }
                }
            }
        }
    }

    fun resetProgress() {
        //模拟本地绑定过程
        progress = 0F
        // The job is kept so cancelTask can stop it. For example, after 10 ticks the view shows
        // 10.
        mProTask = lifecycleScope.timeFlowInterval(100) {
            progress++
            mBinding!!.viewProgress.setCurrent(progress)
        }
    }


    fun cancelTask() {
        progress = 0F
        mBinding!!.viewProgress.setCurrent(progress)
        mProTask?.cancel()
    }


    companion object {


        @JvmStatic
        fun newInstance(needBindLogin:Boolean,password: String) = FragmentBindProgress().apply {
            arguments = Bundle().apply {
                putString("dev_manage_pwd", password)
                putBoolean("need_bind_login", needBindLogin)
            }
        }

    }


}
