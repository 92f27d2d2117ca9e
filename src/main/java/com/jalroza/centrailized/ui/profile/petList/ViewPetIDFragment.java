/*
 * Shows one image, loaded by Glide from the query value of a PetViewModel scoped to the host
 * activity, with a progress indicator that is hidden once the load succeeds or fails. onCreateView
 * inflates the layout and builds the binding, and onViewCreated then reads it. Running them out of
 * order hits the uninitialized-binding checks. onViewCreated also hides the activity's bottom
 * navigation, registers a back-press callback bound to this fragment's lifecycle, and attaches a
 * click handler to a bound view.
 */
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
import androidx.viewbinding.ViewBindings;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import callbacks.ViewPetIDBackCallback;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui.handlers.ClickHandler3;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FragmentSelectAddressBinding;

import app.order2.PetViewModel;

public final class ViewPetIDFragment extends Fragment {
   public static final int defaultIndex;

   /**
    * PetViewModel is resolved on the first getValue, using the activity's store, extras and
    * factory through the three suppliers. The instance is therefore the one held by the activity,
    * not one tied to this fragment.
    */
   public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PetViewModel.class),
         new ViewModelStoreSupplier(this), new ViewModelExtrasSupplier(this), new ViewModelFactorySupplier(this));

   /**
    * Set in onCreateView and null before that. Each use checks it and throws an
    * uninitialized-property exception if it is still null.
    */
   public FragmentSelectAddressBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching to container, because the fragment manager attaches the
      // returned root itself.
      View view = inflater.inflate(com.jalroza.futuremall.R.layout.fragment_view_pet_i_d, container, false);
      // id is reassigned before each lookup so that, if a lookup returns null, the final exception
      // names exactly the missing view. For example, if iv_close is found but iv_id_card is not,
      // id still holds iv_id_card when the chain falls through.
      int id = com.jalroza.futuremall.R.id.iv_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (closeButton != null) {
         id = com.jalroza.futuremall.R.id.iv_id_card;
         ImageView idCardImage = (ImageView) ViewBindings.findChildViewById(view, id);
         if (idCardImage != null) {
            id = com.jalroza.futuremall.R.id.progress_bar;
            CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
               id = com.jalroza.futuremall.R.id.tv_title;
               TextView title = (TextView) ViewBindings.findChildViewById(view, id);
               if (title != null) {
                  // The root is cast to LinearLayout, so the layout's root element must be one or
                  // a ClassCastException follows.
                  LinearLayout root = (binding = new FragmentSelectAddressBinding((LinearLayout) view, closeButton,
                        idCardImage, progressBar, title)).getLinearRoot();
                  Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                  return root;
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns the numeric id into its
      // full resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // getActivity can be null when the fragment is detached; then the lookup is skipped and
      // bottomNav stays null.
      BottomNavigationView bottomNav = null;
      Activity activity = this.getActivity();
      if (activity != null) {
         bottomNav = (BottomNavigationView) activity.findViewById(com.jalroza.futuremall.R.id.bottomNavBar);
      }

      // The bottom navigation stays hidden while the ID card is shown.
      if (bottomNav != null) {
         // 8 is View.GONE, so the bar also gives up its layout space.
         bottomNav.setVisibility(8);
      }

      FragmentSelectAddressBinding rootBinding = this.binding;
      if (rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The request is scoped to the root view's lifecycle. The model is whatever query holds at
      // this moment, so a later change to it does not reload the image.
      RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(rootBinding.getLinearRoot())
            .load(((PetViewModel) this.viewModel$delegate.getValue()).query).listener(new RequestListener<Drawable>() {
               @Override
               public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                  FragmentSelectAddressBinding currentBinding = ViewPetIDFragment.this.binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  // toolBar holds the progress indicator here, as the cast and the null-check
                  // message show.
                  View progressBar = (CircularProgressIndicator) currentBinding.toolBar;
                  Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                  progressBar.setVisibility(8);
                  return false;
               }

               @Override
               public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                  Drawable drawable = (Drawable) resource;
                  FragmentSelectAddressBinding currentBinding = ViewPetIDFragment.this.binding;
                  if (currentBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  View progressBar = (CircularProgressIndicator) currentBinding.toolBar;
                  Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                  progressBar.setVisibility(8);
                  return false;
               }
            });
      FragmentSelectAddressBinding imageBinding = this.binding;
      if (imageBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // into starts the load, so the listener has to be attached before this call.
      request.into((ImageView) imageBinding.addAddressButton);
      OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
      Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
      // The fragment is passed as lifecycle owner and true as the enabled flag, so the callback is
      // active at once and removed when the fragment's lifecycle is destroyed.
      OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new ViewPetIDBackCallback(this));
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
