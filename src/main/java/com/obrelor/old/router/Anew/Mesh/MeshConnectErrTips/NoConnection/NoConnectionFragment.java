/*
 * Shows the screen for when no router is connected and hands the search for a router to a shared
 * presenter. On resume it starts or re-invokes the connection service and then starts the
 * presenter; on pause it stops the presenter. While polling, the presenter calls back into this
 * fragment to navigate. The calls pick which host activity method to use based on EMUtils and
 * Utils checks, or on the runtime type of mContext. The isDestroy flag, exposed through
 * isDestroyView, is how the presenter learns that the view is gone so it stops scheduling further
 * passes.
 */
package com.obrelor.old.router.Anew.Mesh.MeshConnectErrTips.NoConnection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.obrelor.old.router.Anew.EasyMesh.Main.EasyMeshMainActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.G0.G0Main.G0MainActivity;
import com.obrelor.old.router.Anew.Main.MainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshMain.MeshMainActivity;
import com.obrelor.old.router.Anew.Mesh.MeshUtils.MyClickText;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MeshFragmentNoconnectionBinding;
import com.obrelor.old.router.service.JobConnectionService;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.RouterData;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

public class NoConnectionFragment extends BaseFragment<MeshFragmentNoconnectionBinding> implements NoconnectionContract.View, View.OnClickListener, OnClickListener {
    NoconnectionContract.Presenter presenter;
    /**
     * Empty until the support popup first opens, which fills it with the default model list; later
     * openings reuse that value.
     */
    private String supportModels="";

    /**
     * Text that the dialog copy button places on the clipboard.
     */
    private String mWiFiPass = "";
    /**
     * Language code from Utils.getLanguageForPlugin, set in initValues and read again by
     * showLablePop to pick localized images.
     */
    private String mLan="";
    /**
     * Shared with the presenter through isDestroyView: true from onDestroyView until the next
     * onActivityCreated.
     */
    boolean isDestroy = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i(TAG, "onActivityCreated");
        // Cleared because the view can be recreated after an earlier onDestroyView set it to true.
        isDestroy = false;
        // Reuses the single presenter instance and rebinds its view to this fragment, so callbacks
        // reach the live fragment rather than an earlier one.
        presenter = NoconnectionPresenter.getInstence(this);
        initValues();
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
        isDestroy = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onResume");

        // When no service component is recorded yet, the service is started; otherwise the
        // existing one is re-invoked.
        ComponentName jobConnectionService = NetWorkUtils.getInstence().getJobConnectionService();
        if (jobConnectionService == null) {
            Intent intent = new Intent(mContext, JobConnectionService.class);
            mContext.startService(intent);
        } else {
            JobConnectionService.invoke(jobConnectionService);
        }
        // The presenter is only set once onActivityCreated runs. start() turns polling on and runs
        // the first network check at once.
        if (presenter != null)
            presenter.start();
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();
        // Stops the retry timer so no router lookups are scheduled while the screen is not in the
        // foreground.
        if (presenter != null)
            presenter.pause();
    }

    private void initValues() {
        mLan= Utils.getLanguageForPlugin();
        // Only "zh" and "tw" swap the help image; any other language keeps the image set by the
        // layout.
        if (mLan.equals("zh")) {
            mBinding.ivConnectHelp.setImageResource(R.mipmap.ic_how_connect_ch);
        }else if (mLan.equals("tw"))
        {
            mBinding.ivConnectHelp.setImageResource(R.mipmap.ic_how_connect_tw);
        }
        mBinding.btManualConnec.setOnClickListener(this);
        mBinding.btSweepConnec.setOnClickListener(this);
        mBinding.tvSupport.setOnClickListener(this);

        // Turns part of the tips text into a clickable span whose click opens the router label
        // popup.
        new MyClickText(mContext, mBinding.tvTips, com.obrelor.resource.R.string.no_connect_tips2, com.obrelor.resource.R.string.weiqi_wifiInfo_tipTwo)
                .setItextClick(new MyClickText.ItextClick() {
                    @Override
                    public void myClick() {
                        showLablePop();
                    }
                });
    }

    @Override
    public void jumpToWifiSettings() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    @Override
    public void toNextActivity(Class c, boolean isFinish) {
        // Skips navigation entirely when the host activity is already finishing, so no activity is
        // started from a dying host.
        if (!mContext.isFinishing()) {
            toNextActivity(c);
            if (isFinish)
                mContext.finish();
        }
    }

    @Override
    public void setPresenter(NoconnectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class c) {
        Intent intent = new Intent(mContext, c);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // View clicks are dispatched by id: the support text opens the model list, and the
        // manual-connect button opens the system Wi-Fi settings.
        if (id == R.id.tv_support) {
            showSupportPop();
        } else if (id == R.id.bt_manual_connec) {
            jumpToWifiSettings();
        }
    }
    /**
     * 支持机型展示
     */
    private void showSupportPop() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ms_pop_support_type, null);
        TextView textInstall = view.findViewById(R.id.tv_support_type);
        ImageView ivClose = view.findViewById(R.id.support_close);
        TextView tiuTextInstall = view.findViewById(R.id.tv_support_type_new);

        // Falls back to the built-in model list when no list has been set.
        if (TextUtils.isEmpty(supportModels)){
            supportModels="Mesh MW XX, MX XX, EX XX, EM XX, 11AC X / 11AC XX, F9, FH1206, 4GXX, 11AX X / 11AX XX";
        }

        textInstall.setText(supportModels);
        // The second text view gets the string resource formatted with the same model list.
        tiuTextInstall.setText(getString(com.obrelor.resource.R.string.noConnect_socket_content, supportModels));
        // Full-screen popup. The only dismiss path wired here is the close icon listener below.
        final PopupWindow window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可点击
        window.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击窗体外边窗口不消失
        window.setOutsideTouchable(false);
        // 为弹出窗口实现设置动画
        window.setAnimationStyle(R.style.mesh_pop_anime);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // Shown centered over the host window's decor view, so it covers the whole activity.
        window.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void showLablePop() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ms_pop_lable_layout, null);
        ImageView ivLable= view.findViewById(R.id.iv_lable);
        ImageView ivClose= view.findViewById(R.id.support_close);
        // Chooses the label image by language, with a generic image for every language not listed.
        if (mLan.equals("zh")){
            ivLable.setImageResource(R.mipmap.ic_router_lable);
        }else if (mLan.equals("de")){
            ivLable.setImageResource(R.mipmap.ic_nova_lable_de);
        }else if (mLan.equals("tw")){
            ivLable.setImageResource(R.mipmap.ic_nova_lable_tw);
        }else {
            ivLable.setImageResource(R.mipmap.ic_nova_lable);
        }

        final PopupWindow window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可点击
        window.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击窗体外边窗口不消失
        window.setOutsideTouchable(false);
        // 为弹出窗口实现设置动画
        window.setAnimationStyle(R.style.mesh_pop_anime);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public void onClick(DialogPlus dialog, View view) {

        // Handles buttons of a DialogPlus that uses this fragment as its click listener: copy to
        // clipboard and toast, cancel, or open Wi-Fi settings and close.
        int id = view.getId();
        if (id == R.id.tv_dialog_copy) {
            ClipboardManager copy = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            copy.setText(mWiFiPass);
            CustomToast.ShowCustomToast(mContext.getString(com.obrelor.resource.R.string.tw_aboutus_contact_copy));
        } else if (id == R.id.iv_dialog_cancle) {
            dialog.dismiss();
        } else if (id == R.id.btn_connect_wifi) {
            mContext.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            dialog.dismiss();
        }
    }

    @Override
    public boolean isDestroyView() {
        // Polled by the presenter before each network pass.
        return isDestroy;
    }

    @Override
    public void ErrorHandle(int errorCode) {
        //暂无错误码处理
    }

    @Override
    public void goToOldMain(RouterData localRouters) {
        // The host is cast by checks: EasyMeshMainActivity when EMUtils.goToEMMain is true, else
        // G0MainActivity when Utils.goToMain is true, else MeshMainActivity. The host must match
        // the chosen type or the cast throws.
        if(getActivity()!=null){
            if (EMUtils.goToEMMain()){
                ((EasyMeshMainActivity)getActivity()).goToOldMain(localRouters);
            }else {
                if (Utils.goToMain()) {
                    ((G0MainActivity)getActivity()).goToOldMain(localRouters);
                }else
                    ((MeshMainActivity)getActivity()).goToOldMain(localRouters);
            }
        }
    }

    @Override
    public void goToEasyMain(RouterData localRouters) {
        // Same host selection as goToOldMain but without the EasyMesh branch: G0MainActivity when
        // Utils.goToMain is true, else MeshMainActivity.
        if(getActivity()!=null){
            if (Utils.goToMain()) {
                ((G0MainActivity)getActivity()).goToEasyMain(localRouters);
            }else
                ((MeshMainActivity)getActivity()).goToEasyMain(localRouters);
        }
    }

    @Override
    public void connectedRouter() {
        // Dispatches on the runtime type of the host. If the host is none of the four listed
        // activities, nothing happens.
        if (mContext != null) {
            if (mContext instanceof MeshMainActivity) {
                ((MeshMainActivity) mContext).connectedRouter();
            }else if (mContext instanceof MainActivity){
                ((MainActivity) mContext).connectedRouter();
            }else if (mContext instanceof G0MainActivity){
                ((G0MainActivity) mContext).connectedRouter();
            }else if (mContext instanceof EasyMeshMainActivity)
            {
                ((EasyMeshMainActivity)mContext).connectedRouter();
            }
        }
    }

    @Override
    public void showLocalRouters() {
        // Casts the host to MeshMainActivity unconditionally, so this call needs that host.
        if(getActivity()!=null){
            ((MeshMainActivity)getActivity()).showLocalRouters();
        }
    }
}
