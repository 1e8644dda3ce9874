/*
 * Screen for editing a device's remark: the field starts with the "Remarks" extra, and two wheels
 * of names and device words overwrite it with the two picks joined. Saving rejects blank text,
 * shows a saving popup, and calls the presenter with the "Mac" extra. A success reply closes the
 * screen after a short delay, and a failure reply shows a toast.
 */
package com.obrelor.old.router.Anew.Mesh.DeviceRemarks;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.Mesh.MeshUtils.PopUtil;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MsActivityRemarksBinding;
import com.obrelor.old.router.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.obrelor.old.router.view.LoopWheel.listener.OnItemSelectedListener;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.util.Utils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * @ClassName RemarksActivity
 * @Description 备注界面
 */
public class RemarksActivity extends BaseActivity<RemarksConstract.remarksPresenter> implements View.OnClickListener, RemarksConstract.remarksView,TextWatcher {
    private MsActivityRemarksBinding mBinding;
    /**
     * The current pick of each wheel; each wheel's listener joins both picks, so both must hold a
     * value.
     */
    private String selectedPersonName = "";
    private String selectedDevName = "";
    private List<String> mPersons;
    private List<String> mDevs;

    private String mark = "";
    private String mac = "";
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityRemarksBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initValues();
    }

    private void initValues() {
        mark = getIntent().getStringExtra("Remarks");
        mac = getIntent().getStringExtra("Mac");
        mBinding.header.tvTitleName.setText(R.string.em_home_dev_remark);
        mBinding.header.tvBarMenu.setText(R.string.common_save);
        // The header save item starts hidden, so btnAction is the visible way to save.
        // afterTextChanged still enables or disables the header item.
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.btnAction.setOnClickListener(this);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        // The watcher is attached before setText, so the passed remark is also cut to length and
        // sets the save state.
        mBinding.tvRemarkName.addTextChangedListener(this);
        mBinding.tvRemarkName.setText(mark);
        initWheelView();
    }


    private void initWheelView() {

        mPersons = Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.pickview_slide_name));
        mDevs = Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.pickview_slide_device));

        mBinding.remarksPersonName.setAdapter(new ArrayWheelAdapter<>(mPersons));
        mBinding.remarksPersonName.setLineSpacingMultiplier(2.5f);
        mBinding.remarksPersonName.setCurrentItem(0);//初始化时显示的数据
        // The first pick is read directly from the wheel so that selectedPersonName holds an entry
        // before any scroll.
        selectedPersonName = mPersons.get(mBinding.remarksPersonName.getCurrentItem());
        mBinding.remarksPersonName.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedPersonName = mPersons.get(index);
                // Skips the text update once the activity is finishing.
                if (!isFinishing())
                    mBinding.tvRemarkName.setText(selectedPersonName + selectedDevName);
            }
        });

        mBinding.remarksDevName.setAdapter(new ArrayWheelAdapter<>(mDevs));
        mBinding.remarksDevName.setLineSpacingMultiplier(2.5f);
        mBinding.remarksDevName.setCurrentItem(0);//初始化时显示的数据
        selectedDevName = mDevs.get(mBinding.remarksDevName.getCurrentItem());
        mBinding.remarksDevName.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedDevName = mDevs.get(index);
                if (!isFinishing())
                    mBinding.tvRemarkName.setText(selectedPersonName + selectedDevName);
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new RemarksPresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            finish();
        } else if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            name = mBinding.tvRemarkName.getText().toString();

            // isAllSpace returns false when only whitespace is left, so this rejects blank names.
            if(!isAllSpace(name)){
                CustomToast.ShowCustomToast(R.string.mesh_remark_name_all_space_tip);
                return;
            }
            // The popup stays up until setSuccess or setFaild hides it.
            PopUtil.showSavePop(mContext,R.string.common_saving);
            presenter.setMarks(mac, name);
        } else if (id == com.obrelor.old.router.R.id.btn_action) {
            name = mBinding.tvRemarkName.getText().toString();

            if(!isAllSpace(name)){
                CustomToast.ShowCustomToast(R.string.mesh_remark_name_all_space_tip);
                return;
            }
            PopUtil.showSavePop(mContext,R.string.common_saving);
            presenter.setMarks(mac, name);
        }
    }

    private boolean isAllSpace(String name) {
        // "\\s" strips spaces, tabs and line breaks: " \t " becomes "" and gives false, while " a
        // " becomes "a" and gives true.
        String trim = name.replaceAll("\\s","");
        if(trim.length()==0){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    public void ErrorHandle(int err) {

    }

    @Override
    public void setSuccess() {
        PopUtil.hideSavePop(true,R.string.common_save_successfully);
        // Waits 1300 ms on the main thread so the success message can show, then closes the
        // screen.
        Observable.timer(1300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                finish();
            }
        });
    }

    @Override
    public void setFaild(int err) {
        // The error code is not used, and one generic failure message is shown.
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.router_usb_operation_failed_tip);
    }

    @Override
    public void setPresenter(RemarksConstract.remarksPresenter presenter) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int max_length_site = 32;
        // Deletes everything from the index Utils.editTextFilter returns for a limit of 32 to the
        // end. When that index equals the length, nothing is removed.
        s.delete(Utils.editTextFilter(max_length_site, s.toString()), s.length());

        // The header save item is enabled only while the field holds text.
        if (s.toString().length() > 0) {
            mBinding.header.tvBarMenu.setEnabled(true);
            mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_color));
        } else {
            mBinding.header.tvBarMenu.setEnabled(false);
            mBinding.header.tvBarMenu.setTextColor(getResources().getColor(com.obrelor.old.router.R.color.mesh_btn_save_disabled_color));
        }
    }
}
