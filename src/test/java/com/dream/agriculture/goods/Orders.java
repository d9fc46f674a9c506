package com.dream.agriculture.goods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;
import com.dream.agriculture.buygoods.Trades;
import com.google.gson.JsonObject;
import com.mivaro.library.base.BaseMyListMvpFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Goods-part test steps: the order screens, their pages and rows, and store orders. */
final class Orders {

    private Orders() {
    }

    /** The order screen of this type (1 买货, 2 卖货, 3 乡店订单, 4 我的店铺订单), as the mine tab opens it. */
    static AllMyOrdersActivity screen(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllMyOrdersActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(AllMyOrdersActivity.class, intent).setup().get();
    }

    /** The list of one status tab (0 全部 ... 4 已取消), shown. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(AllMyOrdersActivity screen, int tab) {
        screen.vpg_NewsList.setCurrentItem(tab, false);
        String tag = "android:switcher:" + R.id.vpg_NewsList + ":" + tab;
        AppTestSupport.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The holder of a list's row, once the row is loaded and laid out. */
    @SuppressWarnings("unchecked")
    static <H extends RecyclerView.ViewHolder> H row(BaseMyListMvpFragment<?> list, int position) {
        RecyclerView rows = list.rcyLibListView.recyclerView;
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position + 1
                && rows.findViewHolderForAdapterPosition(position) != null);
        return (H) rows.findViewHolderForAdapterPosition(position);
    }

    /** The next screen this one started. */
    static Intent started(Activity from) {
        AppTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Logs this (seeded) user in with password 123456: the app acts as the user from now on. */
    static void login(String phone) throws IOException {
        JsonObject user = Trades.post("/app/user/init/login", "phoneNo", phone, "loginType", "2", "passWord", "123456").getAsJsonObject();
        Trades.use(new String[]{user.get("userId").getAsString(), user.get("token").getAsString()});
    }

    /** The signed-in user orders one of the first goods at the nearest store: the order waits to be paid. */
    static String storeOrder() throws IOException {
        JsonObject goods = Trades.post("/app/goods/list", "searchKey", "").getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        String spec = goods.getAsJsonArray("details").get(0).getAsJsonObject().get("goodsDetailId").getAsString();
        String store = Trades.post("/app/store/listStore", "latitude", 36.66, "longitude", 117.04, "goodsDetailId", spec)
                .getAsJsonArray().get(0).getAsJsonObject().get("storeId").getAsString();
        return Trades.post("/app/market/add", "storeId", store, "goodsDetailId", spec, "goodsNum", 1).getAsString();
    }
}
