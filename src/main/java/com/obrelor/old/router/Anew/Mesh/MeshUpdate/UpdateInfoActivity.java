/*
 * Shows the release notes for a firmware upgrade, which the caller passes through the launching
 * Intent in one of two forms. The old form sends a version string and a list of description lines
 * directly. The new form sends a serialized UcMOlUpgrade.version_info_t; its description blocks
 * are chosen by the app language, and the update date is shown as well. Either path fills
 * mLastVersion and mDesc. The inner adapter then reads mDesc to show one row per line.
 */
package com.obrelor.old.router.Anew.Mesh.MeshUpdate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.Anew.base.BasePresenter;
import com.obrelor.old.router.databinding.MsActivityUpdataInfoBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.obrelor.router.network.net.util.Utils;

import java.util.List;

public class UpdateInfoActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    /**
     * These codes are compared with Utils.getLanguageForPlugin(), and each *_IDX value is the
     * position of that language's block in the version info's description list.
     */
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String UK = "uk";
    private final String RU = "ru";
    private final String DE = "de";
    private final int TW_IDX = 2;
    private final int UK_IDX = 3;
    private final int RU_IDX = 4;
    private final int DE_IDX = 5;

    private MsActivityUpdataInfoBinding mBinding;
    private String mLan = "";
    private MyListAdapter mAdapter;
    private UcMOlUpgrade.version_info_t mVersionInfo;
    /**
     * Lines shown in the list. It stays null when no description is available, and the adapter
     * then reports zero rows.
     */
    private List<String> mDesc;
    private boolean isOldType;
    private String mLastVersion = "";
    /**
     * Extra keys read from the launching Intent, so the sender must use the same names;
     * OLD_UPGRADE_TYPE_KEY holds a boolean that picks the old form.
     */
    private final String UPGRADE_INFO_KEY = "upgrade_info";
    private final String OLD_UPGRADE_TYPE_KEY = "normal";
    private final String NEW_VERSION_KEY = "new_ver";
    private final String VERSION_DESC_KEY = "desc";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MsActivityUpdataInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // This runs after setContentView because iniValues writes into the bound views.
        iniValues();

    }

    @Override
    protected void initPresenter() {

    }

    private void iniValues() {
        mBinding.header.ivBarMenu.setVisibility(View.INVISIBLE);
        mBinding.header.tvTitleName.setText(R.string.device_upgrade_detail_log);
        mBinding.header.ivGrayBack.setOnClickListener(this);

        mLan = Utils.getLanguageForPlugin();

        Intent intent = getIntent();
        // With the flag absent this defaults to false, so the new path runs, and it requires the
        // upgrade_info extra to hold a version_info_t.
        isOldType = intent.getBooleanExtra(OLD_UPGRADE_TYPE_KEY, false);
        if (isOldType) {
            // The old form gives no date, so tvVersionTime is left untouched on this path.
            mLastVersion = intent.getStringExtra(NEW_VERSION_KEY);
            mDesc = intent.getStringArrayListExtra(VERSION_DESC_KEY);
        } else {
            mVersionInfo = (UcMOlUpgrade.version_info_t) intent.getSerializableExtra(UPGRADE_INFO_KEY);
            List<UcMOlUpgrade.description_info> list = mVersionInfo.getDescInfoList();
            if (list != null && !list.isEmpty()) {
                int size = list.size();
                // Fallback index when the language's own block is missing: 1 if there are at least
                // two blocks, else 0. For example, with 3 blocks and language "de", 3 > 5 fails,
                // so block 1 is used; with 1 block and "tw", block 0 is used.
                int defaultIdx = size >= 2 ? 1 : 0;
                UcMOlUpgrade.description_info item;
                // "zh" always takes block 0; each other listed language takes its own index only
                // when the list is long enough to contain it.
                switch (mLan) {
                    case ZH:
                        item = list.get(0);
                        break;
                    case TW:
                        if (size > TW_IDX) {
                            item = list.get(TW_IDX);
                        } else {
                            item = list.get(defaultIdx);
                        }
                        break;
                    case UK:
                        if (size > UK_IDX) {
                            item = list.get(UK_IDX);
                        } else {
                            item = list.get(defaultIdx);
                        }
                        break;
                    case RU:
                        if (size > RU_IDX) {
                            item = list.get(RU_IDX);
                        } else {
                            item = list.get(defaultIdx);
                        }
                        break;
                    case DE:
                        if (size > DE_IDX) {
                            item = list.get(DE_IDX);
                        } else {
                            item = list.get(defaultIdx);
                        }
                        break;
                    // Any language not listed above falls back to defaultIdx.
                    default:
                        item = list.get(defaultIdx);
                        break;
                }
                // When the description list is null or empty, this is skipped, mDesc stays null,
                // and the list shows no rows.
                mDesc = item.getDescriptionList();
            }
            mLastVersion = mVersionInfo.getNewestFwVer();

            //显示版本日期
            mBinding.tvVersionTime.setText(mVersionInfo.getUpdateDate());
        }

        mBinding.tvNewVersion.setText(mLastVersion);

        // The adapter is attached only after mDesc is final, and it is never notified later, so
        // mDesc must be filled before this point.
        mAdapter = new MyListAdapter();
        mBinding.lvDescription.setAdapter(mAdapter);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.obrelor.old.router.R.id.iv_gray_back) {
            UpdateInfoActivity.this.onBackPressed();
        }
    }

    /**
     * adapter
     */
    class MyListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDesc == null ? 0 : mDesc.size();
        }

        @Override
        public Object getItem(int position) {
            return mDesc.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            MyViewHolder viewHolder;
            // A fresh row gets a holder, which tags itself onto the view; a recycled row recovers
            // that holder through getTag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(com.obrelor.old.router.R.layout.ms_item_upgrade_description,
                        parent, false);
                viewHolder = new MyViewHolder(convertView);
            } else {
                viewHolder = (MyViewHolder)convertView.getTag();
            }


            // The trimmed text is only used to test for blank lines; the original untrimmed string
            // is what is displayed. A line such as "   " hides the bullet image and shows as a
            // spacer row.
            String str =  mDesc.get(position).trim();
            if(TextUtils.isEmpty(str)){
                viewHolder.img.setVisibility(View.GONE);
                viewHolder.tv.setText(mDesc.get(position));
            }else {
                viewHolder.img.setVisibility(View.VISIBLE);
                viewHolder.tv.setText(mDesc.get(position));
            }

            return convertView;
        }

        class MyViewHolder {

            private TextView tv;
            private ImageView img;

            /**
             * Storing the holder as the view's tag is what lets getView reuse it for recycled
             * rows.
             */
            public MyViewHolder(View view){
                view.setTag(this);

                tv = view.findViewById(com.obrelor.old.router.R.id.tv_descrip);
                img = view.findViewById(com.obrelor.old.router.R.id.updata_info_point);
            }

        }
    }


}
