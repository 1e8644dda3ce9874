package com.obrelor.base.common

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrelor.base.base.BaseActivity
import com.obrelor.base.base.addAfterTextChanged
import com.obrelor.base.databinding.ActivitySelectCountryCodeBinding
import com.obrelor.base.databinding.ItemSelectCountryCodeBinding
import com.obrelor.base.utils.CountryCodeBean
import com.obrelor.base.utils.CountryCodeUtil
import com.obrelor.resource.R

/**
 * Written from its callers (login, register and contact screens): the list of countries and
 * their phone codes, the current one ("select_country_code_current") checked, filtered by the
 * search box (name, code or phone code). Tapping one returns it as "select_country_code" with
 * RESULT_OK.
 */
class SelectCountryCodeActivity : BaseActivity<ActivitySelectCountryCodeBinding>() {

    private var mAllList: List<CountryCodeBean> = emptyList()
    private var mShowList: List<CountryCodeBean> = emptyList()
    private val mAdapter = CountryAdapter()

    override fun initValues(savedInstanceState: Bundle?) {
        val current = intent.getSerializableExtra("select_country_code_current") as? CountryCodeBean
        mAllList = CountryCodeUtil.getCountryCodeListBySelect(current?.countryCode ?: "")
        mShowList = mAllList
        mBinding.run {
            pageTitle.textTitle.setText(R.string.account_login_country_code_select_title)
            pageTitle.btnBack.setOnClickListener { onBackPressed() }
            etSearchCountryCode.setHint(R.string.account_login_country_code_search)
            listCountryCode.layoutManager = LinearLayoutManager(this@SelectCountryCodeActivity)
            listCountryCode.adapter = mAdapter
            addAfterTextChanged(etSearchCountryCode) { key ->
                val word = key.trim()
                mShowList = if (word.isEmpty()) mAllList else mAllList.filter {
                    it.name.contains(word, true) || it.countryCode.contains(word, true) || it.phoneCode.contains(word)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun select(bean: CountryCodeBean) {
        setResult(RESULT_OK, Intent().putExtra("select_country_code", bean))
        finish()
    }

    private inner class CountryHolder(val binding: ItemSelectCountryCodeBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class CountryAdapter : RecyclerView.Adapter<CountryHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder =
            CountryHolder(ItemSelectCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = mShowList.size

        override fun onBindViewHolder(holder: CountryHolder, position: Int) {
            val bean = mShowList[position]
            holder.binding.tvLanguage.text = "${bean.name} +${bean.phoneCode}"
            holder.binding.cbLanguage.isChecked = bean.checked
            holder.binding.root.setOnClickListener { select(bean) }
            holder.binding.cbLanguage.setOnClickListener { select(bean) }
        }
    }
}
