/*
 * Hosts a screen with two fragment pages in a ViewPager2 and a tab strip that follows it. Page
 * selection moves the tab indicator and shows the invite button only on the first page. The list
 * of shared ids is supplied from outside through setShareUid. The invite button checks that list's
 * size, then either warns or opens the invite screen with the ids.
 */
package com.obrelor.home.share

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.bindFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.utils.GradientIndicatorAdapter
import com.obrelor.base.widget.TToast
import com.obrelor.home.databinding.ActivityShareMainBinding
import com.obrelor.resource.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ShareMainActivity : BaseActivity<ActivityShareMainBinding>() {
    private lateinit var mPageTitles: ArrayList<String>
    private lateinit var mChildPages: ArrayList<Fragment>
    /**
     * Index of the last selected page, written by the page callback; it starts at 0, so the first
     * page counts as selected.
     */
    private var mPosition: Int = 0
    /**
     * Current shared ids. setShareUid replaces the contents, the invite limit reads the size, and
     * the invite screen receives the list.
     */
    private val listShareUid = arrayListOf<String>()
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.apply {
            textTitle.setText(R.string.account_share_manage_title)
        }

        // Titles and pages are paired by index, so their order must match: index 0 titles the
        // first fragment.
        mPageTitles = arrayListOf(
            getString(R.string.account_share_i_shared),
            getString(R.string.account_share_i_received)
        )
        mChildPages = arrayListOf(
            ShareListFragment(),
            AcceptListFragment()
        )

        mBinding.pageControl.bindFragment(supportFragmentManager, lifecycle, mChildPages)

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two tabs across the navigator's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = GradientIndicatorAdapter(mPageTitles, mBinding.pageControl)
        mBinding.pageTab.navigator = commonNavigator

        setPageViewAction()
    }

    /**
     * Clears the list before adding, so repeated calls replace the ids instead of appending;
     * duplicate ids within one call are kept and count toward the limit.
     */
    fun setShareUid(uids: MutableList<String>) {
        listShareUid.apply {
            clear()
            addAll(uids)
        }
    }

    private fun setPageViewAction() {

        mBinding.apply {
            btnInvite.text = "+ " + getString(R.string.account_share_invite_member)
            pageControl.apply {
                // Each pager event is forwarded to pageTab so the indicator tracks swipes and
                // scroll state.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mPosition = position
                        // For example, selecting position 1 hides the invite button, and returning
                        // to 0 shows it again.
                        btnInvite.visible(mPosition == 0)
                        pageTab.onPageSelected(position)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        pageTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        pageTab.onPageScrollStateChanged(state)
                    }
                })
            }

            setOnClick(
                pageTitle.btnBack, btnInvite
            ) {
                when (it) {
                    pageTitle.btnBack -> onBackPressed()
                    btnInvite -> {
                        // At most 5 members can be shared with
                        if (listShareUid.size >= 5) {
                            TToast.showToastWarning(
                                getString(R.string.account_share_invite_count_max_tip, 5)
                            )
                        } else {
                            toNextActivity(ShareInviteActivity::class.java, Bundle().apply {
                                // Passes the id list itself under this key.
                                putStringArrayList("share_count", listShareUid)
                            })
                        }
                    }
                }
            }
        }
    }
}
