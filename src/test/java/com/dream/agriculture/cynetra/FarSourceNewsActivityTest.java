/*
 * Drives the banner detail page and the news reader with news fetched straight from the API the
 * home tab uses. Each test calls the activity's startAction on the application, takes the started
 * intent from the application's shadow, builds the activity from it and reads its views. The
 * reader test opens the second ticker item and checks the previous and next titles. It then moves
 * forward once and expects the third item's title and content, with the end marker in place of a
 * next title.
 */
package com.dream.agriculture.cynetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

import app.cynetra.api.CyneTraApi;
import app.home.data.NewsInfo;

/** A banner's page (HTML content) and the news reader with previous/next within the page. */
@RunWith(RobolectricTestRunner.class)
public class FarSourceNewsActivityTest {

    /**
     * One application object is used both to start the screens and to read back what was started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.reset();
        AppTestSupport.signIn("13600000032");
    }

    /** The news of a category as the home tab receives them (1 banners, 2 the ticker). */
    private List<NewsInfo> news(int newsType) {
        CyneTraApi api = CyneTraApi.getInstance();
        HashMap<String, Object> query = new HashMap<>();
        query.put("newsType", newsType);
        query.put("queryType", 1);
        // blockingFirst waits for the first emission, so the list is returned synchronously.
        // queryType is fixed at 1 for both categories.
        return api.service.queryNewsList(api.toRequestBody(query)).blockingFirst().getData();
    }

    @Test
    public void bannerPageShowsItsContent() {
        BannerDetailActivity.startAction(app, news(1).get(0));
        BannerDetailActivity page = Robolectric.buildActivity(BannerDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("春耕农资节：化肥、种子到店自提。", page.content.getText().toString().trim());
    }

    @Test
    public void newsReaderMovesToTheNextAndStopsAtTheEnd() {
        List<NewsInfo> ticker = news(2);
        FarSourceNewsActivity.startAction(app, ticker.get(1));
        FarSourceNewsActivity reader = Robolectric.buildActivity(FarSourceNewsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // newsList is filled asynchronously, so the previous and next captions are checked only
        // after it is non-null.
        AppTestSupport.waitFor(() -> reader.newsList != null);
        assertEquals(ticker.get(0).getTitle(), reader.previousContent.getText().toString());
        assertEquals(ticker.get(2).getTitle(), reader.nextContent.getText().toString());

        reader.nextPage.performClick();
        // The title is read from the TextView inside the title bar rather than from the bar
        // itself.
        assertEquals(ticker.get(2).getTitle(), ((TextView) reader.titleView.findViewById(R.id.tv_Title)).getText().toString());
        assertTrue(reader.content.getText().toString().contains("乡店备货充足"));
        assertEquals("没有了", reader.nextContent.getText().toString());
    }
}
