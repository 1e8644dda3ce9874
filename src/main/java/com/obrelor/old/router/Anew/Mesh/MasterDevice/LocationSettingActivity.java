/*
 * Lets the user type a custom room name for the mesh node given by the "SN" extra and save it as
 * the node location. A text watcher trims the input using Utils.editTextFilter with a limit of 32,
 * and enables the save button only while the field is non-empty. Saving refuses whitespace-only
 * names, hides the keyboard, shows a saving popup and sends the name. Success closes the screen
 * after 1300 ms; failure leaves it open with a toast.
 */
package com.obrelor.old.router.Anew.Mesh.MasterDevice;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityLocationSettingBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Node;
import com.obrelor.router.network.net.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Mesh子节点所属房间自定义页面
 *
 */
public class LocationSettingActivity extends BaseActivity<BasePresenter> implements View.OnClickListener, TextWatcher {


    private String sn = "";
    private String location = "";
    private MsActivityLocationSettingBinding mBinding;
    private Node.NodeLocation nodeLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=MsActivityLocationSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * 初始化资源
     */
    private void initValues() {
        sn = getIntent().getStringExtra("SN");

        mBinding.header.tvTitleName.setText(R.string.mesh_node_location);
        mBinding.header.tvBarMenu.setVisibility(View.INVISIBLE);
        mBinding.btnLocationSave.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.etLocationSet.addTextChangedListener(this);

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Deletes from the index returned by Utils.editTextFilter to the end, so the field keeps
        // only the part before that index; the emptiness check then runs on the remaining text.
        s.delete(Utils.editTextFilter(32,s.toString()),s.length());
        // This check enables save even for text made only of spaces; onClick rejects that case.
        if ( TextUtils.isEmpty(s.toString())) {

            mBinding.btnLocationSave.setEnabled(false);
        } else {

            mBinding.btnLocationSave.setEnabled(true);
        }
    }


    /**
     * Removes all whitespace and returns true when anything is left. For "  a " the rest is "a",
     * so the result is true; for "   " the rest is empty, so it is false.
     */
    private boolean isAllSpace(String s){
        return s.replaceAll("\\s", "").length() > 0;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        } else if (id == com.obrelor.old.router.R.id.btn_location_save) {


            // A false result means the name holds only whitespace, so a toast is shown and nothing
            // is sent.
            if (!isAllSpace(mBinding.etLocationSet.getText().toString())) {
                CustomToast.ShowCustomToast(R.string.em_node_location_space);
                return;
            } else {
                // The name is stored as typed, including any surrounding spaces.
                this.location = mBinding.etLocationSet.getText().toString();
            }

            // Hides the keyboard from the focused view, if there is one, before the saving popup
            // is shown.
            hideSofe();
            PopUtil.showSavePop(mContext, R.string.common_saving);

            submitData();
        }
    }


    /**
     * 提交数据
     */
    private void submitData() {
        // The request holds the stored name, the serial number from the intent and the current
        // time.
        nodeLocation=Node.NodeLocation.newBuilder()
                .setLocation(location)
                .setSerialNum(sn)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.SetNodeLocation(nodeLocation, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                PopUtil.hideSavePop(true, R.string.common_save_successfully);
                delayFinish();
            }

            @Override
            public void onFailure(int i) {
                // On failure the screen stays open with the typed name, so the user can retry.
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.router_usb_operation_failed_tip);
            }
        });
    }

    /**
     * 延时关闭页面
     */
    private void delayFinish(){
        Observable.timer(1300,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                finish();
            }
        });
    }

    /**
     * 关闭键盘
     */
    private void hideSofe() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
