/*
 * Single-column picker dialog that shows the labels of a WheelItem list on a NumberPicker and
 * reports the chosen label and value when confirmed. setItems copies the labels into
 * displayedValues, selectValue finds the index for a label, and updatePicker resets the picker's
 * range, labels and selectedValue. Scrolling goes through WheelValueListener, which writes
 * selectedIndex and calls updatePicker again, so selectedValue follows the wheel. The confirm
 * button passes the displayed label and selectedValue to the OnWheelSelectedListener.
 */
package app.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import app.session.model.WheelItem;

import com.mivaro.library.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class WheelPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    public static final String KEY_LOCATION = "location";
    public static final String KEY_TITLE = "title";
    public ArrayList<WheelItem> items;
    /**
     * Labels in item order. setItems and findIndexOf rebuild them, and updatePicker replaces them
     * with a single empty label when there are no items.
     */
    public String[] displayedValues;
    public NumberPicker picker;
    /**
     * Current wheel position, shared with WheelValueListener through the static accessors below.
     */
    public int selectedIndex;
    public String selectedText;
    /**
     * Value of the item at selectedIndex, or null when the list is empty. This is what the confirm
     * button reports.
     */
    public String selectedValue;
    public final OnWheelSelectedListener selectionCallback;
    /**
     * The field initialiser runs before the constructor body, so this listener already exists when
     * the constructor registers it on the picker.
     */
    public NumberPicker.OnValueChangeListener valueChangeListener = new WheelValueListener(this);

    public static interface OnWheelSelectedListener {
        public void onSelected(String selectedText, String selectedValue);
    }

    /**
     * These static accessors let WheelValueListener read and write selectedIndex and trigger
     * updatePicker.
     */
    public static int getSelectedIndex(WheelPickerDialog dialog) {
        return dialog.selectedIndex;
    }

    public static int setSelectedIndex(WheelPickerDialog dialog, int index) {
        dialog.selectedIndex = index;
        return index;
    }

    public static void refreshPicker(WheelPickerDialog dialog, int index) {
        dialog.updatePicker(index);
    }

    private String getDisplayedText() {
        return this.picker.getDisplayedValues()[this.selectedIndex];
    }

    /**
     * Resets selectedIndex to 0. When items exist, it rebuilds the labels and picks the last label
     * equal to value. For example, labels A, B, A with value A give 2, and no match gives 0.
     */
    private int findIndexOf(String value) {
        this.selectedIndex = 0;
        if (this.items != null) {
            this.displayedValues = new String[this.items.size()];
            for (int i = 0; i < this.items.size(); i++) {
                this.displayedValues[i] = this.items.get(i).getLabel();
                if (this.displayedValues[i].equals(value)) {
                    this.selectedIndex = i;
                }
            }
        }
        return this.selectedIndex;
    }

    public WheelPickerDialog(Context context, OnWheelSelectedListener callbackListener, String title, ArrayList<WheelItem> items2) {
        this(context, 0, callbackListener, title, items2);
    }

    public WheelPickerDialog(Context context, int theme, OnWheelSelectedListener callbackListener, String title, ArrayList<WheelItem> items2) {
        // A theme of 0 lets AlertDialog fall back to its default dialog theme.
        super(context, theme);
        this.selectedText = "";
        this.selectedIndex = 0;
        this.selectionCallback = callbackListener;
        Context mContext = getContext();
        // onClick acts only on the confirm button.
        setButton(BUTTON_POSITIVE, "完成", this);
        setButton(BUTTON_NEGATIVE, "取消", this);
        setIcon(0);
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.single_wheel_str_dialog, null);
        setView(view);
        this.picker = (NumberPicker) view.findViewById(R.id.nmp_Provinces);
        this.picker.setOnValueChangedListener(this.valueChangeListener);
        // This keeps the picker's text field from taking focus and opening the keyboard.
        this.picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        styleDivider(this.picker);
        // setItems ignores null, so with a null list items stays null until updatePicker fills
        // displayedValues with the empty label.
        setItems(items2);
        // With no items selectValue still runs; updatePicker then shows one empty entry.
        if (items2 == null || items2.size() <= 0) {
            selectValue("");
        } else {
            // The first item's label becomes the initial selection.
            this.selectedText = items2.get(0).getLabel();
            selectValue(this.selectedText);
        }
        setTitle(title);
    }

    private void selectValue(String value) {
        updatePicker(findIndexOf(value));
    }

    private void updatePicker(int index) {
        // With no items the wheel shows one empty entry and no value is selected.
        boolean empty = this.items == null || this.items.isEmpty();
        if (empty) {
            this.displayedValues = new String[]{""};
        }
        // The displayed values are cleared before the range changes, so the old label array is
        // never paired with the new range.
        this.picker.setDisplayedValues(null);
        this.picker.setMinValue(0);
        this.picker.setMaxValue(this.displayedValues.length - 1);
        this.picker.setWrapSelectorWheel(false);
        this.picker.setDisplayedValues(this.displayedValues);
        // index must lie within items, because the value is read from the list at that position.
        this.selectedValue = empty ? null : this.items.get(index).getValue();
        this.picker.setValue(index);
        this.picker.clearFocus();
    }

    /**
     * Selects the last item whose label equals newValue, and falls back to the first item when
     * none matches.
     */
    public void setSelectedValue(String newValue) {
        selectValue(newValue);
    }

    /**
     * Null is ignored and the current list is kept. The picker is not refreshed here, so call
     * setSelectedValue afterwards to show the new labels.
     */
    public void setItems(ArrayList<WheelItem> newItems) {
        if (newItems != null) {
            this.items = newItems;
            this.displayedValues = new String[newItems.size()];
            for (int i = 0; i < newItems.size(); i++) {
                this.displayedValues[i] = newItems.get(i).getLabel();
            }
        }
    }

    public ArrayList<WheelItem> getItems() {
        return this.items;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        // Cancel needs no handling, so only confirm passes on the label and value.
        if (button == BUTTON_POSITIVE) {
            // getDisplayedText below reads the picker's label at selectedIndex; with no items that
            // label is the empty string.
            this.picker.clearFocus();
            if (this.selectionCallback != null) {
                this.selectionCallback.onSelected(getDisplayedText(), this.selectedValue);
            }
        }
    }

    // Replaces the picker's private selection divider drawable via reflection
    public void styleDivider(NumberPicker picker2) {
        // Scans the declared fields and stops at the first one named mSelectionDivider. If none
        // matches, or setting it throws, the picker keeps its own divider.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        int length = pickerFields.length;
        for (int i = 0; i < length; i++) {
            Field pf = pickerFields[i];
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker2, getContext().getResources().getDrawable(R.drawable.line_shape));
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                } catch (Resources.NotFoundException e2) {
                    e2.printStackTrace();
                    return;
                } catch (IllegalAccessException e3) {
                    e3.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Colours the wheel's paint and the first EditText child whose reflection succeeds, then
     * redraws the picker. A failure is logged and the loop tries the next EditText child, and the
     * method returns false if none succeeds. getDeclaredField looks only at the runtime class, so
     * a NumberPicker subclass finds no field and gets false.
     */
    public static boolean setPickerTextColor(NumberPicker newPicker, int newColor) {
        int count = newPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = newPicker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    Field selectorWheelPaintField = newPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint) selectorWheelPaintField.get(newPicker)).setColor(newColor);
                    ((EditText) child).setTextColor(newColor);
                    newPicker.invalidate();
                    return true;
                } catch (NoSuchFieldException e) {
                    Log.w("setTextColor", e);
                } catch (IllegalAccessException e2) {
                    Log.w("setTextColor", e2);
                } catch (IllegalArgumentException e3) {
                    Log.w("setTextColor", e3);
                }
            }
        }
        return false;
    }
}
