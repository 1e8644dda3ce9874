/*
 * Shows one mesh node's LED switch and sends changes to the node. onCreate binds the views, and
 * initValues reads the node record passed in the intent, sets the toggle from its led value and
 * disables it when the node is offline. Each toggle change that differs from flag shows a saving
 * popup, and submitData sends a NodeLedStatus request. On success the screen leaves after a short
 * delay; on failure the toggle is put back. flag holds the state the screen last accepted, and
 * status holds the one being sent.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MasterDevice;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Mesh 节点LED灯设置界面
 */

public class LEDSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tlb_led_set)
    ToggleButton tlbLedSet;
    @Bind(R.id.led_blue_layout)
    LinearLayout ledBlueLayout;
    @Bind(R.id.led_green_layout)
    LinearLayout ledGreenLayout;
    @Bind(R.id.led_magenta_layout)
    LinearLayout ledMagentaLayout;
    private String sn = "";
    private String product = "";
    /**
     * flag holds the LED state last taken as current (1 means on), and status holds the value from
     * the latest toggle; both stay -1 until initValues and the first toggle set them.
     */
    private int flag = -1,status = -1;
    private boolean isOnline = true;
    private Node.NodeLedStatus ledStatus;
    private Node.MxpInfo mInfo;

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_led_setting);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        tvTitleName.setText(R.string.mesh_node_led);
        // The intent must carry a Node.MxpInfo under "MxpInfo"; without it mInfo is null and the
        // next line throws.
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        flag = mInfo.getLed();
        sn = mInfo.getSerialNum();
        product = mInfo.getMode();
        // Only status 1 counts as online; any other value greys out and disables the toggle below.
        isOnline = mInfo.getStatus() == 1;
        // The listener is attached before setChecked, so a change to the initial state also
        // reaches onCheckedChanged. Because flag already holds the node's value, status equals
        // flag and nothing is sent. Example: led 1 gives flag 1, then setChecked(true) gives
        // status 1, and no request is made.
        tlbLedSet.setOnCheckedChangeListener(this);
        tlbLedSet.setChecked(flag == 1);
        if (!isOnline) {
            tlbLedSet.setEnabled(false);
            tlbLedSet.setAlpha(0.5f);
        }
        // The layout depends on the colour type. "nova" shows the blue and magenta rows and hides
        // green; any other type, including null, shows only green.
        if ("nova".equals(Utils.getLedColorType(product,sn))) {
            ledBlueLayout.setVisibility(View.VISIBLE);
            ledGreenLayout.setVisibility(View.GONE);
            ledMagentaLayout.setVisibility(View.VISIBLE);
        } else {
            ledBlueLayout.setVisibility(View.GONE);
            ledGreenLayout.setVisibility(View.VISIBLE);
            ledMagentaLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    /**
     * 修改校验
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checked maps to 1 and unchecked to 0. A request goes out only when this differs from
        // flag, so the rollback in onFailure, which sets flag first, does not send again.
        status = b ? 1 : 0;
        if (flag != status) {
            // flag moves to the new value before the reply arrives.
            flag = status;
            PopUtil.showSavePop(context,R.string.common_saving);
            submitData();
        }
    }

    /**
     * 提交信息
     */
    private void submitData() {
        // The request carries the node serial number, the new level and the current time in
        // milliseconds.
        ledStatus = Node.NodeLedStatus.newBuilder()
                .setSerialNum(sn)
                .setLev(status)
                .setTimestamp(System.currentTimeMillis())
                .build();
        requestService.SetLedStatus(ledStatus, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true,R.string.common_save_successfully);
                delayBacke();
            }

            @Override
            public void onFailure(int errorCode) {
                PopUtil.hideSavePop();
                // This restores the previous state by flipping the value just sent. For example,
                // status 1 gives flag 0, so the toggle goes unchecked, and the resulting
                // onCheckedChanged sees no difference.
                flag = 1 - status;
                tlbLedSet.setChecked(flag == 1);
                CustomToast.ShowCustomToast(R.string.common_modify_failed);
            }
        });
    }

    /**
     * Waits 1200 ms, then calls onBackPressed on the main thread, so the success popup stays on
     * screen for that time.
     */
    private void delayBacke() {
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        onBackPressed();
                    }
                });
    }
}
