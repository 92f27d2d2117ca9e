package com.jalroza.centrailized.ui.search;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;
    
    public OwnerExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        // T() of the resolved owner is used only when the owner implements HasDefaultViewModelProviderFactory. If it does not, or
        // if T() returns null, CreationExtras.Empty.INSTANCE is used instead.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
