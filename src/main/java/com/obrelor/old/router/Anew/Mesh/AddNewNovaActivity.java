/*
 * Shows an "add a device" help screen in one of three variants picked by the Intent's "type"
 * extra, with a purchase link and a full-screen popup holding a label picture. initValues sets the
 * title, tips and visibility for the variant and stores the plugin language in mLan. onClick later
 * uses type to choose which purchase page to open, and showLablePop uses mLan to choose a
 * localised image. The clickable tip built by MyClickText calls back into showLablePop, so the
 * popup can only appear after initValues has set mLan.
 */
package com.obrelor.old.router.Anew.Mesh;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.MyClickText;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityAddNewNovaBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.util.Utils;

public class AddNewNovaActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private MsActivityAddNewNovaBinding mBinding;
    /**
     * Language code from Utils.getLanguageForPlugin; compared against "zh", "tw" and "de" to pick
     * localised images, and any other value gets the default image.
     */
    private String mLan="";
    /**
     * Screen variant: 1 when the extra is missing, 2 also changes the purchase link, 3 hides the
     * circle view; any other value skips the switch and leaves the layout as inflated.
     */
    private int type;
    /**
     * Set only in onClick, right before the VIEW intent is sent.
     */
    private Uri content_url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=MsActivityAddNewNovaBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        // The list of supported models is passed as a format argument into the localised template
        // string.
        mBinding.tvDevSupport.setText(getString(R.string.cloud_list_no_dev_router_tip2,"Mesh MW XX, MX XX, EX XX, EM XX, 11AC X / 11AC XX, F9, FH1206, 4GXX, 11AX X / 11AX XX"));
        mBinding.header.ivBarMenu.setVisibility(View.GONE);
        mLan = Utils.getLanguageForPlugin();
        type = getIntent().getIntExtra("type",1);
        switch (type){
            case 1:
                mBinding.header.tvTitleName.setText(R.string.cloud_list_no_dev_router_title);
                mBinding.routerTipLayout.setVisibility(View.VISIBLE);
                mBinding.tvSupport.setText(R.string.cloud_list_no_dev_router_link_desc);
                // Each variant builds a clickable tip on tvTips whose click callback opens the
                // label popup.
                MyClickText tip = new MyClickText(mContext, mBinding.tvTips,R.string.noConnect_weiqi_wifiInfo_tipOne,R.string.weiqi_wifiInfo_tipTwo);
                tip.setItextClick(new MyClickText.ItextClick() {
                    @Override
                    public void myClick() {
                        showLablePop();
                    }
                });
                break;
            case 2:
                mBinding.header.tvTitleName.setText(R.string.add_nova_device);
                mBinding.routerTipLayout.setVisibility(View.GONE);
                mBinding.tvSupport.setText(R.string.cloud_list_no_dev_mesh_link_desc);
                MyClickText tip1 = new MyClickText(mContext, mBinding.tvTips,R.string.cloud_list_no_dev_mesh_tip,R.string.weiqi_wifiInfo_tipTwo);
                tip1.setItextClick(new MyClickText.ItextClick() {
                    @Override
                    public void myClick() {
                        showLablePop();
                    }
                });
                break;
            case 3:
                mBinding.viewCircle.setVisibility(View.GONE);
                mBinding.header.tvTitleName.setText(R.string.add_weiqi_device);
                mBinding.tvTvtip.setText(R.string.add_weiqi_title_tip);
                mBinding.routerTipLayout.setVisibility(View.GONE);
                mBinding.tvSupport.setText(R.string.cloud_list_no_dev_router_link_desc);
                // Unlike the other two cases this passes strings, with two resources joined so the
                // support note follows the first tip in a single part.
                MyClickText tip2 = new MyClickText(mContext, mBinding.tvTips,getString(R.string.noConnect_weiqi_wifiInfo_tipOne)+getString(R.string.weiqi_AddNewDev_support_tip),getString(R.string.weiqi_wifiInfo_tipTwo));
                tip2.setItextClick(new MyClickText.ItextClick() {
                    @Override
                    public void myClick() {
                        showLablePop();
                    }
                });
                break;
        }
        // Only "zh" and "tw" get their own connection help image; other languages keep the image
        // set in the layout.
        if (mLan.equals("zh")) {
            mBinding.ivConnectHelp.setImageResource(com.obrelor.old.router.R.mipmap.ic_how_connect_ch);
        } else if (mLan.equals("tw")){
            mBinding.ivConnectHelp.setImageResource(com.obrelor.old.router.R.mipmap.ic_how_connect_tw);
        }
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.tvSupport.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // View ids come from the app's own R while the strings above come from the resource
        // module's R, so the full class name is needed here.
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        } else if (id == com.obrelor.old.router.R.id.tv_support) {
            // Opens the purchase page in whatever app handles a VIEW intent: type 2 gets the nova
            // link and every other type the router link; with no app able to view it,
            // startActivity throws ActivityNotFoundException.
            Intent action = new Intent();
            action.setAction("android.intent.action.VIEW");
            if(type==2){
                content_url = Uri.parse("http://api1.router-cloud.example/app/purchase_link/nova/v1");
            }else{
                content_url = Uri.parse("http://api1.router-cloud.example/app/purchase_link/router/v1");
            }
            action.setData(content_url);
            startActivity(action);
        }
    }

    private void showLablePop() {
        // Inflated with a null parent because the PopupWindow, not a view group, holds the view.
        View contentView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.ms_pop_lable_layout, null);
        final ImageView ivLable = contentView.findViewById(com.obrelor.old.router.R.id.iv_lable);
        final ImageView ivClose = contentView.findViewById(com.obrelor.old.router.R.id.support_close);
        // Any language other than zh, de and tw falls back to the generic label image.
        if (mLan.equals("zh")) {
            ivLable.setImageResource(com.obrelor.old.router.R.mipmap.ic_router_lable);
        } else if (mLan.equals("de")){
            ivLable.setImageResource(com.obrelor.old.router.R.mipmap.ic_nova_lable_de);
        }else if (mLan.equals("tw")){
            ivLable.setImageResource(com.obrelor.old.router.R.mipmap.ic_nova_lable_tw);
        } else {
            ivLable.setImageResource(com.obrelor.old.router.R.mipmap.ic_nova_lable);
        }
        // Full width and height, shown centred over the decor view, so it covers the whole screen.
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        // Touches outside the content do not dismiss the popup, so the close icon's listener is
        // the visible way to close it.
        window.setOutsideTouchable(false);
        window.setAnimationStyle(com.obrelor.old.router.R.style.mesh_pop_anime);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // Reached only from tip clicks, so the decor view is already attached when the popup is
        // anchored to it.
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
