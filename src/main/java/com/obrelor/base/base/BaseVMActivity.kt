/*
 * Activity base that gets its ViewModel from the class returned by viewModelClass. It binds the
 * view model to the activity lifecycle and forwards resume and pause to it. The view model is
 * created before the base onCreate runs, then its LiveData is observed. mLoading shows or hides
 * the message dialog, a false mNetStatus shows a warning toast, and each mToastCode goes to
 * ErrorHandle.handleErrorCode.
 */
package com.obrelor.base.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.obrelor.base.utils.ErrorHandle
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel()
        super.onCreate(savedInstanceState)
        mViewModel.bindLifecycle(lifecycle)
        LogUtils.i("onCreate:" + javaClass.name)
        subscribe()
    }

    private fun subscribe() {
        // The loading value destructures into a show flag, a message and a time; the time is
        // converted to Long for showMsgDialog.
        mViewModel.mLoading.observe(this) { (showOrCloseDialog, msg, time) ->
            if (showOrCloseDialog) {
                showMsgDialog(msg, time.toLong())
            } else {
                hideDialog()
            }
        }

        mViewModel.mNetStatus.observe(this) { status ->
            if (!status) {
                // The warning is posted through the root view with a 100 ms delay.
                mBinding.root.postDelayed({
                    TToast.showToastWarning(R.string.common_network_disable)
                }, 100)
            }
        }

        mViewModel.mToastCode.observe(this) {
            ErrorHandle.handleErrorCode(it)
        }
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[viewModelClass()]
    }

    abstract fun viewModelClass(): Class<VM>

    override fun onResume() {
        super.onResume()
        mViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewModel.onPause()
    }

    /**
     * 在页面生命周期作用域内执行请求
     */
    fun <T> launch(block: suspend () -> BaseResponse<T>): Job {
        // The coroutine is cancelled with the activity's lifecycle. The returned response is
        // discarded, so any handling belongs inside the block.
        return lifecycleScope.launch {
            block()
        }
    }
}
