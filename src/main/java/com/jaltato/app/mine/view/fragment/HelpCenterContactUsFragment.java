/*
 * Inflates the contact page and wires its tv_kf entry to open Kf_Service through the base
 * fragment's startTo.
 */
package com.jaltato.app.mine.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltato.app.R;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.mine.view.Kf_Service;

/**
 * Last help-centre page, "联系我们": leads to the customer-service screen.
 */
public class HelpCenterContactUsFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false leaves attaching to the fragment manager, which adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_help_center_contact_us, container, false);
        // The lookup goes through the inflated view because the fragment's own view is not set
        // until this method returns.
        view.findViewById(R.id.tv_kf).setOnClickListener(v -> startTo(Kf_Service.class));
        return view;
    }
}
