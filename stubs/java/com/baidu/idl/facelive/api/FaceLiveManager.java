package com.baidu.idl.facelive.api;

import com.baidu.idl.facelive.api.entity.FaceLiveConfig;

/**
 * Stand-in for the face SDK's liveness manager (the SDK can't be had): it keeps the config that
 * the next capture would use; no capture runs here.
 */
public class FaceLiveManager {

    private static final FaceLiveManager INSTANCE = new FaceLiveManager();

    public FaceLiveConfig faceConfig;

    public static FaceLiveManager getInstance() {
        return INSTANCE;
    }

    public void setFaceConfig(FaceLiveConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
