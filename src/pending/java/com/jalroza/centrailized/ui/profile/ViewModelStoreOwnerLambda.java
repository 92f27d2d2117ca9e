package com.jalroza.centrailized.ui.profile;

import androidx.activity.n_2;
import androidx.fragment.app.q;

import functions.Function0;

import runtime.Lambda;

// Supplies the hosting activity's view model store.
public final class ViewModelStoreOwnerLambda extends Lambda implements Function0 {
    /**
     * Holds the fragment, not its activity, so the activity is looked up only when invoke runs.
     */
    public final q fragment;

    @Override
    public final Object invoke() {
        return n_2.c(fragment, "requireActivity().viewModelStore");
    }

    public ViewModelStoreOwnerLambda(q fragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
