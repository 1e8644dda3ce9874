/*
 * Hosts a three-step import wizard in a ViewPager2 with swiping disabled, so pages change only
 * through onPower, onImport and onBackPressed, which the step fragments call. mPageIndex tracks
 * the intended page while the adapter's list grows and shrinks. Forward moves append a missing
 * page, and back removes the last page before moving the pager. The result page type is chosen
 * from isImported at the moment it is appended.
 */
package com.obrelor.wizard.pwdimport

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.wizard.databinding.ActivityImportAdslBinding

class ImportAdslActivity : BaseVMActivity<ActivityImportAdslBinding, ImportAdslViewModel>() {

    private var PAGE_STEP_ONE = 0

    private val PAGE_STEP_TWO = 1
    private val PAGE_STEP_RESULT = 2
    private var mPageIndex = PAGE_STEP_ONE

    private lateinit var mPageAdapter: ImportFragmentAdapter
    /**
     * Decides whether step three is FragmentImportSuccess or FragmentImportFailed when that page
     * is appended.
     */
    private var isImported: Boolean = false

    override fun viewModelClass(): Class<ImportAdslViewModel> {
        return ImportAdslViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        // Steps one and two start in the adapter, so the first forward move adds nothing.
        val list = ArrayList<Fragment>().apply {
            this.add(FragmentImportStepOne())
            this.add(FragmentImportStepTwo())
        }
        mPageAdapter =
            ImportFragmentAdapter(supportFragmentManager, lifecycle, list)
        mBinding!!.pageControl.adapter = mPageAdapter
        // Blocks swiping so users cannot skip steps or reach a result page out of order.
        mBinding!!.pageControl.isUserInputEnabled = false
    }

    fun onPower() {
        mPageIndex = PAGE_STEP_TWO
        toNextPage()
    }

    fun onImport() {
        mPageIndex = PAGE_STEP_RESULT
        toNextPage()
    }

    private fun toNextPage() {
        if (mPageIndex == PAGE_STEP_TWO) {
            // If the pager already shows step two, there is nothing to add or move.
            if (mBinding!!.pageControl.currentItem == PAGE_STEP_TWO) {
                return
            }
            // Step two is re-added only if back navigation removed it. For example, after going
            // back from step two the list holds one page.
            if (mPageAdapter.itemCount < 2) {
                mPageAdapter.addPage(FragmentImportStepTwo())
            }
            mBinding!!.pageControl.setCurrentItem(mPageIndex)
        } else if (mPageIndex == PAGE_STEP_RESULT) {
            // The result page is appended only once, and if it is still present only the pager
            // moves.
            if (mPageAdapter.itemCount < 3) {
                mPageAdapter.addPage(if (isImported) FragmentImportSuccess() else FragmentImportFailed())
            }
            mBinding!!.pageControl.setCurrentItem(mPageIndex)
        }
    }

    override fun onBackPressed() {
        // On steps two or three, back drops the last page and lowers the index; for example, 2
        // becomes 1 and the result page is removed. On step one the activity's normal back runs.
        if (mPageIndex != PAGE_STEP_ONE) {
            mPageAdapter.removeCurPage()
            mPageIndex--
            mBinding!!.pageControl.setCurrentItem(mPageIndex)
        } else {
            super.onBackPressed()
        }
    }

    inner class ImportFragmentAdapter(
        fm: FragmentManager, lifecycle: Lifecycle, private var fragments: ArrayList<Fragment>
    ) : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int {
            return this.fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return this.fragments[position]
        }

        fun removeCurPage() {
            // Removes the last page in the list, which is the page the host has just been showing.
            val position = itemCount - 1
            fragments.remove(fragments[position])
            notifyItemRemoved(position)
            // Rebinds the positions from the removed one onward so the pager does not keep a stale
            // page.
            notifyItemRangeChanged(position, itemCount)
        }

        fun addPage(fragment: Fragment) {
            // New pages go at the end. createFragment returns the stored instance instead of
            // building a new one.
            fragments.add(fragment)
            notifyItemInserted(itemCount - 1)
            notifyItemChanged(itemCount - 1)
        }
    }
}
