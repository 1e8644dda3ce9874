/*
 * Fetches data for the settings screen and hands each result to one view callback. The work mode
 * and the bound cloud account come through mRequestService from BaseModel, and the monthly report
 * dates come from an HTTP GET sent with NoHttp. The view passed to the constructor receives this
 * presenter at once through setPresenter. Work-mode fetches start through getWorkModeTask, which
 * resets the retry counter before the first request.
 */
package com.obrelor.old.router.Anew.EasyMesh.SettingBox;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obrelor.old.router.Anew.EasyMesh.MonthReport.MonthSelectBean;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.nohttp.HttpListener;
import com.obrelor.old.router.nohttp.HttpResponseListener;
import com.obrelor.router.network.net.data.ICompletionListener;
import com.obrelor.router.network.net.data.protocal.BaseResult;
import com.obrelor.router.network.net.data.protocal.body.Protocal0318Parser;
import com.obrelor.router.network.net.data.protocal.body.Protocal2343Parser;
import com.obrelor.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.obrelor.router.network.net.util.LogUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.json.JSONObject;

public class SettingBoxPresenter extends BaseModel implements SettingBoxContract.IPresenter {
    SettingBoxContract.IView mView;
    /**
     * Counts consecutive 4097 failures within one getWorkModeTask run; it is reset on success,
     * when giving up and at each new task.
     */
    private int currentGetWorkModeNum = 0;
    private List<Onhosts.DevicMarks> marksList;

    public SettingBoxPresenter(SettingBoxContract.IView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWorkModeTask() {
        currentGetWorkModeNum =0;
        getWorkMode();
    }

    @Override
    public void getWorkMode() {
        mRequestService.em_GetOperationMode(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                currentGetWorkModeNum =0;
                // The result is cast to Protocal2343Parser, so this call must be answered with
                // that parser type.
                Protocal2343Parser protocal = (Protocal2343Parser) result;
                mView.showWorkModeSuccess(protocal.getWorkMode().getMode());
            }

            @Override
            public void onFailure(int responseCode) {
                // On 4097 the counter goes 1, 2, 3 with a new request each time, and at the fourth
                // consecutive 4097 it is reset and the failure is reported, so one task sends up
                // to four requests. Any other code is reported at once without a retry.
                if (responseCode == 4097) {
                    currentGetWorkModeNum++;
                    if (currentGetWorkModeNum > 3) {
                        currentGetWorkModeNum = 0;
                        mView.showWorkModeFailed(responseCode);
                    }else {
                        getWorkMode();
                    }
                } else {
                    mView.showWorkModeFailed(responseCode);
                }
            }
        });
    }

    @Override
    public void getReport(String sn) {
        // An empty serial number skips the request and hides the report row through showMonthFail.
        if(TextUtils.isEmpty(sn))
        {
            mView.showMonthFail();
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://report.vendor.example/wifi-monthly-report-api/show/dates/v1", RequestMethod.GET);
        // Connect and read timeouts of 5000 ms each bound how long the request can take before
        // onFailed runs.
        request.setConnectTimeout(5000);
        request.setReadTimeout(5000);
        request.add("sn",sn);
        NoHttp.getRequestQueueInstance().add(0,request,new HttpResponseListener<>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                LogUtil.d("remmmmmmmmmmm",response.get().toString());
                try {
                    // Only code "0" with non-empty data counts as having reports. A missing code
                    // or data field makes the check throw, and the catch turns that into
                    // showMonthFail.
                    MonthSelectBean selectBean= new Gson().fromJson(response.get().toString(), MonthSelectBean.class);
                    if(selectBean.code.equals("0")&&!selectBean.data.isEmpty()){
                        mView.showMonthReport();
                    }
                    else {
                        mView.showMonthFail();
                    }
                }catch (Exception e){
                    mView.showMonthFail();
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                LogUtil.d("remmmmmmmm----",response.toString());
                // Any failed request, whatever its cause, hides the report row.
                mView.showMonthFail();
            }
        }));
    }

    /**
     * Asks for the cloud account bound to the router. An empty account and a failed request both
     * reach the view as an empty string, which setAccount treats as not master.
     */
    @Override
    public void getBindAccount() {
        mRequestService.requestCloudAccount(new ICompletionListener() {
         @Override
         public void onSuccess(BaseResult result) {
             Protocal0318Parser protocal303 = (Protocal0318Parser) result;
             if (!TextUtils.isEmpty(protocal303.account)) {
                 mView.setAccount(protocal303.account);
             } else {
                 mView.setAccount("");
             }

         }

         @Override
         public void onFailure(int responseCode) {
             LogUtil.i("--------responseCode", responseCode + "");
             mView.setAccount("");
         }
     });
    }
}
