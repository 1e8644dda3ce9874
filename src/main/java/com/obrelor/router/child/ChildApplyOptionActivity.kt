/*
 * Shows and edits the forbidden and allowed app lists of one filter category for one child rule,
 * which is found by its IP address. Start-up data comes from the intent extras, and two
 * RecyclerViews show each list under a header row. Tapping an entry moves its name into the other
 * list of mFilterInfo. saveFilterChange then writes that filter back into the rule and passes the
 * whole rule list to the view model. The mChildInfo observer replaces the rule list, finds the
 * rule by IP again and rebuilds both lists.
 */
package com.obrelor.router.child

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.ChildOnlineInfo
import com.obrelor.base.bean.router.mqtt.ChildRule
import com.obrelor.base.bean.router.mqtt.FilterInfo
import com.obrelor.router.R
import com.obrelor.router.databinding.ActivityChildApplyOptionBinding
import com.obrelor.router.databinding.ItemChildApplyBinding
import com.obrelor.router.databinding.ItemCustomTerminalTitleBinding

/**
 * 应用禁止/允许列表设置页
 * */

class ChildApplyOptionActivity: BaseVMActivity<ActivityChildApplyOptionBinding,ChildPageViewModel>()  {

    private lateinit var mTitle: String
    /**
     * Compared with the ChildPageActivity APPLY_TYPE constants; a value that matches none of them
     * selects installapp.
     */
    private var mApplyType = 0

    private lateinit var mChildRule: ChildRule
    private lateinit var mFilterInfo: FilterInfo
    /**
     * The rule list last received from mChildInfo; it stays empty until the observer first fires.
     */
    private var mRuleList = mutableListOf<ChildRule>()
    private var ipaddr:String = ""
    /**
     * Position of this page's rule in mRuleList; while it is -1, saveFilterChange sends nothing.
     */
    private var mIndex = -1

    //首项为列表标题
    private var mForbiddenRules = mutableListOf<Any>(Pair("0",0))

    /**
     * The Pair only marks the header row for addType<Pair<String,Int>>; onBind never reads its
     * values.
     */
    private var mAllowRules = mutableListOf<Any>(Pair("0",0))

    /**
     * Expects the extras apply_name, apply_type, apply_info and child_rule; apply_info and
     * child_rule are cast with as, so a missing or wrong-typed value throws.
     */
    override fun initValues(savedInstanceState: Bundle?) {
        intent.extras?.let {
            mTitle = it.getString("apply_name","")
            mApplyType = it.getInt("apply_type")
            mFilterInfo = it.getSerializable("apply_info") as FilterInfo
            mChildRule = it.getSerializable("child_rule") as ChildRule
            // ipaddr is the key used to find this child's rule in every mChildInfo update.
            ipaddr = mChildRule.ip

        }
        mBinding.pageTitle.textTitle.text = mTitle

        // The header goes first, then the names, so a list with no names has size 1.
        mForbiddenRules.apply {
            addAll(mFilterInfo.forbidlist)
        }
        mAllowRules.apply {
            addAll(mFilterInfo.allowlist)
        }

        mBinding.listForbidden.linear().setup {
            addType<Pair<String,Int>> {R.layout.item_custom_terminal_title}
            addType<String> { R.layout.item_child_apply }
            onClick(R.id.layout_root) {
                // Moves the tapped name from forbidlist to allowlist; if the name appears twice,
                // remove drops only the first copy. The on-screen lists are not rebuilt here, only
                // when mChildInfo emits again.
                mFilterInfo.allowlist.add(getModel())
                mFilterInfo.forbidlist.remove(getModel())

                saveFilterChange()
            }
            onBind {
                when(itemViewType){
                    R.layout.item_custom_terminal_title -> {
                        val binding = ItemCustomTerminalTitleBinding.bind(itemView)
                        binding.run {
                            textHeader.text = getString(com.obrelor.resource.R.string.child_apply_prohibit_app,mTitle)
                        }
                    }

                    R.layout.item_child_apply -> {
                        val binding = ItemChildApplyBinding.bind(itemView)
                        binding.run {
                            textApplyName.text = getModel<String>().toString()
                            // The add icon marks that tapping this item will allow the app.
                            imageOption.setImageResource(com.obrelor.resource.R.mipmap.ic_apply_add)
                        }
                    }
                }
            }

        }


        mBinding.listAllow.linear().setup {
            addType<Pair<String,Int>> {R.layout.item_custom_terminal_title}
            addType<String> { R.layout.item_child_apply }
            onClick(R.id.layout_root) {
                // Reverse of the forbidden-list handler: the name leaves allowlist and is appended
                // to forbidlist.
                mFilterInfo.allowlist.remove(getModel())
                mFilterInfo.forbidlist.add(getModel())

               saveFilterChange()
            }
            onBind {
                when(itemViewType){
                    R.layout.item_custom_terminal_title -> {
                        val binding = ItemCustomTerminalTitleBinding.bind(itemView)
                        binding.run {
                            textHeader.text = getString(com.obrelor.resource.R.string.child_apply_allow_app,mTitle)
                        }
                    }

                    R.layout.item_child_apply -> {
                        val binding = ItemChildApplyBinding.bind(itemView)
                        binding.run {
                            textApplyName.text = getModel<String>().toString()
                            // The remove icon marks that tapping this item will forbid the app.
                            imageOption.setImageResource(com.obrelor.resource.R.mipmap.ic_apply_remove)
                        }
                    }
                }
            }
        }

        // The lists are first drawn from the intent data, so the page has content before any
        // mChildInfo value arrives.
        showFilterList()
        setPageViewAction()
        setDataObserve()

    }

    /**
     * Writes mFilterInfo into the field chosen by mApplyType, for example APPLY_TYPE_PAY sets
     * applyfilter.pay. It then replaces mRuleList[mIndex] and sends ChildOnlineInfo(1, mRuleList),
     * which holds every child's rule, not just this one.
     */
    private fun saveFilterChange(){
        //更新对应类型的过滤配置
        when(mApplyType){
            ChildPageActivity.APPLY_TYPE_GAME -> mChildRule.applyfilter.game =  mFilterInfo
            ChildPageActivity.APPLY_TYPE_VIDEO -> mChildRule.applyfilter.video =  mFilterInfo

            ChildPageActivity.APPLY_TYPE_PAY -> mChildRule.applyfilter.pay =  mFilterInfo
            ChildPageActivity.APPLY_TYPE_SOCIAL -> mChildRule.applyfilter.socialcontact =  mFilterInfo
            else ->  mChildRule.applyfilter.installapp =  mFilterInfo
        }
        //更新对应child
        if (mIndex !in mRuleList.indices) return
        // Reached only after the observer has matched ipaddr; until then, edits change only the
        // local mFilterInfo and mChildRule.
        mRuleList[mIndex] = mChildRule

        //下发更新后的规则列表
        mViewModel.setChildControl(ChildOnlineInfo(1,mRuleList))
    }
    private fun showFilterList(){
        val mBinding = mBinding
        mBinding.run {
            // A size above 1 means at least one name besides the header; for example, an empty
            // forbidlist gives size 1 and hides listForbidden.
            listForbidden.visible(mForbiddenRules.size > 1)
            listAllow.visible(mAllowRules.size > 1)
            listForbidden.setModels(mForbiddenRules)
            listAllow.setModels(mAllowRules)
        }
    }

    private fun setDataObserve() {
        mViewModel.apply {
            // Each update replaces mRuleList, mFilterInfo and both display lists, so any local
            // edit is overwritten by what the view model reports.
            mChildInfo.observe(this@ChildApplyOptionActivity){
                it?.let {
                    mRuleList = it.child_list
                    // Reset before searching, so a list without this ip cannot leave
                    // saveFilterChange writing to an old position.
                    mIndex = -1
                    //过滤出对应ip

                    for((index,i) in mRuleList.withIndex()){
                        // The first rule whose ip equals the one from the intent wins. If none
                        // matches, mIndex stays -1 and mChildRule keeps its earlier value.
                        if (i.ip == ipaddr) {
                            mIndex = index
                            mChildRule = i
                            break
                        }

                    }
                    //更新列表
                    mForbiddenRules = mutableListOf<Any>(Pair("0",0))
                    mAllowRules = mutableListOf<Any>(Pair("0",0))
                    // Uses the same mApplyType mapping as saveFilterChange, so reading and writing
                    // go through the same applyfilter field.
                    this@ChildApplyOptionActivity.mFilterInfo = when(mApplyType){
                        ChildPageActivity.APPLY_TYPE_GAME -> mChildRule.applyfilter.game
                        ChildPageActivity.APPLY_TYPE_VIDEO -> mChildRule.applyfilter.video
                        ChildPageActivity.APPLY_TYPE_PAY -> mChildRule.applyfilter.pay
                        ChildPageActivity.APPLY_TYPE_SOCIAL -> mChildRule.applyfilter.socialcontact
                        else -> mChildRule.applyfilter.installapp
                    }
                    mForbiddenRules.addAll(this@ChildApplyOptionActivity.mFilterInfo.forbidlist)
                    mAllowRules.addAll(this@ChildApplyOptionActivity.mFilterInfo.allowlist)
                    showFilterList()


                }
            }

        }
    }

    private fun setPageViewAction(){
            // Only btn_back is registered, so the when has a single branch, which goes back.
            setOnClick(mBinding.pageTitle.btnBack){
                when(it.id){
                    com.obrelor.base.R.id.btn_back -> {
                        onBackPressed()
                    }
                }
            }
    }


    /**
     * Gives the base activity the ChildPageViewModel class.
     */
    override fun viewModelClass(): Class<ChildPageViewModel> = ChildPageViewModel::class.java
}
