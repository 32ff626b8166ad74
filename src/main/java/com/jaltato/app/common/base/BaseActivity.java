package com.jaltato.app.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltato.app.AppData;
import com.jaltato.app.mine.view.LoginActivity;

/**
 * Sets mContext before the subclass's onCreate body runs and keeps AppData.Activitys in step with
 * the screens that are alive.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
        AppData.Activitys.add(this);
    }

    @Override
    protected void onDestroy() {
        AppData.Activitys.remove(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startTo(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Whether a user is logged in; when not and toLogin is true, the login screen opens. */
    public boolean userIsLogin(boolean toLogin) {
        boolean login = AppData.getInstance().getUser() != null;
        if (!login && toLogin) {
            startTo(LoginActivity.class);
        }
        return login;
    }

    public boolean isActivityFinish() {
        return isFinishing() || isDestroyed();
    }
}
