/*
 * Shows the account's Alexa link state as a one-row list, and sends a tap either to the device
 * list (linked) or to account association (not linked). The view model's mBindInfo feeds
 * setDataObserve, which sets icon and nickname resources on the received object and makes it the
 * list's only model. onBind then reads is_linking to pick both the status label and the click
 * target. mIsHaveDate records whether data has ever arrived, so a later null result or false
 * network status shows the empty state only when nothing is already displayed.
 */
package com.obrelor.home.otherplatform

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.bean.router.AlexaBindInfo
import com.obrelor.home.databinding.ActivityOtherPlatformBinding
import com.obrelor.home.databinding.ItemOtherPlatformBinding
import com.obrelor.resource.R

class OtherPlatformActivity :
    BaseVMActivity<ActivityOtherPlatformBinding, OtherPlatformViewModel>() {
    /**
     * Set to true on the first non-null bind info and never reset, so the list stays visible even
     * if a later refresh fails.
     */
    private var mIsHaveDate = false
    companion object {
        const val BIND = "bind"
        /**
         * Passed as an Int under the BIND key when the account is not linked.
         */
        const val BIND_APP_TO_ALEXA = 16
    }

    override fun viewModelClass() = OtherPlatformViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.mine_functionname_third_party)
        // 问号图标
        mBinding.pageTitle.titleMenu.setImageResource(R.mipmap.ic_menu_question)
        mBinding.rlContent.linear().setup {
            // Only AlexaBindInfo models are registered, so any other model type given to this list
            // has no layout.
            addType<AlexaBindInfo>(com.obrelor.home.R.layout.item_other_platform)
            onBind {
                val model = getModel<AlexaBindInfo>()
                val binding = ItemOtherPlatformBinding.bind(itemView)
                // platformIcon and nickname hold resource ids that setDataObserve assigns locally,
                // not values from the server response.
                binding.imageIcon.setImageResource(model.platformIcon)
                binding.textNick.setText(model.nickname)
                binding.textNum.setText(
                    if (model.is_linking)
                        R.string.third_plat_form_binded
                    else R.string.home_page_device_status_not_bind
                )
                binding.root.setOnClickListener {
                    if (model.is_linking) {
                        val bundle = Bundle()
                        // putSerializable requires AlexaBindInfo to be Serializable, so the device
                        // list receives the whole model.
                        bundle.putSerializable(BIND, model)
                        toNextActivity(AlexaDeviceListActivity::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt(BIND, BIND_APP_TO_ALEXA)
                        toNextActivity(AssociatedAccountActivity::class.java, bundle)
                    }
                }
            }
        }

        setPageViewAction()
        setDataObserve()
    }


    private fun setDataObserve() {
        mViewModel.mNetStatus.observe(this) {
            // The empty state appears only when the status is false and no bind info has been
            // shown yet.
            if (!it && !mIsHaveDate) mBinding.layoutState.showEmpty()
        }
        mViewModel.mBindInfo.observe(this) {
            if (it != null) {
                mIsHaveDate = true
                it.platformIcon = R.mipmap.ic_logo_alexa
                it.nickname = R.string.third_plat_form_alex
                // Replaces the list with a single-element list, so repeated fetches never add
                // duplicate rows.
                mBinding.rlContent.setModels(mutableListOf(it))
            } else {
                if (!mIsHaveDate) mBinding.layoutState.showEmpty()
            }
        }
    }

    private fun setPageViewAction() {
        mBinding.pageTitle.btnBack.setOnClickListener { onBackPressed() }
        mBinding.pageTitle.titleMenu.setOnClickListener {
            toNextActivity(AlexaHelpActivity::class.java)
        }
    }
}
