/*
 * Lets the user pick devices to put under a family group, in one of two modes chosen by the
 * intent's type extra: 0 lists main router hosts through SelecteDevAdapter, and any other value
 * lists G0 users through SelecteG0DevAdapter. Each onResume shows a loading dialog and requests
 * the list for that mode, and the reply fills the adapter or shows the no-device layout. The save
 * menu is enabled for one to twenty selected items. Saving hands the selection, familyGroup and
 * its name to the presenter, and success opens FamilyAccessActivity with the same type.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.SelecteDevice;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.Mesh.Adapter.SelecteDevAdapter;
import com.obrelor.old.router.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivitySelectDeviceBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.List;

public class SelectDeviceActivity extends BaseActivity<SelecteDevContract.selecetDevPresenter> implements SelecteDevContract.selectDevView, View.OnClickListener {
    private MsActivitySelectDeviceBinding mBinding;
    /**
     * Still null when the adapter is built; filled by each showHostList reply.
     */
    private List<Onhosts.hostInfo> mHosts;
    /**
     * Device marks read once from the NetWorkUtils singleton in initValues and reapplied to the
     * adapter after every host list.
     */
    private List<Onhosts.DevicMarks> marksList;
    private SelecteDevAdapter mAdapter;
    private String familyGroupName;
    private Family.familyGroup familyGroup;
    private List<G0.USR_INFO> mG0Hosts;
    private List<G0.USR_INFO> selectedG0Item;
    private SelecteG0DevAdapter mG0Adapter;
    /**
     * 0 selects main router hosts and any other value selects G0 users; it is read in initValues
     * and forwarded to the next screen.
     */
    private int type=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= MsActivitySelectDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        type=getIntent().getIntExtra("type",0);
        familyGroupName=getIntent().getStringExtra("familyGroupName");
        familyGroup= (Family.familyGroup) getIntent().getSerializableExtra("familyGroup");
        marksList= NetWorkUtils.getInstence().getMarksList();
        // Save starts disabled until the adapter reports at least one selection.
        setSaveMenuStatus(false);
        if (type==0) {
            mAdapter = new SelecteDevAdapter(mContext, mHosts);
            mBinding.selectDevList.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.selectDevList.setAdapter(mAdapter);
            mAdapter.setOnSelecteListener(count -> {
                // Enabled for 1 to 20 selections: 21 first enables, then disables the menu and
                // shows the max-device toast, and 0 disables it.
                if (count > 0) {
                    setSaveMenuStatus(true);
                    if (count > 20) {
                        setSaveMenuStatus(false);
                        CustomToast.ShowCustomToast(R.string.mesh_family_max_dev);
                    }
                } else {
                    setSaveMenuStatus(false);
                }
            });
            mAdapter.setItemClick(position -> mAdapter.setItemChecked(position));
        }else{
            mG0Adapter=new SelecteG0DevAdapter(mContext,mG0Hosts);
            mBinding.selectDevList.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.selectDevList.setAdapter(mG0Adapter);
            mG0Adapter.setOnSelecteListener(new SelecteG0DevAdapter.RecyclerItemSelecte() {
                @Override
                public void selecteListener(int count) {
                    // Same 1 to 20 rule as the main-host branch, applied to the menu inline rather
                    // than through setSaveMenuStatus.
                    if(count>0){
                        mBinding.header.tvBarMenu.setEnabled(true);
                        mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_color));
                        if(count>20){
                            mBinding.header.tvBarMenu.setEnabled(false);
                            mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
                            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_family_max_dev);
                        }
                    }else {
                        mBinding.header.tvBarMenu.setEnabled(false);
                        mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
                    }
                }
            });
            mG0Adapter.setItemClick(new SelecteG0DevAdapter.RecyclerItemClick() {
                @Override
                public void onRecyclerItemClickListener(int postion) {
                    mG0Adapter.setItemChecked(postion);
                }
            });
        }
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from another screen; the dialog is hidden by
        // showHostList, showG0HostList or showHostError.
        showLoadingDialog();
        LogUtil.d("typeee",type+"-------");
        if(type==0){
            presenter.getMainDev();
        }else{
            presenter.getG0Dev();
        }

    }

    @Override
    protected void initPresenter() {
        presenter=new SelecteDvePresenter(this);
    }

    @Override
    public void showHostError(int errId) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.error_get_data_failed_tip);
    }

    @Override
    public void showHostList(List<Onhosts.hostInfo> hostInfos) {
        // Ignores replies that arrive while the activity is finishing.
        if(isFinishing())return;
        hideLoadingDialog();
        mHosts=hostInfos;
        // A null or empty list swaps in the no-device layout; the adapter still receives the list
        // and the marks.
        boolean haveDevice= mHosts != null && mHosts.size() > 0;
        mBinding.selectDevLayout.setVisibility(haveDevice? View.VISIBLE:View.GONE);
        mBinding.selectNoDevLayout.setVisibility(haveDevice? View.GONE:View.VISIBLE);
        mAdapter.updateDataSet(mHosts);
        mAdapter.upMarks(marksList);
    }

    @Override
    public void showSetSuccess() {
        hideSaveDialog();
        // Opens FamilyAccessActivity carrying the current type; this activity is not finished
        // here.
        toNextActivity(FamilyAccessActivity.class);
    }

    @Override
    public void showSetFailed(int errId) {

    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id== com.obrelor.old.router.R.id.iv_gray_back){
            finish();
        }else if(id== com.obrelor.old.router.R.id.tv_bar_menu){
            // Disabled at once so repeated taps cannot send a second create request; the early
            // returns below turn it back on.
            mBinding.header.tvBarMenu.setEnabled(false);
            if(type==0){
                List<Onhosts.hostInfo> selectedItem=mAdapter.getSelectedItem();
                // Nothing is sent when the adapter gives no selection list or the intent carried
                // no familyGroup.
                if(selectedItem==null || familyGroup==null){
                    mBinding.header.tvBarMenu.setEnabled(true);
                    return;
                }
                presenter.createNewFamilyRule(selectedItem,familyGroup,familyGroupName);
                // The save dialog is closed again in showSetSuccess.
                showSaveDialog();
            }else{
                List<G0.USR_INFO> selectedItem=mG0Adapter.getSelectedItem();
                if(selectedItem==null || familyGroup==null){
                    mBinding.header.tvBarMenu.setEnabled(true);
                    return;
                }
                presenter.createNewG0FamilyRule(selectedItem,familyGroup,familyGroupName);
                showSaveDialog();
            }
        }
    }

    @Override
    public void ErrorHandle(int errId) {

    }

    @Override
    public void setPresenter(SelecteDevContract.selecetDevPresenter presenter) {

    }
    @Override
    public void toNextActivity(Class cx){
        Intent intent = new Intent(mContext, cx);
        // Forwards the mode as the type extra.
        intent.putExtra("type",type);
        startActivity(intent);
    }

    @Override
    public void showG0HostList(List<G0.USR_INFO> usrinfo) {
        if(isFinishing())return;
        hideLoadingDialog();
        mG0Hosts=usrinfo;
        // Same empty-list rule as showHostList; no marks are applied in this mode.
        if(mG0Hosts!=null && mG0Hosts.size()>0){
            mBinding.selectDevLayout.setVisibility(View.VISIBLE);
            mBinding.selectNoDevLayout.setVisibility(View.GONE);

        }else{
            mBinding.selectDevLayout.setVisibility(View.GONE);
            mBinding.selectNoDevLayout.setVisibility(View.VISIBLE);
        }
        mG0Adapter.updateDataSet(mG0Hosts);
    }

    /**
     * Keeps the save menu's enabled state and text colour in step: the save colour when enabled
     * and the disabled colour otherwise.
     */
    private void setSaveMenuStatus(boolean enable){
        mBinding.header.tvBarMenu.setEnabled(enable);
        TextView tvBarMenu = mBinding.header.tvBarMenu;
        Resources resources = getResources();
        tvBarMenu.setTextColor(enable?resources.getColor(com.obrelor.old.router.R.color.mesh_btn_save_color):resources.getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));

        }
     }
