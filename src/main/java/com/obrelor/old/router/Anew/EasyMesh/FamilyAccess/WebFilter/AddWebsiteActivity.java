/*
 * Lets the user edit a family rule's website list. It shows the comma-separated urls passed in and
 * allows adding rows up to ten. On save it validates the urls and returns them joined with commas
 * as the activity result.
 */
package com.obrelor.old.router.Anew.EasyMesh.FamilyAccess.WebFilter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrelor.old.router.Anew.EasyMesh.base.EasyMeshBaseActivity;
import com.obrelor.old.router.Anew.EasyMesh.base.InputUtils;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.EmActivityFamilyAddWebsiteBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.CustomToast;
import com.obrelor.router.network.net.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddWebsiteActivity extends EasyMeshBaseActivity<BasePresenter> {
    AddWebAdapter mAdapter;
    public static final String KEY_ADD_WEB_URLS = "key_add_web_urls";
    private String urls;
    private EmActivityFamilyAddWebsiteBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = EmActivityFamilyAddWebsiteBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initPresenter() {

    }

    private void initView() {
        mBinding.header.tvTitleName.setText(R.string.em_parent_add_url);
        mBinding.header.tvBarMenu.setVisibility(View.GONE);
        mBinding.header.ivGrayBack.setOnClickListener(v -> onBackPressed());
        List<AddWebAdapter.Website> websiteList = new ArrayList<>();
        // The cast holds because websiteList was created as an ArrayList.
        mAdapter = new AddWebAdapter((ArrayList<AddWebAdapter.Website>) websiteList, mContext);
        mBinding.rvAdd.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvAdd.setAdapter(mAdapter);
        // Comma-joined list from the starting intent. String.split drops trailing empty pieces, so
        // "a.com,b.com," shows two rows, while an empty string gives one empty row.
        urls = getIntent().getStringExtra("key_family_urls");
        mAdapter.updateUrls(Arrays.asList(urls.split(",")));
        mAdapter.setButtonListener(()->clickSave(null));
        // size is the current entry count, so rows can be added up to ten entries; an eleventh
        // request shows a toast instead.
        mAdapter.setAddClickListener(size -> {
            if (size < 10) {
                mAdapter.addWebsite();
            } else {
                CustomToast.ShowCustomToast(getString(R.string.em_parent_max_url_count, 10));
            }
        });

    }

    private void clickSave(View view) {
        List<String> urls = mAdapter.getWebsite();
        for (String url : urls) {
            // The first url that fails InputUtils.isWebOrKey stops the save with a toast.
            if (!InputUtils.isWebOrKey(url)) {
                CustomToast.ShowCustomToast(R.string.em_parent_invalid_url_tip);
                return;
            }
        }
        // A set smaller than the list means a repeated url; the comparison is exact and
        // case-sensitive.
        Set<String> set = new HashSet<>(urls);
        if (set.size() != urls.size()) {
            CustomToast.ShowCustomToast(R.string.em_parent_url_exist);
        } else {
            Utils.hideSoft((Activity) mContext);
            Intent intent = new Intent(mContext, WebsiteFilterActivity.class);
            // The result goes back to the activity that started this one, so setResult is called
            // before finish.
            intent.putExtra(KEY_ADD_WEB_URLS, convertUrls(mAdapter.getWebsite()));
            setResult(WebsiteFilterActivity.RES_ADD_WEB_URL, intent);
            finish();
        }

    }

    /**
     * Appends a comma after every item, including the last, so ["a.com", "b.com"] becomes
     * "a.com,b.com,".
     */
    private String convertUrls(List<String> website) {
        StringBuilder result = new StringBuilder();
        for (String item : website) {
            result.append(item).append(",");
        }
        return result.toString();
    }


}
