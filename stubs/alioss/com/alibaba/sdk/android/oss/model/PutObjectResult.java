// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), written from the project's call sites.
// Only what com.obrelor.home.OssUtil needs: the answer to a finished upload (OssUtil reads nothing from it).
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
}
