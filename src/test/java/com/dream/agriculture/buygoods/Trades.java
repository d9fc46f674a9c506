package com.dream.agriculture.buygoods;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.buygoods.model.PageResult;
import app.buygoods.model.PlanForm;
import app.buygoods.model.PlanOrder;
import app.buygoods.model.PlanRecord;
import app.buygoods.model.PlanSubOrder;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.planorder.api.PlanOrderApi;
import app.services.SignUtils;
import backend.StubServer;
import user.store.UserStore;

/** Buy-goods test data, made through the app's own API classes against the stand-in server. */
public final class Trades {
    /**
     * Fixed phone numbers used as account names by the tests.
     */
    public static final String BUYER = "13911110001", SELLER = "13711110002";

    private Trades() {
    }

    /** Signs in a verified buyer with pay password 123456 and 10,000.00 元. */
    public static String[] buyer() {
        String[] user = AppTestSupport.signIn(BUYER);
        StubServer server = AppTestSupport.server();
        server.verify(user[0]);
        server.setPayPassword(user[0], "123456");
        // Amounts are in fen, so 1_000_000 is 10,000.00 元.
        server.setBalance(user[0], 1_000_000, 0);
        // The app's cached user is set to match the verified, pay-password state just set on the
        // server.
        UserStore.getInstance().setUserIsRelIdenty(1);
        UserStore.getInstance().setIsPayPassword(1);
        return user;
    }

    /** The app acts as this user from now on. */
    public static void use(String[] user) {
        // Index 0 is the user id and index 1 the token.
        UserStore.getInstance().setUserId(user[0]);
        UserStore.getInstance().setToken(user[1]);
    }

    /** A plan of the signed-in user: 玉米, 2.50 元/斤, 100 斤, as the plan list gives it. */
    public static PlanRecord plan() {
        PlanForm form = new PlanForm();
        form.setPurchType("0");
        form.setActvar("玉米");
        form.setPurchTitle("玉米100斤");
        // 250 fen is 2.50 元.
        form.setUnitPrice(250L);
        form.setPlanwgt(100.0);
        // Creation and end dates are both today, in the 年月日 pattern.
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        form.setPurchCreateDate(today);
        form.setPurcHeDate(today);
        call(s -> PlanOrderApi.getInstance().addPlanOrder(s, form));
        // This relies on the new plan being the first record on page one.
        return plans().getRecords().get(0);
    }

    static PageResult plans() {
        // Page 1, 10 per page, only the current user's plans.
        return (PageResult) call(s -> PlanOrderApi.getInstance().listPlanOrders(s, 1, 10, UserStore.getInstance().getUserId()));
    }

    /** The seller shows his QR code and the signed-in buyer orders 10 斤 at 2.50 元 against it. */
    static PlanSubOrder subOrder(PlanRecord plan, String sellerId) {
        PlanOrder order = order(plan);
        order.setType("1");
        // The QR code is issued by the server for the seller.
        order.setQrCode(AppTestSupport.server().showQrCode(sellerId));
        return (PlanSubOrder) call(s -> PlanOrderApi.getInstance().addPlanOrderInfo(s, order));
    }

    /** 10 斤 at 2.50 元 under the plan, as the buy screen fills it in. */
    static PlanOrder order(PlanRecord plan) {
        PlanOrder order = new PlanOrder();
        order.setPlanNo(plan.getPurchNo());
        order.setPlanOrderNum(10.0);
        order.setUnitPrice(250L);
        // The amount must equal quantity × price: 10 × 250 = 2500 fen, which is 25.00 元.
        order.setPlanOrderAmt(2500L);
        order.setPlanOrderUnit("斤");
        order.setPlanOrderGoodsName(plan.getActvar());
        return order;
    }

    public static PlanSubOrder detail(String planOrderNo) {
        return (PlanSubOrder) call(s -> PlanOrderApi.getInstance().getPlanOrderDetail(s, planOrderNo));
    }

    /** Runs one request and returns its data; a refusal fails the test. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static Object call(Consumer<ApiSubscriber> request) {
        // One-element arrays let the anonymous subscriber write results back, since captured
        // locals must be effectively final.
        Object[] data = new Object[1];
        boolean[] done = new boolean[1];
        request.accept(new ApiSubscriber<ApiResponse>(null, false) {
            @Override
            public void onNext(ApiResponse response) {
                // A non-zero code fails the test, with the server's message as the assertion text.
                assertEquals(response.getMsg(), 0, response.getCode());
                data[0] = response.getData();
                done[0] = true;
            }
        });
        // The response arrives asynchronously, so this blocks until onNext has run.
        AppTestSupport.waitFor(() -> done[0]);
        return data[0];
    }

    /** The signed-in user buys one of the first goods at a store and pays it: the order waits to be picked up. */
    static String paidStoreOrder() throws IOException {
        // The first listed goods and its first spec.
        JsonObject goods = post("/app/goods/list", "searchKey", "").getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        String spec = goods.getAsJsonArray("details").get(0).getAsJsonObject().get("goodsDetailId").getAsString();
        // The first store listed for that spec at these coordinates.
        String store = post("/app/store/listStore", "latitude", 36.66, "longitude", 117.04, "goodsDetailId", spec)
                .getAsJsonArray().get(0).getAsJsonObject().get("storeId").getAsString();
        // The add call returns the new order number as its data.
        String orderNo = post("/app/market/add", "storeId", store, "goodsDetailId", spec, "goodsNum", 1).getAsString();
        post("/app/market/pay", "marketOrderNo", orderNo, "payType", "1",
                "encodePayPassword", SignUtils.sign("123456", UserStore.getInstance().getUserId()));
        return orderNo;
    }

    /** A request of the other screens of a store purchase, sent as the signed-in user. */
    public static JsonElement post(String path, Object... keysAndValues) throws IOException {
        Map<String, Object> body = new HashMap<>();
        // Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException,
        // and a non-String key throws ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2) body.put((String) keysAndValues[i], keysAndValues[i + 1]);
        Request request = new Request.Builder().url(AppTestSupport.server().url() + path).header("token", UserStore.getInstance().getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(body))).build();
        // Executes synchronously on the test thread.
        JsonObject reply = JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
        // The whole reply becomes the failure message.
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        return reply.get("data");
    }

    /** Waits for a toast with this text. */
    public static void toast(String text) {
        // Only the latest toast is compared, so a matching toast followed by another one does not
        // count.
        AppTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Presses the right-hand (confirming) button of the dialog on screen. */
    public static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // lin_BtnRight is the confirming button.
        View button = dialog.findViewById(R.id.lin_BtnRight);
        button.performClick();
    }
}
