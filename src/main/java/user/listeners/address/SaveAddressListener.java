/*
 * Builds an AddressInfo from the address edit form and submits it to the EditAddressPresenter.
 * Region, detail, receiver name and phone are checked in that order, and the first empty one stops
 * with a toast. When the activity's type is "0", the existing address id is copied in and the
 * presenter updates. Any other type adds a new address.
 */
package user.listeners.address;

import android.text.TextUtils;
import android.view.View;

import com.dream.agriculture.user.address.EditAddressActivity;
import com.dream.agriculture.user.address.presenter.EditAddressPresenter;

import user.store.AddressInfo;
import app.ui.widget.click.SingleClickListener;

public class SaveAddressListener extends SingleClickListener {

    public final EditAddressActivity editAddressActivity;

    public SaveAddressListener(EditAddressActivity editAddressActivity) {
        this.editAddressActivity = editAddressActivity;
    }

    @Override
    public void onSingleClick(View v) {

        // The object is created before validation but is only filled and sent once every field is
        // non-empty.
        AddressInfo address = new AddressInfo();

        String addressStr = ((EditAddressActivity)editAddressActivity).addressTextView.getText().toString();
        String addressDetailStr = ((EditAddressActivity)editAddressActivity).addressDetail.getText().toString();
        String nameStr = ((EditAddressActivity)editAddressActivity).nameEt.getText().toString();
        String phoneStr = ((EditAddressActivity)editAddressActivity).phoneEt.getText().toString();

        // TextUtils.isEmpty only tests for null or zero length, and the texts are taken as typed
        // without trimming.
        if(TextUtils.isEmpty(addressStr)){
            ((EditAddressActivity)editAddressActivity).showToast("地址不能为空");
            return;
        }

        if(TextUtils.isEmpty(addressDetailStr)){
            ((EditAddressActivity)editAddressActivity).showToast("地址详情不能为空");
            return;
        }

        if(TextUtils.isEmpty(nameStr)){
            ((EditAddressActivity)editAddressActivity).showToast("收货人姓名不能为空");
            return;
        }

        if(TextUtils.isEmpty(phoneStr)){
            ((EditAddressActivity)editAddressActivity).showToast("收货人手机号不能为空");
            return;
        }

        // The region text from the picker goes into the country field.
        address.setAddrCountry(addressStr);
        address.setAddrDetail(addressDetailStr);
        address.setAddrUserName(nameStr);
        address.setAddrUserPhone(phoneStr);

        // Only the update branch reads editAddressActivity.address, so an activity of type "0"
        // needs an address set; other types never read it.
        if("0".equals(editAddressActivity.type)){
            // 修改地址
            address.setAddressId(editAddressActivity.address.getAddressId());
            ((EditAddressPresenter) EditAddressActivity.getPresenter(editAddressActivity)).updateAddress(address);
        }else{
            // 添加地址
            ((EditAddressPresenter) EditAddressActivity.getPresenter(editAddressActivity)).addAddress(address);
        }
    }
}
