/*
 * Edits the website filter of one parental-control rule: URL filtering on or off, a forbid or
 * permit mode, and a list of up to ten sites. The rule arrives as a serializable intent extra, and
 * each control changes that one ParentControlInfo in place. After every list change the rows are
 * refreshed from parentInfo.urlList. Saving wraps the rule in a ParentControlSet whose action is
 * "add" or "set", depending on the is-add extra, and sends it through the view model.
 */
package com.obrelor.router.parent

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.setModels
import com.elvishew.xlog.XLog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.FastClickListener
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.timeFlow
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.ParentControlInfo
import com.obrelor.base.bean.router.mqtt.ParentControlSet
import com.obrelor.base.bean.router.mqtt.ParentSetData
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.RegexUtil
import com.obrelor.base.utils.Utils
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityParentWebsiteBinding
import com.obrelor.router.databinding.ItemParentWebsiteBinding

class ParentWebsiteActivity : BaseVMActivity<ActivityParentWebsiteBinding, ParentEditViewModel>() {
    /**
     * The single rule that every control on the page edits and that saveData sends; an empty rule
     * is kept when the intent carries none.
     */
    private var parentInfo = ParentControlInfo()
    /**
     * True when creating a rule: it shows btnNext instead of the title Save menu and picks the
     * "add" action and messages in saveData.
     */
    private var isAdd = false
    /**
     * Kept so the confirm callback can dismiss the dialog only for an accepted entry; invalid or
     * duplicate input leaves it open.
     */
    private var websiteDialog: CustomDialog?= null

    override fun viewModelClass() = ParentEditViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        getIntentValue()
        initView()
    }

    private fun getIntentValue() {
        intent?.let {
            // Uses the typed overload on Android 13 and later, where the untyped one is
            // deprecated.
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("parent_control_info", ParentControlInfo::class.java)
            } else {
                it.getSerializableExtra("parent_control_info") as ParentControlInfo
            }
            value?.let {
                parentInfo = it
            }
            // Defaults to false, so a missing extra opens the page in edit mode.
            isAdd = it.getBooleanExtra("parent_control_is_add", false)
        }
    }

    private fun initView() = mBinding.run {
        pageTitle.apply {
            textTitle.text = getString(R.string.em_parent_url_limit)
            btnBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            titleMenu.apply {
                text = getString(R.string.common_save)
                visible(!isAdd)
                setOnClickListener { saveData() }
            }
        }
        btnSwitch.apply {
            isChecked = parentInfo.urlEn == 1
            setOnClickListener {
                // The click listener runs after the switch has toggled, so isChecked already holds
                // the new state.
                parentInfo.urlEn = if (mBinding.btnSwitch.isChecked) 1 else 0
                // Turning filtering on with an empty list seeds one placeholder site. Together
                // with the delete icon hidden at one entry, this keeps at least one site while
                // filtering is on.
                if (mBinding.btnSwitch.isChecked && parentInfo.urlList.isEmpty()) {
                    parentInfo.urlList.add("example.com")
                    mBinding.rvWebList.setModels(parentInfo.urlList)
                    clAddWeb.visible(parentInfo.urlList.size < 10)
                }
                clWebList.visible(mBinding.btnSwitch.isChecked)
                clFilterMode.visible(mBinding.btnSwitch.isChecked)
            }
        }
        // The add row shows only below ten entries; the same check is repeated after every add and
        // delete.
        clAddWeb.visible(parentInfo.urlList.size < 10)
        clWebList.visible(mBinding.btnSwitch.isChecked)
        clFilterMode.visible(mBinding.btnSwitch.isChecked)
        // Applies the stored mode; a value matching neither constant leaves both checkboxes
        // unchecked, shows the allowed tip and is written back unchanged.
        changeUrlMode(parentInfo.urlFilterMode)
        setOnClick(clFilterBanned, cbBannedCheck) {
            changeUrlMode(MODE_BANNED)
        }
        setOnClick(clFilterAllowed, cbAllowedCheck) {
            changeUrlMode(MODE_ALLOWED)
        }

        rvWebList.linear().setup {
            addType<String>(com.obrelor.router.R.layout.item_parent_website)
            onBind {
                ItemParentWebsiteBinding.bind(itemView).apply {
                    tvWebName.text = getModel()
                    // Hides delete when one site remains, so the last entry cannot be removed.
                    ivDelete.visible(this@setup.models!!.size > 1)
                    ivDelete.setOnClickListener {
                        // Removes by the row's modelPosition from parentInfo.urlList, which relies
                        // on the rows being in that list's order, then re-sets the models to
                        // redraw.
                        parentInfo.urlList.removeAt(modelPosition)
                        mBinding.rvWebList.setModels(parentInfo.urlList)
                        clAddWeb.visible(parentInfo.urlList.size < 10)
                    }
                }
            }
        }.setModels(parentInfo.urlList)
        clAddWeb.setOnClickListener {
            // The ten-entry limit is checked again here even though the row is already hidden at
            // ten.
            if (parentInfo.urlList.size < 10) {
                showEditDialog()
            }
        }
        btnNext.apply {
            visible(isAdd)
            setOnClickListener(object : FastClickListener() {
                override fun onFastClick(v: View) {
                    saveData()
                }
            })
        }
    }

    /**
     * Colors the chosen option red and the other grey, checks only its checkbox, swaps the tip and
     * stores the mode. For example, MODE_ALLOWED makes tvAllowedMode red, checks cbAllowedCheck,
     * shows parent_ctrl_allowed_website and sets urlFilterMode to "permit".
     */
    private fun changeUrlMode(mode: String) = mBinding.run {
        tvBannedMode.setTextColor(
            ContextCompat.getColor(
                this@ParentWebsiteActivity,
                if (mode == MODE_BANNED) R.color.red_ff6905 else R.color.black_454a52
            )
        )
        cbBannedCheck.isChecked = mode == MODE_BANNED
        tvAllowedMode.setTextColor(
            ContextCompat.getColor(
                this@ParentWebsiteActivity,
                if (mode == MODE_ALLOWED) R.color.red_ff6905 else R.color.black_454a52
            )
        )
        cbAllowedCheck.isChecked = mode == MODE_ALLOWED
        tvWebTip.text = getString(if (mode == MODE_BANNED) R.string.parent_ctrl_banned_website else R.string.parent_ctrl_allowed_website)
        parentInfo.urlFilterMode = mode
    }

    /**
     * Sends the whole current parentInfo as a one-element list; the first lambda handles success
     * and the second handles failure with an error code.
     */
    private fun saveData() {
        mViewModel.run {
            setParentControl(
                ParentControlSet(ParentSetData(
                    if (isAdd) "add" else "set",
                    mutableListOf(parentInfo)
                )), {
                    if (!isAdd) {
                        TToast.showToastSuccess(R.string.common_save_success)
                    } else {
                        TToast.showToastSuccess(R.string.add_node_success_title)
                    }
                    XLog.i("setParentControlSuccess!!!")
                    // On success, add mode moves on to ParentListActivity and edit mode finishes,
                    // both run through timeFlow(1500) on the lifecycle scope.
                    lifecycleScope.timeFlow(1500) {
                        if (isAdd) {
                            toNextActivity(ParentListActivity::class.java)
                        } else {
                            finish()
                        }
                    }
                }, {
                    // Code -2 shows the rule-count limit from the router basics, falling back to
                    // 10 when they are null.
                    if (it == -2) {
                        TToast.showToastWarning(getString(R.string.parent_ctrl_group_max, Utils.getRouterBasic()?.parent_control_rules_max_num ?: 10))
                    } else if (!isAdd) {
                        TToast.showToastWarning(R.string.common_save_failed)
                    } else {
                        TToast.showToastWarning(R.string.add_node_failed_title)
                    }
                }
            )
        }
    }

    /**
     * On confirm, the input is checked against RegexUtil, then against existing entries, and only
     * then appended.
     */
    private fun showEditDialog() {
        websiteDialog = DialogUtil.showNormalEditDialog(getString(R.string.em_parent_add_url),
            getString(R.string.internet_internet_vlan_tip), getString(R.string.common_cancel),
            getString(R.string.common_ok), { content ->
                if (!RegexUtil.isValidWebsite(content)) {
                    TToast.showToastWarning(R.string.router_devlist_family_url_invalid_tip)
                } else {
                    // Uses exact string equality, so "Example.com" and "example.com" count as
                    // different sites.
                    var exist = false
                    for (it in parentInfo.urlList) {
                        if (it == content) {
                            exist = true
                            break
                        }
                    }
                    if (exist) {
                        TToast.showToastWarning(R.string.em_parent_url_exist)
                    } else {
                        parentInfo.urlList.add(content)
                        mBinding.rvWebList.setModels(parentInfo.urlList)
                        mBinding.clAddWeb.visible(parentInfo.urlList.size < 10)
                        websiteDialog?.dismiss()
                    }
                }
            }, {}, "", getString(R.string.parent_ctrl_url_add_example), false, false)
        websiteDialog?.show()
    }

    /**
     * The two values written to urlFilterMode and compared in changeUrlMode.
     */
    companion object {
        const val MODE_BANNED = "forbid"
        const val MODE_ALLOWED = "permit"
    }
}
