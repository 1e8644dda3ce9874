/*
 * Singleton front end for the cloud calls. Each method reads the stored cloud URL and returns at
 * once when that URL is blank. Otherwise it gets an ICloudService from RetrofitManager, subscribes
 * on the IO scheduler, and delivers results to the given BaseObserver on the Android main thread.
 */
package com.obrelor.old.router.retrofit;

import com.blankj.utilcode.util.StringUtils;
import com.obrelor.router.network.net.data.FirmwareNewPlate;
import com.obrelor.router.network.net.util.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class RequestMger {

    private static RequestMger mger;

    /**
     * Creates the single instance on first use, checking again under the class lock so that racing
     * first calls do not each build one.
     */
    public static RequestMger getInstance(){
        if (mger == null){
            synchronized (RequestMger.class){
                if (mger == null){
                    mger = new RequestMger();
                }
            }
        }

        return mger;
    }

    public void queryNewPlateVersion(List<FirmwareNewPlate> item, BaseObserver<BaseResponse<FirmwareVersion>> observer){
        String cloudUrl = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "cloudUrl");
        // isTrimEmpty treats null, empty and whitespace-only values as blank. In that case nothing
        // is subscribed, so the observer receives neither onSuccess nor onFailure.
        if(StringUtils.isTrimEmpty(cloudUrl)) return;
        // getCloudService reads the same stored URL again to build its base URL, so the check
        // above covers the URL that is actually used.
        RetrofitManager.getCloudService().queryNewPlateVersion(item)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    /**
     * mesh_id is passed through unchanged as the query parameter.
     */
    public void getSharedAccount(String mesh_id, BaseObserver<BaseResponse<SharedAccountBean>> observer){
        String cloudUrl = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "cloudUrl");
        if(StringUtils.isTrimEmpty(cloudUrl)) return;
        RetrofitManager.getCloudService().getSharedAccount(mesh_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The untyped BaseResponse leaves data unparsed into any specific type, so callers can only
     * rely on code and msg.
     */
    public void addSharedAccount(SharedOption body, BaseObserver<BaseResponse> observer){
        String cloudUrl = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "cloudUrl");
        if(StringUtils.isTrimEmpty(cloudUrl)) return;
        RetrofitManager.getCloudService().addSharedAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void delSharedAccount(SharedOption body, BaseObserver<BaseResponse> observer){
        String cloudUrl = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "cloudUrl");
        if(StringUtils.isTrimEmpty(cloudUrl)) return;
        RetrofitManager.getCloudService().delSharedAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses the same guard and threading as the other calls. The reply maps string keys to lists of
     * strings.
     */
    public void getPushModels(BaseObserver<BaseResponse<Map<String, List<String>>>> observer){
        String cloudUrl = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "cloudUrl");
        if(StringUtils.isTrimEmpty(cloudUrl)) return;
        RetrofitManager.getCloudService().getPushModels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
