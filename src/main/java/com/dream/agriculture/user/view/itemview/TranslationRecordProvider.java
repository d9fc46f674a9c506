/*
 * Renders one transaction record in one of two modes chosen by the recordType passed to the
 * constructor. Mode "1" shows money transactions: the title and icon come from the transaction
 * type, and the amount is shown in yuan. Any other recordType shows points transactions: the title
 * and icon come from a smaller set of types, and the points value is scaled down by 100. Both
 * modes fill the date and the account note on every bind.
 */
package com.dream.agriculture.user.view.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dream.agriculture.R;

import app.home.provider.PriceUtils;
import app.model.TransactionRecord;
import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;
import app.session.DateUtils;
import app.session.ImageLoader;

import java.math.BigDecimal;

public class TranslationRecordProvider extends BaseItemProvider<TransactionRecord, TranslationRecordProvider.ViewHolder> {
    public Context context;
    /**
     * Compared with "1" on every bind. Any other value, null included, selects the points mode.
     */
    public String recordType;

    public TranslationRecordProvider(Context context, String recordType) {
        this.context = context;
        this.recordType = recordType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.translation_record_provider, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public void convert(@NonNull ViewHolder viewHolder, @NonNull TransactionRecord transactionRecord) {
        // Both texts are set unconditionally, before the mode split, so neither depends on
        // recordType.
        viewHolder.tvRecordsDate.setText(DateUtils.formatDate(transactionRecord.getTransactionDate()));
        viewHolder.tvIsAccount.setText(transactionRecord.getTrancomm());
        // TextUtils.equals accepts null on either side, so a null recordType or type simply falls
        // through to the other branches.
        if (TextUtils.equals(recordType, "1")) {
            // Money types "1" to "6" and "9" each set a title and icon. Any other type leaves the
            // title and icon from the row's previous use.
            if (TextUtils.equals(transactionRecord.getTranType(), "1")) {
                viewHolder.tvRecordsTitle.setText("充值");
                ImageLoader.loadResource(viewHolder.tranIcon, R.mipmap.trading_recharge_icon);
            } else if (TextUtils.equals(transactionRecord.getTranType(), "2")) {
                ImageLoader.loadResource(viewHolder.tranIcon, R.mipmap.trading_reflect_icon);
                viewHolder.tvRecordsTitle.setText("提现");
            } else if (TextUtils.equals(transactionRecord.getTranType(), "3")) {
                ImageLoader.loadResource(viewHolder.tranIcon, R.mipmap.trading_nongzi_buy_icon);
                viewHolder.tvRecordsTitle.setText("农资购买");
            } else if (TextUtils.equals(transactionRecord.getTranType(), "4")) {
                ImageLoader.loadResource(viewHolder.tranIcon, R.mipmap.trading_nongzi_sell_icon);
                viewHolder.tvRecordsTitle.setText("农资售卖");
            } else if (TextUtils.equals(transactionRecord.getTranType(), "5")) {
                viewHolder.tvRecordsTitle.setText("买货");
                ImageLoader.loadResource(viewHolder.tranIcon, R.mipmap.trading_buy_icon);
            } else if (TextUtils.equals(transactionRecord.getTranType(), "6")) {
                ImageLoader.loadResource(viewHolder.tranIcon, R.mipmap.trading_sell_icon);
                viewHolder.tvRecordsTitle.setText("卖货");
            } else if (TextUtils.equals(transactionRecord.getTranType(), "9")) {
                ImageLoader.loadResource(viewHolder.tranIcon, R.mipmap.trading_reflect_return_icon);
                viewHolder.tvRecordsTitle.setText("提现失败回款");
            }
            // Runs for every money-mode record, whatever its type, so the amount is always
            // refreshed.
            viewHolder.tvRecordsMoney.setText(PriceUtils.formatYuan(transactionRecord.getTranamt()) + "元");
        } else {

            // Points mode recognises only types "3", "7" and "8". Other types leave the title and
            // icon unchanged, as in the money branch.
            if (TextUtils.equals(transactionRecord.getTranType(), "3")) {
                ImageLoader.loadResource(viewHolder.tranIcon, R.mipmap.trading_nongzi_buy_icon);
                viewHolder.tvRecordsTitle.setText("农资购买");
            } else if (TextUtils.equals(transactionRecord.getTranType(), "7")) {
                viewHolder.tvRecordsTitle.setText("积分发放");
                ImageLoader.loadResource(viewHolder.tranIcon, R.mipmap.trading_integral_recharge_icon);
            } else if (TextUtils.equals(transactionRecord.getTranType(), "8")) {
                viewHolder.tvRecordsTitle.setText("积分分润");
                ImageLoader.loadResource(viewHolder.tranIcon, R.mipmap.trading_integral_icon);
            }

            // With an empty points value the money text is cleared, so a recycled row does not keep
            // its old amount.
            viewHolder.tvRecordsMoney.setText("");
            if (!TextUtils.isEmpty(transactionRecord.getTranitg())) {
                // Example: "12345" gives 123.45 points. Division by 100 always terminates, so the
                // unscaled divide cannot throw ArithmeticException. A non-numeric string throws
                // NumberFormatException in the BigDecimal constructor.
                BigDecimal decimal = new BigDecimal(transactionRecord.getTranitg()).divide(new BigDecimal(100));
                viewHolder.tvRecordsMoney.setText(PriceUtils.formatDecimal(decimal) + "积分");
            }
        }
    }

    /**
     * Fields are filled by the generated binding class. The provider never looks views up itself.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_recordsTitle)
        public TextView tvRecordsTitle;
        @BindView(R.id.tv_recordsMoney)
        public TextView tvRecordsMoney;
        @BindView(R.id.tv_recordsDate)
        public TextView tvRecordsDate;
        @BindView(R.id.tv_IsAccount)
        public TextView tvIsAccount;
        @BindView(R.id.tran_icon)
        public ImageView tranIcon;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
