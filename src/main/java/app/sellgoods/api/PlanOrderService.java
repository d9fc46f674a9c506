/*
 * Retrofit interface that declares three POST endpoints with paths from PlanOrderPaths. Each takes
 * a prebuilt RequestBody and returns an RxJava Observable of ApiResponse, which PlanOrderApi
 * subscribes to.
 */
package app.sellgoods.api;

import app.http.ApiResponse;
import app.buygoods.model.PlanSubOrder;
import app.sellgoods.bean.QrCodeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PlanOrderService {

    @POST(PlanOrderPaths.BATCH_CANCEL_PATH)
    Observable<ApiResponse> batchCancelOrders(@Body RequestBody body);

    @POST(PlanOrderPaths.DETAIL_PATH)
    Observable<ApiResponse<PlanSubOrder>> getOrderDetail(@Body RequestBody body);

    @POST(PlanOrderPaths.CREATE_QRCODE_PATH)
    Observable<ApiResponse<QrCodeBean>> createQrcode(@Body RequestBody body);

}
