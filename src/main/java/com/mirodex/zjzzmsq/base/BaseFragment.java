/*
 * Keeps the host Context and Activity from onAttach, and calls the overridable initView hook once
 * the fragment's view exists. Each subclass implements refreshData itself.
 */
package com.mirodex.zjzzmsq.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Subclasses inflate their own view in onCreateView; initView runs on it from onViewCreated.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Activity baseActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // requireActivity throws IllegalStateException when there is no host activity. During
        // onAttach there is one.
        baseActivity = requireActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * Empty by default, so a subclass overrides it only when it has views to set up.
     */
    protected void initView(@NonNull View view) {
    }

    protected abstract void refreshData();
}
