/*
 * Shows one black/white list fragment under a fixed header and hands the rule from the launching
 * intent to a presenter for that fragment. onCreate sets the layout and binds the views before
 * initHeader runs, so the header fields are filled when it uses them. initFragment then adds or
 * reuses the fragment.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ParentControlUrlLimit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMParentControl;

public class ParentControlUrlLimitActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_fragment);
        ButterKnife.bind(this);
        initHeader();
        initFragment();
    }

    @Override
    protected void initViews() {

    }

    private void initFragment() {
        // The "url" tag finds a fragment the system restored after recreation, so it is reused
        // rather than a second copy being stacked in the container.
        BlackAndWhiteListFragment fragment = (BlackAndWhiteListFragment) getSupportFragmentManager().findFragmentByTag("url");
        boolean restored = fragment != null;
        if (!restored) {
            fragment = new BlackAndWhiteListFragment();
        }
        UcMParentControl.parent_control_rule rule = (UcMParentControl.parent_control_rule) getIntent().getSerializableExtra("rule");
        // A presenter is built for both restored and new fragments, so a reused fragment is also
        // paired with the current rule. The instance is not stored here.
        new ParentBlackAndWhiteListPresnete(fragment, rule);
        if (restored) {
            return;
        }
        // commitAllowingStateLoss lets the add go through even when state has already been saved;
        // in that case the transaction is not part of the saved state.
        getSupportFragmentManager().beginTransaction().add(R.id.id_base_contain, fragment, "url").commitAllowingStateLoss();
    }

    private void initHeader() {
        headerTitle.setText(R.string.router_devlist_family_url_limit);
        btnBack.setOnClickListener((v) -> {
            onBackPressed();
        });
        tvSave.setVisibility(View.GONE);
    }
}
