/*
 * Supplies the sale-confirmation layout to the base activity; initViews does nothing, so only that
 * layout shows.
 */
package com.dream.agriculture.sellgoods;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;

/**
 * @Function 售卖确定订单界面
 */
public class SellConfirmOrderActivity extends BaseMvpActivity{


    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_confirm_order;
    }

    @Override
    public void initViews() {

    }
}
