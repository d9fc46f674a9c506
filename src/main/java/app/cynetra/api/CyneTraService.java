/*
 * Retrofit declaration of the server calls used by CyneTraApi. Every method is a POST whose body
 * is the RequestBody built by the caller. Each returns an RxJava Observable of ApiResponse, typed
 * with a payload model for the queries and left raw for the order actions. The path strings repeat
 * the ApiPaths constants as literals, so editing one does not change the other.
 */
package app.cynetra.api;

import app.goods.model.GoodsPage;
import app.goods.model.HotSearchItem;
import app.goods.model.OrderDetailBean;
import app.goods.model.OrderPage;
import app.goods.model.PageResult;
import app.home.data.NewsInfo;

import app.http.ApiResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL has. queryNewsList and queryNewsPage post to the same path
 * and differ only in the declared list type.
 */
public interface CyneTraService {

    /**
     * description: 获取资讯列表
     */
    @POST("/app/news/list")
    Observable<ApiResponse<List<NewsInfo>>> queryNewsList(@Body RequestBody json);

    /**
     * description: 资讯页面列表
     */
    @POST("/app/news/list")
    Observable<ApiResponse<ArrayList<NewsInfo>>> queryNewsPage(@Body RequestBody json);

    /**
     * description: 商品列表
     */
    @POST("/app/goods/list")
    Observable<ApiResponse<GoodsPage>> queryGoodsList(@Body RequestBody json);

    /**
     * description: 市场订单列表
     */
    @POST("/app/market/list")
    Observable<ApiResponse<OrderPage>> queryMarketList(@Body RequestBody json);

    /**
     * description: 市场订单详情
     */
    @POST("/app/market/detail")
    Observable<ApiResponse<OrderDetailBean>> queryMarketDetail(@Body RequestBody json);

    /**
     * description: 市场接收订单
     */
    @POST("/app/market/receive")
    Observable<ApiResponse> receiveMarketOrder(@Body RequestBody json);

    /**
     * description: 市场取消订单
     */
    @POST("/app/market/cancel")
    Observable<ApiResponse> cancelMarketOrder(@Body RequestBody json);

    /**
     * description: 市场订单付款
     */
    @POST("/app/market/pay")
    Observable<ApiResponse> payMarketOrder(@Body RequestBody json);

    /**
     * description: 市场订单已发
     */
    @POST("/app/market/send")
    Observable<ApiResponse> sendMarketOrder(@Body RequestBody json);

    /**
     * description: 市场订单准备
     */
    @POST("/app/market/ready")
    Observable<ApiResponse> readyMarketOrder(@Body RequestBody json);

    /**
     * description: 数据字典列表
     */
    @POST("/app/dict/list")
    Observable<ApiResponse<List<HotSearchItem>>> queryDictList(@Body RequestBody json);

    /**
     * description: 店主订单列表
     */
    @POST("/app/ownOrder/storeOwner/list")
    Observable<ApiResponse<OrderPage>> queryStoreOwnerList(@Body RequestBody json);

    /**
     * description: 计划订单列表
     */
    @POST("/app/ownOrder/listPlanOrder")
    Observable<ApiResponse<PageResult>> queryPlanOrderList(@Body RequestBody json);

    /**
     * description: 消耗订单列表
     */
    @POST("/app/ownOrder/consume/list")
    Observable<ApiResponse<OrderPage>> queryConsumeList(@Body RequestBody json);
}
