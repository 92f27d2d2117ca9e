/*
 * Resolves the lazy owner when invoked and returns its ViewModelStore. The owner is created only
 * when the view model is first requested, and that store sets the view model's lifetime.
 */
package com.jalroza.centrailized.ui.search;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;
    
    public OwnerStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        return viewModelStore;
    }
}
