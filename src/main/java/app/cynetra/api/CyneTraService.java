package app.cynetra.api;

import app.goods.model.GoodsPage;
import app.goods.model.HotSearchItem;
import app.goods.model.OrderDetailBean;
import app.goods.model.OrderPage;
import app.goods.model.PageResult;
import app.home.data.NewsInfo;

import app.http.ApiResponse;

import f.a.k_2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CyneTraService {

    /**
     * description: 获取资讯列表
     */
    @POST("/app/news/list")
    k_2<ApiResponse<List<NewsInfo>>> queryNewsList(@Body RequestBody json);

    /**
     * description: 资讯页面列表
     */
    @POST("/app/news/list")
    k_2<ApiResponse<ArrayList<NewsInfo>>> queryNewsPage(@Body RequestBody json);

    /**
     * description: 商品列表
     */
    @POST("/app/goods/list")
    k_2<ApiResponse<GoodsPage>> queryGoodsList(@Body RequestBody json);

    /**
     * description: 市场订单列表
     */
    @POST("/app/market/list")
    k_2<ApiResponse<OrderPage>> queryMarketList(@Body RequestBody json);

    /**
     * description: 市场订单详情
     */
    @POST("/app/market/detail")
    k_2<ApiResponse<OrderDetailBean>> queryMarketDetail(@Body RequestBody json);

    /**
     * description: 市场接收订单
     */
    @POST("/app/market/receive")
    k_2<ApiResponse> receiveMarketOrder(@Body RequestBody json);

    /**
     * description: 市场取消订单
     */
    @POST("/app/market/cancel")
    k_2<ApiResponse> cancelMarketOrder(@Body RequestBody json);

    /**
     * description: 市场订单付款
     */
    @POST("/app/market/pay")
    k_2<ApiResponse> payMarketOrder(@Body RequestBody json);

    /**
     * description: 市场订单已发
     */
    @POST("/app/market/send")
    k_2<ApiResponse> sendMarketOrder(@Body RequestBody json);

    /**
     * description: 市场订单准备
     */
    @POST("/app/market/ready")
    k_2<ApiResponse> readyMarketOrder(@Body RequestBody json);

    /**
     * description: 数据字典列表
     */
    @POST("/app/dict/list")
    k_2<ApiResponse<List<HotSearchItem>>> queryDictList(@Body RequestBody json);

    /**
     * description: 店主订单列表
     */
    @POST("/app/ownOrder/storeOwner/list")
    k_2<ApiResponse<OrderPage>> queryStoreOwnerList(@Body RequestBody json);

    /**
     * description: 计划订单列表
     */
    @POST("/app/ownOrder/listPlanOrder")
    k_2<ApiResponse<PageResult>> queryPlanOrderList(@Body RequestBody json);

    /**
     * description: 消耗订单列表
     */
    @POST("/app/ownOrder/consume/list")
    k_2<ApiResponse<OrderPage>> queryConsumeList(@Body RequestBody json);
}
