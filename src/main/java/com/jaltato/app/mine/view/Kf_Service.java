package com.jaltato.app.mine.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jaltato.app.R;
import com.jaltato.app.common.base.BaseActivity;

/**
 * Customer-service screen (an Activity despite its name): the service greeting the message centre
 * lists for its service row.
 */
public class Kf_Service extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kf_service);
        ((TextView) findViewById(R.id.title)).setText("在线客服");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
    }
}
