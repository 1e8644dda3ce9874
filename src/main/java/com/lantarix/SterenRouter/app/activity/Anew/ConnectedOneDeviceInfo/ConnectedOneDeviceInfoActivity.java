/*
 * Shows the details of one connected device, identified by the "mac" string extra of the intent
 * that started it. onCreate inflates the layout, binds the header views and sets up the header. It
 * then hosts a fragment and pairs it with a presenter that fetches the device data, and the
 * fragment starts that loading from its own onResume.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ConnectedOneDeviceInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;

public class ConnectedOneDeviceInfoActivity extends BaseActivity<ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente> {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must happen before
        // initHeader touches the header fields.
        setContentView(R.layout.new_activity_connected_one_device_info);
        ButterKnife.bind(this);
        initHeader();
        initFragment();
    }


    private void initFragment() {
        // Looking up the tag first reuses a fragment the system restored after recreation, so a
        // second copy is not added on top of it.
        ConnectedOneDeviceInfoFragment fragment = (ConnectedOneDeviceInfoFragment)
                getSupportFragmentManager().findFragmentByTag("infoFragment");
        boolean restored = fragment != null;
        if (!restored) {
            fragment = new ConnectedOneDeviceInfoFragment();
        }
        String mac = getIntent().getStringExtra("mac");
        // the presenter registers itself with the fragment in its constructor
        new ConnectedOneDeviceInfoPresente(fragment, mac);
        // A new presenter is paired on every call, even on restore, because only the fragment
        // holds it; only a freshly created fragment is added to the container.
        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(R.id.id_connect_one_device_contain, fragment, "infoFragment").commitAllowingStateLoss();
        }
    }

    @Override
    protected void initViews() {

    }

    private void initHeader() {
        headerTitle.setText(R.string.router_devlist_info);
        btnBack.setOnClickListener(v -> ConnectedOneDeviceInfoActivity.this.onBackPressed());
        tvSave.setVisibility(View.GONE);
    }


}
