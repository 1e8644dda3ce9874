/*
 * Blank fragment; lazyInit does nothing, so only its bound layout shows.
 */
package com.obrelor.router.addnode

import com.obrelor.base.base.BaseFragment
import com.obrelor.router.databinding.FragmentEmptyLayoutBinding

class FragmentEmpty: BaseFragment<FragmentEmptyLayoutBinding>() {
    override fun lazyInit() {
    }
}
