/*
 * Shows network terminals in tabs. A ViewPager2 holds an online and an offline fragment, plus a
 * blacklist fragment when not in mesh mode, and a CommonNavigator tab strip follows the pager's
 * selection and scroll callbacks. Delete mode only affects the offline page: the title menu
 * toggles it, the bottom bar selects all or removes checked entries through the view model, and
 * the fragment reports its selection back through setBottomViewStatus and setBarMenuVisible.
 * View-model LiveData ends delete mode after a removal and rewrites the tab titles with list
 * counts.
 */
package com.obrelor.router.terminal

import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.bindFragment
import com.obrelor.base.base.gone
import com.obrelor.base.base.invisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.utils.GradientIndicatorAdapter
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityTerminalListBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import kotlin.math.abs

class TerminalListActivity : BaseVMActivity<ActivityTerminalListBinding, TerminalListViewModel>() {

    private lateinit var mChildPages: ArrayList<Fragment>
    private lateinit var mPageTitles: ArrayList<String>
    /**
     * True while the offline list shows checkboxes; the title menu flips it and resetBottomLayout
     * forces it false.
     */
    private var isModeDelete = false
    var mNavigator: CommonNavigator? = null
    /**
     * Read from the launching intent's "work_mode" extra and stays 0 when there are no extras.
     */
    var mWorkMode = 0
    /**
     * Touch origin of the current gesture in pixels, recorded on ACTION_DOWN and reset to 0 on
     * ACTION_UP.
     */
    private var mStartX = 0
    private var mStartY = 0
    /**
     * Index of the offline fragment in mChildPages. Both list layouts put it second, so the casts
     * to FragmentOfflineTerminal below hold in either mode.
     */
    private val PAGE_OFFLINE = 1
    /**
     * Currently selected page, updated in onPageSelected and read by setBarMenuVisible.
     */
    private var mPosition = 0
    override fun viewModelClass() = TerminalListViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if (bundle != null)
            mWorkMode = bundle.getInt("work_mode", 0)
        mBinding.pageTitle.run {
            textTitle.setText(R.string.net_terminal)
            titleMenu.setText(R.string.common_delete)
            titleMenu.invisible()
        }
        // Titles and pages must keep the same length and order in both branches, because tab index
        // N maps to fragment N.
        if (Utils.isMeshMode()) {
            mPageTitles = arrayListOf<String>(getString(R.string.net_terminal_online),
                getString(R.string.net_terminal_offline))
            mChildPages =
                arrayListOf<Fragment>(FragmentOnlineTerminal(), FragmentOfflineTerminal())
        } else {
            mPageTitles =
                arrayListOf<String>(getString(R.string.net_terminal_online),getString(R.string.net_terminal_offline),getString(R.string.net_terminal_black))
            mChildPages =
                arrayListOf<Fragment>(FragmentOnlineTerminal(),FragmentOfflineTerminal(),FragmentBlackTerminal())
        }

        mBinding.pageControl.bindFragment(
            supportFragmentManager,
            lifecycle,
            mChildPages
        )
        mNavigator = CommonNavigator(this)
        mNavigator?.adapter = GradientIndicatorAdapter(mPageTitles, mBinding.pageControl)
        mBinding.tabTerminal.navigator = mNavigator
        setPageViewAction()
        setDataObserver()
    }

    private fun setPageViewAction() {
        mBinding.pageControl.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPosition = position
                mBinding.tabTerminal.onPageSelected(position)
                // Leaving the offline page cancels delete mode, so checkboxes and the bottom bar
                // do not stay active on other tabs.
                if (mPosition != PAGE_OFFLINE) {
                    resetBottomLayout()
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding.tabTerminal.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding.tabTerminal.onPageScrollStateChanged(state)
            }
        })
        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.pageTitle.titleMenu,
            mBinding.btnRemove
        ) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    //返回
                    onBackPressed()
                }
                com.obrelor.base.R.id.title_menu -> {
                    //编辑删除
                    isModeDelete = !isModeDelete
                    mBinding.pageTitle.titleMenu.setText(
                        if (isModeDelete) R.string.common_cancel else R.string.common_delete
                    )
                    mBinding.layoutBottom.visible(isModeDelete)
                    (mChildPages[PAGE_OFFLINE] as FragmentOfflineTerminal).setCheckMode(
                        isModeDelete
                    )
                }
                com.obrelor.router.R.id.btn_remove -> {
                    //移除选中
                    val removeList =
                        (mChildPages[PAGE_OFFLINE] as FragmentOfflineTerminal).getRemoveList()
                    mViewModel.doOfflineRemove(removeList)
                }
            }
        }
        mBinding.boxSelect.setOnClickListener {
            // In the click listener isChecked already holds the new state, so ticking the box
            // enables removal and unticking disables it at 0.6 alpha.
            val isAll = mBinding.boxSelect.isChecked
            (mChildPages[PAGE_OFFLINE] as FragmentOfflineTerminal).checkAllOrCancel(isAll)
            mBinding.btnRemove.run {
                isEnabled = isAll
                alpha = if (isAll) 1f else 0.6f
            }
        }
    }


    private fun setDataObserver() {
        // Each removal emission shows a toast and then clicks the title menu. Because delete mode
        // is on when a removal starts, this toggle turns it off and hides the bottom bar.
        mViewModel.mRemoveStatus.observe(this) {
            TToast.showToastSuccess(R.string.net_terminal_delete_success)
            mBinding.pageTitle.titleMenu.performClick()
        }
        mViewModel.mRefreshPageTitle.observe(this) {
            // Only a true value rebuilds the titles; false is ignored.
            if (it)
                refreshPageTitle()

        }
    }


    fun setBarMenuVisible(isShow: Boolean) {
        // The visibility call gets true only when isShow is set and the offline page is the
        // current one.
        mBinding.pageTitle.titleMenu.invisible(isShow && mPosition == PAGE_OFFLINE)
    }

    /**
     * Unlike the menu toggle, this always forces delete mode off, and gone() removes the bottom
     * bar from layout.
     */
    fun resetBottomLayout() {
        isModeDelete = false
        return mBinding.run {
            pageTitle.titleMenu.setText(getString(R.string.common_delete))
            layoutBottom.gone()
            (mChildPages[PAGE_OFFLINE] as FragmentOfflineTerminal).setCheckMode(
                isModeDelete
            )
        }
    }

    /**
     * The fragment calls this with its selection state. For example, 2 of 5 checked gives an
     * unticked select-all box and an enabled remove button at full alpha; with none checked, the
     * button is disabled at 0.6 alpha.
     */
    fun setBottomViewStatus(isAllChecked: Boolean, isChecked: Boolean) {
        mBinding.boxSelect.isChecked = isAllChecked
        return mBinding.btnRemove.run {
            isEnabled = isChecked
            alpha = if (isChecked) 1f else 0.6f
        }
    }

    /**
     * Once a move is more vertical than horizontal, for example dx 10 and dy 40, pager swiping is
     * disabled until ACTION_UP, so vertical lists can scroll without flipping pages. The event is
     * always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = ev.x.toInt()
                mStartY = ev.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt() - mStartX
                val moveY = ev.y.toInt() - mStartY
                val absX = abs(moveX)
                val absY = abs(moveY)
                if (absX < absY) {
                    mBinding.pageControl.setUserInputEnabled(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                mStartX = 0
                mStartY = 0
                mBinding.pageControl.setUserInputEnabled(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Does nothing while the navigator is null. Otherwise it rebuilds the titles in place with
     * counts, such as online title plus "(3)", and adds the blacklist title only outside mesh
     * mode. This matches the pages built in initValues as long as Utils.isMeshMode() returns the
     * same result.
     */
    private fun refreshPageTitle() {
        mNavigator?.run {
            mPageTitles.clear()
            mPageTitles.add(getString(R.string.net_terminal_online) + "(" + mViewModel.onLineListSize + ")")
            mPageTitles.add(getString(R.string.net_terminal_offline) + "(" + mViewModel.offLineListSize + ")")
            if (!Utils.isMeshMode()){
                mPageTitles.add(getString(R.string.net_terminal_black) + "(" + mViewModel.blackListSize + ")")
            }
            adapter.notifyDataSetChanged()
        }
    }
}
