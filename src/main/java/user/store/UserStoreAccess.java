/*
 * Static shortcut returning the shared UserStore instance, used by AddressInfo.
 */
package user.store;

public class UserStoreAccess {

    public static UserStore getUserStore() {
        return UserStore.getInstance();
    }
}
