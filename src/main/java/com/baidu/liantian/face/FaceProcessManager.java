/*
 * Gates the start of face capture and video recording behind a shared series of checks, and lets
 * these methods hold at most one capture process and one recording process per manager. Each start
 * method checks, in order, environment readiness, that SdkCore and its license exist, license
 * validity, the needed permissions and whether its slot is already taken. The first failure is
 * reported by posting onEnd with a negative code on the UI thread and returning false or null. On
 * success the capture methods create, store and start a process, while startRecording creates one
 * and returns it unstarted; releaseLiveness frees the capture slot for the next start.
 */
package com.baidu.liantian.face;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.baidu.liantian.ac.FaceProcessCallback;
import com.baidu.liantian.ac.FaceProcessType;
import com.baidu.liantian.ac.IVideoRecordProcess;
import com.baidu.liantian.ac.RecordCallback;
import com.baidu.liantian.core.SdkCore;
import com.baidu.liantian.utility.LicenseValidator;
import com.baidu.liantian.utility.PermissionUtils;
import com.baidu.liantian.utility.SdkUtils;

public final class FaceProcessManager {

    public static String logTag;

    /**
     * Holds the context exactly as passed in; through getInstance this is the first non-null
     * context ever given.
     */
    public Context appContext;

    /**
     * Singleton slot, assigned only by getInstance.
     */
    public static FaceProcessManager faceProcessManager;

    /**
     * Capture slot: while it is non-null, both capture start methods fail with -101 until
     * releaseLiveness is called with this same instance.
     */
    public BaseFaceProcess liveness;

    /**
     * Recording slot, checked only by startRecording; releaseLiveness does not clear it.
     */
    public RecordFaceProcess recordProcess;


    /**
     * 获取单例
     */
    public synchronized static FaceProcessManager getInstance(final Context context) {
        // A null context never creates the manager: it returns whatever already exists, which may
        // still be null.
        if (context == null) {
            return faceProcessManager;
        }
        // Only the first call with a non-null context creates the manager and later contexts are
        // ignored; synchronized stops two threads from each creating one.
        if (faceProcessManager == null) {
            faceProcessManager = new FaceProcessManager(context);
        }

        return faceProcessManager;
    }

    /**
     * Never creates the manager, so this returns null until getInstance has been called with a
     * non-null context.
     */
    public synchronized static FaceProcessManager getExistingInstance() {
        return faceProcessManager;
    }

    public FaceProcessManager(Context context) {
        appContext = context;
    }


    /**
     * 启动采集
     * @param activity 宿主Activity
     * @param callback  工作结束回调
     * @param faceProcessTimeLimit 过程超时时间
     */
    public synchronized boolean startFaceProcess(final Activity activity, SurfaceHolder surfaceHolder, final FaceProcessCallback callback, final int faceProcessTimeLimit, FaceProcessType faceProcessType) {

        // activity must be non-null, because it is dereferenced here before notifyError's null
        // check; since the checks run in this order, only the first failing check's code reaches
        // the callback.
        if (!SdkUtils.isEnvironmentReady(activity.getApplicationContext())) {
            notifyError(activity, callback, -106);
            return false;
        }

        if (SdkCore.getInstance() == null || SdkCore.license == null) {
            notifyError(activity, callback, -103);
            return false;
        }


        if (!LicenseValidator.isValid(SdkCore.license)) {
            notifyError(activity, callback, -104);
            return false;
        }

        if (!PermissionUtils.hasPermissions(activity.getApplicationContext(), new String[]{
                Manifest.permission.CAMERA, })) {
            notifyError(activity, callback, -302);
            return false;
        }

        // A process that is already running blocks a second one rather than replacing it.
        if (liveness != null) {
            notifyError(activity, callback, -101);
            return false;
        } else {
            // The process is stored before start() runs, so the slot is already taken while it
            // starts; returning true means only that it was started, not that capture succeeded.
            liveness = new SurfaceFaceProcess(this, activity, surfaceHolder, callback, faceProcessTimeLimit, faceProcessType);
            liveness.start();
            return true;
        }
    }

    /**
     * 启动采集
     * @param activity 宿主Activity
     * @param callback  工作结束回调
     * @param faceProcessTimeLimit 过程超时时间
     * @param needRecordAudio 是否需要录制音频
     */
    public synchronized boolean startTextureFaceProcess(final Activity activity, TextureView textureView, final FaceProcessCallback callback, final int faceProcessTimeLimit, FaceProcessType faceProcessType, boolean needRecordAudio) {

        if (!SdkUtils.isEnvironmentReady(activity.getApplicationContext())) {
            notifyError(activity, callback, -106);
            return false;
        }

        if (SdkCore.getInstance() == null || SdkCore.license == null) {
            notifyError(activity, callback, -103);
            return false;
        }


        if (!LicenseValidator.isValid(SdkCore.license)) {
            notifyError(activity, callback, -104);
            return false;
        }

        if (!PermissionUtils.hasPermissions(activity.getApplicationContext(), new String[]{
                Manifest.permission.CAMERA, })) {
            notifyError(activity, callback, -302);
            return false;
        }

        // Audio permission is checked only when audio recording is requested, and a refusal
        // reports the same -302 code as a missing camera permission.
        if (needRecordAudio && !PermissionUtils.hasPermissions(activity.getApplicationContext(), new String[]{
                Manifest.permission.RECORD_AUDIO, })) {
            notifyError(activity, callback, -302);
            return false;
        }


        if (liveness != null) {
            notifyError(activity, callback, -101);
            return false;
        } else {
            liveness = new TextureFaceProcess(this, activity, textureView, callback, faceProcessTimeLimit, faceProcessType, needRecordAudio);
            liveness.start();
            return true;
        }
    }


    /**
     * Posts onEnd with the code and a null result to the UI thread, so the callback runs there
     * even when the start call came from another thread; if the activity or the callback is null,
     * the error is dropped without notice.
     */
    private void notifyError(final Activity activity, final FaceProcessCallback callback, final int errCode) {
        if (activity != null && callback != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onEnd(errCode, null);
                }
            });

        }

    }

    /**
     * Same as the FaceProcessCallback overload; Java chooses between the two by the static type of
     * the callback argument.
     */
    private void notifyError(final Activity activity, final RecordCallback callback, final int errCode) {
        if (activity != null && callback != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onEnd(errCode, null);
                }
            });

        }

    }

    /**
     * Unlike the capture starts, this needs camera and audio permissions together, and each
     * failure returns null rather than false.
     */
    public synchronized IVideoRecordProcess startRecording(final Activity activity, SurfaceHolder surfaceHolder, RecordCallback callback, int timeLimitSeconds) {

        if (!SdkUtils.isEnvironmentReady(activity.getApplicationContext())) {
            notifyError(activity, callback, -106);
            return null;
        }

        if (SdkCore.getInstance() == null || SdkCore.license == null) {
            notifyError(activity, callback, -103);
            return null;
        }


        if (!LicenseValidator.isValid(SdkCore.license)) {
            notifyError(activity, callback, -104);
            return null;
        }

        if (!PermissionUtils.hasPermissions(activity.getApplicationContext(), new String[]{
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})) {
            notifyError(activity, callback, -302);
            return null;
        }

        if (recordProcess != null) {
            notifyError(activity, callback, -101);
            return null;
        } else {

            // The process is returned without start() being called on it, and once recordProcess
            // is set, every later call here reports -101.
            recordProcess = new RecordFaceProcess(this, activity, surfaceHolder, callback, timeLimitSeconds);
            return recordProcess;
        }

    }

    public void releaseLiveness(BaseFaceProcess liveness) {
        // Compares by identity, so a stale process releasing itself cannot clear a newer process
        // that has since taken the slot.
        if (this.liveness != null       &&  liveness == this.liveness) {
            this.liveness = null;
        }
    }
}
