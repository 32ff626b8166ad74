/*
 * Shows the bargain rules. On create it requests getKjRule, and when the answer arrives it puts
 * the title in tv_title and the content lines, joined with line breaks, in tv_content.
 */
package com.jaltato.app.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.discount.bean.KjRuleBean;

/**
 * Bargain rules fetched from the server: the rule title over its content lines.
 */
public class KjRulePage extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kj_rule);
        ((TextView) findViewById(R.id.title)).setText("砍价规则");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // Only success is handled here, so after a failure the title and content stay as the
        // layout set them.
        RequestClient.getInstance().getKjRule().enqueue(new CompleteCallBack<KjRuleBean>(mContext) {
            @Override
            public void success(KjRuleBean bean) {
                ((TextView) findViewById(R.id.tv_title)).setText(bean.title);
                // With no content list, tv_content keeps its layout text; a list such as "a", "b"
                // shows as two lines.
                if (bean.contents != null) {
                    ((TextView) findViewById(R.id.tv_content)).setText(TextUtils.join("\n", bean.contents));
                }
            }
        });
    }
}
