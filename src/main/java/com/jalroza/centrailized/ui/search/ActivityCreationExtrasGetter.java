/*
 * Supplies the host activity's default ViewModel creation extras on demand, as the extras producer
 * for the activity-scoped SearchViewModel lazy. requireActivity throws when the fragment is
 * detached.
 */
package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasGetter extends Lambda implements Function0 {
   public final Fragment fragment;

    public ActivityCreationExtrasGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
