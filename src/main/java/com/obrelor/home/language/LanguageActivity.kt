/*
 * Shows the switchable languages as a single-choice list. The title menu is enabled only while the
 * chosen locale differs from the one in use. Tapping the menu waits 500 ms and then saves the
 * locale and its flags in preferences. It then applies the locale, rebuilds the country-code list
 * and opens the main screen with "switch_language" set to true.
 */
package com.obrelor.home.language

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.LanguageUtil
import com.obrelor.base.base.LocaleBean
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.utils.BusinessUtil
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.base.utils.DialogUtil
import com.obrelor.base.utils.LanguageUtilTest
import com.obrelor.base.utils.PhoneUtil
import com.obrelor.base.utils.SPUtil
import com.obrelor.home.TendaMainActivity
import com.obrelor.home.databinding.ActivityLanguageBinding
import com.obrelor.home.databinding.ItemSelectLanguageBinding
import com.obrelor.resource.R
import java.util.Locale

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    /**
     * Stays null until a row is tapped. The !! uses are guarded only by the menu starting disabled
     * and being enabled by a row tap.
     */
    private var mCurrentLanguageType: Locale? = null
    /**
     * Must be assigned before scrollToSelect's posted task reads it.
     */
    private lateinit var listData:List<LocaleBean>

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.titleMenu.isEnabled = false
        mBinding.pageTitle.textTitle.text = getString(R.string.mine_functionname_language)
        setPageViewAction()
    }

    private fun setPageViewAction(){
        // The entry for the language in use comes back already checked.
        listData = LanguageUtil.getSwitchLanguagesWithChecked()
        mBinding.listLanguage.linear().setup {
            addType<LocaleBean>(com.obrelor.home.R.layout.item_select_language)
            onBind{
                val bindingItem = ItemSelectLanguageBinding.bind(this.itemView)
                // The cast holds because LocaleBean is the only type registered with this adapter.
                val items = models as List<LocaleBean>
                val model = this.getModel<LocaleBean>()
                bindingItem.tvLanguage.text = model.name
                bindingItem.cbLanguage.visible(model.checked)
                bindingItem.cbLanguage.isChecked = model.checked
                bindingItem.tvLanguage.setTextColor(
                    if (model.checked){
                        resources.getColor(R.color.red_ff6905)
                    }else{
                        resources.getColor(R.color.black_454a52)
                    }
                )
                // Clears every flag before setting this row's flag, so exactly one row stays
                // checked. notifyDataSetChanged rebinds all rows so the highlight and checkbox
                // move with the selection.
                bindingItem.layoutContent.setOnClickListener{
                    items.forEach {
                        it.checked = false
                    }
                    model.checked = true
                    notifyDataSetChanged()
                    mCurrentLanguageType = model.languageLocale
                    mBinding.pageTitle.titleMenu.isEnabled = !judgeLanguageEqual(mCurrentLanguageType!!)
                }
                // Routes checkbox taps through the row handler so both paths run the same
                // selection logic.
                bindingItem.cbLanguage.setOnClickListener{
                    bindingItem.layoutContent.performClick()
                }
            }
        }.models =listData

        scrollToSelect()

        setOnClick(mBinding.pageTitle.titleMenu,mBinding.pageTitle.btnBack){
            when(it){
                mBinding.pageTitle.btnBack ->{
                    onBackPressed()
                }
                mBinding.pageTitle.titleMenu->{
                    // Disabling the menu at once keeps repeated taps during the 500 ms delay from
                    // queuing more switches.
                    mBinding.pageTitle.titleMenu.isEnabled = false
                    switchLanguage()
                }
            }
        }
    }

    private fun showSwitchLanguageDialog(){
            DialogUtil.buildNormalDialog(getString(R.string.language_switch),getString(R.string.language_switch_tip),getString(R.string.common_cancel),getString(R.string.common_ok),
                false,true,confirmClick = {
                    val sp = SPUtil.get()
                    sp.saveLanguage(mCurrentLanguageType!!)
                    sp.saveIsChina(PhoneUtil.isInland(mCurrentLanguageType!!))
                    sp.saveAppSetLanguage(true)
                    LanguageUtilTest.getInstance().applyAppLanguage(this, mCurrentLanguageType!!)
                    CountryCodeUtil.initCountryCodeList()
                    startToMain()
                }, cancelClick = {
                    mBinding.pageTitle.titleMenu.isEnabled = !judgeLanguageEqual(mCurrentLanguageType!!)
                }
            ).show()
    }
    /**
     * When the current setting is inland or traditional, only that property of the chosen locale
     * is compared. Otherwise the language codes are compared, so Locale("en","GB") matches a
     * current English locale and the menu stays disabled.
     */
    private fun judgeLanguageEqual(languageLocale: Locale): Boolean {
        return if (PhoneUtil.isInland()) {
            PhoneUtil.isInland(languageLocale)
        } else if (PhoneUtil.isTraditional()) {
            PhoneUtil.isTraditional(languageLocale)
        } else {
            BusinessUtil.getCurrentUseLanguageLocale().language == languageLocale.language
        }
    }
    private fun switchLanguage() {
        // The save, apply and country-code steps run after the 500 ms delay on the menu view's
        // handler, and the main screen opens last.
        mBinding.pageTitle.titleMenu.postDelayed({
            SPUtil.get().run {
                saveLanguage(mCurrentLanguageType!!)
                saveIsChina(PhoneUtil.isInland(mCurrentLanguageType!!))
                saveAppSetLanguage(true)
                LanguageUtilTest.getInstance().applyAppLanguage(this@LanguageActivity, mCurrentLanguageType!!)
                CountryCodeUtil.initCountryCodeList()
            }
            startToMain()

        }, 500)
    }

    private fun scrollToSelect(){
        // The 200 ms delay lets the list lay out before visible positions are read. If no row is
        // checked, index stays 0. It scrolls only when the checked row lies past the last visible
        // one, for example index 12 with rows 0 to 9 visible.
        mBinding.listLanguage.postDelayed({
            var index = 0
            for (i in 0 until listData.size){
                if (listData[i].checked){
                    index = i
                    break
                }
            }
            val layoutManager = mBinding.listLanguage.layoutManager as LinearLayoutManager
            val lastPosition: Int = layoutManager.findLastVisibleItemPosition()
            if (index>lastPosition)mBinding.listLanguage.scrollToPosition(index)
        },200)
    }

    private fun startToMain() {
        val bundle = Bundle()
        bundle.putBoolean("switch_language", true)
        toNextActivity(TendaMainActivity::class.java, bundle)
    }
}
