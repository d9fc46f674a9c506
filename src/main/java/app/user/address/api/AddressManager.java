/*
 * Sends address-book requests for the current user through AddressService, one method per
 * endpoint, each handing the call and the caller's ApiSubscriber to the inherited subscribe and
 * returning that same subscriber. The list and delete methods build a HashMap body; add and modify
 * send the given AddressInfo object directly.
 */
package app.user.address.api;

import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.http.BaseApi;
import app.http.RetrofitClient;
import user.store.AddressInfo;
import user.store.UserStoreAccess;

import java.util.HashMap;
import java.util.List;

public class AddressManager extends BaseApi {

    public AddressService service =
            RetrofitClient.create("https://server.example", AddressService.class);

    /**
     * Holder idiom: the shared instance is created on the first getInstance call, once, by JVM
     * class initialization.
     */
    private static class SingletonHolder {
        public static final AddressManager INSTANCE = new AddressManager();

        public SingletonHolder() {
        }

        public static AddressManager getInstance() {
            return INSTANCE;
        }
    }

    public static AddressManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The AddressInfo is sent as-is; no user id is added here, unlike in listAddresses.
     */
    public ApiSubscriber modifyAddress(ApiSubscriber<ApiResponse> callback, AddressInfo addressInfo) {
        subscribe(service.modifyAddress(toRequestBody(addressInfo)), callback);
        return callback;
    }

    public ApiSubscriber listAddresses(ApiSubscriber<ApiResponse<List<AddressInfo>>> callback) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("userId", UserStoreAccess.getUserStore().getUserId());
        subscribe(service.listAddresses(toRequestBody(args)), callback);
        return callback;
    }

    public ApiSubscriber addAddress(ApiSubscriber<ApiResponse> callback, AddressInfo addressInfo) {
        subscribe(service.addAddress(toRequestBody(addressInfo)), callback);
        return callback;
    }

    /**
     * Only addressId is sent, with no user id.
     */
    public ApiSubscriber deleteAddress(ApiSubscriber<ApiResponse> callback, String addressId) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("addressId", addressId);
        subscribe(service.deleteAddress(toRequestBody(args)), callback);
        return callback;
    }
}
