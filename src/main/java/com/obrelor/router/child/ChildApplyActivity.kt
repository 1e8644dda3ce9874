/*
 * Shows one child's filter settings for game, video, pay, social, app install and website
 * blacklist, and lets the user change them. The child's rule arrives in the intent extras, and its
 * IP is the key used to find the same child in the rule list that the view model publishes through
 * mChildInfo. showApplyInfo draws the switches and summary text from the current rule, and runs
 * again each time a new list arrives. Tapping a switch flips that category's enable flag and sends
 * the whole list back through setChildControl. Tapping a row opens a detail screen for that
 * category.
 */
package com.obrelor.router.child

import android.os.Bundle
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.mqtt.ApplyFilter
import com.obrelor.base.bean.router.mqtt.ChildOnlineInfo
import com.obrelor.base.bean.router.mqtt.ChildRule
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityChildApplyBinding

class ChildApplyActivity : BaseVMActivity<ActivityChildApplyBinding, ChildPageViewModel>() {

    /**
     * The same object as mChildRule.applyfilter, because showApplyInfo assigns it by reference.
     * Flipping a flag here therefore also changes the rule.
     */
    private lateinit var mApplyFilter: ApplyFilter
    private lateinit var mChildRule: ChildRule
    /**
     * Position of this child in mRuleList. It stays at -1 until a list with a matching IP arrives,
     * and every switch handler ignores taps while it is -1.
     */
    private var mIndex = -1
    /**
     * IP of the child's rule. The observer matches on it, so the right entry is found even if the
     * list order changes between updates.
     */
    private var ipaddr = ""
    /**
     * Starts empty, so no index is valid and switch taps do nothing until the first list arrives.
     */
    private var mRuleList = mutableListOf<ChildRule>()

    override fun viewModelClass(): Class<ChildPageViewModel> = ChildPageViewModel::class.java

    /**
     * The order matters: mChildRule has to be set from the extras before showApplyInfo reads its
     * applyfilter.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.child_apply)

        val bundle = intent.extras
        if (bundle != null) {
            // The cast assumes the caller stored a ChildRule under "child_rule".
            val childRule = bundle.getSerializable("child_rule") as ChildRule
            mChildRule = childRule
            ipaddr = childRule.ip
        }

        showApplyInfo()
        setPageViewAction()
        setDataObserve()
    }

    /**
     * Each of the first five categories maps to one of three summaries. When enable is true and
     * forbidlist is not empty, an empty allowlist shows "prohibit all", and an allowlist of 3
     * entries shows the allow-count text with 3. Every other case, including a disabled category,
     * shows "allow all".
     */
    private fun showApplyInfo() {
        // Re-read on every call, so after the observer swaps in a fresh mChildRule, the handlers
        // below edit the new filter object.
        mApplyFilter = mChildRule.applyfilter

        mBinding.switchGame.setImageResource(
            if (mApplyFilter.game.enable) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
        mBinding.textRuleGame.text = if (mApplyFilter.game.enable) {
            if (mApplyFilter.game.forbidlist.isNotEmpty()) {
                if (mApplyFilter.game.allowlist.isEmpty()) getString(R.string.child_apply_prohibit_all)
                else getString(R.string.child_apply_allow_count, mApplyFilter.game.allowlist.size)
            } else {
                getString(R.string.child_apply_allow_all)
            }
        } else {
            getString(R.string.child_apply_allow_all)
        }

        mBinding.switchVideo.setImageResource(
            if (mApplyFilter.video.enable) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
        mBinding.textRuleVideo.text = if (mApplyFilter.video.enable) {
            if (mApplyFilter.video.forbidlist.isNotEmpty()) {
                if (mApplyFilter.video.allowlist.isEmpty()) getString(R.string.child_apply_prohibit_all)
                else getString(R.string.child_apply_allow_count, mApplyFilter.video.allowlist.size)
            } else {
                getString(R.string.child_apply_allow_all)
            }
        } else {
            getString(R.string.child_apply_allow_all)
        }

        mBinding.switchPay.setImageResource(
            if (mApplyFilter.pay.enable) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
        mBinding.textRulePay.text = if (mApplyFilter.pay.enable) {
            if (mApplyFilter.pay.forbidlist.isNotEmpty()) {
                if (mApplyFilter.pay.allowlist.isEmpty()) getString(R.string.child_apply_prohibit_all)
                else getString(R.string.child_apply_allow_count, mApplyFilter.pay.allowlist.size)
            } else {
                getString(R.string.child_apply_allow_all)
            }
        } else {
            getString(R.string.child_apply_allow_all)
        }

        mBinding.switchSocial.setImageResource(
            if (mApplyFilter.socialcontact.enable) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
        mBinding.textRuleSocial.text = if (mApplyFilter.socialcontact.enable) {
            if (mApplyFilter.socialcontact.forbidlist.isNotEmpty()) {
                if (mApplyFilter.socialcontact.allowlist.isEmpty()) getString(R.string.child_apply_prohibit_all)
                else getString(R.string.child_apply_allow_count, mApplyFilter.socialcontact.allowlist.size)
            } else {
                getString(R.string.child_apply_allow_all)
            }
        } else {
            getString(R.string.child_apply_allow_all)
        }

        mBinding.switchInstall.setImageResource(
            if (mApplyFilter.installapp.enable) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
        mBinding.textRuleInstall.text = if (mApplyFilter.installapp.enable) {
            if (mApplyFilter.installapp.forbidlist.isNotEmpty()) {
                if (mApplyFilter.installapp.allowlist.isEmpty()) getString(R.string.child_apply_prohibit_all)
                else getString(R.string.child_apply_allow_count, mApplyFilter.installapp.allowlist.size)
            } else {
                getString(R.string.child_apply_allow_all)
            }
        } else {
            getString(R.string.child_apply_allow_all)
        }

        mBinding.switchWebsite.setImageResource(
            if (mApplyFilter.website_blacklist.enable) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
        // Unlike the other categories, the website summary always shows the forbidlist size,
        // whether or not the blacklist is enabled.
        mBinding.textRuleWebsite.text = getString(R.string.child_apply_black_count, mApplyFilter.website_blacklist.forbidlist.size)
    }

    private fun setDataObserve() {
        // Replaces the cached list with the latest one from the router. The first rule with a
        // matching IP becomes the current rule. If none matches, mIndex is -1 and mChildRule keeps
        // its previous value.
        mViewModel.mChildInfo.observe(this) {
            if (it != null) {
                mRuleList = it.child_list
                // Reset before the search, so a list that no longer contains this IP disables the
                // switches again.
                mIndex = -1
                val count: Int = mRuleList.size
                for (i in 0 until count) {
                    val rule: ChildRule = mRuleList[i]
                    if (rule.ip == ipaddr) {
                        mIndex = i
                        mChildRule = rule
                        break
                    }
                }

                // Redraws from the matched rule. If nothing matched, it redraws from the previous
                // rule.
                showApplyInfo()
            }
        }
    }

    private fun setPageViewAction() {
        // The lambda receives the tapped view, and the when block below compares it against each
        // bound view.
        setOnClick(mBinding.pageTitle.btnBack, mBinding.switchGame, mBinding.switchVideo, mBinding.switchPay,
            mBinding.switchSocial, mBinding.switchInstall, mBinding.switchWebsite, mBinding.layoutGame, mBinding.layoutVideo,
            mBinding.layoutPay, mBinding.layoutSocial, mBinding.layoutInstall, mBinding.layoutWebsite) {
            when (it) {
                mBinding.pageTitle.btnBack -> {
                    onBackPressed()
                }
                mBinding.switchGame -> {
                    // Guards against mIndex being -1 or outside the latest list. It also stops a
                    // tap before any list has loaded from writing into the empty mRuleList.
                    if (mIndex !in mRuleList.indices) return@setOnClick
                    // The switch image is not redrawn in this handler. It changes only when
                    // showApplyInfo runs again, for example from the mChildInfo observer.
                    mApplyFilter.game.enable = !mApplyFilter.game.enable
                    // Writes the filter back. Since mApplyFilter already is this rule's filter,
                    // the rule ends up holding the same object either way.
                    mChildRule.applyfilter = mApplyFilter
                    // Puts the edited rule at the matched position, so the list sent next carries
                    // the change for this child and the other entries unchanged.
                    mRuleList[mIndex] = mChildRule
                    // Sends the full rule list, not just this child's rule.
                    mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
                }
                // Same steps as the game switch, applied to the video filter.
                mBinding.switchVideo -> {
                    if (mIndex !in mRuleList.indices) return@setOnClick
                    mApplyFilter.video.enable = !mApplyFilter.video.enable
                    mChildRule.applyfilter = mApplyFilter
                    mRuleList[mIndex] = mChildRule
                    mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
                }
                // Same steps as the game switch, applied to the pay filter.
                mBinding.switchPay -> {
                    if (mIndex !in mRuleList.indices) return@setOnClick
                    mApplyFilter.pay.enable = !mApplyFilter.pay.enable
                    mChildRule.applyfilter = mApplyFilter
                    mRuleList[mIndex] = mChildRule
                    mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
                }
                // Same steps as the game switch, applied to the socialcontact filter.
                mBinding.switchSocial -> {
                    if (mIndex !in mRuleList.indices) return@setOnClick
                    mApplyFilter.socialcontact.enable = !mApplyFilter.socialcontact.enable
                    mChildRule.applyfilter = mApplyFilter
                    mRuleList[mIndex] = mChildRule
                    mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
                }
                // Same steps as the game switch, applied to the installapp filter.
                mBinding.switchInstall -> {
                    if (mIndex !in mRuleList.indices) return@setOnClick
                    mApplyFilter.installapp.enable = !mApplyFilter.installapp.enable
                    mChildRule.applyfilter = mApplyFilter
                    mRuleList[mIndex] = mChildRule
                    mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
                }
                // Same steps as the game switch, applied to the website blacklist. Only its enable
                // flag changes here; the list entries are edited on the website screen.
                mBinding.switchWebsite -> {
                    if (mIndex !in mRuleList.indices) return@setOnClick
                    mApplyFilter.website_blacklist.enable = !mApplyFilter.website_blacklist.enable
                    mChildRule.applyfilter = mApplyFilter
                    mRuleList[mIndex] = mChildRule
                    mViewModel.setChildControl(ChildOnlineInfo(1, mRuleList))
                }
                // Opens the option screen with a display name, a type constant from
                // ChildPageActivity, the whole rule and the game filter. This screen then learns
                // of any edits through mChildInfo, not through a result.
                mBinding.layoutGame -> {
                    val bundle = Bundle()
                    bundle.putString("apply_name", getString(R.string.child_apply_game))
                    bundle.putInt("apply_type", ChildPageActivity.APPLY_TYPE_GAME)
                    bundle.putSerializable("child_rule", mChildRule)
                    bundle.putSerializable("apply_info", mApplyFilter.game)
                    toNextActivity(ChildApplyOptionActivity::class.java, bundle)
                }
                // Same as the game row, with the video name, type and filter.
                mBinding.layoutVideo -> {
                    val bundle = Bundle()
                    bundle.putString("apply_name", getString(R.string.child_apply_video))
                    bundle.putInt("apply_type", ChildPageActivity.APPLY_TYPE_VIDEO)
                    bundle.putSerializable("child_rule", mChildRule)
                    bundle.putSerializable("apply_info", mApplyFilter.video)
                    toNextActivity(ChildApplyOptionActivity::class.java, bundle)
                }
                // Same as the game row, with the pay name, type and filter.
                mBinding.layoutPay -> {
                    val bundle = Bundle()
                    bundle.putString("apply_name", getString(R.string.child_apply_pay))
                    bundle.putInt("apply_type", ChildPageActivity.APPLY_TYPE_PAY)
                    bundle.putSerializable("child_rule", mChildRule)
                    bundle.putSerializable("apply_info", mApplyFilter.pay)
                    toNextActivity(ChildApplyOptionActivity::class.java, bundle)
                }
                // Same as the game row, with the contact name, the social type and the
                // socialcontact filter.
                mBinding.layoutSocial -> {
                    val bundle = Bundle()
                    bundle.putString("apply_name", getString(R.string.child_apply_contact))
                    bundle.putInt("apply_type", ChildPageActivity.APPLY_TYPE_SOCIAL)
                    bundle.putSerializable("child_rule", mChildRule)
                    bundle.putSerializable("apply_info", mApplyFilter.socialcontact)
                    toNextActivity(ChildApplyOptionActivity::class.java, bundle)
                }
                // Same as the game row, with the app name, the install type and the installapp
                // filter.
                mBinding.layoutInstall -> {
                    val bundle = Bundle()
                    bundle.putString("apply_name", getString(R.string.child_apply_app))
                    bundle.putInt("apply_type", ChildPageActivity.APPLY_TYPE_INSTALL)
                    bundle.putSerializable("child_rule", mChildRule)
                    bundle.putSerializable("apply_info", mApplyFilter.installapp)
                    toNextActivity(ChildApplyOptionActivity::class.java, bundle)
                }
                // The website blacklist opens its own screen, which receives only the rule and the
                // blacklist, with no name or type.
                mBinding.layoutWebsite -> {
                    val bundle = Bundle()
                    bundle.putSerializable("child_rule", mChildRule)
                    bundle.putSerializable("apply_info", mApplyFilter.website_blacklist)
                    toNextActivity(ChildWebsiteActivity::class.java, bundle)
                }
            }
        }
    }
}
