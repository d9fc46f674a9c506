/*
 * Runs face liveness detection on camera frames or bitmaps, taking each face through a staged
 * sequence: cache good-quality crops, score silent liveness once, then prompt for and verify each
 * configured action in turn. Frames enter through a(byte[]) or a(Bitmap). processFrame or
 * processBitmap detects faces, buildResult adds a quality status, and processResult advances the
 * stage field, which carries the state across frames. Statuses pass through checkAndNotify, where
 * the StatusFilter decides whether to report them, then to notifyStatus, which forwards them with
 * the cached images and ends the run on success or silent-liveness failure. config, both
 * rectangles and the callbacks must be set before frames arrive, and a() clears per-run state.
 */
package com.baidu.liantian.liveness;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.ISecurityCallback;
import com.baidu.idl.face.platform.manager.TimeManager;
import com.baidu.idl.face.platform.model.FaceExtInfo;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.utils.FileUtils;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.baidu.liantian.report.AnalyticsLogger;
import com.baidu.liantian.report.StatusFilter;
import com.baidu.liantian.image.FaceImageExtractor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class FaceDetectProcessor implements com.baidu.idl.face.platform.a_2 {
    /**
     * Counts frames in progress. a(byte[]) and a(Bitmap) start a frame only when this is zero or
     * below and increment it first, and each task decrements it through releaseFrameSlot when
     * done, so a frame arriving mid-processing is dropped.
     */
    public static volatile int pendingFrameCount;
    public static final String TAG = "e";
    /**
     * Tip text by status, filled lazily by getTips so each resource string is looked up only once.
     */
    public Map<FaceStatusNewEnum, String> tipsCache = new HashMap<>();
    /**
     * 图片集合
     */
    public HashMap<String, ImageInfo> bestCropImages = new HashMap<>();
    /**
     * Source-image counterpart of bestCropImages, keyed the same way with a "bestSrcActionImage_"
     * prefix; notifyStatus passes both maps to the result callback.
     */
    public HashMap<String, ImageInfo> bestSrcImages = new HashMap<>();
    public Handler uiHandler;
    /**
     * Time of the first frame in a run of no-face frames, and 0 while a face is present;
     * processResult zeroes it after every usable face frame.
     */
    public long noFaceStartMillis = 0;
    /**
     * Number of frames whose crop succeeded during STAGE_CACHE; it is compared with
     * config.getCacheImageNum() to leave that stage.
     */
    public int cachedImageCount;
    public FaceConfig config;
    /**
     * Current step of the per-face sequence. It starts at STAGE_CACHE and advances CACHE,
     * CACHE_FULL, DETECT, ACTION, ACTION_DONE, then returns to DETECT for each further action.
     */
    public volatile int stage = DetectStage.STAGE_CACHE;
    public Context context;
    /**
     * Face id being followed, and -1 before any face has been tracked; a new id seen in the detect
     * or action stage restarts caching only when this is not -1.
     */
    public long trackedFaceId = -1;
    /**
     * 人脸检测越界/遮挡/角度/模糊/光照/分辨率过低
     */
    public FaceQualityChecker frameChecker;
    /**
     * Last SaveFrameTask submitted; processFrame submits a new save only once this one is done.
     */
    public Future frameTask;
    public ExecutorService executor = null;
    public Rect previewRect;
    public Rect detectRect;
    /**
     * 保存预览帧的间隔计时起点
     */
    public long lastFrameMillis = 0;
    /**
     * 图像活体检测
     */
    public LivenessSequence livenessTracker;
    public com.baidu.idl.face.platform.c_2 listener;
    public FaceImageExtractor imageExtractor;
    public com.baidu.idl.face.platform.b_2 resultCallback;
    public ISecurityCallback securityCallback;
    public int cameraAngle;
    public boolean firstFrameSeen;
    /**
     * 检测是否已结束
     */
    public volatile boolean finished;
    /**
     * Set when an action is reported complete; while it is true, short gaps with no face are
     * dropped instead of reported.
     */
    public boolean actionPassed;
    /**
     * 当前检测流程已经结束
     */
    public volatile boolean completed;
    /**
     * Computed once per cache cycle on leaving the cache stage; the run passes only when it is at
     * least liveThreshold.
     */
    public float liveScore;
    public float liveThreshold;
    public boolean asyncEnabled;
    /**
     * True while a timeout prompt's AnimResetTask is pending, so the action-timeout status is sent
     * once per prompt.
     */
    public boolean animRunning;
    /**
     * Copied into statusReporter before each filter call.
     */
    public volatile boolean enabled = true;
    /**
     * When true, the next SaveFrameTask empties the image directory before writing, then clears
     * this flag.
     */
    public boolean needClearCache;
    /**
     * 检测流程状态判定
     */
    public StatusFilter statusReporter = null;
    /**
     * Decrements and returns the pending count; both task types call it after their frame is
     * processed.
     */
    public static int releaseFrameSlot() {
        return --pendingFrameCount;
    }
    static final class DetectStage {
        public static final int STAGE_DETECT = 1;
        public static final int STAGE_ACTION = 2;
        public static final int STAGE_ACTION_DONE = 3;
        public static final int STAGE_CACHE = 4;
        public static final int STAGE_CACHE_FULL = 5;
        public static final int[] STAGES = {
                STAGE_DETECT, STAGE_ACTION, STAGE_ACTION_DONE,
                STAGE_CACHE, STAGE_CACHE_FULL
        };
    }
    /**
     * Wraps one NV21 frame. a(byte[]) calls run directly, so detection happens on the caller's
     * thread and the slot is released afterwards.
     */
    private final class FrameDetectTask implements Runnable {
        public byte[] frame;
        public FrameDetectTask(byte[] frame) {
            this.frame = frame;
        }
        @Override
        public final void run() {
            processFrame(FaceDetectProcessor.this, frame);
            releaseFrameSlot();
        }
    }
    private final class BitmapDetectTask implements Runnable {
        public Bitmap bitmap;
        public BitmapDetectTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
        @Override
        public final void run() {
            processBitmap(FaceDetectProcessor.this, bitmap);
            releaseFrameSlot();
        }
    }
    public FaceDetectProcessor(Context context) {
        AnalyticsLogger.init();
        AnalyticsLogger.put("ca", "Baidu-IDL-FaceSDK5.0");
        AnalyticsLogger.put("system", Build.VERSION.SDK_INT);
        AnalyticsLogger.put("version", "5.0");
        AnalyticsLogger.put("device", Build.MODEL + " " + Build.MANUFACTURER);
        AnalyticsLogger.put("stm", System.currentTimeMillis());
        this.context = context;
        this.frameChecker = new FaceQualityChecker();
        this.livenessTracker = new LivenessSequence();
        this.imageExtractor = new FaceImageExtractor();
        this.statusReporter = new StatusFilter(context);
        uiHandler = new Handler(Looper.getMainLooper());
    }
    /**
     * When async saving is on, the cache stage is active and no save is in flight, hands a frame
     * to the executor every config.getFrameDistance() ms. It then detects faces on the rotated
     * frame and passes the result to processResult.
     */
    public static void processFrame(FaceDetectProcessor fdp, byte[] frame) {
        if (fdp.asyncEnabled && fdp.stage == DetectStage.STAGE_CACHE
                && (fdp.frameTask == null || fdp.frameTask.isDone())
                && fdp.config != null) {
            // The timer starts on the first eligible frame and returns to 0 after each submission;
            // with a distance of 500 ms, a save goes out on the first eligible frame at least 500
            // ms after the timer started.
            if (fdp.lastFrameMillis == 0) {
                fdp.lastFrameMillis = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() - fdp.lastFrameMillis >= fdp.config.getFrameDistance()) {
                fdp.lastFrameMillis = 0;
                // a() shuts the executor down when async is on, so a fresh one is made here when
                // needed.
                if (fdp.executor == null || fdp.executor.isShutdown()) {
                    fdp.executor = Executors.newSingleThreadExecutor();
                }
                fdp.frameTask = fdp.executor.submit(new SaveFrameTask(fdp, frame));
            }
        }
        int rotation;
        // Front camera uses 360 minus the angle and back camera 180 minus it: with cameraAngle 90
        // that gives 270 and 90.
        if (!fdp.config.isOpenBackCamera()) {
            rotation = 360 - fdp.cameraAngle;
        } else {
            rotation = 180 - fdp.cameraAngle;
        }
        BDFaceImageInstance instance = new BDFaceImageInstance(frame, fdp.previewRect.width(),
                fdp.previewRect.height(), BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_YUV_NV21,
                rotation, fdp.config.getIsMirror());
        FaceInfo[] infos = FaceSDKManager.getInstance().a(instance);
        // The raw face array reaches the security callback before any quality check.
        ISecurityCallback callback = fdp.securityCallback;
        if (callback != null) {
            callback.getFaceInfoForSecurity(infos);
        }
        fdp.processResult(fdp.buildResult(infos), instance);
    }
    /**
     * Pairs the extracted faces with the quality status from frameChecker, checked against
     * detectRect and config, and stamps the current time.
     */
    private com.baidu.idl.face.platform.model.b_2 buildResult(FaceInfo[] faceInfos) {
        FaceExtInfo[] faces = imageExtractor.extractFaces(faceInfos);
        com.baidu.idl.face.platform.model.b_2 result = new com.baidu.idl.face.platform.model.b_2();
        result.a(faces);
        FaceStatusNewEnum status = frameChecker.checkFaces(detectRect, faces, config);
        result.a(status);
        result.a(System.currentTimeMillis());
        return result;
    }
    /**
     * Advances the stage machine by one frame, using only the first face of the result.
     */
    private void processResult(com.baidu.idl.face.platform.model.b_2 detectResult, BDFaceImageInstance image) {
        // Once the run has finished, frames are only released.
        if (finished) {
            image.destory();
            return;
        }
        // 没有检测结果时重置质量检测
        if (detectResult == null || detectResult.a() == null || detectResult.a().length == 0) {
            image.destory();
            if (frameChecker != null) {
                frameChecker.reset();
            }
            return;
        }
        FaceStatusNewEnum status = detectResult.b();
        // 人脸数据信息
        FaceExtInfo faceExtInfo = detectResult.a()[0];
        // 如果遮挡/模糊/角度/光照/分辨率/不在框内/大于一张脸,则处理流程
        if (status != FaceStatusNewEnum.OK) {
            // After the quality checker flags its own timeout, any non-OK frame ends the run with
            // a timeout.
            if (frameChecker.detectTimeout) {
                image.destory();
                finished = true;
                notifyStatus(FaceStatusNewEnum.DetectRemindCodeTimeout);
                return;
            }

            switch (status) {
                case DetectRemindCodeNoFaceDetected:
                    // With a getTimeDetectModule() of 15000 and no face since time t, the first
                    // no-face frame after t+15000 ends the run.
                    if (noFaceStartMillis == 0) {
                        noFaceStartMillis = System.currentTimeMillis(); // 第一次检测不到人脸的时间起点
                    }
                    if (System.currentTimeMillis() - noFaceStartMillis > config.getTimeDetectModule()) {
                        image.destory();
                        finished = true;
                        notifyStatus(FaceStatusNewEnum.DetectRemindCodeTimeout);
                        return;
                    }

                    // After an action has passed, no-face frames within
                    // TIME_DETECT_NO_FACE_CONTINUOUS of the first one are dropped without a
                    // report, hiding brief losses between actions.
                    if (actionPassed && noFaceStartMillis != 0) {
                        if (System.currentTimeMillis() - noFaceStartMillis
                                < FaceEnvironment.TIME_DETECT_NO_FACE_CONTINUOUS) {
                            image.destory();
                            return;
                        }
                    }
                    actionPassed = false; // 连续一段时间没有检测到人脸的时候，恢复此次动作检测结果为false
                // NoFaceDetected falls through to here once past its grace period. Every non-OK
                // status is offered to the filter, the quality checker is reset, and
                // courseStartTime is zeroed so action timing starts over.
                default: // fall through
                    image.destory();
                    checkAndNotify(status);
                    frameChecker.reset();
                    livenessTracker.courseStartTime = 0;
                    return;
            }
        }
        // 人脸数据为空,则处理流程
        if (faceExtInfo == null) {
            return;
        }
        // 将所有人脸数据给外层UI界面,便于实时显示人脸框
        listener.a(faceExtInfo);
        if (stage == DetectStage.STAGE_CACHE) { // 前保存多少张检测成功的人脸信息
            // Once cachedImageCount reaches getCacheImageNum(), this same frame moves to
            // STAGE_CACHE_FULL and the switch below scores it.
            if (cachedImageCount < config.getCacheImageNum()) {
                LivenessTypeEnum currentType = livenessTracker.currentType;
                int cacheIndex = cachedImageCount;
                FaceStatusNewEnum quality = frameChecker.checkQuality(faceExtInfo, config);
                boolean cached = false;
                // A quality failure goes straight to resultCallback, bypassing the status filter,
                // with no images and a count of 0, and the frame is not counted.
                if (quality != FaceStatusNewEnum.OK) {
                    resultCallback.a(quality, getTips(quality), null, null, 0);
                } else {
                    // The checker's threshold is embedded in the map keys; the third cached frame,
                    // for example, gets a key like "bestCropActionImage_2_<threshold>_<millis>".
                    float quality_value = frameChecker.threshold;
                    imageExtractor.config = config;
                    // 根据人脸配置和原图，提取最优人脸裁图
                    BDFaceImageInstance cropImage = FaceSDKManager.getInstance().a(
                            image, faceExtInfo.getmLandmarks(), config.getCropHeight(),
                            config.getCropWidth());
                    if (cropImage != null) {
                        // 根据人脸裁图、根据人脸数据信息，获取最优人脸裁图
                        ArrayList<ImageInfo> cropImages = imageExtractor.extractCrop(faceExtInfo, cropImage);
                        if (cropImages != null && cropImages.size() > 0) {
                            bestCropImages.put("bestCropActionImage_" + cacheIndex + "_" + quality_value + "_"
                                    + System.currentTimeMillis(), cropImages.get(0));
                        }
                        // 释放裁图
                        cropImage.destory();
                        // 根据人脸数据信息，获取最优人脸原图
                        ArrayList<ImageInfo> srcImages = imageExtractor.extractSource(faceExtInfo, image);
                        if (srcImages != null && !srcImages.isEmpty()) {
                            bestSrcImages.put("bestSrcActionImage_" + cacheIndex + "_" + quality_value + "_"
                                    + System.currentTimeMillis(), srcImages.get(0));
                        }
                        cached = true;
                    }
                }
                // Only frames that produced a crop count toward the cache, so rejected frames
                // lengthen the stage instead of filling it.
                if (cached) {
                    cachedImageCount++;
                }
            } else {
                stage = DetectStage.STAGE_CACHE_FULL;
            }
        }
        if (stage == DetectStage.STAGE_DETECT
                || stage == DetectStage.STAGE_ACTION) {
            // 跟踪人脸ID，下一张人脸就切换跟踪，重新初始化标记
            if (faceExtInfo.getFaceId() != trackedFaceId) {
                // A new id resets the action sequence. If a face was already tracked, the cache is
                // emptied and the stage returns to STAGE_CACHE, so the images and score come from
                // the same tracked face.
                livenessTracker.reset();
                FaceSDKManager.getInstance().a();
                if (trackedFaceId != -1) {
                    stage = DetectStage.STAGE_CACHE;
                    cachedImageCount = 0;
                    if (bestCropImages != null) {
                        bestCropImages.clear();
                    }
                    if (bestSrcImages != null) {
                        bestSrcImages.clear();
                    }
                }
                listener.a();
                trackedFaceId = faceExtInfo.getFaceId();
            }
            // 静默活体或动作活体的信息检测，用于反馈动作信息及后续的静默活体分数
            livenessTracker.handleFrame(faceExtInfo, image);
        }
        // Reached only with a usable face, so the no-face timer starts over.
        noFaceStartMillis = 0;
        AnalyticsLogger.record("btm", System.currentTimeMillis());
        boolean b = false;
        // STAGE_CACHE has no case here. DETECT and ACTION_DONE advance only when checkAndNotify
        // reports, so a status held back by the filter keeps the stage for later frames.
        switch (stage) {
            case DetectStage.STAGE_CACHE_FULL:
                // 缓存完成后计算静默活体分数，进入动作检测
                liveScore = FaceSDKManager.getInstance().a(image, faceExtInfo.getmLandmarks());
                stage = DetectStage.STAGE_DETECT;
                break;
            case DetectStage.STAGE_DETECT:
                b = checkAndNotify(livenessTracker.getFaceStatus());
                if (b) {
                    stage = DetectStage.STAGE_ACTION;
                }
                break;
            case DetectStage.STAGE_ACTION:
                if (livenessTracker.isCurrentPassed()) {
                    stage = DetectStage.STAGE_ACTION_DONE;
                    break;
                }
                checkAndNotify(livenessTracker.getFaceStatus());
                // 超过动作检测设置的超时时间，显示超时的文案提示。动画运行期间不重复提示
                if (livenessTracker.isCourseTimeout(config)) {
                    // With a getActiveAnimTime() of 2000 ms, the AnimResetTask runs 3000 ms later
                    // to restart the action timer and allow another prompt.
                    if (!animRunning) {
                        if (listener != null) {
                            listener.a(livenessTracker.currentType);
                        }
                        notifyStatus(FaceStatusNewEnum.FaceLivenessActionCodeTimeout);
                        if (uiHandler != null) {
                            uiHandler.postDelayed(new AnimResetTask(this),
                                    TimeManager.getInstance().getActiveAnimTime() + 1000);
                        }
                        animRunning = true;
                    }
                }
                // 当前人脸活体检测超时，即整个过程(包括静默活体和动作活体)超时
                if (livenessTracker.timedOut) {
                    image.destory();
                    finished = true;
                    notifyStatus(FaceStatusNewEnum.DetectRemindCodeTimeout);
                    return;
                }
                break;
            case DetectStage.STAGE_ACTION_DONE:
                b = checkAndNotify(FaceStatusNewEnum.FaceLivenessActionComplete);
                if (b) {
                    if (!actionPassed) {
                        actionPassed = true;
                    }
                    // If more actions remain, the next one starts at STAGE_DETECT. After the last
                    // one, the result is OK when liveScore is at least liveThreshold and
                    // FaceLivenessSilentNoPass otherwise, and either ends the run.
                    if (livenessTracker.hasNext()) {
                        livenessTracker.moveToNext();
                        stage = DetectStage.STAGE_DETECT;
                    } else if (livenessTracker.isAllPassed()) {
                        notifyStatus((liveScore >= liveThreshold) ? FaceStatusNewEnum.OK
                                : FaceStatusNewEnum.FaceLivenessSilentNoPass);
                    }
                }
                break;
        }
        image.destory();
    }
    /**
     * Forwards a status with the cached images. The last argument is currentIndex + 1 for OK,
     * FaceLivenessSilentNoPass and FaceLivenessActionComplete, and currentIndex for other
     * statuses; on the second action that gives 2 and 1.
     */
    private void notifyStatus(FaceStatusNewEnum status) {
        // A timeout records an end time here, then takes the plain-report branch below.
        if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            AnalyticsLogger.record("etm", System.currentTimeMillis());
        }
        // OK and silent failure are terminal: the two flags stop further frames, and the listener
        // receives the score.
        if (status == FaceStatusNewEnum.OK
                || status == FaceStatusNewEnum.FaceLivenessSilentNoPass) {
            Log.e(TAG, "processUICompletion");
            finished = true;
            completed = true;
            AnalyticsLogger.record("etm", System.currentTimeMillis());
            AnalyticsLogger.record("finish", 1);
            if (listener != null) {
                listener.a(liveScore);
            }
            if (resultCallback != null) {
                resultCallback.a(status, getTips(status), bestCropImages,
                        bestSrcImages, livenessTracker.currentIndex + 1);
            }
            return;
        } else {
            if (status != FaceStatusNewEnum.FaceLivenessActionComplete) {
                if (resultCallback != null) {
                    resultCallback.a(status, getTips(status), bestCropImages,
                            bestSrcImages, livenessTracker.currentIndex + 1 - 1);
                }
                return;
            }
        }
        if (resultCallback != null) {
            resultCallback.a(status, getTips(status), bestCropImages,
                    bestSrcImages, livenessTracker.currentIndex + 1);
        }
    }
    /**
     * Returns true only when the status is non-null and the filter lets it through; callers
     * advance stages on that result.
     */
    private boolean checkAndNotify(FaceStatusNewEnum status) {
        boolean report = false;
        if (status != null) {
            statusReporter.enabled = enabled;
            report = statusReporter.filter(status);
            if (report) {
                AnalyticsLogger.recordStatus(status.name());
                notifyStatus(status);
            }
        }
        return report;
    }
    /**
     * Follows the same path as processFrame for a bitmap, with no rotation or frame saving; a
     * recycled bitmap is skipped.
     */
    public static void processBitmap(FaceDetectProcessor processor, Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            BDFaceImageInstance instance = new BDFaceImageInstance(bitmap);
            FaceInfo[] infos = FaceSDKManager.getInstance().a(instance);
            ISecurityCallback callback = processor.securityCallback;
            if (callback != null) {
                callback.getFaceInfoForSecurity(infos);
            }
            processor.processResult(processor.buildResult(infos), instance);
        }
    }
    /**
     * Returns "" when no resource id above 0 exists or the lookup throws; such statuses are not
     * cached and are looked up again the next time.
     */
    private String getTips(FaceStatusNewEnum status) {
        String tip = "";
        try {
            if (tipsCache.containsKey(status)) {
                tip = tipsCache.get(status);
            } else {
                int resourceId = FaceEnvironment.getTipsId(status);
                if (resourceId > 0) {
                    tip = context.getResources().getString(resourceId);
                    tipsCache.put(status, tip);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tip;
    }
    /**
     * Clears per-run state: the tracker, image maps, filter, pending UI callbacks and the
     * first-frame and finished flags, and cancels saving when async is on. uiHandler becomes null,
     * so later action timeouts post no reset task.
     */
    @Override
    public final void a() {
        FaceSDKManager.getInstance().a();
        if (livenessTracker != null) {
            livenessTracker.reset();
        }
        if (bestCropImages != null) {
            bestCropImages.clear();
        }
        if (bestSrcImages != null) {
            bestSrcImages.clear();
        }
        if (statusReporter != null) {
            statusReporter.reset();
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        firstFrameSeen = false;
        finished = false;
        if (asyncEnabled) {
            if (frameTask != null && !frameTask.isCancelled()) {
                frameTask.cancel(true);
            }
            if (executor != null) {
                executor.shutdown();
            }
        }
    }
    @Override
    public final void a(float threshold) {
        liveThreshold = threshold;
    }
    @Override
    public final void a(int angle) {
        cameraAngle = angle;
    }
    @Override
    public final void a(ISecurityCallback callback) {
        securityCallback = callback;
    }
    @Override
    public final void a(List<LivenessTypeEnum> types,
                        List<String> livenessValues, Rect previewRect, Rect detectRect,
                        com.baidu.idl.face.platform.b_2 cb) {
        // Sets the action list and the rectangles used for detection, frame saving and quality
        // checks.
        livenessTracker.setLivenessTypes(types);
        this.previewRect = previewRect;
        this.detectRect = detectRect;
        resultCallback = cb;
    }
    @Override
    public final void a(byte[] frame) {
        // The first frame of a run is not analysed; it only offers
        // DetectRemindCodeBeyondPreviewFrame to the filter.
        if (!firstFrameSeen) {
            firstFrameSeen = true;
            checkAndNotify(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
        } else if (!finished) {
            // With the task run inline, the count goes 0 to 1 and back to 0 for each accepted
            // frame.
            if (pendingFrameCount <= 0) {
                pendingFrameCount += 1;
                FrameDetectTask task = new FrameDetectTask(frame);
                task.run();
            }
        }
    }
    @Override
    public final void a(boolean enabled) {
        this.enabled = enabled;
    }
    /**
     * Deletes the files/image directory; any error is printed and ignored.
     */
    public final void clearImageDir() {
        try {
            File dir = new File(context.getFilesDir() + "/image");
            FileUtils.deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Creates the single-thread executor the first time this is enabled; processFrame makes a new
     * one if a reset has shut it down. Turning it off keeps the executor.
     */
    @Override
    public final void b(boolean enabled) {
        asyncEnabled = enabled;
        if (enabled && executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
    }
    @Override
    public final void a(Bitmap bitmap) {
        // Uses the same first-frame and pending-count gating as a(byte[]).
        if (!firstFrameSeen) {
            firstFrameSeen = true;
            checkAndNotify(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
        } else if (!finished) {
            if (pendingFrameCount <= 0) {
                pendingFrameCount += 1;
                BitmapDetectTask task = new BitmapDetectTask(bitmap);
                task.run();
            }
        }
    }
}
