/*
 * Shows the import-failed page of the ImportAdslActivity wizard and assumes it is hosted there. A
 * highlighted, tappable phrase in the retry tip closes the activity. The back button goes through
 * the host's own page-removing back handling.
 */
package com.obrelor.wizard.pwdimport

import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.utils.SpannableText
import com.obrelor.resource.R
import com.obrelor.wizard.databinding.FragmentImportFailedBinding

class FragmentImportFailed : BaseFragment<FragmentImportFailedBinding>() {

    override fun lazyInit() {
        mBinding!!.pageTitle.textTitle.setText(R.string.internet_pppoe_import_fail_title)
        setPageViewAction()
    }

    private fun setPageViewAction() {
        // Builds a clickable span from the tip text and the phrase inside it, coloured red_ff9b29.
        // Tapping it finishes the host activity.
        SpannableText(requireContext(), false, R.color.red_ff9b29).setClickParam(
            getString(R.string.internet_pppoe_import_again_tip),
            getString(R.string.internet_pppoe_import_again_tip_set)
        ).setTextView(mBinding!!.textContinue)
            .setClickListener(object : SpannableText.ITextListener {
                override fun onClickText(position: Int) {
                    (activity as ImportAdslActivity).finish()
                }
            })

        // Clicked views are matched by reference here, while the sibling pages match them by view
        // id.
        setOnClick(mBinding!!.pageTitle.btnBack, mBinding!!.btnDetect) {
            when (it) {
                mBinding!!.pageTitle.btnBack -> {
                    (activity as ImportAdslActivity).onBackPressed()
                }
                mBinding!!.btnDetect -> {

                }
            }
        }
    }
}
