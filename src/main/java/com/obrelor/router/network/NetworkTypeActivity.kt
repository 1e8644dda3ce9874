/*
 * Shows the router's WAN connection types, lets the user pick an ISP type and area, and opens
 * NetworkConfigActivity for the chosen type. Data comes from the view model's mWanBasic. Its
 * observer fills the ISP list and the wan type, ISP type and area fields. Then pageShowByData
 * switches between the normal and Russia layouts and marks the current type, and setISPArea
 * rebuilds the area lists. Each type row packs net_type, isp_type, area and the whole config into
 * a Bundle. The companion flag isNeedFresh makes onResume fetch the config again, once.
 */
package com.obrelor.router.network

import android.os.Bundle
import android.view.View
import com.obrelor.base.base.BaseVMActivity
import com.obrelor.base.base.setOnClick
import com.obrelor.base.bean.router.mqtt.WanBasicCfg
import com.obrelor.base.widget.BottomMenu
import com.obrelor.base.widget.TToast
import com.obrelor.resource.R
import com.obrelor.router.databinding.ActivityNetworkTypeBinding
import java.util.Locale

/**
 * Until the first config arrives, the fields below keep their defaults and mWanCfg stays null, so
 * most type rows show a warning instead of opening the config page.
 */
class NetworkTypeActivity: BaseVMActivity<ActivityNetworkTypeBinding, NetworkTypeViewModel>() {
    override fun viewModelClass(): Class<NetworkTypeViewModel> = NetworkTypeViewModel::class.java

    override fun initValues(savedInstanceState: Bundle?) {
        mBinding.pageTitle.textTitle.setText(R.string.manage_function_net_set)
        setDataObserver()
        setPageViewAction()
    }

    /**
     * Chooses between the Russia layout (PPPoE, PPTP, L2TP) and the normal layout (auto, static,
     * PPPoE); it is true only when the ISP type is "russia".
     */
    private var isRussia = false
    /**
     * Shared index into mAreaArr and mSendArea; setISPArea and clickArea keep it pointing at the
     * entry that matches mArea.
     */
    private var mAreaIndex = 0
    private var mWanCfg: WanBasicCfg? = null
    /**
     * Display names of the ISP types the router reports as supported, in the order the observer
     * adds them; showISPChoose lowercases the picked name to get mISPType.
     */
    private val mISPArr = mutableListOf<String>()
    /**
     * mAreaArr holds display labels and mSendArea the matching values sent as "area"; both have
     * the same length and order, so one index picks from each.
     */
    private var mAreaArr:List<String> = mutableListOf()
    private var mSendArea:List<String> = mutableListOf()
    /**
     * Stays -1 until data arrives, which sends pageShowByData to its else branch.
     */
    private var mWanType = -1
    private var mISPType = "normal"
    private var mArea = ""

    override fun onResume() {
        super.onResume()
        // The view model already fetches once in its init, so this only refetches after another
        // screen sets the flag; the flag is cleared so the next resume does not fetch again.
        if (isNeedFresh) {
            mViewModel.getWanBasic()
            isNeedFresh = false
        }
    }

    private fun pageShowByData(){
        mBinding.layoutNormal.visibility = if (isRussia) View.GONE else View.VISIBLE
        mBinding.layoutRussia.visibility = if (isRussia) View.VISIBLE else View.GONE
        // The ISP button is hidden while no supported ISP types are known, for example before data
        // arrives or when supportArea is null.
        mBinding.btnIsp.visibility = if (mISPArr.isEmpty()) View.GONE else View.VISIBLE
        // Only these three ISP types get area lists in setISPArea, so the area row appears only
        // for them.
        mBinding.layoutForeignArea.visibility = if (mISPType=="maxis"||mISPType=="celcom"
            ||mISPType=="digi") View.VISIBLE else View.GONE
        // Values 0 to 2 mark a row in the normal layout and 3 to 5 a row in the Russia layout; any
        // other value clears only the normal layout's labels.
        when(mWanType){
            0->{
                //动态ip
                mBinding.textAutoSuggest.setText(R.string.internet_choose_current)
                mBinding.textPppoeSuggest.text = ""
                mBinding.textStaticSuggest.text = ""
            }
            1->{
                //静态ip
                mBinding.textAutoSuggest.text = ""
                mBinding.textPppoeSuggest.text = ""
                mBinding.textStaticSuggest.setText(R.string.internet_choose_current)
            }
            2->{
                //PPPOE
                mBinding.textAutoSuggest.text = ""
                mBinding.textPppoeSuggest.setText(R.string.internet_choose_current)
                mBinding.textStaticSuggest.text = ""
            }
            3->{
                //PPTP
                mBinding.textRussiaPppoe.text = ""
                mBinding.textRussiaPptp.setText(R.string.internet_choose_current)
                mBinding.textRussiaL2tp.text = ""
            }
            4->{
                //L2TP
                mBinding.textRussiaPppoe.text = ""
                mBinding.textRussiaPptp.text = ""
                mBinding.textRussiaL2tp.setText(R.string.internet_choose_current)
            }
            5->{
                //ruPPPoE
                mBinding.textRussiaPppoe.setText(R.string.internet_choose_current)
                mBinding.textRussiaPptp.text = ""
                mBinding.textRussiaL2tp.text = ""
            }
            else->{
                mBinding.textAutoSuggest.text = ""
                mBinding.textPppoeSuggest.text = ""
                mBinding.textStaticSuggest.text = ""
            }
        }
    }

    private fun setPageViewAction() {
        setOnClick(mBinding.pageTitle.btnBack,mBinding.layoutAuto,mBinding.layoutPppoe
            ,mBinding.layoutStatic,mBinding.layoutRussiaPppoe,mBinding.layoutRussiaL2tp
            ,mBinding.layoutRussiaPptp,mBinding.layoutForeignArea,mBinding.btnIsp){
            // Each type row sends the same net_type code that pageShowByData reads from mWanType:
            // auto 0, static 1, PPPoE 2, PPTP 3, L2TP 4, Russia PPPoE 5.
            when(it.id){
                com.obrelor.base.R.id.btn_back->{
                    onBackPressed()
                }
                com.obrelor.router.R.id.layout_auto->{
                    // Without a loaded config there is nothing to edit, so the page is not opened.
                    if (mWanCfg==null){
                        TToast.showToastWarning(R.string.common_network_disable)
                        return@setOnClick
                    }
                    val bundle = Bundle().also {
                        it.putInt("net_type",0)
                        it.putString("isp_type",mISPType)
                        it.putString("area",mArea)
                        it.putSerializable("wan_config",mWanCfg)
                    }
                    toNextActivity(NetworkConfigActivity::class.java,bundle)
                }
                com.obrelor.router.R.id.layout_pppoe->{
                    if (mWanCfg==null){
                        TToast.showToastWarning(R.string.common_network_disable)
                        return@setOnClick
                    }
                    val bundle = Bundle().also {
                        it.putInt("net_type",2)
                        it.putString("isp_type",mISPType)
                        it.putString("area",mArea)
                        it.putSerializable("wan_config",mWanCfg)
                    }
                    toNextActivity(NetworkConfigActivity::class.java,bundle)
                }
                com.obrelor.router.R.id.layout_static->{
                    if (mWanCfg==null){
                        TToast.showToastWarning(R.string.common_network_disable)
                        return@setOnClick
                    }
                    val bundle = Bundle().also {
                        it.putInt("net_type",1)
                        it.putString("isp_type",mISPType)
                        it.putString("area",mArea)
                        it.putSerializable("wan_config",mWanCfg)
                    }
                    toNextActivity(NetworkConfigActivity::class.java,bundle)
                }
                // Unlike the other type rows, this branch has no mWanCfg check, so the Bundle can
                // carry a null wan_config.
                com.obrelor.router.R.id.layout_russia_pptp->{
                    val bundle = Bundle().also {
                        it.putInt("net_type",3)
                        it.putString("isp_type",mISPType)
                        it.putString("area",mArea)
                        it.putSerializable("wan_config",mWanCfg)
                    }
                    toNextActivity(NetworkConfigActivity::class.java,bundle)
                }
                com.obrelor.router.R.id.layout_russia_pppoe->{
                    if (mWanCfg==null){
                        TToast.showToastWarning(R.string.common_network_disable)
                        return@setOnClick
                    }
                    val bundle = Bundle().also {
                        it.putInt("net_type",5)
                        it.putString("isp_type",mISPType)
                        it.putString("area",mArea)
                        it.putSerializable("wan_config",mWanCfg)
                    }
                    toNextActivity(NetworkConfigActivity::class.java,bundle)
                }
                com.obrelor.router.R.id.layout_russia_l2tp->{
                    if (mWanCfg==null){
                        TToast.showToastWarning(R.string.common_network_disable)
                        return@setOnClick
                    }
                    val bundle = Bundle().also {
                        it.putInt("net_type",4)
                        it.putString("isp_type",mISPType)
                        it.putString("area",mArea)
                        it.putSerializable("wan_config",mWanCfg)
                    }
                    toNextActivity(NetworkConfigActivity::class.java,bundle)
                }
                com.obrelor.router.R.id.btn_isp->{
                    showISPChoose()
                }
                com.obrelor.router.R.id.layout_foreign_area->{
                    clickArea()
                }
            }
        }
    }

    private fun setDataObserver() {
        mViewModel.mWanBasic.observe(this){
            // The list is cleared first so that a later emission, for example after a refresh in
            // onResume, does not duplicate the names.
            mISPArr.clear()
            mWanCfg = it
            // The view model never posts null. The !! on ispType and area throws if the response
            // leaves those fields out.
            val data = it!!.wanBasicCfg
            mWanType = data.wanType
            mISPType = data.ispType!!
            mArea = data.area!!
            // The layout choice follows the router's ISP type, not mWanType.
            isRussia = data.ispType == "russia"
            // Each non-null entry of supportArea adds one name, so the menu order is the order of
            // these checks.
            val supportArea = data.supportArea
            if (supportArea?.normal!=null){
                mISPArr.add(getString(R.string.router_isp_type_normal))
            }
            if (supportArea?.russia!=null){
                mISPArr.add(getString(R.string.router_isp_type_russia))
            }
            if (supportArea?.unifi!=null){
                mISPArr.add(getString(R.string.router_isp_type_unifi))
            }
            if (supportArea?.maxis!=null){
                mISPArr.add(getString(R.string.router_isp_type_maxis))
            }
            if (supportArea?.celcom!=null){
                mISPArr.add(getString(R.string.router_isp_one_celcom))
            }
            if (supportArea?.digi!=null){
                mISPArr.add(getString(R.string.mesh_isp2_digi))
            }
            if (supportArea?.manual!=null){
                mISPArr.add(getString(R.string.router_isp_type_manual))
            }
            pageShowByData()
            setISPArea()
        }
    }

    private fun clickArea() {
        // The menu opens with the current mAreaIndex selected. A pick takes the label and the sent
        // value from the same position.
        BottomMenu(this).setTitle(getString(R.string.internet_isp_celcom_area)).setSelection(mAreaIndex)
            .setMenu(mAreaArr).setSingleClick(object :BottomMenu.SingleItemClick{
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    mAreaIndex = position
                    // For example, with celcom, position 2 sets mArea to "east-biz" and shows the
                    // third celcom label.
                    mArea = mSendArea[position]
                    mBinding.textArea.text = mAreaArr[position]
                }
            }).showMenu()
    }

    private fun showISPChoose() {
        val list = mISPArr
        var ispType = mISPType
        // Capitalises the first letter so the stored type can be found among the display names,
        // e.g. "russia" becomes "Russia". If no name matches, indexOf gives -1, and that is passed
        // to setSelection.
        ispType = ispType.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        val index = list.indexOf(ispType)
        BottomMenu(this).setTitle(getString(R.string.internet_isp)).setMenu(mISPArr).setSelection(index)
            .setSingleClick(object : BottomMenu.SingleItemClick {
                override fun onItemClick(view: View, position: Int, enable: Boolean) {
                    // Lowercasing the picked display name gives the ISP type, e.g. a name "Maxis"
                    // becomes "maxis". The layouts and the area lists are then rebuilt from it.
                    mISPType = mISPArr[position].lowercase()
                    isRussia = mISPType == "russia"
                    pageShowByData()
                    setISPArea()
                }
            }).showMenu()
    }

    private fun setISPArea(){
        // Only maxis, celcom and digi have regional variants; every other ISP type gets empty
        // lists.
        when(mISPType){
            "maxis"->{
                mSendArea = mutableListOf("maxis","maxis-special")
                mAreaArr = mutableListOf(getString(R.string.router_isp_type_maxis)
                    ,getString(R.string.internet_isp_maxis_special))
            }
            "celcom"->{
                mSendArea = mutableListOf("west-biz","west-home","east-biz","east-home")
                mAreaArr = mutableListOf(getString(R.string.internet_isp_celcom_wbiz)
                    ,getString(R.string.internet_isp_celcom_whome)
                    ,getString(R.string.internet_isp_celcom_ebiz)
                    ,getString(R.string.internet_isp_celcom_ehome))
            }
            "digi"->{
                mSendArea = mutableListOf("digi-tm","digi","digi-ct","digi-tnb")
                mAreaArr = mutableListOf(getString(R.string.mesh_isp2_digi_tm)
                    ,getString(R.string.mesh_isp2_digi)
                    ,getString(R.string.router_isp_two_digi_ct)
                    ,getString(R.string.mesh_isp2_digi_tnb))
            }
            else->{
                mSendArea = mutableListOf()
                mAreaArr = mutableListOf()
            }
        }
        // Sets the area label and mArea together, in one of three cases.
        mBinding.textArea.text = if (mAreaArr.isEmpty()){
            // With no areas for this ISP, mArea is cleared so the Bundle sends an empty area.
            mArea = ""
            ""
        }else{
            // With no area chosen yet, the first entry is used; e.g. switching to digi with a
            // blank area gives mArea "digi-tm".
            if (mArea.isBlank()){
                mAreaIndex = 0
                mArea = mSendArea[0]
                mAreaArr[0]
            }else{
                // A saved area is kept only if it belongs to the new list; e.g. "west-home" left
                // over after switching from celcom to maxis is not found, so it falls back to
                // "maxis".
                mAreaIndex = mSendArea.indexOf(mArea)
                if (mAreaIndex==-1){
                    mAreaIndex = 0
                    mArea = mSendArea[0]
                }
                mAreaArr[mAreaIndex]
            }
        }
    }

    companion object{
        /**
         * Static, so another screen can set it to ask for a refetch on this screen's next
         * onResume; every instance shares it.
         */
        var isNeedFresh = false
    }
}
