/*
 * Screen with one toggle for the router's UPnP setting. onCreate requests the current value
 * through the presenter, and showGetSuccess stores it in status and mChecked and sets the switch.
 * When the user toggles to a value that differs from mChecked, the activity builds an
 * Advance.UPnPCfg and sends it, and isSend keeps at most one save in flight. Success re-enables
 * sending and shows a saved popup; failure restores the switch to the last fetched status.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUPnP;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal2302Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Advance;

public class UPnPActivity extends BaseActivity<UPnPContract.upnpPresenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, UPnPContract.upnpView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_upnp_switch)
    ToggleButton upnpSwtich;
    /**
     * Last status read from the device; showSetFailed rolls the switch back to this value.
     */
    private boolean status;

    private Advance.UPnPCfg uPnPCfg;
    private boolean isFirst=true;
    /**
     * True while no save is waiting for a reply; it is cleared when a request is sent and set
     * again by either set callback.
     */
    private boolean isSend=true;
    /**
     * The switch state the activity already knows about; comparing against it lets setChecked
     * calls made from fetch results or rollbacks pass without triggering an upload.
     */
    private boolean mChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_upnpsetting);
        ButterKnife.bind(this);
        // presenter is assigned only in initViews, so that method must have run during
        // super.onCreate before this line, or this call throws NullPointerException.
        presenter.getUpnp();
        initView();
    }

    private void initView() {
        headerTitle.setText(R.string.mesh_setting_upnp);
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(this);
        // The listener is registered after the fetch is sent; the later setChecked in
        // showGetSuccess fires it, but mChecked already matches by then, so nothing is uploaded.
        upnpSwtich.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initViews() {
        presenter = new UPnPPresenter(this);
    }

    @Override
    public void setPresenter(UPnPContract.upnpPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:

                finish();
                break;

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // With booleans, & evaluates both sides and yields true only when the new state differs
        // from mChecked and the activity is not finishing. For example, if a fetch sets mChecked
        // to true and then setChecked(true) runs, b equals mChecked and nothing is sent.
        if (mChecked != b&!isFinishing()){
            // Updated before the upload so the builder reads the new value.
            mChecked = b;
            upLoadData();
        }
    }



    private void upLoadData() {
        // The config is built on every accepted toggle but sent only when isSend allows. If a save
        // is already in flight, a second toggle updates mChecked and the switch without sending
        // anything.
        uPnPCfg = Advance.UPnPCfg.newBuilder()
                .setStatus(mChecked)
                .setTimestamp(System.currentTimeMillis())
                .build();
        if (isSend) {
            isSend = false;
            presenter.setUpnp(uPnPCfg);
            // The saving popup stays up until showSetSuccess or showSetFailed hides it.
            PopUtil.showSavePop(context,R.string.common_saving);
        }
    }

    @Override
    public void showGetSuccess(Protocal2302Parser protocal2302Parser) {
        if (!isFinishing()){
            status = protocal2302Parser.getuPnPCfg().getStatus();
            // mChecked is set before setChecked, so the checked-change callback sees no difference
            // and does not upload the fetched value back.
            mChecked=status;
            upnpSwtich.setChecked(status);
        }
    }

    @Override
    public void showSetSuccess() {
        if (!isFinishing()) {
            isSend = true;
            // After a successful save the presenter fetches again, and showGetSuccess then
            // refreshes status and the switch.
            PopUtil.hideSavePop(true,R.string.common_save_successfully);
        }
    }

    @Override
    public void showFailed(int errcode) {

    }

    @Override
    public void showSetFailed(int errcode) {
        if (!isFinishing()) {
            isSend = true;
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.common_modify_failed);
            // mChecked is reset first so that setChecked(status) does not trigger another upload.
            mChecked = status;
            upnpSwtich.setChecked(status);
        }
    }
}
