/*
 * Wraps each server call the app makes as a method that builds a request, hands it to the
 * inherited subscribe with the caller's ApiSubscriber, and returns that same subscriber so the
 * caller can keep or dispose it. Most methods put field values into a HashMap, add the current
 * user id read from UserStoreAccess, and turn the map, or a ready request object, into a body with
 * toRequestBody. A shared instance is reached through getInstance. Photo upload is the one
 * multi-step path: uploadPhotos compresses files off the main thread through
 * PhotoPathToFileMapper, then UploadConsumer builds multipart parts and sends them, while
 * UploadErrorConsumer handles failures.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.model.AreaInfo;
import app.model.AuthToken;
import app.model.BankCard;
import app.model.PageResult;
import app.model.request.ApplyDetail;
import app.model.request.LoginRequest;
import app.model.request.RechargeRecord;
import app.model.request.RegisterRequest;
import app.model.request.StoreInfo;
import app.model.request.StoreSubmit;
import app.model.request.WithdrawalRecord;
import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.http.BaseApi;
import app.model.ApplyResultItem;
import app.http.RetrofitClient;
import app.ui.widget.loading.LoadingHelper;
import user.store.UserInfo;
import user.store.UserStoreAccess;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseApi for subscribe and toRequestBody; every request method here returns the callback
 * it was given rather than a new object.
 */
public class ImageRepository extends BaseApi {

    /**
     * Retrofit proxy for ApiService, built once per instance; UploadConsumer reads this field
     * directly to call uploadFiles.
     */
    public ApiService service =
            RetrofitClient.create("https://server.example", ApiService.class);

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, which happens
     * on the first getInstance call, and JVM class initialization runs that once even across
     * threads.
     */
    private static class SingletonHolder {

        public static final ImageRepository INSTANCE = new ImageRepository();

        public SingletonHolder() {
        }

        public static ImageRepository getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder, so the repository and its Retrofit service are only built when
     * first requested.
     */
    public static ImageRepository getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Overload of changePasswordByType with no phone number; with type 1 it would put a null
     * phoneNo into the request map.
     */
    public ApiSubscriber changePassword(ApiSubscriber<ApiResponse> callback,
                                        String msgCode,
                                        String newPassword,
                                        int type) {
        return changePasswordByType(callback, msgCode, newPassword, type, null);
    }

    /**
     * Chooses the endpoint by type: 3 sends the value as newPayPassword through applyPayPassword,
     * 2 sends it as newPayPassword through changePayPassword, 0 sends it as newPassword through
     * changePassword, and 1 sends newPassword plus phoneNo through forgetPassword. For any other
     * type no request is made, yet the callback is still returned, so it receives no events.
     */
    public ApiSubscriber changePasswordByType(ApiSubscriber<ApiResponse> callback,
                                        String msgCode,
                                        String newPassword,
                                        int type,
                                        String phoneNo) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("msgCode", msgCode);
        // userId is added only when the store holds a non-empty value, so a request made with no
        // stored user carries no userId key at all; the other methods in this class put the value
        // in unconditionally.
        String userId = UserStoreAccess.getUserStore().getUserId();
        if (!TextUtils.isEmpty(userId)) {
            args.put("userId", userId);
        }
        if (type == 3) {
            // APPLY
            args.put("newPayPassword", newPassword);
            subscribe(service.applyPayPassword(toRequestBody(args)), callback);
        } else if (type == 2) {
            // CHANGE
            args.put("newPayPassword", newPassword);
            subscribe(service.changePayPassword(toRequestBody(args)), callback);
        } else if (type == 0) {
            // CHANGE
            args.put("newPassword", newPassword);
            subscribe(service.changePassword(toRequestBody(args)), callback);
        } else if (type == 1) {
            args.put("newPassword", newPassword);
            args.put("phoneNo", phoneNo);
            subscribe(service.forgetPassword(toRequestBody(args)), callback);
        }
        return callback;
    }

    /**
     * Sends card number, channel, bank name and the current user id through addBankCard.
     */
    public ApiSubscriber addBankCard(ApiSubscriber<ApiResponse> callback,
                                     String bankCardNo,
                                     String bankChannel,
                                     String bankName) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("bankCardNo", bankCardNo);
        args.put("bankChannel", bankChannel);
        args.put("bankName", bankName);
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.addBankCard(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Sends bindId and the current user id through deleteBankCard.
     */
    public ApiSubscriber unbindAccount(ApiSubscriber<ApiResponse> callback, String bindId) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("bindId", bindId);
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.deleteBankCard(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Only the user id is sent; the response data is a list of BankCard.
     */
    public ApiSubscriber loadBankCards(ApiSubscriber<ApiResponse<List<BankCard>>> callback) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.getBankCardList(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Pairs the new phone number with an SMS code under the same msgCode key the password methods
     * use, plus the user id, through changePhoneNo.
     */
    public ApiSubscriber verifyPhoneCode(ApiSubscriber<ApiResponse> callback,
                                         String newPhone,
                                         String msgCode) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("phoneNo", newPhone);
        args.put("msgCode", msgCode);
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.changePhoneNo(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * No body is built and no userId is added in this method; getApplyDetail is called without
     * arguments.
     */
    public ApiSubscriber loadApplyDetail(ApiSubscriber<ApiResponse<ApplyDetail>> callback) {
        subscribe(service.getApplyDetail(), callback);
        return callback;
    }

    /**
     * Sends the phone being looked up together with the current user's own id; the response data
     * is a UserInfo.
     */
    public ApiSubscriber loadUserByPhone(ApiSubscriber<ApiResponse<UserInfo>> callback, String phone) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("phone", phone);
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.getUserByPhone(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Sends the LoginRequest object as the body through service.login; the response data is an
     * AuthToken.
     */
    public ApiSubscriber applyPayPassword(ApiSubscriber<ApiResponse<AuthToken>> callback,
                                          LoginRequest request) {
        subscribe(service.login(toRequestBody(request)), callback);
        return callback;
    }

    /**
     * Sends the RegisterRequest object as the body through service.register; the response data is
     * an AuthToken.
     */
    public ApiSubscriber changePayPassword(ApiSubscriber<ApiResponse<AuthToken>> callback,
                                           RegisterRequest request) {
        subscribe(service.register(toRequestBody(request)), callback);
        return callback;
    }

    /**
     * Pages through account records: pageNum goes out as page and pageSize as limit, so pageNum 2
     * with pageSize 10 sends page=2 and limit=10. The startTime and endTime arguments are sent
     * under the keys amtType and tranType.
     */
    public ApiSubscriber loadTransactionRecords(ApiSubscriber<ApiResponse<PageResult>> callback,
                                                int pageNum,
                                                int pageSize,
                                                String startTime,
                                                String endTime) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("page", pageNum);
        args.put("amtType", startTime);
        args.put("tranType", endTime);
        args.put("limit", pageSize);
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.getAccountRecords(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Sends only the user id through getWithdrawalRecords; the response data is a list of
     * WithdrawalRecord.
     */
    public ApiSubscriber loadUserHistory(ApiSubscriber<ApiResponse<List<WithdrawalRecord>>> callback) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.getWithdrawalRecords(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * The rechargeUrl list is placed into the map as-is, alongside amount, remarks and the user
     * id, and sent through recharge.
     */
    public ApiSubscriber submitRechargeProof(ApiSubscriber<ApiResponse> callback,
                                             List<String> rechargeUrl,
                                             long amount,
                                             String remarks) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("rechargeUrl", rechargeUrl);
        args.put("remarks", remarks);
        args.put("amount", amount);
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.recharge(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * The amount goes out as the long passed in, with no conversion here, together with the card
     * number, bank name and user id.
     */
    public ApiSubscriber submitWithdrawal(ApiSubscriber<ApiResponse> callback,
                                          long amount,
                                          String bankCardNo,
                                          String bankName) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("amount", amount);
        args.put("bankCardNo", bankCardNo);
        args.put("bankName", bankName);
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.withdraw(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Sends only the user id through getRechargeList; the response data is a list of
     * RechargeRecord.
     */
    public ApiSubscriber loadUserItems(ApiSubscriber<ApiResponse<List<RechargeRecord>>> callback) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.getRechargeList(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Sends an empty map through getBdAccessToken; the response data is a String.
     */
    public ApiSubscriber refreshToken(ApiSubscriber<ApiResponse<String>> callback) {
        HashMap<String, Object> args = new HashMap<>();
        subscribe(service.getBdAccessToken(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Sends only the user id through getOwnInfo; the response data is a UserInfo.
     */
    public ApiSubscriber loadUserProfile(ApiSubscriber<ApiResponse<UserInfo>> callback) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.getOwnInfo(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Dictionary lookup: this and the four other methods that call getDictList differ only in the
     * dictName they send, here project_unit.
     */
    public ApiSubscriber loadProjectUnits(ApiSubscriber<ApiResponse<List<ApplyResultItem>>> callback) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("dictName", "project_unit");
        subscribe(service.getDictList(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * identifier is sent as idCardNo and realName as userName, with the image URL and user id,
     * through submitRealName.
     */
    public ApiSubscriber submitRealName(ApiSubscriber<ApiResponse> callback,
                                        String identifier,
                                        String realName,
                                        String userRealNameImgUrl) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("idCardNo", identifier);
        args.put("userName", realName);
        args.put("userRealNameImgUrl", userRealNameImgUrl);
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.submitRealName(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Sends areaId as areaCode with the user id through updateUserArea; the response carries no
     * typed data.
     */
    public ApiSubscriber fetchAreaInfo(ApiSubscriber<ApiResponse> callback, String areaId) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("areaCode", areaId);
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.updateUserArea(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Sends the LoginRequest object as the body through loginOrRegister; the response data is an
     * AuthToken.
     */
    public ApiSubscriber fetchPlanDetail(ApiSubscriber<ApiResponse<AuthToken>> callback,
                                         LoginRequest request) {
        subscribe(service.loginOrRegister(toRequestBody(request)), callback);
        return callback;
    }

    /**
     * Sends only the user id through service.refreshToken; the response data is an AuthToken.
     */
    public ApiSubscriber loadUserSummary(ApiSubscriber<ApiResponse<AuthToken>> callback) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.refreshToken(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Same dictionary lookup as loadProjectUnits, with dictName profit_msg.
     */
    public ApiSubscriber loadProfitMessages(ApiSubscriber<ApiResponse<List<ApplyResultItem>>> callback) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("dictName", "profit_msg");
        subscribe(service.getDictList(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Sends the StoreSubmit object as the body through applyStore.
     */
    public ApiSubscriber submitRechargeRequest(ApiSubscriber<ApiResponse> callback,
                                               StoreSubmit submit) {
        subscribe(service.applyStore(toRequestBody(submit)), callback);
        return callback;
    }


    /**
     * Same dictionary lookup as loadProjectUnits, with dictName store_service.
     */
    public ApiSubscriber loadStoreServiceItems(ApiSubscriber<ApiResponse<List<ApplyResultItem>>> callback) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("dictName", "store_service");
        subscribe(service.getDictList(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Same dictionary lookup as loadProjectUnits, with dictName recharge_know.
     */
    public ApiSubscriber loadRechargeKnowledge(ApiSubscriber<ApiResponse<List<ApplyResultItem>>> callback) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("dictName", "recharge_know");
        subscribe(service.getDictList(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Same dictionary lookup as loadProjectUnits, with dictName cashout_know.
     */
    public ApiSubscriber loadCashoutKnowledge(ApiSubscriber<ApiResponse<List<ApplyResultItem>>> callback) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("dictName", "cashout_know");
        subscribe(service.getDictList(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * msgType is fixed to the string 5, value is sent as planOrderNo and stranger as phoneNo;
     * sendMessage is the general form where the caller picks msgType.
     */
    public ApiSubscriber sendPlanOrderSms(ApiSubscriber<ApiResponse> callback,
                                          String value,
                                          String stranger) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("msgType", "5");
        args.put("planOrderNo", value);
        args.put("phoneNo", stranger);
        subscribe(service.sendSms(toRequestBody(args)), callback);
        return callback;
    }

    public ApiSubscriber loadStoreDetail(ApiSubscriber<ApiResponse<StoreInfo>> callback) {
        subscribe(service.getStoreDetail(), callback);
        return callback;
    }

    /**
     * adCode and areaType are passed through unchanged; the response data is a list of AreaInfo.
     */
    public ApiSubscriber loadAreas(ApiSubscriber<ApiResponse<List<AreaInfo>>> callback,
                                   String adCode,
                                   String areaType) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("adCode", adCode);
        args.put("areaType", areaType);
        subscribe(service.getAreaList(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * The path string itself is put under the file key and posted through uploadBase64; no file is
     * read here, so the caller supplies the exact value sent.
     */
    public ApiSubscriber uploadFile(ApiSubscriber<ApiResponse<String>> callback,
                                    String path) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("file", path);
        subscribe(service.uploadBase64(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * General SMS send: the caller's type becomes msgType and phone becomes phoneNo, with no user
     * id.
     */
    public ApiSubscriber sendMessage(ApiSubscriber<ApiResponse> callback,
                                     String type, String phone) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("msgType", type);
        args.put("phoneNo", phone);
        subscribe(service.sendSms(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * The files list is placed into the map as-is with the applicant's phone, type, name and the
     * user id, then sent through applyAsk.
     */
    public ApiSubscriber submitApplyForm(ApiSubscriber<ApiResponse> callback,
                                         String applyPhone,
                                         String applyType,
                                         String applyUserName,
                                         List<String> files) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("applyPhone", applyPhone);
        args.put("applyType", applyType);
        args.put("applyUserName", applyUserName);
        args.put("files", files);
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.applyAsk(toRequestBody(args)), callback);
        return callback;
    }

    /**
     * Precondition: context must be an Activity, because it is cast for LoadingHelper.show; any
     * other context throws ClassCastException before any work starts. The loading indicator shown
     * here is hidden later by UploadErrorConsumer on failure or by UploadConsumer just before the
     * upload request.
     */
    public ApiSubscriber uploadPhotos(ApiSubscriber<ApiResponse<List<String>>> callback,
                                      final Context context,
                                      ArrayList<Photo> photos) {
        final ImageRepository repository = this;
        LoadingHelper.show((Activity) context);
        // Only each photo's path is carried into the pipeline.
        List<String> paths = new ArrayList<>();
        for (Photo p : photos) {
            paths.add(p.path);
        }
        // Turn the photo paths into files in the background, then upload them
        CompositeDisposable subscriptions = new CompositeDisposable();
        // Order matters: the map step runs on the io scheduler because compression does blocking
        // file work, then results move to the main thread before the loading view is touched. A
        // compression error is logged by UploadErrorConsumer and replaced by an empty Observable,
        // so the chain completes without items and the caller's callback receives nothing from
        // this step.
        subscriptions.add(
                Observable
                        .just(paths)
                        .observeOn(Schedulers.io())
                        .map(new PhotoPathToFileMapper(repository, context))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new UploadErrorConsumer(repository))
                        .onErrorResumeNext(Observable.empty())
                        .subscribe(new UploadConsumer(repository, callback))
        );
        return callback;
    }

    /**
     * Builds the image directory path under external storage, ending with a slash, calls mkdirs,
     * and returns the path regardless of what mkdirs reports.
     */
    private String createImageDirectory() {
        String path = Environment.getExternalStorageDirectory() + "/agriculture/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * Static bridge that lets PhotoPathToFileMapper reach the private createImageDirectory.
     */
    public static String getImageDirectory(ImageRepository repository) {
        return repository.createImageDirectory();
    }

    /**
     * Static bridge that UploadConsumer uses to run the upload through this repository's inherited
     * subscribe.
     */
    public static void subscribeTo(ImageRepository repository,
                                   Observable observable,
                                   DisposableObserver subscriber) {
        repository.subscribe(observable, subscriber);
    }
}
