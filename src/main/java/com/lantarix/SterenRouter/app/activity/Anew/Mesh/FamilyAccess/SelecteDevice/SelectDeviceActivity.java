/*
 * Screen for choosing which connected devices join a family access group, in one of two modes
 * chosen by the type extra: main-router hosts or G0 hosts. initValues reads the group and the mode
 * from the intent and attaches the matching adapter, whose checked-item count decides whether the
 * save menu is enabled. onResume asks the presenter for the device list, which comes back through
 * showHostList or showG0HostList to fill the adapter and switch between the list and empty
 * layouts. Tapping save hands the checked items to the presenter, and showSetSuccess opens
 * FamilyAccessActivity with the same type.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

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
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.Adapter.SelecteDevAdapter;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Family;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.G0;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.List;

public class SelectDeviceActivity extends BaseActivity<SelecteDevContract.selecetDevPresenter> implements SelecteDevContract.selectDevView{

    // 0: main device hosts, otherwise G0 hosts
    private int type=0;

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @Bind(R.id.select_dev_list)
    RecyclerView selectDevList;
    @Bind(R.id.select_dev_layout)
    LinearLayout selectDevLayout;
    @Bind(R.id.select_no_dev_layout)
    LinearLayout selectNoDevLayout;
    @Bind(R.id.select_online_num)
    TextView selectOnlineNum;
    private SelecteDevAdapter mAdapter;
    private SelecteG0DevAdapter mG0Adapter;


    /**
     * Null until the presenter delivers a list; the adapter is built with this initial value and
     * gets the real list later through updateDataSet.
     */
    private List<Onhosts.hostInfo> mHosts;
    private List<G0.USR_INFO> mG0Hosts;

    /**
     * Device marks from the application object, passed to the main-host adapter after each list
     * update.
     */
    private List<Onhosts.DevicMarks> marksList;


    private String familyGroupName;
    /**
     * Read from the intent; if it is absent, tapping save sends nothing and only re-enables the
     * menu.
     */
    private Family.familyGroup familyGroup;
    private List<G0.USR_INFO> selectedG0Item;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_select_device);
        // Views have to be bound before initValues, which uses tvBarMenu and selectDevList.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        type=getIntent().getIntExtra("type",0);
        familyGroupName=getIntent().getStringExtra("familyGroupName");
        familyGroup= (Family.familyGroup) getIntent().getSerializableExtra("familyGroup");
        marksList=application.getMarksList();
        // Save starts disabled until at least one device is checked.
        setSaveMenuStatus(false);
        if (type==0){
            mAdapter=new SelecteDevAdapter(context,mHosts);
            selectDevList.setLayoutManager(new LinearLayoutManager(context));
            selectDevList.setAdapter(mAdapter);
            mAdapter.setOnSelecteListener(count->{
                // 1 to 20 checked devices enable save and 0 disables it; above 20 the button is
                // enabled and then disabled again with a limit toast, so checking a 21st device
                // greys it out and shows the message.
                if (count>0){
                    setSaveMenuStatus(true);
                    if (count>20){
                        setSaveMenuStatus(false);
                        CustomToast.ShowCustomToast(R.string.mesh_family_max_dev);
                    }
                }else{
                    setSaveMenuStatus(false);
                }
            });
            mAdapter.setItemClick(position->mAdapter.setItemChecked(position));
        }else{
            mG0Adapter=new SelecteG0DevAdapter(context,mG0Hosts);

            selectDevList.setLayoutManager(new LinearLayoutManager(context));
            selectDevList.setAdapter(mG0Adapter);

            // Same count rule as the main-host branch, with the button state and colour set inline
            // instead of through setSaveMenuStatus.
            mG0Adapter.setOnSelecteListener(new SelecteG0DevAdapter.RecyclerItemSelecte() {
                @Override
                public void selecteListener(int count) {
                    if (count>0){
                        tvBarMenu.setEnabled(true);
                        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
                        if (count>20){
                            tvBarMenu.setEnabled(false);
                            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                            CustomToast.ShowCustomToast(R.string.mesh_family_max_dev);
                        }
                    }else {
                        tvBarMenu.setEnabled(false);
                        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                    }
                }
            });

            mG0Adapter.setItemClick(new SelecteG0DevAdapter.RecyclerItemClick() {
                @Override
                public void onRecyclerItemClickListener(int position) {
                    mG0Adapter.setItemChecked(position);
                }
            });
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again after returning to this screen;
        // showHostList, showG0HostList or showHostError hides the dialog.
        showLoadingDialog();
        LogUtil.d("typeee",type+"-------");
        if (type==0){
            presenter.getMainDev();
        }else{
            presenter.getG0Dev();
        }
    }

    @Override
    protected void initViews() {
        // The presenter is created here, and onResume and onClick call it.
        presenter=new SelecteDvePresenter(this);
    }

    @OnClick({R.id.iv_gray_back,R.id.tv_bar_menu})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                // The menu is disabled before sending so repeated taps don't submit twice; it is
                // re-enabled below only when nothing can be sent.
                tvBarMenu.setEnabled(false);
                if (type==0){
                    List<Onhosts.hostInfo> selectedItem = mAdapter.getSelectedItem();
                    // A request needs both a selection list and the group from the intent;
                    // otherwise the menu is restored and nothing is sent.
                    if (null!=selectedItem && null!=familyGroup){
                        presenter.createNewFamilyRule(selectedItem,familyGroup,familyGroupName);
                        showSaveDialog();
                    }else{
                        tvBarMenu.setEnabled(true);
                    }
                    break;
                }else{
                    List<G0.USR_INFO> selectedItem = mG0Adapter.getSelectedItem();
                    if (null!=selectedItem && null!=familyGroup){
                        presenter.createNewG0FamilyRule(selectedItem,familyGroup,familyGroupName);
                        showSaveDialog();
                    }else{
                        tvBarMenu.setEnabled(true);
                    }
                    break;
                }
        }
    }

    @Override
    public void showHostList(List<Onhosts.hostInfo> hostList) {
        // Results that arrive after finish has been called are ignored, so the views of a closing
        // screen are left alone.
        if (!isFinishing()){
            hideLoadingDialog();
            mHosts=hostList;
            // A null or empty list shows the empty layout in place of the list.
            boolean hasHosts=mHosts!=null && mHosts.size()>0;

            selectDevLayout.setVisibility(hasHosts? View.VISIBLE:View.GONE);
            selectNoDevLayout.setVisibility(hasHosts? View.GONE:View.VISIBLE);
            mAdapter.updateDataSet(mHosts);
            // Marks are passed again after each data update.
            mAdapter.upMarks(marksList);
        }
    }

    @Override
    public void showG0HostList(List<G0.USR_INFO> hostList) {
        if (!isFinishing()){
            hideLoadingDialog();
            mG0Hosts=hostList;
            boolean hasHosts=mG0Hosts!=null && mG0Hosts.size()>0;
            if (hasHosts){
                selectDevLayout.setVisibility(View.VISIBLE);
                selectNoDevLayout.setVisibility(View.GONE);
            }else {
                selectDevLayout.setVisibility(View.GONE);
                selectNoDevLayout.setVisibility(View.VISIBLE);
            }

            mG0Adapter.updateDataSet(mG0Hosts);
        }
    }

    @Override
    public void setPresenter(SelecteDevContract.selecetDevPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    public void showHostError(int error) {
        // Every error code gets the same generic failure toast.
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void showSetSuccess() {
        hideSaveDialog();
        toNextActivity(FamilyAccessActivity.class);
    }

    @Override
    public void showSetFailed(int error) {

    }


    @Override
    public void toNextActivity(Class c) {
        Intent intent=new Intent(context,c);
        // Forwards the type extra this screen was opened with.
        intent.putExtra("type",type);
        startActivity(intent);
    }

    /**
     * Keeps the enabled state and the text colour in step: the save colour when enabled and the
     * disabled colour otherwise.
     */
    private void setSaveMenuStatus(boolean b){
        tvBarMenu.setEnabled(b);
        tvBarMenu.setTextColor(b? getResources().getColor(R.color.mesh_btn_save_color):getResources().getColor(R.color.mesh_btn_save_disabled_color));

    }
}
