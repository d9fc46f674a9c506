/*
 * TabHost subclass whose nested SavedState is rebuilt from a parcel by its CREATOR field, the
 * object that Android's Parcelable protocol looks up.
 */
package com.mivaro.library.view;

import android.content.Context;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import app.ui.widget.FragmentTabHostSavedStateCreator;

/**
 * Tab host of fragments; its saved state is rebuilt by FragmentTabHostSavedStateCreator.
 */
public class FragmentTabHost extends TabHost {

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class SavedState extends View.BaseSavedState {
        public static final Creator<SavedState> CREATOR = new FragmentTabHostSavedStateCreator();

        public SavedState(Parcel in, ClassLoader loader) {
            // Passing the loader lets the base class read its nested state with the right class
            // loader.
            super(in, loader);
        }
    }
}
