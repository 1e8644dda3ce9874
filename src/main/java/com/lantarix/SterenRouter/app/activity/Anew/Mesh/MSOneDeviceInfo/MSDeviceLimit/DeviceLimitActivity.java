/*
 * Lets the user set upload and download rate limits for one device and save them through the
 * presenter. The intent supplies the device address, the current limits and a count, and the edit
 * boxes start with the current limits. Three preset buttons overwrite both boxes. Saving checks
 * the count and the range, builds a one-entry DeviceFlowCtrlList, shows a saving popup and hands
 * the list to the presenter after a delay. The presenter answers through saveSuccess, which closes
 * the screen, or through saveFailed, which keeps the screen open for another try.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MSOneDeviceInfo.MSDeviceLimit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.network.net.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DeviceLimitActivity extends BaseActivity<DeviceLimitContract.deviceLimitPresent> implements DeviceLimitContract.deviceLimitView{

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.iv_gray_back)
    ImageView ivBack;
    @Bind(R.id.id_dialogplus_upload_limit_edit)
    EditText upLimitEdit;
    @Bind(R.id.id_dialogplus_download_limit_edit)
    EditText downLimitEdit;

    private String ethaddr;
    private final int lowUpRate = 20;
    private final int lowDownRate = 50;
    private final int mediumUpRate = 50;
    private final int mediumDownRate = 300;
    private final int highUpRate = 150;
    private final int highDownRate = 200;
    /**
     * Limits received in the intent. On save they are compared with the edited values to decide
     * whether anything changed.
     */
    private int uploadLimit = 0;
    private int downloadLimit = 0;

    /**
     * Count passed in the intent under "num"; saving is refused when it is above 32.
     */
    private int num = 0;
    /**
     * Becomes true on the first save press whose values differ from the intent's and is never
     * reset, so every later save on this screen also sends the request.
     */
    private boolean isSet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_device_limit);
        // Binding must happen before initValues, which writes to the bound edit boxes and text
        // views.
        ButterKnife.bind(this);

        initValues();
    }

    private void initValues() {
        ethaddr = getIntent().getStringExtra("ethaddr");
        uploadLimit = getIntent().getIntExtra("upLimit", 0);
        downloadLimit = getIntent().getIntExtra("downLimit",0);
        num = getIntent().getIntExtra("num", 0);
        upLimitEdit.setText(uploadLimit+"");
        downLimitEdit.setText(downloadLimit+"");
        //初始化视图
        tvTitleName.setText(R.string.router_devlist_qos_limit_title);
        tvBarMenu.setText(R.string.common_save);
        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        tvBarMenu.setTextSize(18);
        // Moves the cursor to the end of each prefilled number so that typing appends to it.
        upLimitEdit.setSelection(upLimitEdit.getText().length());
        downLimitEdit.setSelection(downLimitEdit.getText().length());
    }

    @OnClick({R.id.id_dialogplus_limit_low_btn,R.id.id_dialogplus_limit_medium_btn,R.id.id_dialogplus_limit_high_btn,R.id.tv_bar_menu,R.id.iv_gray_back})
    public void onClick(View view){
        switch (view.getId()){
            // Each preset replaces both boxes with a fixed upload and download pair, which the
            // user can still edit before saving.
            case R.id.id_dialogplus_limit_low_btn:
                upLimitEdit.setText(String.valueOf(20));
                downLimitEdit.setText(String.valueOf(50));
                upLimitEdit.setSelection(upLimitEdit.getText().length());
                downLimitEdit.setSelection(downLimitEdit.getText().length());
                break;
            case R.id.id_dialogplus_limit_medium_btn:
                upLimitEdit.setText(String.valueOf(50));
                downLimitEdit.setText(String.valueOf(300));
                upLimitEdit.setSelection(upLimitEdit.getText().length());
                downLimitEdit.setSelection(downLimitEdit.getText().length());
                break;
            case R.id.id_dialogplus_limit_high_btn:
                upLimitEdit.setText(String.valueOf(150));
                downLimitEdit.setText(String.valueOf(200));
                upLimitEdit.setSelection(upLimitEdit.getText().length());
                downLimitEdit.setSelection(downLimitEdit.getText().length());
                break;
            case R.id.tv_bar_menu:
                // This check runs before parsing, so with num 33 nothing is validated and nothing
                // is sent.
                if (num > 32) {
                    CustomToast.ShowCustomToast(R.string.max_limit_device);
                    return;
                }
                int upLimit = 0;
                int downLimit = 0;
                // An empty box counts as 0. Text that does not parse as an int, such as
                // "999999999999", becomes Integer.MAX_VALUE, so the range check below rejects it
                // rather than saving a wrong number.
                if(!TextUtils.isEmpty(upLimitEdit.getText().toString())){
                    try {
                        upLimit = Integer.parseInt(upLimitEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        upLimit = Integer.MAX_VALUE;
                    }
                }
                if(!TextUtils.isEmpty(downLimitEdit.getText().toString())){
                    try {
                        downLimit = Integer.parseInt(downLimitEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        downLimit = Integer.MAX_VALUE;
                    }
                }
                // Either value above 128000 stops the save. For example, up 200 and down 130000
                // shows the 0 to 128000 tip and returns before any popup or request.
                if(upLimit > 128000 || downLimit > 128000){
                    CustomToast.ShowCustomToast(String.format(TenApplication.getApplication().getString(R.string.router_devlist_qos_limit_range_tip),"0","128000"));
                    return;
                }
                // The list holds exactly this device's entry, and the timestamp is the time of the
                // press.
                List<Onhosts.DeviceFlowCtrl>list = new ArrayList<>();
                list .add(
                    Onhosts.DeviceFlowCtrl.newBuilder()
                            .setEthaddr(ethaddr)
                            .setUpLimit(upLimit)
                            .setDownLimit(downLimit)
                            .build());
                Onhosts.DeviceFlowCtrlList limitList = Onhosts.DeviceFlowCtrlList.newBuilder()
                        .addAllLimitList(list)
                        .setTimestamp(System.currentTimeMillis())
                        .build();
                // The popup is shown only while the activity is not finishing; saveSuccess and
                // saveFailed hide it, each with its own message.
                if (!isFinishing()) {
                    PopUtil.showSavePop(context, R.string.common_saving);
                }
                if (upLimit != uploadLimit || downLimit != downloadLimit) {
                    isSet = true;
                }
                // setLimit runs 1500 ms later on a java.util.Timer thread while the saving popup
                // shows. isSet is read when the task runs, not when it is created.
                // A new Timer is created for every save press and cancelled once its task has run.
                final Timer timer = new Timer();
                TimerTask task = new TimerTask(){
                @Override
                public void run(){
                    presenter.setLimit(limitList, isSet);
                    timer.cancel();
                 }
                };
                timer.schedule(task, 1500);
                break;
            case R.id.iv_gray_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(DeviceLimitContract.deviceLimitPresent presenter) {

    }

    @Override
    public void saveSuccess() {
        // finish runs whether or not the popup was hidden, so a successful or unchanged save
        // always leaves the screen.
        if (!isFinishing()) {
            PopUtil.hideSavePop(false, R.string.common_save_success);
        }
        finish();
    }

    @Override
    public void saveFailed(int errorCode) {
        // The error code is only logged. The user sees the generic failure text and stays on the
        // screen.
        LogUtil.i(className, "" + errorCode);
        if (!isFinishing()) {
            PopUtil.hideSavePop(false, R.string.common_save_failed);
        }
    }

    @Override
    protected void initViews() {
        // The presenter is created here, not through setPresenter, which does nothing. It must
        // exist before the save button's timer task calls presenter.setLimit.
        presenter = new DeviceLimitPresenter(this);
    }

    @Override
    public void toNextActivity(Class nextAct) {

    }

    @Override
    public void ErrorHandle(int errorCode) {
        hideLoadingDialog();
    }
}
