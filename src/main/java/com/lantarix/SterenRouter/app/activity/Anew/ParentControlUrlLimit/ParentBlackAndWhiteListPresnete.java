/*
 * Holds one parental-control rule and keeps it in step with a parsed list of its comma-separated
 * URLs while the user edits them. start draws the rule on the view and parses the URLs, so getUrls
 * and modifyUrls depend on start having run. Each edit replaces rule with a rebuilt copy and sends
 * it through setParentControl. If a URL edit fails, the old rule and list are both restored; if a
 * mode or switch change fails, only the changed field is flipped back.
 */
package com.lantarix.SterenRouter.app.activity.Anew.ParentControlUrlLimit;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.cons.TenApplication;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.network.net.data.CloudICompletionListener;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.data.protocal.body.Protocal1202Parser;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.lantarix.SterenRouter.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public class ParentBlackAndWhiteListPresnete extends BaseModel implements ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente {

    ParentBlackAndWhiteListContract.parentBlackAndWhiteListView view;

    UcMParentControl.parent_control_rule rule;

    /**
     * Parsed from rule.getUrls() in start and null until then; modifyUrls edits it and writes it
     * back into rule.
     */
    ArrayList<String> urls;

    boolean whiteListMode;

    public ParentBlackAndWhiteListPresnete(ParentBlackAndWhiteListContract.parentBlackAndWhiteListView view, UcMParentControl.parent_control_rule rule) {
        this.view = view;
        this.rule = rule;
        // Registers itself on the view, so the view has a presenter before its onResume calls
        // start.
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        if (rule != null) {
            view.showUrlSwitch(rule.getRestricted() == 1);
            // Mode switching is offered only when the 1202 reply has limit_type 3; when the
            // command is not available, the selector is shown as unavailable.
            if (Utils.IsModleCmdAlive(1202)) {
                mRequestService.getWhiteOrBlackListType(new ICompletionListener() {

                    @Override
                    public void onSuccess(BaseResult resp) {
                        Protocal1202Parser parser = (Protocal1202Parser) resp;
                        view.showSelectMode(rule.getUrlLimitType(),parser.limit_type==3);
                        whiteListMode = parser.limit_type==3;
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        view.ErrorHandle(errorCode);
                    }
                });
            } else {
                view.showSelectMode(rule.getUrlLimitType(),false);
            }

            // Splitting "a.com,b.com" gives two entries. An empty string gives [""], and
            // remove("") drops that entry, leaving the list empty.
            urls = new ArrayList<>(Arrays.asList(rule.getUrls().split(",")));
            urls.remove("");
            // The list counts as a white list when the rule has no limit type or has type 1; for
            // example, type 0 gives false.
            view.refreshUrlList(urls,rule.hasUrlLimitType() && rule.getUrlLimitType() != 1 ? false : true);
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void modifyUrls(String suburl, boolean isDelete) {
        suburl = suburl.toLowerCase();
        // The old rule and a copy of the list are kept so the failure branch can restore both.
        final UcMParentControl.parent_control_rule oldRule = rule;
        final ArrayList<String> oldUrls = new ArrayList<>(urls);
        if (isDelete)
            urls.remove(suburl);
        else {
            // At most 10 URLs are allowed: adding an eleventh shows the limit toast and returns
            // before anything is changed or sent.
            if (urls.size() == 10) {
                CustomToast.ShowCustomToast(TenApplication.getApplication()
                        .getString(R.string.router_devlist_family_url_maxnum_tip, 10));
                return;
            } else {
                urls.add(suburl);
            }
        }

        // Joins the URLs with a trailing comma, then cuts the last character. For example,
        // ["a.com","b.com"] becomes "a.com,b.com", and an empty list gives "". Saving any edit
        // also sets restricted to 1.
        StringBuilder urlstring = new StringBuilder();
        for (String url : urls) {
            urlstring.append(url + ",");
        }

        boolean nolist = urlstring.toString().equals("");
        rule = rule.toBuilder().setUrls(nolist ? "" : urlstring.substring(0,urlstring.length()-1).toString()).setRestricted(1).build();

        mRequestService.setParentControl(rule, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult resp) {
                view.refreshUrlList(urls,!rule.hasUrlLimitType() || rule.getUrlLimitType() == 1);
                CustomToast.ShowCustomToast(R.string.common_save_success);
                // Deleting the last URL makes the view turn its switch off and hide the URL block.
                if(urls.size() == 0 && isDelete){
                    view.finish();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                view.ErrorHandle(errorCode);
                CustomToast.ShowCustomToast(R.string.common_save_failed);
                // Puts back the previous rule and refills the same list object, so callers holding
                // it through getUrls see the old URLs again.
                rule = oldRule;
                urls.clear();
                urls.addAll(oldUrls);
                view.refreshUrlList(urls,!rule.hasUrlLimitType() || rule.getUrlLimitType() == 1);
            }
        });

    }

    @Override
    public void changeParentUrlMode(int whichmode) {
        // Nothing happens when this mode is already set. With no URLs saved, the new mode is kept
        // only in the local rule and that mode's empty-list toast is shown; otherwise the rule is
        // sent.
        if(rule.getUrlLimitType() != whichmode) {
            rule = rule.toBuilder().setUrlLimitType(whichmode).build();
            if (rule.getUrls().equals("")) {
                if (rule.hasUrlLimitType()) {
                    switch (rule.getUrlLimitType()) {
                        case 0:
                            CustomToast.ShowCustomToast(R.string.router_devlist_family_blackurl_empty_tip);
                            break;

                        case 1:
                            CustomToast.ShowCustomToast(R.string.router_devlist_family_whiteurl_empty_tip);
                            break;
                    }
                } else {
                    CustomToast.ShowCustomToast(R.string.router_devlist_family_whiteurl_empty_tip);
                }
            } else {
                mRequestService.setParentControl(rule, new CloudICompletionListener() {

                    @Override
                    public void onSuccess(BaseResult resp) {
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // Reverts by flipping: a failed switch to 1 restores 0, and any other
                        // failed value restores 1.
                        rule = rule.toBuilder().setUrlLimitType(whichmode == 1 ? 0 : 1).build();
                        view.ErrorHandle(errorCode);
                    }
                });
            }
        }
    }

    @Override
    public ArrayList<String> getUrls() {
        return urls;
    }

    @Override
    public void setUrlLimitSwitch(boolean isOpen) {
        rule = rule.toBuilder().setRestricted(isOpen ? 1 : 0).build();
        // Turning the switch on with no URLs only updates the local rule and shows the empty-list
        // toast. Turning it off, or turning it on with URLs, sends the rule.
        if (isOpen && rule.getUrls().equals("")) {
            if (rule.hasUrlLimitType()) {
                switch (rule.getUrlLimitType()) {
                    case 0:
                        CustomToast.ShowCustomToast(R.string.router_devlist_family_blackurl_empty_tip);
                        break;
                    case 1:
                        CustomToast.ShowCustomToast(R.string.router_devlist_family_whiteurl_empty_tip);
                        break;
                }
            } else {
                CustomToast.ShowCustomToast(R.string.router_devlist_family_whiteurl_empty_tip);
            }
        } else {
            mRequestService.setParentControl(rule, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult resp) {
                }

                @Override
                public void onFailure(int errorCode) {
                    // A failed request flips restricted back to its value before the click.
                    rule = rule.toBuilder().setRestricted(isOpen ? 0 : 1).build();
                    view.ErrorHandle(errorCode);
                }
            });
        }
    }

}
