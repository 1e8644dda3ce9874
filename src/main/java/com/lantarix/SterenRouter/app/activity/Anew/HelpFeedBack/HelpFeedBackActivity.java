/*
 * Help and feedback screen with two tabs, common questions and feedback, kept in step through a
 * radio group and a ViewPager. onCreate sets the layout, binds the widgets and builds the two
 * fragment pages. With a cloud-account login it asks the presenter for the cloud router list, and
 * the presenter's setVisibility reply decides whether the customer-service icon shows. Tapping
 * that icon opens a chat page in a browser. Switching tabs or going back hides the soft keyboard
 * first.
 */
package com.lantarix.SterenRouter.app.activity.Anew.HelpFeedBack;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Adapter.ViewPagerFragmentAdapter;
import com.lantarix.SterenRouter.app.activity.Anew.CommonQuestion.CommonQuestionFragment;
import com.lantarix.SterenRouter.app.activity.Anew.FeedBack.FeedBackFragment;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.db.EventConstant;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CustomToast;

import java.util.ArrayList;
import java.util.Locale;

public class HelpFeedBackActivity extends BaseActivity<HelpFeedBackContract.Presenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, HelpFeedBackContract.View {

    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.help_feedback_rb_common_question)
    RadioButton commonQuestionRb;
    @Bind(R.id.help_feedback_rb_feedback)
    RadioButton feedbackRb;
    @Bind(R.id.question_fb_rg)
    RadioGroup mRadioGroup;
    @Bind(R.id.help_feedback_viewpager)
    ViewPager mViewPager;
    @Bind(R.id.iv_feedback)
    ImageView ivFeedback;
    /**
     * Page order matters: index 0 is common questions and 1 is feedback, matching the cases in
     * onPageSelected and onCheckedChanged.
     */
    private ArrayList<BaseFragment> mViewList = new ArrayList<>();
    private boolean mHasCustomService = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_help_feed_back);
        // Must follow setContentView so the bound IDs already exist in the view tree.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        headerTitle.setText(R.string.profile_feedback);
        // Submit starts hidden and disabled; setSaveBtnEnable later changes its enabled state and
        // color.
        saveBtn.setVisibility(View.GONE);
        saveBtn.setOnClickListener(this);
        saveBtn.setText(R.string.common_submit);
        setSaveBtnEnable(false);
        backBtn.setOnClickListener(this);
        ivFeedback.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);
        CommonQuestionFragment commonQuestionFragment = new CommonQuestionFragment();
        FeedBackFragment feedBackFragment = new FeedBackFragment();
        mViewList.add(commonQuestionFragment);
        mViewList.add(feedBackFragment);
        initViewPager(mViewList);

        // 云账号登录时，查询是否显示客服图标
        if (Utils.isLoginCloudAccount()) {
            // setVisibility closes this loading dialog, and the presenter calls it on both success
            // and failure.
            showLoadingDialog();
            // presenter must already exist here; initViews creates it.
            presenter.getCloudList();
        }
    }

    private void initViewPager(ArrayList<BaseFragment> list) {
        ViewPagerFragmentAdapter mViewPagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // After a tab tap the button is already checked, so the guard skips a
                        // second setChecked. After a swipe it checks the button, which runs
                        // onCheckedChanged and records the tab event.
                        if (!commonQuestionRb.isChecked()) {
                            commonQuestionRb.setChecked(true);
                        }
                        break;
                    case 1:
                        if (!feedbackRb.isChecked()) {
                            feedbackRb.setChecked(true);
                        }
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
        // Creates only the presenter; the widget setup is done in initView, called from onCreate.
        presenter = new HelpFeedBackPresenter(this);
    }

    @Override
    public void setPresenter(HelpFeedBackContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class aClass) {

    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.iv_feedback:
                try {
                    String url = "https://vs.rainbowred.com/visitor/mobile/chat.html?companyId=COMPANY_ID&echatTag=app&lan=en";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    // NEW_TASK starts the viewer in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard of whichever view has focus before the normal back handling.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        /**
         *  输入法键盘时，切换要隐藏键盘.
         */
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        switch (checkedId) {
            case R.id.help_feedback_rb_common_question:
                EventConstant.recordCustomEvent("personHelpProblem");//帮助问题
                mViewPager.setCurrentItem(0);
                saveBtn.setVisibility(View.GONE);
                break;
            case R.id.help_feedback_rb_feedback:
            // default shares the feedback branch, so any other ID selects page 1; submit
            // visibility is left as it was.
            default:
                EventConstant.recordCustomEvent("personHelpFeedback");//帮助反馈
                mViewPager.setCurrentItem(1);
                break;
        }

    }

    /**
     * Enabled state and text color change together: orange when enabled, light orange when
     * disabled.
     */
    public void setSaveBtnEnable(boolean isEnable) {
        saveBtn.setEnabled(isEnable);

        if (isEnable) {
            saveBtn.setTextColor(getResources().getColor(R.color.navigation_orange));
        } else {
            saveBtn.setTextColor(getResources().getColor(R.color.navigation_light_orange));
        }
    }

    @Override
    public void setVisibility(boolean hasCustomService) {
        // Skips the UI work when the reply arrives after the screen has started finishing.
        if (!isFinishing()) {
            hideLoadingDialog();
            // 不是英文环境 || 不是登录云账号 || 没有网关 隐藏客服图标
            String language = Locale.getDefault().getLanguage();
            // The icon shows only when all three hold; a French locale with a cloud login and a
            // router still gets GONE.
            ivFeedback.setVisibility("en".equals(language) && Utils.isLoginCloudAccount() && hasCustomService ? View.VISIBLE : View.GONE);
        }
    }
}
