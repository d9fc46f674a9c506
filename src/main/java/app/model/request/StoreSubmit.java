/*
 * Store application payload whose coordinates are doubles that default to 0.0 when not set.
 */
package app.model.request;

import app.session.model.BankCardAddBottomItem;
import user.store.UserStoreAccess;

import java.util.List;

public class StoreSubmit extends BankCardAddBottomItem {

    public String endTime;
    public double latitude;
    public double longitude;
    public String storeTitle;
    public String storeAddress;
    public List<String> storeUrl;
    public String businessTime;
    public String storePhone;
    public String userId;

    public StoreSubmit() {
        // Reads the current user's id at construction, so the user store must be ready first.
        userId = UserStoreAccess.getUserStore().getUserId();
    }
}
