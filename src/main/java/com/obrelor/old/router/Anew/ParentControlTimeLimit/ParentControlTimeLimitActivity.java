/*
 * Hosts the parental-control time-limit screen. It inflates a container layout and reuses or
 * creates the editor fragment. It then builds a presenter from the intent's "mac" and "rule"
 * extras, and that presenter binds itself to the fragment.
 */
package com.obrelor.old.router.Anew.ParentControlTimeLimit;

import android.os.Bundle;
import android.view.WindowManager;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.NewActivityParentControlTimeLimitBinding;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMParentControl;

public class ParentControlTimeLimitActivity extends BaseActivity<BasePresenter> {

    ParentControlTimeLimitFragment parentControlTimeLimitFragment;

    private NewActivityParentControlTimeLimitBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = NewActivityParentControlTimeLimitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Looking the fragment up by tag lets a recreated activity reuse the one the fragment
        // manager restored, instead of adding a second copy.
        parentControlTimeLimitFragment = (ParentControlTimeLimitFragment) getSupportFragmentManager().findFragmentByTag("TimeLimitFragment");
        boolean isNewFragment = parentControlTimeLimitFragment == null;
        if (isNewFragment) {
            parentControlTimeLimitFragment = new ParentControlTimeLimitFragment();
        }
        // The presenter is rebuilt on every onCreate, even for a restored fragment, because its
        // constructor calls setPresenter on the view. Without this, the fragment's onResume would
        // find no presenter and skip start.
        new ParentControlTimeLimitPresente(parentControlTimeLimitFragment,getIntent().getStringExtra("mac"), (UcMParentControl.parent_control_rule) getIntent().getSerializableExtra("rule"));
        if (isNewFragment) {
            initFragment();
        }
    }

    @Override
    protected void initPresenter() {

    }

    private void initFragment() {
        getSupportFragmentManager().beginTransaction().add(R.id.id_parent_control_time_limit_contain,parentControlTimeLimitFragment,"TimeLimitFragment").commitAllowingStateLoss();
    }
}
