/*
 * Screen for adding devices to a family group or removing them from it, with the mode chosen by
 * the changeDeviceInfoType extra. In add mode it asks the presenter for candidate devices and
 * shows them through showDevices; in delete mode it lists the group devices passed in
 * familyDeviceInfoList. The adapter reports the selected count, which enables or disables the menu
 * button. Pressing that button returns the selected devices to the caller as a RESULT_OK result
 * under the same familyDeviceInfoList key.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.Mesh.Adapter.AORDevAdapter;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityAddOrRemoveBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.LogUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 家长组添加和删除设备公共页面
 */
public class AddOrRemoveActivity extends BaseActivity<AORContract.aorPresenter> implements AORContract.aorView, View.OnClickListener {

    private MsActivityAddOrRemoveBinding mBinding;
    private AORDevAdapter mAdapter;
    /**
     * Mode from the intent: ADD (0), DELETE (1), or -1 when the extra is absent, in which case
     * neither branch in initValues runs.
     */
    private int type = -1;
    private List<Family.DeviceInfo> deviceInfos;
    /**
     * Number of devices already in the group, taken from the passed list; 0 when the list is
     * absent.
     */
    private int num;
    private final int ADD = 0;
    private final int DELETE = 1;
    /**
     * Device marks from NetWorkUtils; applied to the adapter only when not null.
     */
    private List<Onhosts.DevicMarks> marksList;
    /**
     * Passed to getMainDevice: 0 selects the host-list path, and any other value selects the G0
     * path.
     */
    private int g0type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityAddOrRemoveBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }


    private void initValues() {

        type = getIntent().getIntExtra("changeDeviceInfoType", -1);
        g0type = getIntent().getIntExtra("g0type", 0);
        List<Family.DeviceInfo> tempList = (List<Family.DeviceInfo>) getIntent().getSerializableExtra("familyDeviceInfoList");
        num = tempList == null ? 0 : tempList.size();
        marksList = NetWorkUtils.getInstence().getMarksList();
        if (type == ADD) {
            mBinding.tvDevTips.setText(R.string.mesh_setting_family_select_device_tip);
            mBinding.header.tvBarMenu.setText(R.string.common_add);
            // deviceInfos is still unset here; the real list arrives later through showDevices and
            // updateDataSet.
            mAdapter = new AORDevAdapter(mContext, deviceInfos);
            presenter.getMainDevice(g0type);
            showLoadingDialog();
        } else if (type == DELETE) {
            mBinding.tvDevTips.setText(R.string.mesh_setting_family_remove_device_tip);
            mBinding.header.tvBarMenu.setText(R.string.common_delete);
            mAdapter = new AORDevAdapter(mContext, tempList);
            if (marksList != null) {
                mAdapter.upMarks(marksList);
            }
            // In delete mode the list is already known, so the empty or device layout is chosen
            // right away; num 0 shows the empty layout.
            mBinding.emptyLayout.setVisibility(num > 0 ? View.GONE : View.VISIBLE);
            mBinding.deviceLayout.setVisibility(num > 0 ? View.VISIBLE : View.GONE);

        }
        // The menu starts disabled in every mode and only the selection listener enables it.
        mBinding.header.tvBarMenu.setEnabled(false);
        mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.devList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.devList.setAdapter(mAdapter);
        mAdapter.setOnSelecteListener(count -> {
            if (count > 0) {
                mBinding.header.tvBarMenu.setEnabled(true);
                mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_color));
                LogUtil.i(TAG, "-------家长组设备数量 当前数量：" + num + "添加数量：" + count);
                // Adding may not push the group past 20 devices: 18 in the group plus 3 selected
                // gives 21, so the button is disabled again and a toast is shown, while 2 selected
                // gives 20 and the button stays enabled.
                if (type == ADD && count + num > 20) {
                    mBinding.header.tvBarMenu.setEnabled(false);
                    mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
                    CustomToast.ShowCustomToast(R.string.mesh_family_max_dev);
                }
            } else {
                mBinding.header.tvBarMenu.setEnabled(false);
                mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
            }
        });
        mAdapter.setItemClick(position -> mAdapter.setItemChecked(position));
    }

    @Override
    protected void initPresenter() {
        presenter = new AORPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        }
        else if (v.getId() == com.obrelor.old.router.R.id.tv_bar_menu) {
            // Disabling the button before finishing blocks further taps while the result is being
            // set.
            mBinding.header.tvBarMenu.setEnabled(false);
            breakPreviousPage();
            finish();
        }
    }

    /**
     * Puts the adapter's selected devices into the result intent under familyDeviceInfoList, the
     * same key the caller used to pass the current list.
     */
    private void breakPreviousPage() {
        List<Family.DeviceInfo> tempList = mAdapter.getSelectedItem();
        Intent intent = new Intent();
        intent.putExtra("familyDeviceInfoList", (Serializable) tempList);
        setResult(RESULT_OK, intent);
    }


    @Override
    public void showDevices(List<Family.DeviceInfo> devs) {
        deviceInfos = devs;
        LogUtil.i(TAG, "显示可添加的设备devs=" + devs);
        // If the screen is already closing, the UI is left untouched.
        if (isFinishing()) return;
        hideLoadingDialog();
        // A null or empty list shows the empty layout instead of the device list.
        if (null != deviceInfos && deviceInfos.size() > 0) {
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.deviceLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.deviceLayout.setVisibility(View.GONE);
        }
        mAdapter.updateDataSet(deviceInfos);
        // Marks are reapplied after every data update.
        if (marksList != null) {
            mAdapter.upMarks(marksList);
        }
    }


    @Override
    public void showError(int error) {
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void setHost(List<Onhosts.hostInfo> newHosts) {
        // The hosts are ignored if no adapter exists yet.
        if (mAdapter != null)
            mAdapter.setNewHosts(newHosts);
    }

    @Override
    public void ErrorHandle(int error) {
        hideLoadingDialog();
    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void setPresenter(AORContract.aorPresenter presenter) {

    }
}
