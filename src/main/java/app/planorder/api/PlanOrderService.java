/*
 * Declares the Retrofit endpoints for plan orders. Each method posts a prepared RequestBody and
 * returns an RxJava Observable of the server's ApiResponse wrapper. Calls that only report success
 * use the raw ApiResponse, while the others type its data as an order list, sub-order, totals,
 * page or goods list. Paths come from PlanOrderUrls, except for the detail path, which is written
 * inline.
 */
package app.planorder.api;

import app.buygoods.model.OrderItem;
import app.buygoods.model.PageResult;
import app.buygoods.model.PurchaseOrderPage;
import app.buygoods.model.PlanSubOrder;
import app.buygoods.model.PlanTotals;
import app.goods.typeselect.GoodsItem;
import app.http.ApiResponse;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PlanOrderService {

    @POST(PlanOrderUrls.COUNT_SEVEN_PLAN_ORDER)
    public Observable<ApiResponse<LinkedList<OrderItem>>> countSevenPlanOrder(@Body RequestBody body);

    /**
     * Both detail calls in PlanOrderApi use this endpoint, and the request body decides whether a
     * status and user id are sent.
     */
    @POST("/app/planOrderInfo/detail")
    public Observable<ApiResponse<PlanSubOrder>> getPlanOrderInfoDetail(@Body RequestBody body);

    @POST(PlanOrderUrls.CANCEL_PLAN_ORDER_INFO)
    public Observable<ApiResponse> cancelPlanOrderInfo(@Body RequestBody body);

    @POST(PlanOrderUrls.PAY_PLAN_ORDER_INFO)
    public Observable<ApiResponse<PlanSubOrder>> payPlanOrderInfo(@Body RequestBody body);

    @POST(PlanOrderUrls.COUNT_PLAN)
    public Observable<ApiResponse<PlanTotals>> countPlan(@Body RequestBody body);

    @POST(PlanOrderUrls.ADD_PLAN_ORDER)
    public Observable<ApiResponse> addPlanOrder(@Body RequestBody body);

    @POST(PlanOrderUrls.CANCEL_PLAN_ORDER)
    public Observable<ApiResponse> cancelPlanOrder(@Body RequestBody body);

    @POST(PlanOrderUrls.UPDATE_PLAN_ORDER)
    public Observable<ApiResponse> updatePlanOrder(@Body RequestBody body);


    /**
     * listPlanOrder and listPlanOrderPage are different paths returning different page models,
     * PurchaseOrderPage and PageResult.
     */
    @POST(PlanOrderUrls.LIST_PLAN_ORDER)
    public Observable<ApiResponse<PurchaseOrderPage>> listPlanOrder(@Body RequestBody body);


    /**
     * Backs listPlanOrders, which passes the user id explicitly in the body.
     */
    @POST(PlanOrderUrls.LIST_PLAN_ORDER_PAGE)
    public Observable<ApiResponse<PageResult>> listPlanOrderPage(@Body RequestBody body);

    @POST(PlanOrderUrls.ADD_PLAN_ORDER_INFO)
    public Observable<ApiResponse<PlanSubOrder>> addPlanOrderInfo(@Body RequestBody body);

    @POST(PlanOrderUrls.BATCH_SETTLE_PLAN_ORDER_INFO)
    public Observable<ApiResponse> batchSettlePlanOrderInfo(@Body RequestBody body);

    @POST(PlanOrderUrls.RECENTLY_PLAN_GOODS_NAME)
    public Observable<ApiResponse<List<GoodsItem>>> getRecentlyPlanGoodsNames(@Body RequestBody body);

}
