/*
 * Checks feedback text and contact, then sends them with the picture paths and the current
 * username through NoHttpRequestManager, showing the view's progress dialog while the request
 * runs. A response counts as success only when its error field equals a fixed success string;
 * anything else shows a failure toast. getIp and onFailed share the FeedBackIP preferences: getIp
 * caches a URL built from a resolved host address under the key ip, and a failed submission
 * removes that entry.
 */
package com.lantarix.SterenRouter.app.activity.Anew.FeedBack;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lantarix.SterenRouter.app.R;
import com.lantarix.SterenRouter.app.activity.Anew.base.BaseModel;
import com.lantarix.SterenRouter.app.nohttp.HttpListener;
import com.lantarix.SterenRouter.app.nohttp.NoHttpRequestManager;
import com.lantarix.SterenRouter.app.util.DetectedDataValidation;
import com.lantarix.SterenRouter.app.view.CustomToast;
import com.lantarix.SterenRouter.app.view.ImageToast;
import com.lantarix.SterenRouter.network.net.data.ICompletionListener;
import com.lantarix.SterenRouter.network.net.data.protocal.BaseResult;
import com.lantarix.SterenRouter.network.net.util.LogUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackPresenter extends BaseModel implements FeedBackContract.Presenter {
    FeedBackContract.View view;
    private InetAddress ip;

    /**
     * Registers itself with the view straight away, so the view holds its presenter as soon as
     * construction finishes.
     */
    public FeedBackPresenter(FeedBackContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {


    }

    @Override
    public void pause() {

    }

    @Override
    public void feedback(String content,String contact,ArrayList<String> pictures) {
        // The checks run in order and only the first failing one shows its toast; empty content is
        // caught here before the content validator runs.
        if (content.equals("")) {
            CustomToast.ShowCustomToast(R.string.profile_feedback_empty_info_tip);
        }else if (!DetectedDataValidation.VerifyFeedbackContent(content)){
            CustomToast.ShowCustomToast(R.string.feedback_invalid_length);
        } else if (!DetectedDataValidation.VerifyFeedbackContact(contact)) {
            CustomToast.ShowCustomToast(R.string.profile_feedback_contact_invalid_length);
        } else {
            // The dialog is shown before the request and dismissed in both callbacks, so any
            // request that completes closes it.
            view.showFbDialog();
            NoHttpRequestManager.requestUploadPictureFb(mContext, "-1", mApp.getUsername(), content, contact, pictures, new HttpListener<JSONObject>() {
                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    LogUtil.e("response",response.toString());
                    view.dismissFbDialog();
                    JSONObject jsonObject = response.get();
                    // Stays empty when the response has no error field, which then falls through
                    // to the failure toast.
                    String error = "";
                    try {
                        error = jsonObject.getString("error");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (error.equals("成功")){
                        Log.i("feedback"," on response String"+response.toString());

                        ImageToast.CreateImageToast(mContext,R.mipmap.ic_feedback_success,
                                mApp.getString(R.string.profile_feedback_complete)).show();
                        view.feedbackSuccess();
                    }else{
                        CustomToast.ShowCustomToast(R.string.profile_feedback_failed);
                    }
                }

                @Override
                public void onFailed(int what, Response<JSONObject> response) {
                    LogUtil.e("error_response",response.toString());
                    view.dismissFbDialog();
                    CustomToast.ShowCustomToast(R.string.profile_feedback_failed);
                    // Dropping the cached address makes the next getIp call resolve the host
                    // again.
                    SharedPreferences sharedPreferences = mContext.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove("ip");
                    editor.apply();
                }
            });
        }
    }


    @Override
    public void getIp() {
        final SharedPreferences sharedPreferences = mContext.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE);
        // Resolution runs only when no address is cached; an existing entry is never refreshed
        // here.
        if (!sharedPreferences.contains("ip")){
            // Carries the result out of the worker thread; it stays null if the lookup throws or
            // has not finished.
            final AtomicReference<InetAddress> resolved = new AtomicReference<InetAddress>();
            Thread thread = new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        resolved.set(InetAddress.getByName("feedback-service.example"));
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
            try {
                // Blocks the calling thread for up to three seconds; if resolution is still
                // running, ip is read as null.
                thread.join(3000);
                ip = resolved.get();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Nothing is stored when resolution failed or timed out, so contains still returns
                // false and a later call tries again.
                if(ip != null) {
                    editor.putString("ip", "http://" + ip.getHostAddress() + ":1024/data/lua");
                }
                editor.apply();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public void upLoadLog() {
        // Sends the diagnostic log upload request; both callbacks are empty, so success and
        // failure are ignored.
        mRequestService.GetDiagLogUpload(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {

            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

}
