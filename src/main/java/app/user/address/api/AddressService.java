package app.user.address.api;

import app.http.ApiResponse;
import user.store.AddressInfo;

import f.a.k_2;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every endpoint is a POST with a serialized request body; the paths come from AddressUrls.
 */
public interface AddressService {
    @POST(AddressUrls.LIST_URL)
    k_2<ApiResponse<List<AddressInfo>>> listAddresses(@Body RequestBody body);

    @POST(AddressUrls.ADD_URL)
    k_2<ApiResponse> addAddress(@Body RequestBody body);

    @POST(AddressUrls.MODIFY_URL)
    k_2<ApiResponse> modifyAddress(@Body RequestBody body);

    @POST(AddressUrls.DELETE_URL)
    k_2<ApiResponse> deleteAddress(@Body RequestBody body);
}
