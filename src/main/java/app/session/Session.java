/*
 * Holds the user's profile and app flags as a process-wide singleton that is filled in the
 * background from PrefStore. The constructor only starts a SessionRestorer thread. That thread
 * registers the PrefStore as an Observer of this session and copies its snapshot in through the
 * static load methods, which assign fields without notifying anyone. After that, most instance
 * setters assign their field, mark the Observable changed and send observers a PrefEntry of store
 * key and value. Logging out through setLogin resets the account fields through those setters and
 * wipes the default SharedPreferences.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.preference.PreferenceManager;
import android.provider.Settings.Secure;

import java.util.Observable;

public class Session extends Observable {

    public static final String TAG = "Session";
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed session; release sets it back to null so the next getInstance builds a fresh
     * one.
     */
    public static volatile Session instance;
    /**
     * Null until the SessionRestorer thread assigns it, so code running right after construction
     * cannot count on it being set.
     */
    public PrefStore prefStore;

    /**
     * Kept in memory only: setUserKey sends no notification and the restorer does not load it.
     */
    public String userKey;
    public String deviceId;
    /**
     * Set only through setDeviceToken; the restorer does not load it and clearPrefs does not reset
     * it.
     */
    public String deviceToken;
    public String token;
    public String phone;
    public String appLabel;
    public String channel;
    public String username;
    public String returnUsername;
    //用户id
    public String memberId;
    //登录时间
    public String loginTime;
    //密码
    public String encryptedPassword;
    public String headerUrl;
    public String gender;
    public String birthday;
    public int picShowMode = 0;
    public int messageReceive = 0;
    /**
     * Holds the Base64Codec encoding of the open id's UTF-8 bytes; getOpenId and setOpenId
     * convert, while loadOpenId stores the encoded text as given.
     */
    public String encryptedOpenId;
    public boolean haveInstallmentPwd;
    public boolean haveLoginPwd;
    public boolean loggedIn;
    public boolean invited;
    public boolean rejectPermission;
    public boolean rejectUpdate;
    /*
     * whether the session is ready.
     */
    public boolean ready = false;
    public boolean pushEnabled = true;

    /**
     * Returns before any field is restored because restoration runs on a separate thread; fields
     * read meanwhile hold Java defaults or the initial values declared above.
     */
    public Session(Context context) {
        startRestore(context);
    }

    public static PrefStore getPrefStore(Session session) {
        return session.prefStore;
    }

    /**
     * The static load methods write one field with no setChanged or notification, so values read
     * from the store are not sent back to it; each returns its argument.
     */
    public static String loadBirthday(Session session, String birthday) {
        session.birthday = birthday;
        return birthday;
    }

    public static String loadPhone(Session session, String phone) {
        session.phone = phone;
        return phone;
    }

    public static String loadToken(Session session, String token) {
        session.token = token;
        return token;
    }

    public static String loadDeviceId(Session session, String deviceId) {
        session.deviceId = deviceId;
        return deviceId;
    }

    public static String loadOpenId(Session session, String openId) {
        session.encryptedOpenId = openId;
        return openId;
    }

    public static String loadLoginTime(Session session, String loginTime) {
        session.loginTime = loginTime;
        return loginTime;
    }

    public static String loadUsername(Session session, String username) {
        session.username = username;
        return username;
    }

    public static String loadPassword(Session session, String encryptedPassword) {
        session.encryptedPassword = encryptedPassword;
        return encryptedPassword;
    }

    public static String loadMemberId(Session session, String memberId) {
        session.memberId = memberId;
        return memberId;
    }

    public static String loadReturnUsername(Session session, String returnUsername) {
        session.returnUsername = returnUsername;
        return returnUsername;
    }

    public static String loadHeaderUrl(Session session, String headerUrl) {
        session.headerUrl = headerUrl;
        return headerUrl;
    }

    /**
     * The field is assigned first, then setChanged is called, because Observable delivers
     * notifyObservers only while its changed flag is set.
     */
    public void setToken(String token) {
        this.token = token;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_TOKEN, token));
    }

    public void setUsername(String username) {
        this.username = username;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_USERNAME, username));
    }

    public String getUsername() {
        return username;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isHaveInstallmentPwd() {
        return haveInstallmentPwd;
    }

    public boolean isHaveLoginPwd() {
        return haveLoginPwd;
    }

    public boolean isInvited() {
        return invited;
    }

    public boolean isLogin() {
        return loggedIn;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public boolean isRejectPermission() {
        return rejectPermission;
    }

    public boolean isRejectUpdate() {
        return rejectUpdate;
    }

    /**
     * Assigns the store without registering it as an observer; SessionRestorer adds the observer
     * separately right after calling this.
     */
    public static PrefStore setPrefStore(Session session, PrefStore prefStore) {
        session.prefStore = prefStore;
        return prefStore;
    }

    public static int loadPicShowMode(Session session, int picShowMode) {
        session.picShowMode = picShowMode;
        return picShowMode;
    }

    public static boolean loadHaveInstallmentPwd(Session session, boolean haveInstallmentPwd) {
        session.haveInstallmentPwd = haveInstallmentPwd;
        return haveInstallmentPwd;
    }

    public static boolean loadInvited(Session session, boolean invited) {
        session.invited = invited;
        return invited;
    }

    public static boolean loadHaveLoginPwd(Session session, boolean haveLoginPwd) {
        session.haveLoginPwd = haveLoginPwd;
        return haveLoginPwd;
    }

    public static boolean loadRejectPermission(Session session, boolean rejectPermission) {
        session.rejectPermission = rejectPermission;
        return rejectPermission;
    }

    public static boolean loadRejectUpdate(Session session, boolean rejectUpdate) {
        session.rejectUpdate = rejectUpdate;
        return rejectUpdate;
    }

    public void setReturnUsername(String returnUsername) {
        this.returnUsername = returnUsername;
        super.setChanged();
        super.notifyObservers(new PrefEntry(PrefStore.KEY_RETURN_USERNAME, returnUsername));
    }

    /**
     * Null or empty stored text returns an empty string at once. Otherwise the text is decoded
     * with Base64Codec and read as UTF-8, and any failure there also yields an empty string.
     */
    public String getPassword() {
        if (encryptedPassword == null || "".equals(encryptedPassword)) {
            return "";
        }
        try {
            return new String(Base64Codec.decode(encryptedPassword), "UTF8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A null password returns without changing the field or notifying. If encoding throws, the
     * catch leaves the previous encoded value in place, and that value is still sent to observers
     * below.
     */
    public void setPassword(String password) {
        if (password == null) return;
        try {
            this.encryptedPassword = Base64Codec.encode(password.getBytes("UTF8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_PASSWORD, encryptedPassword));
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_PHONE, phone));
    }

    public static String loadGender(Session session, String gender) {
        session.gender = gender;
        return gender;
    }

    public static boolean loadPushEnabled(Session session, boolean pushEnabled) {
        session.pushEnabled = pushEnabled;
        return pushEnabled;
    }

    /**
     * Looks up this package's ApplicationInfo to read its display label and stores it both here
     * and in ErrorLogger.appName. If the lookup fails, only a message is logged and both keep
     * their previous values.
     */
    private void readAppInfo(final Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            String appLabel = String.valueOf(appInfo.loadLabel(pm));
            this.appLabel = appLabel;
            ErrorLogger.appName = this.appLabel;
            Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        } catch (NameNotFoundException e) {
            ErrorLogger.i("met some error when get application info");
        }
    }

    /**
     * Starts the restorer and returns at once; nothing waits for the thread, so callers can see a
     * session with only some fields loaded.
     */
    private void startRestore(final Context context) {
        new SessionRestorer(this, context).start();
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_DEVICE_TOKEN, deviceToken));
    }

    public void setRejectPermission(boolean rejectPermission) {
        this.rejectPermission = rejectPermission;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_IS_REJECT_PERMISSION, rejectPermission));
    }

    public void setRejectUpdate(boolean rejectUpdate) {
        this.rejectUpdate = rejectUpdate;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_IS_REJECT_UPDATE, this.rejectUpdate));
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public static boolean loadLogin(Session session, boolean loggedIn) {
        session.loggedIn = loggedIn;
        return loggedIn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_DEVICE_ID, deviceId));
    }

    public int getMessageReceive() {
        return messageReceive;
    }

    public String getToken() {
        return token;
    }

    public static int loadMessageReceive(Session session, int messageReceive) {
        session.messageReceive = messageReceive;
        return messageReceive;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
        super.setChanged();
        super.notifyObservers(new PrefEntry(PrefStore.KEY_HEADER_URL, headerUrl));
    }

    /**
     * Unlike getPassword there is no empty check before decoding; any exception from decoding or
     * from the UTF-8 conversion is caught and an empty string is returned.
     */
    public String getOpenId() {
        String openId = "";
        try {
            openId = new String(Base64Codec.decode(encryptedOpenId), "UTF8");
        } catch (Exception e) {
            e.printStackTrace();
            openId = "";
        }
        return openId;
    }

    /**
     * A null openId makes getBytes throw NullPointerException, which the catch absorbs, so the
     * field keeps its old value and that old value is still notified below.
     */
    public void setOpenId(String openId) {
        try {
            this.encryptedOpenId = Base64Codec.encode(openId.getBytes("UTF8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_OPEN_ID, encryptedOpenId));
    }

    public int getPicShowMode() {
        return picShowMode;
    }

    /**
     * Static entry point so SessionRestorer can run the private readAppInfo on its own thread.
     */
    public static void refreshAppInfo(Session session, Context context) {
        session.readAppInfo(context);
    }

    /**
     * Resets the account fields through their setters so each reset reaches the observers as a
     * PrefEntry, then clears the default SharedPreferences with apply, which writes
     * asynchronously. deviceId, deviceToken, pushEnabled, messageReceive, picShowMode and
     * rejectUpdate are left as they are.
     */
    private void clearPrefs(Context context) {
        setLoginTime("");
        setMemberId("");
        setPassword("");
        setRejectPermission(false);
        setInvited(false);
        setHeaderUrl("");
        setUsername("");
        setReturnUsername("");
        setToken("");
        setPhone("");
        setOpenId("");
        setGender("");
        setBirthday("");
        setHaveInstallmentPwd(false);
        setHaveLoginPwd(false);
        // Clears every key in the app's default preferences file, not only the fields reset above.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_MEMBER_ID, memberId));
    }

    public String getUserKey() {
        return userKey;
    }

    /**
     * The unsynchronized first check keeps later calls lock-free. The second check inside the lock
     * stops two threads that both saw null from each building a session and starting two
     * restorers. The application context is stored so the singleton holds no reference to a
     * short-lived caller context.
     */
    public static Session getInstance(Context context) {
        if (instance == null) {
            synchronized (Session.class) {
                if (instance == null) {
                    instance = new Session(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setMessageReceive(int messageReceive) {
        this.messageReceive = messageReceive;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_MESSAGE_RECEIVE, messageReceive));
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_LOGIN_TIME, loginTime));
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
        super.setChanged();
        super.notifyObservers(new PrefEntry(PrefStore.KEY_IS_INVITED, this.invited));
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_IS_PUSH_ENABLED, pushEnabled));
    }

    public String getReturnUsername() {
        return returnUsername;
    }

    /**
     * Reads a string entry from the application's manifest meta-data. Any exception, including
     * absent meta-data or a missing key making toString run on null, is caught and null is
     * returned. The result is not stored in the channel field.
     */
    public static final String readChannel(Context context) {
        String channel = null;
        try {
            channel = context.getPackageManager().getApplicationInfo
                    (context.getPackageName(), PackageManager.GET_META_DATA).metaData.get
                    ("UMENG_CHANNEL").toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return channel;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    /**
     * The login flag is notified before any clearing, so on logout observers see false first and
     * then each reset field; when loggedIn is true nothing else changes.
     */
    public void setLogin(Context context, boolean loggedIn) {
        this.loggedIn = loggedIn;
        super.setChanged();
        super.notifyObservers(new PrefEntry(PrefStore.KEY_IS_LOGIN, loggedIn));
        if (!loggedIn) {
            clearPrefs(context);
        }
    }

    public String getBirthday() {
        return birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_GENDER, gender));
    }

    public void setHaveInstallmentPwd(boolean haveInstallmentPwd) {
        this.haveInstallmentPwd = haveInstallmentPwd;
        super.setChanged();
        super.notifyObservers(
                new PrefEntry<>(PrefStore.KEY_HAVE_INSTALLMENT_PWD, haveInstallmentPwd));
    }

    public void setPicShowMode(int picShowMode) {
        this.picShowMode = picShowMode;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_PIC_SHOW_MODEL, picShowMode));
    }

    /**
     * Asks the store to start its flusher, then drops the singleton so the next getInstance
     * creates a new session and restorer. If prefStore is still null because the restorer has not
     * assigned it, the NullPointerException is caught, and instance stays set because the
     * assignment comes after the failing call.
     */
    public void release() {
        try {
            prefStore.startFlusher();
            instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigns without notifying, so readiness is not sent to the store; nothing in the restorer
     * sets it either.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_BIRTHDAY, birthday));
    }

    public String getGender() {
        return gender;
    }

    public void setHaveLoginPwd(boolean haveLoginPwd) {
        this.haveLoginPwd = haveLoginPwd;
        super.setChanged();
        super.notifyObservers(new PrefEntry<>(PrefStore.KEY_HAVE_LOGIN_PWD, haveLoginPwd));
    }
}
