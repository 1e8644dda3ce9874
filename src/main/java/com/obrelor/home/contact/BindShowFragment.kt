/*
 * Shows the phone number or email that is currently bound, read from ContactEditActivity, with
 * titles and tips chosen by the host's bind type. The back button hands off to the host's back
 * handling. The change button asks the host to show page 1.
 */
package com.obrelor.home.contact

import com.obrelor.base.base.BaseFragment
import com.obrelor.base.base.setOnClick
import com.obrelor.base.utils.StrUtil
import com.obrelor.home.databinding.FragmentBindShowBinding
import com.obrelor.resource.R

class BindShowFragment : BaseFragment<FragmentBindShowBinding>() {
    override fun lazyInit() {
        val phone: String? = (activity as ContactEditActivity).getBindPhone()
        val email: String? = (activity as ContactEditActivity).getBindEmail()
        // The `!!` throws if lazyInit runs without a view binding.
        mBinding!!.let {
            // A type of 0 shows the phone texts and 1 shows the email texts; any other value
            // leaves the views as the layout set them.
            when ((activity as ContactEditActivity).getBindType()) {
                0 -> {
                    it.pageTitle.textTitle.setText(R.string.personal_bind_phone_title)
                    it.textBindTitle.setText(R.string.personal_bind_phone_current)
                    // A null account is replaced by an empty string before it is formatted.
                    it.textBindAccount.text = StrUtil.parsePhone(phone ?: "")
                    it.textBindTip.setText(R.string.personal_bind_phone_tip)
                    it.btnChange.setText(R.string.personal_bind_phone_change)
                }
                1 -> {
                    it.pageTitle.textTitle.setText(R.string.personal_bind_email_title)
                    it.textBindTitle.setText(R.string.personal_bind_email_current)
                    it.textBindAccount.text = StrUtil.parseEmail(email ?: "")
                    it.textBindTip.setText(R.string.personal_bind_email_tip)
                    it.btnChange.setText(R.string.personal_bind_email_change)
                }
            }
        }
        setPageViewAction()
    }

    private fun setPageViewAction() {
        setOnClick(mBinding!!.pageTitle.btnBack, mBinding!!.btnChange) {
            when (it.id) {
                com.obrelor.base.R.id.btn_back -> {
                    (activity as ContactEditActivity).onBackPressed()
                }

                // The host handles the page switch, so this fragment keeps no state across the
                // change.
                com.obrelor.home.R.id.btn_change -> {
                    (activity as ContactEditActivity).toNextPage(1)
                }
            }
        }
    }
}
