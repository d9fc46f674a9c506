/*
 * Runs a face liveness session over a stream of camera frames or bitmaps. Frames enter through
 * a(byte[]) or a(Bitmap) and pass via FrameDetectTask or BitmapDetectTask into processFrame or
 * processBitmap. Those build an SDK image, get the FaceInfo array, wrap it with a quality status
 * in buildResult, and hand it to handleDetectResult. That method is an int-coded state machine: it
 * caches good crops while IDLE, walks the action sequence, then runs a three-colour phase paced by
 * a Timer tick counter, and finally scores the colour frames. Status goes out through
 * dispatchStatus (filtered) or notifyUi, and a() resets the whole session.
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
import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.baidu.idl.main.facesdk.FaceInfo;
import com.baidu.idl.main.facesdk.model.BDFaceColorLiveInfo;
import com.baidu.idl.main.facesdk.model.BDFaceImageInstance;
import com.baidu.idl.main.facesdk.model.BDFaceSDKCommon;
import com.baidu.liantian.analytics.AnalyticsLogger;
import com.baidu.liantian.analytics.StatusFilter;
import com.baidu.liantian.image.FaceImageExtractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * All session state lives in public fields, and FrameSaveTask reads context, previewRect,
 * faceConfig, cameraRotation and cacheClearPending straight from this object on its own thread, so
 * renaming or re-typing them affects that class too.
 */
public final class FaceLivenessDetector implements com.baidu.idl.face.platform.a_2 {
	
    public static final String TAG = "i";

    // Context 引用
    public Context context;

    // 相机参数
    public int cameraRotation;
    /**
     * processFrame reads this rect as width by height of the NV21 buffer, while FrameSaveTask
     * passes height then width, so both depend on the same rect set in the setup call.
     */
    public Rect previewRect;

    // 配置和回调
    public FaceConfig faceConfig;
    /**
     * Receives every status with its tips text, both image maps and an action count from notifyUi;
     * quality failures during caching are sent to it directly with null maps and 0.
     */
    public com.baidu.idl.face.platform.b_2 resultListener;
    public com.baidu.idl.face.platform.c_2 uiCallback;
    /**
     * Optional; when set, it is given the raw FaceInfo array of every analysed NV21 frame before
     * any filtering, but processBitmap never calls it.
     */
    public ISecurityCallback securityCallback;

    // 检测器实例
    public FaceQualityChecker qualityChecker;
    public LivenessSequence livenessTracker;
    public FaceImageExtractor imageExtractor;

    // 状态标记
    public boolean firstFrameReceived;
    /**
     * Once true, incoming frames are ignored and handleDetectResult only releases images; it is
     * set by timeouts and by the final statuses in notifyUi, and cleared only by a().
     */
    public volatile boolean detectionFinished;
    /**
     * Copied into statusReporter.enabled on every dispatchStatus call, so a change takes effect on
     * the next status.
     */
    public volatile boolean stateEnabled = true;
    /**
     * Set after the first completed action; while set, a no-face result that is still within
     * TIME_DETECT_NO_FACE_CONTINUOUS of the first miss is dropped without any report.
     */
    public boolean faceMissingPending;
    /**
     * Tells the next FrameSaveTask to delete the files/image directory before saving; it is raised
     * in async mode when the tracked face changes or the colour phase fails.
     */
    public boolean cacheClearPending;

    // 状态累计变量
    public long noFaceStartTime = 0;
    /**
     * Filled lazily by getTips, one resource string per status.
     */
    public Map<FaceStatusNewEnum, String> tipsCache = new HashMap<>();
    /**
     * Keys end in the capture index, quality score and current millis, so two entries only collide
     * when all three match.
     */
    public HashMap<String, ImageInfo> bestCropImages = new HashMap<>();
    public HashMap<String, ImageInfo> bestSrcImages = new HashMap<>();

    // 状态机字段 — 使用常量替代枚举
    public volatile int state = FaceState.IDLE;
 /**
  * -1 means no face tracked yet, which lets the first face start the session without wiping the
  * caches.
  */
 public long lastFaceId = -1;
 public Rect detectRect;

    // 光色活体字段
    public List<String> colorOrders;
    public Timer auraTimer;
    public FrameTickTask auraTimerTask;
    /**
     * Incremented on the Timer thread by FrameTickTask and only read by handleDetectResult; each
     * colour step fires when a frame arrives while the count holds an exact value, so frames must
     * come faster than one per tick interval.
     */
    public long auraTickCount;
    /**
     * The mean of the three colour-frame scores must reach this value, otherwise the session ends
     * with AuraLivenessScoreError.
     */
    public float livenessScoreThreshold;
    public float auraScore;
    /**
     * Colour codes 1 to 3 (BLUE, GREEN, RED); the code minus one is both the colorFrames key and
     * the value compared with colorLiveType ordinals.
     */
    public int firstColorIndex;
    public int secondColorIndex;
    public int thirdColorIndex;
    public boolean animating;
    /**
     * Key is colour code minus one (0 to 2); captureColorImage stores only the first good frame
     * per key and resetAuraState clears it.
     */
    public Map<Integer, com.baidu.idl.face.platform.model.a_2> colorFrames = new TreeMap<>();
    /**
     * Other before the first run and null after resetAuraState; both count as neither success nor
     * timeout, so the phase keeps waiting.
     */
    public ImageResult firstImageResult = ImageResult.Other;
    public ImageResult secondImageResult = ImageResult.Other;
    public ImageResult thirdImageResult = ImageResult.Other;
    /**
     * Advances 0, 1, 2 and back to 0, so each colour switch calls uiCallback once even though the
     * same tick value is seen on many frames.
     */
    public int auraColorStep;
    /**
     * Colour code last shown; COLOR_FAILED passes it minus one to uiCallback.
     */
    public int colorProgress;

    // 异步处理
    public boolean asyncEnabled;
    /**
     * Single-threaded so that at most one FrameSaveTask writes at a time; created by b(true) and
     * shut down by a().
     */
    public ExecutorService frameExecutor = null;
    /**
     * A new save is submitted only when this is null or done, so frames arriving while a save runs
     * are not saved.
     */
    public Future pendingFrameTask;
    /**
     * Start of the current save interval; 0 means the next frame starts a new interval.
     */
    public long frameTimestamp;

    /**
     * Counts accepted frames while IDLE; once it reaches faceConfig.getCacheImageNum(), the next
     * frame moves the state to FRAMES_COLLECTED.
     */
    public int cachedImageNum;
    /**
     * Last non-OK quality status seen by captureColorImage; COLOR_FAILED reports it.
     */
    public FaceStatusNewEnum lastFaceStatus;
    /**
     * Limits the COLOR_FAILED uiCallback call to once per failure, until a new colour run starts.
     */
    public boolean colorGuideSent;
    /**
     * Bound to the main looper so posted tasks run on the UI thread; a() removes its callbacks and
     * nulls it, after which the action-timeout branch posts nothing.
     */
    public Handler mainHandler;
    public StatusFilter statusReporter = null;
    /**
     * Static, so it is shared by every detector instance; a frame is taken only when it is 0 or
     * less, and the task decrements it after processing on the same thread.
     */
    public static volatile int pendingTasks;

    /**
     * Only BLUE, GREEN and RED are assigned by pickColorOrder and tested in COLOR_PASSED.
     */
    private static final class ColorChannel {
        public static final int BLUE = 1;
        public static final int GREEN = 2;
        public static final int RED = 3;
        public static final int CHANNEL_4 = 4;
        public static final int CHANNEL_5 = 5;
        public static final int CHANNEL_6 = 6;
        public static final int[] CHANNELS = new int[]{BLUE, GREEN, RED, CHANNEL_4, CHANNEL_5, CHANNEL_6};

        protected ColorChannel() {
            super();
        }
    }

    /**
     * Outcome of captureColorImage for one colour; Other is the starting value.
     */
    private enum ImageResult {
        GetImageSuccess,
        GetImageError,
        GetImageTimeout,
        Other
    }

    /**
     * Records SDK and device details with AnalyticsLogger before creating the helpers; the Handler
     * uses the main looper whatever thread builds this object.
     */
    public FaceLivenessDetector(Context context) {
        AnalyticsLogger.init();
        AnalyticsLogger.putInfo("ca", "Baidu-IDL-FaceSDK5.0");
        AnalyticsLogger.putInfo("system", Build.VERSION.SDK_INT);
        AnalyticsLogger.putInfo("version", "5.0");
        AnalyticsLogger.putInfo("device", Build.MODEL + " " + Build.MANUFACTURER);
        AnalyticsLogger.putInfo("stm", System.currentTimeMillis());
        this.context = context;

        qualityChecker = new FaceQualityChecker();
        livenessTracker = new LivenessSequence();
        imageExtractor = new FaceImageExtractor();
        statusReporter = new StatusFilter(context);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Stored for the rotation sums in processFrame and FrameSaveTask.
     */
    @Override
    public void a(int cameraRotation) {
        this.cameraRotation = cameraRotation;
    }

    @Override
    public void a(ISecurityCallback callback) {
        this.securityCallback = callback;
    }

    @Override
    public void a(boolean enabled) {
        this.stateEnabled = enabled;
    }

    /**
     * The executor is created only on the first enable and kept for later calls.
     */
    @Override
    public void b(boolean enabled) {
        asyncEnabled = enabled;
        if (asyncEnabled && frameExecutor == null) {
            frameExecutor = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * pickColorOrder runs here so a colour order exists before any frame; a null or empty colour
     * list is replaced there by all six orders.
     */
    @Override
    public void a(List<LivenessTypeEnum> livenessOrder, List<String> colorOrders,
                  Rect previewRect, Rect detectRect, com.baidu.idl.face.platform.b_2 listener) {
        this.colorOrders = colorOrders;
        livenessTracker.setLivenessTypes(livenessOrder);
        this.previewRect = previewRect;
        this.detectRect = detectRect;
        resultListener = listener;
        pickColorOrder();
    }

    @Override
    public void a(float threshold) {
        livenessScoreThreshold = threshold;
    }

    /**
     * The very first frame is not analysed and only reports DetectRemindCodeBeyondPreviewFrame;
     * later frames run on the caller's thread through run(), not on a worker, and are dropped
     * while pendingTasks is positive.
     */
    @Override
    public void a(byte[] bytes) {
        if (!firstFrameReceived) {
            firstFrameReceived = true;
            dispatchStatus(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
            return;
        }
        if (detectionFinished) {
            return;
        }
        if (pendingTasks <= 0) {
            pendingTasks++;
            new FrameDetectTask(bytes).run();
        }
    }

    /**
     * Same gating as the byte[] path, but processBitmap skips the save, rotation and
     * security-callback steps.
     */
    @Override
    public void a(Bitmap bitmap) {
        if (!firstFrameReceived) {
            firstFrameReceived = true;
            dispatchStatus(FaceStatusNewEnum.DetectRemindCodeBeyondPreviewFrame);
            return;
        }
        if (detectionFinished) {
            return;
        }
        if (pendingTasks <= 0) {
            pendingTasks++;
            new BitmapDetectTask(bitmap).run();
        }
    }

    /**
     * Resets the session so a new run can start: SDK tracking, action tracker, image caches,
     * status filter, posted UI tasks, flags, aura timer and state. statusReporter is released but
     * kept, and mainHandler stays null afterwards.
     */
    @Override
    public void a() {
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
            statusReporter.release();
        }
        // Passing null removes every pending callback, including a delayed AnimResetTask.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        firstFrameReceived = false;
        detectionFinished = false;
        resetAuraState();
        state = FaceState.IDLE;
        cachedImageNum = 0;
        lastFaceId = -1;
        animating = false;
        colorGuideSent = false;
        // cancel(true) interrupts a FrameSaveTask that is still writing; the executor is then shut
        // down and dropped.
        if (asyncEnabled) {
            if (pendingFrameTask != null && !pendingFrameTask.isCancelled()) {
                pendingFrameTask.cancel(true);
            }
            if (frameExecutor != null) {
                frameExecutor.shutdown();
                frameExecutor = null;
            }
        }
    }

    /**
     * Codes for the state machine. The usual path is IDLE, FRAMES_COLLECTED, ACTION_LIVENESS,
     * ACTION_COMPLETE (back to FRAMES_COLLECTED while actions remain), RESET, which starts the
     * tick timer, then AURA_RECORDING and finally COLOR_PASSED, or COLOR_FAILED, which leads back
     * to RESET.
     */
    static final class FaceState {
        public static final int FRAMES_COLLECTED = 1;
        public static final int ACTION_LIVENESS = 2;
        public static final int ACTION_COMPLETE = 3;
        public static final int IDLE = 4;
        public static final int RESET = 5;
        public static final int COLOR_PASSED = 6;
        public static final int AURA_RECORDING = 7;
        public static final int COLOR_FAILED = 8;
        public static final int[] STATES = new int[]{
                FRAMES_COLLECTED, ACTION_LIVENESS, ACTION_COMPLETE, IDLE,
                RESET, COLOR_PASSED, AURA_RECORDING, COLOR_FAILED
        };

        /**
         * Returns a clone so callers cannot change STATES.
         */
        public static int[] values() {
            return (int[]) STATES.clone();
        }

        protected FaceState() {
            super();
        }
    }

    /**
     * Wraps one NV21 frame so the detect call and the pendingTasks decrement stay paired.
     */
    private final class FrameDetectTask implements Runnable {
        public byte[] bytes;

        public FrameDetectTask(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public void run() {
            processFrame(FaceLivenessDetector.this, bytes);
            decrementPendingTasks();
        }
    }

    private final class BitmapDetectTask implements Runnable {
        public Bitmap bitmap;

        public BitmapDetectTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            processBitmap(FaceLivenessDetector.this, bitmap);
            decrementPendingTasks();
        }
    }

    /**
     * Only in async mode during AURA_RECORDING, and only when no save is pending, this spaces
     * saves by getFrameDistance(). For example, with 300 ms the first frame starts the interval,
     * frames before 300 ms are skipped, then one is submitted and the timestamp goes back to 0.
     */
    public static void processFrame(FaceLivenessDetector detector, byte[] bytes) {
        if (detector.asyncEnabled && detector.state == FaceState.AURA_RECORDING) {
            Future pendingTask = detector.pendingFrameTask;
            if (pendingTask == null || pendingTask.isDone()) {
                if (detector.faceConfig != null) {
                    if (detector.frameTimestamp == 0L) {
                        detector.frameTimestamp = System.currentTimeMillis();
                    }
                    long elapsed = System.currentTimeMillis() - detector.frameTimestamp;
                    if (elapsed >= detector.faceConfig.getFrameDistance()) {
                        detector.frameTimestamp = 0L;
                        Runnable task;
                        task = new FrameSaveTask(detector, bytes);
                        detector.pendingFrameTask = detector.frameExecutor.submit(task);
                    }
                }
            }
        }

        // Front camera uses 360 minus rotation and back camera 180 minus rotation; for a rotation
        // of 90 that gives 270 and 90.
        int rotateDegree = 0;
        if (!detector.faceConfig.isOpenBackCamera()) {
            rotateDegree = 360 - detector.cameraRotation;
        } else {
            rotateDegree = 180 - detector.cameraRotation;
        }

        BDFaceImageInstance image = new BDFaceImageInstance(bytes,
                detector.previewRect.width(), detector.previewRect.height(),
                BDFaceSDKCommon.BDFaceImageType.BDFACE_IMAGE_TYPE_YUV_NV21,
                rotateDegree, detector.faceConfig.getIsMirror());

        // The face array from here feeds both the security callback and buildResult.
        FaceInfo[] faceInfos = FaceSDKManager.getInstance().a(image);

        if (detector.securityCallback != null) {
            detector.securityCallback.getFaceInfoForSecurity(faceInfos);
        }

        com.baidu.idl.face.platform.model.b_2 result = detector.buildResult(faceInfos);
        detector.handleDetectResult(result, image);
    }

    /**
     * A recycled bitmap is skipped before an image is built from it.
     */
    public static void processBitmap(FaceLivenessDetector detector, Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            return;
        }

        BDFaceImageInstance image = new BDFaceImageInstance(bitmap);
        FaceInfo[] faceInfos = FaceSDKManager.getInstance().a(image);
        com.baidu.idl.face.platform.model.b_2 result = detector.buildResult(faceInfos);
        detector.handleDetectResult(result, image);
    }

    /**
     * Works on one frame's result and owns the image: each early exit calls destory itself, and
     * the normal path destroys it at the end. The result must have passed buildResult so that b()
     * holds the quality status.
     */
    private void handleDetectResult(com.baidu.idl.face.platform.model.b_2 result,
                                    BDFaceImageInstance image) {
        if (detectionFinished) {
            image.destory();
            return;
        }

        // With no faces, nothing is reported; the quality checker is reset and the frame is
        // released.
        if (result == null || result.a() == null || result.a().length == 0) {
            image.destory();
            if (qualityChecker != null) {
                qualityChecker.reset();
            }
            return;
        }

        FaceStatusNewEnum status = result.b();
        FaceExtInfo[] faceInfos = result.a();
        FaceExtInfo faceInfo = faceInfos[0];

        if (status != FaceStatusNewEnum.OK) {
            // A quality-checker timeout ends the whole session, whatever the status.
            if (qualityChecker.timedOut) {
                image.destory();
                detectionFinished = true;
                status = FaceStatusNewEnum.DetectRemindCodeTimeout;
                notifyUi(status);
                return;
            }
            switch (status) {
                case DetectRemindCodeNoFaceDetected:
                    // For example, with getTimeDetectModule() at 15000, the first miss sets the
                    // start time, and a face still missing more than 15 s later ends the session
                    // with a timeout.
                    if (noFaceStartTime == 0) {
                        noFaceStartTime = System.currentTimeMillis();
                    }
                    if (System.currentTimeMillis() - noFaceStartTime > faceConfig.getTimeDetectModule()) {
                        image.destory();
                        detectionFinished = true;
                        status = FaceStatusNewEnum.DetectRemindCodeTimeout;
                        notifyUi(status);
                        return;
                    }
                    // After an action has completed, short face losses are hidden from the user
                    // until they last TIME_DETECT_NO_FACE_CONTINUOUS.
                    if (faceMissingPending && noFaceStartTime != 0
                            && System.currentTimeMillis() - noFaceStartTime < FaceEnvironment.TIME_DETECT_NO_FACE_CONTINUOUS) {
                        image.destory();
                        return;
                    }
                    // A reported loss clears the flag, so later losses are reported at once until
                    // another action completes.
                    faceMissingPending = false;
                    image.destory();
                    qualityChecker.reset();
                    // Zeroing courseStartTime restarts the action time limit once the face
                    // returns.
                    livenessTracker.courseStartTime = 0L;
                    dispatchStatus(status);
                    uiCallback.a(-1, -1);
                    break;
                default:
                    image.destory();
                    dispatchStatus(status);
                    qualityChecker.reset();
                    livenessTracker.courseStartTime = 0L;
                    uiCallback.a(-1, -1);
                    break;
            }
            // A quality failure during colour recording cancels the timer and captured frames and
            // returns to RESET, so the colour run restarts with the same order.
            if (state != FaceState.AURA_RECORDING) {
                return;
            }
            resetAuraState();
            state = FaceState.RESET;
            return;
        }

        if (faceInfo == null) {
            return;
        }

        uiCallback.a(faceInfo);

        // While IDLE, each frame that passes checkQuality and cropping adds one crop and one
        // source image. For example, with a cache size of 3, frames 1 to 3 are stored and the 4th
        // frame only switches the state, then falls through to the tracking block below.
        if (state == FaceState.IDLE) {
            if (cachedImageNum < faceConfig.getCacheImageNum()) {
                LivenessTypeEnum currentLiveness = livenessTracker.currentType;
                int imageIndex = cachedImageNum;
                boolean imageQualityOk = true;

                status = qualityChecker.checkQuality(faceInfo, faceConfig);

                // A failure goes straight to resultListener, bypassing the status filter, and the
                // frame is not counted.
                if (status != FaceStatusNewEnum.OK) {
                    imageQualityOk = false;
                    FaceStatusNewEnum qualityStatus = status;
                    resultListener.a(qualityStatus, getTips(qualityStatus), null, null, 0);
                } else {
                    float qualityScore = qualityChecker.qualityScore;
                    imageExtractor.faceConfig = faceConfig;

                    // Uses the landmarks and the configured crop size; a null crop means the frame
                    // is not counted.
                    BDFaceImageInstance croppedImage = FaceSDKManager.getInstance().a(image,
                            faceInfo.getmLandmarks(),
                            faceConfig.getCropHeight(), faceConfig.getCropWidth());

                    if (croppedImage != null) {
                        ArrayList<ImageInfo> cropList = imageExtractor.getCropImages(faceInfo, croppedImage);
                        if (cropList != null && cropList.size() > 0) {
                            bestCropImages.put("bestCropColorImage_" + imageIndex + "_" + qualityScore
                                            + "_" + System.currentTimeMillis(),
                                    cropList.get(0));
                        }
                        // The crop instance is released right after its images are taken; the
                        // source image is still used below.
                        croppedImage.destory();

                        ArrayList<ImageInfo> srcList = imageExtractor.getSrcImages(faceInfo, image);
                        if (srcList != null && srcList.size() > 0) {
                            bestSrcImages.put("bestSrcColorImage_" + imageIndex + "_" + qualityScore
                                            + "_" + System.currentTimeMillis(),
                                    srcList.get(0));
                        }
                    } else {
                        imageQualityOk = false;
                    }
                }

                if (imageQualityOk) {
                    cachedImageNum++;
                }
            } else {
                state = FaceState.FRAMES_COLLECTED;
            }
        }

        if (state == FaceState.FRAMES_COLLECTED || state == FaceState.ACTION_LIVENESS
                || state == FaceState.AURA_RECORDING) {

            // A new face id resets the tracker and SDK state. If a face was already tracked, the
            // session falls back to IDLE and empties both caches, so the new face must pass
            // caching again; the first face (id -1) skips that.
            if (faceInfo.getFaceId() != lastFaceId) {
                livenessTracker.reset();
                FaceSDKManager.getInstance().a();

                if (lastFaceId != -1) {
                    if (state == FaceState.AURA_RECORDING) {
                        resetAuraState();
                        uiCallback.a(-1, -1);
                    }
                    state = FaceState.IDLE;
                    cachedImageNum = 0;
                    if (bestCropImages != null) {
                        bestCropImages.clear();
                    }
                    if (bestSrcImages != null) {
                        bestSrcImages.clear();
                    }
                }

                // In async mode, previously saved frames belong to the old face, so the next save
                // clears the directory and restarts its interval.
                if (asyncEnabled) {
                    cacheClearPending = true;
                    frameTimestamp = 0L;
                }

                uiCallback.a();
                lastFaceId = faceInfo.getFaceId();
            }

            // In AURA_RECORDING the frame is only checked for a face change and is not fed to the
            // action tracker.
            if (state == FaceState.FRAMES_COLLECTED || state == FaceState.ACTION_LIVENESS) {
                livenessTracker.handleFrame(faceInfo, image);
            }
        }

        // A usable face was seen, so the no-face run ends.
        noFaceStartTime = 0;

        AnalyticsLogger.putEvent("btm", Long.valueOf(System.currentTimeMillis()));

        switch (state) {
            // Moves to ACTION_LIVENESS only when the status filter accepts the tracker's status as
            // new.
            case FaceState.FRAMES_COLLECTED:
                status = livenessTracker.getFaceStatus();
                if (dispatchStatus(status)) {
                    state = FaceState.ACTION_LIVENESS;
                }
                break;

            case FaceState.ACTION_LIVENESS:
                if (livenessTracker.isCurrentPassed()) {
                    state = FaceState.ACTION_COMPLETE;
                } else {
                    status = livenessTracker.getFaceStatus();
                    dispatchStatus(status);

                    // An expired action time is shown once: animating stays true until cleared, so
                    // later frames skip this; the posted task runs after the active animation time
                    // plus 1000 ms.
                    if (livenessTracker.isCourseTimeout(faceConfig) && !animating) {
                        if (uiCallback != null) {
                            uiCallback.a(livenessTracker.currentType);
                        }
                        status = FaceStatusNewEnum.FaceLivenessActionCodeTimeout;
                        notifyUi(status);
                        if (mainHandler != null) {
                            Runnable task = new AnimResetTask(FaceLivenessDetector.this);
                            mainHandler.postDelayed(task,
                                    TimeManager.getInstance().getActiveAnimTime() + 1000);
                        }
                        animating = true;
                    }

                    // The tracker's overall timeout ends the session, even while the action prompt
                    // is repeating.
                    if (livenessTracker.timedOut) {
                        image.destory();
                        detectionFinished = true;
                        status = FaceStatusNewEnum.DetectRemindCodeTimeout;
                        notifyUi(status);
                        return;
                    }
                }
                break;

            // Advances only after the filter accepts FaceLivenessActionComplete; if neither branch
            // below applies, the state stays and the status is offered again on the next frame.
            case FaceState.ACTION_COMPLETE:
                status = FaceStatusNewEnum.FaceLivenessActionComplete;
                if (dispatchStatus(status)) {
                    if (!faceMissingPending) {
                        faceMissingPending = true;
                    }
                    if (livenessTracker.hasNext()) {
                        livenessTracker.moveToNext();
                        state = FaceState.FRAMES_COLLECTED;
                    } else if (livenessTracker.isAllPassed()) {
                        state = FaceState.RESET;
                    }
                }
                break;

            // Starts the colour phase with a fresh timer whose first tick comes after 1000 ms and
            // then every getTimeAuraDistance() ms. For example, at 1000 ms ticks 1 to 6 land at 1
            // s to 6 s.
            case FaceState.RESET:
                status = FaceStatusNewEnum.AuraStart;
                notifyUi(status);
                if (auraTimer == null) {
                    auraTimer = new Timer();
                }
                if (auraTimerTask == null) {
                    auraTimerTask = new FrameTickTask();
                }
                auraTimer.schedule(auraTimerTask, 1000,
                        faceConfig.getTimeAuraDistance());
                state = FaceState.AURA_RECORDING;
                break;

            // Tick plan: 1 shows colour one, 2 captures it, 3 shows colour two once colour one
            // succeeded, 4 captures, 5 shows colour three, 6 captures. A capture that returns an
            // error is retried on every later frame until captureColorImage turns it into a
            // timeout.
            case FaceState.AURA_RECORDING:
                if (auraTickCount == 1) {
                    status = FaceStatusNewEnum.AuraColorChange;
                    notifyUi(status);
                    if (auraColorStep == 0) {
                        uiCallback.a(firstColorIndex - 1, -1);
                        colorProgress = firstColorIndex;
                    }
                    auraColorStep = 1;
                }

                if (auraTickCount == 2 || firstImageResult == ImageResult.GetImageError) {
                    firstImageResult = captureColorImage(image, faceInfo,
                            firstColorIndex - 1, auraTickCount);
                }

                if (auraTickCount == 3 && firstImageResult == ImageResult.GetImageSuccess) {
                    status = FaceStatusNewEnum.AuraColorChange;
                    notifyUi(status);
                    if (auraColorStep == 1) {
                        uiCallback.a(secondColorIndex - 1, firstColorIndex - 1);
                        colorProgress = secondColorIndex;
                    }
                    auraColorStep = 2;
                }

                if (auraTickCount == 4 || secondImageResult == ImageResult.GetImageError) {
                    secondImageResult = captureColorImage(image, faceInfo,
                            secondColorIndex - 1, auraTickCount);
                }

                if (auraTickCount == 5 && secondImageResult == ImageResult.GetImageSuccess) {
                    status = FaceStatusNewEnum.AuraColorChange;
                    notifyUi(status);
                    if (auraColorStep == 2) {
                        uiCallback.a(thirdColorIndex - 1, secondColorIndex - 1);
                        colorProgress = thirdColorIndex;
                    }
                    auraColorStep = 0;
                }

                if (auraTickCount == 6 || thirdImageResult == ImageResult.GetImageError) {
                    thirdImageResult = captureColorImage(image, faceInfo,
                            thirdColorIndex - 1, auraTickCount);
                }

                // All three captured goes to scoring on the next frame, and any timeout goes to
                // COLOR_FAILED; otherwise recording continues.
                if (firstImageResult == ImageResult.GetImageSuccess
                        && secondImageResult == ImageResult.GetImageSuccess
                        && thirdImageResult == ImageResult.GetImageSuccess) {
                    state = FaceState.COLOR_PASSED;
                } else if (firstImageResult == ImageResult.GetImageTimeout
                        || secondImageResult == ImageResult.GetImageTimeout
                        || thirdImageResult == ImageResult.GetImageTimeout) {
                    state = FaceState.COLOR_FAILED;
                }
                break;

            // Returns without releasing when a colour frame is missing, and the state stays
            // COLOR_PASSED for the next frame.
            case FaceState.COLOR_PASSED:
                if (colorFrames == null) {
                    return;
                }
                if (colorFrames.get(firstColorIndex - 1) != null
                        && colorFrames.get(secondColorIndex - 1) != null
                        && colorFrames.get(thirdColorIndex - 1) != null) {

                    Bitmap color1 = colorFrames.get(firstColorIndex - 1).a();
                    Bitmap color2 = colorFrames.get(secondColorIndex - 1).a();
                    Bitmap color3 = colorFrames.get(thirdColorIndex - 1).a();

                    BDFaceImageInstance instance1 = new BDFaceImageInstance(color1);
                    BDFaceImageInstance instance2 = new BDFaceImageInstance(color2);
                    BDFaceImageInstance instance3 = new BDFaceImageInstance(color3);

                    float score1 = FaceSDKManager.getInstance().a(instance1,
                            colorFrames.get(firstColorIndex - 1).b());
                    float score2 = FaceSDKManager.getInstance().a(instance2,
                            colorFrames.get(secondColorIndex - 1).b());
                    float score3 = FaceSDKManager.getInstance().a(instance3,
                            colorFrames.get(thirdColorIndex - 1).b());

                    // For example, scores 0.8, 0.6 and 0.7 give 0.7, which passes a threshold of
                    // 0.65.
                    auraScore = (score1 + score2 + score3) / 3.0f;

                    if (auraScore < livenessScoreThreshold) {
                        instance1.destory();
                        instance2.destory();
                        instance3.destory();
                        image.destory();
                        status = FaceStatusNewEnum.AuraLivenessScoreError;
                        notifyUi(status);
                        return;
                    }

                    // With the colour check off, a passing mean score alone finishes the session
                    // with OK.
                    if (!faceConfig.isOpenLivenessColor()) {
                        instance1.destory();
                        instance2.destory();
                        instance3.destory();
                        image.destory();
                        status = FaceStatusNewEnum.OK;
                        notifyUi(status);
                        return;
                    }

                    BDFaceColorLiveInfo liveInfo1 = null;
                    BDFaceColorLiveInfo liveInfo2 = null;
                    BDFaceColorLiveInfo liveInfo3 = null;

                    // One branch per colour order. Each asks getAuraColor about three pairs of
                    // frames, naming the colour each frame was shown under, and arranges the pairs
                    // so that liveInfo1, liveInfo2 and liveInfo3 are checked below against the
                    // first, second and third colours.
                    if (firstColorIndex == ColorChannel.BLUE
                            && secondColorIndex == ColorChannel.GREEN
                            && thirdColorIndex == ColorChannel.RED) {

                        liveInfo1 = FaceSDKManager.getInstance().getAuraColor(instance1,
                                colorFrames.get(firstColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_BLUE,
                                instance2, colorFrames.get(secondColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_GREEN);

                        liveInfo2 = FaceSDKManager.getInstance().getAuraColor(instance2,
                                colorFrames.get(secondColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_GREEN,
                                instance3, colorFrames.get(thirdColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_RED);

                        liveInfo3 = FaceSDKManager.getInstance().getAuraColor(instance1,
                                colorFrames.get(firstColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_BLUE,
                                instance3, colorFrames.get(thirdColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_RED);

                        Log.e(TAG, "0 color1 = " + liveInfo1.colorLiveType
                                + ", color2 = " + liveInfo2.colorLiveType
                                + ", color3 = " + liveInfo3.colorLiveType);
                    } else if (firstColorIndex == ColorChannel.BLUE
                            && secondColorIndex == ColorChannel.RED
                            && thirdColorIndex == ColorChannel.GREEN) {

                        liveInfo1 = FaceSDKManager.getInstance().getAuraColor(instance1,
                                colorFrames.get(firstColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_BLUE,
                                instance3, colorFrames.get(thirdColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_GREEN);

                        liveInfo2 = FaceSDKManager.getInstance().getAuraColor(instance1,
                                colorFrames.get(firstColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_BLUE,
                                instance2, colorFrames.get(secondColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_RED);

                        liveInfo3 = FaceSDKManager.getInstance().getAuraColor(instance2,
                                colorFrames.get(secondColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_RED,
                                instance3, colorFrames.get(thirdColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_GREEN);

                        Log.e(TAG, "1 color1 = " + liveInfo1.colorLiveType
                                + ", color2 = " + liveInfo2.colorLiveType
                                + ", color3 = " + liveInfo3.colorLiveType);
                    } else if (firstColorIndex == ColorChannel.GREEN
                            && secondColorIndex == ColorChannel.BLUE
                            && thirdColorIndex == ColorChannel.RED) {

                        liveInfo1 = FaceSDKManager.getInstance().getAuraColor(instance3,
                                colorFrames.get(thirdColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_RED,
                                instance1, colorFrames.get(firstColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_GREEN);

                        liveInfo2 = FaceSDKManager.getInstance().getAuraColor(instance2,
                                colorFrames.get(secondColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_BLUE,
                                instance1, colorFrames.get(firstColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_GREEN);

                        liveInfo3 = FaceSDKManager.getInstance().getAuraColor(instance2,
                                colorFrames.get(secondColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_BLUE,
                                instance3, colorFrames.get(thirdColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_RED);

                        Log.e(TAG, "2 color1 = " + liveInfo1.colorLiveType
                                + ", color2 = " + liveInfo2.colorLiveType
                                + ", color3 = " + liveInfo3.colorLiveType);
                    } else if (firstColorIndex == ColorChannel.GREEN
                            && secondColorIndex == ColorChannel.RED
                            && thirdColorIndex == ColorChannel.BLUE) {

                        liveInfo1 = FaceSDKManager.getInstance().getAuraColor(instance2,
                                colorFrames.get(secondColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_RED,
                                instance1, colorFrames.get(firstColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_GREEN);

                        liveInfo2 = FaceSDKManager.getInstance().getAuraColor(instance3,
                                colorFrames.get(thirdColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_BLUE,
                                instance2, colorFrames.get(secondColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_RED);

                        liveInfo3 = FaceSDKManager.getInstance().getAuraColor(instance3,
                                colorFrames.get(thirdColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_BLUE,
                                instance1, colorFrames.get(firstColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_GREEN);

                        Log.e(TAG, "3 color1 = " + liveInfo1.colorLiveType
                                + ", color2 = " + liveInfo2.colorLiveType
                                + ", color3 = " + liveInfo3.colorLiveType);
                    } else if (firstColorIndex == ColorChannel.RED
                            && secondColorIndex == ColorChannel.BLUE
                            && thirdColorIndex == ColorChannel.GREEN) {

                        liveInfo1 = FaceSDKManager.getInstance().getAuraColor(instance2,
                                colorFrames.get(secondColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_BLUE,
                                instance1, colorFrames.get(firstColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_RED);

                        liveInfo2 = FaceSDKManager.getInstance().getAuraColor(instance2,
                                colorFrames.get(secondColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_BLUE,
                                instance3, colorFrames.get(thirdColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_GREEN);

                        liveInfo3 = FaceSDKManager.getInstance().getAuraColor(instance1,
                                colorFrames.get(firstColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_RED,
                                instance3, colorFrames.get(thirdColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_GREEN);

                        Log.e(TAG, "4 color1 = " + liveInfo1.colorLiveType
                                + ", color2 = " + liveInfo2.colorLiveType
                                + ", color3 = " + liveInfo3.colorLiveType);
                    } else if (firstColorIndex == ColorChannel.RED
                            && secondColorIndex == ColorChannel.GREEN
                            && thirdColorIndex == ColorChannel.BLUE) {

                        liveInfo1 = FaceSDKManager.getInstance().getAuraColor(instance3,
                                colorFrames.get(thirdColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_BLUE,
                                instance1, colorFrames.get(firstColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_RED);

                        liveInfo2 = FaceSDKManager.getInstance().getAuraColor(instance1,
                                colorFrames.get(firstColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_RED,
                                instance2, colorFrames.get(secondColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_GREEN);

                        liveInfo3 = FaceSDKManager.getInstance().getAuraColor(instance3,
                                colorFrames.get(thirdColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_BLUE,
                                instance2, colorFrames.get(secondColorIndex - 1).b(),
                                BDFaceSDKCommon.BDFaceFaceColorLiveType.BDFACE_EYE_COLOR_LIVE_TYPE_GREEN);

                        Log.e(TAG, "5 color1 = " + liveInfo1.colorLiveType
                                + ", color2 = " + liveInfo2.colorLiveType
                                + ", color3 = " + liveInfo3.colorLiveType);
                    }

                    // An order outside the six permutations leaves these null, and the frame ends
                    // here with no result.
                    if (liveInfo1 == null || liveInfo2 == null || liveInfo3 == null) {
                        return;
                    }

                    // Counts the infos whose colorLiveType ordinal equals their colour code minus
                    // one, so BLUE, GREEN and RED must line up with ordinals 0, 1 and 2.
                    int matchCount = 0;
                    if (liveInfo1.colorLiveType.ordinal() == firstColorIndex - 1) matchCount++;
                    if (liveInfo2.colorLiveType.ordinal() == secondColorIndex - 1) matchCount++;
                    if (liveInfo3.colorLiveType.ordinal() == thirdColorIndex - 1) matchCount++;

                    int livenessCount = 0;
                    if (liveInfo1.score > faceConfig.getLivenessColorValue()) livenessCount++;
                    if (liveInfo2.score > faceConfig.getLivenessColorValue()) livenessCount++;
                    if (liveInfo3.score > faceConfig.getLivenessColorValue()) livenessCount++;

                    // 分数超过阈值的少于两个时直接通过
                    boolean passed = true;
                    // With exactly two scores above getLivenessColorValue(), those same two infos
                    // must match their colours; with three, any two matches pass. For example, at
                    // 0.5 the scores 0.9, 0.8 and 0.2 pass if infos 1 and 2 match.
                    if (livenessCount >= 2) {
                        if (livenessCount > 2) {
                            passed = matchCount >= 2;
                        } else {
                            passed = (liveInfo1.score > faceConfig.getLivenessColorValue()
                                    && liveInfo2.score > faceConfig.getLivenessColorValue()
                                    && liveInfo1.colorLiveType.ordinal() == firstColorIndex - 1
                                    && liveInfo2.colorLiveType.ordinal() == secondColorIndex - 1)
                                    || (liveInfo1.score > faceConfig.getLivenessColorValue()
                                    && liveInfo3.score > faceConfig.getLivenessColorValue()
                                    && liveInfo1.colorLiveType.ordinal() == firstColorIndex - 1
                                    && liveInfo3.colorLiveType.ordinal() == thirdColorIndex - 1)
                                    || (liveInfo3.score > faceConfig.getLivenessColorValue()
                                    && liveInfo2.score > faceConfig.getLivenessColorValue()
                                    && liveInfo3.colorLiveType.ordinal() == thirdColorIndex - 1
                                    && liveInfo2.colorLiveType.ordinal() == secondColorIndex - 1);
                        }
                    }

                    // Both outcomes are final: notifyUi sets detectionFinished for OK and
                    // AuraColorError.
                    status = passed ? FaceStatusNewEnum.OK : FaceStatusNewEnum.AuraColorError;
                    notifyUi(status);

                    instance1.destory();
                    instance2.destory();
                    instance3.destory();
                    break;
                }
                return;

            case FaceState.COLOR_FAILED:
                // Saved frames belong to the failed run, so the next save clears them.
                if (asyncEnabled) {
                    cacheClearPending = true;
                    frameTimestamp = 0L;
                }
                if (!colorGuideSent) {
                    uiCallback.a(3, colorProgress - 1);
                    colorGuideSent = true;
                }
                // Reports the quality status that stopped the capture, then drops the run's timer
                // and frames.
                status = lastFaceStatus;
                notifyUi(status);
                resetAuraState();

                // The phase restarts with a new random order only when the face now passes
                // checkFace; otherwise this state repeats on each frame.
                status = FaceQualityChecker.checkFace(faceInfo, faceConfig);
                if (status == FaceStatusNewEnum.OK) {
                    pickColorOrder();
                    state = FaceState.RESET;
                    colorGuideSent = false;
                }
                break;

            default:
                break;
        }

        // Normal end of a frame: the image is released after every case that breaks out of the
        // switch.
        image.destory();
    }

    /**
     * OK, AuraColorError and AuraLivenessScoreError end the session and give uiCallback the aura
     * score; every status is then sent to resultListener. The count is currentIndex + 1 for final
     * and completion statuses and currentIndex otherwise, so with index 1 that is 2 or 1.
     */
    private void notifyUi(FaceStatusNewEnum status) {
        // A timeout only logs the end time here; the callers set detectionFinished themselves.
        if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            AnalyticsLogger.putEvent("etm", Long.valueOf(System.currentTimeMillis()));
        }

        if (status == FaceStatusNewEnum.OK || status == FaceStatusNewEnum.AuraColorError
                || status == FaceStatusNewEnum.AuraLivenessScoreError) {
            Log.e(TAG, "processUICompletion");
            detectionFinished = true;
            AnalyticsLogger.putEvent("etm", Long.valueOf(System.currentTimeMillis()));
            AnalyticsLogger.putEvent("finish", 1);
            if (uiCallback != null) {
                uiCallback.a(auraScore);
            }
            if (resultListener != null) {
                resultListener.a(status, getTips(status),
                        bestCropImages, bestSrcImages, livenessTracker.currentIndex + 1);
            }
        } else if (status == FaceStatusNewEnum.FaceLivenessActionComplete) {
            if (resultListener != null) {
                resultListener.a(status, getTips(status),
                        bestCropImages, bestSrcImages, livenessTracker.currentIndex + 1);
            }
        } else if (resultListener != null) {
            resultListener.a(status, getTips(status),
                    bestCropImages, bestSrcImages, livenessTracker.currentIndex + 1 - 1);
        }
    }

    /**
     * Chooses one order at random and turns its three letters into colour codes, for example "GRB"
     * into 2, 3 and 1. A letter other than B, G or R leaves that code at its previous value.
     */
    private void pickColorOrder() {
        if (colorOrders == null || colorOrders.size() == 0) {
            colorOrders = new ArrayList<>();
            colorOrders.clear();
            colorOrders.add("BGR");
            colorOrders.add("BRG");
            colorOrders.add("GBR");
            colorOrders.add("GRB");
            colorOrders.add("RBG");
            colorOrders.add("RGB");
        }
        Random random = new Random();
        int seed = random.nextInt(colorOrders.size());
        String colorOrder = colorOrders.get(seed);
        char first = colorOrder.charAt(0);
        char second = colorOrder.charAt(1);
        char third = colorOrder.charAt(2);

        if (first == 'B') {
            firstColorIndex = ColorChannel.BLUE;
        } else if (first == 'G') {
            firstColorIndex = ColorChannel.GREEN;
        } else if (first == 'R') {
            firstColorIndex = ColorChannel.RED;
        }

        if (second == 'B') {
            secondColorIndex = ColorChannel.BLUE;
        } else if (second == 'G') {
            secondColorIndex = ColorChannel.GREEN;
        } else if (second == 'R') {
            secondColorIndex = ColorChannel.RED;
        }

        if (third == 'B') {
            thirdColorIndex = ColorChannel.BLUE;
        } else if (third == 'G') {
            thirdColorIndex = ColorChannel.GREEN;
        } else if (third == 'R') {
            thirdColorIndex = ColorChannel.RED;
        }
    }

    /**
     * Stops the timer and tick task, zeroes the tick count, empties colorFrames and sets the three
     * results to null. colorProgress and colorGuideSent are left as they are.
     */
    private void resetAuraState() {
        if (auraTimer != null) {
            auraTimer.cancel();
            auraTimer = null;
        }
        if (auraTimerTask != null) {
            auraTimerTask.cancel();
            auraTimerTask = null;
        }
        auraTickCount = 0L;
        if (colorFrames != null) {
            colorFrames.clear();
        }
        firstImageResult = null;
        secondImageResult = null;
        thirdImageResult = null;
        auraColorStep = 0;
    }

    /**
     * Runs on the Timer's own thread and only counts; all colour work happens when the frame
     * thread next sees the new count.
     */
    public final class FrameTickTask extends TimerTask {
        @Override
        public void run() {
            auraTickCount++;
        }
    }

    /**
     * Returns true only when the status is non-null and statusReporter accepts it as new; only
     * then is it recorded and forwarded. The state machine uses the return value to decide when to
     * advance.
     */
    private boolean dispatchStatus(FaceStatusNewEnum status) {
        boolean hasNewStatus = false;
        if (status != null) {
            statusReporter.enabled = stateEnabled;
            hasNewStatus = statusReporter.accept(status);
            if (hasNewStatus) {
                AnalyticsLogger.recordStatus(status.name());
                notifyUi(status);
            }
        }
        return hasNewStatus;
    }

    /**
     * The status comes from checking every face against detectRect and faceConfig; the timestamp
     * is the build time, not the capture time.
     */
    private com.baidu.idl.face.platform.model.b_2 buildResult(FaceInfo[] faceInfos) {
        FaceExtInfo[] extInfos = imageExtractor.toExtInfos(faceInfos);
        com.baidu.idl.face.platform.model.b_2 result = new com.baidu.idl.face.platform.model.b_2();
        result.a(extInfos);
        FaceStatusNewEnum status = qualityChecker.checkFaces(detectRect, extInfos, faceConfig);
        result.a(status);
        result.a(System.currentTimeMillis());
        return result;
    }

    /**
     * A frame passing checkFace is stored once per colour, and later calls for a stored colour
     * just return success. On failure the status is kept for COLOR_FAILED, and the error becomes a
     * timeout once the tick passes that colour's capture tick: 3, 5 and 7 for the first, second
     * and third colours. For example, colour one failing at tick 2 is retried and times out at
     * tick 3.
     */
    private ImageResult captureColorImage(BDFaceImageInstance image, FaceExtInfo faceInfo,
                                           int colorIndex, long tickCount) {
        FaceStatusNewEnum status = FaceQualityChecker.checkFace(faceInfo, faceConfig);
        if (status == FaceStatusNewEnum.OK) {
            if (colorFrames.containsKey(colorIndex)) {
                return ImageResult.GetImageSuccess;
            } else {
                com.baidu.idl.face.platform.model.a_2 colorInfo =
                        new com.baidu.idl.face.platform.model.a_2();
                colorInfo.a(faceInfo.getmLandmarks());
                // The stored bitmap comes from the frame's image, so it stays usable after the
                // frame instance is destroyed at the end of handleDetectResult.
                colorInfo.a(BitmapUtils.getInstaceBmp(image.getImage()));
                colorFrames.put(colorIndex, colorInfo);
                return ImageResult.GetImageSuccess;
            }
        } else {
            lastFaceStatus = status;
            if ((colorIndex == firstColorIndex - 1 && tickCount >= 3)
                    || (colorIndex == secondColorIndex - 1 && tickCount >= 5)
                    || (colorIndex == thirdColorIndex - 1 && tickCount >= 7)) {
                return ImageResult.GetImageTimeout;
            }
            return ImageResult.GetImageError;
        }
    }

    /**
     * A status with no resource id yields an empty string and is not cached, so it is looked up
     * again each time.
     */
    private String getTips(FaceStatusNewEnum status) {
        String tips = "";
        if (tipsCache.containsKey(status)) {
            tips = tipsCache.get(status);
        } else {
            int resId = FaceEnvironment.getTipsId(status);
            if (resId > 0) {
                tips = context.getResources().getString(resId);
                tipsCache.put(status, tips);
            }
        }
        return tips;
    }

    /**
     * Pre-decrement returns the new count; it is paired with the increment in the frame entry
     * methods.
     */
    public static int decrementPendingTasks() {
        return --pendingTasks;
    }
}
