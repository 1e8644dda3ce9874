/*
 * Lists the router's terminals in an online section followed by an offline section, and opens
 * ChildControlActivity when a terminal's guard button is tapped. The view model supplies the list
 * through mTerminalConfig. The activity shows a dialog during setup, and it hides that dialog when
 * a list arrives. It then groups the list under string headers and hands the mixed list to the
 * adapter. The adapter is set up before the observer is registered, so the first posted list
 * always has a configured adapter to fill.
 */
package com.obrelor.router.child

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.invisible
import com.obrelor.base.base.setOnClick
import com.obrelor.base.base.visible
import com.obrelor.base.bean.router.mqtt.ApplyFilter
import com.obrelor.base.bean.router.mqtt.ChildRule
import com.obrelor.base.bean.router.mqtt.ChildTimeSet
import com.obrelor.base.bean.router.mqtt.FilterInfo
import com.obrelor.base.bean.router.mqtt.TerminalInfo
import com.obrelor.base.bean.router.mqtt.WebsiteFilter
import com.obrelor.base.utils.Utils
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityChildAddBinding
import com.obrelor.router.databinding.ItemChildTerminalBinding
import com.obrelor.router.databinding.ItemCustomTerminalTitleBinding

class ChildAddActivity : BaseVMActivity<ActivityChildAddBinding,ChildAddViewModel>() {
    override fun viewModelClass(): Class<ChildAddViewModel> {
        return ChildAddViewModel::class.java
    }

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.text = getString(R.string.home_page_add_device)
        showMsgDialog()
        // The adapter holds two model types: String rows act as section headers and TerminalInfo
        // rows are terminals. The layout id passed to addType is also the view type tested in
        // onBind.
        mBinding.listTerminal.linear().setup {
            addType<String>(com.obrelor.router.R.layout.item_custom_terminal_title)
            addType<TerminalInfo>(com.obrelor.router.R.layout.item_child_terminal)
            // Both the guard and guarding buttons run this handler. It builds a new ChildRule from
            // the tapped terminal with an empty time set and every filter disabled with empty
            // lists.
            onClick(com.obrelor.router.R.id.btn_guard, com.obrelor.router.R.id.btn_guarding) {
                val terminal = getModel<TerminalInfo>()
                val mRule = ChildRule(
                    terminal.host_name, terminal.mac, terminal.ip,
                    terminal.manufactory_desc, terminal.online, 0, 0, 1,
                    ChildTimeSet(0, ArrayList()),
                    ApplyFilter(
                        FilterInfo(false, ArrayList(), ArrayList()),
                        FilterInfo(false, ArrayList(), ArrayList()),
                        FilterInfo(false, ArrayList(), ArrayList()),
                        FilterInfo(false, ArrayList(), ArrayList()),
                        FilterInfo(false, ArrayList(), ArrayList()),
                        WebsiteFilter(false, ArrayList())
                    )
                )
                // The rule is sent as a Serializable extra under "child_rule", alongside the
                // "child_in" flag set to true.
                val bundle = Bundle()
                bundle.putBoolean("child_in",true)
                bundle.putSerializable("child_rule",mRule)
                toNextActivity(ChildControlActivity::class.java,bundle)
            }
            onBind {
                when (itemViewType) {
                    com.obrelor.router.R.layout.item_custom_terminal_title -> {
                        val itemBinding = ItemCustomTerminalTitleBinding.bind(itemView)
                        itemBinding.textHeader.text = getModel<String>()
                    }
                    com.obrelor.router.R.layout.item_child_terminal -> {
                        val terminal = getModel<TerminalInfo>()
                        val itemBinding = ItemChildTerminalBinding.bind(itemView)
                        itemBinding.itemLogo.setImageResource(
                            Utils.getPhoneRes(terminal.manufactory_desc))
                        itemBinding.textTerminalName.text = terminal.host_name
                        itemBinding.textTerminalMac.text = terminal.mac
                        // Both buttons follow isGuard, which the view model sets from the MACs in
                        // the fetched guard list.
                        itemBinding.btnGuarding.invisible(terminal.isGuard)
                        itemBinding.btnGuard.visible(!terminal.isGuard)
                    }
                    else ->{

                    }
                }
            }
        }
        setPageViewAction()
        setDataObserver()
    }

    private fun setDataObserver(){
        // Each value the view model posts rebuilds the whole list, including the empty list it
        // posts after a failure.
        mViewModel.mTerminalConfig.observe(this,  ::setTerminalListData)
    }

    private fun setPageViewAction(){
        setOnClick(mBinding.pageTitle.btnBack){
            when(it.id){
                com.obrelor.base.R.id.btn_back ->{
                    onBackPressed()
                }
            }
        }
    }

    private fun setTerminalListData(hostList :List<TerminalInfo>){
        // This ends the dialog opened by showMsgDialog in initValues, and it runs for empty lists
        // too.
        hideDialog()
        classifyTerminalList(hostList)
    }

    /**
     * Any terminal whose online value is not 0 counts as online, and the input order is kept
     * inside each section. For example, A(online=1), B(online=0), C(online=2) becomes [online
     * header, A, C, offline header, B].
     */
    private fun classifyTerminalList(hostList :List<TerminalInfo>){
        val viewList = ArrayList<Any>()
        val offlineList = ArrayList<TerminalInfo>()
        for (terminal in hostList){
            when(terminal.online){
                0->{
                    offlineList.add(terminal)
                }
                else->{
                    viewList.add(terminal)
                }
            }
        }
        // The online header is added only after the loop, at index 0, so there is no online header
        // when no terminal is online.
        if(viewList.isNotEmpty()){
            viewList.add(0,getString(R.string.net_terminal_online))
        }
        if(offlineList.isNotEmpty()){
            viewList.add(getString(R.string.net_terminal_offline))
            viewList.addAll(offlineList)
        }
        mBinding.listTerminal.setModels(viewList)
        // The list is empty only when hostList was empty, because every terminal adds at least its
        // own row.
        if(viewList.isEmpty()){
            mBinding.layoutState.showEmpty()
        }else{
            mBinding.layoutState.showContent()
        }
    }
}
