/*
 * Shows the rich-text body of one NewsInfo passed in the intent under the key newsInfo.
 * startAction checks the network and that the content is not empty before it launches the screen.
 * initView reads the extra back, sets a fixed title and the back action, then renders the content
 * with RichText into the content view.
 */
package com.dream.agriculture.cynetra;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dream.agriculture.R;
import com.mivaro.library.base.BaseMvpActivity;
import com.mivaro.library.view.TitleView;

import com.zzhoujay.richtext.RichText;
import app.session.ToastUtils;
import app.home.data.NewsInfo;
import app.services.NetworkUtils;

public class BannerDetailActivity extends BaseMvpActivity {

    @BindView(R.id.tlv_farm_resource)
    public TitleView titleView;
    @BindView(R.id.content)
    public TextView content;

    public NewsInfo newsInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_detail;
    }

    /**
     * Does nothing here, whereas FarSourceNewsActivity creates its presenter in this hook.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initView() {
        super.initView();
        newsInfo = (NewsInfo) getIntent().getSerializableExtra("newsInfo");
        titleView.setTitle("热门");
        titleView.setOnIvLeftClickedListener(() -> finish());
        loadContent();
    }

    private void loadContent() {
        // A missing extra or empty content leaves the body blank instead of failing.
        if (newsInfo == null || TextUtils.isEmpty(newsInfo.getContent())) {
            return;
        }
        RichText.from(newsInfo.getContent()).into(content);
    }

    public static void startAction(Context context, NewsInfo newsInfo) {
        // newsInfo must not be null, since its content is read below; both checks run before the
        // screen opens.
        if (!NetworkUtils.isNetworkAvailableLoose(context)) {
            ToastUtils.show(context, "请检查网络", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(newsInfo.getContent())) {
            ToastUtils.show(context, "未找到相关详情", Toast.LENGTH_SHORT);
            return;
        }
        Intent intent = new Intent(context, BannerDetailActivity.class);
        // NewsInfo travels as a Serializable extra and is read back with the same key in initView.
        intent.putExtra("newsInfo", newsInfo);
        context.startActivity(intent);
    }
}
