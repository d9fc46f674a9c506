/*
 * Opens the news detail screen for a tapped notice, starting it from the context of the news
 * view's notice view and passing the tapped NewsInfo.
 */
package app.home.provider;

import com.dream.agriculture.cynetra.FarSourceNewsActivity;
import com.dream.agriculture.cynetra.view.HomeNewsView;
import com.dream.agriculture.cynetra.view.NoticeView;

import app.home.data.NewsInfo;

public class HomeNewsItemClickListener implements NoticeView.OnNoticeClickListener {
    public final HomeNewsView homeNewsView;

    public HomeNewsItemClickListener(HomeNewsView homeNewsView) {
        this.homeNewsView = homeNewsView;
    }

    /**
     * 消息点击
     */
    @Override
    public void onNoticeClick(int position, NewsInfo info) {
        FarSourceNewsActivity.startAction(homeNewsView.noticeView.getContext(), info);
    }
}
