/*
 * Lets the user pick a mesh time zone by searching place names. onCreate reads the current zone
 * from the "timezone" intent extra, uses its location as the search hint and sets up the list.
 * onResume loads the list for the current language from the timezone.json asset and shows matches
 * for the current location. Each text change runs search again, falling back to the hint when the
 * box is empty. Tapping a real row copies that entry's hour, minute and location into the zone and
 * asks the presenter to save it. Success closes the screen, while failure only hides the save
 * dialog.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone.search;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone.TimezoneListBean;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.app.view.CleanableEditText;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Mesh时区搜索类
 */
public class MeshTimeZoneSearchActivity extends BaseActivity<MeshTimezoneSearchContract.Presenter> implements MeshTimezoneSearchContract.View {
    private static final String TAG = "MeshTimeZoneSearchActiv";
    @Bind(R.id.et_search)
    CleanableEditText etSearch;
    @Bind(R.id.rv_timezone)
    RecyclerView rvTimeZone;
    private Adapter mAdapter;
    /**
     * This is the zone being edited. After a row click it is replaced by the edited copy sent to
     * the presenter, even if the save later fails.
     */
    private BasicInfo.MeshTimeZone mMeshTimeZone;
    /**
     * This holds the entries for the current language, reselected in each onResume, and is what
     * search filters.
     */
    private List<TimezoneListBean.TimezoneBean> mSearchList = new ArrayList<>();
    /**
     * This is the location of the zone passed in. It serves both as the hint and as the query
     * whenever the box is empty.
     */
    private String searchHint;
    private String language;
    /**
     * The parsed asset is kept here after the first load, so a later language change only picks
     * another list from it.
     */
    private TimezoneListBean timezoneListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_timezone_search);
        ButterKnife.bind(this);
        // The "timezone" extra must be present, because getLocation is called on the result next
        // and a null would throw there.
        mMeshTimeZone = (BasicInfo.MeshTimeZone) getIntent().getSerializableExtra("timezone");
        searchHint = mMeshTimeZone.getLocation();
        etSearch.setHint(searchHint);
        mAdapter = new Adapter();
        rvTimeZone.setLayoutManager(new LinearLayoutManager(context));
        rvTimeZone.setAdapter(mAdapter);
        mAdapter.setItemClick(new ItemClick() {
            @Override
            public void onItemClick(TimezoneListBean.TimezoneBean timezoneBean) {
                showSaveDialog();
                // newBuilder starts from the current zone, so every other field is kept and only
                // hour, minute and location are replaced. The save dialog shown above is hidden
                // again in setSysTimeZoneSuccess or setSysTimeZoneFailed.
                mMeshTimeZone = BasicInfo.MeshTimeZone.newBuilder(mMeshTimeZone).
                        setTzMin(timezoneBean.tzMin).setTzHour(timezoneBean.tzHour).setLocation(timezoneBean.location).build();
                presenter.setSysTimeZone(mMeshTimeZone);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        language = Utils.getLanguageForPlugin();
        // The language is reread and the list reselected on every resume, so a language changed
        // elsewhere shows up when the user returns.
        mSearchList = getTimezoneList();
        if (mAdapter != null) {
            // This searches for the zone's location, not for the text in the box. After a failed
            // save that location is already the chosen row's.
            mAdapter.update(search(mMeshTimeZone.getLocation()));
        }
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        if (mAdapter != null) {
            // The method reads the box itself rather than s, so both callers of the listener see
            // the same text.
            String searchStr = etSearch.getText().toString();
            if (TextUtils.isEmpty(searchStr)) {
                // An empty box shows matches for the original location, so the list never goes
                // blank.
                mAdapter.update(search(searchHint));
                return;
            }
            mAdapter.update(search(searchStr));
        }
    }

    /**
     * Matches by case-insensitive substring of location and keeps the first entry for each
     * location, ignoring case. For example, the query "BER" over Berlin, Bern and berlin gives
     * Berlin and Bern. An empty query or an empty list still returns one element, the placeholder.
     */
    private ArrayList<TimezoneListBean.TimezoneBean> search(String searchStr) {
        LogUtil.i(TAG, "searchStr==" + searchStr);
        ArrayList<TimezoneListBean.TimezoneBean> searchBeans = new ArrayList<>();
        if (!TextUtils.isEmpty(searchStr)) {
            searchStr = searchStr.toLowerCase();
            if (mSearchList != null) {
                String location;
                for (int i = 0; i < mSearchList.size(); i++) {
                    location = mSearchList.get(i).location.toLowerCase();
                    if (location.contains(searchStr)) {
                        boolean isAdd = true;
                        // Each candidate is compared against the results kept so far, so entries
                        // with the same location differing only in case collapse to the first one
                        // seen.
                        for (int j = 0; j < searchBeans.size(); j++) {
                            if (searchBeans.get(j).location.toLowerCase().equals(location)) {
                                isAdd = false;
                                break;
                            }
                        }
                        if (isAdd) {
                            searchBeans.add(mSearchList.get(i));
                        }
                    }
                }
            }
        }
        // No match: show a single "none" placeholder entry
        if (searchBeans.size() == 0) {
            TimezoneListBean.TimezoneBean timezoneBean = new TimezoneListBean.TimezoneBean();
            // Only location is set on the placeholder. The row click handler recognises it by this
            // text and ignores it.
            timezoneBean.location = getString(R.string.mesh_timezone_none);
            searchBeans.add(timezoneBean);
        }
        return searchBeans;
    }

    @Override
    protected void initViews() {
        presenter = new MeshTimezoneSearchPresenter(this);
    }

    @Override
    public void setPresenter(MeshTimezoneSearchContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class cla) {

    }

    @Override
    public void ErrorHandle(int errCode) {

    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel goes back the same way as the system back key, so the keyboard is also
                // hidden.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        com.lantarix.SterenRouter.network.net.util.Utils.hideSoft(this);
    }

    @Override
    public void setSysTimeZoneSuccess() {
        hideSaveDialog();
        // Success leaves through onBackPressed, which also hides the keyboard.
        onBackPressed();
    }

    @Override
    public void setSysTimeZoneFailed(int errCode) {
        // On failure the screen stays open so another row can be tried, but mMeshTimeZone already
        // holds the rejected values.
        hideSaveDialog();
    }

    public class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        private ArrayList<TimezoneListBean.TimezoneBean> searchList;
        private ItemClick itemClick;

        /**
         * Only the list reference is swapped in, not its contents, and every row is redrawn.
         */
        private void update(ArrayList<TimezoneListBean.TimezoneBean> searchList) {
            this.searchList = searchList;
            notifyDataSetChanged();
        }

        @Override
        public Adapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_timezone_search, parent, false);
            Holder holder = new Holder(rootView);
            return holder;
        }

        @Override
        public void onBindViewHolder(final Adapter.Holder holder, final int position) {
            holder.tvTimeZoneLocation.setText(searchList.get(position).location);
            // A new listener is set on each bind. It reads getAdapterPosition at click time, so it
            // uses the row's current position rather than the one captured at bind.
            holder.tvTimeZoneLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The placeholder is detected by comparing the shown text with the "none"
                    // string. A real location with exactly that text would also be ignored.
                    if (!getString(R.string.mesh_timezone_none).equals(holder.tvTimeZoneLocation.getText().toString())) {
                        // itemClick must be set before any row is clicked; onCreate sets it right
                        // after creating the adapter.
                        itemClick.onItemClick(searchList.get(holder.getAdapterPosition()));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            if (searchList == null) {
                // searchList stays null until the first update, so the list shows no rows until
                // onResume or a text change fills it.
                return 0;
            } else {
                return searchList.size();
            }
        }

        public void setItemClick(ItemClick itemClick) {
            this.itemClick = itemClick;
        }

        public class Holder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_timezone_location)
            TextView tvTimeZoneLocation;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Parses timezone.json once, then picks a list by language code. Any unlisted code, for
     * example "en" or "ja", falls through to the English list. language must be non-null, because
     * a switch on a null String throws; onResume sets it just before calling this.
     */
    private List<TimezoneListBean.TimezoneBean> getTimezoneList() {
        LogUtil.i(TAG, "language=" + language);
        if (timezoneListBean == null) {
            String timeZoneJsonText = getJson("timezone.json", context);
            timezoneListBean = new Gson().fromJson(timeZoneJsonText, TimezoneListBean.class);
        }
        switch (language) {
            case "tw":
                return timezoneListBean.getTw();
            case "zh":
                return timezoneListBean.getCn();
            case "ru":
                return timezoneListBean.getRu();
            case "de":
                return timezoneListBean.getDe();
            case "es":
                return timezoneListBean.getEs();
            case "id":
                return timezoneListBean.getId();
            case "it":
                return timezoneListBean.getIt();
            case "ko":
                return timezoneListBean.getKo();
            case "ro":
                return timezoneListBean.getRo();
            case "tr":
                return timezoneListBean.getTr();
            case "pl":
                return timezoneListBean.getPl();
            case "br":
                return timezoneListBean.getBr();
            case "fr":
                return timezoneListBean.getFr();
            case "hu":
                return timezoneListBean.getHu();
            case "cz":
                return timezoneListBean.getCz();
            default:
                return timezoneListBean.getEn();
        }
    }

    /**
     * Reads an asset line by line and joins the lines without separators, which leaves valid JSON
     * intact. On an IOException it prints the trace and returns whatever was read, possibly an
     * empty string.
     */
    public String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            try {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                // The reader is closed even when a read throws.
                bf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * This is the callback from adapter rows to the activity. It receives the tapped bean from the
     * adapter's current list.
     */
    public interface ItemClick {
        void onItemClick(TimezoneListBean.TimezoneBean searchBean);
    }
}
