/*
 * Shows a router's details on one screen and lets the user rename or reboot it. Each time the
 * screen resumes, the presenter fetches the router info and passes it to showRouter. showRouter
 * fills in the name, model, software version, LAN fields and up to four WAN rows. The rename and
 * reboot click handlers are attached only once that data has arrived, so route_info is already set
 * when it is passed on. Confirming the reboot dialog asks the presenter to reboot, and the result
 * comes back through setSuccess or setFail.
 */
package com.obrelor.old.router.Anew.G0.RouterDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.G0.RouterDetail.routerName.RouterNameActivity;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.G0ActivityRouterDetailBinding;
import com.obrelor.old.router.util.WiFiUtil;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.constants.Constants;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

/**
 * G0路由详情页面
 */
public class RouterDetailActivity extends BaseActivity<RouterDetailContract.routerPrsenter> implements RouterDetailContract.routerView, View.OnClickListener {

    /**
     * Created in onCreate before initView runs; every later view access depends on that order.
     */
    private G0ActivityRouterDetailBinding mBinding;
    /**
     * Reboot confirmation dialog, built on first use and reused on later taps.
     */
    private DialogPlus mRebootDialog;
    /**
     * Used by setSuccess to drop the current WiFi connection after a reboot request succeeds.
     */
    private WiFiUtil mWiFi;
    /**
     * Last router info received in showRouter; null until the first fetch succeeds, then sent as
     * the "router" extra by toNextActivity.
     */
    private G0.ROUTE_INFO route_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and initView, since both read it.
        mBinding = G0ActivityRouterDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * Sets up the parts of the page that do not depend on router data: the menu button is hidden
     * and back is wired. Each WAN label is formatted with its index, so the second WAN IP label
     * gets g0_device_wan_ip filled with 2.
     */
    private void initView() {
        mWiFi = new WiFiUtil(this);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.tvWanIp1Title.setText(getString(R.string.g0_device_wan_ip,1));
        mBinding.tvWanMac1Title.setText(getString(R.string.g0_device_wan_mac,1));
        mBinding.tvWanIp2Title.setText(getString(R.string.g0_device_wan_ip,2));
        mBinding.tvWanMac2Title.setText(getString(R.string.g0_device_wan_mac,2));
        mBinding.tvWanIp3Title.setText(getString(R.string.g0_device_wan_ip,3));
        mBinding.tvWanMac3Title.setText(getString(R.string.g0_device_wan_mac,3));
        mBinding.tvWanIp4Title.setText(getString(R.string.g0_device_wan_ip,4));
        mBinding.tvWanMac4Title.setText(getString(R.string.g0_device_wan_mac,4));
        mBinding.tvWan1Title.setText(getString(R.string.g0_device_wan_num,1));
        mBinding.tvWan2Title.setText(getString(R.string.g0_device_wan_num,2));
        mBinding.tvWan3Title.setText(getString(R.string.g0_device_wan_num,3));
        mBinding.tvWan4Title.setText(getString(R.string.g0_device_wan_num,4));

    }

    /**
     * 初始化界面数据
     */
    @Override
    public void showRouter(G0.ROUTE_INFO bean) {
        // Called from the presenter's success callback; hiding the loading dialog here pairs with
        // showLoadingDialog in getRouter.
        hideLoadingDialog();
        this.route_info = bean;
        mBinding.header.tvTitleName.setText(bean.getDevName());
        NetWorkUtils.getInstence().getProductMode();
        mBinding.tvApname.setText(bean.getDevName());
        mBinding.tvRouterType.setText(bean.getModel());
        mBinding.tvRouterVersion.setText(bean.getSoftVar());
        mBinding.tvLanIp.setText(bean.getLanIp());
        mBinding.tvLanMac.setText(bean.getLanMac());
        // The reboot and rename handlers are attached only here, after route_info is set, so the
        // rename page is opened only once router data exists.
        mBinding.tvApDelete.setOnClickListener(this);
        mBinding.rlNameItem.setOnClickListener(this);
        // WAN rows are chosen by list size. A size of 0 or 1 shows only the first row, without its
        // number heading. Sizes 2 to 4 show that many rows with headings and hide the rest; for
        // example, size 3 shows rows 1 to 3 and hides row 4. A size above 4 matches no case, so
        // the rows keep their previous state.
        int size = bean.getWanList().size();
        switch (size) {
            case 0:
            case 1: {
                mBinding.tvWan1Title.setVisibility(View.GONE);
                mBinding.llWan2.setVisibility(View.GONE);
                mBinding.llWan3.setVisibility(View.GONE);
                mBinding.llWan4.setVisibility(View.GONE);
                // With an empty list the first row stays visible, but its IP and MAC text is not
                // set.
                if (size > 0) {
                    mBinding.tvWanIp1.setText(bean.getWan(0).getWanIp());
                    mBinding.tvWanMac1.setText(bean.getWan(0).getWanMac());
                }
                break;
            }
            case 2: {
                mBinding.tvWan1Title.setVisibility(View.VISIBLE);
                mBinding.tvWanIp1.setText(bean.getWan(0).getWanIp());
                mBinding.tvWanMac1.setText(bean.getWan(0).getWanMac());
                mBinding.llWan2.setVisibility(View.VISIBLE);
                mBinding.tvWanIp2.setText(bean.getWan(1).getWanIp());
                mBinding.tvWanMac2.setText(bean.getWan(1).getWanMac());
                mBinding.llWan3.setVisibility(View.GONE);
                mBinding.llWan4.setVisibility(View.GONE);
                break;
            }
            case 3: {
                mBinding.tvWan1Title.setVisibility(View.VISIBLE);
                mBinding.tvWanIp1.setText(bean.getWan(0).getWanIp());
                mBinding.tvWanMac1.setText(bean.getWan(0).getWanMac());
                mBinding.llWan2.setVisibility(View.VISIBLE);
                mBinding.tvWanIp2.setText(bean.getWan(1).getWanIp());
                mBinding.tvWanMac2.setText(bean.getWan(1).getWanMac());
                mBinding.llWan3.setVisibility(View.VISIBLE);
                mBinding.tvWanIp3.setText(bean.getWan(2).getWanIp());
                mBinding.tvWanMac3.setText(bean.getWan(2).getWanMac());
                mBinding.llWan4.setVisibility(View.GONE);
                break;
            }
            case 4: {
                mBinding.tvWan1Title.setVisibility(View.VISIBLE);
                mBinding.tvWanIp1.setText(bean.getWan(0).getWanIp());
                mBinding.tvWanMac1.setText(bean.getWan(0).getWanMac());
                mBinding.llWan2.setVisibility(View.VISIBLE);
                mBinding.tvWanIp2.setText(bean.getWan(1).getWanIp());
                mBinding.tvWanMac2.setText(bean.getWan(1).getWanMac());
                mBinding.llWan3.setVisibility(View.VISIBLE);
                mBinding.tvWanIp3.setText(bean.getWan(2).getWanIp());
                mBinding.tvWanMac3.setText(bean.getWan(2).getWanMac());
                mBinding.llWan4.setVisibility(View.VISIBLE);
                mBinding.tvWanIp4.setText(bean.getWan(3).getWanIp());
                mBinding.tvWanMac4.setText(bean.getWan(3).getWanMac());
                break;
            }
        }
    }

    @Override
    protected void initPresenter() {
        // Gives the presenter this activity as its view, so fetch and reboot results come back
        // through showRouter, setSuccess and setFail.
        presenter = new RouterDetailPresenter(this);
    }


    @Override
    public void setPresenter(RouterDetailContract.routerPrsenter presenter) {

    }


    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded whenever the page comes back to the front, such as after the rename
        // page closes.
        presenter.getRouter();
    }

    @Override
    public void toNextActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        // The target page receives the last fetched router info under the "router" key.
        intent.putExtra("router", route_info);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // These ids come from com.obrelor.old.router.R, not from the imported com.obrelor.resource.R.
        int id = view.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        } else if (id == com.obrelor.old.router.R.id.tv_ap_delete) {
            showRebootDialog();
        } else if (id == com.obrelor.old.router.R.id.rl_name_item){
            toNextActivity(RouterNameActivity.class);
        }
    }


    private void showRebootDialog() {
        // A new content view is inflated and filled on every call, but the dialog is built only
        // once, so only the first inflated view is ever shown.
        View contentView = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.g0_default_dialog_layout, null);
        TextView tv_content = contentView.findViewById(com.obrelor.old.router.R.id.text_dialog_content);
        tv_content.setText(R.string.g0_device_restart_tip);
        if (mRebootDialog == null) {
            // Not cancelable, so back and outside taps do not close it. It is centred with 33 dp
            // side margins converted to pixels, and the listener below handles the cancel and
            // confirm buttons.
            mRebootDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(contentView))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(com.obrelor.old.router.R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(mContext, 33), 0, Utils.dip2px(mContext, 33), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == com.obrelor.old.router.R.id.btn_cancel) {
                                dialog.dismiss();
                            } else if (id == com.obrelor.old.router.R.id.btn_confirm) {
                                // The dialog is dismissed before the request starts; the outcome
                                // arrives later through setSuccess or setFail.
                                dialog.dismiss();
                                presenter.rebootRouter();
                            }
                        }
                    })
                    .create();

        }
        // Prevents calling show again while the reused dialog is already on screen after repeated
        // taps.
        if (!mRebootDialog.isShowing()) {
            mRebootDialog.show();
        }
    }

    @Override
    public void setSuccess() {
        // The current WiFi network is dropped only when getWifiInfo does not return the literal
        // "NULL" and the link is local, since the router is rebooting.
        if (!mWiFi.getWifiInfo().equals("NULL") && NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            mWiFi.disconnectWifi(mWiFi.getNetworkId());
            LogUtil.i("--------", "踢掉当前连接");
        }
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void setFail() {
        // A failed reboot request shows the failure toast, then calls hideSavePop without the
        // success text used in setSuccess.
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        PopUtil.hideSavePop();
    }
}
