// Stand-in for the Aliyun OSS Android SDK (com.alibaba.sdk.android.oss), written from the project's call sites.
// Only what com.obrelor.home.OssUtil needs.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
