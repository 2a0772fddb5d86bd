/*
 * Gives every presenter screen the same setup and teardown, built from the subclass's type
 * arguments. BasePresenter.create makes the presenter, and reflection calls the binding class's
 * static inflate. onDestroy undoes both sides: it detaches the presenter, which disposes its
 * pending requests, and drops any EventBus registration. Among the IView callbacks only showError
 * does anything: it shows the error message as a short toast.
 */
package com.dalrotia.client.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.dalrotia.client.http.exception.ApiException;
import com.dalrotia.client.net.IView;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the presenter screens. The presenter (P) and the binding (VB) are made from the type
 * arguments of the subclass: the presenter is attached first, then initVariable runs, the binding
 * is inflated and set as content, and initView and loadData follow.
 */
public abstract class BaseActivity<P extends BasePresenter, VB extends ViewBinding> extends AppCompatActivity
        implements IView {

    protected P mPresenter;

    private VB mBinding;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Type[] types = typeArguments(getClass());
        // If types[0] is not a BasePresenter class, for example a type variable, create returns
        // null and the screen runs with no presenter.
        mPresenter = (P) BasePresenter.create(types[0]);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // initVariable runs before the binding exists, so it must not use getBinding().
        initVariable();
        try {
            // types[1] must be a concrete ViewBinding class with a static inflate(LayoutInflater).
            // Otherwise creating the screen throws.
            mBinding = (VB) ((Class<?>) types[1]).getMethod("inflate", android.view.LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + types[1], e);
        }
        setContentView(mBinding.getRoot());
        initView();
        loadData();
    }

    /** The type arguments of the nearest parameterized superclass. */
    public static Type[] typeArguments(Class<?> type) {
        Type superType = type.getGenericSuperclass();
        // Walks up past non-generic subclasses. For example, if class A extends B and B extends
        // BaseActivity<P, VB>, the arguments come from B. Some class above the given one must be
        // parameterized.
        while (!(superType instanceof ParameterizedType)) {
            type = type.getSuperclass();
            superType = type.getGenericSuperclass();
        }
        return ((ParameterizedType) superType).getActualTypeArguments();
    }

    public VB getBinding() {
        return mBinding;
    }

    protected abstract void initVariable();

    protected abstract void initView();

    protected abstract void loadData();

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(ApiException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void showContent() {
    }

    @Override
    protected void onDestroy() {
        // Detaching clears mView and disposes the presenter's requests, so no result reaches a
        // destroyed screen.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // A screen that registered for EventBus events stops getting them once it is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
