/*
 * Shows a total used data amount passed in through the intent, lets the user edit it in a GB/MB
 * input popup, and hands the latest value back to the caller on leaving. onCreate inflates the
 * binding, and initView reads the extra, formats it for display and wires the back and update
 * buttons. The shared listener checks text as it is typed and checks the submitted number in
 * onInput. onResult then stores the new value in used and its display form in usedStr, and
 * onBackPressed returns used under KEY_TOTAL_USED_DATA.
 */
package com.obrelor.old.router.Anew.MobileData;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.orhanobut.dialogplus.DialogPlus;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.ActivityTotalUsedBinding;
import com.obrelor.old.router.util.ByteConstants;
import com.obrelor.old.router.util.DialogUtils;
import com.obrelor.old.router.util.NewUtils;
import com.obrelor.old.router.view.InputFilter.MatchFilter;
import com.obrelor.old.router.view.MyWatcher;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.util.LogUtil;

import java.util.regex.Pattern;

public class TotalUsedActivity extends BaseActivity<BasePresenter> {
    /**
     * Passed to setResult as the result code in place of RESULT_OK.
     */
    public static final int RES_CODE = 1119;
    public static final String KEY_TOTAL_USED_DATA = "KEY_TOTAL_USED_DATA";
    private ActivityTotalUsedBinding mBinding;

    /**
     * The raw string returned to the caller; usedStr is its formatted form, shown on screen and
     * used as the popup's starting text.
     */
    private String used;
    private String usedStr;

    DialogPlus mDialogPlus;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTotalUsedBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView(){
        mBinding.headerLayout.headerTitle.setText(R.string.mobile_set_used);
        mBinding.headerLayout.tvSave.setVisibility(View.GONE);
        mBinding.headerLayout.btnBack.setOnClickListener(v->onBackPressed());

        mBinding.btnTotalUsedUpdate.setOnClickListener(this::clickUpdate);

        used = getIntent().getStringExtra(KEY_TOTAL_USED_DATA);
        // A missing or empty extra falls back to "0.000MB", so the conversion below always gets a
        // value.
        if(TextUtils.isEmpty(used)){
            used = "0.000MB";
        }
        usedStr   = NewUtils.convertByteMaxWith3(used);
        // The minimum width fits "9999.999" plus the MB label, the largest accepted amount, so the
        // text view keeps its width as values change.
        mBinding.tvTotalUsed.setMinWidth((int) mBinding.tvTotalUsed.getPaint().measureText("9999.999"+ByteConstants.getInstance().MBS()));
        mBinding.tvTotalUsed.setText(usedStr);
    }

    @Override
    public void onBackPressed() {
        // Back always returns the current value, even if it was never edited, and sets the result
        // before finish so the caller receives it.
        Intent intent = new Intent();
        intent.putExtra(KEY_TOTAL_USED_DATA,used);
        setResult(RES_CODE,intent);
        finish();
    }

    private void clickUpdate(View v){
        // The earlier dialog instance is passed in, and the returned one is kept for the next
        // click.
        mDialogPlus = DialogUtils.showGbMbInputPop(mDialogPlus,mContext, R.string.mobile_set_used,usedStr,mListener);
    }

    private DialogUtils.IPopInputListener mListener = new DialogUtils.IPopInputListener() {

        private TextWatcher mWatcher;

        @Override
        public TextWatcher onWatcher(EditText mEtInput) {
            // Built once and reused, so later calls return the watcher bound to the first
            // EditText.
            if (mWatcher==null){
                mWatcher = new MyWatcher(mEtInput) {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = s.toString();
                        LogUtil.d(TAG,"after:"+content);
                        if (TextUtils.isEmpty(content)){
                            CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_used));
                            return;
                        }
                        try {
                            // Accepts an integer without leading zeros, or a decimal with one to
                            // six digits after the point; "12.5" and "0" match, "012" and "5." do
                            // not. Float.parseFloat runs first, so "." throws and ends in the
                            // catch.
                            Pattern pattern = Pattern.compile("^([1-9]\\d*\\.\\d{1,6}|0\\.\\d{1,6}|[1-9]\\d*|0)$");
                            float amount = Float.parseFloat(content);
                            boolean wellFormed = pattern.matcher(content).matches();
                            String[] sz = content.split("\\.");
                            // The if branch is empty, so valid input, or a fraction longer than
                            // six digits, shows no toast. Other input, such as "10000" or "5.",
                            // shows the toast.
                            if ((wellFormed&& amount>=0&&amount<=9999.999F)||(sz.length==2&&sz[1].length()>6)){
                            }else {
                                CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_used));
                            }
                        }catch (Exception e){
                            LogUtil.e(TAG,e.toString());
                            CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_used));
                        }
                    }
                };
            }
            return mWatcher;
        }
        InputFilter[] mFilters;
        @Override
        public InputFilter[] createFilter() {
            if (mFilters==null) {
                // Input is capped at 8 characters; the second filter is built from a pattern
                // matching any character other than digits and '.'.
                mFilters = new InputFilter[]{new InputFilter.LengthFilter(8),
                        new MatchFilter(Pattern.compile("[^0123456789.]"))
                };
            }
            return mFilters;
        }
        @Override
        public String onInput(String content) {
            if(TextUtils.isEmpty(content)){
                CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_used));
                return "";
            }
            try {
                Pattern pattern = Pattern.compile("^([1-9]\\d*\\.\\d{1,6}|0\\.\\d{1,6}|[1-9]\\d*|0)$");
                float amount = Float.parseFloat(content);
                boolean wellFormed = pattern.matcher(content).matches();
                String[] sz = content.split("\\.");
                // For example, "12.3456789" fails the pattern but has 7 decimals, so it returns ""
                // without a toast, while "10000" is well formed but above 9999.999 and gets the
                // toast.
                if (!wellFormed||amount<0||amount>9999.999F){
                    if (!(sz.length==2&&sz[1].length()>6)){
                        CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_used));
                        return "";
                    }
                    // more than 6 decimals: rejected without a toast
                    return "";
                }
                // Returns the float's string form, so "5" becomes "5.0".
                return String.valueOf(amount);
            }catch (Exception e){
                LogUtil.e(TAG,e.toString());
                CustomToast.ShowCustomToast(getString(R.string.mobile_set_invalide_num_used));
                return "";
            }
        }

        @Override
        public void onResult(String numStr, String byteType){
            // used stores byteType followed by numStr, and usedStr is recomputed from the same
            // string and shown.
            used = byteType+numStr;
            usedStr = NewUtils.convertByteMaxWith3(byteType+numStr);
            mBinding.tvTotalUsed.setText(usedStr);
        }
    };
}
