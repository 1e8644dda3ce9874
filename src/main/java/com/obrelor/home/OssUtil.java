package com.obrelor.home;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Uploads the feedback pictures/log and the user's avatar to Aliyun OSS with the STS token the
 * cloud hands out (getOSSToken). Written from its callers (FeedbackViewModel, PersonalCenterViewModel).
 */
public class OssUtil {

    private static final String ENDPOINT = "https://oss-cn-shenzhen.aliyuncs.com";
    private static final String BUCKET = "obrelor-app";

    private final OSSClient mOss;

    public OssUtil(Context context, String accessKeyId, String accessKeySecret, String securityToken) {
        mOss = new OSSClient(context, ENDPOINT,
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken));
    }

    /** Uploads one file's bytes; the callback gets its remote URL. */
    public void uploadByteArray(byte[] bytes, String path, OSSUploadHelperCallback callback) {
        List<byte[]> all = new ArrayList<>();
        all.add(bytes);
        uploadByteArray(all, Collections.singletonList(path), callback);
    }

    /**
     * Uploads the files one after another (bytes[i] read from paths[i]); the callback gets the
     * remote URLs in the same order, or the first failure.
     */
    public void uploadByteArray(List<byte[]> bytes, List<String> paths, OSSUploadHelperCallback callback) {
        upload(bytes, paths, 0, new ArrayList<>(), callback);
    }

    private void upload(List<byte[]> bytes, List<String> paths, int index, List<String> urls,
                        OSSUploadHelperCallback callback) {
        if (index >= bytes.size()) {
            callback.onSuccess(urls);
            return;
        }
        String key = "app/" + System.currentTimeMillis() + "_" + new File(paths.get(index)).getName();
        PutObjectRequest request = new PutObjectRequest(BUCKET, key, bytes.get(index));
        mOss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                urls.add(mOss.presignPublicObjectURL(BUCKET, request.getObjectKey()));
                callback.onProgres((index + 1) * 100 / bytes.size());
                upload(bytes, paths, index + 1, urls, callback);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                callback.onFailure(clientException, serviceException);
            }
        });
    }

    public interface OSSUploadHelperCallback {

        void onSuccess(List<String> allPath);

        void onSuccess(Map<String, String> allPathMap);

        void onSuccessben(List<OssAddBean> allossbean);

        void onFailure(ClientException clientException, ServiceException serviceException);

        void onProgres(int progress);
    }

    /** Named by the callback's onSuccessben; no caller reads its members. */
    public static class OssAddBean {
    }
}
