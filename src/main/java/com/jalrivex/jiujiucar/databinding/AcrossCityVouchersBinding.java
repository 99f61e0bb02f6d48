/*
 * Typed view binding for the activity_acrosscity_vouchers layout, holding the XRecyclerView found
 * in that layout and a bindable title bar model. The static inflate and bind methods get the
 * concrete subclass from the data binding runtime. The overloads without a binding component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads, which make the
 * runtime call and cast the result. The title bar model is kept in baseInfo and read through
 * getBaseInfo, while the abstract setViewModel is implemented by the concrete subclass.
 */
package com.jalrivex.jiujiucar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public abstract class AcrossCityVouchersBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected TitleBarViewModel baseInfo;
    @NonNull
    public final XRecyclerView recyclerView;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, which sizes its array of field
     * observers from it. recyclerView is expected to be the view already located inside root.
     */
    protected AcrossCityVouchersBinding(Object bindingComponent, View root, int localFieldCount
            , XRecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AcrossCityVouchersBinding inflateAcrossCityVouchers(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAcrossCityVouchers(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static AcrossCityVouchersBinding bindAcrossCityVouchers(@NonNull View view) {
        return bindAcrossCityVouchers(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }


    @Nullable
    public TitleBarViewModel getBaseInfo() {
        return this.baseInfo;
    }

    public abstract void setViewModel(@Nullable TitleBarViewModel baseInfo);
    @NonNull
    @Deprecated
    public static AcrossCityVouchersBinding inflateAcrossCityVouchers(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters, and a null root returns a view with no parent.
        return (AcrossCityVouchersBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.activity_acrosscity_vouchers, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcrossCityVouchersBinding inflateAcrossCityVouchers(@NonNull LayoutInflater inflater) {
        return inflateAcrossCityVouchers(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcrossCityVouchersBinding inflateAcrossCityVouchers(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AcrossCityVouchersBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.activity_acrosscity_vouchers, null, false, bindingComponent);
    }

    @Deprecated
    public static AcrossCityVouchersBinding bindAcrossCityVouchers(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding to build, so view must be the root of an
        // activity_acrosscity_vouchers inflation for the cast to hold.
        return (AcrossCityVouchersBinding) android.databinding.ViewDataBinding.bind(bindingComponent, view, com.jalrivex.jiujiucar.R.layout.activity_acrosscity_vouchers);
    }
}
