/*
 * Lets the user edit one family rule's URL limit: turn it on or off, choose whitelist or
 * blacklist, and add or remove up to 10 URLs. The rule comes in the launching intent, and its
 * comma-separated URLs are split into the working list `urls`. Every change builds a new rule and
 * hands it to the presenter's `modifyUrls`. After a successful write the presenter calls back
 * `refreshUrlList`, which redraws the list. `onCreate` asks the presenter for the family group
 * first, so that it knows where this rule sits before any write.
 */
package com.obrelor.old.router.Anew.Mesh.FamilyAccess.UrlLimit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivityUrlLimitBinding;
import com.obrelor.old.router.util.DetectedDataValidation;
import com.obrelor.old.router.view.CleanableEditText;
import com.obrelor.old.router.view.recycleviewUtils.DividerItemListDecoration;
import com.obrelor.old.router.view.recycleviewUtils.New.ParentUrlAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomDialogPlus;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.ErrorHandle;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Arrays;

public class UrlLimitActivity extends BaseActivity<UrlLimitContract.urlLimitPresente> implements UrlLimitContract.urlLimitView, OnClickListener, View.OnClickListener {
    private ActivityUrlLimitBinding mBinding;
    /**
     * The rule being edited. Each change replaces it with a rebuilt copy, and that copy is the one
     * sent to the presenter.
     */
    private Family.familyRule familyRule;
    /**
     * Working copy of the rule's URLs. The adapter, the duplicate check and the 10-entry cap all
     * read it.
     */
    ArrayList<String> urls;
    /**
     * Created on the first `refreshUrlList` and then reused, so the remove callback is only
     * registered once.
     */
    ParentUrlAdapter mParentUrlAdapter;
    /**
     * Built on the first `showAddRules` and reused, so its three view fields stay null until then.
     */
    DialogPlus mAddUrlDialogPlus;

    CleanableEditText cleanableEditText;
    TextView dialogplusTips;
    TextView dialogplusContent;

    @Override
    public void setPresenter(UrlLimitContract.urlLimitPresente presenter) {
    }

    @Override
    protected void initPresenter() {
        // The presenter holds this activity as its view and calls `refreshUrlList` or
        // `ErrorHandle` on it.
        presenter = new UrlLimitPresnete(this);
    }

    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUrlLimitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initHeader();
        // The launching intent must carry this extra, because the next lines read from it at once.
        familyRule = (Family.familyRule) getIntent().getSerializableExtra("familyRule");
        // A restricted value of 1 turns the switch on and shows the URL section, and any other
        // value hides it.
        showUrlSwitch(familyRule.getRestricted() == 1);
        // For example "a.com,b.com" becomes [a.com, b.com]. An empty string splits to [""], and
        // the next line removes that one blank entry, which leaves an empty list.
        urls = new ArrayList<>(Arrays.asList(familyRule.getUrls().split(",")));
        urls.remove("");
        refreshUrlList();
        mBinding.idParentControlUrlList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.idParentControlUrlList.addItemDecoration(new DividerItemListDecoration(this, 1, 0));
        mBinding.idParentControlAddUrlItem.setOnClickListener(v -> {
            showAddRules();
        });
        mBinding.idParentControlWhiteListCheckbox.setOnClickListener(this);
        mBinding.idParentControlBlackListCheckbox.setOnClickListener(this);
        mBinding.idParentControlUrlLimitSwitch.setOnClickListener(this);
        mBinding.idParentControlBlackListItem.setOnClickListener(this);
        mBinding.idParentControlWhiteListItem.setOnClickListener(this);
        // Loads the whole family group so the presenter can find this rule's index before
        // `modifyUrls` rebuilds the group.
        presenter.getFamilyGroup(familyRule.getId());
    }

    private void initHeader() {
        mBinding.header.headerTitle.setText(R.string.router_devlist_family_url_limit);
        mBinding.header.btnBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.header.tvSave.setVisibility(View.GONE);
    }

    public void showUrlSwitch(boolean isEnable) {
        mBinding.idParentControlUrlLimitSwitch.setChecked(isEnable);
        mBinding.idParentUrlContain.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshUrlList() {
        // Limit type 1 means whitelist, and a missing type or any other value is treated as
        // blacklist.
        final boolean isWhiteList = familyRule.hasUrlLimitType() && familyRule.getUrlLimitType() == 1 ;
        if (mParentUrlAdapter == null) {
            mParentUrlAdapter = new ParentUrlAdapter(urls, this);
            mBinding.idParentControlUrlList.setAdapter(mParentUrlAdapter);
            // `index` is a list position. The bounds check ignores clicks on a position the list
            // no longer has.
            mParentUrlAdapter.setRemoveOnClick(index -> {
                if (index < urls.size()) {
                    urls.remove(index);
                    // Joins the remaining URLs with commas and drops the last comma, so [a.com,
                    // b.com] becomes "a.com,b.com". An empty list gives an empty string.
                    // Restricted is forced to 1 on every write from here.
                    StringBuilder result = new StringBuilder();
                    for (String url : urls) {
                        result.append(url + ",");
                    }
                    boolean flag = result.toString().equals("");
                    familyRule = familyRule.toBuilder()
                            .setUrls(flag ? "" : result.substring(0, result.length() - 1).toString())
                            .setRestricted(1)
                            .build();
                    presenter.modifyUrls(familyRule);
                }
            });
        } else {
            // On later calls the same adapter gets the current list and is set on the RecyclerView
            // again.
            mParentUrlAdapter.update(urls);
            mBinding.idParentControlUrlList.setAdapter(mParentUrlAdapter);
        }
        // With no URLs the list is hidden and the empty placeholder is shown in its place.
        mBinding.idParentControlUrlList.setVisibility(urls.size() == 0 ? View.GONE : View.VISIBLE);
        mBinding.idParentUrlListEmpty.setVisibility(urls.size() == 0 ? View.VISIBLE : View.GONE);
        mBinding.idParentUrlListTitle.setText(isWhiteList ? R.string.router_devlist_family_whitelist : R.string.router_devlist_family_blacklist);
        // The checkboxes are only switched while the blacklist row is visible, and each one shows
        // for its own mode.
        if (mBinding.idParentControlBlackListItem.getVisibility() == View.VISIBLE) {
            mBinding.idParentControlWhiteListCheckbox.setVisibility(isWhiteList ? View.VISIBLE : View.GONE);
            mBinding.idParentControlBlackListCheckbox.setVisibility(isWhiteList ? View.GONE : View.VISIBLE);
        }
    }

    private void showAddRules() {
        if (mAddUrlDialogPlus == null) {
            View view = getLayoutInflater().inflate(com.obrelor.old.router.R.layout.new_layout_dailogplus_add_parent_urls, null, false);
            cleanableEditText = view.findViewById(com.obrelor.old.router.R.id.id_parent_control_url_cleanEdit);
            dialogplusTips = view.findViewById(com.obrelor.old.router.R.id.id_add_parent_control_rules_tips);
            dialogplusContent = view.findViewById(com.obrelor.old.router.R.id.id_add_parent_control_rules_content);
            mAddUrlDialogPlus = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setFooter(com.obrelor.old.router.R.layout.dialogplus_bottom_btns)
                    .setOnClickListener(this)
                    .setOnDismissListener(dialog -> {
                        View v = UrlLimitActivity.this.getCurrentFocus();
                        if (v != null) {
                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    })
                    .setOnCancelListener(dialog -> {
                        View v = UrlLimitActivity.this.getCurrentFocus();
                        if (v != null) {
                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    })
                    .create();

        }
        // The dialog text follows the mode shown on screen. If the whitelist checkbox is gone, it
        // uses the forbidden-URL (blacklist) text, and otherwise the allowed-URL (whitelist) text.
        dialogplusTips.setText(mBinding.idParentControlWhiteListCheckbox.getVisibility() == View.GONE ? R.string.router_devlist_family_forbidden_url_title : R.string.router_devlist_family_allow_url_title);
        dialogplusContent.setText(mBinding.idParentControlWhiteListCheckbox.getVisibility() == View.GONE ? R.string.router_devlist_family_black_url_explain : R.string.router_devlist_family_white_url_explain);
        mAddUrlDialogPlus.show();
        // Focuses the input after the dialog is shown and toggles the keyboard so the user can
        // type at once.
        cleanableEditText.setFocusable(true);
        cleanableEditText.setFocusableInTouchMode(true);
        cleanableEditText.requestFocus();
        ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void ErrorHandle(int errorCode) {
        // Codes that `ErrorHandle.handleRespCode` does not consume are checked here, and only 9015
        // or 9029 open the other-login dialog. Any other unhandled code is silently dropped.
        if (!ErrorHandle.handleRespCode(this, errorCode)) {
            if (errorCode == 9015 || errorCode == 9029) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
                return;
            }
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Handles the buttons in the add-URL dialog footer, cancel and OK.
        final int id = view.getId();
        if (id == com.obrelor.old.router.R.id.id_dialogplus_cancel) {
            View v = this.getCurrentFocus();
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            dialog.dismiss();
        } else if (id == com.obrelor.old.router.R.id.id_dialogplus_ok) {
            // The input is lower-cased before any check, so "A.com" and "a.com" count as the same
            // entry.
            String url = cleanableEditText.getText().toString().toLowerCase();
            if (url.equals("")) {
                CustomToast.ShowCustomToast(R.string.router_empty_url_tip);
            } else {
                // Checks run in order (empty, then format, then duplicate), and each failure only
                // shows a toast and keeps the dialog open.
                if (!DetectedDataValidation.VerifyUrl(url)) {
                    CustomToast.ShowCustomToast(R.string.router_devlist_family_url_invalid_tip);
                } else if (!DetectedDataValidation.VerifyHaveSameUrl(urls, url)) {
                    CustomToast.ShowCustomToast(R.string.router_devlist_family_duplicated_url_tip);
                } else {
                    View v = this.getCurrentFocus();
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    dialog.dismiss();
                    // The dialog closes before the cap is checked. With 10 URLs already stored,
                    // the new one is dropped and only the limit toast is shown.
                    if (urls.size() == 10) {
                        CustomToast.ShowCustomToast(mApp.getString(R.string.parentControlURL_pop_url_maxed, 10));
                    } else {
                        // The URL joins the local list before the write. The rule is rebuilt with
                        // the comma-joined list and restricted set to 1, just as in the remove
                        // path.
                        urls.add(url);
                        StringBuilder result = new StringBuilder();
                        for (String item : urls) {
                            result.append(item + ",");
                        }
                        boolean flag = result.toString().equals("");
                        familyRule = familyRule.toBuilder()
                                .setUrls(flag ? "" : result.substring(0, result.length() - 1).toString())
                                .setRestricted(1)
                                .build();
                        presenter.modifyUrls(familyRule);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Tapping a row or its checkbox picks the mode: 0 for blacklist, 1 for whitelist. The
        // checkboxes and title are updated right away, whether or not `setTip` writes the rule.
        if (id == com.obrelor.old.router.R.id.id_parent_control_black_list_item || id == com.obrelor.old.router.R.id.id_parent_control_black_list_checkbox) {
            mBinding.idParentControlWhiteListCheckbox.setVisibility(View.GONE);
            mBinding.idParentControlBlackListCheckbox.setVisibility(View.VISIBLE);
            familyRule = familyRule.toBuilder()
                    .setUrlLimitType(0)
                    .build();
            setTip();
            mBinding.idParentUrlListTitle.setText(R.string.router_devlist_family_blacklist);
        } else if (id == com.obrelor.old.router.R.id.id_parent_control_white_list_item || id == com.obrelor.old.router.R.id.id_parent_control_white_list_checkbox) {
            familyRule = familyRule.toBuilder()
                    .setUrlLimitType(1)
                    .build();
            setTip();
            mBinding.idParentControlBlackListCheckbox.setVisibility(View.GONE);
            mBinding.idParentControlWhiteListCheckbox.setVisibility(View.VISIBLE);
            mBinding.idParentUrlListTitle.setText(R.string.router_devlist_family_whitelist);
        } else if (id == com.obrelor.old.router.R.id.id_parent_control_url_limit_switch) {
            // The switch has already toggled by the time the click arrives, so `isChecked` gives
            // the new state. A checked switch stores 1, and the URL section is shown or hidden to
            // match.
            familyRule = familyRule.toBuilder()
                    .setRestricted(mBinding.idParentControlUrlLimitSwitch.isChecked() ? 1 : 0)
                    .build();
            setTip();
            mBinding.idParentUrlContain.setVisibility(mBinding.idParentControlUrlLimitSwitch.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * With the switch on and no URLs, only a warning toast is shown and nothing is sent. Otherwise
     * the current rule is written. Limit type 1 gets the whitelist warning, and anything else,
     * including no type, gets the blacklist one.
     */
    private void setTip(){
        if(mBinding.idParentControlUrlLimitSwitch.isChecked()
                && urls.isEmpty()){
            if(!familyRule.hasUrlLimitType() || familyRule.getUrlLimitType() != 1){
                CustomToast.ShowCustomToast(R.string.router_devlist_family_blackurl_empty_tip);
            }else{
                CustomToast.ShowCustomToast(R.string.router_devlist_family_whiteurl_empty_tip);
            }
        }else {
            presenter.modifyUrls(familyRule);
        }
    }
}
