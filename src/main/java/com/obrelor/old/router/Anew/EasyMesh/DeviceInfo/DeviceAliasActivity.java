/*
 * Edits the alias (remark) of a device and saves it to the router under the MAC passed in the
 * intent. The text field starts with the alias from the intent. Turning either of two wheel
 * pickers, one of name prefixes and one of device words, replaces the text with their
 * concatenation. Save is enabled only while the field is non-empty. clickSave checks byte length
 * and space-only input, sends setNickname behind a saving popup, and closes the screen 1.5 s after
 * success.
 */
package com.obrelor.old.router.Anew.EasyMesh.DeviceInfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityDeviceAliasBinding;
import com.obrelor.old.router.view.pickerview.wheel.adapter.ArrayWheelAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.util.Utils;

/***
 * 设备别名与标记
 */
public class DeviceAliasActivity extends EasyMeshBaseActivity<BasePresenter> {
    /**
     * The MAC identifies the device in setNickname; the alias only pre-fills the text field.
     */
    public static final String KEY_DETAILS_INFO_MAC = "key_details_info_mac";
    public static final String KEY_DEVICE_ALIAS = "key_device_alias";
    private EmActivityDeviceAliasBinding mBinding;
    private String[] names;
    private String[] devices;
    /**
     * These defaults are replaced in initView by getStringExtra, which yields null when an extra
     * is absent.
     */
    private String mac="";
    private String alias="";

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityDeviceAliasBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mac=getIntent().getStringExtra(KEY_DETAILS_INFO_MAC);
        alias=getIntent().getStringExtra(KEY_DEVICE_ALIAS);
        mBinding.header.tvTitleName.setText(R.string.em_home_dev_remark);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(view-> finish());
        mBinding.btnSave.setOnClickListener(this::clickSave);
        mBinding.etDeviceAlias.setText(alias);
        // LengthFilter counts characters (32 on RTK 11ax models, otherwise 60), while clickSave
        // counts bytes, so multibyte text that fits here can still be rejected on save.
        mBinding.etDeviceAlias.setFilters(new InputFilter[]{new InputFilter.LengthFilter(EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model)?32:60)});
        mBinding.etDeviceAlias.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    //获取焦点时弹出提示
                    mBinding.tipsDeviceAlias.showTips();
                }else{
                    //失去焦点时，tip收起
                    mBinding.tipsDeviceAlias.lostFocus();
                }
            }
        });
        // When the model is in the enterprise series, the marking pickers and their tip are
        // hidden; the text field still works.
        if (Utils.isEnterpriseSeries(NetWorkUtils.getInstence().getBaseInfo().model)){
            // 企业款隐藏标记
            mBinding.tvChooseMarkTip.setVisibility(View.GONE);
            mBinding.layoutChooseMark.setVisibility(View.GONE);
        }

        names = getResources().getStringArray(com.obrelor.old.router.R.array.pickview_slide_name);
        devices = getResources().getStringArray(com.obrelor.old.router.R.array.pickview_slide_device);
        mBinding.pickerPrefix.setAdapter(new ArrayWheelAdapter(names));
        mBinding.pickerPrefix.setDrawLine(false);
        mBinding.pickerPrefix.setTextSize(12);
        mBinding.pickerPrefix.setCurTextColor(getResources().getColor(com.obrelor.old.router.R.color.em_item_label_333_color));
        // Both wheels start at index 2, so each string array needs at least three entries.
        mBinding.pickerPrefix.select(2);
        mBinding.pickerPrefix.setOnWheelSelectedListener(pos -> {
            // Combines this wheel's new position with the other wheel's current selection, e.g.
            // names[1] + devices[2], and discards any typed text.
            String str=names[pos]+devices[mBinding.pickerSuffix.getSelectedIndex()];
            mBinding.etDeviceAlias.setText(str);
            // Moves the cursor to the end of the replaced text so the user can keep typing.
            mBinding.etDeviceAlias.setSelection(mBinding.etDeviceAlias.getText().length());
        });
        mBinding.pickerSuffix.setAdapter(new ArrayWheelAdapter(devices));
        mBinding.pickerSuffix.select(2);
        mBinding.pickerSuffix.setDrawLine(false);
        mBinding.pickerSuffix.setTextSize(12);
        mBinding.pickerSuffix.setCurTextColor(getResources().getColor(com.obrelor.old.router.R.color.em_item_label_333_color));
        mBinding.pickerSuffix.setOnWheelSelectedListener(pos -> {
            String str=names[mBinding.pickerPrefix.getSelectedIndex()]+devices[pos];
            mBinding.etDeviceAlias.setText(str);
            mBinding.etDeviceAlias.setSelection(mBinding.etDeviceAlias.getText().length());
        });
        mBinding.etDeviceAlias.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str=editable.toString();
                // Only emptiness is checked here, so whitespace-only text still enables Save and
                // is rejected later in clickSave.
                mBinding.btnSave.setEnabled(!TextUtils.isEmpty(str));
            }
        });
    }

    private void clickSave(View view) {
        String alias=mBinding.etDeviceAlias.getText().toString();
        // 支持的字节长度，1-32 或 1-60
        int strLen = EMUtils.isRtk11ax(NetWorkUtils.getInstence().getBaseInfo().model) || Utils.isAxMtkSeries(NetWorkUtils.getInstence().getBaseInfo().model) ? 32 : 60;
        if (TextUtils.isEmpty(alias) || !Utils.checkStringByte(alias, strLen)) {
            CustomToast.ShowCustomToast(getString(R.string.em_dev_remark_length, 1, strLen));
            return;
        }
        // This check runs after the length test, so space-only input that fits the length limit
        // gets its own message.
        if (InputUtils.isAllSpace(alias.trim())) {
            CustomToast.ShowCustomToast(R.string.em_dev_remark_space_tips);
            return;
        }
        // The popup stays up until one of the callbacks below changes or hides it.
        PopUtils.showSavePop(mContext,R.string.em_common_saving);
        mRequestService.setNickname(mac, alias, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The response can arrive after the user has left the screen, so the popup update
                // is skipped then.
                if (isFinishing()) return;
                PopUtils.hideSavePop(true,R.string.common_save_success);
                // Closing is delayed by 1500 ms so the success popup stays visible first.
                EMUtils.saveDelay(1500, ()-> finish());
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                // On failure the screen stays open with the text intact, so the user can retry.
                PopUtils.changeFailurePop(R.string.common_save_failed);
            }
        });
    }

}
