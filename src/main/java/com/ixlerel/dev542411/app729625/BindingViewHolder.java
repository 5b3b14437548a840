package com.ixlerel.dev542411.app729625;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.f.b_2;

import java.util.Set;

public final class BindingViewHolder extends RecyclerView.ViewHolder
        implements RequestHolder
{
    /**
     * Image load request tied to this holder, kept so it can be read back or replaced.
     */
    private b_2 request;
    public final ViewDataBinding binding;
    /**
     * Observers for this holder; every new holder starts with an empty set.
     */
    public Set<ItemObserver> observers = new android.support.v4.f.b<>();

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.d);
        this.binding = binding;
        binding.a(49, this);
    }

    @Override
    public final b_2 getRequest() {
        return request;
    }

    @Override
    public final void setRequest(b_2 request) {
        this.request = request;
    }
}
