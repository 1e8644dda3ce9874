/*
 * Fragment base that creates its ViewModel in onViewCreated from viewModelClass and forwards
 * resume and pause to it. onResume and onPause read mViewModel, so they require onViewCreated to
 * have run first.
 */
package com.obrelor.base.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    protected lateinit var mViewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
        subscribe()
    }

    private fun subscribe() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view subscribes again without duplicates.
        mViewModel.mNetStatus.observe(viewLifecycleOwner) { status ->
            if (!status) {
                // When mBinding is null, no toast is scheduled.
                mBinding?.root?.postDelayed({
                    TToast.showToastWarning(R.string.common_network_disable)
                }, 100)
            }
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
}
