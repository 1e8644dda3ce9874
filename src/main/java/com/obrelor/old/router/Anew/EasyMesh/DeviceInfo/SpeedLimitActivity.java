/*
 * Shows and edits the upload and download speed caps of one device, picked by the MAC address
 * passed in the intent. Each time the screen resumes it fetches the router's list of per-device
 * limits, puts this device's nonzero caps into the two fields and counts the entries that are
 * switched on. Three preset tiles fill the fields with fixed pairs and highlight the tile that was
 * picked. Saving parses the fields and checks the range, then builds one flow-control record and
 * sends it. The count and the isLimit flag from the last fetch drive the 32-device check on save.
 */
package com.obrelor.old.router.Anew.EasyMesh.DeviceInfo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityDeviceSpeedLimitBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal2345Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Advance;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SpeedLimitActivity extends EasyMeshBaseActivity<BasePresenter> implements View.OnClickListener {
    private EmActivityDeviceSpeedLimitBinding mBinding;
    /**
     * Replaced in initView by the intent extra, then matched against each fetched entry and
     * written into the record that is sent.
     */
    private String mac = "";
    /**
     * Number of fetched entries whose switch is 1; modifyLimit compares it against 32.
     */
    private int numLimit;
    /**
     * Uppercased MAC of every entry in the last fetch; it is set to an empty list when the fetch
     * result is null.
     */
    private List<String> macList;
    /**
     * Preset pairs applied by the tiles: web is 64 up and 128 down, video is 128/512, game is
     * 256/256.
     */
    private final int lowUpRate = 64;
    private final int lowDownRate = 128;
    private final int mediumUpRate = 128;
    private final int mediumDownRate = 512;
    private final int highUpRate = 256;
    private final int highDownRate = 256;
    /**
     * This device's caps as last fetched; they keep their old values if the device is not in the
     * list.
     */
    private int lastUp, lastDown;
    private boolean isLimit = false;       // 是否被限制过
    public final static String KEY_DEV_MAC = "key_dev_mac";
    boolean isMX3 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityDeviceSpeedLimitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initPresenter() {

    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.router_devlist_qos_limit_title);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        mac = getIntent().getStringExtra(KEY_DEV_MAC);
        // True only for a non-empty model name that starts with "mesh3x" in any letter case; only
        // that case gets the 32-device cap on save.
        isMX3 = !TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().model)
                && NetWorkUtils.getInstence().getBaseInfo().model.toLowerCase().startsWith("mesh3x");
        mBinding.btnSave.setOnClickListener(this);
        mBinding.bgWebLayout.setOnClickListener(this);
        mBinding.bgVideoLayout.setOnClickListener(this);
        mBinding.bgGameLayout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, so returning to the screen refreshes the counters and
        // refills the fields from the router.
        showLoadingDialog();
        getLimit();
    }

    @Override
    public void onClick(View v) {
        // Stays -1 when the save button is clicked, so the refresh below clears the highlight on
        // all three tiles.
        int type = -1;
        if (v.getId() == com.obrelor.old.router.R.id.btn_save) {
            modifyLimit();
        } else if (v.getId() == com.obrelor.old.router.R.id.bg_web_layout) {
            type = 0;
            mBinding.etUpload.setText(String.valueOf(lowUpRate));
            mBinding.etDownload.setText(String.valueOf(lowDownRate));
        } else if (v.getId() == com.obrelor.old.router.R.id.bg_video_layout) {
            type = 1;
            mBinding.etUpload.setText(String.valueOf(mediumUpRate));
            mBinding.etDownload.setText(String.valueOf(mediumDownRate));
        } else if (v.getId() == com.obrelor.old.router.R.id.bg_game_layout) {
            type = 2;
            mBinding.etUpload.setText(String.valueOf(highUpRate));
            mBinding.etDownload.setText(String.valueOf(highDownRate));
        }
        // Moves the cursor to the end of each field's text.
        mBinding.etUpload.setSelection(mBinding.etUpload.getText().length());
        mBinding.etDownload.setSelection(mBinding.etDownload.getText().length());
        // A tile's icon and background are switched on only when type matches its index, so one
        // tile is lit after a tile click and none after save.
        mBinding.ivWeb.setImageResource(type == 0 ? com.obrelor.old.router.R.mipmap.em_ic_rate_limit_web_on : com.obrelor.old.router.R.mipmap.em_ic_rate_limit_web);
        mBinding.ivVideo.setImageResource(type == 1 ? com.obrelor.old.router.R.mipmap.em_ic_rate_limit_video_on : com.obrelor.old.router.R.mipmap.em_ic_rate_limit_video);
        mBinding.ivGame.setImageResource(type == 2 ? com.obrelor.old.router.R.mipmap.em_ic_rate_limit_game_on : com.obrelor.old.router.R.mipmap.em_ic_rate_limit_game);
        mBinding.bgWebLayout.setBackgroundResource(type == 0 ? com.obrelor.old.router.R.drawable.em_speed_limit_button_bg_on : com.obrelor.old.router.R.drawable.em_speed_limit_button_bg);
        mBinding.bgVideoLayout.setBackgroundResource(type == 1 ? com.obrelor.old.router.R.drawable.em_speed_limit_button_bg_on : com.obrelor.old.router.R.drawable.em_speed_limit_button_bg);
        mBinding.bgGameLayout.setBackgroundResource(type == 2 ? com.obrelor.old.router.R.drawable.em_speed_limit_button_bg_on : com.obrelor.old.router.R.drawable.em_speed_limit_button_bg);
    }

    private void getLimit() {
        mRequestService.em_GetDeviceLimit(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (isFinishing()) return;
                hideLoadingDialog();
                // A null result shows the failure toast and leaves macList empty; the counters
                // keep their old values.
                Protocal2345Parser parser = (Protocal2345Parser) result;
                if (parser == null) {
                    macList = new ArrayList<>();
                    CustomToast.ShowCustomToast(R.string.em_common_get_fail);
                    return;
                }
                // Reset before the loop so that repeated fetches on each resume do not add up.
                numLimit = 0;
                isLimit = false;
                macList = new ArrayList<>(parser.getDevList().getLimitListCount());
                for (Advance.RouterDeviceFlowCtrl limit : parser.getDevList().getLimitListList()) {
                    macList.add(limit.getEthaddr().toUpperCase());
                    // MACs are compared ignoring case. A zero cap leaves that field's text as it
                    // was, and any nonzero cap marks this device as already limited.
                    if (limit.getEthaddr().equalsIgnoreCase(mac)) {
                        lastUp = limit.getUpLimit();
                        lastDown = limit.getDownLimit();
                        if (lastUp != 0) {
                            isLimit = true;
                            mBinding.etUpload.setText(String.valueOf(lastUp));
                        }
                        if (lastDown != 0) {
                            isLimit = true;
                            mBinding.etDownload.setText(String.valueOf(lastDown));
                        }
                    }
                    // Entries with no switch field are not counted; this device is counted too if
                    // its switch is on.
                    if (limit.hasLimitSwitch() && limit.getLimitSwitch() == 1) {
                        numLimit++;
                    }
                }
            }

            @Override
            public void onFailure(int state) {
                hideLoadingDialog();
                CustomToast.ShowCustomToast(R.string.em_common_time_out);
            }
        });
    }

    private void modifyLimit() {
        // An empty field stays 0, which means no cap in that direction.
        int upLimit = 0, downLimit = 0;
        if (!TextUtils.isEmpty(mBinding.etUpload.getText().toString())) {
            try {
                upLimit = Integer.parseInt(mBinding.etUpload.getText().toString());
            } catch (NumberFormatException e) {
                // Text that does not parse becomes MAX_VALUE so the range check below rejects it.
                // For example, "99999999999" overflows int, gives MAX_VALUE, which is above
                // 128000, and a toast is shown.
                upLimit = Integer.MAX_VALUE;
            }
        }
        if (!TextUtils.isEmpty(mBinding.etDownload.getText().toString())) {
            try {
                downLimit = Integer.parseInt(mBinding.etDownload.getText().toString());
            } catch (NumberFormatException e) {
                downLimit = Integer.MAX_VALUE;
            }
        }
        int max = 128000;
        int min = 64;
        // Each value must be 0 or lie within 64..128000. Up 32 with down 0 is rejected because 32
        // is below 64 and not 0; up 0 with down 500 is accepted.
        if (upLimit > max || downLimit > max || (upLimit < min && upLimit != 0) || (downLimit < min && downLimit != 0)) {
            CustomToast.ShowCustomToast(String.format(mApp.getString(R.string.em_dev_limit_range), min, max));
            return;
        }
        Advance.RouterDeviceFlowCtrl limit;
        // Both values zero builds a record with switch 0, which removes the cap; this path skips
        // the 32-device check.
        if (upLimit == 0 && downLimit == 0) {
            limit = Advance.RouterDeviceFlowCtrl.newBuilder()
                    .setLimitSwitch(0)
                    .setEthaddr(mac)
                    .setUpLimit(upLimit)
                    .setDownLimit(downLimit)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
        } else {
            // The count check applies only to mesh3x models and only to a device not limited
            // before. With numLimit 32 and isLimit false the save is refused, but an already
            // limited device can still be edited.
            if (isMX3 && (numLimit >= 32 && !isLimit)) {
                CustomToast.ShowCustomToast(getString(R.string.em_dev_limit_count, 32));
                return;
            }
            // Switch 1 even when one direction is 0, so a single-direction cap can be sent.
            limit = Advance.RouterDeviceFlowCtrl.newBuilder()
                    .setLimitSwitch(1)
                    .setEthaddr(mac)
                    .setUpLimit(upLimit)
                    .setDownLimit(downLimit)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
        }
        // Hides the soft keyboard before the saving popup appears.
        Utils.hideSofe((Activity) mContext);
        PopUtils.showSavePop(mContext, R.string.em_common_saving);
        // On success the popup closes with a success message; on failure it turns into a failure
        // message. The local counters stay as they are until the next resume fetches again.
        mRequestService.em_SetDeviceLimit(limit, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (isFinishing()) return;
                PopUtils.hideSavePop(true, R.string.common_save_success);
            }

            @Override
            public void onFailure(int state) {
                if (isFinishing()) return;
                PopUtils.changeFailurePop(R.string.common_save_failed);
            }
        });
    }
}
