/*
 * Retrofit interface whose methods each POST a RequestBody to one of the AddressUrls paths and
 * emit the parsed ApiResponse as an Observable.
 */
package app.user.address.api;

import app.http.ApiResponse;
import user.store.AddressInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddressService {
    /**
     * Only the list call has typed data, a list of AddressInfo; the others return a plain
     * ApiResponse.
     */
    @POST(AddressUrls.LIST_URL)
    Observable<ApiResponse<List<AddressInfo>>> listAddresses(@Body RequestBody body);

    @POST(AddressUrls.ADD_URL)
    Observable<ApiResponse> addAddress(@Body RequestBody body);

    @POST(AddressUrls.MODIFY_URL)
    Observable<ApiResponse> modifyAddress(@Body RequestBody body);

    @POST(AddressUrls.DELETE_URL)
    Observable<ApiResponse> deleteAddress(@Body RequestBody body);
}
