/*
 * Runs a one-page verification-code flow for closing an account. It reads the entry type, verify
 * type, account and two codes from the extras, seeds the view model with the codes, and shows one
 * VerifyCodeSimpleFragment in a ViewPager2 with swiping disabled. The fragment calls getVerifyCode
 * and doCheckCancelAccountVerifyCode. Results return through the view model's LiveData observers:
 * a successful send restarts the fragment's countdown, and a successful check opens
 * CloseFreezeActivity.
 */
package com.obrelor.home.center

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvishew.xlog.XLog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FragmentAdapter
import com.obrelor.base.databinding.ActivityVerifyCodeBinding
import com.obrelor.base.utils.SPUtil
import com.obrelor.base.widget.TToast
import com.obrelor.home.closeaccount.CloseFreezeActivity
import com.obrelor.resource.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

class VerifyCodeActivity : BaseVMActivity<ActivityVerifyCodeBinding, VerifyCodeViewModel>() {

    companion object {
        const val ENTRY_TYPE_CANCEL_ACCOUNT = "cancel_account"
    }

    override fun setBarColor() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(false)
            .light(true)
            .apply()
    }

    private lateinit var mPageAdapter: FragmentAdapter
    /**
     * Only compared with 0. Zero sends true as the first argument of doCheckCodeCancelAccount, and
     * any other value sends false.
     */
    private var verifyType = 0
    /**
     * The fragment reads this when a code is completed. Only the account-cancellation value
     * triggers a check.
     */
    var entryType = ENTRY_TYPE_CANCEL_ACCOUNT
        private set
    /**
     * The fragment reads this in onResume to decide between phone and email and to build the
     * masked hint.
     */
    var account = ""
        private set
    private val mChildFragments = arrayListOf<Fragment>()
    /**
     * Kept as a field so the send-result observer can reach the same instance the adapter shows.
     */
    private val mVerifyCodeFragment = VerifyCodeSimpleFragment()

    override fun viewModelClass() = VerifyCodeViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.apply {
            entryType = getString("pwd_entry_type", ENTRY_TYPE_CANCEL_ACCOUNT)
            verifyType = getInt("verify_type", 0)
            account = getString("account_info", "")
            // Both codes default to empty strings when the extras lack them.
            mViewModel.mRandCode = getString("rand_code", "")
            mViewModel.mVerifyCode = getString("verify_code", "")
        }

        mChildFragments.add(mVerifyCodeFragment)
        mPageAdapter = FragmentAdapter(supportFragmentManager, lifecycle, mChildFragments)
        // 设置ViewPager2
        mBinding.pageRegister.apply {
            adapter = mPageAdapter          // 页面适配器
            isUserInputEnabled = false      // 禁止手动滑动
        }

        setDataObserve()
    }

    private fun setDataObserve() {
        // 获取验证码结果
        mViewModel.mCodeStatus.observe(this) {
            XLog.d("验证码发送结果 = $it")
            // A false result is only logged; the countdown is not restarted.
            if (it) {
                // 显示验证码发送结果
                TToast.showToastSuccess(R.string.success_code_send)
                // 触发界面响应
                mVerifyCodeFragment.setCodeButtonStatus()
            }
        }

        mViewModel.mCloseStatus.observe(this) {
            if (it) {
                // 解除成功后
                toNextActivity(CloseFreezeActivity::class.java)
            }
        }
    }

    fun getVerifyCode() {
        // The phone code comes from saved preferences, not from the intent extras.
        mViewModel.getVerifyCode(entryType, account, SPUtil.get().loginPhoneCode)
    }

    fun doCheckCancelAccountVerifyCode(code: String) {
        mViewModel.doCheckCodeCancelAccount(verifyType == 0, account, code)
    }

}
