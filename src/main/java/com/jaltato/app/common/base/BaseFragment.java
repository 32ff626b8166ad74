package com.jaltato.app.common.base;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    /** The host activity, kept from onAttach on so async callbacks still have it. */
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void startTo(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
