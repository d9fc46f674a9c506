/*
 * Parcelable creator that rebuilds CustWeichatTab saved state from a parcel and makes typed arrays
 * for it; newArray returns an array of the given size with every slot null.
 */
package app.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.library.view.CustWeichatTab;

public final class CustWeichatTabSavedStateCreator implements Parcelable.Creator<CustWeichatTab.SavedState> {

    @Override
    public CustWeichatTab.SavedState createFromParcel(Parcel source) {
        return new CustWeichatTab.SavedState(source, null);
    }

    @Override
    public CustWeichatTab.SavedState[] newArray(int size) {
        return new CustWeichatTab.SavedState[size];
    }
}
