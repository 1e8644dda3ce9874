/*
 * Screen that lists the accounts a mesh is shared with and lets the user add or remove them. The
 * activity is the view for ShareAccountsPresenter. A tap on an item's remove button or on the add
 * dialog's OK button calls the presenter with the mesh id from NetWorkUtils. The presenter answers
 * through refeshAccounts, addAccount, delAccount or ErrorHandle. Each of these updates the inner
 * list adapter and then calls initHeaderView. The add dialog and its views are rebuilt on every
 * open and kept in fields that those callbacks also read.
 */
package com.obrelor.old.router.Anew.Mesh.ShareAccounts;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.MeshActivityShareaccountsBinding;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.util.FastClickListener;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements two click interfaces. The DialogPlus one handles clicks inside the add dialog, and
 * View.OnClickListener handles the header and placeholder buttons, so there are two onClick
 * overloads.
 */
public class ShareAccountsActivity extends BaseActivity<ShareAccountsContract.shareAccountsPresenter> implements ShareAccountsContract.shareAccountsView, OnClickListener, View.OnClickListener {
    private MeshActivityShareaccountsBinding mBinding;
    private ShareAccountsListAdapter mAdapter;
    DialogPlus addShareAccountDialog;
    /**
     * Holds the pending 500 ms delay before the add dialog appears, so that a new open or
     * onDestroy can cancel it.
     */
    private Subscription showDialogSubscription;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityShareaccountsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.headerTitle.setText(R.string.mesh_setting_share_accounts);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.header.btnAdd.setOnClickListener(this);
        mBinding.meshShareaccountsAddBtn.setOnClickListener(this);

        mAdapter = new ShareAccountsListAdapter(this);
        mBinding.meshShareaccountsList.setAdapter(mAdapter);
        // The loading dialog stays up until a refeshAccounts callback hides it.
        showLoadingDialog();
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // bottomView stays null until the add dialog has been built once. It is shown
                // while the reported keyboard height is above 200 and hidden otherwise, including
                // at 0 when the keyboard closes.
                if (bottomView != null)
                    bottomView.setVisibility(height > 200 ? View.VISIBLE : View.GONE);
            }
        });
    }
    /**
     * Count 0 shows the empty placeholder and hides the list. Any positive count shows the list
     * instead. The header add button shows only for 1 or 2 accounts: with 0 the placeholder's own
     * add button is used, and with 3 or more, for example 3, the header button is hidden.
     */
    private void initHeaderView(int countNum) {
        if (countNum > 0) {
            mBinding.meshShareAccountsWrap.setVisibility(View.GONE);
            mBinding.meshShareaccountsList.setVisibility(View.VISIBLE);
        } else {
            mBinding.meshShareAccountsWrap.setVisibility(View.VISIBLE);
            mBinding.meshShareaccountsList.setVisibility(View.GONE);
        }
        if(countNum>0&&countNum<3){
            mBinding.header.btnAdd.setVisibility(View.VISIBLE);
        }else{
            mBinding.header.btnAdd.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initPresenter() {
        presenter = new ShareAccountsPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending delayed show, so the timer callback cannot open the dialog after the
        // activity is destroyed.
        if (showDialogSubscription != null) {
            showDialogSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // View ids come from the module's own R, not com.obrelor.resource.R used for strings.
        if (id == com.obrelor.old.router.R.id.btn_back) {
            finish();
        }else if(id == com.obrelor.old.router.R.id.btn_add||id==com.obrelor.old.router.R.id.mesh_shareaccounts_add_btn){
            showaddAccountDialog();
        }
    }

    /**
     * Clears the add field first, whatever the code. Only 101004 and 101010 show a toast; any
     * other code, including failure codes from the presenter's onFailure, passes silently.
     */
    @Override
    public void ErrorHandle(int errCode) {
        if (etAddAccount != null) {
            etAddAccount.setText("");
        }
        if(errCode== 101004){
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_setting_account_not_exist);
        }else if(errCode== 101010){
            CustomToast.ShowCustomToast(com.obrelor.resource.R.string.mesh_share_account_had_permission);
        }
    }

    @Override
    public void refeshAccounts(List<String> accounts) {
        // Skipped while finishing, so a late network reply does not touch a closing screen.
        if(!isFinishing()) {
            hideLoadingDialog();
            if (mAdapter != null) {
                // A null list keeps the adapter's current data, but the header still updates from
                // the existing count.
                if(accounts!=null)mAdapter.refreshData(accounts);
                initHeaderView(mAdapter.getCount());
            }
        }
    }

    @Override
    public void delAccount(String account) {
        // Removes the row at once; the presenter's follow-up list fetch then replaces the whole
        // list with the server's copy.
        if(!isFinishing()&&mAdapter!=null){
            mAdapter.delData(account);
            initHeaderView(mAdapter.getCount());
        }
    }

    @Override
    public void addAccount(String account) {
        // Appends locally for an immediate update; the presenter's follow-up fetch replaces it
        // with the server list.
        if(!isFinishing()) {
            CustomToast.ShowCustomToast(R.string.mesh_setting_share_accounts_add_success);
            if(mAdapter!=null){
                mAdapter.addData(account);
                initHeaderView(mAdapter.getCount());
            }
        }
    }

    @Override
    public void toNextActivity(Class clz) {

    }

    @Override
    public void setPresenter(ShareAccountsContract.shareAccountsPresenter presenter) {

    }
    View bottomView;
    /**
     * Builds a fresh dialog view on each call and reassigns bottomView, etAddAccount and tvOk to
     * it. As a result, the keyboard listener and ErrorHandle always act on the newest dialog's
     * views.
     */
    private void showaddAccountDialog() {
        final View view = this.getLayoutInflater().inflate(com.obrelor.old.router.R.layout.dialog_add_shareaccount, null);
        bottomView=view.findViewById(com.obrelor.old.router.R.id.bottom_view);
        etAddAccount = view.findViewById(com.obrelor.old.router.R.id.edit_share_account);
        tvOk=view.findViewById(com.obrelor.old.router.R.id.tv_ok);
        etAddAccount.addTextChangedListener(new Utils.EditChangedListener(64));
        addShareAccountDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setOnDismissListener(new com.orhanobut.dialogplus.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        //隐藏软键盘
                        View view = getCurrentFocus();
                        // Hides the keyboard through the window token of whichever view holds
                        // focus. With nothing focused, the keyboard is left as is.
                        if (view != null) {
                            InputMethodManager inputMethodManager = (InputMethodManager) mContext
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                })
                .setOnClickListener(this)
                .create();
        if (etAddAccount != null) {
            // Cancels any earlier pending show, so repeated taps within 500 ms open only the last
            // dialog built.
            if (showDialogSubscription != null) {
                showDialogSubscription.unsubscribe();
            }
            showDialogSubscription = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Long delay) -> {
                        // The delay can outlive the activity, so a finishing activity does not
                        // show the dialog.
                        if (isFinishing()) return;
                        LogUtil.e(TAG, "showHandModifyAlias shaowwww");
                        addShareAccountDialog.show();
                        etAddAccount.setFocusable(true);
                        etAddAccount.setFocusableInTouchMode(true);
                        etAddAccount.requestFocus();
                        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Focus is requested first so that the toggled soft input attaches to the
                        // account field.
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }, (Throwable error) -> {

                    });
        }
        if(tvOk!=null){
            // Sends the trimmed text as the account name, then closes the dialog and the keyboard.
            // The result arrives later through addAccount or ErrorHandle.
            tvOk.setOnClickListener(new FastClickListener() {
                @Override
                protected void onFastClick(View v) {
                    String accountName= etAddAccount.getEditableText().toString().trim();
                    presenter.addShareAccount(NetWorkUtils.getInstence().getBaseInfo().mesh_id,accountName);
                    addShareAccountDialog.dismiss();
                    Utils.hideSofe(ShareAccountsActivity.this);
                }
            });
        }
    }
    /**
     * Only the cancel view dismisses here; other clicks inside the dialog content are ignored by
     * this handler.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        if(view.getId()==com.obrelor.old.router.R.id.tv_cancle){
            dialog.dismiss();
        }
    }
    /**
     * Both fields point at the views of the most recently built dialog and stay null until the
     * first open.
     */
    CleanableEditText etAddAccount;
    TextView tvOk;
    /**
     * Backs the account ListView. Each row shows one account name, and its remove button asks the
     * presenter to delete that name.
     */
    public class ShareAccountsListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        /**
         * Holds the list passed to refreshData itself, not a copy. addData and delData therefore
         * change that same list, and a null list makes both of them no-ops apart from the redraw.
         */
        private List<String> accountsList;

        public ShareAccountsListAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            // Returns 0 before any data arrives, so getView and getItem are not reached while the
            // list is null.
            return accountsList == null ? 0 : accountsList.size();
        }

        public Object getItem(int position) {
            return accountsList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public void refreshData(List<String> mAllDevices) {
            this.accountsList = mAllDevices;
            notifyDataSetChanged();
        }
        public void delData(String account) {
            if (accountsList != null) {
                // remove(Object) drops only the first matching name; a name not in the list leaves
                // it unchanged.
                accountsList.remove(account);
            }
            notifyDataSetChanged();
        }
        public void addData(String account) {
            if (accountsList != null) {
                accountsList.add(account);
            }
            notifyDataSetChanged();
        }
        /**
         * Recycles rows through the holder stored in the view's tag. It binds the name on each
         * call, and a fresh remove listener replaces the old one on a recycled row.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            AccountListViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(com.obrelor.old.router.R.layout.ms_share_account_item, null);
                holder = new AccountListViewHolder();
                holder.shareaccount_item_remove = convertView.findViewById(com.obrelor.old.router.R.id.shareaccount_item_remove);
                holder.shareaccount_item_name = convertView.findViewById(com.obrelor.old.router.R.id.shareaccount_item_name);
                convertView.setTag(holder);
            } else {
                holder = (AccountListViewHolder) convertView.getTag();
            }
            String info = accountsList.get(position);
            holder.shareaccount_item_name.setText(info);
            // Stores the account string on the button, so the click handler reads the name bound
            // at the time of the click rather than a captured position.
            holder.shareaccount_item_remove.setTag(info);
            holder.shareaccount_item_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.d(TAG,"tester8  position = " + v.getTag());
                    presenter.delShareAccount(NetWorkUtils.getInstence().getBaseInfo().mesh_id, (String) v.getTag());
                }
            });
            return convertView;
        }

    }

    private final class AccountListViewHolder {
        public Button shareaccount_item_remove;
        public TextView shareaccount_item_name;
    }
}
