/*
 * Lists WAN connection types, marks the one passed in through the mode extra, and returns the
 * user's choice to the caller. Each row and its check box map to an int mode code. Tapping a row
 * checks its box and ends with RESULT_OK, carrying that mode and the unchanged idx extra. The
 * check boxes act as one group: a box that becomes checked is sent to changeItem, which unchecks
 * the rest. When the plugin language is ru, the three Russian rows are shown or hidden from the
 * router's wanType list; idx 1 hides the repeater row, and a detail button opens a full-screen tip
 * popup.
 */
package com.obrelor.old.router.Anew.Mesh.MeshInternet;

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
import com.obrelor.old.router.databinding.MsActivityInternetTypeSelecteBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * &direction 选择互联网类型
 */
public class InternetTypeSelecteActivity extends BaseActivity<BasePresenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private MsActivityInternetTypeSelecteBinding  mBinding;
    private final int REQUEST_CODE = 1200;
    private int mode =0;
    private int idx;
    /**
     * Intent extra keys, read in initView and written back under the same names in backActivity.
     */
    private final String MODE ="mode";
    private final String IDX ="idx";
    private List<String> mWanType;
    /**
     * Mode codes exchanged with the caller; REPEATER is 16, so the codes are not contiguous.
     */
    private  static final int  DHCP = 0;
    private  static final int  STATIC =1;
    private  static final int  PPPOE = 2;
    private  static final int  RUSSIA_PPPOE = 3;
    private  static final int  RUSSIA_PPTP = 4;
    private  static final int  RUSSIA_L2TP = 5;
    private  static final int  REPEATER = 16;
    /**
     * Tokens looked up in the router's wanType list to decide whether each Russian row is shown.
     */
    private final String RUSSIA_TYPE_PPPOE = "rsadsl";
    private final String RUSSIA_TYPE_PPTP = "rsapptp";
    private final String RUSSIA_TYPE_L2TP = "rsal2tp";
    /**
     * Plugin language code; only "ru" turns on the wanType check.
     */
    private String mLan ="";
    private String wanString = "";
    @Override
    protected void initPresenter() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityInternetTypeSelecteBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // wanType is a comma-separated list; if it is null or empty, mWanType stays null and the
        // Russian rows keep their layout visibility.
        wanString = NetWorkUtils.getInstence().getBaseInfo().wanType;
        if (!TextUtils.isEmpty(wanString)){
            mWanType = Arrays.asList(wanString.split(","));
        }
        initView();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.mesh_internet_type_ios); //当前menu都是隐藏，这里去掉
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);

        mBinding.pppoeLayout.setOnClickListener(this);
        mBinding.staticLayout.setOnClickListener(this);
        mBinding.dhcpLayout.setOnClickListener(this);
        mBinding.russiaPppoeLayout.setOnClickListener(this);
        mBinding.russiaPptpLayout.setOnClickListener(this);
        mBinding.russiaL2tpLayout.setOnClickListener(this);
        mBinding.repeaterLayout.setOnClickListener(this);
        mBinding.meshInternetRepeaterDetailBtn.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.cbPppoe.setOnCheckedChangeListener(this);
        mBinding.cbStatic.setOnCheckedChangeListener(this);
        mBinding.cbDhcp.setOnCheckedChangeListener(this);
        mBinding.cbRussiaPppoe.setOnCheckedChangeListener(this);
        mBinding.cbRussiaPptp.setOnCheckedChangeListener(this);
        mBinding.cbRussiaL2tp.setOnCheckedChangeListener(this);
        mBinding.cbBriage.setOnCheckedChangeListener(this);

        // The default -1 matches no case below, so nothing is pre-checked; idx defaults to 0 and
        // is passed back unchanged.
        mode = getIntent().getIntExtra(MODE,-1);
        idx = getIntent().getIntExtra(IDX,0);
        // With idx 1 the repeater row is hidden, so REPEATER cannot be picked from that entry.
        if(idx == 1) mBinding.repeaterLayout.setVisibility(View.GONE);
        mLan = Utils.getLanguageForPlugin();
        LogUtil.i(TAG,"mLan="+mLan.equals("ru")+" mWanType="+(mWanType !=null));
        // Outside ru, or with no wanType list, the Russian rows keep the visibility the layout
        // gives them.
        if(mLan.equals("ru") && mWanType !=null) { //俄文时，判断wanType状态
            // Tokens must match exactly; for example, "rsadsl,rsal2tp" shows the PPPoE and L2TP
            // rows and hides PPTP.
            mBinding.russiaPppoeLayout.setVisibility(mWanType.contains(RUSSIA_TYPE_PPPOE) ? View.VISIBLE : View.GONE);
            mBinding.russiaPptpLayout.setVisibility(mWanType.contains(RUSSIA_TYPE_PPTP)? View.VISIBLE : View.GONE);
            mBinding.russiaL2tpLayout.setVisibility(mWanType.contains(RUSSIA_TYPE_L2TP) ? View.VISIBLE : View.GONE);
        }

        // Listeners are attached above, so each setChecked here also runs changeItem and clears
        // the other boxes; for example, mode 4 leaves only cbRussiaPptp checked.
        switch (mode){
            case DHCP:
                mBinding.cbDhcp.setChecked(true);
                break;
            case STATIC:
                mBinding.cbStatic.setChecked(true);;
                break;
            case PPPOE:
                mBinding.cbPppoe.setChecked(true);
                break;
            case RUSSIA_PPPOE:
                mBinding.cbRussiaPppoe.setChecked(true);
                break;
            case RUSSIA_PPTP:
                mBinding.cbRussiaPptp.setChecked(true);;
                break;
            case RUSSIA_L2TP:
                mBinding.cbRussiaL2tp.setChecked(true);
                break;
            case REPEATER:
                mBinding.cbBriage.setChecked(true);
                break;

        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each row first checks its box, which clears the others through onCheckedChanged, and
        // then returns its mode code.
        if(id == com.obrelor.old.router.R.id.pppoe_layout){
            mBinding.cbPppoe.setChecked(true);
            backActivity(PPPOE);
        }else if(id == com.obrelor.old.router.R.id.russia_pppoe_layout){
            mBinding.cbRussiaPppoe.setChecked(true);
            backActivity(RUSSIA_PPPOE);
        }else if(id == com.obrelor.old.router.R.id.russia_pptp_layout){
            mBinding.cbRussiaPptp.setChecked(true);
            backActivity(RUSSIA_PPTP);
        }else if(id == com.obrelor.old.router.R.id.russia_l2tp_layout){
            mBinding.cbRussiaL2tp.setChecked(true);
            backActivity(RUSSIA_L2TP);
        }else if(id == com.obrelor.old.router.R.id.dhcp_layout){
            mBinding.cbDhcp.setChecked(true);
            backActivity(DHCP);
        }else if(id == com.obrelor.old.router.R.id.static_layout){
            mBinding.cbStatic.setChecked(true);
            backActivity(STATIC);
        }else if(id == com.obrelor.old.router.R.id.repeater_layout){
            mBinding.cbBriage.setChecked(true);
            backActivity(REPEATER);
        }else if(id == com.obrelor.old.router.R.id.mesh_internet_repeater_detail_btn){
            showRepeaterPop();
        }else if(id == com.obrelor.old.router.R.id.iv_gray_back){
            this.onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored, so the setChecked(false) calls made by changeItem come back
        // here and stop without recursing. Checking a box that is already checked raises no event,
        // because CompoundButton notifies only on a change.
        if(!isChecked){
            return;
        }

        changeItem(buttonView.getId());
    }

    /**
     * The parameter hides the mode field, which is left unchanged; setResult runs before
     * onBackPressed so the result is already set when the screen closes.
     */
    private void backActivity(int  mode){
        Intent intent = new Intent();
        intent.putExtra(MODE, mode);
        intent.putExtra(IDX,idx);

        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    /**
     * Leaves only the box whose id matches checked among the seven; an unknown id changes nothing.
     */
    private void changeItem(int id){
        if(id == com.obrelor.old.router.R.id.cb_pppoe){
            mBinding.cbPppoe.setChecked(true);
            mBinding.cbRussiaPppoe.setChecked(false);
            mBinding.cbRussiaPptp.setChecked(false);
            mBinding.cbRussiaL2tp.setChecked(false);
            mBinding.cbDhcp.setChecked(false);
            mBinding.cbStatic.setChecked(false);
            mBinding.cbBriage.setChecked(false);
        }else if(id == com.obrelor.old.router.R.id.cb_russia_pppoe){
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
        }else if(id == com.obrelor.old.router.R.id.cb_dhcp){
            mBinding.cbPppoe.setChecked(false);
            mBinding.cbRussiaPppoe.setChecked(false);
            mBinding.cbRussiaPptp.setChecked(false);
            mBinding.cbRussiaL2tp.setChecked(false);
            mBinding.cbDhcp.setChecked(true);
            mBinding.cbStatic.setChecked(false);
            mBinding.cbBriage.setChecked(false);
        }else if(id == com.obrelor.old.router.R.id.cb_static){
            mBinding.cbPppoe.setChecked(false);
            mBinding.cbRussiaPppoe.setChecked(false);
            mBinding.cbRussiaPptp.setChecked(false);
            mBinding.cbRussiaL2tp.setChecked(false);
            mBinding.cbDhcp.setChecked(false);
            mBinding.cbStatic.setChecked(true);
            mBinding.cbBriage.setChecked(false);
        }else if(id == com.obrelor.old.router.R.id.cb_briage){
            mBinding.cbPppoe.setChecked(false);
            mBinding.cbRussiaPppoe.setChecked(false);
            mBinding.cbRussiaPptp.setChecked(false);
            mBinding.cbRussiaL2tp.setChecked(false);
            mBinding.cbDhcp.setChecked(false);
            mBinding.cbStatic.setChecked(false);
            mBinding.cbBriage.setChecked(true);
        }
    }
    /**
     * Builds a new tip popup on each tap of the detail button; it fills the window, is centred on
     * the decor view and is closed by its close button.
     */
    private void showRepeaterPop(){
        View v = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.mesh_popup_repeater_tip,null);
        ImageView closeBtn = v.findViewById(com.obrelor.old.router.R.id.mesh_popup_close);
        final PopupWindow popupWindow = new PopupWindow(v,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置半透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the popup takes input focus, such as the back key, while it is shown.
        popupWindow.setFocusable(true);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // 设置动画效果
        popupWindow.setAnimationStyle(com.obrelor.old.router.R.style.mesh_pop_anime);
        // 设置显示的位置
        popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
