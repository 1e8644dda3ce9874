/*
 * Lets the user switch two privacy options, each kept as a "1" or "0" string in the privacy_dir
 * preferences under the keys umen_analy and debug_flag. initView reads both values and checks each
 * switch. Only then does it attach listeners that write the new state on every change, so there is
 * no separate save step.
 */
package com.lantarix.SterenRouter.app.activity.Anew.personal_data_center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.util.SharedPreferencesUtils;

/**
 * 隐私设置
 */
public class PersonalPrivatyActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivMenu;
    @Bind(R.id.btn_analyse)
    ToggleButton btnAnalyse;
    @Bind(R.id.btn_bug)
    ToggleButton btnBug;
    /**
     * isDebug and isAnaly hold only the values read when the screen opens; toggling writes to
     * preferences without updating them.
     */
    private boolean isDebug;
    private boolean isAnaly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_privaty);
        ButterKnife.bind(this);

        initView();

    }

    @Override
    protected void initViews() {

    }

    private void initView() {
        ivMenu.setVisibility(View.GONE);
        tvTitleName.setText(R.string.person_privacy_setup);

        String isDebugStr = SharedPreferencesUtils.getSharedPrefrences("privacy_dir", "debug_flag");
        String analyFlag = SharedPreferencesUtils.getSharedPrefrences("privacy_dir", "umen_analy");
        // A missing or empty value counts as enabled, so on first run both switches start checked;
        // any stored value other than "1", such as "0", starts unchecked.
        isDebug = TextUtils.isEmpty(isDebugStr) || isDebugStr.equals("1");
        isAnaly = TextUtils.isEmpty(analyFlag) || analyFlag.equals("1");
        btnBug.setChecked(isDebug);
        btnAnalyse.setChecked(isAnaly);
        // Listeners are attached after setChecked, so setting the initial state does not write
        // back to preferences.
        btnAnalyse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.saveSharedPrefrences("privacy_dir", "umen_analy", isChecked ? String.valueOf(1) : String.valueOf(0));
            }
        });
        btnBug.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.saveSharedPrefrences("privacy_dir", "debug_flag", isChecked ? String.valueOf(1) : String.valueOf(0));
            }
        });
    }


    @OnClick({R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
