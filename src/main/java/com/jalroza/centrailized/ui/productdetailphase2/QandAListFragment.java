/*
 * Fragment that shows a product's question-and-answer list. onCreateView inflates the layout and
 * builds ListPanelBinding; onViewCreated loads two login flags from SharedPrefs, wires the click
 * listeners and starts observing the list from ProductDetailViewModel. The ViewModel is created
 * lazily in the host activity's ViewModelStore, so it is shared with other users of that store,
 * including the productId it holds.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ClickRouter;
import app.observers.ResourceObserver;
import app.order2.ProductDetailViewModel;
import app.productdetail.NoOpClickListener;
import app.ui.binding.ListPanelBinding;
import app.ui.listeners.ViewClickListener;
import keyboard.KeyboardUtils;
import utils.LoadingDialog;
import util.SharedPrefs;

import com.jalroza.futuremall.R;

import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

public final class QandAListFragment extends Fragment {
   /**
    * Index 0 is isLogin and index 1 isFBLogin; the delegates are handed these references on every
    * get and set.
    */
   public static final KProperty<Object>[] $$delegatedProperties;
   public ListPanelBinding binding;
   public LoadingDialog contextHelper;
   public SharedPrefs sharedPref;
   public final ViewModelLazy viewModel;
   /**
    * Delegates.notNull: reading before onViewCreated sets a value throws IllegalStateException.
    */
   public final ReadWriteProperty<Object, Boolean> loginState;
   public final ReadWriteProperty<Object, Boolean> facebookLoginState;

   // Property references for the delegated isLogin and isFBLogin flags.
   static {
      KProperty[] properties = new KProperty[2];
      MutablePropertyReference1Impl loginProperty = new MutablePropertyReference1Impl(QandAListFragment.class, "isLogin", "isLogin()Z", 0);
      properties[0] = Reflection.mutableProperty1(loginProperty);
      properties[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(QandAListFragment.class, "isFBLogin", "isFBLogin()Z", 0));
      $$delegatedProperties = properties;
   }

   /**
    * Fetches with the ViewModel's current productId and observes with the view lifecycle owner, so
    * the observer is dropped when the view is destroyed; calling this before onCreateView returns
    * makes getViewLifecycleOwner throw.
    */
   public final void observeQandAList() {
      this.getViewModel().fetchProductQa(this.getViewModel().productId).observe(this.getViewLifecycleOwner(), new ResourceObserver(this, 23));
   }

   /**
    * Lookups run in a fixed order and missingId is set to each id just before its lookup, so the
    * exception names the first absent view. Example: if divider and etQuestionInput exist but
    * ivBackQandA does not, the message names ivBackQandA.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.fragment_qand_a_list, container, false);
      int missingId = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider != null) {
         missingId = R.id.etQuestionInput;
         EditText questionInput = (EditText)ViewBindings.findChildViewById(rootView, R.id.etQuestionInput);
         if (questionInput != null) {
            missingId = R.id.ivBackQandA;
            ImageView backIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivBackQandA);
            if (backIcon != null) {
               missingId = R.id.ivSendMessage;
               ImageView sendIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivSendMessage);
               if (sendIcon != null) {
                  missingId = R.id.layoutToolbarQandA;
                  // layoutToolbarQandA must exist for inflation to succeed, yet only the other
                  // seven children go into the binding.
                  RelativeLayout toolbar = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.layoutToolbarQandA);
                  if (toolbar != null) {
                     missingId = R.id.rvQandAList;
                     RecyclerView qandAList = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rvQandAList);
                     if (qandAList != null) {
                        missingId = R.id.titleAllQues;
                        TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, R.id.titleAllQues);
                        if (titleText != null) {
                           missingId = R.id.tvTotalQandACount;
                           TextView countText = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvTotalQandACount);
                           if (countText != null) {
                              // The layout's root must be a RelativeLayout for this cast to
                              // succeed.
                              RelativeLayout root = (RelativeLayout)rootView;
                              this.binding = new ListPanelBinding(root, divider, questionInput, backIcon, sendIcon, qandAList, titleText, countText);
                              return root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; binding is not assigned in that case.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // Order here: helpers and flags first, then listeners, then the list observer.
      this.contextHelper = new LoadingDialog(this.requireActivity());
      // Stored in the field so the second flag read below goes through the same instance.
      SharedPrefs prefs = new SharedPrefs(this.requireContext());
      this.sharedPref = prefs;
      String key = this.getString(R.string.key_is_login);
      // An absent key reads as false.
      boolean flag = prefs.preferences.getBoolean(key, false);
      ReadWriteProperty<Object, Boolean> loginDelegate = this.loginState;
      KProperty<Object>[] properties = $$delegatedProperties;
      // Storing both flags here satisfies the notNull delegates before anything later in this
      // method runs.
      loginDelegate.setValue(this, properties[0], flag);
      key = this.getString(R.string.key_is_facebook_register);
      flag = this.sharedPref.preferences.getBoolean(key, false);
      this.facebookLoginState.setValue(this, properties[1], flag);
      EditText questionInput = (EditText)this.binding.inputView;
      KeyboardUtils.setupAutoHide(questionInput);
      this.binding.iconA.setOnClickListener(new ViewClickListener(this, 25));
      // A View keeps one click listener, so this one stays only until the assignment after
      // observeQandAList replaces it.
      this.binding.iconB.setOnClickListener(NoOpClickListener.INSTANCE);
      this.observeQandAList();
      this.binding.iconB.setOnClickListener(new ClickRouter(this, 25));
   }

   /**
    * The first call creates or retrieves the ViewModel through the three providers; because they
    * call requireActivity, the fragment must be attached by then.
    */
   public final ProductDetailViewModel getViewModel() {
      return (ProductDetailViewModel)this.viewModel.getValue();
   }

   public QandAListFragment() {
      // Arguments are store producer, extras producer and factory producer, in that order; none
      // runs until getViewModel is first called.
      this.viewModel = (ViewModelLazy)FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class),
            new ListActivityStoreProvider(this), new ListActivityFactoryProvider(this), new ListDefaultFactoryProvider(this));
      // Both flags start with no value and must be set before any read.
      this.loginState = Delegates.INSTANCE.notNull();
      this.facebookLoginState = Delegates.INSTANCE.notNull();
   }
}
