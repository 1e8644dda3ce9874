/*
 * Lets the user pick a connected host device as the target of a static IP rule. Each resume asks
 * the presenter for the host list and loads it into SelectDeviceAdapter. When opened with
 * key_is_add_rule, tapping a row returns the chosen host to the caller as a result; otherwise it
 * starts StaticIPRuleActivity with that host. Either way the incoming extras, including the
 * existing IP and MAC lists, are forwarded. The header menu opens the rule screen with no device
 * for manual entry, but it is hidden in the result mode.
 */
package com.obrelor.old.router.Anew.EasyMesh.StaticIP.SelectDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.StaticIP.IPList.StaticIPListActivity;
import com.obrelor.old.router.Anew.EasyMesh.StaticIP.StaticIPRuleActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.databinding.EmActivityStaticIpSelectDeviceBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.body.OlHostDev;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectDeviceActivity extends EasyMeshBaseActivity<SelectDevicePresenter> implements SelectDeviceContract.IView {

    /**
     * True when the caller passed no IP list or an empty one. Other code reads it only through
     * isEmpty().
     */
    private boolean isEmpty;
    /**
     * Read from key_is_add_rule, defaulting to false. It decides whether a choice is returned as a
     * result or opens a new rule screen.
     */
    private boolean isAdd;
    private SelectDeviceAdapter mAdapter;
    private EmActivityStaticIpSelectDeviceBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityStaticIpSelectDeviceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        List<String> strings = getIntent().getStringArrayListExtra(StaticIPListActivity.KEY_STATIC_IP_LIST);
        // This is set after initView, so it only reflects the incoming intent and never changes
        // afterwards.
        isEmpty = strings == null || strings.size() == 0;
    }

    private void initView() {

        mBinding.header.tvTitleName.setText(R.string.em_black_select_dev);
        mBinding.header.ivBarMenu.setImageResource(com.obrelor.old.router.R.mipmap.em_ic_menu_edit);

        isAdd = getIntent().getBooleanExtra("key_is_add_rule", false);
        mBinding.header.ivGrayBack.setOnClickListener(view -> {
            // In result mode, back also returns RES_CODE with the original extras and a null host,
            // so the calling rule screen still gets a result rather than a plain cancel.
            if (isAdd) {
                Intent intent = new Intent(mContext, StaticIPRuleActivity.class);
                intent.putExtras(getIntent());
                intent.putExtra("key_host_dev", (Serializable) null);
                intent.putExtra("key_is_add_rule", true);
                setResult(StaticIPRuleActivity.RES_CODE, intent);
                finish();
            } else {
                onBackPressed();
            }
        });
        if (isAdd) {
            mBinding.header.ivBarMenu.setVisibility(View.GONE);
        } else {
            mBinding.header.ivBarMenu.setOnClickListener(this::clickManual);
        }

        mAdapter = new SelectDeviceAdapter(new ArrayList<>(), mContext);
        mBinding.rvSelect.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvSelect.setAdapter(mAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, com.obrelor.old.router.R.drawable.em_divider_line_1dp));
        mBinding.rvSelect.addItemDecoration(decoration);
        mAdapter.setListener(new SelectDeviceAdapter.ISelectedChangedListener() {
            @Override
            public void onSelectedChange(View view, int selected) {
                // The adapter reports 1 once a row has been clicked; a 0 is ignored.
                if (selected == 0) {
                    return;
                }

                if (isAdd) {
                    Intent intent = new Intent(mContext, StaticIPRuleActivity.class);
                    intent.putExtras(getIntent());
                    intent.putExtra("key_host_dev", mAdapter.getSelectHost());
                    intent.putExtra("key_is_add_rule", true);
                    setResult(StaticIPRuleActivity.RES_CODE, intent);
                    finish();
                } else {
                    // Outside result mode, the rule screen is started on top of this one, with the
                    // chosen host and key_is_add_rule set to true.
                    Intent intent = new Intent(mContext, StaticIPRuleActivity.class);
                    intent.putExtras(getIntent());
                    intent.putExtra("key_host_dev", mAdapter.getSelectHost());
                    intent.putExtra("key_is_add_rule", true);
                    startActivity(intent);
                }
            }
        });
    }

    private void clickManual(View view) {
        Intent intent = new Intent(mContext, StaticIPRuleActivity.class);
        intent.putExtras(getIntent());
        // These null Bundle values override any key_host_dev or key_static_rule copied from this
        // activity's own intent, so neither key carries an earlier value.
        intent.putExtra("key_host_dev", (Bundle) null);
        intent.putExtra("key_static_rule", (Bundle) null);
        intent.putExtra("key_is_add_rule", true);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The host list is reloaded on every resume. updateDataSet also resets the selection, so a
        // return from the rule screen starts with no row checked.
        showLoadingDialog();
        presenter.getMainDev();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean isEmpty() {
        return isEmpty;
    }

    @Override
    protected void initPresenter() {
        presenter = new SelectDevicePresenter(this);
    }

    @Override
    public void setPresenter(SelectDeviceContract.IPresenter presenter) {

    }

    @Override
    public void getHostListSuccess(List<OlHostDev> list) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();

        mAdapter.updateDataSet(list);
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void toNextActivity(Class classTarget) {

    }

    /**
     * On failure only the loading dialog is closed; any rows already shown stay as they were.
     */
    @Override
    public void getHostListFailed(int errorCode) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
    }
}
