package com.tencent.bugly.beta;

/**
 * Stand-in for Bugly's upgrade strategy: the fields the app reads.
 */
public class UpgradeInfo {
    public String id;
    public String title;
    public String newFeature;
    public long publishTime;
    /** 0 test, 1 release. */
    public int publishType;
    /** 1 suggested, 2 forced, 3 manual. */
    public int upgradeType;
    public int popTimes;
    public long popInterval;
    public int versionCode;
    public String versionName;
    public String apkMd5;
    public String apkUrl;
    public long fileSize;
}
