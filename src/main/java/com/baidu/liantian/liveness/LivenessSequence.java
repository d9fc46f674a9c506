/*
 * Tracks one run through an ordered list of liveness actions: which action is current, whether
 * each listed action has passed, and two timers. setLivenessTypes must be called first, because it
 * fills results with false for every listed action and makes the first one current. A caller then
 * feeds frames to handleFrame, which either times out the current step or runs the current
 * action's check and may mark it passed. The caller advances with isCurrentPassed, isAllPassed,
 * hasNext and moveToNext, and reset returns to the first action. Both timers start lazily on first
 * use and hold wall-clock milliseconds, with 0 meaning not started.
 */
package com.baidu.liantian.liveness;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

 public final class LivenessSequence {

    public List<LivenessTypeEnum> livenessTypes; // 需要完成的动作列表

    public volatile int currentIndex = 0; // 当前处理的动作效应索引

    /**
     * Set by handleFrame when the current step runs past the configured limit; only reset clears
     * it.
     */
    public boolean timedOut = false;

    public volatile LivenessTypeEnum currentType = null; //当前的动作类型

    /**
     * Id of the most recent face seen by handleFrame, -1 until the first face arrives.
     */
    public long faceId = -1;

    /**
     * One entry per listed action; a value turns true once that action passes, and handleFrame
     * never sets it back to false.
     */
    public HashMap<LivenessTypeEnum, Boolean> results = new HashMap<>();

    public long lastCheckTime = 0;

    public long courseStartTime = 0; // 课程开始时间

    public long stepStartTime = 0; // 检测开始时间

    /**
     * Maps the current action to its status value; returns null when there is no current action or
     * it is none of the six handled types.
     */
    public FaceStatusNewEnum getFaceStatus() {
        if (currentType != null) {
            switch (currentType) {
                case Eye:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveEye;
                case Mouth:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveMouth;
                case HeadUp:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLivePitchUp;
                case HeadDown:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLivePitchDown;
                case HeadLeft:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveYawLeft;
                case HeadRight:
                    return FaceStatusNewEnum.FaceLivenessActionTypeLiveYawRight;

            }
        }
        return null;
    }

    /**
     * Marks every listed action as not passed; duplicate actions in the list share a single key,
     * and a null list leaves results empty.
     */
    private void initResults() {
        results.clear();
        for (int i = 0; livenessTypes != null && i < livenessTypes.size(); i++) {
            results.put(livenessTypes.get(i), false);
        }
    }

    public void handleFrame(FaceExtInfo faceInfo, BDFaceImageInstance faceImage) {

        // The step timer starts on the first frame after a reset or a pass, so time before that
        // frame does not count.
        if (stepStartTime == 0) {
            stepStartTime = System.currentTimeMillis();
        }

        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();


        // Both values are milliseconds: a step started at 1000 and checked at 6500 gives duration
        // 5500, which exceeds a limit of 5000, so timedOut is set and the frame is not evaluated.
        long duration = System.currentTimeMillis() - stepStartTime;
        if (duration > config.getTimeDetectModule()) {
            timedOut = true;
            return;
        }

        if (faceInfo != null) {
            if (faceInfo.getFaceId() != faceId) {
                faceId = faceInfo.getFaceId();
            }
            // Starts at 0; the updates below count only a value of exactly 1 as a pass.
            AtomicInteger liveScore = new AtomicInteger();

            // 检查当前动作是否通过
            switch (currentType) {

                case HeadLeft:
                    // Left and right swap with the mirror setting: with mirror 1, HeadLeft is
                    // checked as TURN_LEFT and otherwise as TURN_RIGHT, and HeadRight the other
                    // way round.
                    if (config.getIsMirror() == 1) {
                        FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_LEFT, faceImage, faceInfo, liveScore);
                    } else {
                        FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_RIGHT, faceImage, faceInfo, liveScore);

                    }
                    break;
                case HeadRight:
                    if (config.getIsMirror() == 1) {
                        FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_RIGHT, faceImage, faceInfo, liveScore);

                    } else {
                        FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_TURN_LEFT, faceImage, faceInfo, liveScore);
                    }
                    break;
                case HeadDown:
                    FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_NOD, faceImage, faceInfo, liveScore);
                    break;
                case HeadUp:
                    FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_LOOK_UP, faceImage, faceInfo, liveScore);
                    break;

                case Mouth:
                    FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFACE_ACTION_LIVE_OPEN_MOUTH, faceImage, faceInfo, liveScore);

                    break;
                case Eye:
                    FaceSDKManager.getInstance().a(BDFaceSDKCommon.BDFaceActionLiveType.BDFace_ACTION_LIVE_BLINK, faceImage, faceInfo, liveScore);

                    break;
            }

            // Because setLivenessTypes and reset add a key for every listed action, the first
            // branch fires only for a listed action that has no entry. Otherwise an entry changes
            // only when it is the current action and the score is 1. Example: with Mouth current
            // and a score of 1, Mouth becomes true and Eye keeps its false.
            if (livenessTypes.contains(LivenessTypeEnum.Eye) && !results.containsKey(LivenessTypeEnum.Eye)) {
                results.put(LivenessTypeEnum.Eye, liveScore.get() == 1 ? true : false);
            } else if (currentType == LivenessTypeEnum.Eye && liveScore.get() == 1) {
                results.put(LivenessTypeEnum.Eye, liveScore.get() == 1 ? true : false);
            }

            if (livenessTypes.contains(LivenessTypeEnum.Mouth) && !results.containsKey(LivenessTypeEnum.Mouth)) {
                results.put(LivenessTypeEnum.Mouth, liveScore.get() == 1 ? true : false);
            } else if (currentType == LivenessTypeEnum.Mouth && liveScore.get() == 1) {
                results.put(LivenessTypeEnum.Mouth, liveScore.get() == 1 ? true : false);
            }

            if (livenessTypes.contains(LivenessTypeEnum.HeadUp) && !results.containsKey(LivenessTypeEnum.HeadUp)) {
                results.put(LivenessTypeEnum.HeadUp, liveScore.get() == 1 ? true : false);
            } else if (currentType == LivenessTypeEnum.HeadUp && liveScore.get() == 1) {
                results.put(LivenessTypeEnum.HeadUp, liveScore.get() == 1 ? true : false);
            }

            if (livenessTypes.contains(LivenessTypeEnum.HeadDown) && !results.containsKey(LivenessTypeEnum.HeadDown)) {
                results.put(LivenessTypeEnum.HeadDown, liveScore.get() == 1 ? true : false);
            } else if (currentType == LivenessTypeEnum.HeadDown && liveScore.get() == 1) {
                results.put(LivenessTypeEnum.HeadDown, liveScore.get() == 1 ? true : false);
            }

            if (livenessTypes.contains(LivenessTypeEnum.HeadLeft) && !results.containsKey(LivenessTypeEnum.HeadLeft)) {
                results.put(LivenessTypeEnum.HeadLeft, liveScore.get() == 1 ? true : false);
            } else if (currentType == LivenessTypeEnum.HeadLeft && liveScore.get() == 1) {
                results.put(LivenessTypeEnum.HeadLeft, liveScore.get() == 1 ? true : false);
            }

            if (livenessTypes.contains(LivenessTypeEnum.HeadRight) && !results.containsKey(LivenessTypeEnum.HeadRight)) {
                results.put(LivenessTypeEnum.HeadRight, liveScore.get() == 1 ? true : false);
            } else if (currentType == LivenessTypeEnum.HeadRight && liveScore.get() == 1) {
                results.put(LivenessTypeEnum.HeadRight, liveScore.get() == 1 ? true : false);
            }
        }

    }

    public void setLivenessTypes(List<LivenessTypeEnum> livenessTypes) {
        // A null or empty list is ignored, leaving the previous list, current action and results
        // as they were.
        if (livenessTypes != null && livenessTypes.size() > 0) {
            this.livenessTypes = livenessTypes;
            currentType = this.livenessTypes.get(0);
            initResults();
        }
    }


    /**
     * The first call only starts the course timer, so it returns false for any non-negative limit;
     * moveToNext and reset restart the timer by clearing courseStartTime.
     */
    public boolean isCourseTimeout(FaceConfig config) {
        if (courseStartTime == 0) {
            courseStartTime = System.currentTimeMillis();
        }
        long duration = System.currentTimeMillis() - courseStartTime;
        return duration > config.getTimeLivenessCourse();
    }

    /**
     * Returns true when no entry is false, which includes an empty results map; a true result
     * clears the step timer so the next frame starts a fresh step.
     */
    public boolean isAllPassed() {

        boolean passed = true;


        Set<Map.Entry<LivenessTypeEnum, Boolean>> entrySet = results.entrySet();

        Iterator<Map.Entry<LivenessTypeEnum, Boolean>> iterator = entrySet.iterator();

        while (iterator.hasNext()) {

            Map.Entry<LivenessTypeEnum, Boolean> next = iterator.next();

            if (!next.getValue()) {
                passed = false;
                next.getKey().name();
                break;
            }
        }

        if (passed) {
            stepStartTime = 0;
        }


        return passed;
    }

    /**
     * A current action with no entry counts as not passed; on a pass the step timer is cleared, as
     * in isAllPassed.
     */
    public boolean isCurrentPassed() {
        boolean isCurrentPassed = results.containsKey(currentType) && results.get(currentType);
        if (isCurrentPassed) {
            stepStartTime = 0;
        }
        return isCurrentPassed;
    }

    public boolean hasNext() {
        // True while another action follows: with three actions, index 1 gives true and index 2
        // gives false.
        return currentIndex + 1 < livenessTypes.size();
    }

    public void moveToNext() {
        // Call only after hasNext returns true, or get throws IndexOutOfBoundsException; only the
        // course timer restarts here, since the pass checks clear the step timer.
        currentIndex++;
        currentType = livenessTypes.get(currentIndex);
        courseStartTime = 0;
    }

    public void reset() {
        // Also clears timedOut and both timers, so the sequence runs again from its first action
        // with every result false.
        currentIndex = 0;
        initResults();
        if (livenessTypes != null && currentIndex < livenessTypes.size()) {
            currentType = livenessTypes.get(currentIndex);
        }
        courseStartTime = 0;
        timedOut = false;
        stepStartTime = 0;
    }

}
