/*
 * Sends plan-order requests: cancelling orders, querying an order's detail and creating a QR code.
 * Each public method puts the user store's current user id, plus any call-specific fields, into a
 * map. It turns the map into a RequestBody with the inherited toRequestBody and calls the matching
 * PlanOrderService method. It then hands the resulting Observable and the caller's subscriber to
 * the inherited request helper. Callers reach one shared instance through getInstance.
 */
package app.sellgoods.api;

import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.http.BaseApi;
import app.buygoods.model.PlanSubOrder;
import app.http.RetrofitClient;
import app.sellgoods.bean.QrCodeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import user.store.UserStoreAccess;

import java.util.HashMap;

public class PlanOrderApi extends BaseApi {

    /**
     * Built with each PlanOrderApi; getInstance always returns the same object, so callers going
     * through it share this one service.
     */
    public PlanOrderService service = RetrofitClient.create("https://cms.example",PlanOrderService.class);

    public static PlanOrderApi getInstance() {
        return PlanOrderApi.SingletonHolder.getInstance();
    }

    public ApiSubscriber cancelOrders(ApiSubscriber<ApiResponse> subscriber){
        HashMap<String,Object> blebParamsMap = new HashMap<>();
        blebParamsMap.put("userId",UserStoreAccess.getUserStore().getUserId());
        RequestBody body = toRequestBody(blebParamsMap);
        Observable<ApiResponse> observable = service.batchCancelOrders(body);
        request(observable, subscriber);
        // Returns the same subscriber it was given, so the caller keeps a handle to the request it
        // started.
        return subscriber;
    }

    public ApiSubscriber queryOrderDetail(ApiSubscriber<ApiResponse<PlanSubOrder>> observer,
                                          String qrCode,
                                          String planOrderNo ) {
        HashMap<String,Object> blebParamsMap = new HashMap<>();
        blebParamsMap.put("orderStatus","1");
        blebParamsMap.put("planOrderNo",planOrderNo);
        blebParamsMap.put("qrCode",qrCode);
        blebParamsMap.put("userId",UserStoreAccess.getUserStore().getUserId());
        RequestBody body = toRequestBody(blebParamsMap);
        Observable<ApiResponse<PlanSubOrder>> observable = service.getOrderDetail(body);
        request(observable, observer);
        return observer;
    }

    public ApiSubscriber queryOrderDetailByQrCode(ApiSubscriber<ApiResponse<PlanSubOrder>> observer,
                                          String qrcode ) {
        // Sends the same request as queryOrderDetail, with planOrderNo set to an empty string.
        return queryOrderDetail(observer,qrcode,"");
    }

    public ApiSubscriber createQrcode(ApiSubscriber<ApiResponse<QrCodeBean>> observer) {
        HashMap<String,Object> blebParamsMap = new HashMap<>();
        blebParamsMap.put("userId",UserStoreAccess.getUserStore().getUserId());
        RequestBody body = toRequestBody(blebParamsMap);
        Observable<ApiResponse<QrCodeBean>> observable = service.createQrcode(body);
        request(observable, observer);
        return observer;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, when getInstance first loads this class,
     * without explicit locking.
     */
    private static class SingletonHolder {
        public static final PlanOrderApi INSTANCE = new PlanOrderApi();

        public static PlanOrderApi getInstance() {
            return INSTANCE;
        }
    }

}
