package com.jaltato.app.home.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jaltato.app.R;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.discount.view.fragment.Ms;

/**
 * Seckill list opened from the home seckill cards: the discount tab's Ms page (paged seckill goods,
 * each checked before its details open) under a title bar.
 */
public class SeckillActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seckill);
        ((TextView) findViewById(R.id.title)).setText("限时秒杀");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new Ms()).commit();
        }
    }
}
