/*
 * Shows one welcome image per guide page: newInstance stores the page index in the arguments under
 * "INDEX", onCreate reads it back into mPageIndex, and onResume sets the matching image on the
 * binding.
 */
package com.obrelor.login.splash

import android.os.Bundle
import com.obrelor.base.base.BaseFragment
import com.obrelor.login.databinding.FragmentFirstGuideBinding
import com.obrelor.resource.R
import kotlin.jvm.JvmStatic

class FragmentFirstGuide : BaseFragment<FragmentFirstGuideBinding>() {

    private var mPageIndex = 0 //启动页index

    companion object {
        @JvmStatic
        fun newInstance(pageIndex: Int): FragmentFirstGuide {
            val fragment = FragmentFirstGuide()
            val bundle = Bundle()
            bundle.putInt("INDEX", pageIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyInit() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, mPageIndex keeps 0, so the first image shows.
        arguments?.apply {
            mPageIndex = getInt("INDEX")
        }

    }

    override fun onResume() {
        super.onResume()
        // Only 0 and 1 have their own images; any other index, such as 2 or -1, gets the third.
        when(mPageIndex) {
            0 -> mBinding!!.imageGuide.setImageResource(R.mipmap.ic_welcome_bg1)
            1 -> mBinding!!.imageGuide.setImageResource(R.mipmap.ic_welcome_bg2)
            else -> mBinding!!.imageGuide.setImageResource(R.mipmap.ic_welcome_bg3)
        }
    }
}
