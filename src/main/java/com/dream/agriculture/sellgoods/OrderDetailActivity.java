/*
 * Supplies the order detail layout to the base activity; initView only defers to the base version
 * and initViews is empty.
 */
package com.dream.agriculture.sellgoods;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;

/**
 * @Function 订单详情页
 */
public class OrderDetailActivity
          extends
          BaseMvpActivity

{
    @Override
    public void initView() {
        super.initView();


    }

    @Override
    public int getLayoutId() {
        return  R.layout.activity_order_detail;
    }

    @Override
    public void initViews() {

    }
}
