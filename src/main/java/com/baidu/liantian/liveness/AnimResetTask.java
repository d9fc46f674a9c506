package com.baidu.liantian.liveness;

import com.baidu.idl.face.platform.manager.TimeManager;

/**
 * Posted on the main thread after an action-timeout prompt. It restarts the action timer and
 * clears the animation flag so a later timeout can be prompted again. One task serves both
 * strategies: exactly one of owner and detector is set.
 */
public final class AnimResetTask implements Runnable {
    public final FaceDetectProcessor owner;
    public final FaceLivenessDetector detector;
    @Override
    public final void run() {
        if (this.owner != null) {
            this.owner.livenessTracker.courseStartTime = 0;
            TimeManager.getInstance().setActiveAnimTime(0);
            this.owner.listener.b();
            this.owner.animRunning = false;
            return;
        }
        // Clearing courseStartTime restarts the action countdown after the timeout animation.
        detector.livenessTracker.courseStartTime = 0;
        TimeManager.getInstance().setActiveAnimTime(0);
        detector.uiCallback.b();
        // This allows the next timeout animation to start.
        detector.animating = false;
    }

    public AnimResetTask(FaceDetectProcessor owner) {
        this.owner = owner;
        this.detector = null;
    }

    public AnimResetTask(FaceLivenessDetector detector) {
        this.owner = null;
        this.detector = detector;
    }
}
