/*
 * Copies persisted preferences into a Session on a background thread that the Session constructor
 * starts.
 */
package app.session;

import android.content.Context;

import java.util.HashMap;

public class SessionRestorer extends Thread {

    public final Session session;
    public final Context context;

    public SessionRestorer(Session session, Context context) {
        this.session = session;
        this.context = context;
    }

    @Override
    public void run() {
        // Assigns the store first, since every following line reaches it through
        // Session.getPrefStore.
        Session.setPrefStore(session, PrefStore.getInstance(context));

        // Registering the store as observer here lets later setter calls on the session reach it;
        // the load calls below send no notifications, so restoring writes nothing back.
        session.addObserver(Session.getPrefStore(session));

        HashMap<String, Object> prefs = Session.getPrefStore(session).snapshot();
        // Boolean and Integer values are unboxed into primitive parameters, so each of those keys
        // must map to a non-null value in the snapshot. Otherwise a NullPointerException ends the
        // thread at that line and every field after it keeps its default; a value of the wrong
        // type fails the cast the same way.
        Session.loadLogin(session, (Boolean) prefs.get(PrefStore.KEY_IS_LOGIN));
        Session.loadInvited(session, (Boolean) prefs.get(PrefStore.KEY_IS_INVITED));
        Session.loadRejectPermission(session, (Boolean) prefs.get(PrefStore.KEY_IS_REJECT_PERMISSION));
        Session.loadRejectUpdate(session, (Boolean) prefs.get(PrefStore.KEY_IS_REJECT_UPDATE));
        Session.loadUsername(session, (String) prefs.get(PrefStore.KEY_USERNAME));
        Session.loadPassword(session, (String) prefs.get(PrefStore.KEY_PASSWORD));
        Session.loadMemberId(session, (String) prefs.get(PrefStore.KEY_MEMBER_ID));
        Session.loadReturnUsername(session, (String) prefs.get(PrefStore.KEY_RETURN_USERNAME));
        Session.loadHeaderUrl(session, (String) prefs.get(PrefStore.KEY_HEADER_URL));
        Session.loadGender(session, (String) prefs.get(PrefStore.KEY_GENDER));
        Session.loadBirthday(session, (String) prefs.get(PrefStore.KEY_BIRTHDAY));
        Session.loadPhone(session, (String) prefs.get(PrefStore.KEY_PHONE));
        Session.loadToken(session, (String) prefs.get(PrefStore.KEY_TOKEN));
        Session.loadDeviceId(session, (String) prefs.get(PrefStore.KEY_DEVICE_ID));
        Session.loadMessageReceive(session, (Integer) prefs.get(PrefStore.KEY_MESSAGE_RECEIVE));
        Session.loadPicShowMode(session, (Integer) prefs.get(PrefStore.KEY_PIC_SHOW_MODEL));
        Session.loadOpenId(session, (String) prefs.get(PrefStore.KEY_OPEN_ID));
        Session.loadPushEnabled(session, (Boolean) prefs.get(PrefStore.KEY_IS_PUSH_ENABLED));
        Session.loadLoginTime(session, (String) prefs.get(PrefStore.KEY_LOGIN_TIME));
        Session.loadHaveInstallmentPwd(session, (Boolean) prefs.get(PrefStore.KEY_HAVE_INSTALLMENT_PWD));
        Session.loadHaveLoginPwd(session, (Boolean) prefs.get(PrefStore.KEY_HAVE_LOGIN_PWD));
        // Reads the application label last, after all stored fields are loaded.
        Session.refreshAppInfo(session, context);
    }
}
