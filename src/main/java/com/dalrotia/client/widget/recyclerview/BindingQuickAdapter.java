/*
 * setList copies items into an internal list and refreshes. getItemCount and getItemViewType then
 * choose between one empty row and the data rows. onCreateViewHolder inflates either the empty
 * layout, with no binding, or a VB found by reflection, and onBindViewHolder hands only rows that
 * have a binding to convert. The data list and emptyLayoutId are the shared state that every count
 * and type decision reads.
 */
package com.dalrotia.client.widget.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrotia.client.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter whose rows are view bindings. The row binding VB is inflated from the subclass's
 * type argument; convert fills a row from its item. An empty view, when set, is the only row
 * while the list is empty.
 */
public abstract class BindingQuickAdapter<T, VB extends ViewBinding>
        extends RecyclerView.Adapter<BindingQuickAdapter.BindingHolder<VB>> {

    /**
     * Differs from 0, the type of every data row.
     */
    private static final int TYPE_EMPTY = -1;

    /**
     * getData returns this list as is, so changes made through it are not shown until a notify
     * call.
     */
    private final List<T> data = new ArrayList<>();

    /**
     * 0 means no empty view is set.
     */
    @LayoutRes
    private int emptyLayoutId;

    protected abstract void convert(@NonNull BindingHolder<VB> holder, T item);

    public List<T> getData() {
        return data;
    }

    public void setList(Collection<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setEmptyView(@LayoutRes int layoutId) {
        emptyLayoutId = layoutId;
        notifyDataSetChanged();
    }

    /**
     * Drops only the first item equal to the given one. When that empties the list and an empty
     * view is set, the count stays at 1 while the row turns into the empty view, so a full refresh
     * replaces the removal notice.
     */
    public void remove(T item) {
        int position = data.indexOf(item);
        if (position >= 0) {
            data.remove(position);
            if (data.isEmpty() && emptyLayoutId != 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRemoved(position);
            }
        }
    }

    private boolean showsEmptyView() {
        return data.isEmpty() && emptyLayoutId != 0;
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public BindingHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            // The empty row gets no binding, which is how onBindViewHolder recognises it.
            return new BindingHolder<>(inflater.inflate(emptyLayoutId, parent, false), null);
        }
        // The type is read from the concrete subclass, so the subclass must name a real binding
        // class as its second type argument; a type variable there fails the cast to Class.
        Type bindingType = BaseActivity.typeArguments(getClass())[1];
        try {
            // Calls the binding class's static inflate with attachToParent false, since
            // RecyclerView attaches rows itself. A missing method or a throwing inflate ends in
            // IllegalStateException.
            VB binding = (VB) ((Class<?>) bindingType)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            return new BindingHolder<>(binding.getRoot(), binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingType, e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<VB> holder, int position) {
        if (holder.binding != null) {
            convert(holder, data.get(position));
        }
    }

    public static class BindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

        private final VB binding;

        public BindingHolder(@NonNull View itemView, VB binding) {
            super(itemView);
            this.binding = binding;
        }

        public VB getBinding() {
            return binding;
        }
    }
}
