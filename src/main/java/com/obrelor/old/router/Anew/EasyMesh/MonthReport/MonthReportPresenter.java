/*
 * Fetches monthly report data for a device serial number with NoHttp GET requests, parses each
 * JSON reply with Gson and hands the result to the view. getYearAndMonth loads the list of months
 * that have reports and delivers it through setSelectLabels. getReport loads one month's report
 * and delivers it through showReport. Every failure path (empty input, a failed request, a parse
 * error or a code other than "0") ends in showFail(0), so the view cannot tell them apart.
 */
package com.obrelor.old.router.Anew.EasyMesh.MonthReport;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obrelor.old.router.Anew.base.BaseModel;
import com.obrelor.old.router.nohttp.HttpListener;
import com.obrelor.old.router.nohttp.HttpResponseListener;
import com.obrelor.router.network.net.util.LogUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

public class MonthReportPresenter  extends BaseModel implements MonthReport.IPresenter {
    /**
     * View that receives every result; it is set once in the constructor and never replaced.
     */
    MonthReport.IView mView;


    public MonthReportPresenter(MonthReport.IView view){
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getReport(String sn, String month) {
        LogUtil.d("resssssss****", "sn:" + sn + ",month:" + month);
        // An empty serial or month stops here with a failure, and no request is sent.
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(month)) {
            mView.showFail(0);
            return;
        }
        Request<JSONObject> req = NoHttp.createJsonObjectRequest("https://report.cloud.example/tdwifi-monthly-report-api/show/v1", RequestMethod.GET);
        // Connect and read timeouts are each 5 * 1000 = 5000 ms.
        req.setConnectTimeout(5 * 1000);
        req.setReadTimeout(5 * 1000);
        req.add("sn", sn);
        // The month argument is sent under the query key "date".
        req.add("date", month);
        NoHttp.getRequestQueueInstance().add(0, req, new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                LogUtil.d("resssssss", response.get().toString());
                try {
                    Gson gson = new Gson();
                    MonthBean monthBean = gson.fromJson(response.get().toString(), MonthBean.class);
                    // Only code "0" counts as success. A reply without a code makes equals throw,
                    // and the catch below turns that into showFail(0).
                    if (monthBean.code.equals("0")) {
                        mView.showReport(monthBean);
                    } else {
                        mView.showFail(0);
                    }
                } catch (Exception e) {
                    LogUtil.d("get fail", e.getMessage());
                    mView.showFail(0);
                }

            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                LogUtil.d("resssssss----", response.toString());
                mView.showFail(0);

            }
        }));

    }

    @Override
    public void getYearAndMonth(String sn) {
        if (TextUtils.isEmpty(sn)) {
            mView.showFail(0);
            return;
        }
        Request<JSONObject> req = NoHttp.createJsonObjectRequest("https://report.cloud.example/tdwifi-monthly-report-api/show/dates/v1", RequestMethod.GET);
        req.setConnectTimeout(5 * 1000);
        req.setReadTimeout(5 * 1000);
        req.add("sn", sn);
        // Uses the same queue, request id 0 and timeouts as getReport. Only the endpoint, the
        // single sn parameter and the target bean differ.
        NoHttp.getRequestQueueInstance().add(0, req, new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                LogUtil.d("remmmmmmmmmmm", response.get().toString());
                try {
                    Gson gson = new Gson();
                    MonthSelectBean labels = gson.fromJson(response.get().toString(), MonthSelectBean.class);
                    // Success again depends on code "0"; a null code falls into the catch below.
                    if (labels.code.equals("0")) {
                        LogUtil.d("remmmmmmmmmmm", "" + labels);
                        mView.setSelectLabels(labels);
                    } else {
                        mView.showFail(0);
                    }
                } catch (Exception e) {
                    mView.showFail(0);

                }

            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                LogUtil.d("remmmmmmmm----", response.toString());
                mView.showFail(0);

            }
        }));

    }
}
