/*
 * Shows the personal data center screen: a titled bar with the menu item hidden, a back icon that
 * closes the screen, and a cancel-account row that opens PersonalCancelAccountActivity. Both
 * clicks arrive through the one onClick and are dispatched by view id.
 */
package com.lantarix.SterenRouter.app.activity.Anew.personal_data_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

/**
 * 个人数据中心
 */
public class PersonalDataCenterActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.account_cancel_layout)
    RelativeLayout accountCancelLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data_center);
        // Binding must follow setContentView; initView then uses the bound fields.
        ButterKnife.bind(this);

        initView();

    }

    @Override
    protected void initViews() {

    }

    private void initView() {
        tvBarMenu.setVisibility(View.GONE);
        tvTitleName.setText(R.string.person_info);
    }


    @OnClick({R.id.iv_gray_back, R.id.account_cancel_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.account_cancel_layout:
                toNextActivity(PersonalCancelAccountActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the cancel page's helper, this one neither finishes the activity nor sets flags, so
     * backing out of the cancel page returns here.
     */
    private void toNextActivity(Class<?> cls) {
        Intent intent = new Intent(context, cls);

        startActivity(intent);
    }

}
