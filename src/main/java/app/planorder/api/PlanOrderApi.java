/*
 * Builds request bodies for the plan-order backend and sends them through one Retrofit service
 * created with the single shared instance. Each public method either fills a parameter map or
 * passes a form object, converts it with the inherited toRequestBody, and hands the service call
 * and the caller's ApiSubscriber to the inherited execute. It then returns that same subscriber.
 * Most methods add the current user's id from the user store at call time; the detail, pay and
 * form-based calls do not, and listPlanOrders takes the id as an argument.
 */
package app.planorder.api;

import app.buygoods.model.OrderItem;
import app.buygoods.model.PageResult;
import app.buygoods.model.PurchaseOrderPage;
import app.buygoods.model.PlanForm;
import app.buygoods.model.PlanOrder;
import app.buygoods.model.PlanSubOrder;
import app.buygoods.model.PlanTotals;
import app.goods.typeselect.GoodsItem;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.http.BaseApi;
import user.store.UserStoreAccess;
import app.http.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class PlanOrderApi extends BaseApi {


    /**
     * This holder class is first used on the first getInstance call, and the JVM initialises
     * INSTANCE then. Class initialisation runs once, even across threads.
     */
    private static class SingletonHolder {

        public static final PlanOrderApi INSTANCE = new PlanOrderApi();


        public SingletonHolder() {
        }


        public static PlanOrderApi getInstance() {

            return INSTANCE;

        }
    }


    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static PlanOrderApi getInstance() {

        return SingletonHolder.getInstance();
    }

    /**
     * Retrofit proxy for the plan-order endpoints, built in the constructor and reused by each
     * request method.
     */
    public PlanOrderService service;


    public PlanOrderApi() {

        // Paths from PlanOrderUrls are resolved against this base URL.
        this.service = RetrofitClient.create("https://api.example", PlanOrderService.class);
    }


    /**
     * Requests seven-day plan order data of the given type for the current user. The list of order
     * items arrives through the callback.
     */
    public ApiSubscriber loadSevenDayPlanOrders(ApiSubscriber<ApiResponse<LinkedList<OrderItem>>>
                                                        callback, int type) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("type", type);

        params.put("userId", UserStoreAccess.getUserStore().getUserId());


        execute(service.countSevenPlanOrder(toRequestBody(params)), callback);

        return callback;

    }


    /**
     * Fetches a plan order's detail by number alone, without a user id or status. It shares the
     * detail endpoint with getPlanOrderDetailByStatus.
     */
    public ApiSubscriber getPlanOrderDetail(ApiSubscriber<ApiResponse<PlanSubOrder>>
                                                    callback, String planOrderNo) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("planOrderNo", planOrderNo);

        execute(service.getPlanOrderInfoDetail(toRequestBody(params)), callback);

        return callback;

    }


    /**
     * Sends the whole plan form as the body, so the form's fields become the server parameters.
     */
    public ApiSubscriber addPlanOrder(ApiSubscriber<ApiResponse>
                                              callback, PlanForm planForm) {


        execute(service.addPlanOrder(toRequestBody(planForm)), callback);

        return callback;
    }


    /**
     * Counts plans of one type for the current user within the current day.
     */
    public ApiSubscriber countTodayPlans(ApiSubscriber<ApiResponse<PlanTotals>>
                                                 callback, int type) {

        // The format uses the device's default time zone. A day string D becomes the range D
        // 00:00:00 to D 23:59:59.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
 
        String today = sdf.format(new Date());

        HashMap params = new HashMap();

        // whole current day
        params.put("startDate", today + " 00:00:00");

        params.put("endDate", today + " 23:59:59");

        params.put("type", type);

        params.put("userId", UserStoreAccess.getUserStore().getUserId());

        execute(service.countPlan(toRequestBody(params)), callback);

        return callback;

    }


    /**
     * Uses the same endpoint as getPlanOrderDetail, but also sends the order status and the
     * current user id.
     */
    public ApiSubscriber getPlanOrderDetailByStatus(ApiSubscriber<ApiResponse<PlanSubOrder>>
                                                            callback, String orderStatus,
                                                    String planOrderNo) {


        HashMap<String, Object> params = new HashMap<>();

        params.put("planOrderNo", planOrderNo);

        params.put("orderStatus", orderStatus);

        params.put("userId", UserStoreAccess.getUserStore().getUserId());

        execute(service.getPlanOrderInfoDetail(toRequestBody(params)), callback);

        return callback;

    }


    /**
     * Cancels one plan order info record by its number for the current user. cancelPlanOrder
     * targets a whole plan by planNo on a different path.
     */
    public ApiSubscriber cancelPlanOrderInfo(ApiSubscriber<ApiResponse>
                                                     callback, String planOrderNo) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("planOrderNo", planOrderNo);

        params.put("userId", UserStoreAccess.getUserStore().getUserId());

        execute(service.cancelPlanOrderInfo(toRequestBody(params)), callback);

        return callback;
    }


    /**
     * Pages plan orders for a user id supplied by the caller. The current and size values are sent
     * as given.
     */
    public ApiSubscriber listPlanOrders(ApiSubscriber<ApiResponse<PageResult>>
                                                callback, int current, int size, String userId) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("current", current);

        params.put("size", size);

        params.put("userId", userId);

        execute(service.listPlanOrderPage(toRequestBody(params)), callback);

        return callback;

    }


    /**
     * Works like addPlanOrder, but posts the form to the update path.
     */
    public ApiSubscriber updatePlanOrder(ApiSubscriber<ApiResponse>
                                                 callback, PlanForm planForm) {


        execute(service.updatePlanOrder(toRequestBody(planForm)), callback);

        return callback;
    }


    /**
     * Searches the current user's plan orders by purchase number, type and status, paged by
     * current and size.
     */
    public ApiSubscriber searchPlanOrders(ApiSubscriber<ApiResponse<PurchaseOrderPage>>
                                                  callback,
                                          int current, int size,
                                          String purchNo,
                                          int type,
                                          String orderStatus) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("current", current);

        params.put("size", size);

        params.put("type", type);

        params.put("purchNo", purchNo);

        params.put("orderStatus", orderStatus);

        params.put("userId", UserStoreAccess.getUserStore().getUserId());

        execute(service.listPlanOrder(toRequestBody(params)), callback);

        return callback;

    }


    /**
     * This overload sends an empty string as orderStatus.
     */
    public ApiSubscriber searchPlanOrders(ApiSubscriber<ApiResponse<PurchaseOrderPage>> callback,
                                          int current, int size,
                                          String purchNo, int type) {


        return searchPlanOrders(callback, current, size, purchNo, type, "");

    }


    /**
     * Creates a plan order info record from the given plan order. The resulting sub-order returns
     * through the callback.
     */
    public ApiSubscriber addPlanOrderInfo(ApiSubscriber<ApiResponse<PlanSubOrder>>
                                                  callback, PlanOrder planOrder) {

        execute(service.addPlanOrderInfo(toRequestBody(planOrder)), callback);

        return callback;

    }


    /**
     * Pays for a plan order. The msgCode, payType and phoneNo values go to the server as given,
     * and no user id is added.
     */
    public ApiSubscriber payPlanOrder(ApiSubscriber<ApiResponse<PlanSubOrder>>
                                              callback, String msgCode,
                                      String payType, String phoneNo, String planOrderNo) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("msgCode", msgCode);

        params.put("payType", payType);

        params.put("phoneNo", phoneNo);

        params.put("planOrderNo", planOrderNo);

        execute(service.payPlanOrderInfo(toRequestBody(params)), callback);

        return callback;

    }


    /**
     * Cancels a whole plan by planNo for the current user.
     */
    public ApiSubscriber cancelPlanOrder(ApiSubscriber<ApiResponse>
                                                 callback, String planNo) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("planNo", planNo);

        params.put("userId", UserStoreAccess.getUserStore().getUserId());

        execute(service.cancelPlanOrder(toRequestBody(params)), callback);

        return callback;

    }


    /**
     * Settles a plan's order info records in one request. The pay password is placed in the
     * request body as given.
     */
    public ApiSubscriber batchSettlePlanOrderInfo(ApiSubscriber<ApiResponse>
                                                          callback, String payPassword,
                                                  String planNo) {

        HashMap<String, Object> params = new HashMap<>();

        params.put("payPassword", payPassword);

        params.put("planNo", planNo);

        params.put("userId", UserStoreAccess.getUserStore().getUserId());

        execute(service.batchSettlePlanOrderInfo(toRequestBody(params)), callback);

        return callback;

    }


    /**
     * Fetches the current user's recently planned goods names as a list of goods items.
     */
    public ApiSubscriber getRecentlyPlanGoodsNames(ApiSubscriber<ApiResponse<List<GoodsItem>>>
                                                           callback) {

        HashMap<String, Object> params = new HashMap();

        params.put("userId", UserStoreAccess.getUserStore().getUserId());

        execute(service.getRecentlyPlanGoodsNames(toRequestBody(params)), callback);
        return callback;
    }


}
