package com.tencent.bugly.beta.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stand-in for Bugly's apk download: copies the strategy's apkUrl into a file on a background
 * thread and reports each chunk, the end or the failure to the listener on the main thread. stop()
 * pauses; download() goes on from the saved length.
 */
public class DownloadTask {
    public static final int INIT = 0;
    public static final int COMPLETE = 1;
    public static final int DOWNLOADING = 2;
    public static final int PAUSED = 3;
    public static final int DELETED = 4;
    public static final int FAILED = 5;

    public final String url;
    public final File file;
    public volatile int status = INIT;
    public volatile long savedLength;
    public DownloadListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadTask(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public long getSavedLength() {
        return savedLength;
    }

    public int getStatus() {
        return status;
    }

    public File getSaveFile() {
        return file;
    }

    public void download() {
        status = DOWNLOADING;
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream();
                 OutputStream out = new FileOutputStream(file, savedLength > 0)) {
                in.skip(savedLength);
                byte[] buffer = new byte[8192];
                for (int n; status == DOWNLOADING && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    savedLength += n;
                    post(() -> listener.onReceive(this));
                }
                if (status == DOWNLOADING) {
                    status = COMPLETE;
                    post(() -> listener.onCompleted(this));
                }
            } catch (Exception e) {
                status = FAILED;
                post(() -> listener.onFailed(this, -1, String.valueOf(e.getMessage())));
            }
        }).start();
    }

    public void stop() {
        status = PAUSED;
    }

    public void delete(boolean deleteFile) {
        status = DELETED;
        savedLength = 0;
        if (deleteFile) {
            file.delete();
        }
    }

    private void post(Runnable r) {
        main.post(() -> {
            if (listener != null) {
                r.run();
            }
        });
    }
}
