/*
 * Opens the store list for a goods spec and checks the order of stores by distance, with and
 * without location permission. setUp signs a user in and makes the location client's privacy
 * calls. apples fetches the first goods record that matches 苹果 and sets the amount bought, and
 * open hands it to startAct and builds the started screen. The location fix comes from the
 * agriculture.location system property, which tearDown clears.
 */
package com.dream.agriculture.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocationClient;
import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.user.view.PermissionTipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import app.agent.model.StoreInfo;
import app.cynetra.api.CyneTraApi;
import app.goods.model.GoodsItem;
import app.ui.widget.GenericDialog;

/** Choosing a store for a goods spec: stores near the location fix, or from 0,0 without permission. */
@RunWith(RobolectricTestRunner.class)
public class AgentShopListActivityTest {

    /**
     * The Robolectric application; startAct is called on it, so its shadow holds the started
     * intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // System properties live for the whole JVM, so the fix would otherwise carry into later
        // tests.
        System.clearProperty("agriculture.location");
    }

    @Before
    public void setUp() {
        // Reset comes first so the sign-in below lands in the freshly reset state.
        AppTestSupport.reset();
        AppTestSupport.signIn("13600000051");
        // as the splash does once the user has agreed
        AMapLocationClient.updatePrivacyShow(app, true, true);
        // Both privacy calls are made before any screen asks the location client for a fix.
        AMapLocationClient.updatePrivacyAgree(app, true);
    }

    /** 红富士苹果 as the goods detail hands it on, two bought. */
    static GoodsItem apples() {
        CyneTraApi api = CyneTraApi.getInstance();
        HashMap<String, Object> query = new HashMap<>();
        query.put("searchKey", "苹果");
        // blockingFirst waits for the search answer on this thread; get(0) requires the search to
        // return at least one record.
        GoodsItem goods = api.service.queryGoodsList(api.toRequestBody(query)).blockingFirst().getData().getRecords().get(0);
        // Sets the amount bought to two before the goods are handed on.
        goods.setTotalBuy(2);
        return goods;
    }

    private AgentShopListActivity open() {
        // Spec index 1 is passed along with the goods.
        AgentShopListActivity.startAct(app, apples(), 1);
        // getNextStartedActivity takes the intent startAct recorded on the application, so the
        // screen is built as startAct would open it.
        return Robolectric.buildActivity(AgentShopListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private StoreInfo store(AgentShopListActivity screen, int i) {
        // datas holds its items untyped, so each entry is cast to StoreInfo.
        return (StoreInfo) screen.datas.get(i);
    }

    @Test
    public void storesCarryingTheSpecNearestToTheFixFirst() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Granted permission together with this property gives the screen a fix; the property is
        // read as one comma-separated value.
        System.setProperty("agriculture.location", "118.7905,36.8812,370783");
        AgentShopListActivity screen = open();

        // The stores arrive asynchronously, so the test waits for two before reading them.
        AppTestSupport.waitFor(() -> screen.datas.size() >= 2);
        assertEquals("寿光蔬菜供销店", store(screen, 0).getStoreName());
        assertTrue(store(screen, 0).getDistance() < 1000);
        assertEquals("城关农资店", store(screen, 1).getStoreName());
        // The second store is much farther than the first, so the list is sorted nearest first.
        assertTrue(store(screen, 1).getDistance() > 100_000);
    }

    @Test
    public void withoutPermissionStoresAreListedFromZeroZeroWithAToast() {
        AgentShopListActivity screen = open();
        ((PermissionTipDialog) ShadowDialog.getLatestDialog()).cancel.performClick();
        ((GenericDialog) ShadowDialog.getLatestDialog()).llBtnLeft.performClick();

        // Refusing the permission tip and then pressing the left button of the follow-up dialog
        // leads to this toast.
        assertEquals("没有定位权限,将无法获取附近店铺信息", ShadowToast.getTextOfLatestToast());
        AppTestSupport.waitFor(() -> screen.datas.size() >= 2);
        // Distances measured from 0,0 are huge for every store, so even the nearest is beyond
        // 10_000_000.
        assertTrue(store(screen, 0).getDistance() > 10_000_000);
    }
}
