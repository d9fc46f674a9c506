/*
 * Flipper that cycles through news titles, with one single-line TextView per NewsInfo, and reports
 * taps to a registered listener. setNotices rebuilds the children and keeps the list. Each child
 * is tagged with its position, so onClick can look the item up again in that list and pass both
 * index and item to the listener. The caller starts flipping after setNotices.
 */
package com.dream.agriculture.cynetra.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dream.agriculture.R;

import app.home.data.NewsInfo;

import java.util.List;

public class NoticeView extends ViewFlipper implements View.OnClickListener {

    public Context context;
    public List<NewsInfo> notices;
    public OnNoticeClickListener listener;

    /**
     * Creates the view in code, with the same setup as the XML constructor.
     */
    public NoticeView(Context context) {
        super(context);
        init(context);
    }

    public NoticeView(Context context, AttributeSet set) {
        super(context, set);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Each title stays for 3000 ms before the next one flips in.
        setFlipInterval(3000);
        // dpToPx reads the context field, so that field must be assigned before this line.
        setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.notice_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.notice_out));
    }

    public void setNotices(List<NewsInfo> newsInfoList) {
        // Old title views are dropped before any check, so even a null list leaves the flipper
        // empty; in that case the notices field keeps its previous list.
        removeAllViews();
        if (newsInfoList == null) {
            return;
        }
        this.notices = newsInfoList;
       for (int i = 0; i < newsInfoList.size(); i++) {
           String title = newsInfoList.get(i).getTitle();
           TextView textView = new TextView(context);
           textView.setSingleLine();
           textView.setText(title);
           textView.setTextSize(13);
           textView.setEllipsize(TextUtils.TruncateAt.END);
           textView.setTextColor(getResources().getColor(R.color.tv_gray));
           textView.setGravity(Gravity.CENTER_VERTICAL);
           // The tag is the list index, so it matches notices only while that field holds the list
           // these views were built from.
           textView.setTag(i);
           textView.setOnClickListener(this);
           addView(textView, new FrameLayout.LayoutParams(
                   FrameLayout.LayoutParams.MATCH_PARENT,
                   FrameLayout.LayoutParams.MATCH_PARENT));
       }
    }

    @Override
    public void onClick(View view) {
        // The tag was stored as an int in setNotices, so unboxing it gives back the position; for
        // example, tapping the third title yields 2 and picks notices.get(2).
        int position = (int) view.getTag();
        NewsInfo info = notices.get(position);
        // A null item ends the tap without calling the listener, and with no listener set the tap
        // does nothing.
        if (info == null) {
            return;
        }
        if (listener != null) {
            listener.onNoticeClick(position, info);
        }
    }

    private int dpToPx(float dp) {
        // applyDimension multiplies by the display density, and the cast truncates the result; at
        // density 2.75, 5 dp is 13.75, which becomes 13 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public void setOnNoticeClickListener(
            OnNoticeClickListener clickListener) {
        this.listener = clickListener;
    }

    public interface OnNoticeClickListener {
        void onNoticeClick(int index, NewsInfo info);
    }

}
