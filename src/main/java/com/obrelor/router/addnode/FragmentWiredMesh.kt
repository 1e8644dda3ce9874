/*
 * Wired Mesh add-node page; lazyInit does nothing, so only its bound layout shows.
 */
package com.obrelor.router.addnode

import com.obrelor.base.base.BaseFragment
import com.obrelor.router.databinding.FragmentWiredMeshBinding

/**
 * 有线Mesh添加节点
 */
class FragmentWiredMesh: BaseFragment<FragmentWiredMeshBinding>() {

    override fun lazyInit() {

    }
}
