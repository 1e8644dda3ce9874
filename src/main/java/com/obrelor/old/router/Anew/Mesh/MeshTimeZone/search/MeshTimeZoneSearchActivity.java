/*
 * Lets the user search a time zone list bundled as a JSON asset and apply the chosen zone to the
 * system. onCreate takes the current zone from the intent and wires up the search box, the cancel
 * button and the result list. onResume loads the list for the current plugin language and shows
 * entries matching the current location. Each edit of the search box filters that list again.
 * Tapping a result copies its hour, minute and location onto the current zone and sends it through
 * the presenter, whose callbacks close the save dialog and, on success, leave the screen.
 */
package com.obrelor.old.router.Anew.Mesh.MeshTimeZone.search;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrelor.old.router.Anew.Mesh.MeshTimeZone.TimezoneListBean;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.R;
import com.obrelor.old.router.databinding.MeshActivityTimezoneSearchBinding;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MeshTimeZoneSearchActivity extends BaseActivity<MeshTimezoneSearchContract.Presenter>
        implements MeshTimezoneSearchContract.View, View.OnClickListener, TextWatcher {
    private static final String TAG = "MeshTimeZoneSearchActiv";
    private MeshActivityTimezoneSearchBinding mBinding;

    /**
     * Parsed contents of timezone.json, which holds one list per language; it is filled on first
     * use and reused, so the asset is parsed at most once per activity instance.
     */
    private TimezoneListBean timezoneListBean;
    /**
     * Language code that chooses which list of the parsed bean getTimezoneList returns; it is
     * re-read in every onResume.
     */
    private String language;
    /**
     * Full unfiltered list for the current language that search() scans; the filtered results live
     * only in the adapter.
     */
    private List<TimezoneListBean.TimezoneBean> mSearchList = new ArrayList<>();
    private Adapter mAdapter;

    /**
     * Starts as the zone passed in by the caller and is replaced by a modified copy when a result
     * is tapped, so later copies build on the last chosen zone.
     */
    private BasicInfo.MeshTimeZone mMeshTimeZone;
    /**
     * Location shown when the screen opened; it is the hint and also the query used when the box
     * is empty, so clearing the box lists zones like the current one instead of nothing.
     */
    private String searchHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MeshActivityTimezoneSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The caller must put the current zone in the intent as a Serializable extra under
        // "timezone", because its location is read straight away.
        mMeshTimeZone = (BasicInfo.MeshTimeZone) getIntent().getSerializableExtra("timezone");
        searchHint = mMeshTimeZone.getLocation();
        mBinding.etSearch.setHint(searchHint);
        mBinding.etSearch.addTextChangedListener(this);
        mBinding.tvCancel.setOnClickListener(this);

        mAdapter = new Adapter();
        mBinding.rvTimezone.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvTimezone.setAdapter(mAdapter);
        // The save dialog opens before the request, and each presenter callback hides it; the
        // builder keeps every other field of the current zone and overrides only tzMin, tzHour and
        // location.
        mAdapter.setItemClick(new ItemClick() {
            @Override
            public void onItemClick(TimezoneListBean.TimezoneBean timezoneBean) {
                showSaveDialog();
                mMeshTimeZone = BasicInfo.MeshTimeZone.newBuilder(mMeshTimeZone)
                        .setTzMin(timezoneBean.tzMin)
                        .setTzHour(timezoneBean.tzHour)
                        .setLocation(timezoneBean.location)
                        .build();
                presenter.setSysTimeZone(mMeshTimeZone);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Language and list are reloaded on each resume, so a language changed while the screen
        // was in the background takes effect on return.
        language = Utils.getLanguageForPlugin();
        mSearchList = getTimezoneList();
        if (mAdapter != null) {
            // The first results match the current location: with location "Tokyo", every entry
            // whose location contains "tokyo" in any letter case is listed.
            mAdapter.update(search(mMeshTimeZone.getLocation()));
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (null == mAdapter) {
            return;
        }
        String searchStr = mBinding.etSearch.getText().toString();
        // An emptied box falls back to searching for the hint rather than showing every zone.
        if (TextUtils.isEmpty(searchStr)) {
            mAdapter.update(search(searchHint));
        } else {
            mAdapter.update(search(searchStr));
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new MeshTimezoneSearchPresenter(this);
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            onBackPressed();
        }
    }

    /**
     * Lower-cases the query and each location and keeps entries whose location contains the query.
     * An entry is skipped if its lower-cased location equals one already kept, so the first wins:
     * "par" over "Paris", "PARIS", "Paramaribo" gives Paris and Paramaribo. An empty query matches
     * nothing. When nothing matches, a single placeholder holding only the "none" text is
     * returned, and the adapter ignores taps on it.
     */
    private ArrayList<TimezoneListBean.TimezoneBean> search(String searchStr) {
        LogUtil.i(TAG, "searchStr==" + searchStr);
        ArrayList<TimezoneListBean.TimezoneBean> searchList = new ArrayList<>();
        if (!TextUtils.isEmpty(searchStr)) {
            searchStr = searchStr.toLowerCase();
            if (mSearchList != null) {
                for (int i = 0; i < mSearchList.size(); i++) {
                    String timezone = mSearchList.get(i).location.toLowerCase();
                    if (timezone.contains(searchStr)) {
                        int j = 0;
                        for (; j < searchList.size(); j++) {
                            if (searchList.get(j).location.toLowerCase().equals(timezone)) {
                                break;
                            }
                        }
                        if (j == searchList.size()) {
                            searchList.add(mSearchList.get(i));
                        }
                    }
                }
            }
        }
        if (searchList.size() == 0) {
            TimezoneListBean.TimezoneBean bean = new TimezoneListBean.TimezoneBean();
            bean.location = getString(com.obrelor.resource.R.string.mesh_timezone_none);
            searchList.add(bean);
        }
        return searchList;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Utils.hideSoft(this);
    }

    @Override
    public void setPresenter(MeshTimezoneSearchContract.Presenter presenter) {

    }

    @Override
    public void setSysTimeZoneSuccess() {
        hideSaveDialog();
        onBackPressed();
    }

    @Override
    public void setSysTimeZoneFailed(int code) {
        hideSaveDialog();
    }


    /**
     * Unknown language codes fall through to English, because default shares its branch with "en";
     * "zh" picks the list read by getCn.
     */
    private List<TimezoneListBean.TimezoneBean> getTimezoneList() {
        LogUtil.i(TAG, "language=" + language);
        if (timezoneListBean == null) {
            timezoneListBean = new Gson().fromJson(getJson("timezone.json", mContext), TimezoneListBean.class);
        }
        List<TimezoneListBean.TimezoneBean> timezoneList;
        switch (language) {
            case "en"://英语
            default:
                timezoneList = timezoneListBean.getEn();
                break;
            case "ko"://韩国
                timezoneList = timezoneListBean.getKo();
                break;
            case "ru"://俄罗斯语
                timezoneList = timezoneListBean.getRu();
                break;
            case "fr"://法语
                timezoneList = timezoneListBean.getFr();
                break;
            case "de"://德语
                timezoneList = timezoneListBean.getDe();
                break;
            case "hu"://匈牙利语
                timezoneList = timezoneListBean.getHu();
                break;
            case "pl"://波兰语
                timezoneList = timezoneListBean.getPl();
                break;
            case "ro"://罗马尼亚
                timezoneList = timezoneListBean.getRo();
                break;
            case "tr"://土耳其语
                timezoneList = timezoneListBean.getTr();
                break;
            case "br"://巴西语
                timezoneList = timezoneListBean.getBr();
                break;
            case "it"://意大利语
                timezoneList = timezoneListBean.getIt();
                break;
            case "es"://西班牙
                timezoneList = timezoneListBean.getEs();
                break;
            case "cz"://捷克语
                timezoneList = timezoneListBean.getCz();
                break;
            case "id"://印尼语
                timezoneList = timezoneListBean.getId();
                break;
            case "tw"://繁体
                timezoneList = timezoneListBean.getTw();
                break;
            case "zh"://简体
                timezoneList = timezoneListBean.getCn();
                break;
        }
        return timezoneList;
    }

    /**
     * Reads the whole asset line by line and joins the lines without separators, which leaves JSON
     * valid because newlines there are only whitespace. On an IOException the trace is printed and
     * whatever was read so far is returned.
     */
    public String getJson(String fileName, Context context) {
        // 将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // 获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            // 通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            try {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                // Closing in finally releases the asset stream even when readLine throws part way
                // through.
                bf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * Shows the result list from the most recent update call; before the first update it has no
     * list and reports zero items.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        private ArrayList<TimezoneListBean.TimezoneBean> searchList;
        private ItemClick itemClick;

        public void setItemClick(ItemClick itemClick){
            this.itemClick = itemClick;
        }

        private void update(ArrayList<TimezoneListBean.TimezoneBean> list) {
            this.searchList = list;
            // The whole list is swapped at once, so the full data set is marked changed rather
            // than single rows.
            notifyDataSetChanged();
        }
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_timezone_search, parent, false);
            return new Holder(itemView);
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            holder.tvTimeZoneLocation.setText(searchList.get(position).location);
            // A tap is forwarded only if the row text differs from the "none" placeholder text.
            // The row is looked up by getAdapterPosition at tap time, so it follows the current
            // list rather than the position it was bound at.
            holder.tvTimeZoneLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String noneStr = getString(com.obrelor.resource.R.string.mesh_timezone_none);
                    if (!noneStr.equals(holder.tvTimeZoneLocation.getText().toString())) {
                        itemClick.onItemClick(searchList.get(holder.getAdapterPosition()));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return searchList == null ? 0 : searchList.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            TextView tvTimeZoneLocation;

            public Holder(View itemView) {
                super(itemView);
                tvTimeZoneLocation = (TextView) itemView.findViewById(R.id.tv_timezone_location);
            }
        }
    }

    /**
     * Callback from the adapter to the activity carrying the tapped, non-placeholder result.
     */
    public interface ItemClick {
        void onItemClick(TimezoneListBean.TimezoneBean searchBean);
    }
}
