/*
 * Lets the user pick a WAN access mode from checkbox rows and returns the choice to the caller as
 * an int extra. onCreate reads the router's comma-separated list of supported WAN types, then
 * initValues wires the listeners, sets the Russian-variant rows' visibility when the plugin
 * language is "ru" and that list exists, and pre-checks the row for the incoming "mode" extra.
 * Tapping a row checks its box, and onCheckedChanged with changeItem then unchecks all the others,
 * so the boxes act as one radio group. backActivity then stores RESULT_OK with the mode and
 * leaves. The repeater detail button shows a full-screen tip popup instead of returning.
 */
package com.obrelor.old.router.Anew.Mesh.MeshInternet.malaysia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MeshActivityMalaysiaChooseNetBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.Arrays;
import java.util.List;

public class MalaysiaInternetTypeSelectedActivity extends BaseActivity<BasePresenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The same key is used to read the preselected mode from the launching intent and to write the
     * chosen mode into the result intent.
     */
    private final String MODE = "mode";//网络接入方式的key
    /**
     * Int codes sent back as the result; the switch in initValues maps each one to a single
     * checkbox, and any other value leaves every box unchecked.
     */
    private static final int DHCP = 0;
    private static final int STATIC = 1;
    private static final int PPPOE = 2;

    private static final int RUSSIA_PPPOE = 3;
    private static final int RUSSIA_PPTP = 4;
    private static final int RUSSIA_L2TP = 5;

    /**
     * Matched with List.contains against the split wanType entries, so a match must be exact and
     * is case-sensitive.
     */
    private final String RUSSIA_TYPE_PPPOE  = "rsadsl";
    private final String RUSSIA_TYPE_PPTP  = "rsapptp";
    private final String RUSSIA_TYPE_L2TP  = "rsal2tp";

    /**
     * Maps to the cbBriage checkbox and the repeater row.
     */
    private static final int REPEATER = 16;

    private MeshActivityMalaysiaChooseNetBinding mBinding;
    /**
     * Stays null when wanType is empty, and the Russian rows then keep the visibility set by the
     * layout.
     */
    private List<String> mWanType;
    private String mLan = "";
    private String wanString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=MeshActivityMalaysiaChooseNetBinding .inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Example: "dhcp,rsadsl" splits into ["dhcp","rsadsl"], which shows only the Russian PPPoE
        // row. Entries are not trimmed, so "dhcp, rsadsl" would give " rsadsl", and that entry
        // would not match.
        wanString = NetWorkUtils.getInstence().getBaseInfo().wanType;
        if(!TextUtils.isEmpty(wanString)){
            mWanType = Arrays.asList(wanString.split(","));
        }

        initValues();
    }

    @Override
    protected void initPresenter() {

    }

    private int mode;
    private void initValues() {
        mBinding.header.tvSave.setVisibility(View.GONE);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.headerTitle.setText(R.string.mesh_internet_type_ios);


        mBinding.meshMalaysiaPppoeItem.setOnClickListener(this);
        mBinding.russiaPppoeLayout.setOnClickListener(this);
        mBinding.russiaPptpLayout.setOnClickListener(this);
        mBinding.russiaL2tpLayout.setOnClickListener(this);

        mBinding.meshMalaysiaStaticItem.setOnClickListener(this);
        mBinding.meshMalaysiaDhcpItem.setOnClickListener(this);

        mBinding.meshMalaysiaRepeaterItem.setOnClickListener(this);



        mBinding.meshInternetRepeaterDetailBtn.setOnClickListener(this);

        mBinding.header.btnBack.setOnClickListener(this);

        // These listeners are attached before the switch below calls setChecked, so the initial
        // check also runs through changeItem.
        mBinding.cbPppoe.setOnCheckedChangeListener(this);
        mBinding.cbStatic.setOnCheckedChangeListener(this);
        mBinding.cbDhcp.setOnCheckedChangeListener(this);

        mBinding.cbBriage.setOnCheckedChangeListener(this);

        mBinding.cbRussiaPppoe.setOnCheckedChangeListener(this);
        mBinding.cbRussiaPptp.setOnCheckedChangeListener(this);
        mBinding.cbRussiaL2tp.setOnCheckedChangeListener(this);

        // Defaults to -1 when the caller sends no mode, and then no case below matches.
        mode = getIntent().getIntExtra(MODE, -1);
        mLan = Utils.getLanguageForPlugin();

        LogUtil.i(TAG,"mLan="+mLan.equals("ru")+" "+"mWanType="+(mWanType!=null));
        // The Russian rows are only shown or hidden for the "ru" language. Otherwise they stay as
        // the layout declares them, but they keep their click listeners.
        if(mLan.equals("ru") && mWanType!=null){
            mBinding.russiaPppoeLayout.setVisibility(mWanType.contains(RUSSIA_TYPE_PPPOE) ? View.VISIBLE:View.GONE);
            mBinding.russiaPptpLayout.setVisibility(mWanType.contains(RUSSIA_TYPE_PPTP) ? View.VISIBLE:View.GONE);
            mBinding.russiaL2tpLayout.setVisibility(mWanType.contains(RUSSIA_TYPE_L2TP) ? View.VISIBLE:View.GONE);
        }

        switch (mode) {
            case PPPOE:
                mBinding.cbPppoe.setChecked(true);
                break;
            case STATIC:
                mBinding.cbStatic.setChecked(true);
                break;
            case DHCP:
                mBinding.cbDhcp.setChecked(true);
                break;

            case REPEATER:
                mBinding.cbBriage.setChecked(true);
                break;

            case RUSSIA_PPPOE:
                mBinding.cbRussiaPppoe.setChecked(true);
                break;

            case RUSSIA_PPTP:
                mBinding.cbRussiaPptp.setChecked(true);
                break;

            case RUSSIA_L2TP:
                mBinding.cbRussiaL2tp.setChecked(true);
                break;

        }
    }



    @Override
    public void onClick(View v) {
        // Each row first checks its own box, which clears the others through changeItem, and then
        // returns that row's mode code right away.
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.mesh_malaysia_pppoe_item) {
            mBinding.cbPppoe.setChecked(true);
            backActivity(PPPOE);

        } else if (id == com.obrelor.old.router.R.id.mesh_malaysia_dhcp_item) {
            mBinding.cbDhcp.setChecked(true);
            backActivity(DHCP);

        } else if (id == com.obrelor.old.router.R.id.mesh_malaysia_static_item) {
            mBinding.cbStatic.setChecked(true);
            backActivity(STATIC);

        } else if (id == com.obrelor.old.router.R.id.mesh_malaysia_repeater_item) {
            mBinding.cbBriage.setChecked(true);
            backActivity(REPEATER);

        } else if (id == com.obrelor.old.router.R.id.btn_back) {
            // Leaves without calling setResult, so the caller gets Android's default
            // RESULT_CANCELED and no mode extra.
            onBackPressed();

        } else if (id == com.obrelor.old.router.R.id.mesh_internet_repeater_detail_btn) {
            showRepeaterPop();

        }else if(id == com.obrelor.old.router.R.id.russia_pppoe_layout){
            mBinding.cbRussiaPppoe.setChecked(true);
            backActivity(RUSSIA_PPPOE);

        }else if(id == com.obrelor.old.router.R.id.russia_pptp_layout){
            mBinding.cbRussiaPptp.setChecked(true);
            backActivity(RUSSIA_PPTP);

        }else if(id == com.obrelor.old.router.R.id.russia_l2tp_layout){
            mBinding.cbRussiaL2tp.setChecked(true);
            backActivity(RUSSIA_L2TP);

        }
    }

    @Override
    public void onCheckedChanged( CompoundButton buttonView,  boolean isChecked) {
        // Only a box turning on is handled. The setChecked(false) calls inside changeItem fire
        // this listener with false and are ignored, which stops the updates from calling each
        // other without end.
        if (isChecked){
            changeItem(buttonView.getId());
        }
    }

    /**
     * Checks one box and unchecks the other six. The setChecked(true) on the box that fired this
     * call changes nothing, because CompoundButton only notifies listeners when the state really
     * changes. An id outside these seven does nothing.
     */
    private void changeItem(int id){
        if (id == com.obrelor.old.router.R.id.cb_pppoe){
            mBinding.cbPppoe.setChecked(true);
            mBinding.cbDhcp.setChecked(false);
            mBinding.cbStatic.setChecked(false);
            mBinding.cbBriage.setChecked(false);

            mBinding.cbRussiaPppoe.setChecked(false);
            mBinding.cbRussiaPptp.setChecked(false);
            mBinding.cbRussiaL2tp.setChecked(false);

        }else if (id == com.obrelor.old.router.R.id.cb_static){
            mBinding.cbPppoe.setChecked(false);
            mBinding.cbDhcp.setChecked(false);
            mBinding.cbStatic.setChecked(true);
            mBinding.cbBriage.setChecked(false);

            mBinding.cbRussiaPppoe.setChecked(false);
            mBinding.cbRussiaPptp.setChecked(false);
            mBinding.cbRussiaL2tp.setChecked(false);

        }else if (id == com.obrelor.old.router.R.id.cb_dhcp){
            mBinding.cbPppoe.setChecked(false);
            mBinding.cbDhcp.setChecked(true);
            mBinding.cbStatic.setChecked(false);
            mBinding.cbBriage.setChecked(false);

            mBinding.cbRussiaPppoe.setChecked(false);
            mBinding.cbRussiaPptp.setChecked(false);
            mBinding.cbRussiaL2tp.setChecked(false);

        }else if (id == com.obrelor.old.router.R.id.cb_briage){
            mBinding.cbPppoe.setChecked(false);
            mBinding.cbDhcp.setChecked(false);
            mBinding.cbStatic.setChecked(false);
            mBinding.cbBriage.setChecked(true);

            mBinding.cbRussiaPppoe.setChecked(false);
            mBinding.cbRussiaPptp.setChecked(false);
            mBinding.cbRussiaL2tp.setChecked(false);

        }else if(id == com.obrelor.old.router.R.id.cb_russia_pppoe){
            // The Russian branches clear the same six other boxes as the branches above, only in a
            // different order. Any box added to the layout must be added to every branch here.
            mBinding.cbPppoe.setChecked(false);

            mBinding.cbRussiaPppoe.setChecked(true);
            mBinding.cbRussiaPptp.setChecked(false);
            mBinding.cbRussiaL2tp.setChecked(false);

            mBinding.cbDhcp.setChecked(false);
            mBinding.cbStatic.setChecked(false);
            mBinding.cbBriage.setChecked(false);

        }else if(id == com.obrelor.old.router.R.id.cb_russia_pptp){
            mBinding.cbPppoe.setChecked(false);

            mBinding.cbRussiaPppoe.setChecked(false);
            mBinding.cbRussiaPptp.setChecked(true);
            mBinding.cbRussiaL2tp.setChecked(false);

            mBinding.cbDhcp.setChecked(false);
            mBinding.cbStatic.setChecked(false);
            mBinding.cbBriage.setChecked(false);

        }else if(id == com.obrelor.old.router.R.id.cb_russia_l2tp){
            mBinding.cbPppoe.setChecked(false);

            mBinding.cbRussiaPppoe.setChecked(false);
            mBinding.cbRussiaPptp.setChecked(false);
            mBinding.cbRussiaL2tp.setChecked(true);

            mBinding.cbDhcp.setChecked(false);
            mBinding.cbStatic.setChecked(false);
            mBinding.cbBriage.setChecked(false);
        }
    }

    /**
     * Puts the code under MODE, marks the result OK, and then closes the screen through
     * onBackPressed. setResult must come first so the result is attached before the activity goes
     * away.
     */
    private void backActivity(int param){
        Intent intent = new Intent();
        intent.putExtra(MODE, param);
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }


    private void showRepeaterPop() {
        // The tip layout is inflated with no parent, and the PopupWindow below supplies its
        // full-screen size.
        View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.mesh_popup_repeater_tip, null);
        ImageView btnClose = (ImageView) view.findViewById(com.obrelor.old.router.R.id.mesh_popup_close);

        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //清空弹出窗的背景色
        window.setBackgroundDrawable(new BitmapDrawable());
        //获取用户焦点，目的是为了点击弹出窗外部时，弹出窗消失
        window.setFocusable(true);

        // The close icon is the popup's own way to dismiss it, alongside tapping outside.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setAnimationStyle(com.obrelor.old.router.R.style.mesh_pop_anime);
        // Anchored to the decor view and centred with zero offsets, so it covers the whole
        // activity window.
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
