/*
 * RecyclerView holder built around a data binding: the binding's root becomes the item view, the
 * binding stays public for callers, and one Glide Request is stored and returned through the
 * RequestHolder methods.
 */
package com.ixlerel.dev542411.app729625;

import android.databinding.ViewDataBinding;
import android.support.v4.util.ArraySet;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.request.Request;

import java.util.Set;

public final class BindingViewHolder extends RecyclerView.ViewHolder
        implements RequestHolder
{
    private Request request;
    public final ViewDataBinding binding;
    public Set<ItemObserver> observers = new ArraySet<>();

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Passes this holder into the binding as a variable as soon as the holder is constructed.
        binding.setVariable(49, this);
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
