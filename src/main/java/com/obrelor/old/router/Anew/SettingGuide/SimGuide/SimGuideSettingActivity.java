/*
 * Runs the SIM step of a setup guide: it loads the router's current SIM profile, lets the user
 * edit the profile name, APN, username, password, PDP type and auth type, and saves them before
 * opening the password step. On each resume it shows a loading dialog and polls getSimStatus
 * through mHandler, retrying after 2000 ms while the reply's APN is empty or the call fails. Each
 * text field uses one pattern in both an InputFilter and a TextWatcher, and each watcher rewrites
 * its own text while keeping the caret's distance from the end. clickNext validates the profile
 * fields only when the profile layout is enabled, which the load turns off for system profiles,
 * then builds a proto_set_sim and sends it with setSimStatus.
 */
package com.obrelor.old.router.Anew.SettingGuide.SimGuide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.SettingGuide.SettingGuideSetPasswordActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivitySimGuideSettingBinding;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.util.SelectConvertUtils;
import com.obrelor.old.router.view.InputFilter.MatchFilter;
import com.obrelor.old.router.view.MyWatcher;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0608Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uses the plain BasePresenter; TAG, mContext, mRequestService and the loading and save dialog
 * helpers are inherited.
 */
public class SimGuideSettingActivity extends BaseActivity<BasePresenter> {

    private ActivitySimGuideSettingBinding mBinding;
    DialogPlus mPdfDialog;
    DialogPlus mAuthDialog;
    /**
     * Labels for the two pickers, loaded in initValue; pdfIndex and authIndex are positions in
     * these lists and index them directly, so they must stay inside them.
     */
    private List<String> pdfTypeList;
    private List<String> authTypeList;
    private List<Integer> authIndexList;
    private int pdfIndex;
    private int authIndex;
    /**
     * Holds the request last built by clickNext; it is rebuilt on each tap.
     */
    private UcMWan.proto_set_sim mSetSim;
    private boolean isNext;//是否下一步

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySimGuideSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initValue();
    }

    /**
     * The header back button is also hidden in initView, so the user can leave this step only
     * through the Next button.
     */
    @Override
    public void onBackPressed() {
        //快速设置时不允许返回
    }

    private void initView(){
        mBinding.headerLayout.btnBack.setVisibility(View.GONE);
        mBinding.headerLayout.tvSave.setVisibility(View.GONE);
        mBinding.headerLayout.headerTitle.setText(R.string.sim_setting_title);
        mBinding.simPdfTypeLayout.setOnClickListener(this::clickPdf);
        mBinding.simAuthTypeLayout.setOnClickListener(this::clickAuth);
        mBinding.btnSimGuideNext.setOnClickListener(this::clickNext);

        // LengthFilter counts chars, not bytes: APN 62, username 64, password 57. The profile name
        // has no LengthFilter; its 32-byte limit is enforced in mNameWatcher and clickNext.
        mBinding.tvSimGuideProfileName.setFilters(new InputFilter[]{filterName});
        mBinding.tvSimGuideApn.setFilters(new InputFilter[]{filterApn,new InputFilter.LengthFilter(62)});
        mBinding.tvSimGuideUsername.setFilters(new InputFilter[]{filterChar,new InputFilter.LengthFilter(64)});
        mBinding.etSimGuidePassword.setFilters(new InputFilter[]{filterChar,new InputFilter.LengthFilter(57)});
        mBinding.tvSimGuideProfileName.addTextChangedListener(mNameWatcher);
        mBinding.tvSimGuideApn.addTextChangedListener(mAPNWatcher);
        mBinding.tvSimGuideUsername.addTextChangedListener(mUsernameWatcher);
        mBinding.etSimGuidePassword.addTextChangedListener(mPasswordWatcher);
    }

    /**
     * 名称输入过滤字符
     */
    private final TextWatcher mNameWatcher = new MyWatcher() {
        // Last text this watcher accepted unchanged; the overflow branch uses it as the baseline
        // to find where the new input sits and how many bytes remain.
        private String lastStr = "";
        @Override
        public void afterTextChanged(Editable s) {
            String result = s.toString();
            LogUtil.d(TAG,"after:"+result);
            // A leading space only raises a warning here; the text is still cleaned below, and
            // clickNext refuses to save a name with a space at either end.
            if (result.startsWith(" ")) {
                LogUtil.d(TAG, "不能以空格开头或结尾");
                CustomToast.ShowCustomToast(getString(R.string.internet_set_profile_name_space));
            }
            // patternName is a negated character class, so replaceAll drops every character
            // outside the allowed set, e.g. "ab☺c" becomes "abc".
            Matcher matcher = patternName.matcher(result);
            String tempStr = matcher.replaceAll("");
            tempStr = Utils.trimFirst(tempStr);

            if (!Utils.checkStringByte(tempStr, 32)) {
                CustomToast.ShowCustomToast(getString(R.string.internet_set_profilename_length));
                // When the name goes over 32 bytes, the text is rebuilt from the part before the
                // caret, as much of the new input as still fits, and the tail of the last accepted
                // text. For example, if the last accepted text used 30 bytes, maxByte is 2, so
                // only 2 bytes of the new input are kept. The input starts where the text after the
                // caret begins in the last accepted text.
                int currentIndex = Math.max(0, Math.min(lastStr.length() - (s.length() - mBinding.tvSimGuideProfileName.getSelectionEnd()), tempStr.length()));
                // sub1 comes from s rather than tempStr, so characters before the caret are kept
                // as they stand in the field.
                String sub1 = s.toString().substring(0, currentIndex), sub2 = lastStr.substring(currentIndex), sub3 = tempStr.substring(currentIndex);
                int maxByte = 32 - Utils.getStringBytes(lastStr);
                result = sub1 + Utils.subBytes(sub3, maxByte) + sub2;
                LogUtil.d(TAG,"result:"+result);
            } else {
                result = tempStr;
            }
            int len = s.length() - mBinding.tvSimGuideProfileName.getSelectionEnd();
            // setText fires this watcher again with the rewritten text; that pass finds nothing to
            // change, which ends the recursion.
            if (!result.equals(s.toString())) {
                mBinding.tvSimGuideProfileName.setText(result);
                mBinding.tvSimGuideProfileName.setSelection(Math.max(0,result.length() - len));
            } else {
                // lastStr changes only when the text passes unchanged. Because setText above
                // fires this watcher again, the second pass is the one that records the cleaned
                // text.
                lastStr = result;
            }
        }
    };
    /**
     * APN输入过滤字符
     */
    private final TextWatcher mAPNWatcher = new MyWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String result = s.toString();
            LogUtil.d(TAG,"after:"+result);
            // checkProfileApn only shows a toast here and its result is ignored, so a leading '.',
            // '-' or '#' stays in the field until clickNext blocks it.
            checkProfileApn(result);
            Matcher matcher = patternAPN.matcher(result);
            // Keeps only digits, Latin letters, '.', '-' and '#'.
            String tempStr = matcher.replaceAll("").trim();
            // len is the number of characters after the caret. For example, typing "_" after "ab"
            // in "abcd" gives "ab_cd" with the caret at 3, so len is 2; the cleaned "abcd" gets
            // the caret at 4 - 2 = 2, right after "b".
            int len = result.length() - mBinding.tvSimGuideApn.getSelectionEnd();
            // Only changed text is written back, so the nested call from setText sees equal
            // strings and stops.
            if (!result.equals(tempStr)) {
                mBinding.tvSimGuideApn.setText(tempStr);
                mBinding.tvSimGuideApn.setSelection(Math.max(0,tempStr.length() - len));
            }
        }
    };
    /**
     * 用户名输入过滤字符
     */
    private final TextWatcher mUsernameWatcher = new MyWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String result = s.toString();
            LogUtil.d(TAG,"after:"+result);
            Matcher matcher = patternUser.matcher(result);
            // Spaces are outside speChatUser's allowed set, so they are removed anywhere in the
            // text, not only at the ends.
            String tempStr = matcher.replaceAll("").trim();
            int len = result.length() - mBinding.tvSimGuideUsername.getSelectionEnd();
            if (!result.equals(tempStr)) {
                mBinding.tvSimGuideUsername.setText(tempStr);
                mBinding.tvSimGuideUsername.setSelection(Math.max(0,tempStr.length() - len));
            }
        }
    };
    /**
     * 密码输入过滤字符
     */
    private final TextWatcher mPasswordWatcher = new MyWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String result = s.toString();
            // Only the length is logged, so the password text never reaches the log.
            LogUtil.d(TAG,"after: password length " + result.length());
            // Passwords reuse patternUser, so they accept exactly the same characters as the
            // username.
            Matcher matcher = patternUser.matcher(result);
            String tempStr = matcher.replaceAll("").trim();
            int len = result.length() - mBinding.etSimGuidePassword.getSelectionEnd();
            if (!result.equals(tempStr)) {
                mBinding.etSimGuidePassword.setText(tempStr);
                mBinding.etSimGuidePassword.setSelection(Math.max(0,tempStr.length() - len));
            }
        }
    };

    /**
     * Negated class: anything not listed is removed. The list covers digits, Latin letters, space,
     * ASCII and full-width punctuation, and CJK ideographs from u4e00 to u9fa5.
     */
    String speChatName= "[^0-9a-zA-Z~!@#$%\\^&*()_+<>|:?`\\-=\\[\\]\\;,./ ……，。、？；：“”’‘《》【】！{}｛｝￥（）\"'\\u4e00-\\u9fa5]";
    String speChatAPN = "[^0-9a-zA-Z.\\-#]";
    String speChatUser = "[^0-9a-zA-Z!@#$\\^*()_+<>{}|:?`\\-=\\[\\],./]";
    /**
     * Compiled once per activity and shared by the watchers and MatchFilters; field initializers
     * run before onCreate, so all of them exist when initView attaches them.
     */
    Pattern patternName = Pattern.compile(speChatName);
    Pattern patternAPN = Pattern.compile(speChatAPN);
    Pattern patternUser = Pattern.compile(speChatUser);

    InputFilter filterChar = new MatchFilter(patternUser);
    InputFilter filterName = new MatchFilter(patternName);
    InputFilter filterApn = new MatchFilter(patternAPN);

    /**
     * Shows a toast and returns false when the APN starts with '.', '-' or '#'; an empty string
     * passes, so clickNext checks for emptiness first.
     */
    private boolean checkProfileApn(String tempStr){
        if (tempStr.startsWith(".") || tempStr.startsWith("-") || tempStr.startsWith("#")) {
            LogUtil.d("miyako", "不能以.-#开头");
            CustomToast.ShowCustomToast(getString(R.string.internet_set_profile_apn));
            return false;
        }
        return true;
    }
    /**
     * Rejects a name with a space at either end; called only from clickNext.
     */
    private boolean checkProfileName(String tempStr){
        if (tempStr.startsWith(" ") || tempStr.endsWith(" ")) {
            LogUtil.d("miyako", "不能以空格开头或结尾");
            CustomToast.ShowCustomToast(getString(R.string.internet_set_profile_name_space));
            return false;
        }
        return true;
    }

    private void initValue(){
        pdfTypeList = new ArrayList(Arrays.asList(
                getResources().getStringArray(com.obrelor.old.router.R.array.sim_pdp_type)));
        authTypeList = new ArrayList(Arrays.asList(
                getResources().getStringArray(com.obrelor.old.router.R.array.sim_auth_type)));
        // The constructor argument only sets capacity; the list starts empty and the four add
        // calls fill it.
        authIndexList = new ArrayList<>(authTypeList.size());
        authIndexList.add(2);
        authIndexList.add(1);
        authIndexList.add(3);
        authIndexList.add(0);
        // Both selections start at the first entry until requestSimInfo replaces them with the
        // device's values.
        pdfIndex = 0;
        authIndex = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume shows the loading dialog and polls again; tryTimes is never reset, so the
        // 30 retries are shared across all resumes of this activity.
        showLoadingDialog();
        requestSimInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops queued retries so polling stops while the screen is paused; onResume starts it
        // again.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so no delayed requestSimInfo runs after the activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created on the main thread while the activity is constructed, so posted retries run there
     * and may touch views; it is used only for postDelayed.
     */
    private Handler mHandler = new Handler(msg -> false);
    //尝试次数
    private int tryTimes = 30;

    /**
     * 选择链路类型
     * @param view
     */
    private void clickPdf(View view){
        Utils.hideSofe((Activity) mContext);
        // showSelectPop gets the previous dialog and the current pdfIndex as the preselected item;
        // the returned dialog is stored so the item callback can dismiss it.
        mPdfDialog = DialogUtils.showSelectPop(mPdfDialog, mContext,
                R.string.sim_set_pdf, pdfTypeList, pdfIndex,
                i -> {
                    // The chosen position is stored as is and converted to a protocol value only
                    // in clickNext.
                    pdfIndex = i;
                    mBinding.tvSimGuidePdfType.setText(pdfTypeList.get(pdfIndex));
                    mPdfDialog.dismiss();
                });
    }

    /**
     * 选择认证类型
     * @param view
     */
    private void clickAuth(View view){
        Utils.hideSofe((Activity) mContext);
        // Same flow as clickPdf, using authTypeList and authIndex.
        mAuthDialog = DialogUtils.showSelectPop(mAuthDialog, mContext,
                R.string.sim_set_auth, authTypeList, authIndex,
                i -> {
                    authIndex = i;
                    mBinding.tvSimGuideAuthType.setText(authTypeList.get(authIndex));
                    mAuthDialog.dismiss();
                });
    }

    /**
     * 下一步
     * @param view
     */
    private void clickNext(View view){
        //sim已经存在且不为只读时检测数据
        if (mBinding.simGuideProfileLayout.isEnable()) {
            // Checks run in this order and stop at the first failure: empty name, name over 32
            // bytes, space at either end, empty APN, bad first APN character. Each failure opens
            // the keyboard on that field. Username and password are never checked.
            if (TextUtils.isEmpty(mBinding.tvSimGuideProfileName.getText().toString())) {
                CustomToast.ShowCustomToast(R.string.internet_set_profilename_need);
                Utils.showSoftInput(mBinding.tvSimGuideProfileName);
                return;
            }
            if (!Utils.checkStringByte(mBinding.tvSimGuideProfileName.getText().toString(), 32)) {    //判断profile 名字长度
                CustomToast.ShowCustomToast(getString(R.string.internet_set_profilename_length));
                Utils.showSoftInput(mBinding.tvSimGuideProfileName);
                return;
            }
            if (!checkProfileName(mBinding.tvSimGuideProfileName.getText().toString())) {
                Utils.showSoftInput(mBinding.tvSimGuideProfileName);
                return;
            }
            if (TextUtils.isEmpty(mBinding.tvSimGuideApn.getText().toString())) {
                CustomToast.ShowCustomToast(R.string.internet_set_apn_need);
                Utils.showSoftInput(mBinding.tvSimGuideApn);
                return;
            }
            if (!checkProfileApn(mBinding.tvSimGuideApn.getText().toString())) {
                Utils.showSoftInput(mBinding.tvSimGuideApn);
                return;
            }
        }
        // When the layout is disabled, the fields are sent unchecked. convertPdp and convertAuth
        // turn list positions into protocol values, the reverse of findPdp and findAuth in
        // requestSimInfo.
        mSetSim = UcMWan.proto_set_sim.newBuilder()
                .setProfileName(mBinding.tvSimGuideProfileName.getText().toString())
                .setApn(mBinding.tvSimGuideApn.getText().toString())
                .setUser(mBinding.tvSimGuideUsername.getText().toString())
                .setPasswd(mBinding.etSimGuidePassword.getText().toString())
                .setPdpType(SelectConvertUtils.getInstance().convertPdp(pdfIndex))
                .setAuthType(SelectConvertUtils.getInstance().convertAuth(authIndex))
                .build();
        showSaveDialog();
        LogUtil.d(TAG,"快速设置SIM:"+mSetSim.getProfileName()+" "+mSetSim.getApn());
        // The save dialog stays up until one of these callbacks hides it.
        mRequestService.setSimStatus(mSetSim,new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Once the activity is finishing, a late reply neither hides dialogs nor starts a
                // screen.
                if (isFinishing()) {
                    return;
                }
                isNext=false;
                hideSaveDialog();
                // This activity is not finished, so it stays below the password step in the back
                // stack.
                startActivity(new Intent(mContext, SettingGuideSetPasswordActivity.class));
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.d(TAG,"sim设置向导失败");
                if (isFinishing()) {
                    return;
                }
                isNext=false;
                hideSaveDialog();
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            }
        });
    }

    /**
     * 获取sim卡信息
     */
    private void requestSimInfo(){
        LogUtil.d(TAG,"获取快速设置SIM");
        mRequestService.getSimStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to Protocal0608Parser, so this callback relies on
                // getSimStatus delivering that type.
                UcMWan.proto_sim_status data = ((Protocal0608Parser) result).getProto_sim_status();
                int netStatus = data.getSta();
                if (isFinishing()) {
                    return;
                }
                // An empty APN counts as data not ready: while retries remain, another request is
                // queued 2000 ms later and the loading dialog stays. Clearing the handler first
                // keeps only one retry queued. For example, three empty replies and then a filled
                // one leave tryTimes at 27 and hide the dialog on the fourth reply.
                if (data.getSimInfo().getApn().isEmpty() && tryTimes > 0) {
                    tryTimes--;
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(() -> requestSimInfo(), 2000);
                } else {
                    mHandler.removeCallbacksAndMessages(null);
                    hideLoadingDialog();
                }

                // Only sta 0 or 5 fills the form, even on a reply that also queued a retry; other
                // values leave the fields unchanged.
                if (netStatus == 0 || netStatus == 5) {
                    UcMWan.proto_sim_info simInfo = data.getSimInfo();
                    // setText runs the fields' filters and fires their watchers, so device values
                    // are cleaned the same way as typed text.
                    mBinding.tvSimGuideProfileName.setText(simInfo.getProfileName());
                    mBinding.tvSimGuideApn.setText(simInfo.getApn());
                    // These positions index the label lists directly below, so they must fall
                    // inside those lists.
                    pdfIndex = SelectConvertUtils.getInstance().findPdp(simInfo.getPdpType());
                    authIndex = SelectConvertUtils.getInstance().findAuth(simInfo.getAuthType());
                    mBinding.tvSimGuideUsername.setText(simInfo.getUserName());
                    mBinding.etSimGuidePassword.setText(simInfo.getPassword());
                    mBinding.tvSimGuidePdfType.setText(pdfTypeList.get(pdfIndex));
                    mBinding.tvSimGuideAuthType.setText(authTypeList.get(authIndex));
                    // A profile with isSys equal to 1 disables the layout, and clickNext then
                    // skips all field checks.
                    mBinding.simGuideProfileLayout.setEnable(simInfo.getIsSys() != 1);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.d(TAG,"检测sim pin数据失败 responseCode:"+responseCode);
                if (isFinishing()) {
                    return;
                }
                // Failures retry on the same 2000 ms schedule and spend the same tryTimes budget
                // as empty replies.
                if(tryTimes>0){
                    tryTimes--;
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(() -> requestSimInfo(), 2000);
                }else {
                    mHandler.removeCallbacksAndMessages(null);
                    hideLoadingDialog();
                }
                // Runs on every failure, so unlike the success path the loading dialog is hidden
                // even while a retry is queued.
                hideLoadingDialog();
            }
        });
    }

    /**
     * No presenter is set up; this screen calls mRequestService directly.
     */
    @Override
    protected void initPresenter() {

    }


}
