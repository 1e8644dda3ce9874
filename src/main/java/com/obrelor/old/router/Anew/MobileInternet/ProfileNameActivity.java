/*
 * Lets the user create a new mobile-data profile or view and edit an existing one, with the
 * boolean extra "isCreate" choosing the mode. In edit mode the profile list and selected index
 * arrive in the intent and are relabelled with "(Default:n)" or "(Manual:n)" suffixes. A picker
 * then chooses which profile's PDP type, APN, user name, password and auth type fill the form, and
 * saving replaces that entry and returns the whole list to the caller under RES_CODE, with no
 * request made here. In create mode the form starts blank, and saving validates the fields and
 * sends one new profile to the device through mRequestService.setMobileProfile. Each onResume
 * re-reads the profiles from the device and rebuilds profileList and profileNameList, while text
 * watchers strip disallowed characters as the user types.
 */
package com.obrelor.old.router.Anew.MobileInternet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivityCreateProfileBinding;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.util.SelectConvertUtils;
import com.obrelor.old.router.view.InputFilter.MatchFilter;
import com.obrelor.old.router.view.MyWatcher;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0113Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The presenter type is BasePresenter and initPresenter is empty, so requests go straight through
 * mRequestService, which is not declared here and so comes from the base class along with
 * mContext, TAG and the loading and save dialogs.
 */
public class ProfileNameActivity extends BaseActivity<BasePresenter> {

    /**
     * Tag words for the label suffixes the code appends to names, e.g. "Home(Manual:2)", and
     * strips again with the regexes built from them; the greedy ".*" removes everything from
     * "(Manual" or "(Default" through the last ")" in the name.
     */
    public static final String MANUAL = "Manual";
    public static final String DEFAULT = "Default";


    private ActivityCreateProfileBinding mBinding;
    /**
     * Each dialog is kept so the same field is passed back into DialogUtils.showSelectPop on the
     * next tap and can be dismissed in onDestroy.
     */
    private DialogPlus mPdpDialog, mAuthDialog, mNameDialog;
    private boolean isCreate, isAdd;
    private List<String> pdpList, authList;
    /**
     * Wire auth values for each position of authList, used only when creating: position 0 sends 2,
     * 1 sends 1, 2 sends 3 and 3 sends 0.
     */
    private List<Integer> authIndexList;
    /**
     * Labelled profile names without duplicates, fed to the name picker; in create mode it starts
     * as the "nameList" extra until requestProfile refills it.
     */
    private ArrayList<String> profileNameList = new ArrayList<>();
    /**
     * profileIndex is the index the device reports or the one committed by a save; profileIdxTmp
     * is the index picked in the name dialog, which form edits apply to. pdpIndex and authIndex
     * are positions in pdpList and authList.
     */
    private int profileIndex, pdpIndex, authIndex, profileIdxTmp;
    /**
     * Set once the add button has opened the create screen; from then on Back returns the list to
     * the caller as a modified result instead of just closing.
     */
    private boolean addDone;
    private ArrayList<UcMSystem.proto_profile_info> profileList = new ArrayList<>();
    public static final String KEY_PROFILE_DATA = "KEY_PROFILE_DATA";
    public static final String KEY_PROFILE_INDEX = "KEY_PROFILE_INDEX";
    public static final String KEY_PROFILE_MODIFY = "KEY_PROFILE_MODIFY";
    public static final String KEY_PROFILE_LIST = "KEY_PROFILE_LIST";
    /**
     * Result code passed to setResult together with the KEY_PROFILE_DATA, KEY_PROFILE_INDEX and
     * KEY_PROFILE_MODIFY extras.
     */
    public static final int RES_CODE = 2003;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initValue run, since both read and write
        // views through mBinding.
        mBinding = ActivityCreateProfileBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initValue();
    }

    private void initView() {
        mBinding.headerLayout.headerTitle.setText(R.string.sim_set_profile);
        // 返回键监听
        mBinding.headerLayout.btnBack.setOnClickListener(v -> {
            Utils.hideSofe((Activity) mContext);
            onBackPressed();
        });
        // 保存
        mBinding.headerLayout.tvSave.setVisibility(View.VISIBLE);
        mBinding.headerLayout.tvSave.setOnClickListener(this::clickSave);
        // pdf选择
        mBinding.profilePdpLayout.setOnClickListener(this::clickPdp);
        // 认证类型
        mBinding.profileAuthLayout.setOnClickListener(this::clickAuth);
        // 添加 profile
        mBinding.createProfileLayout.setOnClickListener(this::clickAdd);

        // LengthFilter caps the user name at 64 chars, the password at 57 and the APN at 62; the
        // name gets only the character filter because its 32-byte limit is enforced in
        // mNameWatcher.
        mBinding.etProfileUsername.setFilters(new InputFilter[]{filterChar, new InputFilter.LengthFilter(64)});
        mBinding.etProfilePassword.setFilters(new InputFilter[]{filterChar, new InputFilter.LengthFilter(57)});
        mBinding.etProfileName.setFilters(new InputFilter[]{filterName});
        mBinding.etProfileApn.setFilters(new InputFilter[]{filterApn, new InputFilter.LengthFilter(62)});



        //添加监听器
        mBinding.etProfileName.addTextChangedListener(mNameWatcher);
        mBinding.etProfileApn.addTextChangedListener(mAPNWatcher);
        mBinding.etProfileUsername.addTextChangedListener(mUsernameWatcher);
        mBinding.etProfilePassword.addTextChangedListener(mPasswordWatcher);
    }

    /**
     * Cleans the profile name after each edit: strips characters outside patternName, trims with
     * Utils.trimFirst, and caps the result at 32 bytes. When the cleaned text differs it is
     * written back with the cursor kept at the same distance from the end.
     */
    private final TextWatcher mNameWatcher = new MyWatcher() {
        // The last accepted text and cursor, used to rebuild the text when an edit goes over the
        // byte limit; both are updated only at the end of a pass.
        String lastStr = "";
        int lastSelect;

        @Override
        public void afterTextChanged(Editable s) {
            String after = s.toString();
            // Only warns; it does not return, so the text is still cleaned below.
            if (after.startsWith(" ")) {
                LogUtil.d(TAG,"不能以空格开头或结尾");
                CustomToast.ShowCustomToast(getString(R.string.internet_set_profile_name_space));
            }
            LogUtil.d(TAG, "after: " + after);
            LogUtil.d(TAG, "str len:" + after.length());
            Matcher m = patternName.matcher(after);
            String result = m.replaceAll("");
            result = Utils.trimFirst(result);


            // Over the 32-byte limit, the text is rebuilt from three parts: the current text
            // before index, only as many bytes of the new input as are left (32 minus the bytes
            // in lastStr), and the last accepted text from index on.
            if (!Utils.checkStringByte(result, 32)) {
                String newStr = result;
                CustomToast.ShowCustomToast(getString(R.string.internet_set_profilename_length));
                // index is the cursor position in the last accepted text.
                int index = Math.min(lastSelect, newStr.length());
                String first = newStr.substring(0, index);
                String second = lastStr.substring(index);
                int leftLimit = 32 - Utils.getStringBytes(lastStr);
                String center = Utils.subBytes(newStr.substring(index, Math.max(index, newStr.length() - second.length())), leftLimit);
                LogUtil.d(TAG, "result:" + first + center + second);
                result = first + center + second;
            }
            // Number of chars after the cursor in the raw text, so the cursor can be put back the
            // same distance from the end once chars are removed.
            int length = after.length() - mBinding.etProfileName.getSelectionEnd();
            if (!after.equals(result)) {
                // setText runs this watcher again; that second pass finds the text already clean,
                // takes the else branch and ends the recursion.
                mBinding.etProfileName.setText(result);
                mBinding.etProfileName.setSelection(Math.max(0, result.length() - length));
                // setText ran this watcher again with the cursor still at 0, so the cursor is
                // taken again here.
                lastSelect = mBinding.etProfileName.getSelectionEnd();
            }else {
                lastStr = result;
                lastSelect = mBinding.etProfileName.getSelectionEnd();
            }
        }
    };

    /**
     * Strips everything outside patternAPN and trims, then calls checkProfileApn, whose result is
     * ignored: a leading '.', '-' or '#' only raises a toast and stays in the field until
     * clickSave rejects it.
     */
    private final TextWatcher mAPNWatcher = new MyWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            String after = s.toString();
            LogUtil.d(TAG, "after:" + after);
            Matcher m = patternAPN.matcher(after);
            String result = m.replaceAll("").trim();
            checkProfileApn(result);
            // Example: raw "ab!cd" with the cursor after '!' at 3 gives length 5 - 3 = 2; result
            // "abcd" has 4 chars, so the cursor goes to 4 - 2 = 2, right after "b".
            int length = after.length() - mBinding.etProfileApn.getSelectionEnd();
            if (!after.equals(result)) {
                mBinding.etProfileApn.setText(result);
                mBinding.etProfileApn.setSelection(Math.max(0, result.length() - length));
            }
        }
    };

    /**
     * Same clean-and-restore-cursor steps as the APN watcher, with patternUser and no further
     * check.
     */
    private final TextWatcher mUsernameWatcher = new MyWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            String after = s.toString();
            LogUtil.d(TAG, "after:" + after);
            Matcher m = patternUser.matcher(after);
            String result = m.replaceAll("").trim();
            int length = after.length() - mBinding.etProfileUsername.getSelectionEnd();
            if (!after.equals(result)) {
                mBinding.etProfileUsername.setText(result);
                mBinding.etProfileUsername.setSelection(Math.max(0, result.length() - length));
            }
        }
    };

    /**
     * The password is cleaned with the same patternUser as the user name and, unlike the other
     * watchers, its text is never logged.
     */
    private final TextWatcher mPasswordWatcher = new MyWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            String after = s.toString();
            Matcher m = patternUser.matcher(after);
            String result = m.replaceAll("").trim();
            int length = after.length() - mBinding.etProfilePassword.getSelectionEnd();
            if (!after.equals(result)) {
                mBinding.etProfilePassword.setText(result);
                mBinding.etProfilePassword.setSelection(Math.max(0, result.length() - length));
            }
        }
    };


    /**
     * Rejects a name with a leading or trailing space, with a toast; used by clickSave in create
     * mode after the empty and byte-length checks.
     */
    private boolean checkProfileName(String name) {
        if (name.startsWith(" ") || name.endsWith(" ")){
            LogUtil.d(TAG,"不能以空格开头或结尾");
            CustomToast.ShowCustomToast(getString(R.string.internet_set_profile_name_space));
            return false;
        }
        return true;
    }

    /**
     * Returns false with a toast when the APN starts with '.', '-' or '#'; an empty string passes,
     * since it starts with none of them.
     */
    private boolean checkProfileApn(String name) {
        if (name.startsWith(".") || name.startsWith("-") || name.startsWith("#")){
            LogUtil.d(TAG,"不能以.-#开头");
            CustomToast.ShowCustomToast(getString(R.string.internet_set_profile_apn));
            return false;
        }
        return true;
    }

    String speChatName = "[^0-9a-zA-Z~!@#$%^&*()_+{}<>|:?`\\-=\\[\\]\\\\;,./ ……，。、？；：“”’‘《》【】！｛｝￥（）\"'\\u4e00-\\u9fa5]";
    /**
     * APN allows only ASCII letters, digits, '.', '-' and '#'.
     */
    String speChatAPN = "[^0-9a-zA-Z.\\-#]";
    /**
     * User name and password allow ASCII letters, digits and the listed symbols; space, '%', '&',
     * '~' and ';' are not among them.
     */
    String speChatUser = "[^0-9a-zA-Z!@#$^*()_+<>{}|:?`\\-=\\[\\],./]";
    Pattern patternName = Pattern.compile(speChatName);
    Pattern patternAPN = Pattern.compile(speChatAPN);
    Pattern patternUser = Pattern.compile(speChatUser);

    /**
     * Filters built from the same patterns, applied as input is typed, before the watchers run.
     */
    InputFilter filterChar = new MatchFilter(patternUser);

    InputFilter filterName = new MatchFilter(patternName);

    InputFilter filterApn = new MatchFilter(patternAPN);


    /**
     * Builds the picker lists, then sets the screen up for create or edit mode from the intent
     * extras.
     */
    private void initValue() {
        pdpList = Arrays.asList(getString(R.string.pdf_type_ipv4),
                getString(R.string.mesh_setting_ipv6),
                getString(R.string.pdf_type_ipv46));
        authList = Arrays.asList(getString(R.string.auth_type_chap),
                getString(R.string.auth_type_pap),
                getString(R.string.auth_type_pap_chap),
                getString(R.string.auth_type_none));
        // The capacity only sizes the list; the four add calls fill it in authList order.
        authIndexList = new ArrayList<>(authList.size());
        authIndexList.add(2);
        authIndexList.add(1);
        authIndexList.add(3);
        authIndexList.add(0);

        Intent intent = getIntent();
        isCreate = intent.getBooleanExtra("isCreate", false);
        // In create mode the fields start editable and the name is typed; in edit mode the name is
        // a read-only label that opens the picker and the add row is shown.
        mBinding.profileLayout.setEnable(isCreate);
        mBinding.etProfileName.setVisibility(isCreate ? View.VISIBLE : View.GONE);
        mBinding.tvProfileName.setVisibility(isCreate ? View.GONE : View.VISIBLE);
        mBinding.ivNameNext.setVisibility(isCreate ? View.GONE : View.VISIBLE);
        mBinding.tvProfileNameLabel.setText(R.string.sim_set_profile);
        mBinding.createProfileLayout.setVisibility(isCreate ? View.GONE : View.VISIBLE);

        if (isCreate) {
            mBinding.headerLayout.headerTitle.setText(R.string.profile_create);
            // A new profile defaults to the first PDP and auth entries, which clickSave turns into
            // PDP 0 + 1 = 1 and auth authIndexList.get(0) = 2.
            mBinding.tvProfilePdp.setText(pdpList.get(0));
            mBinding.tvProfileAuth.setText(authList.get(0));
            profileNameList = intent.getStringArrayListExtra("nameList");
        } else {
            mBinding.profileNameLayout.setOnClickListener(this::clickName);
            // Edit mode expects KEY_PROFILE_LIST to be present; the index falls back to 0.
            profileIndex = getIntent().getIntExtra(KEY_PROFILE_INDEX, 0);
            profileList = (ArrayList<UcMSystem.proto_profile_info>) getIntent().getSerializableExtra(KEY_PROFILE_LIST);

            profileNameList = new ArrayList<>(profileList.size());
            ArrayList<UcMSystem.proto_profile_info> arrayList = new ArrayList<>();
            // Separate running counts for Default (isDefault 1) and Manual (isDefault 2) entries,
            // so each kind is numbered from 1 in list order.
            int proNum=1,defaultNum=1;
            for (int i = 0; i <profileList.size() ; i++) {
                UcMSystem.proto_profile_info proto_profile_info = profileList.get(i);
                if (proto_profile_info.hasIsDefault()){
                    boolean isDefault = proto_profile_info.getIsDefault() == 1;
                    boolean isManual = proto_profile_info.getIsDefault() == 2;
                    UcMSystem.proto_profile_info.Builder builder = proto_profile_info.toBuilder();
                    // Example: isDefault values 1, 2, 1 give "(Default:1)", "(Manual:1)",
                    // "(Default:2)"; any value other than 1 is labelled Manual but does not
                    // advance proNum. An old suffix is stripped first, so "Home(Manual:3)" becomes
                    // "Home(Manual:1)" if it is now the first Manual entry.
                    String profileName = proto_profile_info.getName().replaceAll("\\(" + MANUAL + ".*\\)","")
                            .replaceAll("\\(" + DEFAULT + ".*\\)","") + "("
                            + (isDefault ? DEFAULT + ":"  +  defaultNum : MANUAL + ":"  +  proNum) + ")";
                    proto_profile_info = builder.setName(profileName).build();
                    if (isDefault){
                        defaultNum++;
                    }
                    if (isManual){
                        proNum++;
                    }
                }
                arrayList.add(proto_profile_info);
                // Names are de-duplicated, but arrayList keeps every entry, so profileList keeps
                // all the profiles from the intent.
                if (!profileNameList.contains(proto_profile_info.getName())){
                    profileNameList.add(proto_profile_info.getName());
                }
            }
            profileList = arrayList;

            // Fills the form from the intent data at once; requestProfile in onResume refills it
            // from the device later.
            updateProfile(profileIndex);
            profileIdxTmp = profileIndex;
        }
    }

    /**
     * Runs on first show and again on return from the nested create screen, so a profile added
     * there shows up in the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog();
        requestProfile();
    }

    @Override
    public void onBackPressed() {
        Utils.hideSofe((Activity) mContext);
        // After an add, the list is handed back even without a save, with KEY_PROFILE_MODIFY true
        // so the caller reloads.
        if (addDone) {
            Intent intent = new Intent();
            intent.putExtra(KEY_PROFILE_DATA, profileList);
            intent.putExtra(KEY_PROFILE_INDEX, profileIndex);
            intent.putExtra(KEY_PROFILE_MODIFY, true);
            setResult(RES_CODE, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fetches the internet settings from the device and rebuilds profileList and profileNameList
     * with the same labelling as initValue. It also resets both indexes to the device's current
     * profile.
     */
    private void requestProfile() {
        mRequestService.getMobileInternet(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Results arriving after finish() are dropped so no views or dialogs of a closing
                // activity are touched.
                if (isFinishing()) {
                    return;
                }
                hideLoadingDialog();
                isAdd = false;
                Protocal0113Parser parser = (Protocal0113Parser) result;
                int size = parser.getProto_internet_info().getProfileInfoCount();
                // Both lists are cleared, so in create mode the "nameList" extra is replaced by
                // the device's names.
                profileNameList.clear();
                profileList.clear();

                List<UcMSystem.proto_profile_info> list = parser.getProto_internet_info().getProfileInfoList();

                int proNum=1,defaultNum=1;
                for (int i = 0; i < size; i++) {
                    UcMSystem.proto_profile_info proto_profile_info = list.get(i);
                    String name = proto_profile_info.getName();
                    if (proto_profile_info.hasIsDefault()){
                        boolean isDefault = proto_profile_info.getIsDefault() == 1;
                        boolean isManual = proto_profile_info.getIsDefault() == 2;
                        UcMSystem.proto_profile_info.Builder builder = proto_profile_info.toBuilder();
                        String profileName = proto_profile_info.getName().replaceAll("\\(" + MANUAL + ".*\\)","")
                                .replaceAll("\\(" + DEFAULT + ".*\\)","") + "("
                                + (isDefault ? DEFAULT + ":"  +  defaultNum : MANUAL + ":"  +  proNum) + ")";
                        proto_profile_info = builder.setName(profileName).build();
                        if (isDefault){
                            defaultNum++;
                        }
                        if (isManual){
                            proNum++;
                        }
                    }
                    // Unlike initValue, a profile whose labelled name repeats is left out of
                    // profileList too, keeping the two lists the same length.
                    if (!profileNameList.contains(proto_profile_info.getName())) {
                        profileNameList.add(proto_profile_info.getName());
                        profileList.add(proto_profile_info);
                    }
                }

                profileIndex = parser.getProto_internet_info().getProfileIndex();

                profileIdxTmp = profileIndex;
                // In create mode the form is left as typed; only edit mode refills it from the
                // device's current profile.
                if (!isCreate) {
                    updateProfile(profileIdxTmp);
                }
                // Setting the field to null makes the next clickName pass null, so the picker is
                // built from the refreshed profileNameList.
                if (mNameDialog != null) {
                    mNameDialog.dismiss();
                }
                mNameDialog = null;
            }

            @Override
            public void onFailure(int err) {
                if (isFinishing()) {
                    return;
                }
                hideLoadingDialog();
                isAdd = false;
            }
        });
    }

    private boolean isContain(int id) {
        for (UcMSystem.proto_profile_info proto_profile_info : profileList) {
            if (proto_profile_info.getId() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads all four fields, then either validates and sends a new profile (create) or replaces
     * the selected entry in profileList and returns it (edit).
     */
    private void clickSave(View view) {
        String apn = mBinding.etProfileApn.getText().toString();
        String user = mBinding.etProfileUsername.getText().toString();
        String password = mBinding.etProfilePassword.getText().toString();
        String name = mBinding.etProfileName.getText().toString();

        LogUtils.d("----->CheckName:"+name);

        if (isCreate) {
            // Create-mode checks run in order: name not empty, at most 32 bytes, no edge spaces,
            // not already used, APN not empty, APN start char. The first failure shows a toast,
            // focuses the field and stops.
            if (TextUtils.isEmpty(name)) {
                CustomToast.ShowCustomToast(R.string.internet_set_profilename_need);
                Utils.showSoftInput(mBinding.etProfileName);
                return;
            }
            if (!Utils.checkStringByte(name, 32)) {
                CustomToast.ShowCustomToast(getString(R.string.internet_set_profilename_length));
                Utils.showSoftInput(mBinding.etProfileName);
                return;
            }

            if (!checkProfileName(name)){
                Utils.showSoftInput(mBinding.etProfileName);
                return;
            }

            // Compared without label suffixes and ignoring case, so "home" clashes with
            // "Home(Default:1)".
            for (UcMSystem.proto_profile_info proto_profile_info : profileList) {
                if (proto_profile_info.getName().replaceAll("\\(" + MANUAL + ".*\\)","")
                        .replaceAll("\\(" + DEFAULT + ".*\\)","").equalsIgnoreCase(name.replaceAll("\\(" + MANUAL + ".*\\)","")
                        .replaceAll("\\(" + DEFAULT + ".*\\)",""))){
                    CustomToast.ShowCustomToast(getString(R.string.mobile_data_profile_name_exists_tip));
                    Utils.showSoftInput(mBinding.etProfileName);
                    return;
                }
            }
            // The second pass over profileNameList compares case-sensitively, again with suffixes
            // stripped.
            for (String proName : profileNameList) {
                LogUtils.d("----->CheckName: "+proName.replaceAll("\\(" + MANUAL + ".*\\)","").replaceAll("\\(" + DEFAULT + ".*\\)","")+" CurName:" +name);
                if (proName.replaceAll("\\(" + MANUAL + ".*\\)","")
                        .replaceAll("\\(" + DEFAULT + ".*\\)","").equals(name.replaceAll("\\(" + MANUAL + ".*\\)","")
                        .replaceAll("\\(" + DEFAULT + ".*\\)",""))){
                    CustomToast.ShowCustomToast(getString(R.string.mobile_data_profile_name_exists_tip));
                    Utils.showSoftInput(mBinding.etProfileName);
                    return;
                }
            }

            if (TextUtils.isEmpty(apn)) {
                CustomToast.ShowCustomToast(R.string.internet_set_apn_need);
                Utils.showSoftInput(mBinding.etProfileApn);
                return;
            }
            if (!checkProfileApn(apn)){
                Utils.showSoftInput(mBinding.etProfileApn);
                return;
            }


            // The PDP wire value is the picker position plus one (0 to 1, 2 to 3), auth goes
            // through authIndexList, and a created profile is always sent with isSys 0 and
            // isDefault 1.
            UcMSystem.proto_profile_info info = UcMSystem.proto_profile_info.newBuilder()
                    .setName(name.replaceAll("\\(" + MANUAL + ".*\\)","").replaceAll("\\(" + DEFAULT + ".*\\)",""))
                    .setPdpType(pdpIndex + 1)
                    .setApn(apn)
                    .setUserName(user)
                    .setPassword(password)
                    .setAuthType(authIndexList.get(authIndex))
                    .setIsSys(0)
                    .setIsDefault(1)
                    .build();
            Utils.hideSofe((Activity) mContext);
            showSaveDialog();
            // the password is left out of the log
            LogUtil.d(TAG, "profile_info:" + info.toBuilder().clearPassword().build());
            // On success the screen closes and the caller's onResume re-reads the device; on
            // failure it stays open with the input kept.
            mRequestService.setMobileProfile(info, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    if (isFinishing()) {
                        return;
                    }
                    LogUtil.d(TAG, "创建运营商配置成功");
                    hideSaveDialog();
                    CustomToast.ShowCustomToast(R.string.common_save);
                    finish();


                }

                @Override
                public void onFailure(int err) {
                    if (isFinishing()) {
                        return;
                    }
                    LogUtil.d(TAG, "创建运营商配置失败");
                    hideSaveDialog();
                    CustomToast.ShowCustomToast(R.string.common_save_failed);
                }
            });

        } else {
            UcMSystem.proto_profile_info profileInfo = profileList.get(profileIdxTmp);
            // && binds tighter than ||. An empty APN is accepted only when the profile at
            // profileIdxTmp, the one being saved, is a Default one (isDefault 1). A non-empty
            // APN must still pass checkProfileApn.
            if (profileInfo.hasIsDefault() && profileInfo.getIsDefault() == 1 || !TextUtils.isEmpty(apn)){
                // An empty APN on a Default profile reaches this check and passes, since "" starts
                // with none of '.', '-' or '#'.
                if (!checkProfileApn(apn)){
                    Utils.showSoftInput(mBinding.etProfileApn);
                    return;
                }
                LogUtils.d("----->profileIndex:" + profileIndex + " profileIdxTmp:" + profileIdxTmp);
                // The picked profile becomes the committed index, which is sent back as
                // KEY_PROFILE_INDEX.
                profileIndex = profileIdxTmp;
                Utils.hideSofe((Activity) mContext);
                // The name is taken from profileList, so it keeps the "(Default:n)" or
                // "(Manual:n)" suffix added when the list was loaded.
                String profileName = profileList.get(profileIndex).getName();
                // Edit mode converts PDP and auth with SelectConvertUtils rather than the
                // create-mode +1 and authIndexList, while id and isSys are copied from the old
                // entry.
                UcMSystem.proto_profile_info info = UcMSystem.proto_profile_info.newBuilder()
                        .setId(profileList.get(profileIndex).getId())
                        .setName(profileName)
                        .setPdpType(SelectConvertUtils.getInstance().convertPdp(pdpIndex))
                        .setApn(apn)
                        .setUserName(user)
                        .setPassword(password)
                        .setAuthType(SelectConvertUtils.getInstance().convertAuth(authIndex))
                        .setIsSys(profileList.get(profileIndex).getIsSys())
                        .build();
                // isDefault is copied only when the old entry has one, so profiles without the
                // field stay without it.
                if (profileList.get(profileIndex).hasIsDefault()) {
                    info = info.toBuilder().setIsDefault(profileList.get(profileIndex).getIsDefault()).build();
                }
                // The entry is replaced in place, so the list keeps its order and length for the
                // caller.
                profileList.remove(profileIndex);
                profileList.add(profileIndex, info);
                Intent intent = new Intent();
                intent.putExtra(KEY_PROFILE_DATA, profileList);
                intent.putExtra(KEY_PROFILE_INDEX, profileIndex);
                intent.putExtra(KEY_PROFILE_MODIFY, true);
                setResult(RES_CODE, intent);
                finish();
            }else {
                CustomToast.ShowCustomToast(R.string.internet_set_apn_need);
                Utils.showSoftInput(mBinding.etProfileApn);
            }

        }

    }

    /**
     * Picking a name moves profileIdxTmp and refills the form through updateProfile; nothing is
     * committed until save.
     */
    private void clickName(View view) {
        Utils.hideSofe((Activity) mContext);
        mNameDialog = DialogUtils.showSelectPop(mNameDialog, mContext, R.string.sim_set_profile, profileNameList, profileIdxTmp, position -> {
            profileIdxTmp = position;
            mBinding.tvProfileName.setText(profileNameList.get(profileIdxTmp));
            mNameDialog.dismiss();
            updateProfile(profileIdxTmp);
        });
    }

    /**
     * Stores only the picker position; clickSave turns it into a wire value.
     */
    private void clickPdp(View view) {
        Utils.hideSofe((Activity) mContext);
        mPdpDialog = DialogUtils.showSelectPop(mPdpDialog, mContext, R.string.sim_set_pdf, pdpList, pdpIndex, position -> {
            pdpIndex = position;
            mBinding.tvProfilePdp.setText(pdpList.get(pdpIndex));
            mPdpDialog.dismiss();
        });
    }

    /**
     * Stores only the picker position; create mode maps it through authIndexList and edit mode
     * through SelectConvertUtils.
     */
    private void clickAuth(View view) {
        Utils.hideSofe((Activity) mContext);
        mAuthDialog = DialogUtils.showSelectPop(mAuthDialog, mContext, R.string.sim_set_auth, authList, authIndex, position -> {
            authIndex = position;
            mBinding.tvProfileAuth.setText(authList.get(authIndex));
            mAuthDialog.dismiss();
        });
    }


    /**
     * Counts Manual entries and, if there is still room, opens a create-mode copy of this activity
     * with the current names for the duplicate check.
     */
    private void clickAdd(View view) {
        int proNum=1,defaultNum=1;
        boolean isHasDefault = false;
        for (int i = 0; i <profileList.size() ; i++) {
            UcMSystem.proto_profile_info proto_profile_info = profileList.get(i);
            if (proto_profile_info.hasIsDefault()){
                boolean isDefault = proto_profile_info.getIsDefault() == 1;
                boolean isManual = proto_profile_info.getIsDefault() == 2;
                if (isDefault){
                    defaultNum++;
                }
                if (isManual){
                    proNum++;
                }
                isHasDefault = true;
            }
        }
        LogUtils.d("----->manualCount:"+proNum+" defaultCount:"+defaultNum);

        // With any isDefault entry, the limit is on Manual entries, since proNum starts at 1: 7
        // Manual gives proNum 8 and adding is allowed, 8 gives 9 and it is blocked. Without one,
        // the limit is 8 profiles in total (size < 9).
        if (isHasDefault ? proNum < 9 : profileList.size() < 9) {
            Intent intent = new Intent(mContext, ProfileNameActivity.class);
            intent.putExtra("isCreate", true);
            intent.putStringArrayListExtra("nameList", profileNameList);
            startActivity(intent);
            isAdd = true;
            addDone = true;
        } else {
            // Once full, the add row is disabled and greyed; nothing here enables it again.
            mBinding.leftAdd.setEnabled(false);
            mBinding.tvAdd.setEnabled(false);
            mBinding.createProfileLayout.setEnabled(false);
            mBinding.createProfileLayout.setBackgroundColor(0xFFFBFAF9);
        }
    }


    /**
     * Shows the profile at index in the form and greys out the add row when the profile limit is
     * reached. System profiles (isSys 1) are locked in edit mode.
     */
    private void updateProfile(int index) {
        if (profileList.get(index).getIsSys() == 1 && !isCreate) {
            mBinding.profileLayout.setEnable(false);
        } else {
            mBinding.profileLayout.setEnable(true);
        }
        // Converts the stored PDP and auth wire values back into positions in pdpList and
        // authList.
        pdpIndex = SelectConvertUtils.getInstance().findPdp(profileList.get(index).getPdpType());
        authIndex = SelectConvertUtils.getInstance().findAuth(profileList.get(index).getAuthType());

        // Labels are rebuilt into a local copy only to show the name at index; profileList itself
        // is not changed here.
        ArrayList<UcMSystem.proto_profile_info> arrayList = new ArrayList<>();
        int proNum=1,defaultNum=1;

        boolean isHasDefault = false;
        for (int i = 0; i <profileList.size() ; i++) {
            UcMSystem.proto_profile_info proto_profile_info = profileList.get(i);
            if (proto_profile_info.hasIsDefault()){
                boolean isDefault = proto_profile_info.getIsDefault() == 1;
                boolean isManual = proto_profile_info.getIsDefault() == 2;
                UcMSystem.proto_profile_info.Builder builder = proto_profile_info.toBuilder();
                String profileName = proto_profile_info.getName().replaceAll("\\(" + MANUAL + ".*\\)","")
                        .replaceAll("\\(" + DEFAULT + ".*\\)","") + "("
                        + (isDefault ? DEFAULT + ":"  +  defaultNum : MANUAL + ":"  +  proNum) + ")";
                proto_profile_info = builder.setName(profileName).build();
                if (isDefault){
                    defaultNum++;
                }
                if (isManual){
                    proNum++;
                }
                isHasDefault = true;
            }
            arrayList.add(proto_profile_info);
        }
        mBinding.tvProfileName.setText(arrayList.get(index).getName());

        mBinding.tvProfilePdp.setText(pdpList.get(pdpIndex));
        // Each setText runs the field's watcher, so stored values are cleaned as they load, and
        // the APN check may show its toast.
        mBinding.etProfileApn.setText(profileList.get(index).getApn());
        mBinding.etProfileUsername.setText(profileList.get(index).getUserName());
        mBinding.etProfilePassword.setText(profileList.get(index).getPassword());
        mBinding.tvProfileAuth.setText(authList.get(authIndex));
        // System profiles show the password as plain text and hide the field's right-hand control;
        // other profiles mask it.
        if (profileList.get(index).getIsSys() == 1) {
            mBinding.etProfilePassword.showPassword();
            mBinding.etProfilePassword.hideRight();
        } else {
            mBinding.etProfilePassword.hidePassword();
            mBinding.etProfilePassword.showRight();
        }

        LogUtils.d("----->manualCount:"+proNum+" defaultCount:"+defaultNum);
        // Same limit rule as clickAdd, so a full list disables the add row as soon as the form
        // loads.
        if (isHasDefault ? proNum < 9 : profileList.size() < 9) {
            return;
        }
        mBinding.leftAdd.setEnabled(false);
        mBinding.tvAdd.setEnabled(false);
        mBinding.createProfileLayout.setEnabled(false);
        mBinding.createProfileLayout.setBackgroundColor(0xFFFBFAF9);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any picker left open so it does not outlive the activity.
        if (mPdpDialog != null) {
            mPdpDialog.dismiss();
        }
        if (mAuthDialog != null) {
            mAuthDialog.dismiss();
        }
        if (mNameDialog != null) {
            mNameDialog.dismiss();
        }
    }
}
