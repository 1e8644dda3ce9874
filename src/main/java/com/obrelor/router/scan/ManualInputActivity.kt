/*
 * Lets the user type or correct a node serial number, prefilled from the "sn" extra, and passes
 * the trimmed value to AddListActivity with manual_add set. It also observes ManualAddViewModel.
 * An accepted add shows a connecting dialog. The final status closes that dialog and routes to the
 * topology page on "success", or to ManualFailedActivity otherwise.
 */
package com.obrelor.router.scan

import android.os.Bundle
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.base.setOnClick
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.addnode.AddListActivity
import com.obrelor.router.databinding.ActivityManualInputBinding
import com.obrelor.router.topology.NodeTopologyActivity

class ManualInputActivity : BaseVMActivity<ActivityManualInputBinding, ManualAddViewModel>() {

    private var mSn = ""
    private val ADD_TIME_OUT = 100000L

    override fun viewModelClass(): Class<ManualAddViewModel> {
        return ManualAddViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.add_node_input_sn_click)
        // Falls back to an empty string when there are no extras or no "sn" key.
        mSn = intent.extras?.getString("sn", "") ?: ""
        setPageViewAction()
        // The text is set after the watcher is registered, so a prefilled serial passes through it
        // and enables the confirm button.
        mBinding.editSn.setText(mSn)
        setDataObserver()
    }

    private fun setPageViewAction() {
        addAfterTextChanged(mBinding.editSn) {
            mBinding.btnConfirm.isEnabled = !mBinding.editSn.text.toString().isBlank()
        }
        setOnClick(mBinding.pageTitle.btnBack, mBinding.btnConfirm) {
            when (it!!.id) {
                com.obrelor.base.R.id.btn_back -> onBackPressed()
                com.obrelor.router.R.id.btn_confirm -> {
                    val sn = mBinding.editSn.text.toString().trim()
                    toNextActivity(AddListActivity::class.java, Bundle().apply {
                        putString("sn", sn)
                        putBoolean("manual_add", true)
                    })

                }
            }
        }
    }

    private fun setDataObserver() {
        mViewModel.mAddStatus.observe(this) {
            if (it) {
                showMsgDialog(R.string.common_connect, ADD_TIME_OUT)
            }
        }
        mViewModel.mNodeStatus.observe(this) {
            hideDialog()
            if (it == "success") {
                TToast.showToastSuccess(R.string.add_node_success_title)
                toNextActivity(NodeTopologyActivity::class.java)
            } else {
                toNextActivity(ManualFailedActivity::class.java)
            }
        }
    }

}
