/*
 * Shows and edits one family group's website filter: an on/off switch, a blacklist or whitelist
 * choice, and a list of URLs. On resume the presenter loads the rule and answers through
 * getFamilyRuleSuccess, which fills urls, isOpen and isBlack; refreshLayout then mirrors those
 * fields in the views. Edits stay local until the list's save row, switching an enabled filter
 * off, or the header delete action builds a rule from those fields and hands it to the presenter.
 * Save success closes the screen. toNext keeps onResume from reloading, and so overwriting local
 * edits, after a trip to the add screen.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.WebFilter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrelor.old.router.Anew.EasyMesh.base.EMUtils;
import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.ISendValidateListener;
import com.obrelor.old.router.Anew.EasyMesh.widget.PopUtils;
import com.obrelor.old.router.databinding.EmActivityFamilyWebsiteFilterBinding;
import com.obrelor.old.router.view.recycleviewUtils.New.RecyclerViewBaseAdapter;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebsiteFilterActivity extends EasyMeshBaseActivity<WebsiteFilterPresenter> implements WebsiteFilterContract.IView {
    private EmActivityFamilyWebsiteFilterBinding mBinding;
    /**
     * URLs shown by the adapter; replaced wholesale on load and on return from the add screen.
     */
    private ArrayList<String> urls;
    /**
     * Filter state as shown; a rule with enable 1 loads as true.
     */
    private boolean isOpen;
    /**
     * True for blacklist (urlLimitType 0), false for whitelist (urlLimitType 1).
     */
    private boolean isBlack;
    private String familyName;
    /**
     * Request code for the add screen; onActivityResult acts only when this and RES_ADD_WEB_URL
     * both match.
     */
    public final static int REQ_ADD_WEB_URL = 2201;
    public final static int RES_ADD_WEB_URL = 2200;

    /**
     * Extra key that carries the current comma-joined URL string to the add screen.
     */
    public final static String KEY_FAMILY_URLS = "key_family_urls";
    private PopupWindow mPopupWindow;
    private WebFilterAdapter mAdapter;
    /**
     * Last rule received from the presenter; null until the first load succeeds, and every save
     * builds on it.
     */
    private Family.familyRule familyRule;
    /**
     * Enabled state as last loaded, used to spot switching off a filter that is on at the router
     * and to roll the switch back if that save fails.
     */
    private boolean lastOpen;
    /**
     * -1 means no pending trip, 0 that the add screen was opened, 1 that it returned URLs;
     * onResume reloads only at -1 or when no rule is loaded.
     */
    private int toNext=-1;//记录是否非主动界面跳转

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityFamilyWebsiteFilterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Views and the switch listener must exist before refreshLayout sets the switch state.
        initView();
        // Before loading finishes this renders the filter off with whitelist selected, since both
        // flags start false.
        refreshLayout();
    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.em_parent_url_limit);
        mBinding.header.tvBarMenu.setText(R.string.common_delete);
        mBinding.header.tvBarMenu.setTextColor(mContext.getResources().getColor(com.obrelor.old.router.R.color.em_color));
        mBinding.header.ivGrayBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.header.tvBarMenu.setOnClickListener(this::clickDelete);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.webFilterSwitch.setOnCheckedChangeListener(this::changeSwitch);
        mBinding.blackLayout.setOnClickListener(this::clickFilter);
        mBinding.whiteLayout.setOnClickListener(this::clickFilter);
        // The adapter starts with no URLs, so it shows only the add row and the save row.
        urls=new ArrayList<>();
        mAdapter = new WebFilterAdapter(urls, mContext);
        mBinding.rvWeb.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvWeb.setAdapter(mAdapter);
    }

    private void clickSave(View view) {
        // Ignores repeat taps while a save popup is already up.
        if (mPopupWindow != null && mPopupWindow.isShowing()) return;
        // Clears any pending trip so the next onResume reloads.
        toNext=-1;
        mPopupWindow = PopUtils.showSavePop(mContext, R.string.em_common_saving);
        // With no loaded rule there is nothing to merge the local state into, so the rule is
        // requested first.
        if (null == familyRule) {
            presenter.getAllRules(new ISendValidateListener<Family.familyRule>() {
                @Override
                public void onSuccess(Family.familyRule bean) {
                    familyRule = bean;
                    saveFamily(familyRule);
                }

                @Override
                public void onFailure(int errorCode) {
                    PopUtils.changeFailurePop(R.string.common_save_failed);
                }
            });
            return;
        }
        saveFamily(familyRule);
    }


    /**
     * 清空名单
     */
    private void clickDelete(View view) {
        // Needs a loaded familyRule; saves a disabled rule with an empty URL string while keeping
        // the current list type.
        familyRule = familyRule.toBuilder()
                .setEnable(0)
                .setUrlLimitType(isBlack ? 0 : 1)
                .setUrls("")
                .build();
        saveFamily(familyRule);

    }

    private void clickFilter(View view) {
        // Any view other than the whitelist row selects blacklist; only local state changes until
        // a save.
        isBlack = view.getId() != com.obrelor.old.router.R.id.white_layout;//是否点的黑名单
        refreshLayout();
    }

    public void clickAdd(View view) {
        // Marks the trip so onResume skips the reload that would replace the list.
        toNext=0;
        Intent intent = new Intent(mContext, AddWebsiteActivity.class);
        // Passes the list as one string, e.g. a.com and b.com become "a.com,b.com".
        intent.putExtra(KEY_FAMILY_URLS, mAdapter.getUrls());
        startActivityForResult(intent, REQ_ADD_WEB_URL);
    }

    private void changeSwitch(CompoundButton view, boolean isOpen) {
        // refreshLayout calls setChecked with the same value, which lands here and stops at this
        // check.
        if (this.isOpen!=isOpen) {
            this.isOpen = isOpen;
            // Turning off a filter that is enabled at the router saves at once; turning it on only
            // shows the list and waits for the save row.
            if (!isOpen &&lastOpen){
                clickSave(null);
            }
            refreshLayout();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A loaded rule is fetched again only when no add-screen trip is pending and no save popup
        // is showing.
        if (familyRule!=null){
            if (toNext==-1 && (mPopupWindow==null||!mPopupWindow.isShowing())){
                showLoadingDialog();
                presenter.getAllRules(null);
            }
        }else {
            showLoadingDialog();
            presenter.getAllRules(null);
        }
        refreshLayout();

    }


    @Override
    public void onBackPressed() {
        // Back is ignored while the save popup shows, so the screen stays open until the save
        // ends.
        if (mPopupWindow!=null&& mPopupWindow.isShowing()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Renders only the switch and list type from isOpen and isBlack; the URL rows are updated
     * through the adapter.
     */
    private void refreshLayout() {
        mBinding.webFilterSwitch.setChecked(isOpen);
        mBinding.webFilterLayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        mBinding.ivBlack.setImageResource(isBlack ? com.obrelor.old.router.R.mipmap.em_ic_pop_checked : com.obrelor.old.router.R.mipmap.em_ic_pop_unchecked);
        mBinding.ivWhite.setImageResource(isBlack ? com.obrelor.old.router.R.mipmap.em_ic_pop_unchecked : com.obrelor.old.router.R.mipmap.em_ic_pop_checked);
        mBinding.tvFilterListType.setText(isBlack ? R.string.em_parent_black_list : R.string.em_parent_whilte_list);
    }

    @Override
    protected void initPresenter() {
        // The presenter uses this name to pick the family's rule out of the loaded group.
        familyName = getIntent().getStringExtra("familyGroupName");
        presenter = new WebsiteFilterPresenter(this,familyName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==REQ_ADD_WEB_URL&&resultCode==RES_ADD_WEB_URL){
            // Set before reading the data so the following onResume keeps the returned list.
            toNext=1;
            String addUrls = data.getStringExtra("key_add_web_urls");
            if (!TextUtils.isEmpty(addUrls)){
                // The returned string replaces the whole list, e.g. "a.com,b.com" gives two rows;
                // an empty result leaves the list as it was.
                String[] split = addUrls.split(",");
                urls.clear();
                urls.addAll(Arrays.asList(split));
                mAdapter.update(urls);
            }
        }
    }

    /**
     * Copies local state into the rule: enable 1 or 0, urlLimitType 0 for black or 1 for white,
     * and the adapter's comma-joined URLs; other rule fields keep their loaded values.
     */
    private void saveFamily(Family.familyRule familyRule) {
        if (isOpen){
            familyRule = familyRule.toBuilder()
                    .setEnable(isOpen ? 1 : 0)
                    .setUrlLimitType(isBlack ? 0 : 1)
                    .setUrls(mAdapter.getUrls())
                    .build();
        }else {
            familyRule = familyRule.toBuilder()
                    .setEnable(isOpen ? 1 : 0)
                    .setUrlLimitType(isBlack ? 0 : 1)
                    .setUrls(mAdapter.getUrls())
                    .build();
        }
        presenter.setUrls(familyRule);
    }

    @Override
    public void getFamilyRuleSuccess(Family.familyRule familyRule) {
        hideLoadingDialog();
        this.familyRule = familyRule;
        // A new list replaces the old one rather than clearing it.
        urls=new ArrayList<>();
        String urls = familyRule.getUrls();
        // Blank pieces are dropped, e.g. "a.com,,b.com" yields two URLs and an empty string yields
        // none.
        String[] split = urls.split(",");
        List<String> strings = new ArrayList<>();
        for (String url : split) {
            if (!TextUtils.isEmpty(url.trim())){
                strings.add(url);
            }
        }
        this.urls.addAll(strings);
        mAdapter.update(this.urls);
        isOpen = familyRule.getEnable()==1;
        isBlack = familyRule.getUrlLimitType()==0;
        // Snapshot of the router's enabled state, compared against later switch changes.
        lastOpen = isOpen;
        refreshLayout();
    }

    @Override
    public void toNextActivity(Class activityClass) {

    }

    @Override
    public void setPresenter(WebsiteFilterContract.IPresenter presenter) {

    }

    @Override
    public void ErrorHandle(int error) {

    }

    @Override
    public void getFailed(int error) {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.em_common_get_fail);
    }

    @Override
    public void setUrlSuccess() {
        PopUtils.hideSavePop(true,R.string.common_save_success);
        // Closes the screen through EMUtils.saveDelay once the success popup is shown.
        EMUtils.saveDelay(()->finish());
    }

    @Override
    public void setFailed(int error) {
        // When the failed save was switching the filter off, the switch goes back on to match the
        // router.
        if (!isOpen && lastOpen) isOpen = true;
        mBinding.webFilterSwitch.setChecked(isOpen);
        refreshLayout();
        PopUtils.changeFailurePop(R.string.common_save_failed);
    }


    /**
     * Lists the URLs followed by an add row and a save row; its add and save rows call back into
     * WebsiteFilterActivity, so it must be built with that activity as its context.
     */
    public static class WebFilterAdapter extends RecyclerViewBaseAdapter<RecyclerView.ViewHolder, String> {
        private OnClickRemoveItem onClickeRemoveItem;

        public void setRemoveOnClick(OnClickRemoveItem onClickeRemoveItem) {
            this.onClickeRemoveItem = onClickeRemoveItem;
        }


        public WebFilterAdapter(ArrayList<String> datas, Context context) {
            super(datas, context);
        }

        /**
         * Number of URLs, without the two extra rows getItemCount adds.
         */
        public int getCount() {
            return datas.size();
        }

        public String getUrls() {
            StringBuilder builder=new StringBuilder();
            // An empty list returns "" here, since trimming the trailing comma from an empty
            // builder would throw.
            if (datas.size()==0){
                return "";
            }
            for (String path : datas) {
                builder.append(path).append(",");
            }
            // Drops the trailing comma, e.g. "a.com,b.com," becomes "a.com,b.com".
            return builder.substring(0,builder.length()-1);
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                ViewHolder vh=(ViewHolder)holder;
                vh.mTvUrl.setText(datas.get(position));
                // With a single URL the delete icon is hidden, so the list cannot be emptied
                // through it.
                if (datas.size()==1){
                    vh.mIvDel.setVisibility(View.INVISIBLE);
                }else {
                    vh.mIvDel.setVisibility(View.VISIBLE);
                }
            }else if (holder instanceof ButtonViewHolder){
                ButtonViewHolder vh=(ButtonViewHolder) holder;
                // Save is enabled only when at least one URL is listed.
                vh.mBtnSave.setEnabled(datas.size()!=0);
            }
        }

        @Override
        protected void bindClick(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ViewHolder) {
                ViewHolder vh=(ViewHolder)holder;
                // The position is captured at bind time; notifyDataSetChanged rebinds every row,
                // so each listener gets its new position after a removal.
                vh.mIvDel.setOnClickListener(v->{
                    datas.remove(position);
                    notifyDataSetChanged();
                });
            }else if (holder instanceof AddViewHolder){
                AddViewHolder vh=(AddViewHolder) holder;
                // Both this and the save row cast mContext to the activity to reach its handlers.
                vh.mAddClickLayout.setOnClickListener(v->{
                    ((WebsiteFilterActivity)mContext).clickAdd(null);
                });
            }else if (holder instanceof ButtonViewHolder){
                ButtonViewHolder vh=(ButtonViewHolder)holder;
                vh.mBtnSave.setOnClickListener(v->{
                    ((WebsiteFilterActivity)mContext).clickSave(null);
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View types come from getItemViewType: 2 the save row, 1 the add row, 0 a URL row.
            if (viewType == 2) {
                View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.em_item_add_website_button_layout, parent, false);
                return new ButtonViewHolder(view);
            }else if (viewType == 1) {
                View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.em_item_add_website_add_layout, parent, false);
                return new AddViewHolder(view);
            } else {
                View view = LayoutInflater.from(mContext).inflate(com.obrelor.old.router.R.layout.em_item_family_web_filter, parent, false);
                return new ViewHolder(view);
            }
        }

        @Override
        public int getItemCount() {
            // Two extra rows follow the URLs, e.g. 3 URLs give 5 items.
            return super.getItemCount()+2;
        }

        @Override
        public int getItemViewType(int position) {
            // With 3 URLs, position 4 is the save row, 3 the add row, and 0 to 2 are URLs.
            if (position==getItemCount()-1)return 2;
            if (position==getItemCount()-2)return 1;
            return 0;
        }

        public interface OnClickRemoveItem {
            void RemoveClick(int position);
        }


        /**
         * URL row with its delete icon.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mIvDel;
            TextView mTvUrl;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mIvDel = itemView.findViewById(com.obrelor.old.router.R.id.iv_del);
                mTvUrl = itemView.findViewById(com.obrelor.old.router.R.id.tv_web_url);
            }
        }

        public static class ButtonViewHolder extends RecyclerView.ViewHolder {
            Button mBtnSave;

            public ButtonViewHolder(@NonNull View itemView) {
                super(itemView);
                mBtnSave = itemView.findViewById(com.obrelor.old.router.R.id.btn_save);
            }
        }

        public static class AddViewHolder extends RecyclerView.ViewHolder {
            LinearLayout mAddLayout;
            LinearLayout mAddClickLayout;

            public AddViewHolder(@NonNull View itemView) {
                super(itemView);
                mAddLayout = itemView.findViewById(com.obrelor.old.router.R.id.add_layout);
                mAddClickLayout = itemView.findViewById(com.obrelor.old.router.R.id.add_click_layout);
            }
        }
    }

}
