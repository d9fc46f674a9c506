/*
 * Pager adapter whose page count follows an image URL list. A null list means zero pages.
 */
package app.goods.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    public List<String> images;

    /**
     * Replacing the list and then notifying makes the pager re-query getCount and rebuild its
     * pages.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Pages are matched by identity, so the key object for a page must be the page's view
        // itself.
        return arg0 == arg1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // the image is read but no page view is created
        String image = images.get(position);
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is cast to View and removed from the container, so it must be a view that was
        // added there.
        container.removeView(((View) object));
    }
}
