package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.q;

import factory.ViewModelFactories;

import pe.a_2;

import qe.j_2;

public final class DefaultFactoryProvider extends j_2 implements a_2 {
    public final q fragment;
    
    public DefaultFactoryProvider(q fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object d() {
        // Third supplier for searchViewModel, using the factory from
        // ViewModelFactories.activityFactory for this fragment.
        return ViewModelFactories.activityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
