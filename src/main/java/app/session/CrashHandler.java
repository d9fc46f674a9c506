/*
 * Installs a singleton as the process default uncaught-exception handler. On a crash it gathers
 * the app version and Build fields into deviceInfo, starts a ToastThread to warn the user, and
 * writes those fields plus the stack traces to a timestamped log under external storage. init must
 * run first, because it stores the Context that collectDeviceInfo and ToastThread read and saves
 * the previous default handler. After handling a crash, uncaughtException waits two seconds and
 * then kills the process.
 */
package app.session;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 这类的功能 : 捕捉的uncaughtException.
 * 
 * <p>
 * 当UncaughtException发生时，它会把设备信息和崩溃原因存储，并应用程序取消。
 * </p>
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /** debug Log tag*/
    public String  TAG             = CrashHandler.class.getSimpleName();

    /** 系统默认UncaughtException处理类 */
    public Thread.UncaughtExceptionHandler    defaultHandler;
    /** CrashHandler实例 */
    public static CrashHandler         instance;
    /** 应用程序上下文 */
    public Context                     context;
    /** 存储设备信息和异常信息 */
    public Map<String, String>         deviceInfo  = new HashMap<String, String>();
    /** 用于格式化日期,作为日志文件名的一部分 */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    /**
     * 获取处理器的应用程序上下文
     */
    public static Context getContext(CrashHandler handler) {
        // Lets ToastThread read the context. It returns null until init has run.
        return handler.context;
    }

    /**
     * 初始化, 注册Context对象，获取系统默认的UncaughtException处理器，设置该CrashHandler为程序的默认处理器.
     * 
     * @param ctx
     *            Context
     */
    public void init(Context ctx) {
        this.context = ctx;
        // The previous default handler is captured before this one replaces it, so
        // uncaughtException can still delegate to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当uncaughtException发生时会转入该函数来处理
     */
    public void uncaughtException(Thread thread, Throwable ex) {

        // handleException returns false only for a null throwable. In that case, with a saved
        // handler present, the crash is passed on and the process is not killed here.
        if (!handleException(ex) && defaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
            return;
        } else {
            try {
                // The pause leaves time for ToastThread to show its message before the process
                // ends.
                Thread.sleep(2000);// 等待2秒后再退出
            } catch (InterruptedException e) {
                Logger.error("error : ", e);
            }
        }
        //关闭当前进程
        int pid = android.os.Process.myPid();
        if (pid != 0) {
            android.os.Process.killProcess(pid);
        }
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static synchronized CrashHandler getInstance() {
        // Synchronized, so concurrent first calls create only one instance.
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;

    }

    /**
     * 保存错误信息到文件中
     * 
     * @param ex 崩溃异常
     * @return 返回文件名称
     */
    private String saveCrashLog(Throwable ex) {

        /*
         * 1.构建错误报告
         * 2.输出错误报告
         */

        StringBuffer sb = new StringBuffer();
        // 1.错误报告要包含应用程序的初始信息
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key);
            sb.append("=");
            sb.append(value);
            sb.append("\n");
        }

        // 2.错误报告包含异常及其原因的堆栈信息
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // Each nested cause's trace is appended after the top-level trace, following getCause
        // until it returns null.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);

        // 3.保存文件
        try {
            long timestamp = System.currentTimeMillis();

            String time = dateFormat.format(new Date());
            // The name is "crash-" plus the yyyy-MM-dd-HH-mm-ss time, a dash, the epoch
            // milliseconds and ".log". The milliseconds tell apart crashes within the same second.
            String fileName = "crash-" + time + "-" + timestamp + ".log";

            // When external storage is not mounted, nothing is written, but the file name is still
            // returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/crash/";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(path + fileName);
                // getBytes encodes with the platform default charset.
                fos.write(sb.toString().getBytes());
                fos.close();
            }

            return fileName;
        } catch (Exception e) {
            Logger.error("an error occured while writing file...", e);
        }

        // Reached only when building the path or writing the file threw.
        return null;
    }

    /**
     * 自定义错误处理,收集错误信息,保存错误报告 <br>
     * 1.获取用户崩溃时手机和包的详细信息 <br>
     * 2.显示Toast提示 <br>
     * 3.保存错误报告
     * @param ex 崩溃异常
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }

        //1.获取用户崩溃时手机和包的详细信息
        collectDeviceInfo(context);
        finishCrash();
        
        //2.创建线程吐出崩溃提示信息
        new ToastThread(this).start();

        ex.printStackTrace();// 打印出错误信息

        // 3.保存为文件
        saveCrashLog(ex);
        
        return true;
    }

    private void finishCrash() {
    }

    /**
     * 手机和包的详细信息收集
     * 
     * @param context resource
     */
    public void collectDeviceInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A null versionName is stored as the literal text "null" so the map never holds
                // null.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("an error occured when collect package info", e);
        }

        // Each static Build field is read by reflection. A field that throws, including a null
        // value failing toString, is logged and skipped so the rest are still collected. Because
        // deviceInfo is reused, later crashes overwrite the same keys.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                Logger.error("an error occured when collect crash info", e);
            }
        }
    }
}
