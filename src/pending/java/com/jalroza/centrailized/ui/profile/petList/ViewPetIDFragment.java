package com.jalroza.centrailized.ui.profile.petList;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.o_2;
import androidx.fragment.app.q;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.u0_2;

import backpressed.BackPressedCallbacks;

import callbacks.ViewPetIDBackCallback;

import com.bumptech.glide.h_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui.handlers.ClickHandler3;

import imageload.ImageLoadListener;

import internals.Reflection;

import intrinsics.Intrinsics;

import app.ui.binding.FragmentSelectAddressBinding;

import app.order2.PetViewModel;

/**
 * Full-screen view of a pet's ID card image. The image source is the view model's `query`, which
 * this screen only reads and never sets.
 */
public final class ViewPetIDFragment extends q {
   /**
    * Always 0, and assigned only in the static initializer.
    */
   public static final int defaultIndex;

   /**
    * Built from the three suppliers in this package. `getValue()` is first called in o1, after the
    * view has been inflated.
    */
   public final u0_2 viewModel$delegate = (u0_2) v0_2.c(this, Reflection.getOrCreateKotlinClass(PetViewModel.class),
         new ViewModelStoreSupplier(this), new ViewModelExtrasSupplier(this), new ViewModelFactorySupplier(this));

   /**
    * Stays null until b1 has found every required child. Each reader checks it and throws an
    * uninitialized-property error rather than working with null.
    */
   public FragmentSelectAddressBinding binding;

   @Override
   public final View b1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(com.jalroza.futuremall.R.layout.fragment_view_pet_i_d, container, false);
      int id = com.jalroza.futuremall.R.id.iv_close;
      ImageView closeButton = (ImageView) o_2.g(view, id);
      if (closeButton != null) {
         id = com.jalroza.futuremall.R.id.iv_id_card;
         ImageView idCardImage = (ImageView) o_2.g(view, id);
         if (idCardImage != null) {
            id = com.jalroza.futuremall.R.id.progress_bar;
            CircularProgressIndicator progressBar = (CircularProgressIndicator) o_2.g(view, id);
            if (progressBar != null) {
               id = com.jalroza.futuremall.R.id.tv_title;
               TextView title = (TextView) o_2.g(view, id);
               if (title != null) {
                  LinearLayout root = (binding = new FragmentSelectAddressBinding((LinearLayout) view, closeButton,
                        idCardImage, progressBar, title)).getLinearRoot();
                  Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                  return root;
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void o1(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      BottomNavigationView bottomNav = null;
      // The activity can be null. In that case the bottom bar lookup is skipped and the bar keeps
      // its current visibility.
      Activity activity = this.D0();
      if (activity != null) {
         bottomNav = (BottomNavigationView) activity.findViewById(com.jalroza.futuremall.R.id.bottomNavBar);
      }

      // The bottom navigation stays hidden while the ID card is shown.
      if (bottomNav != null) {
         bottomNav.setVisibility(8);
      }

      FragmentSelectAddressBinding rootBinding = this.binding;
      if (rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Both the success and the failure callbacks hide the progress indicator, so it never keeps
      // spinning after a load ends. The listener is attached before the target is set.
      h_2<Drawable> request = com.bumptech.glide.b_2.g(rootBinding.getLinearRoot())
            .q(((PetViewModel) this.viewModel$delegate.getValue()).query).G(new ImageLoadListener<Drawable>() {
               @Override
               public final void onLoadFailed() {
                  FragmentSelectAddressBinding currentBinding = ViewPetIDFragment.this.binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // The binding's `toolBar` field is read as the progress indicator. The cast
                  // fails if the binding holds a different view there.
                  View progressBar = (CircularProgressIndicator) currentBinding.toolBar;
                  Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                  progressBar.setVisibility(8);
               }

               @Override
               public final void onResourceReady(Object resource) {
                  Drawable drawable = (Drawable) resource;
                  FragmentSelectAddressBinding currentBinding = ViewPetIDFragment.this.binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  View progressBar = (CircularProgressIndicator) currentBinding.toolBar;
                  Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                  progressBar.setVisibility(8);
               }
            });
      FragmentSelectAddressBinding imageBinding = this.binding;
      if (imageBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // Setting the target starts the load into the ID card view. The binding is checked again
      // because the request was built from an earlier read.
      request.F((ImageView) imageBinding.idCardImage);
      OnBackPressedDispatcher dispatcher = this.s1().A;
      Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
      // The back-press callback is registered with this fragment passed in alongside it. Back
      // handling goes through ViewPetIDBackCallback rather than the default activity behaviour.
      BackPressedCallbacks.addCallback(dispatcher, this, new ViewPetIDBackCallback(this), 2);
      FragmentSelectAddressBinding closeBinding = this.binding;
      if (closeBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      closeBinding.backButton.setOnClickListener(new ClickHandler3(this, 9));
   }

   static {
      defaultIndex = 0;
   }
}
