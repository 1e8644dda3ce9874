/*
 * Screen that lists the accounts a mesh is shared with and lets the user add or delete them.
 * onCreate shows a loading dialog and asks the presenter for the list, using the mesh_id from
 * NetWorkUtils' base info. Add and delete requests go to the presenter with that same id. Results
 * come back through getAccountsSuccess, addAccount, delAccount and ErrorHandle. The add dialog,
 * its edit text and bottomView are built on the first add tap and reused after that. count and
 * accountList hold the last loaded list, which decides between the empty layout and the list.
 */
package com.obrelor.old.router.Anew.EasyMesh.ShareAccount;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.EmActivityShareAccountBinding;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ShareAccountActivity extends EasyMeshBaseActivity<ShareAccountPresenter> implements ShareAccountContract.IView {

    private EmActivityShareAccountBinding mBinding;
    private AccountAdapter mAdapter;
    private List<String> accountList;
    /**
     * Null until the add dialog is first built. addAccount and ErrorHandle clear it after each
     * request.
     */
    CleanableEditText etAddAccount;
    /**
     * Size of the last loaded list. Only getAccountsSuccess sets it, so a local add or delete does
     * not change it until the presenter's reload arrives.
     */
    private int count;
    View bottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityShareAccountBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        showLoadingDialog();
        presenter.getShareAccountsList(NetWorkUtils.getInstence().getBaseInfo().mesh_id);
        initView();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.ivAdd.setOnClickListener(this::clickAdd);
        mBinding.btnAdd.setOnClickListener(this::clickAdd);
        mAdapter = new AccountAdapter(new ArrayList<>(), mContext);
        mBinding.rvAccount.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable dw = ContextCompat.getDrawable(mContext, R.drawable.em_divider_line_1dp);
        dividerItemDecoration.setDrawable(dw);
        mBinding.rvAccount.addItemDecoration(dividerItemDecoration);
        mBinding.rvAccount.setAdapter(mAdapter);
        mAdapter.setListener(new AccountAdapter.IDeleteListener() {
            @Override
            public void clickDelete(String account) {
                presenter.delShareAccount(NetWorkUtils.getInstence().getBaseInfo().mesh_id,account);
            }
        });

        // height is the soft keyboard's height in pixels. Above 200 the dialog's bottomView is
        // shown, and at 0 (keyboard closed) it is hidden. Before the dialog exists, bottomView is
        // null and nothing happens.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if(bottomView!=null){
                    bottomView.setVisibility(height > 200 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void clickAdd(View v){
        // Built only once. Later taps reuse the same dialog and edit text, so any text typed but
        // not confirmed is still there next time.
        if(mShowDialog==null){
            View contentView = getLayoutInflater().inflate(R.layout.em_dialog_add_share_account, null);
            etAddAccount = contentView.findViewById(R.id.et_share_account);
            // 过滤输入的空格
            InputFilter[] inputFilters = new InputFilter[1];
            // Drops input only when the inserted chunk is exactly one space; returning null keeps
            // the input. Typing "a b" key by key gives "ab", while pasting "a b" in one go keeps
            // the space.
            inputFilters[0] =(source, start, end, dest, dstart, dend) -> source.equals(" ")?"":null;
            etAddAccount.setFilters(inputFilters);
            bottomView = contentView.findViewById(R.id.bottom_view);
            etAddAccount.addTextChangedListener(new Utils.EditChangedListener(64));
            mShowDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(contentView)).setCancelable(true)
                    .setGravity(Gravity.BOTTOM).setOnDismissListener(dialog -> {
                        View currentFocus = getCurrentFocus();
                        if (currentFocus != null) {
                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    })
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View v) {
                            int id = v.getId();
                            if(id == R.id.tv_confirm){
                                // Only leading and trailing whitespace is trimmed. An empty result
                                // is still sent, and the presenter's response decides the outcome.
                                String trim = etAddAccount.getEditableText().toString().trim();
                                presenter.addShareAccount(NetWorkUtils.getInstence().getBaseInfo().mesh_id,trim);
                                dialog.dismiss();
                                Utils.hideSofe((Activity) mContext);
                            }else if(id == R.id.tv_cancel){
                                dialog.dismiss();
                            }
                        }
                    }).create();
        }
        // Always true once the block above has run, so every tap schedules the show. The 500 ms
        // delay runs on the main thread, then the dialog is shown, the field is focused and the
        // keyboard is toggled. Errors from the timer are ignored.
        if (etAddAccount != null) {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe(aLong -> {
                        LogUtil.e(TAG,"showHandModifyAlias shaowwww");
                        mShowDialog.show();
                        etAddAccount.setFocusable(true);
                        etAddAccount.setFocusableInTouchMode(true);
                        etAddAccount.requestFocus();
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }, throwable -> {
                    });
        }
    }


    DialogPlus mShowDialog;



    @Override
    protected void initPresenter() {
        presenter = new ShareAccountPresenter(this);
    }

    @Override
    public void getAccountsSuccess(List<String> accounts) {
        // Ignores late results once the screen is closing.
        if(isFinishing()){
            return;
        }
        hideLoadingDialog();
        // The list is cleared and refilled rather than replaced, and it is always an ArrayList, so
        // the cast on the adapter update holds.
        if (accountList == null) {
            accountList = new ArrayList<>();
        } else {
            accountList.clear();
        }
        // A null list counts as empty: count becomes 0 and the empty layout shows.
        if (accounts != null) {
            accountList.addAll(accounts);
        }
        count = accountList.size();
        refreshLayout();
        mAdapter.update((ArrayList<String>) accountList);
    }

    private void refreshLayout() {
        if (count > 0) {
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.rvAccount.setVisibility(View.VISIBLE);
            mBinding.ivAdd.setVisibility(View.VISIBLE);
            // This overrides the line above. The add icon shows only below three accounts: with 2
            // it is visible, with 3 or more it is hidden.
            mBinding.ivAdd.setVisibility(accountList.size()<3?View.VISIBLE:View.GONE);
        } else {
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.rvAccount.setVisibility(View.GONE);
            mBinding.ivAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void delAccount(String account) {
        if(isFinishing()){
            return;
        }
        if(mAdapter!=null){
            mAdapter.delData(account);
        }
    }

    @Override
    public void addAccount(String account) {
        if(isFinishing()){
            return;
        }
        // Only reached after a confirm in the add dialog, so etAddAccount has been built by then.
        etAddAccount.setText("");
        CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_setting_share_accounts_add_success);
        if(mAdapter!=null){
            mAdapter.addData(account);
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {
        if(etAddAccount!=null){
            etAddAccount.setText("");
        }
        if(errorCode == 101004 || errorCode == 101018){
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_setting_account_not_exist);
        }else if(errorCode == 101010){
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_share_account_had_permission);
        }
    }

    @Override
    public void setPresenter(ShareAccountContract.IPresenter presenter) {

    }

}
