/*
 * One screen creates or edits a delivery address, chosen by the "type" extra. EDIT_ADDRESS ("0")
 * reads the AddressInfo from the "data" extra, fills the form, and adds a delete action to the
 * title bar; any other value shows the create title. Clicks on the region field, submit button,
 * delete and close are handed to listener objects built with this activity. The presenter reports
 * success through handleAddressAdd, handleAddressUpdate or handleAddressDelete, each of which sets
 * result 100 and finishes. Failures only toast the message.
 */
package com.dream.agriculture.user.address;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.dream.agriculture.user.address.presenter.EditAddressPresenter;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;
import com.mivaro.library.view.citypicker.CityParseHelper;
import com.mivaro.library.view.citypicker.CityPickerConfig;
import com.mivaro.library.view.citypicker.PopCityPicker;

import user.listeners.address.AddressRegionClickListener;
import user.listeners.address.CityItemClickListener;
import user.listeners.address.DeleteAddressListener;
import user.listeners.address.EditAddressCloseListener;
import user.listeners.address.RegionSelectedListener;
import user.listeners.address.SaveAddressListener;
import app.user.address.view.EditAddressContract;
import user.store.AddressInfo;
import app.widget.dialog.picker.DatePickerDialog;

public class EditAddressActivity extends BaseMvpActivity<EditAddressPresenter> implements EditAddressContract.View {

    @BindView(R.id.ttv_address)
    public TitleView titleView;
    @BindView(R.id.name_et)
    public EditText nameEt;
    @BindView(R.id.phone_et)
    public EditText phoneEt;
    @BindView(R.id.address_Detail)
    public EditText addressDetail;
    @BindView(R.id.address_name)
    public TextView addressTextView;
    @BindView(R.id.tv_submit)
    public TextView submitBtn;
    /**
     * Set only in edit mode. When creating it stays null.
     */
    public AddressInfo address;
    public String type;


    @Override
    public void initViews() {
        presenter = new EditAddressPresenter();

    }

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getStringExtra("type");
        // Calling equals on the constant avoids a null dereference when the extra is missing. In
        // that case the screen falls into create mode.
        if (EDIT_ADDRESS.equals(type)) {
            // startAction stores the address under "data". In edit mode it must be non-null,
            // because fillAddressFields dereferences it straight away.
            address = (AddressInfo) getIntent().getSerializableExtra("data");
            titleView.setTitle("编辑收货地址");
            titleView.setTvRight("删除");
            titleView.setOnTvRightClickedListener(new DeleteAddressListener(this));
            fillAddressFields();
        } else {
            titleView.setTitle("新建收货地址");
        }

        // The close listener is attached in both modes, unlike the delete action.
        titleView.setOnIvLeftClickedListener(new EditAddressCloseListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        addressTextView.setOnClickListener(new AddressRegionClickListener(this));
        submitBtn.setOnClickListener(new SaveAddressListener(this));
    }

    /**
     * Only EDIT_ADDRESS is compared anywhere here. Any other string, including CREATE_ADDRESS,
     * gives the create screen.
     */
    public static final String EDIT_ADDRESS = "0";
    public static final String CREATE_ADDRESS = "1";

    /**
     * Opens the screen with request code 100. info may be null for create mode, since it is read
     * only when type equals EDIT_ADDRESS.
     */
    public static void startAction(Activity act, String type, AddressInfo info) {
        Intent intent = new Intent(act, EditAddressActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", info);
        act.startActivityForResult(intent, 100);
    }

    private void showActionDialog() {
        DatePickerDialog dialog = new DatePickerDialog(this);
        dialog.setSelectedIndex(0);
        dialog.setOnSelectedListener(new RegionSelectedListener(this));

        dialog.show();
    }

    /**
     * Builds a new picker on each call from bundled city JSON, set to the PRO_CITY_DIS show type
     * (province, city and district). The chosen item goes to CityItemClickListener.
     */
    public void showCityPicker() {
        PopCityPicker cityPicker = new PopCityPicker();
        cityPicker.init(this, CityParseHelper.CITY_DATA_JSON);
        CityPickerConfig.Builder builder = new CityPickerConfig.Builder();
        builder.setJDCityShowType(CityPickerConfig.ShowType.PRO_CITY_DIS);
        CityPickerConfig config = builder.build();
        cityPicker.setConfig(config);
        cityPicker.setOnCityItemClickListener(new CityItemClickListener(this));
        cityPicker.showCityPicker();
    }

    @Override
    public void handleAddressAddMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void handleAddressUpdateMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void handleAddressAdd() {
        showToast("地址新增成功");
        // Result 100 is the value AdressListActivity.onActivityResult checks before reloading its
        // list.
        setResult(100);
        finish();
    }

    @Override
    public void handleAddressUpdate() {
        showToast("地址更新成功");
        setResult(100);
        finish();
    }

    @Override
    public void handleAddressDeleteMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void handleAddressDelete() {
        showToast("地址删除成功");
        setResult(100);
        finish();
    }

    /**
     * Each field is set only when the stored value is non-empty, so blank values leave the
     * layout's default text. The region text view shows addrCountry.
     */
    private void fillAddressFields() {
        if (!TextUtils.isEmpty(address.getAddrUserName())) {
            nameEt.setText(address.getAddrUserName());
        }
        if (!TextUtils.isEmpty(address.getAddrUserPhone())) {
            phoneEt.setText(address.getAddrUserPhone());
        }
        if (!TextUtils.isEmpty(address.getAddrDetail())) {
            addressDetail.setText(address.getAddrDetail());
        }
        if (!TextUtils.isEmpty(address.getAddrCountry())) {
            addressTextView.setText(address.getAddrCountry());
        }
    }

}
