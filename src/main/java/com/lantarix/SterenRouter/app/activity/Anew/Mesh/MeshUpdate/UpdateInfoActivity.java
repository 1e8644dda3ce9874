/*
 * Shows the release notes for a firmware update: the new version, its date and a list of
 * description lines. On creation the layout is bound, then iniValues reads the launching Intent.
 * The Intent carries either an old-style payload (a version string and a string list) or a
 * serialized version_info_t, whose description entry is chosen by the app language. iniValues sets
 * mDesc, which may be null, before it attaches the inner list adapter, and the adapter reads mDesc
 * on every row request.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshUpdate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

public class UpdateInfoActivity extends BaseActivity {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.tv_new_version)
    TextView tvNewVersion;
    @Bind(R.id.tv_version_time)
    TextView tvVersionTime;
    @Bind(R.id.lv_description)
    ListView lvDescription;

    /**
     * Description lines shown as rows; null makes the adapter report zero rows.
     */
    private List<String> mDesc;
    private MyListAdapter mAdapter;

    private final String ZH = "zh";
    private final String TW = "tw";
    private final String UK = "uk";
    private final String RU = "ru";
    private final String DE = "de";

    private final String UPGRADE_INFO_KEY = "upgrade_info";
    private final String OLD_UPGRADE_TYPE_KEY = "normal";
    private final String NEW_VERSION_KEY = "new_ver";
    private final String VERSION_DESC_KEY = "desc";
    private String mLan = "";
    private String mLastVersion = "";
    /**
     * True when the Intent sets the "normal" extra. It defaults to false, which takes the
     * serialized version_info_t path.
     */
    private boolean isOldType;
    private UcMOlUpgrade.version_info_t mVersionInfo;

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_updata_info);
        // Views must be bound before iniValues, because it writes to the bound fields straight
        // away.
        ButterKnife.bind(this);
        iniValues();
    }

    private void iniValues() {
        ivBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.software_update_log);
        // Language code that the switch below compares with ZH, TW, UK, RU and DE to pick a
        // description entry.
        mLan = Utils.getLanguageForPlugin();
        Intent intent = getIntent();
        isOldType = intent.getBooleanExtra(OLD_UPGRADE_TYPE_KEY, false);
        if (isOldType) {
            // Old payload: the version comes from "new_ver" and the lines from a string ArrayList
            // under "desc". On this path the date view keeps whatever the layout sets.
            mLastVersion = intent.getStringExtra(NEW_VERSION_KEY);
            mDesc = intent.getStringArrayListExtra(VERSION_DESC_KEY);
        } else {
            // New payload: one deserialized record from "upgrade_info" supplies the description,
            // the version and the date.
            mVersionInfo = (UcMOlUpgrade.version_info_t) intent.getSerializableExtra(UPGRADE_INFO_KEY);
            List<UcMOlUpgrade.description_info> descInfoList = mVersionInfo.getDescInfoList();
            if (descInfoList == null || descInfoList.isEmpty()) {
            } else {
                // description entries are ordered by language
                UcMOlUpgrade.description_info descInfo;
                // The index is chosen by language: zh 0, tw 2, uk 3, ru 4, de 5, anything else 1.
                // If the list does not reach that index, mDesc stays null and the list shows no rows.
                switch (mLan) {
                    case ZH:
                        descInfo = descAt(descInfoList, 0);
                        break;
                    case TW:
                        descInfo = descAt(descInfoList, 2);
                        break;
                    case UK:
                        descInfo = descAt(descInfoList, 3);
                        break;
                    case RU:
                        descInfo = descAt(descInfoList, 4);
                        break;
                    case DE:
                        descInfo = descAt(descInfoList, 5);
                        break;
                    default:
                        descInfo = descAt(descInfoList, 1);
                        break;
                }
                mDesc = descInfo == null ? null : descInfo.getDescriptionList();
            }
            mLastVersion = mVersionInfo.getNewestFwVer();
            tvVersionTime.setText(mVersionInfo.getUpdateDate());
        }

        // Runs for both payloads; it shows whichever version string the branch above stored.
        tvNewVersion.setText(mLastVersion);
        mAdapter = new MyListAdapter();
        lvDescription.setAdapter(mAdapter);
    }

    /**
     * Bounds-checked lookup that returns null instead of throwing. For example, index 5 on a list
     * of size 5 gives null.
     */
    private static UcMOlUpgrade.description_info descAt(List<UcMOlUpgrade.description_info> list, int index) {
        return index < list.size() ? list.get(index) : null;
    }

    @OnClick(R.id.iv_gray_back)
    public void onClick(View view) {
        // Only the back arrow is routed here, by the generated binder, and it acts like the system
        // back key.
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    class MyListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Null-safe, so the ListView can be attached even when no description was found.
            return mDesc == null ? 0 : mDesc.size();
        }

        @Override
        public Object getItem(int position) {
            // The ListView only calls this for positions below getCount, so mDesc is non-null
            // here.
            return mDesc.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_upgrade_description, parent, false);
                holder = new MyViewHolder(convertView);
            } else {
                // Reused rows carry their holder as the view tag, which the MyViewHolder
                // constructor sets.
                holder = (MyViewHolder) convertView.getTag();
            }

            // A blank or whitespace-only line hides the bullet image (GONE) but still sets its
            // text, so it shows as spacing. For example, "  " gets no bullet and " Fix Wi-Fi" gets
            // one.
            if (TextUtils.isEmpty(mDesc.get(position).trim())) {
                holder.img.setVisibility(View.GONE);
                holder.tv.setText(mDesc.get(position));
            } else {
                holder.img.setVisibility(View.VISIBLE);
                holder.tv.setText(mDesc.get(position));
            }

            return convertView;
        }

        class MyViewHolder {
            private TextView tv;
            private ImageView img;

            public MyViewHolder(View view) {
                view.setTag(this);
                tv = (TextView) view.findViewById(R.id.tv_descrip);
                img = (ImageView) view.findViewById(R.id.updata_info_point);
            }
        }
    }
}
