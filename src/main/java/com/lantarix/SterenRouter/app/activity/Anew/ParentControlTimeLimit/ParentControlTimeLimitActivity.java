/*
 * Hosts the fragment that edits a parental-control time window and connects it to a presenter
 * built from the intent's "mac" string and serialized "rule". The fragment is looked up by tag so
 * an existing one is reused after recreation. It is added to the container only when newly made,
 * which avoids a second copy.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ParentControlTimeLimit;

import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMParentControl;

/**
 * 控制时长的Activity
 */
public class ParentControlTimeLimitActivity extends BaseActivity {

    ParentControlTimeLimitFragment timeLimitFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_parent_control_time_limit);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        timeLimitFragment = (ParentControlTimeLimitFragment) getSupportFragmentManager().findFragmentByTag("TimeLimitFragment");
        boolean isNewFragment = timeLimitFragment == null;
        if (isNewFragment) {
            timeLimitFragment = new ParentControlTimeLimitFragment();
        }
        // A presenter is built on every creation, including for a reused fragment, and it is not
        // kept in a field here.
        new ParentControlTimeLimitPresente(timeLimitFragment,
                getIntent().getStringExtra("mac"), (UcMParentControl.parent_control_rule) getIntent().getSerializableExtra("rule"));
        if (isNewFragment) {
            initFragment();
        }
    }

    private void initFragment() {
        // commitAllowingStateLoss lets the add go through even after state was saved, though the
        // transaction may then not be restored.
        getSupportFragmentManager().beginTransaction().add(R.id.id_parent_control_time_limit_contain,
                timeLimitFragment, "TimeLimitFragment").commitAllowingStateLoss();
    }

    @Override
    protected void initViews() {

    }
}
