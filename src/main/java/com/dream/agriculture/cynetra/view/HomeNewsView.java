/*
 * Home screen block that shows a rotating list of news titles. Each constructor inflates the
 * notice layout into this view and attaches a listener, built with this view, to the NoticeView's
 * title clicks. setData then fills the NoticeView and starts it flipping.
 */
package com.dream.agriculture.cynetra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dream.agriculture.R;

import app.home.data.NewsInfo;
import app.home.provider.HomeNewsItemClickListener;

import java.util.List;

public class HomeNewsView extends LinearLayout{

    public NoticeView noticeView;
    public View sourtNewsLayout;

    public HomeNewsView(Context context) {
        super(context);
        initView(context);
    }

    public HomeNewsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeNewsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public HomeNewsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.farm_resource_notice_view, this);
        noticeView = findViewById(R.id.notice_view);
        sourtNewsLayout = findViewById(R.id.llt_sourt_news);

        // The listener is set once here and survives later setData calls, because setNotices
        // replaces the title views but not the listener.
        noticeView.setOnNoticeClickListener(new HomeNewsItemClickListener(this));
    }


    public void setData(List<NewsInfo> newsInfoList) {
        // A null list is ignored, so the titles and flipping from the previous call stay as they
        // were. An empty list clears the titles and still calls startFlipping.
        if (noticeView != null && newsInfoList != null) {
            noticeView.setNotices(newsInfoList);
            noticeView.startFlipping();
        }
    }
}
