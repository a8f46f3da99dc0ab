/*
 * Stand-in for the maker's SDK com.xiaozhou.gremorelib, which no registry serves: only the members
 * that the app calls. See README.md, "stubs/".
 */
package com.xiaozhou.gremorelib.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

/**
 * A dialog whose content is the binding that the subclass gives; initData wires it up.
 */
public abstract class BasePolicyBindingDialog<T extends ViewBinding> extends Dialog {
    protected T dialogBinding;

    public BasePolicyBindingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBinding = getViewBinding();
        setContentView(dialogBinding.getRoot());
        initData();
    }

    public abstract T getViewBinding();

    public abstract void initData();
}
