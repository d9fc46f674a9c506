/*
 * Base fragment that caches the host activity, screen metrics and a shared Session in onCreate.
 * Its view is built only once: onCreateView inflates the subclass layout, binds it with
 * ButterKnife, then calls initArguments, initViews and initData in that order, and returns the
 * same root view on later calls. It also provides status-bar padding helpers and toast and
 * network-error messages. A result hook fires onResult when a child activity returns one specific
 * request and result code pair; by default the fragment is its own result listener.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.mivaro.library.R;

import app.callback.ResultListener;
import app.session.Session;
import app.session.SystemBarTint;
import app.session.ToastUtils;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, ResultListener {
    public FragmentActivity activity;
    public LayoutInflater layoutInflater;
    public View rootView;
    public ResultListener resultListener;
    public int screenWidth;
    public int screenHeight;
    public float screenDensity;
    /**
     * Obtained from Session.getInstance for the host activity in onCreate.
     */
    public Session loadingDialog;

    public abstract void initViews();

    public void initArguments(Bundle bundle) {

    }


    public abstract int getLayoutId();

    public void initData() {

    }

    /**
     * Searches only the fragment's own tree, so onCreateView must have set rootView first,
     * otherwise this throws a NullPointerException.
     */
    public View findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so the activity is available; the fields
        // set here are read later by the padding helpers.
        activity = getActivity();
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;  // 屏幕宽度（像素）
        screenHeight = metric.heightPixels;  // 屏幕高度（像素）
        screenDensity = metric.density;  // 屏幕密度（1.0 / 1.5 / 2.0）
        loadingDialog = Session.getInstance(activity);
    }


    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        layoutInflater = inflater;
        // Inflation and the init calls happen only on the first call; when the view is created
        // again, the cached tree and its state are returned unchanged.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            initArguments(getArguments());
            initViews();
            initData();
            setResultListener(this);
        }
        // A reused root view may still sit in its old container; removing it lets the framework
        // add it again without a "child already has a parent" error.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    public void applyStatusBarPadding(View v) {
        // On API 19 and above, the status-bar height becomes the top padding and the height
        // becomes dp_90 plus that bar. For example, 270 px + 72 px = 342 px, at full screen width.
        // The LinearLayout params require a LinearLayout parent.
        if (Build.VERSION.SDK_INT >= 19) {
            int statusHeight = SystemBarTint.getStatusBarHeight(activity);
            v.setPadding(v.getPaddingLeft(), statusHeight, v.getPaddingRight(), v.getPaddingBottom());
            v.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (int) getResources().getDimension(R.dimen.dp_90) + statusHeight));
        }
    }

    public void applyStatusBarPaddingRelative(View v) {
        if (Build.VERSION.SDK_INT >= 19) {
            int statusHeight = SystemBarTint.getStatusBarHeight(activity);
            // Uses the current measured height, so the view must already be laid out; before
            // layout getHeight is 0 and the view ends up only as tall as the status bar.
            int height = v.getHeight();
            v.setPadding(v.getPaddingLeft(), statusHeight, v.getPaddingRight(), v.getPaddingBottom());
            v.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, height + statusHeight));
        }
    }

    public void showNetError() {
        String error = getResources().getString(R.string.net_error);
        showToast(error);
    }

    public void showToast(String toastMsg) {
        ToastUtils.show(getContext(), toastMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact request and result pair reaches the listener; any other pair is ignored
        // here.
        if (requestCode == 1901 && resultCode == 1902) {
            if (resultListener != null) {
                resultListener.onResult();
            }
        }
    }

    @Override
    public void onResult() {

    }


    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }


}
