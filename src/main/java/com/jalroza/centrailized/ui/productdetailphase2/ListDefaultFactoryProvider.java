/*
 * Factory producer for QandAListFragment's ViewModel lazy, passed as the last argument to
 * createViewModelLazy.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;

import app.brand.scroll.AdapterUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListDefaultFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      // Returns whatever AdapterUtils.obtainViewModelByKey yields for this fragment and this fixed
      // key string, as is.
      return AdapterUtils.obtainViewModelByKey(this.fragment, "requireActivity().defaultViewModelProviderFactory");
   }

   public ListDefaultFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
