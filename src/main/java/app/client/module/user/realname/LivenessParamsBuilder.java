package app.client.module.user.realname;

import android.content.Context;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds the face capture settings: blink and open the mouth, with colour liveness, normal
 * quality and liveness control, and a comparison score of 80 out of 100. The plan id set up for
 * this app at the face service is not part of this source.
 */
public class LivenessParamsBuilder {

    /**
     * The context is ignored; every builder gives the same settings.
     */
    public static LivenessParamsBuilder from(Context context) {
        return new LivenessParamsBuilder();
    }

    public LivenessParams build() {
        LivenessParams params = new LivenessParams();
        params.blurness = 0.5f;
        params.brightness = 40f;
        params.brightnessMax = 220f;
        params.occlusionLeftEye = 0.8f;
        params.occlusionRightEye = 0.8f;
        params.occlusionNose = 0.8f;
        params.occlusionMouth = 0.8f;
        params.occlusionLeftContour = 0.8f;
        params.occlusionRightContour = 0.8f;
        params.occlusionChin = 0.8f;
        params.headPitch = 20;
        params.headYaw = 18;
        params.headRoll = 20;
        params.livenessType = 0;
        // Wrapped in an ArrayList because Arrays.asList is fixed-size, so callers can add or
        // remove actions.
        params.actionList = new ArrayList<>(Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth));
        params.livenessScore = 0.8f;
        // Ignored while livenessType is 0.
        params.actionRandomNumber = 2;
        params.planId = "0";
        params.qualityControl = "NORMAL";
        params.livenessControl = "NORMAL";
        // On the 0-100 comparison scale, not the 0-1 scale of livenessScore.
        params.scoreThreshold = 80f;
        return params;
    }
}
