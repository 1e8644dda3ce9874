/*
 * Shows the online access points the presenter reports and lets the user select several of them to
 * reset or reboot. showAP keeps only entries whose online status is 1 and stores them as APInfo
 * rows in tAPs, a list shared with the adapter and changed in place. showBottom switches a
 * selection mode that reveals the bottom actions and the checkboxes. The action buttons open
 * confirm dialogs that record the selected indices in apNum and send an AP_LIST. setSuccess then
 * drops those rows, and setFail only clears the indices.
 */
package com.obrelor.old.router.Anew.G0.APOnline;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.obrelor.old.router.Anew.G0.APDetail.APDetailActivity;
import com.obrelor.old.router.Anew.G0.APList.APInfo;
import com.obrelor.old.router.Anew.G0.Utils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.FragmentAponlineBinding;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.G0;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class APOnlineFragment extends BaseFragment<FragmentAponlineBinding> implements
        APOnlineContract.View, View.OnClickListener{

    /**
     * Assigned through setPresenter, which the presenter's constructor calls during this
     * fragment's constructor.
     */
    private APOnlineContract.Presenter presenter;
    private APListAdapter apListAdapter;
    /**
     * This is the same list instance the adapter reads, so every change here is followed by
     * updata.
     */
    public List<APInfo> tAPs = new ArrayList<>();
    /**
     * Positions in tAPs of the entries sent by the last confirmed action. setSuccess reads them,
     * and both setSuccess and setFail clear them.
     */
    private List<Integer> apNum =new ArrayList<>();
    public List<G0.AP_INFO> ap_infos;
    private APListAdapter.ClickListener selectClick;
    private DialogPlus mRebootDialog;
    private DialogPlus mRestartDialog;

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    /**
     * The presenter is never stored here; its constructor calls setPresenter(this) back on this
     * fragment.
     */
    public APOnlineFragment(){
        new APOnlinePresenter(this);
    }

    @Override
    public void setPresenter(APOnlineContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAP(List<G0.AP_INFO> ap_infos) {
        this.ap_infos = ap_infos;
        // The rows are rebuilt as new APInfo objects on every reply, so flags held on the previous
        // objects are not carried over.
        tAPs.clear();
        for (G0.AP_INFO apInfo : ap_infos){
            // Example: three entries with status 1, 0 and 1 produce two rows.
            if (apInfo.getOnlineStatus()==1){
                APInfo info = new APInfo(apInfo.getModel(),apInfo.getDevName(),1,apInfo,apInfo.getUsrListCount());
                tAPs.add(info);
            }
        }
        apListAdapter.updata(tAPs);
    }

    @Override
    public void showBottom(boolean isShow) {
        // Entering selection mode also clears every selection, so each session starts with nothing
        // checked.
        mBinding.rlBottom.setVisibility(isShow?View.VISIBLE:View.GONE);
        apSet(isShow);
        if(isShow){
            setAllSelect(false);
        }
    }

    @Override
    public void setAllSelect(boolean isAll) {
        for (int i = 0; i <tAPs.size() ; i++) {
            tAPs.get(i).setSelect(isAll);
        }
        apListAdapter.updata(tAPs);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.getApManage();
        selectClick = new APListAdapter.ClickListener() {
            @Override
            public void onClick(Object... objects) {
                // The layout matches APListAdapter.ClickListener. equals(0) compares against a
                // boxed Integer, which matches the Integer the adapter passes.
                int pos = (int) objects[2];
                if (objects[1].equals(0)){
                    CheckBox cb = (CheckBox) objects[0];
                    tAPs.get(pos).setSelect(cb.isChecked());
                }else if (objects[1].equals(1)){
                    // Row 0 stands for the whole list's mode, because apSet always sets every row
                    // alike. In that mode a row click toggles selection; otherwise it opens the
                    // detail screen with the row's AP_INFO under the key "apInfo".
                    if (tAPs.get(0).isSet()){
                        tAPs.get(pos).setSelect(!tAPs.get(pos).isSelect());
                    }else {
                        Intent intent = new Intent(mContext, APDetailActivity.class);
                        intent.putExtra("apInfo",tAPs.get(pos).getApinfo());
                        startActivity(intent);
                    }
                }
            }
        };
        // The adapter receives tAPs itself, not a copy, so the index-based lookups here and in the
        // adapter agree.
        apListAdapter = new APListAdapter(mContext,tAPs,selectClick);
        mBinding.rvApOnline.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvApOnline.setAdapter(apListAdapter);
        mBinding.tvApAll.setOnClickListener(this);
        mBinding.tvApReboot.setOnClickListener(this);
        mBinding.tvApRestart.setOnClickListener(this);
    }

    /**
     * Sets the set flag on every row so the adapter shows checkboxes instead of arrows, or arrows
     * instead of checkboxes.
     */
    private void apSet(boolean isSet){
        for (int i = 0; i <tAPs.size() ; i++) {
            tAPs.get(i).setSet(isSet);
        }
        apListAdapter.updata(tAPs);
    }

    @Override
    public void onClick(View view) {

        // The dialog opens only when at least one row is selected. This button leads to
        // showRestartDialog, which calls rebootAP.
        if (view.getId()==R.id.tv_ap_restart){
            int tag = 0;
            for (APInfo info :tAPs){
                if (info.isSelect()){
                    tag ++;
                }
            }
            if (tag>0){
                showRestartDialog();
            }
        }else if (view.getId()==R.id.tv_ap_all){
            // Marks every current row selected and redraws the list.
            setAllSelect(true);
        }else if (view.getId()==R.id.tv_ap_reboot){
            int tag = 0;
            for (APInfo info :tAPs){
                if (info.isSelect()){
                    tag ++;
                }
            }
            if (tag>0){
                showRebootDialog();

            }
        }
    }

    /**
     * The dialog is built on the first call and reused after that, and its confirm action sends
     * resetAP.
     */
    private void showRebootDialog(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.g0_default_dialog_layout,null);
        TextView textContent = (TextView) view.findViewById(R.id.text_dialog_content);
        textContent.setText(com.obrelor.resource.R.string.g0_aplist_reset_warning_tip);
        if (mRebootDialog == null) {
            mRebootDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(mContext, 33), 0, Utils.dip2px(mContext, 33), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == R.id.btn_cancel) {
                                dialog.dismiss();
                            } else if (id == R.id.btn_confirm) {
                                // The selected positions are appended to apNum while their AP_INFO
                                // entries are collected, then wrapped in an AP_LIST stamped with
                                // the current time. Nothing is sent when the list is empty;
                                // otherwise a saving popup stays up until setSuccess or setFail
                                // hides it.
                                dialog.dismiss();
                                List<G0.AP_INFO> s = new ArrayList<>();
                                for (int i = 0; i <tAPs.size() ; i++) {
                                    if (tAPs.get(i).isSelect()){
                                        apNum.add(i);
                                        s.add(tAPs.get(i).getApinfo());
                                    }
                                }
                                G0.AP_LIST ap_list = G0.AP_LIST.newBuilder().addAllApList(s)
                                        .setTimestamp(System.currentTimeMillis()).build();
                                if (ap_list.getApListCount()>0){
                                    presenter.resetAP(ap_list);
                                    PopUtil.showSavePop(mContext,getActivity().getWindow().getDecorView(),com.obrelor.resource.R.string.common_saving);
                                }
                            }
                        }
                    })
                    .create();
        }
        // Skips show() when the dialog is already on screen.
        if (!mRebootDialog.isShowing()){
            mRebootDialog.show();
        }
    }

    /**
     * Built once like the reboot dialog, but its confirm action sends rebootAP.
     */
    private void showRestartDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.g0_default_dialog_layout,null);
        TextView textContent = (TextView) view.findViewById(R.id.text_dialog_content);
        textContent.setText(com.obrelor.resource.R.string.g0_aplist_reboot_warning_tip);
        if (mRestartDialog == null) {
            mRestartDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.g0_4radius)
                    .setMargin(Utils.dip2px(mContext, 33), 0, Utils.dip2px(mContext, 33), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == R.id.btn_cancel) {
                                dialog.dismiss();
                            } else if (id == R.id.btn_confirm) {
                                // Same collection steps as the other dialog, but the request goes
                                // to rebootAP.
                                dialog.dismiss();
                                List<G0.AP_INFO> s = new ArrayList<>();
                                for (int i = 0; i <tAPs.size() ; i++) {
                                    if (tAPs.get(i).isSelect()){
                                        apNum.add(i);
                                        s.add(tAPs.get(i).getApinfo());
                                    }
                                }
                                G0.AP_LIST ap_list = G0.AP_LIST.newBuilder().addAllApList(s)
                                        .setTimestamp(System.currentTimeMillis()).build();
                                if (ap_list.getApListCount()>0){
                                    presenter.rebootAP(ap_list);
                                    PopUtil.showSavePop(mContext,getActivity().getWindow().getDecorView(),com.obrelor.resource.R.string.common_saving);
                                }
                            }
                        }
                    })
                    .create();
        }
        if (!mRestartDialog.isShowing()){
            mRestartDialog.show();
        }
    }



    @Override
    public void setSuccess() {
        // The indices are resolved to objects first and then removed by object, so one removal
        // cannot shift the positions of the rest. Example: with five rows and apNum [1, 3], rows 1
        // and 3 are collected and removed, and three rows remain.
        List<APInfo> apList = new ArrayList<>(apNum.size());
        for (Integer k : apNum){
            apList.add(tAPs.get(k));
        }
        for (int i = 0; i <apList.size() ; i++) {
            tAPs.remove(apList.get(i));
        }
        apNum.clear();
        apListAdapter.updata(tAPs);

        // Closes the saving popup and shows the success text.
        PopUtil.hideSavePop(true,com.obrelor.resource.R.string.common_save_successfully);
    }

    @Override
    public void setFail() {
        // The rows are kept and only the recorded indices are dropped, so the next confirmed
        // action starts from an empty apNum.
        apNum.clear();
        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.common_save_failed);
        PopUtil.hideSavePop();
    }
}
