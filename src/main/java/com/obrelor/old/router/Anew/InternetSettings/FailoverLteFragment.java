/*
 * Edits the LTE failover settings: a switch that turns failover on or off, a profile form (name,
 * APN, username, password, PDP type, auth type) and one button whose label reads connect or
 * disconnect. setSetSim fills the form from parsed router data in a LteFailover object and, on its
 * first load, saves a snapshot of those values in paramsMap. On every edit, the text watchers
 * strip characters that are not allowed and call checkInit, which compares the form with the
 * snapshot and switches the button to connect when anything differs. clickConnect validates the
 * form, writes it back into the same LteFailover object and passes that object to the callback's
 * onSave.
 */
package com.obrelor.old.router.Anew.InternetSettings;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentLteFailoverBinding;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.util.SelectConvertUtils;
import com.obrelor.old.router.view.InputFilter.MatchFilter;
import com.obrelor.old.router.view.MyWatcher;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FailoverLteFragment extends BaseFragment<FragmentLteFailoverBinding> implements CompoundButton.OnCheckedChangeListener{

    /**
     * Mirrors the failover switch. It decides whether the profile layout is visible, whether
     * clickConnect validates name and APN, and the failoverStatus value that gets saved.
     */
    private boolean dataStatus;
    /**
     * True shows the connect label and is sent as the save action. setSetSim sets it from the WAN
     * state, and any edit forces it to true.
     */
    private boolean btnConnected;
    /**
     * Position in pdfTypeList. SelectConvertUtils turns it into a protocol value on save and back
     * into an index on load.
     */
    private int pdfIndex;
    private List<String> pdfTypeList;
    private int authIndex;
    private List<String> authTypeList;
    /**
     * Set by setSetSim. clickConnect overwrites its form fields and hands the same instance to
     * onSave.
     */
    private InternetSettingsContract.LteFailover lteFailover;
    //配置项列表
    private List<String> profileNameList;
    /**
     * Index of the active profile read from the 0113 parser. It picks the profile shown and is
     * compared with the snapshot in checkInit.
     */
    public int profileIndex;

    /**
     * Snapshot of the values first loaded by refreshLayout. It stays null until then, so checkInit
     * does nothing before the first load.
     */
    private Map<String, Object> paramsMap;
    public IFailoverLteCallback mLteCallback;
    /**
     * Each dialog is passed back into DialogUtils.showSelectPop, which gets the previous instance
     * on every open.
     */
    DialogPlus mPdfDialog, mAuthDialog;

    /**
     * Keys of the snapshot in paramsMap. The index entries hold Integer values, and checkInit
     * casts them back to int.
     */
    private static final String MAP_KEY_PROFILE_IDX = "profile_idx";
    private static final String MAP_KEY_PROFILE_NAME = "profile_name";
    private static final String MAP_KEY_PROFILE_APN = "profile_apn";
    private static final String MAP_KEY_PROFILE_USER = "profile_user";
    private static final String MAP_KEY_PROFILE_PWD = "profile_pwd";
    private static final String MAP_KEY_PROFILE_PDF = "profile_pdf";
    private static final String MAP_KEY_PROFILE_AUTH = "profile_auth";

    /**
     * checkSave gets the current btnConnected value; returning false makes clickConnect stop
     * before any validation. onSave receives the filled LteFailover.
     */
    public interface IFailoverLteCallback{
        void onSave(InternetSettingsContract.LteFailover lteFailover);
        boolean checkSave(boolean connect);
    }

    /**
     * initValue must run before setSetSim, because refreshLayout reads pdfTypeList and
     * authTypeList.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initValue();
    }

    /**
     * The profile name has no length filter because its 32-byte limit is enforced in mNameWatcher.
     * The other fields are capped in characters by LengthFilter, and MatchFilter also filters what
     * is typed.
     */
    private void initView() {
        if (Utils.is4G03V4(NetWorkUtils.getInstence().getBaseInfo().model)){
            mBinding.llFailover.setVisibility(View.GONE);
        }

        mBinding.simPdfTypeLayout.setOnClickListener(this::clickPdf);
        mBinding.simAuthTypeLayout.setOnClickListener(this::clickAuth);
        mBinding.btnFailoverNext.setOnClickListener(this::clickConnect);
        mBinding.failoverLteSwitch.setOnCheckedChangeListener(this);

        mBinding.tvFailoverProfileName.setFilters(new InputFilter[]{filterName});
        mBinding.tvFailoverApn.setFilters(new InputFilter[]{filterApn, new InputFilter.LengthFilter(62)});
        mBinding.tvFailoverUsername.setFilters(new InputFilter[]{filterChar, new InputFilter.LengthFilter(64)});
        mBinding.etFailoverPassword.setFilters(new InputFilter[]{filterChar, new InputFilter.LengthFilter(57)});
        mBinding.tvFailoverProfileName.addTextChangedListener(mNameWatcher);
        mBinding.tvFailoverApn.addTextChangedListener(mAPNWatcher);
        mBinding.tvFailoverUsername.addTextChangedListener(mUsernameWatcher);
        mBinding.etFailoverPassword.addTextChangedListener(mPasswordWatcher);

        // Reaches the toast only while the custom layout reports itself disabled, so tapping a
        // locked profile tells the user why.
        mBinding.failoverProfileLayout.setOnClickListener(v -> {
            if (!mBinding.failoverProfileLayout.isEnable()){
                CustomToast.ShowCustomToast(R.string.internet_set_failover_open_tip1);
            }
        });
    }

    /**
     * Both indices start at 0 and are replaced by the profile's values in refreshLayout.
     */
    private void initValue() {
        pdfTypeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.sim_pdp_type)));
        authTypeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(com.obrelor.old.router.R.array.sim_auth_type)));
        pdfIndex = 0;
        authIndex = 0;
    }

    /**
     * Any switch state that differs from dataStatus sets the button to connect, and going from off
     * to on also shows the tip. setSetSim assigns dataStatus before calling setChecked, so loading
     * data never flips the button here.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == com.obrelor.old.router.R.id.failover_lte_switch && !getActivity().isFinishing()){
            if (dataStatus != isChecked){
                setBtnConnected(true);
            }
            if (!dataStatus && isChecked){
                CustomToast.ShowCustomToast(R.string.internet_set_failover_open_tip1);
            }
            dataStatus = isChecked;
            mBinding.failoverProfileLayout.setVisibility(dataStatus ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Checks all seven values against the snapshot and only ever sets the button to connect.
     * Editing a value back to its loaded state leaves the button as it was.
     */
    private void checkInit(){
        if (paramsMap == null){
            return;
        }
        if (profileIndex == (int)paramsMap.get(MAP_KEY_PROFILE_IDX) &&
                mBinding.tvFailoverProfileName.getText().toString().equals(paramsMap.get(MAP_KEY_PROFILE_NAME)) &&
                mBinding.tvFailoverApn.getText().toString().equals(paramsMap.get(MAP_KEY_PROFILE_APN)) &&
                mBinding.tvFailoverUsername.getText().toString().equals(paramsMap.get(MAP_KEY_PROFILE_USER)) &&
                mBinding.etFailoverPassword.getText().toString().equals(paramsMap.get(MAP_KEY_PROFILE_PWD)) &&
                pdfIndex == (int)paramsMap.get(MAP_KEY_PROFILE_PDF) &&
                authIndex == (int)paramsMap.get(MAP_KEY_PROFILE_AUTH)){
            //未修改不需要发送协议
        }else {
            setBtnConnected(true);
        }
    }

    /**
     * Shows a toast and returns false when the APN starts with '.', '-' or '#'. An empty string
     * passes.
     */
    private boolean checkProfileApn(String apn){
        if (apn.startsWith(".") || apn.startsWith("-") || apn.startsWith("#")){
            LogUtil.d("profile_check", "不能以.-#开头");
            CustomToast.ShowCustomToast(getString(R.string.internet_set_profile_apn));
            return false;
        }
        return true;
    }

    /**
     * Rejects a leading or trailing space. The watcher only trims the front, so a trailing space
     * is caught here at connect time.
     */
    private boolean checkProfileName(String name){
        if (name.startsWith(" ") || name.endsWith(" ")){
            LogUtil.d("profile_check", "不能以空格开头或结尾");
            CustomToast.ShowCustomToast(getString(R.string.internet_set_profile_name_space));
            return false;
        }
        return true;
    }

    /**
     * Each pattern is a negated character class, so replaceAll removes every character outside the
     * listed set. The name set also admits listed full-width punctuation and a Unicode range
     * written as regex escapes.
     */
    String speChatName = "[^0-9a-zA-Z~!@#$%\\^&*()_+<>|:?`\\-=\\[\\]\\;,./ " +
            "\u2026\u2026\uff0c\u3002\u3001\uff1f\uff1b\uff1a\u201c\u201d\u2019\u2018\u300a\u300b\u3010\u3011\uff01{}\uff5b\uff5d\uffe5\uff08\uff09\"'\\u4e00-\\u9fa5]";
    //不允许有空格，只能英文字符或数字符号
    String speChatAPN = "[^0-9a-zA-Z.\\-#]";
    //不允许有空格，不允许中文
    String speChatUser = "[^0-9a-zA-Z!@#$\\^*()_+<>{}|:?`\\-=\\[\\],./]";
    /**
     * Compiled once per fragment and shared by the input filters and the watchers, so typed and
     * pasted text follow the same character rules.
     */
    Pattern patternName = Pattern.compile(speChatName);
    Pattern patternAPN = Pattern.compile(speChatAPN);
    Pattern patternUser = Pattern.compile(speChatUser);

    /**
     * The username and password share one filter, so they allow the same characters.
     */
    InputFilter filterChar = new MatchFilter(patternUser);
    InputFilter filterName = new MatchFilter(patternName);
    InputFilter filterApn = new MatchFilter(patternAPN);

    /*
     * 最大ProfileName：32
     * 最大APN：62
     * 最大UserName：64
     * 最大Password：57
     */
    /**
     * 去除空格
     */
    private final TextWatcher mNameWatcher = new MyWatcher() {

        // Removes disallowed characters and leading spaces, then enforces the 32-byte limit. If
        // the result differs from the field, setText runs this watcher again on the cleaned text,
        // which normally takes the else branch and records it as lastStr.
        @Override
        public void afterTextChanged(Editable s) {
            checkInit();
            String sChat = s.toString();
            if (sChat.startsWith(" ")){
                LogUtil.d(TAG, "不能以空格开头或结尾");
                CustomToast.ShowCustomToast(getString(R.string.internet_set_profile_name_space));
            }
            LogUtil.d(TAG, "after: " + sChat);
            LogUtil.d(TAG, "str len:" + sChat.length());
            Matcher m = patternName.matcher(sChat);

            sChat = m.replaceAll("");
            sChat = Utils.trimFirst(sChat);
            //判断是否大于32子节
            if (!Utils.checkStringByte(sChat, 32)){
                CustomToast.ShowCustomToast(getString(R.string.internet_set_profilename_length));
                // The name is over 32 bytes, so the new text is spliced from the last accepted
                // text. The characters after the caret are the old tail (strEnd), the old text
                // before them is strFirst, and between them goes the cleaned inserted text, cut to
                // the bytes lastStr left free below 32.
                String str = s.toString();
                // tail counts the characters after the caret, limited by both lengths. For
                // example, with lastStr at 10 chars, str at 40 and the caret at 38, tail is 2:
                // strFirst is lastStr's first 8 chars, strEnd its last 2, and strMiddle is str
                // chars 8 to 37, cut to the free bytes.
                int tail = Math.min(Math.min(lastStr.length(), str.length()), str.length() - mBinding.tvFailoverProfileName.getSelectionEnd());
                String strFirst = lastStr.substring(0, lastStr.length() - tail);
                String strEnd = lastStr.substring(lastStr.length() - tail);
                int lastSize = 32 - Utils.getStringBytes(lastStr);
                String strMiddle = str.substring(Math.min(strFirst.length(), str.length() - tail), str.length() - tail);
                strMiddle = Utils.subBytes(patternName.matcher(strMiddle).replaceAll(""), lastSize);
                LogUtil.d(TAG, "result:" + strFirst + strMiddle + strEnd);
                sChat = strFirst + strMiddle + strEnd;
            }
            //计算光标偏移
            int tp = s.length() - mBinding.tvFailoverProfileName.getSelectionEnd();
            if (!s.toString().equals(sChat)) {
                mBinding.tvFailoverProfileName.setText(sChat);
                int mcursorPosition = Math.max(0, sChat.length() - tp);
                //重新设置新光标所在的位置
                mBinding.tvFailoverProfileName.setSelection(mcursorPosition);
            }else {
                lastStr = sChat;
                //根据用户最后选择进行下次格式规则
                lastSelect = mBinding.tvFailoverProfileName.getSelectionEnd();
            }
        }
    };
    private int lastSelect;
    /**
     * Last name text that passed this watcher unchanged. It is the base the overflow branch
     * splices into.
     */
    private String lastStr;

    /**
     * 去除空格
     */
    private final TextWatcher mAPNWatcher = new MyWatcher() {

        // checkProfileApn is called here only for its toast; its result is ignored, and the text
        // is still cleaned and kept.
        @Override
        public void afterTextChanged(Editable s) {
            checkInit();
            String str = s.toString();
            LogUtil.d(TAG, "after:" + str);
            checkProfileApn(str);
            Matcher m = patternAPN.matcher(str);
            str = m.replaceAll("").trim();
            //计算光标偏移
            int tp = s.length() - mBinding.tvFailoverApn.getSelectionEnd();
            if (!s.toString().equals(str)) {
                mBinding.tvFailoverApn.setText(str);
                int mcursorPosition = Math.max(0, str.length() - tp);
                //重新设置新光标所在的位置
                mBinding.tvFailoverApn.setSelection(mcursorPosition);
            }
        }
    };

    /**
     * 去除空格
     */
    private final TextWatcher mUsernameWatcher = new MyWatcher() {

        // Same clean-and-restore-caret steps as the APN watcher, using the username pattern and
        // with no start check.
        @Override
        public void afterTextChanged(Editable s) {
            checkInit();
            String str = s.toString();
            LogUtil.d(TAG, "after:" + str);
            Matcher m = patternUser.matcher(str);
            str = m.replaceAll("").trim();
            //计算光标偏移
            int tp = s.length() - mBinding.tvFailoverUsername.getSelectionEnd();
            if (!s.toString().equals(str)) {
                mBinding.tvFailoverUsername.setText(str);
                int mcursorPosition = Math.max(0, str.length() - tp);
                //重新设置新光标所在的位置
                mBinding.tvFailoverUsername.setSelection(mcursorPosition);
            }
        }
    };

    /**
     * 去除空格
     */
    private final TextWatcher mPasswordWatcher = new MyWatcher() {

        // Uses patternUser as well, so the password accepts exactly the username's character set.
        @Override
        public void afterTextChanged(Editable s) {
            checkInit();
            String str = s.toString();
            LogUtil.d(TAG, "after:" + str);
            Matcher m = patternUser.matcher(str);
            str = m.replaceAll("").trim();
            //计算光标偏移
            int tp = s.length() - mBinding.etFailoverPassword.getSelectionEnd();
            if (!s.toString().equals(str)) {
                mBinding.etFailoverPassword.setText(str);
                int mcursorPosition = Math.max(0, str.length() - tp);
                //重新设置新光标所在的位置
                mBinding.etFailoverPassword.setSelection(mcursorPosition);
            }
        }
    };

    /**
     * Hides the keyboard, then opens the picker at the current index. A pick updates the index and
     * the label, closes the dialog, and rechecks for changes.
     */
    private void clickPdf(View view) {
        Utils.hideSofe(mContext);
        mPdfDialog = DialogUtils.showSelectPop(mPdfDialog, mContext, R.string.sim_set_pdf, pdfTypeList, pdfIndex, pdp ->{
            pdfIndex = pdp;
            mBinding.tvFailoverPdfType.setText(pdfTypeList.get(pdfIndex));
            mPdfDialog.dismiss();
            checkInit();
        });
    }

    /**
     * Same flow as clickPdf, for the authentication type list.
     */
    private void clickAuth(View view) {
        Utils.hideSofe(mContext);
        mAuthDialog = DialogUtils.showSelectPop(mAuthDialog, mContext, R.string.sim_set_auth, authTypeList, authIndex, auth -> {
            authIndex = auth;
            mBinding.tvFailoverAuthType.setText(authTypeList.get(authIndex));
            mAuthDialog.dismiss();
            checkInit();
        });
    }

    /**
     * The callback's checkSave runs first. Name and APN are validated only while failover is on;
     * when it is off, the form values are saved unchecked.
     */
    private void clickConnect(View view) {
        if (mLteCallback != null){
            if (!mLteCallback.checkSave(btnConnected)){
                LogUtil.d(TAG, "校验wan口配置失败");
                return;
            }
        }
        if (dataStatus){
            if (TextUtils.isEmpty(mBinding.tvFailoverProfileName.getText().toString())){
                CustomToast.ShowCustomToast(R.string.internet_set_profilename_need);
                Utils.showSoftInput(mBinding.tvFailoverProfileName);
                return;
            }
            // Checks the name's byte length again at save time, with the same 32-byte limit the
            // name watcher applies.
            if (!Utils.checkStringByte(mBinding.tvFailoverProfileName.getText().toString(), 32)){
                CustomToast.ShowCustomToast(getString(R.string.internet_set_profilename_length));
                Utils.showSoftInput(mBinding.tvFailoverProfileName);
                return;
            }
            if (!checkProfileName(mBinding.tvFailoverProfileName.getText().toString())){
                Utils.showSoftInput(mBinding.tvFailoverProfileName);
                return;
            }
            if (TextUtils.isEmpty(mBinding.tvFailoverApn.getText().toString())){
                CustomToast.ShowCustomToast(R.string.internet_set_apn_need);
                Utils.showSoftInput(mBinding.tvFailoverApn);
                return;
            }
            if (!checkProfileApn(mBinding.tvFailoverApn.getText().toString())){
                Utils.showSoftInput(mBinding.tvFailoverApn);
                return;
            }
        }
        lteFailover.isSys = lteFailover.isSys;
        lteFailover.id = lteFailover.id;
        // Indices are turned back into protocol values, the inverse of findPdp and findAuth in
        // refreshLayout.
        lteFailover.pdpType = SelectConvertUtils.getInstance().convertPdp(pdfIndex);
        lteFailover.authType = SelectConvertUtils.getInstance().convertAuth(authIndex);
        lteFailover.profileName = mBinding.tvFailoverProfileName.getText().toString();
        lteFailover.profileApn = mBinding.tvFailoverApn.getText().toString();
        lteFailover.username = mBinding.tvFailoverUsername.getText().toString();
        lteFailover.password = mBinding.etFailoverPassword.getText().toString();
        lteFailover.failoverStatus = dataStatus;
        // Carries the button state: true asks to connect, false to disconnect.
        lteFailover.action = btnConnected;
        mLteCallback.onSave(lteFailover);
    }

    /**
     * Keeps the label in step with the flag; true shows connect.
     */
    public void setBtnConnected(boolean btnConnected){
        this.btnConnected = btnConnected;
        mBinding.btnFailoverNext.setText(this.btnConnected ? R.string.common_connect : R.string.common_disconnect_btn_text_ios);
    }

    /**
     * dataStatus is assigned before setChecked so onCheckedChanged sees no change. The WAN state
     * is read at cur_id - 1, so cur_id 1 reads entry 0. A state below 2 (0 or 1) shows connect; 2
     * or more shows disconnect.
     */
    public void setSetSim(InternetSettingsContract.LteFailover setSim) {
        lteFailover = setSim;
        dataStatus = lteFailover.failoverStatus;
        mBinding.failoverLteSwitch.setChecked(dataStatus);
        int cur_id = lteFailover.protocal0601Parser.wan_cur_id;
        int sta = lteFailover.protocal0601Parser.getWanState(cur_id - 1).getSta();
        btnConnected = sta < 2;
        List<UcMSystem.proto_profile_info> profileInfoList = lteFailover.protocal0113Parser.getProto_internet_info().getProfileInfoList();
        profileIndex = lteFailover.protocal0113Parser.getProto_internet_info().getProfileIndex();
        profileNameList = new ArrayList<>(profileInfoList.size());
        for(int i = 0; i < profileInfoList.size(); i++) {
            profileNameList.add(profileInfoList.get(i).getName());
        }
        refreshLayout(profileIndex);
    }

    /**
     * The setText calls fire the watchers. On the first load paramsMap is still null at that
     * point, so their checkInit calls return early and the button is left alone.
     */
    private void refreshLayout(int profielId) {
        LogUtil.d(TAG, "获取快速设置SIM");
        List<UcMSystem.proto_profile_info> profileInfoList = lteFailover.protocal0113Parser.getProto_internet_info().getProfileInfoList();
        UcMSystem.proto_profile_info proto_profile_info = profileInfoList.get(profielId);
        mBinding.tvFailoverProfileName.setText(proto_profile_info.getName());
        mBinding.tvFailoverApn.setText(proto_profile_info.getApn());

        // Maps the profile's protocol values to list positions, which then pick the labels shown.
        pdfIndex = SelectConvertUtils.getInstance().findPdp(proto_profile_info.getPdpType());
        authIndex = SelectConvertUtils.getInstance().findAuth(proto_profile_info.getAuthType());

        mBinding.tvFailoverUsername.setText(proto_profile_info.getUserName());
        mBinding.etFailoverPassword.setText(proto_profile_info.getPassword());
        mBinding.tvFailoverPdfType.setText(pdfTypeList.get(pdfIndex));
        mBinding.tvFailoverAuthType.setText(authTypeList.get(authIndex));
        mBinding.failoverProfileLayout.setVisibility(dataStatus ? View.VISIBLE : View.GONE);

        // The snapshot is taken only once, so later calls to refreshLayout keep the first loaded
        // values as the baseline for checkInit.
        if (paramsMap == null){
            paramsMap = new HashMap<>();
            paramsMap.put(MAP_KEY_PROFILE_IDX, profielId);
            paramsMap.put(MAP_KEY_PROFILE_NAME, proto_profile_info.getName());
            paramsMap.put(MAP_KEY_PROFILE_APN, proto_profile_info.getApn());
            paramsMap.put(MAP_KEY_PROFILE_USER, proto_profile_info.getUserName());
            paramsMap.put(MAP_KEY_PROFILE_PWD, proto_profile_info.getPassword());
            paramsMap.put(MAP_KEY_PROFILE_PDF, pdfIndex);
            paramsMap.put(MAP_KEY_PROFILE_AUTH, authIndex);
        }
        // Editing is allowed only when lteFailover.sta is 0 or 5, and a profile with isSys 1 also
        // locks it. For example, sta 5 with isSys 1 leaves the layout disabled.
        if (lteFailover.sta != 0 && lteFailover.sta != 5) {
            mBinding.failoverProfileLayout.setEnable(false);
        }else{
            mBinding.failoverProfileLayout.setEnable(true);
        }
        //sys为0可配置
        mBinding.failoverProfileLayout.setEnable(mBinding.failoverProfileLayout.isEnable() && !(proto_profile_info.getIsSys() == 1));
        // The label is set again here because setSetSim assigns btnConnected directly, without
        // going through setBtnConnected.
        mBinding.btnFailoverNext.setEnabled(true);
        mBinding.btnFailoverNext.setText(btnConnected ? R.string.common_connect : R.string.common_disconnect_btn_text_ios);
    }

    /**
     * Must be called before the button is used, since clickConnect calls onSave on this field.
     */
    public void setLteCallback(IFailoverLteCallback callback){
        mLteCallback = callback;
    }
}
