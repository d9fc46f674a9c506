package com.baidu.liantian.liveness;

import com.baidu.idl.face.platform.manager.TimeManager;

public final class AnimResetTask implements Runnable {
    public final FaceLivenessDetector detector;

    public AnimResetTask(FaceLivenessDetector detector) {
        this.detector = detector;
    }

    @Override
    public final void run() {
        // Clearing courseStartTime restarts the action countdown after the timeout animation.
        detector.livenessTracker.courseStartTime = 0;
        TimeManager.getInstance().setActiveAnimTime(0);
        detector.uiCallback.b();
        // This allows the next timeout animation to start.
        detector.animating = false;
    }
}
