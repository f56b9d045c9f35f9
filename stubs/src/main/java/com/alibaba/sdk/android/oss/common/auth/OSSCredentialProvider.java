// Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk, not served): stores objects in a local folder instead of the cloud; called members only.
package com.alibaba.sdk.android.oss.common.auth;

/** Supplies credentials for each request. */
public interface OSSCredentialProvider {
    OSSFederationToken getFederationToken();
}
