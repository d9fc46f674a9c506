/*
 * Retrofit declaration of the market, manager and store endpoints. Each method POSTs the prebuilt
 * RequestBody as given to a path from ApiPaths and returns an Observable of the wrapped reply.
 * MarketApi builds the bodies and subscribes.
 */
package app.agent.market.api;

import app.agent.model.PageResult;
import app.agent.model.StoreInfo;
import app.http.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MarketApiService {
    //门店 添加集市订单
    @POST(ApiPaths.addMarketPath)
    Observable<ApiResponse<String>> addMarket(@Body RequestBody requestBody);

    //门店 取消集市订单
    @POST(ApiPaths.cancelMarketPath)
    Observable<ApiResponse> cancelMarket(@Body RequestBody requestBody);

    //门店 支付集市订单
    @POST(ApiPaths.payMarketPath)
    Observable<ApiResponse> payMarket(@Body RequestBody requestBody);

    @POST(ApiPaths.managerListPath)
    Observable<ApiResponse<PageResult>> listManagers(@Body RequestBody body);

    @POST(ApiPaths.listStorePath)
    Observable<ApiResponse<List<StoreInfo>>> listStores(@Body RequestBody body);

    @POST(ApiPaths.readyMarketPath)
    Observable<ApiResponse> markReady(@Body RequestBody body);

}
