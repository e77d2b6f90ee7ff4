// Stand-in for the AMap location SDK (com.amap.api.location), which no registry here serves:
// the options of a location request (only those the app sets).
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        SignIn
    }

    /**
     * Of these settings only the cache flag is ever read; mode, purpose, once and once-latest are
     * stored but change nothing here, while the real SDK acts on them.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose locationPurpose;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean locationCacheEnable = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        this.onceLocationLatest = latest;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        this.locationCacheEnable = enable;
        return this;
    }

    boolean cacheEnabled() {
        return locationCacheEnable;
    }
}
