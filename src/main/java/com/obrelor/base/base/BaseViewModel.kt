/*
 * Gives ViewModels shared UI state as LiveData: a loading-dialog triple, toast error codes and
 * network status. All of it is written with postValue, so any thread may set it. launch runs a
 * suspend block in viewModelScope, shows and hides the loading dialog around it and adds the job
 * to mAutoJob, which bindLifecycle ties to a Lifecycle. onResume and onPause keep isVisibleUser in
 * step with the screen.
 */
package com.obrelor.base.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvishew.xlog.XLog
import com.obrelor.base.utils.NetworkUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 *  ViewModel 基类 管理了一些ViewModel 通用的方法
 */
open class BaseViewModel : ViewModel() {


    /**
     * Collects every job started by launch; bindLifecycle hands it a Lifecycle.
     */
    protected val mAutoJob: BaseJob = BaseJob()

    fun bindLifecycle(lifecycle: Lifecycle) {
        mAutoJob.bindTo(lifecycle)
    }

    var isVisibleUser: Boolean = false //绑定到UI 可见用户

    protected val _netStatus = MutableLiveData<Boolean>()
    val mNetStatus: LiveData<Boolean> = _netStatus


    private val _toastCode = MutableLiveData<Int>() //message by code
    val mToastCode: LiveData<Int> = _toastCode


    private val _loading = MutableLiveData<Triple<Boolean, String, Long>>() //<show,msg,time>
    val mLoading: LiveData<Triple<Boolean, String, Long>> = _loading


    open fun onResume() {
        isVisibleUser = true
    }

    open fun onPause() {
        isVisibleUser = false
    }

    //显示加载框
    fun showLoadDialog(msg: String = "", time: Long = 0) {
        // postValue may run off the main thread. If show and hide are both posted before the main
        // thread runs, observers see only the last value.
        _loading.postValue(Triple(true, msg, time))
    }

    fun hideLoadDialog() {
        _loading.postValue(Triple(false, "", 0))

    }


    //弹出错误提示
    fun showToastTip(code: Int, codeFilters: List<Int> = ArrayList()) {
        // A code listed in codeFilters is dropped silently; with the default empty list, every
        // code is posted.
        if (!codeFilters.contains(code))
            _toastCode.postValue(code)
    }


    fun <T> launch(
        showLoading: Boolean = false,
        msg: String = "",
        block: suspend () -> T
    ): Job {

        val job = viewModelScope.launch {
            if (showLoading)
                showLoadDialog(msg)
            try {
                block()
            } catch (e: Exception) {
                // A failing block is logged instead of crashing the app; cancellation is not logged.
                if (e !is CancellationException) XLog.e("launch failed", e)
            } finally {
                // This is in finally, so the dialog is hidden whether block returns, throws or is
                // cancelled.
                if (showLoading)
                    hideLoadDialog()
            }
        }
        mAutoJob.add(job)

        return job
    }


    /**
     * 环境判断
     * true 为无网络，false 为有网络
     */
    protected fun judgeNet(): Boolean {
        // Posts true when connected but returns the opposite, so true means no network.
        val netStatus = NetworkUtil.isNetWorkIsConnected()
        _netStatus.postValue(netStatus)
        return !netStatus //无网络
    }



}
