// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), written from the project's call sites.
// Only the members com.obrelor.home.OssUtil needs (asyncPutObject, presignPublicObjectURL). No network: the
// objects are kept in this process's memory, and each upload is answered on a background thread.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OSSClient {

    private static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();

    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
    }

    public void asyncPutObject(PutObjectRequest request,
                               OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread(() -> {
            if (!(credentialProvider instanceof OSSStsTokenCredentialProvider)
                    || ((OSSStsTokenCredentialProvider) credentialProvider).getSecurityToken() == null
                    || ((OSSStsTokenCredentialProvider) credentialProvider).getSecurityToken().isEmpty()) {
                callback.onFailure(request, null, new ServiceException(403, "InvalidSecurityToken"));
                return;
            }
            if (request.getUploadData() == null) {
                callback.onFailure(request, new ClientException("no data to upload"), null);
                return;
            }
            OBJECTS.put(request.getBucketName() + "/" + request.getObjectKey(), request.getUploadData());
            callback.onSuccess(request, new PutObjectResult());
        }, "oss-put").start();
    }

    public String presignPublicObjectURL(String bucketName, String objectKey) {
        String host = endpoint.replaceFirst("^https?://", "");
        return "https://" + bucketName + "." + host + "/" + objectKey;
    }
}
