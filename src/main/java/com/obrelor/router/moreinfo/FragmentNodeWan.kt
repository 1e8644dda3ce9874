/*
 * Fragment bound to FragmentNodeWanBinding whose lazyInit hook performs no setup.
 */
package com.obrelor.router.moreinfo

import com.obrelor.base.base.BaseFragment
import com.obrelor.router.databinding.FragmentNodeWanBinding

/**
 * 连接方式
 */
class FragmentNodeWan : BaseFragment<FragmentNodeWanBinding>() {

    override fun lazyInit() {

    }
}
