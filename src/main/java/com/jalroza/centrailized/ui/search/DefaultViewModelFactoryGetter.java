/*
 * Factory producer for the activity-scoped SearchViewModel lazy. invoke passes the fragment and a
 * fixed message string to AdapterUtils.obtainViewModelByKey and runs when the lazy has no cached
 * ViewModel.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;

import app.brand.scroll.AdapterUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryGetter extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      return AdapterUtils.obtainViewModelByKey(this.fragment, "requireActivity().defaultViewModelProviderFactory");
   }

    public DefaultViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
