/*
 * Wraps a list of NewsInfo entries behind a getter and setter; the field stays null until
 * assigned.
 */
package app.home.data;

import java.util.List;

import app.session.model.BankCardAddBottomItem;

public class NewsInfoResponse extends BankCardAddBottomItem {

    public List<NewsInfo> newsInfoList;

    public List<NewsInfo> getNewsInfoList() {
        return newsInfoList;
    }

    public void setNewsInfoList(List<NewsInfo> newsInfoList) {
        this.newsInfoList = newsInfoList;
    }
}
