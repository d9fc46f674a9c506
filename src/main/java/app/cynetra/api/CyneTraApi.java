/*
 * Client-side wrapper for the app's news, goods, market order, dictionary and own-order endpoints.
 * Each method fills a HashMap with request fields and turns it into an OkHttp RequestBody with
 * BaseApi's toRequestBody. It then asks the CyneTraService proxy for the matching Observable and
 * hands that to BaseApi's subscribe together with the caller's ApiSubscriber, which it returns
 * unchanged. The signed-in user's id and type are read from UserStore at the moment of each call,
 * so no user state is kept here. The five market order actions share one body shape:
 * marketOrderNo, an operationType code and operationUserId.
 */
package app.cynetra.api;

import android.text.TextUtils;

import app.goods.model.GoodsPage;
import app.goods.model.HotSearchItem;
import app.goods.model.OrderDetailBean;
import app.goods.model.OrderPage;
import app.goods.model.PageResult;
import app.home.data.NewsInfo;

import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.http.BaseApi;
import app.http.RetrofitClient;
import user.store.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class CyneTraApi extends BaseApi {

    /**
     * Retrofit proxy built once per CyneTraApi instance; every request method below goes through
     * it.
     */
    public CyneTraService service;
    /**
     * The constructor is public, so calling new CyneTraApi() directly builds a second proxy
     * instead of reusing the shared instance from getInstance.
     */
    public CyneTraApi() {
        service = RetrofitClient.create("https://cms.example", CyneTraService.class);
    }

    public static CyneTraApi getInstance() {
        return CyneTraApiHolder.getInstance();
    }

    /**
     * Holder idiom: the JVM initializes this nested class only when getInstance first reads
     * INSTANCE, and class initialization runs once under the JVM's own lock, so one shared
     * CyneTraApi is created lazily without explicit synchronization.
     */
    private static class CyneTraApiHolder {
        public static final CyneTraApi INSTANCE;
        static {
            INSTANCE = new CyneTraApi();
        }
        public CyneTraApiHolder() {
        }

        public static CyneTraApi getInstance() {
            return INSTANCE;
        }
    }

    /**
     * description: 获取资讯列表
     *
     * @param subscriber
     * @param queryType
     * @param size
     */
    public ApiSubscriber getNewsList(ApiSubscriber<ApiResponse<List<NewsInfo>>> subscriber, int queryType, int size) {
        // Passing null for oid makes getNewsListAfter leave out the currentId field.
        return getNewsListAfter(subscriber, null, queryType, size);
    }

    public ApiSubscriber getNewsListAfter(ApiSubscriber<ApiResponse<List<NewsInfo>>> subscriber, String oid, int queryType, int size) {
        // Both null and the empty string leave currentId out, because TextUtils.isEmpty treats
        // them alike, so getNewsList and a call with "" send the same body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("newsType", queryType);

        params.put("queryType", size);

        // 仅在有当前id时传入
        if (!TextUtils.isEmpty(oid)) {
            params.put("currentId", oid);
        }

        RequestBody request = toRequestBody(params);

        // subscribe from BaseApi connects the Observable to the caller's subscriber; returning
        // that same subscriber gives the caller a handle on the request it started.
        subscribe(service.queryNewsList(request), subscriber);
        return subscriber;
    }

    /**
     * description: 资讯页面列表
     *
     * @param newsId     资讯类型
     * @param subscriber
     */
    public ApiSubscriber getNewsPage(ApiSubscriber<ApiResponse<ArrayList<NewsInfo>>> subscriber, int newsId, int queryType) {
        // Same news list path as getNewsListAfter, but newsId goes in as newsType, queryType is
        // passed through unchanged, no currentId is ever sent, and the result is typed as
        // ArrayList.
        HashMap<String, Object> params = new HashMap<>();
        params.put("newsType", newsId);
        params.put("queryType", queryType);

        RequestBody request = toRequestBody(params);

        subscribe(service.queryNewsPage(request), subscriber);
        return subscriber;
    }

    /**
     * description: 商品列表查询
     *
     * @param subscriber
     * @param current
     * @param key
     */
    public ApiSubscriber getGoodsList(ApiSubscriber<ApiResponse<GoodsPage>> subscriber, String key, int current) {
        // Only the page number and search key come from the caller; the page size is fixed at 20,
        // and key is put into the map even when it is null or empty.
        HashMap<String, Object> params = new HashMap<>();
        // 页码
        params.put("page", current);
        // 页面大小
        params.put("limit", 20);

        params.put("searchKey", key);

        RequestBody request = toRequestBody(params);

        subscribe(service.queryGoodsList(request), subscriber);
        return subscriber;
    }

    /**
     * description: 接口 查询市场订单列表
     * @param subscriber
     * @param orderStatus
     * @param current
     * @param size
     */
    public ApiSubscriber getMarketList(ApiSubscriber<ApiResponse<OrderPage>> subscriber, int current, int size, String orderStatus) {
        // Market order list paged with page and limit, the same keys getGoodsList uses;
        // orderStatus is a string and is sent as given.
        HashMap<String, Object> params = new HashMap<>();
        // 订单状态
        params.put("orderStatus", orderStatus);
        // 页码
        params.put("page", current);
        // 页面大小
        params.put("limit", size);

        // User type and id are read from UserStore on each call, so after a user switch the next
        // request already carries the new identity.
        params.put("userType", UserStore.getInstance().getUserType());
        params.put("userId", UserStore.getInstance().getUserId());

        RequestBody request = toRequestBody(params);

        subscribe(service.queryMarketList(request), subscriber);
        return subscriber;
    }

    /**
     * description: 接口  查询市场订单详情
     * @param subscriber
     * @param marketOrderNo 市场订单编号
     */
    public ApiSubscriber getMarketDetail(ApiSubscriber<ApiResponse<OrderDetailBean>> subscriber, String marketOrderNo) {
        // Detail lookup sends only the order number, with no user fields.
        HashMap<String, Object> params = new HashMap<>();
        params.put("marketOrderNo", marketOrderNo);

        RequestBody request = toRequestBody(params);

        subscribe(service.queryMarketDetail(request), subscriber);
        return subscriber;
    }

    /**
     * description: 接口  订单取消
     * @param subscriber
     * @param marketOrderNo 市场订单编号
     */
    public ApiSubscriber cancelMarketOrder(ApiSubscriber<ApiResponse> subscriber, String marketOrderNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("marketOrderNo", marketOrderNo);
        // Operation codes used by the order actions in this class: cancel 1, pay 2, ready 3, send
        // 4, receive 5, each sent as a string.
        params.put("operationType", "1");
        // The acting user goes under operationUserId, not userId as in getMarketList.
        params.put("operationUserId", UserStore.getInstance().getUserId());

        subscribe(service.cancelMarketOrder(toRequestBody(params)), subscriber);
        return subscriber;
    }

    /**
     * description: 接口  订单已接收
     * @param subscriber
     * @param marketOrderNo 市场订单编号
     */
    public ApiSubscriber receiveMarketOrder(ApiSubscriber<ApiResponse> subscriber, String marketOrderNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("marketOrderNo", marketOrderNo);
        // receiveMarketOrder differs from cancelMarketOrder only in its endpoint and code 5.
        params.put("operationType", "5");
        params.put("operationUserId", UserStore.getInstance().getUserId());

        subscribe(service.receiveMarketOrder(toRequestBody(params)), subscriber);
        return subscriber;
    }

    /**
     * description:   接口  确认付款
     * @param subscriber
     * @param marketOrderNo 市场订单编号
     * @param payType  支付方式
     * @param encodePayPassword 支付密码
     *
     */
    public ApiSubscriber payMarketOrder(ApiSubscriber<ApiResponse> subscriber ,String encodePayPassword, String marketOrderNo, String payType) {
        // Arguments arrive as password, order number, pay type, an order that differs from the
        // javadoc; swapping the strings would put the password under marketOrderNo.
        HashMap<String, Object> params = new HashMap<>();
        // The password is sent exactly as passed in; any encoding has to happen before this call.
        params.put("encodePayPassword", encodePayPassword);
        params.put("marketOrderNo", marketOrderNo);
        params.put("operationType", "2");
        params.put("payType", payType);
        params.put("operationUserId", UserStore.getInstance().getUserId());

        subscribe(service.payMarketOrder(toRequestBody(params)), subscriber);
        return subscriber;
    }

    /**
     * description:   接口  确认已发
     * @param marketOrderNo 市场订单编号
     */
    public ApiSubscriber sendMarketOrder(ApiSubscriber<ApiResponse> subscriber ,String marketOrderNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("marketOrderNo", marketOrderNo);
        // Send uses code 4 and ready uses code 3; both send the same three fields as cancel.
        params.put("operationType", "4");
        params.put("operationUserId", UserStore.getInstance().getUserId());

        subscribe(service.sendMarketOrder(toRequestBody(params)), subscriber);
        return subscriber;
    }

    /**
     * description:   接口  订单准备
     * @param marketOrderNo 市场订单编号
     */
    public ApiSubscriber readyMarketOrder(ApiSubscriber<ApiResponse> subscriber ,String marketOrderNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("marketOrderNo", marketOrderNo);
        params.put("operationType", "3");
        params.put("operationUserId", UserStore.getInstance().getUserId());

        subscribe(service.readyMarketOrder(toRequestBody(params)), subscriber);
        return subscriber;
    }

    /**
     * description: 查询配置列表
     *
     * @param dictName     配置类型
     * @param subscriber 回调函数
     */
    public ApiSubscriber getDictList(ApiSubscriber<ApiResponse<List<HotSearchItem>>> subscriber, String dictName) {
        // Dictionary lookup by name; the response is declared as a list of HotSearchItem for any
        // dictName.
        HashMap<String, Object> params = new HashMap<>();
        // 配置类型
        params.put("dictName", dictName);
        subscribe(service.queryDictList(toRequestBody(params)), subscriber);
        return subscriber;
    }

    /**
     * description: 查询我的订单列表
     *
     * @param subscriber
     * @param current
     * @param size
     * @param searchKey
     * @param userType
     * @param orderStatus
     * @param userId
     */
    public ApiSubscriber getPlanOrderList(ApiSubscriber<ApiResponse<PageResult>> subscriber, int current, final int size, String orderStatus, String userType, String searchKey, String userId) {
        // Plan orders page with current and size rather than page and limit; the userId field is
        // filled from UserStore.
        HashMap<String, Object> params = new HashMap<>();
        // 页码
        params.put("current", current);
        // 页面大小
        params.put("size", size);
        // 订单状态
        params.put("orderStatus", orderStatus);
        params.put("purchNo", userType);

        params.put("searchKey", searchKey);
        params.put("type", userId);

        params.put("userId", UserStore.getInstance().getUserId());

        RequestBody request = toRequestBody(params);

        subscribe(service.queryPlanOrderList(request), subscriber);
        return subscriber;
    }

    public ApiSubscriber getStoreOwnerList(ApiSubscriber<ApiResponse<OrderPage>> subscriber, int current, final int size, String orderStatus, String userType, String searchKey, String userId) {
        // Uses the same current and size paging as getPlanOrderList, but the signed-in user goes
        // under operationUserId instead of userId.
        HashMap<String, Object> params = new HashMap<>();
        // 页码
        params.put("current", current);
        // 订单状态
        params.put("orderStatus", orderStatus);
        // 页面大小
        params.put("size", size);
        params.put("purchNo", userType);

        params.put("searchKey", searchKey);
        params.put("type", userId);

        params.put("operationUserId", UserStore.getInstance().getUserId());

        RequestBody request = toRequestBody(params);

        subscribe(service.queryStoreOwnerList(request), subscriber);
        return subscriber;
    }

    public ApiSubscriber getOwnOrderList(ApiSubscriber<ApiResponse<OrderPage>> subscriber, int current, final int size, String orderStatus, String searchKey) {
        // Paged with page and limit like the market list, filtered by orderStatus and searchKey,
        // with userId from UserStore.
        HashMap<String, Object> params = new HashMap<>();
        // 订单状态
        params.put("orderStatus", orderStatus);
        // 页码
        params.put("page", current);
        // 页面大小
        params.put("limit", size);
        // 查询关键字
        params.put("searchKey", searchKey);
        params.put("userId", UserStore.getInstance().getUserId());

        RequestBody request = toRequestBody(params);

        subscribe(service.queryStoreOwnerList(request), subscriber);
        return subscriber;
    }

    public ApiSubscriber getConsumeList(ApiSubscriber<ApiResponse<OrderPage>> subscriber, int current, final int size, String orderStatus, String searchKey) {
        // Same body as getOwnOrderList, posted to the consume list path.
        HashMap<String, Object> params = new HashMap<>();
        // 订单状态
        params.put("orderStatus", orderStatus);
        // 页码
        params.put("page", current);
        // 页面大小
        params.put("limit", size);
        // 查询关键字
        params.put("searchKey", searchKey);

        params.put("userId", UserStore.getInstance().getUserId());

        RequestBody request = toRequestBody(params);

        subscribe(service.queryConsumeList(request), subscriber);
        return subscriber;
    }

}
