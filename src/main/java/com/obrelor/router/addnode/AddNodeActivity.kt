/*
 * Runs the add-node screen: a two-tab pager for choosing how to add a mesh node, a camera-gated
 * entry to the QR scan page, and the UI for a free-node search run by AddNodeViewModel. The pager
 * only holds empty placeholders, and each page change swaps the matching real fragment into
 * page_content. Two observers react to the view model: a non-empty free-node list opens
 * AddListActivity, while an empty list or a no-device signal shows the retry state. The isTimeout
 * flag is shared by the no-device observer, the free-node observer and the retry button.
 */
package com.obrelor.router.addnode

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.bindFragment
import com.obrelor.base.base.gone
import com.obrelor.base.base.invisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.GradientIndicatorAdapter
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityAddNodeBinding
import com.obrelor.router.scan.ScanNodeActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 添加节点 Activity
 */
class AddNodeActivity : BaseVMActivity<ActivityAddNodeBinding, AddNodeViewModel>() {
    /**
     * Index-aligned with mChildPages and the pager positions: index 0 is the button method, index
     * 1 is the wired method.
     */
    private lateinit var mPageTitles: ArrayList<String>                     // 页面标题
    /**
     * setCurrPage indexes this list by pager position, so it needs an entry for every page bound
     * to pageControl.
     */
    private lateinit var mChildPages: ArrayList<Fragment>                   // 页面集合

    /**
     * Set when mNoDevice fires and cleared by the search button. While it is true, free-node
     * results that arrive late are dropped.
     */
    private var isTimeout = false                                           // 是否已超时
    private var mBaseFragment: Fragment? = null                             // 当前所用的 Fragment

    override fun viewModelClass(): Class<AddNodeViewModel> = AddNodeViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        // 内容描述初始化
        mBinding.pageTitle.textTitle.setText(R.string.add_node_title)
        mBinding.pageTitle.titleMenu.setImageResource(R.mipmap.ic_node_scan)

        // 滚动标题初始化
        mPageTitles = arrayListOf(getString(R.string.add_node_by_button), getString(R.string.add_node_by_wired))

        // 滚动内容初始化
        mChildPages = ArrayList()
        // The order must match mPageTitles. Position 0 shows FragmentKeyMesh and position 1 shows
        // FragmentWiredMesh.
        mChildPages.add(FragmentKeyMesh())
        mChildPages.add(FragmentWiredMesh())

        // 页面布局初始化
        mBinding.pageControl.bindFragment(supportFragmentManager, lifecycle, arrayListOf(FragmentEmpty(), FragmentEmpty()))

        // 指示器适配器初始化
        val mIndiAdapter = GradientIndicatorAdapter(mPageTitles, mBinding.pageControl)
        // The indicator adapter gets the pager as well as the titles, so the tab strip is tied to
        // pageControl.
        mBinding.tabMesh.navigator = CommonNavigator(this).also { it.adapter = mIndiAdapter }

        // 页面点击事件
        setPageViewAction()
        // 页面数据观察
        setDataObserver()
    }

    private fun setPageViewAction() {
        // Forwards every pager event to tabMesh so the indicator follows swipes. Only
        // onPageSelected also changes the shown content.
        mBinding.pageControl.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrPage(position)               // 切换页面
                mBinding.tabMesh.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding.tabMesh.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding.tabMesh.onPageScrollStateChanged(state)
            }

        })

        setOnClick(
            mBinding.pageTitle.btnBack,
            mBinding.pageTitle.titleMenu,
            mBinding.btnSearch
        ) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> onBackPressed()                         // 返回事件
                com.obrelor.base.R.id.title_menu -> {                                     // 扫码添加
                    // Scanning needs the camera. Without the permission, the dialog is shown
                    // instead of the scan page.
                    if (!XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                        showCameraPermission()                                          // 申请权限
                    } else {
                        // Stops the pending search timers so no result or timeout is posted while
                        // the scan page is open.
                        mViewModel.cancelSearch()                                       // 取消空闲节点查找定时器
                        toNextActivity(ScanNodeActivity::class.java)    // 展示扫码页面
                    }
                }
                com.obrelor.router.R.id.btn_search -> {                                   // 重新查找
                    // Resets the screen to its searching state (tip, playing animation, no empty
                    // image, no retry button) before starting again.
                    mBinding.textSearchTip.setText(R.string.add_device_scanning)
                    mBinding.imageAnime.apply {
                        visible()
                        playAnimation()
                    }
                    mBinding.imageNothing.gone()
                    mBinding.btnSearch.gone()
                    mViewModel.doSearchFreeNode()
                    // Cleared so results from the new search are handled again after an earlier
                    // timeout.
                    isTimeout = false
                }
            }
        }
    }

    /**
     *  页面数据更新处理
     */
    private fun setDataObserver() {
        // 空闲节点结果处理
        mViewModel.mFreeNodes.observe(this, {
            // A result that arrives after mNoDevice has already shown the failure state is
            // ignored.
            if (isTimeout) return@observe                                               // 已超时
            // An empty list shows the same UI as a timeout but leaves isTimeout false, so a later
            // non-empty list can still navigate.
            if (it.isEmpty()) {                                                         // 未找到空闲节点
                mBinding.textSearchTip.setText(R.string.add_device_not_find_text)
                mBinding.imageAnime.apply {
                    invisible()
                    pauseAnimation()
                }
                mBinding.imageNothing.visible()
                mBinding.btnSearch.visible()
            } else {                                                                    // 找到空闲节点
                // The whole found list goes to AddListActivity as one Serializable extra under the
                // key "free_node".
                val mBundle = Bundle().also { bundle -> bundle.putSerializable("free_node", it) }
                toNextActivity(AddListActivity::class.java, mBundle)
                mViewModel.cancelSearch()                                               // 取消空闲节点查找定时器
            }
        })

        // 未找到空闲节点
        mViewModel.mNoDevice.observe(this, {
            // Marks the search as timed out, so any free-node result posted after this is dropped
            // until the user retries.
            isTimeout = true                                                            // 设置搜索已超时
            mBinding.textSearchTip.setText(R.string.add_device_not_find_text)
            mBinding.imageAnime.apply {
                invisible()
                pauseAnimation()
            }
            mBinding.imageNothing.visible()
            mBinding.btnSearch.visible()
        })

    }

    /**
     *  切换当前显示的 Fragment
     */
    private fun setCurrPage(position: Int) {
        // Example: selecting position 1 puts FragmentWiredMesh into page_content, replacing
        // whatever fragment was there.
        mBaseFragment = mChildPages[position]
        // commitAllowingStateLoss lets the replace go ahead even after the activity state was
        // saved, but that change may not be restored.
        supportFragmentManager.beginTransaction().replace(com.obrelor.router.R.id.page_content, mBaseFragment!!).commitAllowingStateLoss()
    }

    /**
     *  显示摄像头权限申请对话框
     */
    private fun showCameraPermission() {
        // The first callback asks for the camera permission. The second closes this activity
        // entirely.
        DialogUtil.showPermissionDialog(
            R.mipmap.ic_permission_camera,
            getString(R.string.permission_camera_title),
            getString(R.string.permission_camera_content),
            getString(R.string.tw_app_version_later),
            getString(R.string.common_open),
            false, {
                requirePermission()
            }, {
                finish()
            }
        ).show()
    }

    private fun requirePermission() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA)
            .request(object : OnPermissionCallback {
                // Follows the same path as an already granted permission: stop the search, then
                // open the scan page.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    mViewModel.cancelSearch()           // 取消空闲节点查找定时器
                    toNextActivity(ScanNodeActivity::class.java)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // When the denial is permanent, the system prompt can't be shown again, so the
                    // app settings permission page is opened instead.
                    if (never) {
                        XXPermissions.startPermissionActivity(this@AddNodeActivity, permissions)
                    }
                }

            })
    }

}
