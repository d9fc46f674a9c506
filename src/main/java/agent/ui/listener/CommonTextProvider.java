/*
 * Supplies a list item type for CommonTextItem that inflates the common_text_provider layout into
 * a holder; binding leaves the views as inflated.
 */
package agent.ui.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dream.agriculture.R;

import app.client.farm.agent.model.CommonTextItem;
import app.base.BaseViewHolder;
import app.adapter.BaseItemProvider;

/**
 * Pairs CommonTextItem data with CommonTextViewHolder for the adapter.
 */
public class CommonTextProvider extends BaseItemProvider<CommonTextItem, CommonTextProvider.CommonTextViewHolder> {


    @Override
    @NonNull
    public CommonTextProvider.CommonTextViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself; passing parent still
        // lets the layout's own parameters apply.
        View view = inflater.inflate(R.layout.common_text_provider, parent, false);
        CommonTextProvider.CommonTextViewHolder holder = new CommonTextProvider.CommonTextViewHolder(view);
        return holder;
    }

    /**
     * Binding writes nothing, so every row keeps the content defined in the layout.
     */
    @Override
    public void onBindViewHolder(@NonNull CommonTextProvider.CommonTextViewHolder holder, @NonNull CommonTextItem item) {

    }

    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to its provider.
     */
    public class CommonTextViewHolder extends BaseViewHolder {
        public TextView text;

        public CommonTextViewHolder(View baseView) {
            super(baseView);
        }
    }
}
