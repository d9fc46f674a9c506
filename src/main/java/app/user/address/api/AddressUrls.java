/*
 * Relative address-book endpoint paths, used as the @POST values in AddressService.
 */
package app.user.address.api;

public class AddressUrls {
    public static final String LIST_URL = "/app/userAddress/list";
    public static final String ADD_URL = "/app/userAddress/add";
    public static final String MODIFY_URL = "/app/userAddress/modify";
    public static final String DELETE_URL = "/app/userAddress/delete";
}
