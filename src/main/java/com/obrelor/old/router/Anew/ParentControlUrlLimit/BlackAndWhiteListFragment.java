/*
 * Lets the user turn URL filtering on or off, choose a blacklist or whitelist mode, and add or
 * remove URLs; it acts as the view half of a view–presenter pair. The presenter arrives through
 * setPresenter and is started on each onResume, and it draws state back through showUrlSwitch,
 * showSelectMode and refreshUrlList. The visibility of the two mode checkboxes doubles as the
 * current mode: the add dialog's texts and the mode sent on OK are both read from it. One add
 * dialog is built lazily and reused, and a soft-keyboard listener shows a spacer in its footer
 * while the keyboard is up.
 */
package com.obrelor.old.router.Anew.ParentControlUrlLimit;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.base.BaseFragment;
import com.obrelor.old.router.databinding.FragmentWhiteBlackListBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.recycleviewUtils.DividerItemListDecoration;
import com.obrelor.old.router.view.recycleviewUtils.New.ParentUrlAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;

import java.util.ArrayList;
import java.util.Locale;

public class BlackAndWhiteListFragment extends BaseFragment<FragmentWhiteBlackListBinding> implements ParentBlackAndWhiteListContract.parentBlackAndWhiteListView, OnClickListener, View.OnClickListener {
    /**
     * Must be set through setPresenter before onResume, because onResume calls start on it without
     * a null check.
     */
    ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente mPresente;
    /**
     * Created on the first refreshUrlList and updated in place on later calls.
     */
    ParentUrlAdapter mParentUrlAdapter;
    DialogPlus mAddUrlDialogPlus;
    /**
     * Built by showAddRules on first use and null until then, so changeParentUrlModeNew relies on
     * the dialog having been opened once.
     */
    CleanableEditText cleanableEditText;
    TextView dialogplusTips, dialogplusContent;
    /**
     * Footer spacer toggled by the keyboard listener; it stays null until the dialog exists, which
     * the listener checks.
     */
    View bottomView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mBinding.idParentControlUrlList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.idParentControlUrlList.addItemDecoration(new DividerItemListDecoration(
                getActivity(), 1, 0
        ));

        mBinding.idParentControlAddUrlItem.setOnClickListener(l -> {
            showAddRules();
        });

        // A mode's row and its checkbox both switch to that mode, and the switch toggles
        // filtering; all of them are routed to onClick(View).
        mBinding.idParentControlWhiteListCheckbox.setOnClickListener(this);
        mBinding.idParentControlBlackListCheckbox.setOnClickListener(this);
        mBinding.idParentControlUrlLimitSwitch.setOnClickListener(this);
        mBinding.idParentControlBlackListItem.setOnClickListener(this);
        mBinding.idParentControlWhiteListItem.setOnClickListener(this);

        //键盘监听
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A reported keyboard height above 200 counts as the keyboard being open, and the
                // spacer under the dialog buttons is shown only then.
                if (bottomView != null) {
                    bottomView.setVisibility(height > 200 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Removes the listener registered in onActivityCreated so it does not outlive this view;
        // this is skipped when the fragment is already detached.
        if (getActivity() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the presenter reloads and redraws state each
        // time.
        mPresente.start();
    }

    @Override
    public void showUrlSwitch(boolean mUrlSwitch) {

        mBinding.idParentControlUrlLimitSwitch.setChecked(mUrlSwitch);
        // The URL section is hidden whenever filtering is off.
        mBinding.idParentUrlContain.setVisibility(mUrlSwitch ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshUrlList(ArrayList<String> mUrls, boolean isWhiteMode) {

        // The first call creates the adapter and wires removal, and later calls only push the new
        // list.
        if (mParentUrlAdapter == null) {
            mParentUrlAdapter = new ParentUrlAdapter(mUrls, getActivity());
            mBinding.idParentControlUrlList.setAdapter(mParentUrlAdapter);

            mParentUrlAdapter.setRemoveOnClick(new ParentUrlAdapter.OnClickeRemoveItem() {
                @Override
                public void RemoveClick(int position) {

                    // Removal looks up the URL by position in the presenter's list rather than the
                    // adapter's. A position beyond that list's size does nothing.
                    if (position < mPresente.getUrls().size())
                        mPresente.modifyUrls(mPresente.getUrls().get(position), true);
                }
            });
        } else {

            mParentUrlAdapter.update(mUrls);
            mBinding.idParentControlUrlList.setAdapter(mParentUrlAdapter);
        }

        // An empty list shows the empty-state view in place of the list.
        mBinding.idParentControlUrlList.setVisibility(mUrls.size() == 0 ? View.GONE :
                View.VISIBLE);
        mBinding.idParentUrlListEmpty.setVisibility(mUrls.size() == 0 ? View.VISIBLE : View
                .GONE);
        Log.i("999999999", "refreshUrlList: iswhite:"+isWhiteMode);
        mBinding.idParentUrlListTitle.setText(isWhiteMode ? R.string
                .router_devlist_family_whitelist : R.string.router_devlist_family_blacklist);
        // Checkbox marks follow isWhiteMode only when both modes are offered; with the blacklist
        // row hidden, the whitelist mark stays as showSelectMode fixed it.
        if (mBinding.idParentControlBlackListItem.getVisibility() == View.VISIBLE) {

            mBinding.idParentControlWhiteListCheckbox.setVisibility(isWhiteMode ? View.VISIBLE : View.GONE);
            mBinding.idParentControlBlackListCheckbox.setVisibility(isWhiteMode ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showSelectMode(int mMode, boolean hasBlackMode) {

        // Mode 0 means blacklist and 1 whitelist. Any other value hides both marks and shows the
        // whitelist title.
        mBinding.idParentControlBlackListItem.setVisibility(hasBlackMode ? View.VISIBLE : View.GONE);
        mBinding.idParentControlBlackListCheckbox.setVisibility(mMode == 0 ? View.VISIBLE : View.GONE);
        mBinding.idParentControlWhiteListCheckbox.setVisibility(mMode == 1 ? View.VISIBLE : View.GONE);
        mBinding.idParentUrlListTitle.setText(mMode == 0 ? R.string.router_devlist_family_blacklist :
                R.string.router_devlist_family_whitelist);
        Log.i("999999999", "showSelectMode: hasBlackMode:"+hasBlackMode+"   mode:"+mMode);
        // With no blacklist option, whitelist is the only mode, so its mark is forced on. It is
        // also made unclickable so the mark itself no longer fires onClick.
        if (!hasBlackMode) {
            mBinding.idParentControlWhiteListCheckbox.setVisibility(View.VISIBLE);
            mBinding.idParentControlWhiteListCheckbox.setClickable(false);
        }
    }

    @Override
    public void finish() {

        // Resets only the screen to the filtering-off state, and is skipped once the fragment is
        // detached.
        if (getActivity() != null) {
            //设置页面状态为无URL过滤
            mBinding.idParentControlUrlLimitSwitch.setChecked(false);
            mBinding.idParentUrlContain.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente mPresenter) {
        this.mPresente = mPresenter;
    }

    @Override
    public void toNextActivity(Class t) {

    }

    @Override
    public void changeParentUrlModeNew() {

        // Lower-cases with Locale.ROOT so the result does not depend on the device language. It is
        // sent as an addition, since isRemove is false.
        mPresente.modifyUrls(cleanableEditText.getText().toString().toLowerCase(Locale.ROOT), false);
    }

    private void showAddRules() {
        // Built once; later calls only refresh the two texts and show the same dialog again.
        if (mAddUrlDialogPlus == null) {
            View content = getActivity().getLayoutInflater().inflate(com.obrelor.old.router.R.layout
                    .new_layout_dailogplus_add_parent_urls, null, false);
            View footer = getActivity().getLayoutInflater().inflate(com.obrelor.old.router.R.layout
                    .dialogplus_bottom_btns, null, false);
            // Child views are kept in fields for the click handler, the keyboard listener and
            // changeParentUrlModeNew.
            bottomView = footer.findViewById(com.obrelor.old.router.R.id.bottom_view);
            cleanableEditText = content.findViewById(com.obrelor.old.router.R.id.id_parent_control_url_cleanEdit);
            dialogplusTips = content.findViewById(com.obrelor.old.router.R.id.id_add_parent_control_rules_tips);
            dialogplusContent = content.findViewById(com.obrelor.old.router.R.id.id_add_parent_control_rules_content);
            // Footer button taps go to onClick(DialogPlus, View), and both dismiss and cancel hide
            // the keyboard when some view holds focus.
            mAddUrlDialogPlus = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(content))
                    .setFooter(footer)
                    .setOnClickListener(this)
                    .setOnDismissListener(d->{
                        View view = getActivity().getCurrentFocus();
                        if (view != null) {
                            //强制键盘消失
                            InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            IBinder iBinder = view.getWindowToken();
                            im.hideSoftInputFromWindow(iBinder, 0);
                        }
                    })
                    .setOnCancelListener(c->{
                        View view = getActivity().getCurrentFocus();
                        if (view != null) {
                            //强制键盘消失
                            InputMethodManager im = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            IBinder iBinder = view.getWindowToken();
                            im.hideSoftInputFromWindow(iBinder, 0);
                        }
                    })
                    .create();
        }
        // A hidden whitelist mark means blacklist mode, so the blocked-URL title and explanation
        // are used; otherwise the allowed-URL texts appear.
        dialogplusTips.setText(mBinding.idParentControlWhiteListCheckbox.getVisibility() == View.GONE ? R.string.router_devlist_family_forbidden_url_title : R.string.router_devlist_family_allow_url_title);
        dialogplusContent.setText(mBinding.idParentControlWhiteListCheckbox.getVisibility() == View.GONE ? R.string.router_devlist_family_black_url_explain : R.string.router_devlist_family_white_url_explain);
        mAddUrlDialogPlus.show();
        // Focus is requested after show so the edit field is on screen, and toggleSoftInput then
        // flips the keyboard's state to bring it up.
        cleanableEditText.setFocusable(true);
        cleanableEditText.setFocusableInTouchMode(true);
        cleanableEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // When handleRespCode returns false, only 9015 and 9029 get a response here, the
        // other-login dialog; other codes are dropped.
        if (!ErrorHandle.handleRespCode(getActivity(), errorCode)){
            if (errorCode == 9015 || errorCode == 9029)
                CustomDialogPlus.showOtherLoginDialog(mContext);
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        int i = view.getId();
        // Cancel hides the keyboard before dismissing, and does nothing at all when the fragment
        // is detached.
        if (i == com.obrelor.old.router.R.id.id_dialogplus_cancel) {
            if (getActivity() != null) {
                View currentView = getActivity().getCurrentFocus();
                if (currentView != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    IBinder iBinder = currentView.getWindowToken();
                    imm.hideSoftInputFromWindow(iBinder, 0);
                }
                dialog.dismiss();
            }
        } else if (i == com.obrelor.old.router.R.id.id_dialogplus_ok) {
            // Checks run in order: empty, format, then duplicate. Each failure shows its own toast
            // and returns with the dialog still open.
            String mUrl = cleanableEditText.getText().toString().toLowerCase(Locale.ROOT);
            if (mUrl.equals("")) {
                CustomToast.ShowCustomToast(R.string.router_empty_url_tip);
                return;
            }

            if (!DetectedDataValidation.VerifyUrl(mUrl)) {
                CustomToast.ShowCustomToast(R.string.router_devlist_family_url_invalid_tip);
                return;
            }

            // A false result is treated as a duplicate of a URL already in the presenter's list.
            if (!DetectedDataValidation.VerifyHaveSameUrl(mPresente.getUrls(), mUrl)) {
                CustomToast.ShowCustomToast(R.string.router_devlist_family_duplicated_url_tip);
                return;
            }
            View currentView = getActivity().getCurrentFocus();
            if (currentView != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                IBinder iBinder = currentView.getWindowToken();
                imm.hideSoftInputFromWindow(iBinder, 0);
            }
            //重新选择模式
            dialog.dismiss();
            // Sends the mode shown on screen: 0 if the blacklist mark is visible, otherwise 1. The
            // typed URL stays in the edit field, where changeParentUrlModeNew reads it.
            mPresente.changeParentUrlModeNew(mBinding.idParentControlBlackListCheckbox.getVisibility() == View.VISIBLE ? 0 : 1);
        }
    }

    @Override
    public void onClick(View view) {
        int mId = view.getId();
        if (mId == com.obrelor.old.router.R.id.id_parent_control_black_list_item || mId ==
                com.obrelor.old.router.R.id.id_parent_control_black_list_checkbox) {

            // Marks and title change before the presenter is told, so the screen shows the new
            // mode right away.
            mBinding.idParentControlWhiteListCheckbox.setVisibility(View.GONE);
            mBinding.idParentControlBlackListCheckbox.setVisibility(View.VISIBLE);
            mPresente.changeParentUrlMode(0);
            mBinding.idParentUrlListTitle.setText(R.string.router_devlist_family_blacklist);
        } else if (mId == com.obrelor.old.router.R.id.id_parent_control_white_list_item || mId ==
                com.obrelor.old.router.R.id.id_parent_control_white_list_checkbox) {

            mPresente.changeParentUrlMode(1);
            mBinding.idParentControlBlackListCheckbox.setVisibility(View.GONE);
            mBinding.idParentControlWhiteListCheckbox.setVisibility(View.VISIBLE);
            mBinding.idParentUrlListTitle.setText(R.string.router_devlist_family_whitelist);

        } else if (mId == com.obrelor.old.router.R.id.id_parent_control_url_limit_switch) {
            // isChecked already reflects the tap when the click listener runs, so the new state is
            // sent and the URL section follows it.
            mPresente.setUrlLimitSwitch(mBinding.idParentControlUrlLimitSwitch.isChecked());
            mBinding.idParentUrlContain.setVisibility(
                    mBinding.idParentControlUrlLimitSwitch.isChecked()
                            ? View.VISIBLE : View.GONE
            );
        }

    }
}
