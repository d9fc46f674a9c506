/*
 * Feeds option strings, from either a List or an array, into single-line text rows and tracks one
 * selected entry. Each row carries its position as a tag, and the shared click listener reads that
 * tag, moves the selection through selectItem and then tells the registered
 * OptionSelectedListener. The selected row is found by comparing its text with selectedValue, not
 * by comparing indices.
 */
package app.region.picker.option;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivaro.library.R;

import java.util.List;

public class OptionAdapter extends ArrayAdapter<String> {

    public Context context;

    /**
     * Set only by the List constructor; when non-null it takes precedence over itemArray in
     * getView, updateSelection and selectItem.
     */
    public List<String> items;

    /**
     * Set only by the array constructor.
     */
    public String[] itemArray;

    public int normalBackgroundId;

    public Drawable selectedBackground;

    public View.OnClickListener itemClickListener;

    /**
     * Text of the chosen entry; getView highlights every row whose text equals it, so two equal
     * strings both show as selected.
     */
    public String selectedValue;

    /**
     * -1 means nothing has been chosen yet.
     */
    public int selectedIndex = -1;

    /**
     * Size applied to every row in scaled pixels; it stays 0 until setTextSize is called.
     */
    public float textSize;

    public OptionSelectedListener listener;

    public OptionAdapter(Context context, List<String> options,
                         int selectedBackgroundId, int normalBackgroundId) {
        super(context, R.string.no_data, options);
        selectedValue = "";
        this.context = context;
        items = options;
        // The selected drawable is loaded once and shared by all selected rows, while the normal
        // background is loaded anew from its id for each row.
        selectedBackground = this.context.getResources().getDrawable(selectedBackgroundId);
        this.normalBackgroundId = normalBackgroundId;
        initClickListener();
    }

    public OptionAdapter(Context context, String[] options,
                         int selectedBackgroundId, int normalBackgroundId) {
        super(context, R.string.no_data, options);
        selectedValue = "";
        this.context = context;
        itemArray = options;
        selectedBackground = this.context.getResources().getDrawable(selectedBackgroundId);
        this.normalBackgroundId = normalBackgroundId;
        initClickListener();
    }

    /**
     * Returns selectedIndex when it is below the length of the array (checked first) or else the
     * size of the list, and -1 otherwise; the initial -1 passes the check and comes back
     * unchanged.
     */
    public int getValidSelection() {
        if (itemArray!=null&&selectedIndex < itemArray.length) {
            return selectedIndex;
        } else {
            if (items!=null&&selectedIndex < items.size())
                return selectedIndex;
            else
                return -1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(this.context).inflate(
                    R.layout.choose_item, parent, false);
        } else {
            textView = (TextView) convertView;
        }

        // OptionClickListener reads this tag to learn which row was tapped, so it is reset on
        // every bind, recycled views included.
        textView.setTag(Integer.valueOf(position));
        String text = "";
        // Positions past the end of the data leave the text empty.
        if (items != null) {
            if (position < items.size())
                text = (String) items.get(position);
        } else if (itemArray != null) {
            if (position < itemArray.length)
                text = (String) itemArray[position];
        }

        // Any entry containing the marker substring is shown as the marker alone, yet the
        // selection check below still compares the full entry text.
        if (text.contains("不限")) {
            textView.setText("不限");
        } else {
            textView.setText(text);
        }
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so textSize is read as scaled pixels.
        textView.setTextSize(2, textSize);
        if (selectedValue != null && selectedValue.equals(text)) {
            textView.setBackgroundDrawable(this.selectedBackground);
        } else {
            textView.setBackgroundDrawable(this.context.getResources().getDrawable(this.normalBackgroundId));
        }

        textView.setPadding(20, 0, 0, 0);
        textView.setOnClickListener(this.itemClickListener);
        return textView;
    }

    private void initClickListener() {
        this.itemClickListener = new OptionClickListener(this);
    }

    /**
     * Moves the index without redrawing; an index beyond the data still changes selectedIndex but
     * keeps the old selectedValue, so the highlight does not follow.
     */
    public void updateSelection(int index) {
        this.selectedIndex = index;
        if (items != null && index < items.size()) {
            selectedValue = (String) items.get(index);
        } else if (itemArray != null && index < itemArray.length) {
            selectedValue = (String) itemArray[index];
        }
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    /**
     * Unlike updateSelection, this changes nothing for an out-of-range index, and it calls
     * notifyDataSetChanged so the rows are rebound and the highlight moves.
     */
    public void selectItem(int index) {
        if (items != null && index < items.size()) {
            selectedIndex = index;
            selectedValue = (String) items.get(index);
            this.notifyDataSetChanged();
        } else if (itemArray != null && index < itemArray.length) {
            selectedIndex = index;
            selectedValue = (String) itemArray[index];
            this.notifyDataSetChanged();
        }

    }

    /**
     * Only one listener is kept: a later call replaces it, and null turns notification off.
     */
    public void setOnItemSelectedListener(OptionSelectedListener listener) {
        this.listener = listener;
    }

    public interface OptionSelectedListener {
        void onOptionSelected(View view, int index);
    }
}
