/*
 * Lists the WPS state of each mesh node in a RecyclerView and lets the user turn WPS on for a node
 * after a confirm dialog. Each onResume shows a loading dialog and asks the presenter for the WAN
 * diagnosis. On cloudOnline the screen polls the WPS list every second; on cloudOffline it only
 * hides the dialog. Poll results replace the adapter data and hide the dialog. onPause and
 * onDestroy stop the polling, so it starts again only through the diagnosis on the next resume.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshWPS;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MeshWPSActivity extends BaseActivity<MeshWPSContract.Presenter> implements MeshWPSContract.View {

    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.wps_rv)
    RecyclerView rvList;

    private WPSAdapter mAdapter;
    /**
     * Null or unsubscribed means no polling is running. circleRequest checks this so repeated
     * cloudOnline calls don't start a second timer.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wps_list);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog();
        // The diagnosis answer comes back as cloudOnline or cloudOffline, and that decides whether
        // polling starts.
        presenter.GetWanDiag();
    }

    private void circleRequest() {
        if (subscription == null || subscription.isUnsubscribed()) {

            // interval(0, 1, SECONDS) ticks at once and then every second. Each tick sends one
            // getWPSList request without waiting for the previous answer.
            subscription = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            presenter.getWPSList();
                        }
                    });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unsubscribing and clearing the field here lets circleRequest start a fresh timer after
        // the next resume.
        if (subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
            subscription = null;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mAdapter != null) mAdapter.freed();
        if (subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    private void init(){
        headerTitle.setText(R.string.mesh_wps_title);
        btnBack.setVisibility(View.VISIBLE);
        mAdapter = new WPSAdapter(context);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(mAdapter);
        // 解决页面刷新闪烁
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // A node's WPS icon opens the confirm dialog for that node; the more item opens the
        // MeshWPSMoreActivity description page.
        mAdapter.setItemImgClick(new WPSAdapter.ItemImgClick() {
            @Override
            public void clickOpenWps(int position, Wlan.NodeWpsInfo item) {
                showDialogTips(item);
            }

            @Override
            public void clickMore() {
                toNextActivity(MeshWPSMoreActivity.class);
            }
        });
    }

    @Override
    public void getWPSListSuccess(List<Wlan.NodeWpsInfo> nodeWpsInfos) {
        LogUtil.i(className,"getWPSListSuccess nodeWpsInfos="+nodeWpsInfos);

        // Poll answers can arrive after the activity has started finishing, so the method returns
        // before touching the dialog or the adapter.
        if (isFinishing()) return;
        // Runs on every successful poll; the first call closes the dialog shown in onResume, and
        // later calls repeat it.
        hideLoadingDialog();
        mAdapter.upData(nodeWpsInfos);
    }

    @Override
    public void getWPSListFailed(int errorCode) {
        // A failed poll is only logged: the loading dialog stays open and the next tick tries
        // again.
        LogUtil.e(className,"getWPSListFailed errorCode="+errorCode);
    }

    @Override
    public void setWPSListSuccess() {
        // Nothing refreshes here; the next poll tick brings the changed state into the list.
        LogUtil.i(className,"setWPSListSuccess set");
    }

    @Override
    public void setWPSListFailed(int errorCode) {
        LogUtil.e(className,"setWPSListFailed errorCode="+errorCode);
    }

    @Override
    public void cloudOffline() {
        // While the cloud is offline, the dialog closes, no polling starts and the list keeps its
        // last data.
        hideLoadingDialog();
    }

    @Override
    public void cloudOnline() {
        circleRequest();
    }

    @Override
    protected void initViews() {
        // The presenter keeps this activity as its view and reports every result through these
        // callbacks.
        presenter = new MeshWPSPresenter(this);
    }

    @Override
    public void setPresenter(MeshWPSContract.Presenter presenter) {

    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void toNextActivity(Class c) {
        startActivity(new Intent(context, c));
    }

    /**
     * 打开wps确认弹窗
     */
    private void showDialogTips(Wlan.NodeWpsInfo info) {
        // Skips the dialog once the activity is finishing.
        if (!isFinishing()) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_open_wps_tips, null);
            DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(contentView))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(context, 30), 0, Utils.dip2px(context, 30), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentHeight(Utils.dip2px(context, 178))
                    .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                // Only the OK button acts: it sends setWPS for the chosen node and
                                // closes the dialog. Because setCancelable is true, back or an
                                // outside touch also dismisses the dialog.
                                case R.id.dialog_plus_ok:
                                    presenter.setWPS(info);
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create()
                    .show();
        }
    }
}
