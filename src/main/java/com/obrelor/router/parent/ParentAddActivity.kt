/*
 * Collects a name for a new parental-control group, rejects names already used in the list passed
 * in the intent, and hands the new entry on to ParentDeviceActivity. initValues reads that list
 * before initView wires the screen. The text watcher keeps parentInfo.groupName in step with the
 * field and enables Next only while the text is non-empty. The same parentInfo object is put into
 * the bundle when Next is tapped.
 */
package com.obrelor.router.parent

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.addFilter
import com.obrelor.base.bean.router.mqtt.ParentControlInfo
import com.obrelor.base.utils.ByteLenFilter
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityParentAddBinding

class ParentAddActivity : BaseActivity<ActivityParentAddBinding>() {

    var parentInfo = ParentControlInfo()
    private var infoList = mutableListOf<ParentControlInfo>()

    override fun initValues(bundle: Bundle?) {
        // Without extras, infoList stays empty, so any name passes the uniqueness check.
        intent.extras?.let {
            @Suppress("UNCHECKED_CAST")
            infoList = it.getSerializable("parent_control_list") as MutableList<ParentControlInfo>
        }
        initView()
    }

    private fun initView() {

        mBinding.pageTitle.textTitle.text = getString(R.string.em_parent_new_title)
        mBinding.pageTitle.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        with(mBinding.etGroupName) {

            addFilter(ByteLenFilter(60))

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    p0?.let {
                        val group = it.toString()
                        mBinding.btnNext.isEnabled = group.isNotEmpty()
                        // Mutates the shared parentInfo in place, so the bundle always carries the
                        // latest typed name.
                        parentInfo.groupName = group
                    }
                }
            })
        }
        with(mBinding.btnNext) {
            // Starts disabled so an untouched, empty name cannot be submitted.
            isEnabled = false
            setOnClickListener {

                // group names must be unique
                if (infoList.any { p ->
                        p.groupName == parentInfo.groupName
                    }) {
                    // Matching is exact and case-sensitive, so with an existing "Kids" the name
                    // "kids" is still accepted.
                    TToast.showToastWarning(R.string.em_parent_name_exist)
                    return@setOnClickListener
                }

                val bundle = Bundle()
                bundle.putSerializable("parent_control_info", parentInfo)
                // Marks the bundle as the add flow, as opposed to editing an existing group.
                bundle.putBoolean("parent_control_is_add", true)
                toNextActivity(ParentDeviceActivity::class.java, bundle)
            }
        }
    }
}
