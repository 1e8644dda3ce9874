/*
 * Shows and edits a parental-control URL list that works either as a black list or as a white
 * list. Every user action goes to the presenter, and the view draws whatever state the presenter
 * sends back. The presenter arrives through setPresenter and is asked to reload on each onResume;
 * its replies come through showUrlSwitch, showSelectMode and refreshUrlList, which return early
 * when the views are unbound. Which check mark is visible, black or white, also serves as the
 * current mode for the add dialog's texts. New URLs come from a reused bottom dialog and removals
 * from the adapter's remove callback, and both end in presenter.modifyUrls.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ParentControlUrlLimit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseFragment;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.util.ErrorHandle;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.app.view.CustomDialogPlus;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.recycleviewUtils.DividerItemListDecoration;
import com.lantarix.SterenRouter.app.view.recycleviewUtils.New.ParentUrlAdapter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 黑白名单的Fragment
 */
public class BlackAndWhiteListFragment extends BaseFragment implements View.OnClickListener,
        OnClickListener, ParentBlackAndWhiteListContract.parentBlackAndWhiteListView {
    @Bind(R.id.id_parent_control_url_limit_switch)
    ToggleButton mUrlLimitSwitch;
    @Bind(R.id.id_parent_control_black_list_checkbox)
    ImageView mBlackListState;
    @Bind(R.id.id_parent_control_white_list_checkbox)
    ImageView mWhiteListState;
    @Bind(R.id.id_parent_control_black_list_item)
    RelativeLayout mBlackListItem;
    @Bind(R.id.id_parent_control_white_list_item)
    RelativeLayout mWhiteListItem;
    @Bind(R.id.id_parent_control_url_list)
    RecyclerView mUrlList;
    @Bind(R.id.id_parent_control_add_url_item)
    LinearLayout mAddUrlItem;
    @Bind(R.id.id_parent_url_list_title)
    TextView urlTitle;
    @Bind(R.id.id_parent_url_contain)
    LinearLayout idParentUrlContain;
    @Bind(R.id.id_parent_url_list_empty)
    RelativeLayout emptyLine;

    //底部弹Dialog
    DialogPlus urlDialog;
    /**
     * These views live inside the add dialog; they are found once when the dialog is first built
     * and reused on every later opening.
     */
    CleanableEditText urlEditText;
    TextView addRulesTipsText;
    TextView addRulesContentText;

    /**
     * Set by setPresenter, which the presenter's constructor calls. onResume uses it without a
     * null check, so the presenter must exist before the fragment resumes.
     */
    ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente presenter;
    /**
     * Created on the first refreshUrlList call and kept after that; later calls only hand it the
     * new list.
     */
    ParentUrlAdapter urlAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_white_black_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //初始化recycleView
        mUrlList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mUrlList.addItemDecoration(new DividerItemListDecoration(getActivity(), 1, 0));

        //set listener
        mAddUrlItem.setOnClickListener(view1 -> showAddRules());
        mWhiteListState.setOnClickListener(this);
        mBlackListState.setOnClickListener(this);
        mUrlLimitSwitch.setOnClickListener(this);
        mBlackListItem.setOnClickListener(this);
        mWhiteListItem.setOnClickListener(this);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Redraws the switch, the mode and the URLs from the presenter's rule each time the
        // fragment returns to the front.
        presenter.start();
    }

    @Override
    public void showUrlSwitch(boolean isOpen) {
        // Returns early while the views are unbound. Turning the switch off also hides the whole
        // URL block.
        if (mUrlLimitSwitch == null || idParentUrlContain == null) return;
        mUrlLimitSwitch.setChecked(isOpen);
        idParentUrlContain.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshUrlList(ArrayList<String> urls, boolean isWhiteList) {
        if (mUrlList == null || emptyLine == null) return;
        // The first call creates the adapter and wires its remove callback. The position is
        // checked against the presenter's current list size before the URL at that position is
        // sent for deletion.
        if (urlAdapter == null) {
            urlAdapter = new ParentUrlAdapter(urls, getActivity());
            mUrlList.setAdapter(urlAdapter);
            urlAdapter.setRemoveOnClick(position -> {
                if (position < presenter.getUrls().size())
                    presenter.modifyUrls(presenter.getUrls().get(position), true);
            });
        } else {
            // Later calls pass the new list to the existing adapter and set that adapter on the
            // RecyclerView again.
            urlAdapter.update(urls);
            mUrlList.setAdapter(urlAdapter);
        }
        if (mUrlList == null || emptyLine == null) return;
        // An empty list hides the RecyclerView and shows the placeholder instead. For example,
        // after the last URL is removed, urls.size() is 0 and only emptyLine stays visible.
        mUrlList.setVisibility(urls.size() == 0 ? View.GONE : View.VISIBLE);
        emptyLine.setVisibility(urls.size() == 0 ? View.VISIBLE : View.GONE);
        urlTitle.setText(isWhiteList ? R.string.router_devlist_family_whitelist : R.string.router_devlist_family_blacklist);
        // showSelectMode shows the black list row only when mode switching is available. While
        // that row is visible the check marks follow isWhiteList; otherwise they stay as
        // showSelectMode left them.
        if (mBlackListItem.getVisibility() == View.VISIBLE) {
            mWhiteListState.setVisibility(isWhiteList ? View.VISIBLE : View.GONE);
            mBlackListState.setVisibility(isWhiteList ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showSelectMode(int mode, boolean isModifyUrlModelAvailable) {
        // Mode 0 shows the black list check mark and mode 1 the white one; any other value shows
        // neither.
        if (mBlackListItem == null || mBlackListState == null || mWhiteListState == null) return;
        mBlackListItem.setVisibility(isModifyUrlModelAvailable ? View.VISIBLE : View.GONE);
        mBlackListState.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        mWhiteListState.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        // Without mode switching the screen is fixed to the white list: the title and check mark
        // both say white list, and the check mark stops taking clicks.
        if (!isModifyUrlModelAvailable) {
            urlTitle.setText(R.string.router_devlist_family_whitelist);
            mWhiteListState.setVisibility(View.VISIBLE);
            mWhiteListState.setClickable(false);
        }
    }

    @Override
    public void finish() {
        // The presenter calls this after the last URL is deleted. It turns the switch off and
        // hides the URL block on screen, and does nothing once the fragment is detached or
        // unbound.
        if (getActivity() != null && mUrlLimitSwitch != null && idParentUrlContain != null) {
            mUrlLimitSwitch.setChecked(false);
            idParentUrlContain.setVisibility(View.GONE);
        }
    }
    @Override
    public void setPresenter(ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente presenter) {
        this.presenter = presenter;
    }


    @Override
    public void toNextActivity(Class activity) {
    }


    /**
     * 展示AddRules的Dialog
     */
    private void showAddRules() {
        // The dialog is built only on first use. Its dismiss and cancel listeners both hide the
        // soft keyboard from whichever view has focus.
        if (urlDialog == null) {
            View mAddUrlView;
            mAddUrlView = getActivity().getLayoutInflater().inflate(R.layout.new_layout_dailogplus_add_parent_urls, null, false);
            urlEditText = (CleanableEditText) mAddUrlView.findViewById(R.id.id_parent_control_url_cleanEdit);
            addRulesTipsText = (TextView) mAddUrlView.findViewById(R.id.id_add_parent_control_rules_tips);
            addRulesContentText = (TextView) mAddUrlView.findViewById(R.id.id_add_parent_control_rules_content);
            ViewHolder mAddRulesViewHolder = new ViewHolder(mAddUrlView);
            urlDialog = DialogPlus.newDialog(getActivity())
                    .setContentHolder(mAddRulesViewHolder)
                    .setFooter(R.layout.dialogplus_bottom_btns)
                    .setOnClickListener(this)
                    .setOnDismissListener((dialog) -> {
                        View view = getActivity().getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) activity
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }).setOnCancelListener((dialog) -> {
                        View view = getActivity().getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) activity
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }).create();
        }
        // A hidden white check mark means black list mode, so the dialog then shows the
        // forbidden-URL texts; otherwise it shows the allowed-URL texts.
        addRulesTipsText.setText(mWhiteListState.getVisibility() == View.GONE ?
                R.string.router_devlist_family_forbidden_url_title : R.string.router_devlist_family_allow_url_title);
        addRulesContentText.setText(mWhiteListState.getVisibility() == View.GONE ?
                R.string.router_devlist_family_black_url_explain : R.string.router_devlist_family_white_url_explain);
        // The edit field is made focusable and given focus after show, and toggleSoftInput then
        // brings up the keyboard for it.
        urlDialog.show();
        urlEditText.setFocusable(true);
        urlEditText.setFocusableInTouchMode(true);
        urlEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void ErrorHandle(int subCmd) {
        // Codes that ErrorHandle.handleRespCode does not handle are checked here. Codes 9004 and
        // 9018 both open the other-login dialog, and any other code is dropped.
        if (!ErrorHandle.handleRespCode(getActivity(), subCmd)) {
            switch (subCmd) {
                case 9004:
                case 9018:
                    CustomDialogPlus.showOtherLoginDialog(activity);
                    break;
            }
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            // Cancel hides the keyboard before dismissing, and does nothing once the fragment is
            // detached.
            case R.id.id_dialogplus_cancel:
                if (getActivity() != null) {
                    View view1 = getActivity().getCurrentFocus();
                    if (view1 != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                    dialog.dismiss();
                }
                break;
            case R.id.id_dialogplus_ok:
                // Input is lower-cased with Locale.ROOT before checking, so "Example.COM" is
                // validated and compared as "example.com".
                String url = urlEditText.getText().toString().toLowerCase(Locale.ROOT);
                // Checks run in order and stop at the first failure: empty input, then an invalid
                // URL, then a URL already in the presenter's list. Each failure shows its own
                // toast and leaves the dialog open.
                if (url.equals("")) {
                    CustomToast.ShowCustomToast(R.string.router_empty_url_tip);
                } else if (!DetectedDataValidation.VerifyUrl(url)) {
                    CustomToast.ShowCustomToast(R.string.router_devlist_family_url_invalid_tip);
                } else if (!DetectedDataValidation.VerifyHaveSameUrl(presenter.getUrls(), url)) {
                    CustomToast.ShowCustomToast(R.string.router_devlist_family_duplicated_url_tip);
                } else {
                    View view1 = getActivity().getCurrentFocus();
                    if (view1 != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                    dialog.dismiss();
                    // The text is read from the field again here. The presenter applies the 10-URL
                    // limit and sends the new list.
                    presenter.modifyUrls(urlEditText.getText().toString().toLowerCase(Locale.ROOT), false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_parent_control_url_limit_switch:
                // ToggleButton has already flipped its checked state when this listener runs, so
                // isChecked() is the new state. The URL block changes at once, before the
                // presenter's request completes.
                presenter.setUrlLimitSwitch(mUrlLimitSwitch.isChecked());
                idParentUrlContain.setVisibility(!mUrlLimitSwitch.isChecked() ? View.GONE : View.VISIBLE);
                break;
            case R.id.id_parent_control_black_list_checkbox:
            case R.id.id_parent_control_black_list_item:
                // The check mark and title change at once; the presenter uses mode 0 for the black
                // list and 1 for the white list.
                mWhiteListState.setVisibility(View.GONE);
                mBlackListState.setVisibility(View.VISIBLE);
                presenter.changeParentUrlMode(0);
                urlTitle.setText(R.string.router_devlist_family_blacklist);
                break;
            case R.id.id_parent_control_white_list_checkbox:
            case R.id.id_parent_control_white_list_item:
                presenter.changeParentUrlMode(1);
                mBlackListState.setVisibility(View.GONE);
                mWhiteListState.setVisibility(View.VISIBLE);
                urlTitle.setText(R.string.router_devlist_family_whitelist);
                break;
        }
    }
}
