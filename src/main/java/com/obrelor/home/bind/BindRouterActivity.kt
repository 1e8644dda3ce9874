/*
 * Drives a router bind flow through a swipe-disabled pager whose pages are added on demand. Page 0
 * is the login page or the admin-password page. The progress, result and place-setting pages are
 * appended by toNextPage as the flow moves on. Login, bind, admin and place results arrive as
 * LiveData from BindRouterViewModel, and the observers set mPageIndex, switch pages, or go to the
 * main route and finish. Failed logins on page 0 are stored as a per-sn timestamp queue in SPUtil,
 * and five failures within three minutes set a lock time that doLoginDevice enforces for one
 * minute.
 */
package com.obrelor.home.bind

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.base.timeFlow
import com.obrelor.base.bean.router.mqtt.AdminPasswd
import com.obrelor.base.mqtt.MqttController
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.home.TendaMainActivity
import com.obrelor.home.databinding.ActivityBindRouterBinding
import com.obrelor.resource.R

class BindRouterActivity : BaseVMActivity<ActivityBindRouterBinding, BindRouterViewModel>() {

    /**
     * Position 0 holds FragmentBindLogin, or RepeatAdminFragment when isSetPwd is true.
     */
    private var PAGE_LOGIN = 0
    private lateinit var fragmentBindLogin: FragmentBindLogin

    var isBind = false
        private set
    private var isBindSuccess = false
    private var isSetPwd = false
    private var mAdapter: FragmentAdapter? = null

    private var sn: String? = null

    /**
     * Window for counting failed logins, 3 * 60 * 1000 = 180000 ms.
     */
    private val mLimitIntervalTime = 3 * 60 * 1000
    private val mLimitCount = 5

    val PAGE_PROGRESS = 1
    private val PAGE_RESULT = 2
    private val PAGE_PLACE = 3
    /**
     * Serves both as the current stage and as the pager position passed to setCurrentItem.
     */
    var mPageIndex = PAGE_LOGIN
    /**
     * Handed to FragmentAdapter, and the casts below read pages from this list by their page
     * index.
     */
    private var mChildFragment: ArrayList<Fragment> = ArrayList()
    override fun viewModelClass(): Class<BindRouterViewModel> {
        return BindRouterViewModel::class.java
    }

    private val SN_PREFIX = "sn_"

    fun getIsBind(): Boolean = isBind

    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.let {
            isBind = it.getBoolean("bind_device")
            isSetPwd = it.getBoolean("bind_device_set_pwd")
        }
        // Saved device password, keyed by the router sn. The !! throws if getRouterBasic() or its
        // sn is null.
        manageDevPwd = SPUtil.get().getStrValue(Utils.getRouterBasic()?.sn!!)
        if (!isSetPwd) {
            fragmentBindLogin = FragmentBindLogin()
            mChildFragment = arrayListOf(fragmentBindLogin)
        } else {
            mChildFragment = arrayListOf(RepeatAdminFragment())
        }
        mAdapter = FragmentAdapter(supportFragmentManager, lifecycle, mChildFragment)

        mBinding.pageControl.adapter = mAdapter
        mBinding.pageControl.isUserInputEnabled = false
        setDataObserve()

        // When binding with a saved password, the login page is skipped and the progress page
        // opens with needBindLogin true and that password.
        if (isBind) {
            if (manageDevPwd.isNotEmpty()) {
                mPageIndex = PAGE_PROGRESS
                toNextPage(true, manageDevPwd)
            }
        }
    }

    private var setPwd = ""

    private var manageDevPwd = ""

    /**
     * Expects the progress page to exist already. It resets the progress, shows the page and
     * starts the login-and-bind again.
     */
    fun retryBindDevice() {
        mPageIndex = PAGE_PROGRESS
        (mChildFragment[PAGE_PROGRESS] as FragmentBindProgress).resetProgress()
        mBinding.pageControl.setCurrentItem(mPageIndex)
        (mChildFragment[PAGE_PROGRESS] as FragmentBindProgress).doLoginBindMethod()
    }

    private fun toResultPage() {
        mPageIndex = PAGE_RESULT
        toNextPage()
    }


    fun toSetPlacePage() {
        mPageIndex = PAGE_PLACE
        toNextPage()
    }

    /**
     * Each branch adds its page only when the adapter is still short of it. For example,
     * PAGE_RESULT = 2 adds a page only while itemCount < 3. needBindLogin and password are used
     * only when the progress page is first created.
     */
    private fun toNextPage(needBindLogin: Boolean = false,password: String = "") {
        if (mPageIndex == PAGE_PROGRESS) {
            // Once the progress page exists, later calls only reset it, so new needBindLogin or
            // password values are not passed on.
            if (mAdapter!!.itemCount < 2) {
                mAdapter?.addPage(
                    FragmentBindProgress.newInstance(needBindLogin,password))
            }
            (mChildFragment[PAGE_PROGRESS] as FragmentBindProgress).resetProgress()
            mBinding.pageControl.setCurrentItem(mPageIndex)
            return
        }

        if (mPageIndex == PAGE_RESULT) {
            if (mAdapter!!.itemCount < 3) {
                mAdapter?.addPage(
                    FragmentBindResult.newInstance(
                        isBindSuccess
                    )
                )
            } else {
                (mChildFragment[PAGE_RESULT] as FragmentBindResult).setBindResult(isBindSuccess)
            }
            mBinding.pageControl.setCurrentItem(mPageIndex)
            return
        }

        if (mPageIndex == PAGE_PLACE) {
            if (mAdapter!!.itemCount < 4) {
                mAdapter?.addPage(FragmentSetPlace())
            }
            mBinding.pageControl.setCurrentItem(mPageIndex)
            return
        }

    }

    fun doLoginDevice(sn: String,password: String, needBindLogin: Boolean = true) {
        // sn is kept for the failure-queue keys used by the login observer. Blank input becomes
        // "".
        this.sn = if (!StringUtils.isTrimEmpty(sn)) sn else ""
        val lastLockTime = SPUtil.get().getLockTime()
        // Refuses to log in for 60 * 1000 ms after the lock time saved by the failure branch
        // below.
        if (System.currentTimeMillis() - lastLockTime < 60 * 1000) {
            TToast.showToastWarning(R.string.add_device_admin_password_error_locked)
            return
        }
        mViewModel.doLoginDevice(password, isBind, needBindLogin)
    }

    private fun setDataObserve() {

        // On success, this sn's failure queue is removed. When binding, the flow moves to progress
        // once, with the password from the login page or the admin password just set. Otherwise it
        // opens the main route and finishes.
        mViewModel.mLoginStatus.observe(this) {
            if (it) {
                SPUtil.get().removeKey(SN_PREFIX + sn!!)

                if (isBind) {
                    if (mPageIndex != PAGE_PROGRESS) {
                        mPageIndex = PAGE_PROGRESS
                        var passwd = ""
                        if (!isSetPwd) {
                            passwd = fragmentBindLogin.passwd
                        } else {
                            passwd= setPwd
                        }
                        toNextPage(false,passwd)
                    }
                } else {
                    ARouter.getInstance().build("/new/router/main").navigation()
                    finish()
                }
            } else {

                // Only failures on the first page count toward the lock. A failure during progress
                // instead cancels the task and shows a failed result.
                if (mPageIndex == PAGE_LOGIN) {
                    val currentQueue = SPUtil.get().getLockPwdTimeQueue(SN_PREFIX + sn!!)
                    val mCurrentTimeMillis = System.currentTimeMillis()
                    // Timestamps older than this, now minus 180000 ms, are pruned so only recent
                    // failures count.
                    var currentStartTime = mCurrentTimeMillis - mLimitIntervalTime
                    // 每次失败，都判断三分钟内的错误
                    val iterator = currentQueue.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item < currentStartTime) {
                            iterator.remove()
                        }
                    }
                    //避免当前加一条，直接等于5条
                    if (currentQueue.size + 1 < mLimitCount) {
                        currentQueue.offer(mCurrentTimeMillis)
                        SPUtil.get().saveLockPwdTimeQueue(SN_PREFIX + sn!!, currentQueue)
                        showErrorPwdDialog(mLimitCount - currentQueue.size)
                    } else {
                        //>=5次，就提示锁定
                        currentQueue.clear()
                        SPUtil.get().saveLockPwdTimeQueue(SN_PREFIX + sn!!, currentQueue)
                        SPUtil.get().saveLockTime(mCurrentTimeMillis)
                        TToast.showToastWarning(R.string.add_device_admin_password_error_locked)
                    }
                } else {
                    isBindSuccess = false

                    (mChildFragment[PAGE_PROGRESS] as FragmentBindProgress).cancelTask()
                    toResultPage()
                }
            }
        }

        // Results arriving after the result page is shown are ignored. A success waits 1500 ms
        // before switching, while a failure switches at once; both cancel the progress task.
        mViewModel.mBindResult.observe(this) {
            if (mPageIndex == PAGE_RESULT) {
                return@observe
            }
            isBindSuccess = it
            if (isBindSuccess) {
                timeFlow(lifecycleScope, 1500L) {
                    (mChildFragment[PAGE_PROGRESS] as FragmentBindProgress).cancelTask()
                    toResultPage()
                }
            } else {
                (mChildFragment[PAGE_PROGRESS] as FragmentBindProgress).cancelTask()
                toResultPage()
            }

        }

        // After the place is saved, a toast is shown and the main route opens 1.5 s later.
        mViewModel.mPlaceSet.observe(this) {
            TToast.showToastSuccess(R.string.common_save_success)
            timeFlow(lifecycleScope, 1500L) {
                ARouter.getInstance().build("/new/router/main").navigation()
                finish()
            }
        }

        mViewModel.mAdminSet.observe(this) {
            if (it) {
                // Logs in again with the newly set password, skipping the bind login. The login
                // observer then reads setPwd for the progress page.
                doLoginDevice(Utils.getRouterBasic()?.sn!!,setPwd,false)
            }
        }

    }

    /**
     * count is the number of attempts left before the lock, shown in the message.
     */
    private fun showErrorPwdDialog(count: Int) {
        DialogUtil.buildSingleDialog(
            title = getString(R.string.add_device_admin_passwd_err_title),
            content = getString(
                R.string.add_device_admin_connect_failed_tips,
                count.toString()
            ),
            confirmStr = getString(R.string.common_knowned)
        ) {

        }.show()
    }

    /**
     * Confirming removes the locally stored sn and opens TendaMainActivity.
     */
    private fun showPageCloseDialog() {
        DialogUtil.buildNormalDialog(
            title = getString(R.string.add_device_admin_close_title),
            content = getString(R.string.add_device_admin_close_content),
            cancelStr = getString(R.string.add_device_admin_close_btn_finish),
            confirmStr = "",
            cancelAble = true,
            cancelClick = {

            }, confirmClick = {
            val sn = Utils.getRouterBasic()?.sn ?: ""
            Utils.deleteLocalSN(sn)
            toNextActivity(TendaMainActivity::class.java)
        }).show()
    }

    fun setAdminPasswd(adminPasswd: AdminPasswd) {
        // Stored before the request so that the mAdminSet observer can log in with it.
        setPwd = adminPasswd.new_password
        mViewModel.setAdminPasswd(adminPasswd)
    }

    override fun onBackPressed() {
        // Back works only on the first page, where it closes the MQTT client for this client id.
        // On later pages the press is ignored.
        if (mPageIndex == PAGE_LOGIN) {
            MqttController.get().close(Utils.getClientId())
            super.onBackPressed()
        }

    }
}
