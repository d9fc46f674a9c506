/*
 * Runnable that makes the fragment's error_layout visible and sets its error type to the value
 * captured at construction, so one instance always shows the same error.
 */
package app.sellgoods.listener;

import android.view.View;

import com.dream.agriculture.sellgoods.SellGoodsFragment;

/**
 * 错误提示更新器
 */
public class ErrorLayoutUpdater implements Runnable {

    public final SellGoodsFragment fragment;
    public final int errorType;

    public ErrorLayoutUpdater(SellGoodsFragment sellGoodsFragment, int errorType) {
        this.fragment = sellGoodsFragment;
        this.errorType = errorType;
    }

    @Override
    public void run() {
        fragment.error_layout.setVisibility(View.VISIBLE);
        fragment.error_layout.setErrorType(errorType);
    }
}
