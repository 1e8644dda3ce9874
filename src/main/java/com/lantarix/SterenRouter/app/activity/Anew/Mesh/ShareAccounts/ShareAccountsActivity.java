/*
 * Screen that lists the accounts a mesh is shared with and lets the user add or remove them. The
 * activity is the view side of the share-accounts contract: initViews builds the presenter, the
 * add buttons open a bottom dialog whose OK button asks the presenter to add the typed account,
 * and each row's remove button asks it to delete that account. The presenter answers through
 * refeshAccounts, addAccount, delAccount or ErrorHandle. Each update edits the inner adapter's
 * list, then initHeaderView switches between the empty-state layout and the list and shows the
 * header add button only for one or two accounts.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.ShareAccounts;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.constants.Constants;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ShareAccountsActivity extends BaseActivity<ShareAccountsContract.shareAccountsPresenter> implements OnClickListener, ShareAccountsContract.shareAccountsView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;
    @Bind(R.id.header_title)
    TextView mHeaderTitle;

    @Bind(R.id.mesh_share_accounts_wrap)
    ScrollView meshShareAccountsWrap;
    @Bind(R.id.mesh_shareaccounts_list)
    ListView meshShareaccountsList;



    //添加分享账号的弹窗
    DialogPlus dialog;
    //添加分享账号的弹窗里面的输入框
    CleanableEditText editText;

    /**
     * Created in onCreate before any presenter callback can reach it; it holds the list delivered
     * by refeshAccounts and edits that list in place.
     */
    private ShareAccountsListAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_shareaccounts);
        ButterKnife.bind(this);
        mHeaderTitle.setText(R.string.mesh_setting_share_accounts);
        btnBack.setVisibility(View.VISIBLE);//左上角的图标
        mAdapter = new ShareAccountsListAdapter(this);
        meshShareaccountsList.setAdapter(mAdapter);
        // The loading dialog stays up until refeshAccounts hides it, which happens both after a
        // successful fetch and after a failed one, since failure passes null.
        showLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * Example: 0 entries shows the empty-state wrapper and hides the header add button; 1 or 2
     * show the list and the add button; 3 or more show the list without the add button.
     */
    private void initHeaderView(int entryCount) {
        if (entryCount > 0) {
            meshShareAccountsWrap.setVisibility(View.GONE);
            meshShareaccountsList.setVisibility(View.VISIBLE);
        }else {
            meshShareAccountsWrap.setVisibility(View.VISIBLE);
            meshShareaccountsList.setVisibility(View.GONE);
        }

        if (entryCount > 0 && entryCount < 3) {
            btnAdd.setVisibility(View.VISIBLE);
        }else {
            btnAdd.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initViews() {
        // The presenter constructor does not call setPresenter, so this assignment is the only
        // place the activity gets its presenter.
        presenter = new ShareAccountsPresenter(this);
    }

    @OnClick({R.id.btn_back, R.id.btn_add, R.id.mesh_shareaccounts_add_btn})
    public void onClick(View view) {
        // Both add buttons open the same dialog; back simply finishes the activity.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.mesh_shareaccounts_add_btn:
            case R.id.btn_add:
                showaddAccountDialog();
                break;
        }
    }

    /**
     * Does nothing; the presenter field is set in initViews instead.
     */
    @Override
    public void setPresenter(ShareAccountsContract.shareAccountsPresenter presenter) {
    }

    @Override
    public void toNextActivity(Class class_next) {

    }



    /**
     * The first and third branches subtract 9000 and compare the remainder: for example 9007
     * leaves 7, which reaches the account-not-exist tip unless the ERR_USER_NON_EXIST ordinal is
     * also 7, in which case the first branch wins. 4097 and 4098 show the network-unreachable
     * toast, and every other code goes to the shared ErrorHandle helper.
     */
    @Override
    public void ErrorHandle(int respCode) {
        LogUtil.d(className, "trace8 respcode = " + respCode);
           if ((respCode - 9000) == Constants.ResponseCode.ERR_USER_NON_EXIST.ordinal()) {
               CustomToast.ShowCustomToast(R.string.mesh_setting_account_not_exist);

        } else if (4098 == respCode || 4097 == respCode) {
            CustomToast.ShowCustomToast(R.string.error_network_unreachable_tip);

        } else if ((respCode - 9000) == 7){
               CustomToast.ShowCustomToast(R.string.error_account_not_exist_tip_android);
           }
           else {
            ErrorHandle.handleRespCode(this, respCode);
        }

    }

    @Override
    public void refeshAccounts(List<String> accountsList) {
        // Callbacks arrive asynchronously and may land after the user has left; returning early
        // avoids touching views of a finishing screen.
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();  //如果有进度条
        if (mAdapter != null) {
            // A null list from a failed fetch keeps the current rows, but the header is still
            // recomputed from the existing count.
            if (accountsList != null) {
                mAdapter.refreshData(accountsList);
            }
            initHeaderView(mAdapter.getCount());
        }
    }

    @Override
    public void delAccount(String accountData) {
        if (isFinishing()) {
            return;
        }

        if (mAdapter != null) {
            // This runs before the presenter's follow-up refresh, so the row disappears at once
            // and the refresh later replaces the whole list.
            mAdapter.delData(accountData);
            initHeaderView(mAdapter.getCount());
        }
    }

    @Override
    public void addAccount(String accountData) {
        if (isFinishing()) {
            return;
        }
        if (mAdapter != null) {
            // If no list was ever loaded, addData leaves the adapter empty, so the header still
            // reflects 0 entries.
            mAdapter.addData(accountData);
            initHeaderView(mAdapter.getCount());
        }
    }
    /**
     * Keeps the exact list passed to refreshData without copying it, so addData and delData change
     * the list object received from the presenter.
     */
    public class ShareAccountsListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        private List<String> accountsList;
        public ShareAccountsListAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Reports 0 before the first load, which keeps the ListView from calling getItem or
            // getView on a null list.
            return accountsList == null ? 0 : accountsList.size();
        }

        @Override
        public Object getItem(int position) {
            return accountsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void refreshData(List<String> list) {
            accountsList = list;
            notifyDataSetChanged();
        }
        public void delData(String account) {
            if (null != accountsList) {
                // List.remove(Object) drops only the first equal string, so if an account appears
                // twice, one copy stays.
                accountsList.remove(account);
            }
            notifyDataSetChanged();
        }
        public void addData(String account) {
            if (null != accountsList) {
                accountsList.add(account);
            }
            notifyDataSetChanged();
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AccountListViewHolder holder;
            // Inflates a row and its holder only when there is no view to recycle; recycled rows
            // reuse the holder stored in the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.ms_share_account_item, null);
                holder = new AccountListViewHolder();

                holder.shareaccount_item_remove = (Button) convertView.findViewById(R.id.shareaccount_item_remove);
                holder.shareaccount_item_name = (TextView) convertView.findViewById(R.id.shareaccount_item_name);
                convertView.setTag(holder);

            }else {
                holder = (AccountListViewHolder) convertView.getTag();
            }
            String account = accountsList.get(position);
            holder.shareaccount_item_name.setText(account);
            // The account is stored as the button tag and read back on click, so a recycled row
            // deletes the account it currently shows rather than the one it was first built for.
            holder.shareaccount_item_remove.setTag(account);
            holder.shareaccount_item_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.d(className, "trace8  position = " + v.getTag());

                    // Nothing is removed locally here; the row goes away only when the presenter's
                    // success callback calls delAccount.
                    presenter.delShareAccount(application.getBasicInfo().mesh_id, (String) v.getTag());
                }
            });
            return convertView;
        }
    }
    /**
     * Caches a row's two child views so getView avoids repeated findViewById calls on recycled
     * rows.
     */
    private final class AccountListViewHolder {

        public TextView shareaccount_item_name;
        public Button shareaccount_item_remove;
    }


    /*
    创建“添加分享账号”弹窗
     */
    private void showaddAccountDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_add_shareaccount, null);
        editText = (CleanableEditText)view.findViewById(R.id.edit_share_account);
        editText.addTextChangedListener(new Utils.EditChangedListener(64));
        // setOnClickListener(this) routes clicks inside the dialog to onClick(DialogPlus, View);
        // on dismiss, the keyboard is hidden from whichever view holds focus.
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setOnDismissListener(dialog-> {
                    View mFocusView = getCurrentFocus();
                    if (mFocusView != null) {
                        InputMethodManager mInputMethodManager =
                                (InputMethodManager) ShareAccountsActivity.this.context.getSystemService(
                                        Context.INPUT_METHOD_SERVICE);
                        mInputMethodManager.hideSoftInputFromWindow(mFocusView.getWindowToken(), 0);
                    }
                })

                .setOnClickListener(this)
                .create();
        // Shows the dialog after 500 ms on the main thread, then focuses the field and toggles the
        // soft keyboard. The isFinishing check skips this if the screen closed during the delay,
        // and timer errors are ignored.
        if (editText != null) {
            Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(delay-> {
                if (isFinishing()) return;
                LogUtil.e(className, "showHandModifyAlias shaowwww");
                dialog.show();
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }, throwable -> {
            });
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Cancel dismisses any dialog, but OK is acted on only when the click comes from the most
        // recently built add dialog.
        if (view.getId() == R.id.tv_cancle) {
            dialog.dismiss();
        }
        if (dialog.equals(this.dialog)) {
            switch (view.getId()) {
                case R.id.tv_ok:
                    // Sends the text exactly as typed, including an empty string, and the list
                    // changes only after the presenter's success callback.
                    presenter.addShareAccount(application.getBasicInfo().mesh_id, editText.getEditableText().toString());
                    Utils.hideSofe(this);
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
