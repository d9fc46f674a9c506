package com.baidu.idl.facelive.api.entity;

/**
 * Stand-in for the face SDK's capture config (the SDK can't be had). No capture runs here, so the
 * quality limits are taken and dropped; the liveness kind and its values are kept.
 */
public class FaceLiveConfig {
    public FaceLivenessType livenessType;
    public LivenessValueModel livenessValueModel;

    public void setShowResultView(boolean showResultView) {
    }

    public void setBlurnessValue(float value) {
    }

    public void setBrightnessValue(float value) {
    }

    public void setBrightnessMaxValue(float value) {
    }

    public void setOcclusionLeftEyeValue(float value) {
    }

    public void setOcclusionRightEyeValue(float value) {
    }

    public void setOcclusionNoseValue(float value) {
    }

    public void setOcclusionMouthValue(float value) {
    }

    public void setOcclusionLeftContourValue(float value) {
    }

    public void setOcclusionRightContourValue(float value) {
    }

    public void setOcclusionChinValue(float value) {
    }

    public void setHeadPitchValue(int value) {
    }

    public void setHeadYawValue(int value) {
    }

    public void setHeadRollValue(int value) {
    }

    /**
     * A fresh model on every call, so values of an earlier attempt never pile up.
     */
    public LivenessValueModel getLivenessValueModel(FaceLivenessType type) {
        return new LivenessValueModel();
    }

    public void setFaceLivenessType(FaceLivenessType type, LivenessValueModel model) {
        this.livenessType = type;
        this.livenessValueModel = model;
    }
}
