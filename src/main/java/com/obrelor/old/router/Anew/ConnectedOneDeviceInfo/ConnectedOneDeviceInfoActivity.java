/*
 * Hosts the details screen for one connected device. It inflates the view binding, sets up the
 * header, then attaches the info fragment and wires a new presenter to it using the "mac" extra
 * from the launching intent. The fragment is looked up by tag first, so after the activity is
 * recreated the restored instance gets a fresh presenter and no second copy is added.
 */
package com.obrelor.old.router.Anew.ConnectedOneDeviceInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.NewActivityConnectedOneDeviceInfoBinding;

public class ConnectedOneDeviceInfoActivity extends BaseActivity<ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente> {
    private NewActivityConnectedOneDeviceInfoBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = NewActivityConnectedOneDeviceInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initHeader();

        initFragment();

    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        //将mac传递给presenter
        Intent intent = getIntent();
        // This tag must match the one used when adding the fragment below, or a restored fragment
        // is never found and a duplicate is added.
        ConnectedOneDeviceInfoFragment infoFragment = (ConnectedOneDeviceInfoFragment)
                getSupportFragmentManager().findFragmentByTag("infoFragment");
        boolean restored = infoFragment != null;
        if (!restored) {
            infoFragment = new ConnectedOneDeviceInfoFragment();
        }
        // The constructor calls setPresenter on the fragment, so the fragment alone holds the
        // presenter. It is built on every onCreate because a restored fragment does not get its
        // presenter back.
        new ConnectedOneDeviceInfoPresente(infoFragment
                , intent.getStringExtra("mac"));
        // Only a newly created fragment is added, since a restored one is already in the
        // container.
        if (!restored) {
            getSupportFragmentManager().beginTransaction().add(
                    R.id.id_connect_one_device_contain
                    , infoFragment
                    , "infoFragment").commitAllowingStateLoss();
        }
    }

    private void initHeader() {
        mBinding.headerLayout.headerTitle.setText(com.obrelor.resource.R.string.router_devlist_info);
        mBinding.headerLayout.btnBack.setOnClickListener(v -> {
            onBackPressed();
        });
        // The save action is hidden because this screen only displays values.
        mBinding.headerLayout.tvSave.setVisibility(View.GONE);
    }

    /**
     * Left empty because the presenter is created and attached in initFragment.
     */
    @Override
    protected void initPresenter() {

    }
}
