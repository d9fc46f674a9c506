/*
 * Compound view holding four entry tiles on the home screen. initView, run by every constructor,
 * inflates the tile layout into this LinearLayout and wires the clicks. The agent tile gets its
 * own listener, which receives this view. The worker, logistics and capital tiles route to onClick
 * here, which shows the same short toast for all three.
 */
package com.dream.agriculture.cynetra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dream.agriculture.R;

import app.home.provider.AgentEntryClickListener;
import app.session.ToastUtils;

public class HomeKingView extends LinearLayout implements View.OnClickListener {

    public HomeKingView(Context context) {
        super(context);
        initView(context);
    }

    public HomeKingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeKingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated tiles directly as children, so the
        // lookups below can find them. If the layout lacks any of these four ids, the matching
        // setOnClickListener call throws a NullPointerException.
        LayoutInflater.from(context).inflate(R.layout.layout_home_king, this);
        View agentLayout = findViewById(R.id.llt_agent);
        View workLayout = findViewById(R.id.llt_worker);
        View logisticsLayout = findViewById(R.id.llt_logistics);
        View capital = findViewById(R.id.llt_capital);
        agentLayout.setOnClickListener(new AgentEntryClickListener(this));
        workLayout.setOnClickListener(this);
        logisticsLayout.setOnClickListener(this);
        capital.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three cases share one body, and no other views are registered with this listener, so
        // every click that reaches here shows the toast.
        switch (v.getId()) {
            case R.id.llt_capital:
            case R.id.llt_logistics:
            case R.id.llt_worker:
                ToastUtils.show(getContext(), "功能开发中、敬请期待", Toast.LENGTH_SHORT);
        }
    }
}
