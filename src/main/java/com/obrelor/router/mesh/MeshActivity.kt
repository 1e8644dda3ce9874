/*
 * Shows and toggles the router's mesh mode with one switch image. MeshViewModel reports the stored
 * state on mMeshConfig. Each tap flips meshEnable and sends the new value, and mMeshSet's result
 * either confirms it on the icon or flips it back.
 */
package com.obrelor.router.mesh

import android.os.Bundle
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.mqtt.MeshBtn
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityMeshBinding

/**
 * @Description：Mesh模式
 */
class MeshActivity : BaseVMActivity<ActivityMeshBinding, MeshViewModel>() {
    /**
     * Mirrors the mesh state; it stays false until mMeshConfig reports, and each tap changes it
     * before the router answers.
     */
    private var meshEnable = false
    override fun viewModelClass(): Class<MeshViewModel> {
        return MeshViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding!!.pageTitle.textTitle.text = getString(R.string.manage_function_mesh)
        setPageViewAction()
        setDataObserver()
    }

    private fun setDataObserver() {
        mViewModel!!.mMeshSet.observe(this) {
            hideDialog()
            // On success the icon follows meshEnable; a false result leaves the icon and restores
            // meshEnable to its previous value.
            if (it) {
                TToast.showToastSuccess(if (meshEnable) R.string.net_terminal_child_on else R.string.net_terminal_child_off)
                mBinding!!.btnMesh.setImageResource(if (meshEnable) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
            } else {
                meshEnable = !meshEnable
            }
        }
        mViewModel!!.mMeshConfig.observe(this) {
            // Replaces any local value with what the router reported.
            meshEnable = it
            mBinding!!.btnMesh.setImageResource(if (meshEnable) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
        }
    }

    private fun setPageViewAction() {
        setOnClick(
            mBinding!!.pageTitle.btnBack,
            mBinding!!.btnMesh
        ) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    onBackPressed()
                }
                com.obrelor.router.R.id.btn_mesh -> {
                    // Flipped before sending so that both the request and the later success toast
                    // carry the new state.
                    meshEnable = !meshEnable
                    showMsgDialog(R.string.common_saving_configs)
                    // MeshBtn takes 1 for on and 0 for off.
                    mViewModel!!.setMeshBtnConfig(MeshBtn(if (meshEnable) 1 else 0))
                }
            }
        }
    }
}
