/*
 * Shows and edits the time zone of a mesh device. From resume to pause it asks the presenter for
 * the current MeshTimeZone every two seconds. Each reply replaces mMeshTimeZone and redraws the
 * location, the system time and, where allowed, the daylight-saving switch. Toggling the switch
 * sends a modified copy through presenter.setTimezone and keeps the previous enable value so that
 * a failure can roll back. The bundled timezone.json asset is parsed once and filtered by app
 * language, and it supplies a location name when the device reports none.
 */
package com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.Mesh.MeshTimeZone.search.MeshTimeZoneSearchActivity;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseActivity;
import com.lantarix.SterenRouter.app.util.Utils;
import com.lantarix.SterenRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lantarix.SterenRouter.network.net.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MeshTimezoneActivity extends BaseActivity<MeshTimezonePresenter> implements MeshTimezoneContract.View {
    /**
     * Bundle key under which toNextActivity hands the MeshTimeZone message to the next screen.
     */
    public static final String TIMEZONE = "timezone";

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_timezone_location)
    TextView tvTimeZoneLocation;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.switch_btn)
    ToggleButton switchDaylightBtn;
    @Bind(R.id.layout)
    LinearLayout allLayout;
    @Bind(R.id.daylight_layout)
    RelativeLayout daylightLayout;

    /**
     * Last message from the device, or the last one sent by the switch; it stays null until the
     * first successful poll, and every poll reply overwrites it.
     */
    private BasicInfo.MeshTimeZone mMeshTimeZone;
    /**
     * Fallback location text, empty until refreshView sets it to the prompt string or to a list
     * location that matches the device's hour offset.
     */
    private String defaultTime = "";

    private TimezoneListBean timezoneListBean;
    private String language;
    private List<TimezoneListBean.TimezoneBean> mSearchList = new ArrayList<>();

    /**
     * Together with hasEnable, this decides whether refreshView shows the daylight row.
     */
    private boolean isSupportDaylight;
    private Subscription subscription;
    /**
     * Enable value from before the latest switch tap, restored by setDaylightFailed.
     */
    private int previousEnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_zone);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.mesh_timezone_title);
        btnBack.setVisibility(View.VISIBLE);
        String countryName = Locale.getDefault().getCountry();
        language = Utils.getLanguageForPlugin();
        // getTimezoneList reads language, so language has to be assigned on the line above first.
        mSearchList = getTimezoneList();
        LogUtil.i(className, "国家码----" + countryName);
        // Matches the locale's country code against a fixed list; for example "DE" gives true and
        // "US" gives false.
        isSupportDaylight = Arrays.asList("AL", "AD", "AM", "AT", "AZ", "BE", "BA", "BG", "BY", "CH", "CY", "CZ", "DE",
                "DK", "EE", "ES", "FI", "FR", "GB", "GE", "GR", "HR", "HU", "IS", "IE", "IT", "KZ", "LV", "LI",
                "LT", "LU", "MK", "MT", "MD", "MC", "ME", "NL", "NO", "PL", "PT", "RO", "RU", "RS", "SM", "SK", "SI", "SE", "TR", "UA",
                "VA", "XK").contains(countryName);
    }

    @OnClick({R.id.btn_back, R.id.switch_btn, R.id.timezone_choice_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.switch_btn:
                // The toggle has already flipped when this runs, so isChecked is the requested
                // state, and the old enable value is saved before mMeshTimeZone is replaced. For
                // example, with enable 0 and the switch turned on, previousEnable becomes 0 and
                // the message sent carries enable 1 with all other fields kept.
                showSaveDialog();
                previousEnable = mMeshTimeZone.getEnable();
                mMeshTimeZone = BasicInfo.MeshTimeZone.newBuilder().mergeFrom(mMeshTimeZone).setEnable(switchDaylightBtn.isChecked() ? 1 : 0).build();
                presenter.setTimezone(mMeshTimeZone);
                break;
            case R.id.timezone_choice_layout://点击进入时区选择界面
                toNextActivity(MeshTimeZoneSearchActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog stays up until the first poll reply, whether success or failure,
        // hides it.
        showLoadingDialog();
        circleRequest();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is in the background; onResume starts it again.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * Starts a poll only when no live subscription exists, so repeated onResume calls never stack
     * timers. interval(0, 2, SECONDS) fires at once and then every two seconds, and each tick
     * calls presenter.getTimezone.
     */
    private void circleRequest() {
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription = Observable.interval(0, 2, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            presenter.getTimezone();
                        }
                    });
        }
    }

    @Override
    protected void initViews() {
        // Creates the presenter that polling and the switch use; setPresenter below leaves this
        // field untouched.
        presenter = new MeshTimezonePresenter(this);
    }

    @Override
    public void setPresenter(MeshTimezoneContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class c) {
        Bundle bundle = new Bundle();
        // When the device reports no location, the defaultTime chosen by refreshView is written in
        // before the message is passed on, so the next screen receives the name shown here.
        if (TextUtils.isEmpty(mMeshTimeZone.getLocation()))
            mMeshTimeZone = mMeshTimeZone.toBuilder().setLocation(defaultTime).build();
        bundle.putSerializable(TIMEZONE, mMeshTimeZone);
        Intent intent = new Intent(context, c);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }


    @Override
    public void getTimezoneSuccess(BasicInfo.MeshTimeZone responseBean) {
        hideLoadingDialog();
        // The reply is stored even while the activity is finishing, but views are only touched
        // when it is not.
        mMeshTimeZone = responseBean;
        if (!isFinishing()) {
            refreshView();
        }
    }

    @Override
    public void getTimezoneFailed(int errorcode) {
        hideLoadingDialog();
        if (!isFinishing()) {
            // A failed poll hides only the daylight row; the last location and time stay on
            // screen.
            daylightLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void setDaylightSuccess() {
        // Nothing is redrawn here; the next poll reply brings the device's state back into the
        // views.
        hideSaveDialog();
    }

    @Override
    public void setDaylightFailed(int errorcode) {
        hideSaveDialog();
        if (!isFinishing()) {
            //setDaylight failed
            switchDaylightBtn.setChecked(previousEnable == 1);
            mMeshTimeZone = BasicInfo.MeshTimeZone.newBuilder().mergeFrom(mMeshTimeZone).setEnable(previousEnable).build();
        }
    }

    private void refreshView() {
        allLayout.setVisibility(View.VISIBLE);
        LogUtil.i(className, "----hasEnable" + mMeshTimeZone.hasEnable() + isSupportDaylight);
        if (mMeshTimeZone.hasEnable() && isSupportDaylight) {
            daylightLayout.setVisibility(View.VISIBLE);
            // Enable value 1 means checked; any other value, 0 included, leaves the switch off.
            switchDaylightBtn.setChecked(mMeshTimeZone.getEnable() != 1 ? false : true);
        } else {//如果不支持夏/令制，则不做显示
            daylightLayout.setVisibility(View.GONE);
        }

        //默认显示提示文案
        defaultTime = getString(R.string.mesh_timezone_set);

        // With no location from the device, the first list entry whose tzHour equals the device's
        // hour offset supplies the name, and tzMin is not compared. For example, tzHour 1 picks
        // the first entry with tzHour 1 even when several share that hour. With no match, the
        // prompt string stays.
        if (TextUtils.isEmpty(mMeshTimeZone.getLocation())) {
            int comPareTime = mMeshTimeZone.getTzHour();
            if (mSearchList != null) {
                for (TimezoneListBean.TimezoneBean bean : mSearchList) {
                    if (bean.tzHour == comPareTime) {
                        defaultTime = bean.getLocation();
                        break;
                    }
                }
            }
        }
        tvTimeZoneLocation.setText(TextUtils.isEmpty(mMeshTimeZone.getLocation()) ? defaultTime : mMeshTimeZone.getLocation());
        tvTime.setText(mMeshTimeZone.getSystime());
    }

    /**
     * Parses the asset only on the first call and caches it in timezoneListBean, then picks the
     * list for the current language code. Codes not handled below fall back to the English list.
     * The result is null when the JSON lacks that key, which refreshView checks.
     */
    private List<TimezoneListBean.TimezoneBean> getTimezoneList() {
        LogUtil.i(className, "language=" + language);
        if (timezoneListBean == null) {
            String timezone = getJson("timezone.json", context);
            timezoneListBean = new Gson().fromJson(timezone, TimezoneListBean.class);
        }
        List<TimezoneListBean.TimezoneBean> searchList;
        switch (language) {
            case "zh":
                searchList = timezoneListBean.getCn();
                break;
            case "tw":
                searchList = timezoneListBean.getTw();
                break;
            case "br":
                searchList = timezoneListBean.getBr();
                break;
            case "de":
                searchList = timezoneListBean.getDe();
                break;
            case "es":
                searchList = timezoneListBean.getEs();
                break;
            case "fr":
                searchList = timezoneListBean.getFr();
                break;
            case "hu":
                searchList = timezoneListBean.getHu();
                break;
            case "id":
                searchList = timezoneListBean.getId();
                break;
            case "it":
                searchList = timezoneListBean.getIt();
                break;
            case "ko":
                searchList = timezoneListBean.getKo();
                break;
            case "pl":
                searchList = timezoneListBean.getPl();
                break;
            case "ru":
                searchList = timezoneListBean.getRu();
                break;
            case "ro":
                searchList = timezoneListBean.getRo();
                break;
            case "tr":
                searchList = timezoneListBean.getTr();
                break;
            case "cz":
                searchList = timezoneListBean.getCz();
                break;
            default:
                searchList = timezoneListBean.getEn();
        }
        return searchList;
    }

    /**
     * 传入文件名就可以返回文件的内容
     */
    public String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
}
