/*
 * Hosts the URL-limit list screen: it sets the header, then puts a list fragment in the base
 * container and binds a presenter to it using the rule passed in the intent extra "rule".
 */
package com.obrelor.old.router.Anew.ParentControlUrlLimit;

import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.BaseFragmentBinding;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMParentControl;

public class ParentControlUrlLimitActivity extends BaseActivity<BasePresenter> {
    private BaseFragmentBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = BaseFragmentBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initHeader();
        initFragment();
    }

    private void initFragment() {
        // After a recreate the fragment manager restores the fragment under the tag "url", so it
        // is looked up first instead of being created again.
        BlackAndWhiteListFragment mFragment = (BlackAndWhiteListFragment) getSupportFragmentManager().findFragmentByTag("url");
        boolean restored = mFragment != null;
        if (!restored) {
            mFragment = new BlackAndWhiteListFragment();
        }
        // A presenter is built in both cases, because the constructor registers itself on the
        // fragment; a restored fragment needs a new one.
        new ParentBlackAndWhiteListPresnete(mFragment, (UcMParentControl.parent_control_rule) getIntent().getSerializableExtra("rule"));
        if (restored) {
            // A restored fragment is already attached, so adding it again is skipped.
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.id_base_contain
                        , mFragment
                        , "url")
                .commitAllowingStateLoss();
    }

    private void initHeader() {
        mBinding.headerLayout.headerTitle.setText(com.obrelor.resource.R.string.router_devlist_family_url_limit);
        mBinding.headerLayout.btnBack.setOnClickListener(v -> onBackPressed());
        // The list saves each change itself, so the header save button is hidden.
        mBinding.headerLayout.tvSave.setVisibility(View.GONE);
    }

    @Override
    protected void initPresenter() {

    }
}
