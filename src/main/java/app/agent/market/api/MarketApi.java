/*
 * Client for the market endpoints. Each public method packs its arguments into a HashMap under the
 * server's field names and turns it into a body with the inherited toRequestBody. It then hands
 * the observable and the caller's subscriber to the inherited subscribe. Results reach the caller
 * only through that subscriber, and the method returns that same subscriber object. One shared
 * instance is reached through getInstance.
 */
package app.agent.market.api;

import app.agent.model.PageResult;
import app.agent.model.StoreInfo;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.http.BaseApi;
import app.http.RetrofitClient;

import java.util.HashMap;
import java.util.List;

public class MarketApi extends BaseApi {
    /**
     * The service proxy is built when the instance is constructed, and every request method below
     * goes through it.
     */
    public MarketApiService api =
            RetrofitClient.create("https://cms.example", MarketApiService.class);

    public MarketApi() {
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, on the first
     * getInstance call, and JVM class initialization makes that creation happen once across
     * threads.
     */
    private static class SingletonHolder {
        public static final MarketApi INSTANCE = new MarketApi();

        public SingletonHolder() {
        }

        public static MarketApi getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder, so the first call here triggers construction of the shared
     * MarketApi.
     */
    public static MarketApi getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 添加集市订单
     * @param deal
     * @param reserved 未使用
     * @param goodsDetailId
     * @param goodsId
     * @param goodsNum
     * @param payUserId
     * @param sellUserId
     * @param storeId
     * @param totalAmount
     * @return
     */
    public ApiSubscriber addMarket(final ApiSubscriber<ApiResponse<String>> deal,
                                   final String reserved,
                                   final String goodsDetailId,
                                   final String goodsId,
                                   final int goodsNum,
                                   final String payUserId,
                                   final String sellUserId,
                                   final String storeId,
                                   final long totalAmount
                                   ) {
        // Keys must match the server's field names; goodsNum is boxed as Integer and totalAmount
        // as Long, so the map keeps them as numbers, not strings.
        HashMap<String, Object> param = new HashMap<>();
        param.put("goodsDetailId",goodsDetailId);
        param.put("goodsId",goodsId);
        param.put("goodsNum",goodsNum);
        param.put("payUserId",payUserId);
        param.put("sellUserId",sellUserId);
        param.put("storeId",storeId);

        param.put("totalAmount",totalAmount);
        // The request is only handed to subscribe here; the order outcome arrives later in deal,
        // not as a return value.
        subscribe(api.addMarket(toRequestBody(param)), deal);
        return deal;
    }

    /**
     * 取消订单
     * @param deal
     * @param marketOrderNo
     * @param operationType
     * @param operationUserId
     * @param payType
     * @return
     */
    public ApiSubscriber cancelMarket(final ApiSubscriber<ApiResponse> deal,
                                        final String marketOrderNo,
                                        final int operationType,
                                        final String operationUserId,
                                        final int payType
                                        ) {
        // No amount or goods data is sent; the order is identified only by marketOrderNo.
        HashMap<String, Object> param = new HashMap<>();
        param.put("marketOrderNo",marketOrderNo);
        param.put("operationType",operationType);
        param.put("operationUserId",operationUserId);
        param.put("payType",payType);
        subscribe(api.cancelMarket(toRequestBody(param)), deal);
        return deal;
    }

    /**
     * 支付订单
     * @param deal
     * @param encodePayPassword
     * @param marketOrderNo
     * @param operationType
     * @param operationUserId
     * @param payType
     * @return
     */
    public ApiSubscriber payMarket(final ApiSubscriber<ApiResponse> deal,
                                   final String encodePayPassword,
                                   final String marketOrderNo,
                                   final int operationType,
                                   final String operationUserId,
                                   final String payType
                                   ) {
        // payType goes in as a String here, whereas cancelMarket and markReady put it in as an
        // int.
        HashMap<String, Object> param = new HashMap<>();
        param.put("encodePayPassword",encodePayPassword);
        param.put("marketOrderNo",marketOrderNo);
        param.put("operationType",operationType);
        param.put("operationUserId",operationUserId);
        param.put("payType",payType);
        subscribe(api.payMarket(toRequestBody(param)), deal);
        return deal;
    }

    public ApiSubscriber listManagers(final ApiSubscriber<ApiResponse<PageResult>> deal,
                                      final int current,
                                      final int size,
                                      final int userType) {
        // current and size are the page number and page size; the PageResult reply type declares
        // matching size, current and userType fields.
        HashMap<String, Object> param = new HashMap<>();
        param.put("size", size);
        param.put("current", current);
        param.put("userType", userType);
        subscribe(api.listManagers(toRequestBody(param)), deal);
        return deal;
    }

    public ApiSubscriber listStores(final ApiSubscriber<ApiResponse<List<StoreInfo>>> deal,
                                    final String goodsDetailId,
                                    final double latitude,
                                    final double longitude,
                                    final String userId) {
        // latitude and longitude are boxed as Double; the reply is typed as a list of StoreInfo,
        // which carries a distance field.
        HashMap<String, Object> param = new HashMap<>();
        param.put("goodsDetailId", goodsDetailId);
        param.put("latitude", latitude);
        param.put("longitude", longitude);
        param.put("userId", userId);
        subscribe(api.listStores(toRequestBody(param)), deal);
        return deal;
    }

    public ApiSubscriber markReady(final ApiSubscriber<ApiResponse> deal,
                                   final String marketOrderNo,
                                   final int operationType,
                                   final String operationUserId,
                                   final int payType) {
        // Posts to the ready path with the same four fields, of the same types, that cancelMarket
        // sends.
        HashMap<String, Object> param = new HashMap<>();
        param.put("marketOrderNo",marketOrderNo);
        param.put("operationType",operationType);
        param.put("operationUserId",operationUserId);
        param.put("payType",payType);
        subscribe(api.markReady(toRequestBody(param)), deal);
        return deal;
    }
}
