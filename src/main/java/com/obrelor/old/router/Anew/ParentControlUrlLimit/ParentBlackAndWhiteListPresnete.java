/*
 * Presenter for the URL list of one parent-control rule, shown and edited through the list view it
 * registers with. mRule is the working copy, rebuilt with toBuilder on every change and sent whole
 * through setParentControl; urls is the editable form of the rule's comma-joined URL field. start
 * fills the view and must run before modifyUrls or getUrls, since it creates the list. Edits, mode
 * changes and switch changes update mRule before the request and put back a previous value when
 * the request fails.
 */
package com.obrelor.old.router.Anew.ParentControlUrlLimit;

import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.NetWorkUtils;
import com.obrelor.router.network.net.data.CloudICompletionListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal1202Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public class ParentBlackAndWhiteListPresnete extends BaseModel implements ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente {
    ParentBlackAndWhiteListContract.parentBlackAndWhiteListView mView;
    /**
     * Replaced, never mutated, by each change below, so the snapshots taken in modifyUrls and
     * changeParentUrlModeNew stay valid for rollback.
     */
    UcMParentControl.parent_control_rule mRule;
    ArrayList<String> urls;
    /**
     * Set from the list-type query in start: true only when it reports limit_type 3, which is also
     * what start passes to showSelectMode.
     */
    boolean isHasBlackList;

    /**
     * Registers itself with the view, so building this object is all a caller needs to do to wire
     * the view to the presenter.
     */
    public ParentBlackAndWhiteListPresnete(ParentBlackAndWhiteListContract.parentBlackAndWhiteListView view, UcMParentControl.parent_control_rule rule) {
        mView = view;
        mRule = rule;
        mView.setPresenter(this);
    }


    @Override
    public void start() {
        // A null rule leaves urls null and the view unfilled.
        if (mRule == null) return;
        // The switch shows as on only for restricted equal to 1; any other value shows it off.
        mView.showUrlSwitch(mRule.getRestricted() == 1);
        // Rule URLs are one comma-joined string, e.g. "a.com,b.com" gives [a.com, b.com]. An
        // empty string splits to a single "" entry, which the next line drops; remove drops only
        // the first match. The list is built before the query below, so an edit made while the
        // query is pending or after it failed finds it.
        urls = new ArrayList<>(Arrays.asList(mRule.getUrls().split(",")));
        urls.remove("");
        // When command 1202 is available, the list type is queried first and the list is shown
        // only once the query succeeds; on failure only the error is shown.
        if (Utils.IsModleCmdAlive(1202)) {
            mRequestService.getWhiteOrBlackListType(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal1202Parser resultGet = (Protocal1202Parser) baseResult;
                    mView.showSelectMode(mRule.getUrlLimitType(), resultGet.limit_type == 3);
                    isHasBlackList = resultGet.limit_type == 3;
                    // The list is shown in whitelist form only when a limit type is set and equals
                    // 1; an unset type counts as blacklist form.
                    mView.refreshUrlList(urls, mRule.hasUrlLimitType() && mRule.getUrlLimitType() == 1);
                }

                @Override
                public void onFailure(int ret) {
                    mView.ErrorHandle(ret);
                }
            });
            return;
        }
        // Without the query the second mode is reported as unavailable.
        mView.showSelectMode(mRule.getUrlLimitType(), false);
        mView.refreshUrlList(urls, mRule.hasUrlLimitType() && mRule.getUrlLimitType() == 1);
    }

    @Override
    public void modifyUrls(String url, boolean isRemove) {
        // Lower-casing makes "A.com" and "a.com" the same entry for both add and remove.
        url = url.toLowerCase();
        final UcMParentControl.parent_control_rule oldRule = mRule;
        final ArrayList<String> oldUrls = new ArrayList<>(urls);
        // Removing an entry that is not in the list changes nothing, but the rule is still sent
        // below.
        if (isRemove) urls.remove(url);
        else if (urls.size() == 10) {
            CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(R.string.parentControlURL_pop_url_maxed
                    , 10));
            return;
        } else
            urls.add(url);

        // Joins with a trailing comma that is cut off below. For example, [a.com, b.com] gives
        // "a.com,b.com," and then "a.com,b.com"; an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (String url1 : urls) {
            sb.append(url1 + ",");
        }
        String urlsList=sb.toString();
        boolean flag = urlsList.equals("");
        // Every edit also turns the restriction on.
        mRule=mRule.toBuilder().setUrls(!flag?sb.substring(0, sb.length() - 1).toString():"").setRestricted(1).build();
        mRequestService.setParentControl(mRule, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.refreshUrlList(urls, mRule.hasUrlLimitType() && mRule.getUrlLimitType() == 1);
                CustomToast.ShowCustomToast(R.string.common_save_success);
                // When a removal empties the list, the screen closes after the save.
                if (urls.size() == 0 && isRemove) {
                    mView.finish();
                }
            }

            @Override
            public void onFailure(int ret) {
                mView.ErrorHandle(ret);
                CustomToast.ShowCustomToast(R.string.common_save_failed);
                mRule = oldRule;
                // Restores the contents in place rather than swapping the object, so a list
                // already handed out by getUrls stays current.
                urls.clear();
                urls.addAll(oldUrls);
                mView.refreshUrlList(urls, mRule.hasUrlLimitType() && mRule.getUrlLimitType() == 1);
            }
        });
    }


    @Override
    public void changeParentUrlMode(int mode) {
        // Picking the mode already in the rule does nothing.
        if (mRule.getUrlLimitType() == mode)
            return;
        mRule = mRule.toBuilder()
                .setUrlLimitType(mode)
                .build();
        // The new mode is already stored in mRule here. With no URLs, a tip for that mode is shown
        // (0 blacklist, 1 or unset whitelist) and nothing is sent.
        if (mRule.getUrls().equals("")) {
            if (!mRule.hasUrlLimitType()) {
                CustomToast.ShowCustomToast(R.string.router_devlist_family_whiteurl_empty_tip);
            } else {
                switch (mRule.getUrlLimitType()) {
                    case 0:
                        CustomToast.ShowCustomToast(R.string.router_devlist_family_blackurl_empty_tip);
                        break;
                    case 1:
                        CustomToast.ShowCustomToast(R.string.router_devlist_family_whiteurl_empty_tip);
                        break;
                }
            }
            return;
        }
        mRequestService.setParentControl(mRule, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
            }

            @Override
            public void onFailure(int ret) {
                // Rolls back to the other mode, 0 when mode is 1 and 1 otherwise, not to a saved
                // copy of the rule.
                mRule = mRule.toBuilder()
                        .setUrlLimitType(mode == 1 ? 0 : 1)
                        .build();
                mView.ErrorHandle(ret);
            }
        });
    }

    @Override
    public void changeParentUrlModeNew(int mode) {
        // Always sends, even for the same mode or an empty list. The view is told only on success;
        // a failure sets the rule back.
        final UcMParentControl.parent_control_rule oldRule = mRule;
        mRule = mRule.toBuilder()
                .setUrlLimitType(mode)
                .build();
        mRequestService.setParentControl(mRule, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.changeParentUrlModeNew();
            }

            @Override
            public void onFailure(int ret) {
                mRule = oldRule;
                CustomToast.ShowCustomToast(R.string.common_save_failed);
            }
        });
    }

    @Override
    public void pause() {

    }


    /**
     * 返回当前的URL列表
     *
     * @return ArrayList<String>
     */
    @Override
    public ArrayList<String> getUrls() {
        // Returns the same list object the presenter edits, so later edits show through it; it is
        // null until start builds it.
        return urls;
    }

    /**
     * 开关触发的操作
     *
     * @param enable 是否打开
     */
    @Override
    public void setUrlLimitSwitch(boolean enable) {
        mRule = mRule.toBuilder()
                .setRestricted(enable ? 1 : 0)
                .build();
        // Only turning on needs URLs. With an empty list a tip matching the limit type is shown
        // and no request is sent, though mRule already holds the new flag; turning off is always
        // sent.
        if (enable) {
            if (mRule.getUrls().equals("")) {
                if (mRule.hasUrlLimitType()) {
                    switch (mRule.getUrlLimitType()) {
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
                return;
            }
        }
        mRequestService.setParentControl(mRule, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
            }

            @Override
            public void onFailure(int ret) {
                // On failure the flag is flipped back to the opposite of enable.
                mRule = mRule.toBuilder()
                        .setRestricted(enable ? 0 : 1)
                        .build();
                mView.ErrorHandle(ret);
            }
        });
    }
}
