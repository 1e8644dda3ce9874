/*
 * Registration screen that hosts registration fragments in a ViewPager below a header. Both the
 * back button and the "login" text button just leave through onBackPressed. onCreate inflates and
 * binds the layout, then initView fills the header and builds the page list. Only the mail
 * fragment is added and the phone/mail radio group is hidden, so the pager has a single page. The
 * radio and page listeners map index 0 to phone and index 1 to mail. Leaving cancels a phone
 * fragment's live subscription when the plugin language is "zh".
 */
package com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegister;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Adapter.ViewPagerFragmentAdapter;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterMail.CloudAccountRegisterMailFragment;
import com.lantarix.SterenRouter.app.activity.Anew.CloudAccountRegisterPhone.CloudAccountRegisterPhoneFragment;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.Utils;

import java.util.ArrayList;

public class CloudAccountRegisterActivity extends BaseActivity<CloudAccountRegisterContract.Presenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, CloudAccountRegisterContract.View {

    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.btn_back)
    ImageButton backBtn;

    @Bind(R.id.cloud_account_rb_phone_register)
    RadioButton phoneRegisterRb;

    @Bind(R.id.cloud_account_rb_mail_register)
    RadioButton mailRegisterRb;

    @Bind(R.id.cloud_account_register_rg)
    RadioGroup mRadioGroup;

    @Bind(R.id.cloud_account_register_viewpager)
    ViewPager mViewPager;

    @Bind(R.id.cloud_register_content)
    FrameLayout mRegisterContent;

    /**
     * Pages in pager order. Indices must agree with the mapping in onCheckedChanged and
     * onPageSelected, and onBackPressed inspects index 0.
     */
    private ArrayList<BaseFragment> mViewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_cloud_account_register);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout, and initView reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        headerTitle.setText(R.string.cloud_account_register_title);
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setText(R.string.common_login);
        saveBtn.setTypeface(Typeface.DEFAULT_BOLD);
        saveBtn.setTextColor(getResources().getColor(R.color.second_title_font_color));
        saveBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewList = new ArrayList<>();
        CloudAccountRegisterPhoneFragment phoneFragment = new CloudAccountRegisterPhoneFragment();
        CloudAccountRegisterMailFragment mailFragment = new CloudAccountRegisterMailFragment();
        mViewList.add(mailFragment);
        // With the radio group hidden, the user cannot switch pages through it.
        mRadioGroup.setVisibility(View.GONE);
        initViewPager(mViewList);
    }

    private void initViewPager(final ArrayList<BaseFragment> viewList) {
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), viewList);
        mViewPager.setAdapter(adapter);
        // The page is set before the listener is added, so onPageSelected does not run for the
        // initial page.
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 and 1 leave both radio buttons unchanged.
                switch (position) {
                    case 0:
                        phoneRegisterRb.setChecked(true);
                        mailRegisterRb.setChecked(false);
                        break;
                    case 1:
                        phoneRegisterRb.setChecked(false);
                        mailRegisterRb.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    protected void initViews() {
        // The presenter constructor calls setPresenter on this view, which does nothing, so this
        // assignment is the only reference kept.
        presenter = new CloudAccountRegisterPresenter(this);
    }

    @Override
    public void setPresenter(CloudAccountRegisterContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class clz) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the phone button selects page 1.
        if (checkedId == R.id.cloud_account_rb_phone_register) {
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onBackPressed() {
        // The instanceof check guards the cast, because index 0 may hold the mail fragment. The
        // subscription is cancelled only when it exists and is still active, and only for the "zh"
        // language.
        if (Utils.getLanguageForPlugin().equals("zh")) {
            if (mViewList.get(0) instanceof CloudAccountRegisterPhoneFragment) {
                CloudAccountRegisterPhoneFragment fragment = (CloudAccountRegisterPhoneFragment) mViewList.get(0);
                if (fragment.subscription != null && !fragment.subscription.isUnsubscribed()) {
                    fragment.subscription.unsubscribe();
                }
            }
        }

        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        // Both header buttons go through onBackPressed, so the subscription cleanup also runs when
        // the user leaves by a button.
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                onBackPressed();
                break;
        }
    }
}
