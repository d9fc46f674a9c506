package com.baidu.liantian.liveness;

import com.baidu.idl.face.platform.manager.TimeManager;

/**
 * Posted on the main thread after an action-timeout prompt. It restarts the action timer and
 * clears the animation flag so a later timeout can be prompted again.
 */
public final class AnimResetTask implements Runnable {
    public final FaceDetectProcessor owner;
    @Override
    public final void run() {
        this.owner.livenessTracker.courseStartTime = 0;
        TimeManager.getInstance().setActiveAnimTime(0);
        this.owner.listener.b();
        this.owner.animRunning = false;
    }

    public AnimResetTask(FaceDetectProcessor owner) {
        this.owner = owner;
    }
}
