/*
 * Shows a selectable list of devices to add to or remove from a family group and returns the
 * chosen ones to the screen that opened it. In add mode the list comes from the presenter, which
 * calls back showDevices and setHost. In remove mode it is the list passed in the intent. The menu
 * button stays disabled until at least one item is selected, and in add mode also while the group
 * would exceed 20 devices. Pressing it returns the selection as the activity result and closes the
 * screen.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter.AORDevAdapter;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.io.Serializable;
import java.util.List;

public class AddOrRemoveActivity extends BaseActivity<AORContract.aorPresenter> implements AORContract.aorView {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.dev_list)
    RecyclerView devList;
    @Bind(R.id.device_layout)
    LinearLayout deviceLayout;
    @Bind(R.id.empty_layout)
    LinearLayout emptyLayout;
    @Bind(R.id.tv_dev_tips)
    TextView devTips;
    private AORDevAdapter mAdapter;
    /**
     * Number of devices already in the group, taken from the intent list; 0 when none was passed.
     */
    private int num;
    /**
     * Mode read from the intent. initValues needs ADD or DELETE, because mAdapter is only created
     * in those two branches.
     */
    private int type = -1;
    //用于标识是从哪个page跳转过来
    private final int ADD = 0;
    private final int DELETE = 1;
    private int g0type = 0;
    private List<Family.DeviceInfo> deviceInfos;
    private List<Onhosts.DevicMarks> marksList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_or_remove);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        type = getIntent().getIntExtra("changeDeviceInfoType", -1);
        g0type = getIntent().getIntExtra("g0type", 0);
        List<Family.DeviceInfo> familyDeviceInfos = (List<Family.DeviceInfo>) getIntent().getSerializableExtra("familyDeviceInfoList");
        num = null == familyDeviceInfos ? 0 : familyDeviceInfos.size();
        marksList = application.getMarksList();
        if (type == ADD) {
            devTips.setText(R.string.mesh_setting_family_select_device_tip);
            tvBarMenu.setText(R.string.common_add);
            // deviceInfos is still null here; the presenter's result later reaches showDevices,
            // which fills the adapter. presenter must already be set by initViews at this point.
            mAdapter = new AORDevAdapter(context, deviceInfos);
            presenter.getMainDevice(g0type);
            showLoadingDialog();
        } else if (type == DELETE) {
            devTips.setText(R.string.mesh_setting_family_remove_device_tip);
            tvBarMenu.setText(R.string.common_delete);
            mAdapter = new AORDevAdapter(context, familyDeviceInfos);
            //刷新后面组设备列表
            if (null != marksList) mAdapter.upMarks(marksList);
            //传递过来的值不为空,说明数据本来就存在的，隐藏空视图显示listview
            emptyLayout.setVisibility(num > 0 ? View.GONE : View.VISIBLE);
            deviceLayout.setVisibility(num > 0 ? View.VISIBLE : View.GONE);

        }
        tvBarMenu.setEnabled(false);
        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        devList.setLayoutManager(new LinearLayoutManager(context));
        devList.setAdapter(mAdapter);

        mAdapter.setOnSelecteListener(selectedNum -> {
            if (selectedNum > 0) {
                tvBarMenu.setEnabled(true);
                tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
                LogUtil.i(className, "-------家长组设备数量 当前数量：" + num + "添加数量：" + selectedNum);
                //添加后总数超过20时禁止提交并提示
                if (type == 0 && num + selectedNum > 20) {
                    // Example: with num 18 and 3 selected the total is 21, so the button is
                    // disabled again; the check compares type with 0, the add mode.
                    tvBarMenu.setEnabled(false);
                    tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                    CustomToast.ShowCustomToast(R.string.mesh_family_max_dev);
                }
            } else {
                tvBarMenu.setEnabled(false);
                tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
            }
        });
        mAdapter.setItemClick(position -> {
            mAdapter.setItemChecked(position);
        });
    }

    @Override
    protected void initViews() {
        presenter = new AORPresenter(this);
    }

    @Override
    public void toNextActivity(Class c) {

    }

    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                // Disabled first so a second tap cannot send the result again before finish takes
                // effect.
                tvBarMenu.setEnabled(false);
                breakPreviousPage();
                finish();
                break;
        }
    }

    /** 传递数据给上一个界面 */
    private void breakPreviousPage() {
        List<Family.DeviceInfo> selectedItem = mAdapter.getSelectedItem();
        Intent intent = new Intent();
        intent.putExtra("familyDeviceInfoList", (Serializable) selectedItem);
        // -1 is Activity.RESULT_OK; the selection goes back under the same extra key this screen
        // reads its input from.
        setResult(-1, intent);
    }

    @Override
    public void showDevices(List<Family.DeviceInfo> devs) {
        this.deviceInfos = devs;
        LogUtil.i(className, "显示可添加的设备devs=" + devs);
        // Skips UI updates when the result arrives after the screen has started finishing.
        if (!this.isFinishing()) {
            hideLoadingDialog();
            if (null != deviceInfos && deviceInfos.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                deviceLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                deviceLayout.setVisibility(View.GONE);
            }
            mAdapter.updateDataSet(deviceInfos);
            //刷新后面组设备列表
            if (null != marksList) mAdapter.upMarks(marksList);
        }
    }

    @Override
    public void showError(int err) {
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    /**
     * Called by the presenter on any load failure; it only hides the loading dialog and leaves the
     * list views as they were.
     */
    @Override
    public void ErrorHandle(int statusCode) {
        hideLoadingDialog();
    }

    @Override
    public void setHost(List<Onhosts.hostInfo> newHosts) {
        // Guards against a call before initValues has created the adapter.
        if (mAdapter != null)
            mAdapter.setNewHosts(newHosts);
    }

    @Override
    public void setPresenter(AORContract.aorPresenter presenter) {

    }
}
