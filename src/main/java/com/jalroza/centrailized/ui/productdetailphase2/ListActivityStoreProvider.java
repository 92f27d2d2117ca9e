/*
 * Store producer for QandAListFragment's ViewModel: returns the host activity's ViewModelStore, so
 * the ProductDetailViewModel lives as long as that activity's store.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListActivityStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      // Evaluated only when the lazy is first read.
      return this.fragment.requireActivity().getViewModelStore();
   }

   public ListActivityStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
