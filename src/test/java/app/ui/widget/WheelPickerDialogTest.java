/*
 * Builds a one-column wheel picker dialog over a bare Robolectric activity, once with an empty
 * item list and once with null, presses its positive button, and checks the listener receives an
 * empty text and a null value.
 */
package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.session.model.WheelItem;

/** The one-column wheel dialog with nothing to pick: one empty entry, and confirm hands on no value. */
@RunWith(RobolectricTestRunner.class)
public class WheelPickerDialogTest {

    private String pickedText, pickedValue;

    @Test
    public void emptyOrMissingItemsShowOneEmptyEntry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (ArrayList<WheelItem> items : java.util.Arrays.asList(new ArrayList<WheelItem>(), null)) {
            // Both fields are reset to "unset" before each case, so a listener that is never
            // called fails the assertions instead of passing on values from the last case.
            pickedText = pickedValue = "unset";
            WheelPickerDialog dialog = new WheelPickerDialog(activity, (text, value) -> {
                pickedText = text;
                pickedValue = value;
            }, "类型", items);
            dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            assertEquals("", pickedText);
            assertNull(pickedValue);
        }
    }
}
