/*
 * Buffers preference changes pushed in by observed objects and writes them into the default
 * SharedPreferences in batches. update adds each PrefEntry to pendingQueue and makes sure a
 * PrefFlushThread worker is running; flush drains the queue through writePending, which picks the
 * typed put for each key and then commits the editor. The monitor of pendingQueue guards both the
 * queue and the worker field. snapshot reads every known key back with fixed defaults, and release
 * drops the preferences and the shared instance.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Observable;
import java.util.Observer;

public class PrefStore implements Observer {

    public static final String KEY_IS_LOGIN = "pref.isLogin";
    public static final String KEY_IS_INVITED = "pref.isInvited";
    public static final String KEY_IS_REJECT_PERMISSION = "pref.isRejectPermission";
    public static final String KEY_IS_REJECT_UPDATE = "pref.isRejectUpdate";
    public static final String KEY_DEVICE_ID = "pref.deviceid";
    public static final String KEY_DEVICE_TOKEN = "pref.devicetoken";
    public static final String KEY_USERNAME = "pref.username";
    public static final String KEY_PASSWORD = "pref.password";
    public static final String KEY_OPEN_ID = "pref.openid";
    public static final String KEY_MEMBER_ID = "pref.memberid";
    public static final String KEY_GENDER = "pref.gender";
    public static final String KEY_BIRTHDAY = "pref.birthday";
    public static final String KEY_RETURN_USERNAME = "pref.returnusername";
    public static final String KEY_HEADER_URL = "pref.headerurl";
    public static final String KEY_PHONE = "pref.phone";
    public static final String KEY_TOKEN = "pref.token";
    public static final String KEY_TOKEN_EXPIRE = "pref.tokenExpire";
    public static final String KEY_LOGIN_COUNT = "pref.login.count";
    public static final String PREF_ID = "prefid";
    public static final String KEY_LOGIN_TIME = "pref.logintime";
    public static final String KEY_MESSAGE_RECEIVE = "pref.message.receive";
    public static final String KEY_PIC_SHOW_MODEL = "pref.pic.showmodel";
    public static final String KEY_IS_PUSH_ENABLED = "pref.isPushEnabled";
    public static final String KEY_HAVE_INSTALLMENT_PWD = "pref.haveInstallmentPwd";
    public static final String KEY_HAVE_LOGIN_PWD = "pref.haveLoginPwd";

    /**
     * Looked up once when the class loads; null when Editor has no public no-argument apply, which
     * sends commitEditor to commit.
     */
    public static final Method applyMethod = findApplyMethod();

    public static PrefStore instance;

    public Context context;
    public Thread worker;
    public SharedPreferences prefs;

    /**
     * Entries wait here in arrival order until writePending drains them, so a later entry for the
     * same key overwrites an earlier one in the same batch.
     */
    public LinkedList<PrefEntry<String, Object>> pendingQueue = new LinkedList<>();

    /**
     * Binds to the default SharedPreferences of the given context; later calls to getInstance
     * reuse this object and ignore their context.
     */
    public PrefStore(Context context) {
        synchronized (this) {
            this.context = context;
            if (prefs == null) {
                prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
            }
        }
    }

    /**
     * Static entry point that drains everything queued so far into one editor and commits it.
     */
    public static void flush(PrefStore store) {
        store.writePending();
    }

    public static Method findApplyMethod() {
        try {
            Class[] params = new Class[0];
            return SharedPreferences.Editor.class.getMethod("apply", params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private boolean isUnavailable() {
        return prefs == null;
    }

    /**
     * The editor is opened before the lock is taken and committed after it is released, so
     * producers calling update are blocked only while entries are copied into the editor.
     */
    private void writePending() {
        SharedPreferences.Editor editor = prefs.edit();
        synchronized (pendingQueue) {
            while (!pendingQueue.isEmpty()) {
                PrefEntry<String, Object> entry = pendingQueue.remove();
                String key = entry.key;
                // The key decides the stored type, so a queued value must match it: for these keys
                // it must be a non-null Boolean, or the cast or unboxing throws and the remaining
                // entries stay queued.
                if (KEY_IS_LOGIN.equals(key)
                        || KEY_IS_INVITED.equals(key)
                        || KEY_IS_REJECT_PERMISSION.equals(key)
                        || KEY_IS_REJECT_UPDATE.equals(key)
                        || KEY_IS_PUSH_ENABLED.equals(key)
                        || KEY_HAVE_INSTALLMENT_PWD.equals(key)
                        || KEY_HAVE_LOGIN_PWD.equals(key)) {
                    editor.putBoolean(key, (Boolean) entry.value);
                } else if (KEY_PIC_SHOW_MODEL.equals(key) || KEY_MESSAGE_RECEIVE.equals(key)
                        || KEY_LOGIN_COUNT.equals(key)) {
                    // These keys need an Integer value.
                    editor.putInt(key, (Integer) entry.value);
                } else if (KEY_TOKEN_EXPIRE.equals(key)) {
                    // The token expiry is stored as a long, so its value must be a Long.
                    editor.putLong(key, (Long) entry.value);
                } else {
                    // Every other key, including ones not listed here, is stored as a String; null
                    // is passed through unchanged.
                    editor.putString(key, (String) entry.value);
                }
            }
            // Cleared inside the same lock as the drain, so an update arriving afterwards sees no
            // worker and starts a fresh one for its entry.
            worker = null;
        }
        // With apply the write happens in the background; with commit this thread waits for the
        // disk write.
        commitEditor(editor);
    }

    private void ensureWorker() {
        // A new thread is also started when the recorded one has already finished, so an entry is
        // never left waiting without a worker.
        if (worker == null || !worker.isAlive()) {
            worker = new PrefFlushThread(this);
            worker.setPriority(Thread.MAX_PRIORITY);
            worker.start();
        }
    }

    /**
     * 返回原有的所有KV对
     */
    public HashMap<String, Object> snapshot() {
        // After release the preferences are gone, and callers get null instead of a map.
        if (isUnavailable()) {
            return null;
        }
        HashMap<String, Object> vars = new HashMap<>();
        // Missing keys read as their defaults: false for flags, an empty string for text, 0 for
        // numbers, except the push flag below.
        vars.put(PREF_ID, prefs.getString(PREF_ID, ""));
        vars.put(KEY_IS_LOGIN, prefs.getBoolean(KEY_IS_LOGIN, false));
        vars.put(KEY_IS_INVITED, prefs.getBoolean(KEY_IS_INVITED, false));
        vars.put(KEY_IS_REJECT_PERMISSION, prefs.getBoolean(KEY_IS_REJECT_PERMISSION, false));
        vars.put(KEY_IS_REJECT_UPDATE, prefs.getBoolean(KEY_IS_REJECT_UPDATE, false));
        vars.put(KEY_DEVICE_ID, prefs.getString(KEY_DEVICE_ID, ""));
        vars.put(KEY_USERNAME, prefs.getString(KEY_USERNAME, ""));
        vars.put(KEY_PASSWORD, prefs.getString(KEY_PASSWORD, ""));
        vars.put(KEY_MEMBER_ID, prefs.getString(KEY_MEMBER_ID, ""));
        vars.put(KEY_TOKEN, prefs.getString(KEY_TOKEN, ""));
        vars.put(KEY_TOKEN_EXPIRE, prefs.getLong(KEY_TOKEN_EXPIRE, 0L));
        vars.put(KEY_OPEN_ID, prefs.getString(KEY_OPEN_ID, ""));
        vars.put(KEY_PHONE, prefs.getString(KEY_PHONE, ""));
        vars.put(KEY_RETURN_USERNAME, prefs.getString(KEY_RETURN_USERNAME, ""));
        vars.put(KEY_GENDER, prefs.getString(KEY_GENDER, ""));
        vars.put(KEY_BIRTHDAY, prefs.getString(KEY_BIRTHDAY, ""));
        vars.put(KEY_LOGIN_COUNT, prefs.getInt(KEY_LOGIN_COUNT, 0));
        vars.put(KEY_LOGIN_TIME, prefs.getString(KEY_LOGIN_TIME, ""));
        vars.put(KEY_MESSAGE_RECEIVE, prefs.getInt(KEY_MESSAGE_RECEIVE, 0));
        vars.put(KEY_PIC_SHOW_MODEL, prefs.getInt(KEY_PIC_SHOW_MODEL, 0));
        // Push notifications count as enabled until a false value has been stored.
        vars.put(KEY_IS_PUSH_ENABLED, prefs.getBoolean(KEY_IS_PUSH_ENABLED, true));
        vars.put(KEY_HEADER_URL, prefs.getString(KEY_HEADER_URL, ""));
        vars.put(KEY_HAVE_INSTALLMENT_PWD, prefs.getBoolean(KEY_HAVE_INSTALLMENT_PWD, false));
        vars.put(KEY_HAVE_LOGIN_PWD, prefs.getBoolean(KEY_HAVE_LOGIN_PWD, false));
        return vars;
    }

    /**
     * 启动新线程，把队列中待写入的值刷进SP中
     */
    public void startFlusher() {
        // Unlike ensureWorker this does not check for a running worker or take the queue lock, so
        // it replaces the worker field unconditionally.
        worker = new PrefFlushThread(this);
        worker.setPriority(Thread.MAX_PRIORITY);
        worker.start();
    }

    /**
     * 变化的KV对加入队列，并确保写入线程在运行
     */
    @Override
    public void update(Observable observable, Object arg) {
        // Arguments that are not a PrefEntry, null included, are ignored, so plain notifications
        // without an entry start no worker.
        if (arg instanceof PrefEntry) {
            synchronized (pendingQueue) {
                if (arg != null) {
                    pendingQueue.add((PrefEntry<String, Object>) arg);
                }
                // Called under the same lock that writePending uses to clear worker, so the
                // running check and the clearing of worker cannot interleave.
                ensureWorker();
            }
        }
    }

    /**
     * Creates the shared instance on first use; after release the next call builds a new one.
     */
    public static PrefStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefStore(context);
        }
        return instance;
    }

    /**
     * Tries apply through reflection first; if it is missing or the call fails, falls through to
     * commit, so the edits are always submitted once.
     */
    public static void commitEditor(SharedPreferences.Editor editor) {
        if (applyMethod != null) {
            try {
                applyMethod.invoke(editor);
                return;
            } catch (InvocationTargetException | IllegalAccessException ignored) {
            }
        }
        editor.commit();
    }

    /**
     * Later snapshot calls return null and the next getInstance creates a new store; entries still
     * queued are not written by this call.
     */
    public void release() {
        prefs = null;
        instance = null;
    }

}
