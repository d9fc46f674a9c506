/*
 * Parcelable creator that rebuilds FragmentTabHost saved state from a parcel and makes typed
 * arrays for it; newArray returns an array of the given size with every slot null.
 */
package app.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.library.view.FragmentTabHost;

public final class FragmentTabHostSavedStateCreator implements Parcelable.Creator<FragmentTabHost.SavedState> {

    @Override
    public FragmentTabHost.SavedState createFromParcel(Parcel source) {
        return new FragmentTabHost.SavedState(source, null);
    }

    @Override
    public FragmentTabHost.SavedState[] newArray(int size) {
        return new FragmentTabHost.SavedState[size];
    }
}
