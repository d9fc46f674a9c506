/*
 * Declares the app's backend calls as a Retrofit interface. Each method maps to one POST path and
 * returns an RxJava Observable of ApiResponse, typed with the model the call yields or left raw
 * where no payload is mapped. Most methods take a caller-built RequestBody as the whole request
 * body; getStoreDetail and getApplyDetail take none, and uploadFiles sends multipart parts. Login,
 * registration and token refresh all yield an AuthToken, while the account, bank card, area,
 * dictionary and store calls yield their matching app.model types. Retrofit can only build an
 * instance when an RxJava call adapter is registered. Each path starts with a slash, so it
 * resolves against the host of the base URL and drops any path the base URL carries.
 */
package app.api;

import app.model.AreaInfo;
import app.model.AuthToken;
import app.model.PageResult;
import app.model.BankCard;
import app.model.request.ApplyDetail;
import app.model.request.RechargeRecord;
import app.model.request.StoreInfo;
import app.model.request.WithdrawalRecord;
import app.http.ApiResponse;
import app.model.ApplyResultItem;
import user.store.UserInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    @POST("/app/user/refreshToken")
    Observable<ApiResponse<AuthToken>> refreshToken(@Body RequestBody requestBody);

    @POST("/app/user/init/loginOrReg")
    Observable<ApiResponse<AuthToken>> loginOrRegister(@Body RequestBody body);

    @POST("/app/user/getBDAccessToken")
    Observable<ApiResponse<String>> getBdAccessToken(@Body RequestBody body);



    /**
     * Yields one page of results, with PageResult holding the page counters and that page's
     * TransactionRecord list.
     */
    @POST("/app/account/records")
    Observable<ApiResponse<PageResult>> getAccountRecords(@Body RequestBody body);

    /**
     * Uses the raw ApiResponse type, so any data the server sends back is not bound to a model
     * class.
     */
    @POST("/app/user/updateUserArea")
    Observable<ApiResponse> updateUserArea(@Body RequestBody body);

    /**
     * Takes no parameters, so Retrofit sends this POST with an empty body.
     */
    @POST("/app/store/storeDetail")
    Observable<ApiResponse<StoreInfo>> getStoreDetail();

    @POST("/app/user/changePassWord")
    Observable<ApiResponse> changePassword(@Body RequestBody body);

    /**
     * Has no body either, like getStoreDetail.
     */
    @POST("/app/user/applyDetail")
    Observable<ApiResponse<ApplyDetail>> getApplyDetail();

    @POST("/app/sms/send")
    Observable<ApiResponse> sendSms(@Body RequestBody body);
    @POST("/app/store/applyStore")
    Observable<ApiResponse> applyStore(@Body RequestBody body);
    @POST("/app/bankCard/list")
    Observable<ApiResponse<List<BankCard>>> getBankCardList(@Body RequestBody body);


    @POST("/app/user/init/forgetPassword")
    Observable<ApiResponse> forgetPassword(@Body RequestBody body);

    @POST("/app/account/withdrawalRecord")
    Observable<ApiResponse<List<WithdrawalRecord>>> getWithdrawalRecords(@Body RequestBody body);

    @POST("/app/account/reChargeList")
    Observable<ApiResponse<List<RechargeRecord>>> getRechargeList(@Body RequestBody body);



    @POST("/app/user/changePayPassWord")
    Observable<ApiResponse> changePayPassword(@Body RequestBody body);

    @POST("/app/user/changePhoneNo")
    Observable<ApiResponse> changePhoneNo(@Body RequestBody body);

    @POST("/app/area/list")
    Observable<ApiResponse<List<AreaInfo>>> getAreaList(@Body RequestBody body);

    @POST("/app/user/ownInfo")
    Observable<ApiResponse<UserInfo>> getOwnInfo(@Body RequestBody body);

    @POST("/app/account/recharge")
    Observable<ApiResponse> recharge(@Body RequestBody body);

    @POST("/app/user/getUserByPhone")
    Observable<ApiResponse<UserInfo>> getUserByPhone(@Body RequestBody body);

    @POST("/app/file/base64Upload")
    Observable<ApiResponse<String>> uploadBase64(@Body RequestBody body);

    @Multipart
    @POST("/app/file/upload")
    Observable<ApiResponse<List<String>>> uploadFiles(@Part List<MultipartBody.Part> parts);

    @POST("/app/dict/list")
    Observable<ApiResponse<List<ApplyResultItem>>> getDictList(@Body RequestBody body);

    @POST("/app/bankCard/add")
    Observable<ApiResponse> addBankCard(@Body RequestBody requestBody);

    @POST("/app/user/applyAsk")
    Observable<ApiResponse> applyAsk(@Body RequestBody body);

    @POST("/app/user/applyPayPassWord")
    Observable<ApiResponse> applyPayPassword(@Body RequestBody body);

    @POST("/app/user/init/register")
    Observable<ApiResponse<AuthToken>> register(@Body RequestBody body);

    @POST("/app/user/init/login")
    Observable<ApiResponse<AuthToken>> login(@Body RequestBody body);

    @POST("/app/account/withdrawal")
    Observable<ApiResponse> withdraw(@Body RequestBody requestBody);


    @POST("/app/bankCard/delete")
    Observable<ApiResponse> deleteBankCard(@Body RequestBody body);
    @POST("/app/user/realName")
    Observable<ApiResponse> submitRealName(@Body RequestBody requestBody);

}
