/*
 * Plain mutable settings holder with public fields and matching getters, and no checks on any
 * value. LivenessParamsBuilder.build writes the fields directly, and callers read them through the
 * getters.
 */
package app.client.module.user.realname;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.List;

/**
 * Settings of one face capture: the image quality limits, the liveness kind (0 colour with
 * actions, 1 actions with a random count, 2 silent), the face service's plan and control levels,
 * and the comparison score that counts as the same person. Built by LivenessParamsBuilder.
 */
public class LivenessParams {
    /**
     * LivenessParamsBuilder sets this to 0.5.
     */
    public float blurness;
    /**
     * LivenessParamsBuilder sets this lower brightness limit to 40; the upper limit on the next
     * line is set to 220.
     */
    public float brightness;
    public float brightnessMax;
    /**
     * LivenessParamsBuilder sets each of the seven occlusion limits for the face regions to 0.8.
     */
    public float occlusionLeftEye;
    public float occlusionRightEye;
    public float occlusionNose;
    public float occlusionMouth;
    public float occlusionLeftContour;
    public float occlusionRightContour;
    public float occlusionChin;
    /**
     * LivenessParamsBuilder sets pitch to 20, yaw to 18 and roll to 20.
     */
    public int headPitch;
    public int headYaw;
    public int headRoll;
    /**
     * LivenessParamsBuilder sets this to 0.
     */
    public int livenessType;
    /**
     * LivenessParamsBuilder fills a new ArrayList with Eye and then Mouth. The getter returns that
     * same list, so edits made through it change these settings.
     */
    public List<LivenessTypeEnum> actionList;
    public float livenessScore;
    /**
     * LivenessParamsBuilder sets this to 2.
     */
    public int actionRandomNumber;
    /**
     * LivenessParamsBuilder sets "0".
     */
    public String planId;
    /**
     * LivenessParamsBuilder sets this and livenessControl to "NORMAL".
     */
    public String qualityControl;
    public String livenessControl;
    /**
     * Uses the same 0-100 scale as FaceResult.score, and LivenessParamsBuilder sets it to 80.
     */
    public float scoreThreshold;

    public float getBlurness() {
        return blurness;
    }

    public float getBrightness() {
        return brightness;
    }

    public float getBrightnessMax() {
        return brightnessMax;
    }

    public float getOcclusionLeftEye() {
        return occlusionLeftEye;
    }

    public float getOcclusionRightEye() {
        return occlusionRightEye;
    }

    public float getOcclusionNose() {
        return occlusionNose;
    }

    public float getOcclusionMouth() {
        return occlusionMouth;
    }

    public float getOcclusionLeftContour() {
        return occlusionLeftContour;
    }

    public float getOcclusionRightContour() {
        return occlusionRightContour;
    }

    public float getOcclusionChin() {
        return occlusionChin;
    }

    public int getHeadPitch() {
        return headPitch;
    }

    public int getHeadYaw() {
        return headYaw;
    }

    public int getHeadRoll() {
        return headRoll;
    }

    public int getLivenessType() {
        return livenessType;
    }

    public List<LivenessTypeEnum> getActionList() {
        return actionList;
    }

    public float getLivenessScore() {
        return livenessScore;
    }

    public int getActionRandomNumber() {
        return actionRandomNumber;
    }

    public String getPlanId() {
        return planId;
    }

    public String getQualityControl() {
        return qualityControl;
    }

    public String getLivenessControl() {
        return livenessControl;
    }

    public float getScoreThreshold() {
        return scoreThreshold;
    }
}
