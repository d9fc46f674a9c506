/*
 * Carries two lists of NewsInfo for the home page: homeBannerInfos typed as ArrayList and
 * homeFarSourceInfos typed as List. Both start null, and the accessors store and return the given
 * lists as they are.
 */
package app.home.data;

import java.util.ArrayList;
import java.util.List;

import app.session.model.BankCardAddBottomItem;

public class HomeDataResponse extends BankCardAddBottomItem {



    public ArrayList<NewsInfo> homeBannerInfos;

    public List<NewsInfo> homeFarSourceInfos;

    public ArrayList<NewsInfo> getHomeBannerInfos() {
        return homeBannerInfos;
    }

    public List<NewsInfo> getHomeFarSourceInfos() {
        return homeFarSourceInfos;
    }

    public void setHomeBannerInfos(ArrayList<NewsInfo> homeBannerInfos) {
        this.homeBannerInfos = homeBannerInfos;
    }

    public void setHomeFarSourceInfos(List<NewsInfo> homeFarSourceInfos) {
        this.homeFarSourceInfos = homeFarSourceInfos;
    }
}
