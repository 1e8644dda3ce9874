/*
 * Shows the device's time zone label and system time and lets the user toggle a daylight flag.
 * While in the foreground, the screen polls the time zone through the presenter; each reply
 * replaces mMeshTimeZone and redraws through refreshView. Tapping the switch sends a copy of the
 * latest message with enable set to 1 or 0, and keeps the old value in previousEnable so a failed
 * save can roll back. Tapping the zone row opens the search screen with the current message. When
 * the message has no location, the label falls back to a per-language list parsed once from
 * timezone.json in assets.
 */
package com.obrelor.old.router.Anew.Mesh.MeshTimeZone;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.obrelor.old.router.Anew.Mesh.MeshTimeZone.search.MeshTimeZoneSearchActivity;
import com.obrelor.old.router.Anew.base.BaseActivity;
import com.obrelor.old.router.databinding.ActivityTimeZoneBinding;
import com.obrelor.resource.R;
import com.obrelor.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.obrelor.router.network.net.util.LogUtil;
import com.obrelor.router.network.net.util.Utils;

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

public class MeshTimezoneActivity extends BaseActivity<MeshTimezonePresenter> implements MeshTimezoneContract.View, View.OnClickListener {
    /**
     * True when the default locale's two-letter country code is in the list built in onCreate;
     * refreshView shows the daylight row only then.
     */
    private boolean isSupportDaylight;
    public static final String TIMEZONE = "timezone";
    /**
     * Latest time zone message; null until the first successful poll, then replaced on each poll
     * and on each switch tap.
     */
    private BasicInfo.MeshTimeZone mMeshTimeZone;
    /**
     * Handle for the polling timer; subscribed only while polling runs.
     */
    private Subscription subscription;
    /**
     * Enable value from just before the last switch tap, used by setDaylightFailed to restore it.
     */
    private int previousEnable;
    private ActivityTimeZoneBinding mBinding;
    /**
     * Label used when the message has no location; empty until refreshView runs.
     */
    private String defaultTime = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTimeZoneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.header.headerTitle.setText(R.string.mesh_timezone_title);
        mBinding.header.btnBack.setVisibility(View.VISIBLE);
        mBinding.header.btnBack.setOnClickListener(this);
        mBinding.switchBtn.setOnClickListener(this);
        mBinding.timezoneChoiceLayout.setOnClickListener(this);

        //判断支持夏令时的国家列表
        String country = Locale.getDefault().getCountry();
        // Must be assigned before getTimezoneList, whose switch reads it.
        language = Utils.getLanguageForPlugin();
        mSearchList = getTimezoneList();

        LogUtil.i(TAG, "国家码----" + country);
        String[] daylight = {"AL", "AD", "AM", "AT", "AZ", "BE", "BA", "BG", "BY", "CH", "CY", "CZ", "DE", "DK"
                , "EE", "ES", "FI", "FR", "GB", "GE", "GR", "HR", "HU", "IS", "IE", "IT", "KZ", "LV", "LI", "LT", "LU"
                , "MK", "MT", "MD", "MC", "ME", "NL", "NO", "PL", "PT", "RO", "RU", "RS", "SM", "SK", "SI", "SE", "TR", "UA", "VA", "XK"};


        // Exact, case-sensitive match via equals, so an empty country string matches nothing.
        isSupportDaylight = Arrays.asList(daylight).contains(country);
    }
    private TimezoneListBean timezoneListBean;
    /**
     * Zone entries for the current language; refreshView searches them by hour.
     */
    private List<TimezoneListBean.TimezoneBean> mSearchList = new ArrayList<>();

    private String language;

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.obrelor.old.router.R.id.btn_back) {
            onBackPressed();

        } else if (i == com.obrelor.old.router.R.id.switch_btn) {
            showSaveDialog();
            // Saved before the rebuild so a failed save can put it back.
            previousEnable = mMeshTimeZone.getEnable();
            // Builds a new message from the current one with only enable changed; a checked switch
            // gives 1, unchecked gives 0.
            mMeshTimeZone = BasicInfo.MeshTimeZone.newBuilder().mergeFrom(mMeshTimeZone).setEnable(mBinding.switchBtn.isChecked() ? 1 : 0).build();
            presenter.setTimezone(mMeshTimeZone);

        } else if (i == com.obrelor.old.router.R.id.timezone_choice_layout) {
            toNextActivity(MeshTimeZoneSearchActivity.class);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is closed by the first reply, whether success or failure.
        showLoadingDialog();
        // Restarted on each resume because onPause stops it.
        circleRequest();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling in the background; the field is kept, but once it is unsubscribed the
        // guard in circleRequest lets a new timer start on resume.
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

    private void circleRequest() {
        // Prevents a second timer while one is still running.
        if (subscription != null && !subscription.isUnsubscribed()) {
            return;
        }

        // 每 2 秒轮询一次时区信息
        subscription = Observable.interval(0, 2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long number) {
                        presenter.getTimezone();
                    }
                });
    }


    @Override
    protected void initPresenter() {
        presenter = new MeshTimezonePresenter(this);
    }

    @Override
    public void toNextActivity(Class clazz) {
        // Does nothing until a first message has arrived.
        if (mMeshTimeZone != null) {
            Bundle bundle = new Bundle();
            // Fills an empty location with the label shown here so the next screen gets the same
            // text; the filled copy also replaces mMeshTimeZone.
            if (TextUtils.isEmpty(mMeshTimeZone.getLocation())) {
                mMeshTimeZone = mMeshTimeZone.toBuilder().setLocation(defaultTime).build();

            }
            bundle.putSerializable(TIMEZONE, mMeshTimeZone);
            Intent intent = new Intent(mContext, clazz);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void setPresenter(MeshTimezoneContract.Presenter presenter) {

    }

    @Override
    public void getTimezoneSuccess(BasicInfo.MeshTimeZone meshTimeZone) {
        hideLoadingDialog();
        // Stored even while finishing, so later taps use the newest data.
        mMeshTimeZone = meshTimeZone;

        if (!isFinishing()) {
            refreshView();
        }
    }

    @Override
    public void getTimezoneFailed(int errCode) {
        hideLoadingDialog();
        if (!isFinishing()) {
            // A failed poll hides only the daylight row; the rest keeps its previous content.
            mBinding.daylightLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setDaylightSuccess() {
        hideSaveDialog();
    }

    @Override
    public void setDaylightFailed(int errCode) {
        hideSaveDialog();
        if (!isFinishing()) {
            // Restores the value from before the tap (a poll may already have reset the switch),
            // so the next send matches the screen.
            mBinding.switchBtn.setChecked(previousEnable == 1);
            mMeshTimeZone = BasicInfo.MeshTimeZone.newBuilder().mergeFrom(mMeshTimeZone).setEnable(previousEnable).build();
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    private void refreshView() {
        mBinding.layout.setVisibility(View.VISIBLE);
        LogUtil.i(TAG, "----hasEnable" + mMeshTimeZone.hasEnable() + isSupportDaylight);
        // Both must hold: the message must carry an enable field and the locale must be in the
        // list.
        if (mMeshTimeZone.hasEnable() && isSupportDaylight) {
            mBinding.daylightLayout.setVisibility(View.VISIBLE);
            mBinding.switchBtn.setChecked(mMeshTimeZone.getEnable() == 1);
        } else {
            mBinding.daylightLayout.setVisibility(View.GONE);
        }
        // Reset on each refresh so a label matched from an earlier reply does not persist.
        defaultTime = getString(R.string.mesh_timezone_set);
        if (TextUtils.isEmpty(mMeshTimeZone.getLocation())) {
            // Example: with no location and tzHour 8, the first entry whose tzHour is 8 supplies
            // the label; tzMin is not compared, and with no match the string resource stays.
            int hour = mMeshTimeZone.getTzHour();
            if (mSearchList != null) {
                for (TimezoneListBean.TimezoneBean timezoneBean : mSearchList) {
                    if (timezoneBean.getTzHour() == hour) {
                        defaultTime = timezoneBean.getLocation();
                        break;
                    }
                }
            }

        }

        mBinding.tvTimezoneLocation.setText(TextUtils.isEmpty(mMeshTimeZone.getLocation()) ?
                defaultTime : mMeshTimeZone.getLocation());
        mBinding.tvTime.setText(mMeshTimeZone.getSystime());

    }

    private List<TimezoneListBean.TimezoneBean> getTimezoneList() {
        LogUtil.i(TAG, "language=" + language);
        // Parsed once and cached; later calls only pick a language list.
        if (timezoneListBean == null) {
            Gson gson = new Gson();
            timezoneListBean = gson.fromJson(getJson("timezone.json", mContext), TimezoneListBean.class);
        }
        switch (language) {
            case "zh":
                return timezoneListBean.getCn();
            case "tw":
                return timezoneListBean.getTw();
            case "fr":
                return timezoneListBean.getFr();
            case "de":
                return timezoneListBean.getDe();
            case "it":
                return timezoneListBean.getIt();
            case "es":
                return timezoneListBean.getEs();
            case "ru":
                return timezoneListBean.getRu();
            case "tr":
                return timezoneListBean.getTr();
            case "pl":
                return timezoneListBean.getPl();
            case "ro":
                return timezoneListBean.getRo();
            case "hu":
                return timezoneListBean.getHu();
            case "cz":
                return timezoneListBean.getCz();
            case "br":
                return timezoneListBean.getBr();
            case "ko":
                return timezoneListBean.getKo();
            case "id":
                return timezoneListBean.getId();
            case "en":
            // "en" and any unlisted language share the English list.
            default:
                return timezoneListBean.getEn();
        }
    }

    /**
     * Reads an asset file as one string, joining lines with no separator; on IOException it prints
     * the trace and returns whatever was read, possibly an empty string.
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
                // The finally block closes the reader even when readLine throws.
                bf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
