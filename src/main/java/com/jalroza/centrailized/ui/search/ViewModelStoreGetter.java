/*
 * Returns the host activity's ViewModelStore, so the SearchViewModel it backs is shared with other
 * fragments of that activity that request the same class. requireActivity throws when the fragment
 * is detached.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getViewModelStore();
   }

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
