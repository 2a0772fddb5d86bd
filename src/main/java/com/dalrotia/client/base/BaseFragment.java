/*
 * Makes the presenter and binding again on every onCreateView and detaches the presenter in
 * onDestroyView. The presenter's life therefore follows the fragment's view, not the fragment
 * itself. A fragment whose view is rebuilt, for example on return from the back stack, gets a
 * fresh presenter and binding. The type arguments are resolved by BaseActivity.typeArguments.
 */
package com.dalrotia.client.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.dalrotia.client.http.exception.ApiException;
import com.dalrotia.client.net.IView;

import java.lang.reflect.Type;

/**
 * Fragment counterpart of BaseActivity: presenter attached and initVariable run before the
 * binding is inflated in onCreateView; initView and loadData run once the view exists.
 */
public abstract class BaseFragment<P extends BasePresenter, VB extends ViewBinding> extends Fragment
        implements IView {

    protected P mPresenter;

    private VB mBinding;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Type[] types = BaseActivity.typeArguments(getClass());
        // A new presenter is made each time the view is created. A null result means the fragment
        // has no presenter.
        mPresenter = (P) BasePresenter.create(types[0]);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initVariable();
        try {
            // The three-argument inflate with false returns a root that is not yet attached. The
            // fragment framework adds the returned view to the container itself.
            mBinding = (VB) ((Class<?>) types[1])
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + types[1], e);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These hooks run only after onCreateView has returned, so getBinding() is already set.
        initView();
        loadData();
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
    public void onDestroyView() {
        if (mPresenter != null) {
            // This disposes the requests tied to the old view, so their results do not reach a
            // view that is gone.
            mPresenter.detachView();
        }
        super.onDestroyView();
    }
}
