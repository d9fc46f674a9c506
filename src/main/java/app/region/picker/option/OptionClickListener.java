/*
 * Turns a tap on an adapter row into a selection: it reads the row position stored as the view's
 * tag, lets the adapter highlight that entry, then passes the view and position to the adapter's
 * listener if one is set.
 */
package app.region.picker.option;

import android.view.View;

public class OptionClickListener implements View.OnClickListener {

    public final OptionAdapter adapter;

    public OptionClickListener(OptionAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer set by OptionAdapter.getView; a view without it would fail the
        // unboxing.
        adapter.selectedIndex = ((Integer) v.getTag()).intValue();
        adapter.selectItem(adapter.selectedIndex);
        if (adapter.listener != null) {
            adapter.listener.onOptionSelected(v, adapter.selectedIndex);
        }

    }
}
