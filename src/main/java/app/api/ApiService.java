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

import f.a.k_2;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * Every endpoint is a POST, including the reads; most take a prebuilt RequestBody, so callers
     * serialize the payload themselves.
     */
    @POST("/app/user/refreshToken")
    k_2<ApiResponse<AuthToken>> refreshToken(@Body RequestBody requestBody);

    /**
     * Login-or-register, register, login and refresh all return an AuthToken for the caller to
     * store.
     */
    @POST("/app/user/init/loginOrReg")
    k_2<ApiResponse<AuthToken>> loginOrRegister(@Body RequestBody body);

    @POST("/app/user/getBDAccessToken")
    k_2<ApiResponse<String>> getBdAccessToken(@Body RequestBody body);



    @POST("/app/account/records")
    k_2<ApiResponse<PageResult>> getAccountRecords(@Body RequestBody body);

    @POST("/app/user/updateUserArea")
    k_2<ApiResponse> updateUserArea(@Body RequestBody body);

    /**
     * This and getApplyDetail send no body, so the server must identify the user from the request
     * headers alone.
     */
    @POST("/app/store/storeDetail")
    k_2<ApiResponse<StoreInfo>> getStoreDetail();

    @POST("/app/user/changePassWord")
    k_2<ApiResponse> changePassword(@Body RequestBody body);

    @POST("/app/user/applyDetail")
    k_2<ApiResponse<ApplyDetail>> getApplyDetail();

    @POST("/app/sms/send")
    k_2<ApiResponse> sendSms(@Body RequestBody body);
    /**
     * ApiResponse without a type argument is used where the caller only checks the status, not a
     * payload.
     */
    @POST("/app/store/applyStore")
    k_2<ApiResponse> applyStore(@Body RequestBody body);
    @POST("/app/bankCard/list")
    k_2<ApiResponse<List<BankCard>>> getBankCardList(@Body RequestBody body);


    @POST("/app/user/init/forgetPassword")
    k_2<ApiResponse> forgetPassword(@Body RequestBody body);

    @POST("/app/account/withdrawalRecord")
    k_2<ApiResponse<List<WithdrawalRecord>>> getWithdrawalRecords(@Body RequestBody body);

    @POST("/app/account/reChargeList")
    k_2<ApiResponse<List<RechargeRecord>>> getRechargeList(@Body RequestBody body);



    @POST("/app/user/changePayPassWord")
    k_2<ApiResponse> changePayPassword(@Body RequestBody body);

    @POST("/app/user/changePhoneNo")
    k_2<ApiResponse> changePhoneNo(@Body RequestBody body);

    @POST("/app/area/list")
    k_2<ApiResponse<List<AreaInfo>>> getAreaList(@Body RequestBody body);

    @POST("/app/user/ownInfo")
    k_2<ApiResponse<UserInfo>> getOwnInfo(@Body RequestBody body);

    @POST("/app/account/recharge")
    k_2<ApiResponse> recharge(@Body RequestBody body);

    @POST("/app/user/getUserByPhone")
    k_2<ApiResponse<UserInfo>> getUserByPhone(@Body RequestBody body);

    /**
     * Returns one String, while the multipart upload below returns a list with one entry per part.
     */
    @POST("/app/file/base64Upload")
    k_2<ApiResponse<String>> uploadBase64(@Body RequestBody body);

    /**
     * Multipart is required for the Part list; each MultipartBody.Part carries its own name and
     * content type.
     */
    @Multipart
    @POST("/app/file/upload")
    k_2<ApiResponse<List<String>>> uploadFiles(@Part List<MultipartBody.Part> parts);

    @POST("/app/dict/list")
    k_2<ApiResponse<List<ApplyResultItem>>> getDictList(@Body RequestBody body);

    @POST("/app/bankCard/add")
    k_2<ApiResponse> addBankCard(@Body RequestBody requestBody);

    @POST("/app/user/applyAsk")
    k_2<ApiResponse> applyAsk(@Body RequestBody body);

    @POST("/app/user/applyPayPassWord")
    k_2<ApiResponse> applyPayPassword(@Body RequestBody body);

    @POST("/app/user/init/register")
    k_2<ApiResponse<AuthToken>> register(@Body RequestBody body);

    @POST("/app/user/init/login")
    k_2<ApiResponse<AuthToken>> login(@Body RequestBody body);

    /**
     * Withdrawal and recharge return untyped responses, so record lists have to be fetched again
     * to show the result.
     */
    @POST("/app/account/withdrawal")
    k_2<ApiResponse> withdraw(@Body RequestBody requestBody);


    @POST("/app/bankCard/delete")
    k_2<ApiResponse> deleteBankCard(@Body RequestBody body);
    @POST("/app/user/realName")
    k_2<ApiResponse> submitRealName(@Body RequestBody requestBody);

}
