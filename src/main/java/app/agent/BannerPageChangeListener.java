package app.agent;

import com.dream.agriculture.agent.AgentStoreActivity;
import com.youth.banner.listener.OnPageChangeListener;

/**
 * Keeps the store banner's page counter in step with the selected page.
 */
public class BannerPageChangeListener implements OnPageChangeListener {
    /**
     * The activity's currentPage view must exist before the banner reports a page.
     */
    public final AgentStoreActivity activity;

    public BannerPageChangeListener(AgentStoreActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a selection changes the counter; scroll progress and state are ignored.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Positions are zero-based while the counter is one-based.
        activity.currentPage.setText((i + 1) + "");
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
