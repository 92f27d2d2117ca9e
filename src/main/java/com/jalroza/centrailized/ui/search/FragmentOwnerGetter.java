/*
 * Returns the fragment it was built with. CategoryItemListFragment wraps it in OwnerStoreGetter so
 * the checkout ViewModel is scoped to that fragment itself.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerGetter extends Lambda implements Function0 {
   public final Fragment fragment;

    public FragmentOwnerGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
