/*
 * Closes the address edit screen when the title bar's left icon is tapped. This listener saves
 * nothing and sets no result.
 */
package user.listeners.address;

import com.dream.agriculture.user.address.EditAddressActivity;
import com.mivaro.library.view.TitleView;

public class EditAddressCloseListener implements TitleView.OnIvLeftClickedListener {

    public final EditAddressActivity editAddressActivity;

    public EditAddressCloseListener(EditAddressActivity editAddressActivity) {
        this.editAddressActivity = editAddressActivity;
    }

    @Override
    public void onClick() {
        editAddressActivity.finish();
    }
}
