/*
 * Key Mesh add-node page; lazyInit does nothing, so only its bound layout shows.
 */
package com.obrelor.router.addnode

import com.obrelor.base.base.BaseFragment
import com.obrelor.router.databinding.FragmentKeyMeshBinding

/**
 * Key Mesh添加节点
 */
class FragmentKeyMesh: BaseFragment<FragmentKeyMeshBinding>() {

    override fun lazyInit() {

    }
}
