package user.listeners.address;

import com.dream.agriculture.user.address.EditAddressActivity;
import com.dream.agriculture.user.address.presenter.EditAddressPresenter;
import com.mivaro.library.view.TitleView;

/**
 * Deletes the address being edited when the title bar's right text is tapped, by passing its id to
 * EditAddressPresenter.deleteAddress. The activity's address must be set, since its id is read
 * directly.
 */
public class DeleteAddressListener implements TitleView.OnTvRightClickedListener {

    public final EditAddressActivity editAddressActivity;

    public DeleteAddressListener(EditAddressActivity editAddressActivity) {
        this.editAddressActivity = editAddressActivity;
    }

    @Override
    public void onClick() {
        ((EditAddressPresenter) EditAddressActivity.getPresenter(editAddressActivity)).deleteAddress(editAddressActivity.address.getAddressId());
    }
}
