package com.dream.agriculture.user.view.subpage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dream.agriculture.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.model.TransactionRecord;
import backend.StubServer;

/** Money and points records, all / spent / received. */
@RunWith(RobolectricTestRunner.class)
public class TranslationRecordActivityTest {

    /**
     * Switches the pager to the tab and lists the comments of that tab's transaction rows in list
     * order. Rows of any other type are skipped.
     */
    private static List<String> comments(TranslationRecordActivity activity, int tab) {
        activity.vpg_NewsList.setCurrentItem(tab);
        TranslationRecordFragment page = (TranslationRecordFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> ((TranslationRecordFragment) f).tranType.equals(String.valueOf(tab))).findFirst().get();
        List<String> out = new ArrayList<>();
        // A tab with no records never meets this wait.
        AppTestSupport.waitFor(() -> !page.rcyLibListView.items.isEmpty());
        for (Object row : page.rcyLibListView.items) {
            if (row instanceof TransactionRecord) out.add(((TransactionRecord) row).getTrancomm());
        }
        return out;
    }

    @Test
    public void tabsFilterMoneyRecords() {
        StubServer server = AppTestSupport.reset();
        String user = AppTestSupport.signIn("13600000108")[0];
        server.move(user, "1", "1", 10000, "充值");
        server.move(user, "1", "2", -3000, "提现");
        server.move(user, "2", "7", 500, "积分发放");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslationRecordActivity.class).putExtra("amtType", "1");
        TranslationRecordActivity activity = Robolectric.buildActivity(TranslationRecordActivity.class, intent).setup().get();
        // The type "2" move shows on no tab, because the page was opened with amtType "1".
        assertEquals(List.of("提现", "充值"), comments(activity, 0));
        // Tab 1 holds the negative move and tab 2 the positive one.
        assertEquals(List.of("提现"), comments(activity, 1));
        assertEquals(List.of("充值"), comments(activity, 2));
        assertEquals("交易明细", activity.ttvAllOrdersBack.tvTitle.getText().toString());
    }
}
