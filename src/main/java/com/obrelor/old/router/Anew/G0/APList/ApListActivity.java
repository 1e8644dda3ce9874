/*
 * Hosts two AP list pages in a ViewPager, online at index 0 and offline at index 1, and keeps them
 * in step with a two-button radio group. Swiping to a page checks the matching radio button, and
 * checking a button moves the pager and leaves manage mode, so both paths end in resetShowBottom.
 * The header menu toggles a shared showBottom flag. That flag is pushed only to the fragment on
 * the current page, and the menu label switches between the manage and cancel strings.
 */
package com.obrelor.old.router.Anew.G0.APList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.obrelor.old.router.Anew.Adapter.ViewPagerFragmentAdapter;
import com.obrelor.old.router.Anew.G0.APOffline.APOfflineFragment;
import com.obrelor.old.router.Anew.G0.APOnline.APOnlineFragment;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.G0ActivityApListBinding;
import com.obrelor.resource.R;

import java.util.ArrayList;

public class ApListActivity extends BaseActivity<ApListContract.apListPrsenter>implements
        ApListContract.apListView, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Manage-mode flag shared by both pages; onClick toggles it and resetShowBottom clears it.
     */
    private boolean showBottom = false;
    APOfflineFragment apOfflineFragment;
    APOnlineFragment apOnlineFragment;
    private G0ActivityApListBinding mBinding;
    private ArrayList<BaseFragment> mViewList = new ArrayList<>();
    private ViewPagerFragmentAdapter mAdapter;

    /**
     * Both fragments are created with the activity, so the same instances are put in the pager
     * list and later receive showBottom calls.
     */
    public ApListActivity() {
        apOfflineFragment = new APOfflineFragment();
        apOnlineFragment = new APOnlineFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = G0ActivityApListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.g0_aplist_title);
        mBinding.header.tvBarMenu.setVisibility(View.VISIBLE);
        mBinding.header.tvBarMenu.setOnClickListener(this);
        mBinding.header.tvBarMenu.setText(R.string.parent_ctrl_device_manage);
        mBinding.header.ivGrayBack.setOnClickListener(this);
        mBinding.rgList.setOnCheckedChangeListener(this);

        // The add order sets the page indexes, online 0 and offline 1, which onClick,
        // onPageSelected and onCheckedChanged all rely on.
        mViewList.add(apOnlineFragment);
        mViewList.add(apOfflineFragment);
        initViewPager(mViewList);
    }


    private void initViewPager(ArrayList<BaseFragment> mFragments) {
        mAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        mBinding.onlineOfflineViewpager.setAdapter(mAdapter);
        mBinding.onlineOfflineViewpager.setCurrentItem(0);
        mBinding.onlineOfflineViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Syncs the radio group after a swipe. The isChecked test skips a button that is
                // already checked. Checking a button fires onCheckedChanged, which resets manage
                // mode and sets the pager to the page it is already on. Positions other than 0 and
                // 1 are ignored.
                switch (position) {
                    case 0:
                        if (!mBinding.rbOnline.isChecked()) {
                            mBinding.rbOnline.setChecked(true);
                        }
                        break;
                    case 1:
                        if (!mBinding.rbOffline.isChecked()) {
                            mBinding.rbOffline.setChecked(true);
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
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(ApListContract.apListPrsenter presenter) {

    }

    @Override
    protected void initPresenter() {
        presenter = new ApListPresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.tv_bar_menu) {
            // Example: on page 0 with showBottom false, a tap sets it true, tells only the online
            // fragment and relabels the menu to cancel; a second tap reverses all three.
            showBottom = !showBottom;
            if (mBinding.onlineOfflineViewpager.getCurrentItem() == 0) {
                apOnlineFragment.showBottom(showBottom);
            } else {
                apOfflineFragment.showBottom(showBottom);
            }
            mBinding.header.tvBarMenu.setText(showBottom ? 
                    R.string.common_cancel : R.string.parent_ctrl_device_manage);
        } else if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            onBackPressed();
        }
    }

    /**
     * Clears manage mode on both fragments, not just the visible one, so a page left in manage
     * mode is reset too.
     */
    public void resetShowBottom() {
        showBottom = false;
        apOnlineFragment.showBottom(false);
        apOfflineFragment.showBottom(showBottom);
        mBinding.header.tvBarMenu.setText(R.string.parent_ctrl_device_manage);
    }


    /**
     * Opens cla with a slide-in transition and then finishes, so going back does not return to
     * this list.
     */
    @Override
    public void toNextActivity(Class cla) {
        startActivity(new Intent(this, cla));
        overridePendingTransition(com.obrelor.old.router.R.anim.slide_in_right,
                com.obrelor.old.router.R.anim.slide_out_left);
        finish();
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hides the soft keyboard from the focused view; with no focused view there is nothing to
        // hide.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Any id other than rb_online selects page 1, and both branches reset manage mode before
        // changing the page.
        if (checkedId == com.obrelor.old.router.R.id.rb_online) {
            resetShowBottom();
            mBinding.onlineOfflineViewpager.setCurrentItem(0);
        } else {
            resetShowBottom();
            mBinding.onlineOfflineViewpager.setCurrentItem(1);
        }
    }
}
