/*
 * Shows the router's offline access points and deletes them one row at a time or as a checked
 * selection. The presenter polls the full AP list into showAP, which keeps only entries with
 * online status 0 as APInfo rows in tAPs, the same list the adapter draws. Row positions queued
 * for deletion go into apNum before a delete request is sent. setSuccess removes exactly those
 * rows, while setFail discards them. showBottom switches every row into or out of checkbox mode.
 */
package com.obrelor.old.router.Anew.G0.APOffline;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.G0.APList.APInfo;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentApofflineBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线设备管理的的view
 */
public class APOfflineFragment extends BaseFragment<FragmentApofflineBinding> implements APOfflineContract.View, View.OnClickListener{

    private APOfflineContract.Presenter presenter;

    private RecyclerViewDeleteAdapter.ClickListener selectClick;

    private RecyclerViewDeleteAdapter adapter;

    public APOfflineFragment() {
        // The presenter's constructor calls setPresenter back, so the presenter field is set once
        // this returns; tAPs and apNum already exist because field initializers run first.
        new APOfflinePresenter(this);
    }

    @Override
    public void setPresenter(APOfflineContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Positions in tAPs awaiting deletion, filled before each delete request and emptied by
     * setSuccess or setFail.
     */
    private List<Integer> apNum=new ArrayList<Integer>();

    @Override
    public void showAP(List<G0.AP_INFO> ap_infos) {
        this.ap_infos=ap_infos;
        // Each poll builds new APInfo rows, so flags set on the previous rows are not copied
        // across.
        tAPs.clear();
        //只取离线的设备
        for (G0.AP_INFO ap_info:ap_infos) {
            if (ap_info.getOnlineStatus()==0){
                APInfo tAP = new APInfo(ap_info.getModel(), ap_info.getDevName(),0, ap_info, ap_info.getUsrListCount());
                tAPs.add(tAP);
            }
        }
        adapter.updata(tAPs);

    }


    public  List<G0.AP_INFO> ap_infos;
    public List<APInfo> tAPs=new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter.getApManage();
        mBinding.tvApDelete.setOnClickListener(this);
        mBinding.tvApAll.setOnClickListener(this);

        mBinding.rvApOffline.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvApOffline.setItemAnimator(new DefaultItemAnimator());

        selectClick = new RecyclerViewDeleteAdapter.ClickListener() {
            // arg holds the clicked view, an action code and the row position as sent by the
            // adapter: 0 is a checkbox click, 1 a row tap in edit mode, 2 the row's delete button.
            @Override
            public void onClick(Object... arg) {
                int select=(int)arg[2];
                if (arg[1].equals(0)) {
                    CheckBox box = (CheckBox) arg[0];
                    tAPs.get(select).setSelect(box.isChecked());
                }else if (arg[1].equals(1)){
                    // apSet sets edit mode on every row together, so the first row's flag stands
                    // for the whole list.
                    if (tAPs.get(0).isSet()){
                        tAPs.get(select).setSelect(!tAPs.get(select).isSelect());
                    }
                }else if (arg[1].equals(2)){
                    // Deletes just this row's device, recording its position in apNum for setSuccess.
                    apNum.add(select);
                    G0.AP_LIST apLists=G0.AP_LIST.newBuilder().addApList(tAPs.get(select).getApinfo())
                            .setTimestamp(System.currentTimeMillis()).build();
                    presenter.deleteAP(apLists);
                    PopUtil.showSavePop(mContext, getActivity().getWindow().getDecorView(), R.string.common_saving);
                }
            }
        };

        adapter = new RecyclerViewDeleteAdapter(mContext, mBinding.rvApOffline, tAPs, selectClick);
        mBinding.rvApOffline.setAdapter(adapter);
    }

    @Override
    public void showBottom(boolean show) {
        mBinding.rlOfflineBottom.setVisibility(show ? View.VISIBLE : View.GONE);
        // Scrolling is off while the bottom bar shows, and entering edit mode clears any earlier
        // selection.
        mBinding.rvApOffline.setCanScroll( !show);
        apSet(show);
        if (show){
           setAllSelect(false);
        }
    }

    private void apSet(boolean flag){
        for (int i=0;i<tAPs.size();i++){
           tAPs.get(i).setSet(flag);
        }
        adapter.updata(tAPs);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.tv_ap_delete) {
            //需要删除的设备列表
            List<G0.AP_INFO> apList=new ArrayList<>();

            for (int i=0;i<tAPs.size();i++){
                if (tAPs.get(i).isSelect()){
                    // Indices are added in ascending order, e.g. checked rows 1 and 3 give apNum
                    // [1, 3].
                    apNum.add(i);
                    apList.add(tAPs.get(i).getApinfo());
                }
            }

            G0.AP_LIST apLists=G0.AP_LIST.newBuilder().addAllApList(apList)
                    .setTimestamp(System.currentTimeMillis()).build();
            // Nothing is sent and no popup is shown when no row is checked.
            if (apLists.getApListCount()>0){
                presenter.deleteAP(apLists);
                PopUtil.showSavePop(mContext, getActivity().getWindow().getDecorView(), R.string.common_saving);
            }
        } else if (id == com.obrelor.old.router.R.id.tv_ap_all) {
            setAllSelect(true);
        }
    }

    /**
     * 设置全选
     * @param flag
     */


    public void setAllSelect(boolean flag){
        for (int i=0;i<tAPs.size();i++){
            tAPs.get(i).setSelect(flag);
        }
        adapter.updata(tAPs);
    }

    /**
     * 删除之后的操作
     */
    @Override
    public void setSuccess() {
        // indices were collected in ascending order, so remove from the end
        for (int i=apNum.size()-1;i>=0;i--){
            // The int cast picks List.remove(int index); remove(Object) with an Integer would
            // match no APInfo. With apNum [1, 3], row 3 goes first, so index 1 still points at the
            // right row.
            tAPs.remove((int) apNum.get(i));
        }
        apNum.clear();
        adapter.updata(tAPs);
        PopUtil.hideSavePop(true, R.string.common_save_successfully);
    }

    @Override
    public void setFail() {
        // Queued indices are dropped so a later delete does not also remove these rows.
        apNum.clear();
        CustomToast.ShowCustomToast(R.string.common_save_failed);
        PopUtil.hideSavePop();;

    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    public void toNextActivity(Class cls) {

    }

}
