/*
 * Recycler item provider for MyOrder rows. It inflates the my_goods_provider layout into a holder
 * that keeps no view references of its own.
 */
package app.goods.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.dream.agriculture.R;

import app.goods.model.MyOrder;
import app.adapter.BaseItemProvider;

public class MyGoodsProvider extends BaseItemProvider<MyOrder, MyGoodsProvider.MyGoodsViewHolder> {
    @NonNull
    @Override
    public MyGoodsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself; attaching
        // here as well would add the view twice.
        View v = inflater.inflate(R.layout.my_goods_provider, parent, false);
        MyGoodsViewHolder vh = new MyGoodsViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyGoodsViewHolder viewHolder, @NonNull MyOrder order) {

    }

    public class MyGoodsViewHolder extends RecyclerView.ViewHolder {
        public MyGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
