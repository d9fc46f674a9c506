/*
 * Generic ViewHolder that finds child views of itemView by id and keeps each found view in a
 * SparseArray, so repeated lookups of the same id skip findViewById. The typed getters cast the
 * looked-up view to the widget type named. The set methods look the view up, apply one change and
 * return this so calls can be chained.
 */
package app.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.library.view.CircleImageView;
import com.mivaro.library.view.CustWeichatTab;
import com.mivaro.library.view.LetterSpacTextView;

/**
 * <p>ViewHolder</p>
 *
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    /**
     * Keyed by view id; filled lazily by findView and never cleared.
     */
    public SparseArray<View> views;

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // A missing id is stored as null, which reads as a miss again, so absent ids are searched
        // on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The unchecked cast means a wrong type only fails, with ClassCastException, where the
        // caller uses the result.
        return (T) view;
    }

    public Button getButton(int viewId) {
        // Each typed getter throws ClassCastException when the id belongs to another widget type,
        // and returns null when the id is absent.
        return (Button) getView(viewId);
    }

    public CircleImageView getCircleImageView(int viewId) {
        return (CircleImageView) getView(viewId);
    }

    public CustWeichatTab getCustWeichatTab(int viewId) {
        return (CustWeichatTab) getView(viewId);
    }

    public EditText getEditText(int viewId) {
        return (EditText) getView(viewId);
    }

    public FrameLayout getFrameLayout(int viewId) {
        return (FrameLayout) getView(viewId);
    }

    public ImageButton getImageButton(int viewId) {
        return (ImageButton) getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public LetterSpacTextView getLetterSpacTextView(int viewId) {
        return (LetterSpacTextView) getView(viewId);
    }

    public LinearLayout getLinearLayout(int viewId) {
        return (LinearLayout) getView(viewId);
    }

    public RecyclerView getRecyclerView(int viewId) {
        return (RecyclerView) getView(viewId);
    }

    public RelativeLayout getRelativeLayout(int viewId) {
        return (RelativeLayout) getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    public View getView(int viewId) {
        return findView(viewId);
    }

    public ViewPager getViewPager(int viewId) {
        return (ViewPager) getView(viewId);
    }

    /**
     * 设置TextView的文本
     */
    public CommonViewHolder setText2(int viewId, String textId) {
        // textId is set as literal text through the CharSequence overload, not looked up as a
        // string resource.
        TextView tv = findView(viewId);
        // Throws NullPointerException when itemView has no view with this id.
        tv.setText(textId);
        return this;
    }

    public CommonViewHolder setBackgroundRes(int viewId, int backgroundId) {
        View view = findView(viewId);
        // backgroundId is a drawable resource id; 0 removes the background.
        view.setBackgroundResource(backgroundId);
        return this;
    }

    public CommonViewHolder setOnClickListener2(int viewId, View.OnClickListener onClickListener) {
        View view = findView(viewId);
        // Setting a listener also makes the view clickable.
        view.setOnClickListener(onClickListener);
        return this;
    }

}
