package com.dream.agriculture;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.StubServer;
import org.greenrobot.eventbus.EventBus;
import user.store.UserStore;

/**
 * Shared test support: the backend stand-in (started once per JVM, the app pointed at it through
 * agriculture.server), a clean state per test, a signed-in user, and waiting on the main looper
 * for results that arrive from RxJava's background threads.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The running stand-in server; the app's base URLs point at it. */
    public static StubServer server() {
        StubServer server = StubServer.get();
        // Set on every call, so the property always holds the running server's URL.
        System.setProperty("agriculture.server", server.url());
        return server;
    }

    /** Seeded server state and empty app stores (no user, no consent): call first in each test. */
    public static StubServer reset() {
        // Goes through server() first, so the URL property is set before the stores or the app are
        // touched.
        StubServer server = server();
        server.reset();
        UserStore store = UserStore.getInstance();
        // Clearing both stores leaves no user and no consent.
        store.mmkv.clear();
        store.launcherkv.clear();
        // The event bus outlives the test's activities: screens an earlier test left registered
        // (the buy-goods tab of a MainTabActivity never destroyed) must not get this test's events.
        try {
            // With the static instance null, the next EventBus.getDefault() builds a new bus with
            // no subscribers.
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // If the field is renamed in the library, every test fails here.
            throw new IllegalStateException(e);
        }
        return server;
    }

    /**
     * Signs a fresh user in as the app would have stored it after a login, consent included.
     * Returns {userId, token}.
     */
    public static String[] signIn(String phone) {
        // Creates the user on the test server; the store calls below then save what a login would.
        String[] user = server().createUser(phone, "123456");
        UserStore store = UserStore.getInstance();
        store.setAgree(true);
        store.setUserId(user[0]);
        store.setToken(user[1]);
        store.setLogout(false);
        return user;
    }

    /** Runs the main looper (delayed tasks included) until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // A wall-clock deadline, since idleFor moves only the looper's fake clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs every task due now before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            // Moves the fake clock 100 ms per round so delayed posts come due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                // A real pause gives RxJava's background threads time to post their results to the
                // main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
