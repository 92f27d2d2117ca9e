/*
 * Dialog fragment that lists delivery services for selection, with a search field that filters the
 * list as the user types. Its ChatViewModel comes from a lazy delegate built on the host
 * activity's store, factory and extras, so it is the instance held in the activity's scope.
 * onCreateView binds the views and sizes the window. onViewCreated then copies the services from
 * the view model's pre-order detail into a local list and builds the adapter around it. The
 * adapter reports each pick through onItemSelected, which records the position and enables or
 * disables Save.
 */
package app.orderdetail.util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.preorder.ui.DeliveryServiceAdapter;
import app.ui.binding.MemberPointHistoryBinding;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickHandler2;
import app.ui.handlers.ClickHandler3;
import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;
import zalsavio.viewmodel.ChatViewModel;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class DeliverySelectionDialog extends DialogFragment implements DeliveryServiceAdapter.DeliverySelectListener {
   public static final int NO_SELECTION = 0;
   /**
    * Preselection handed to the adapter; unlike selectedPosition, it never changes after
    * construction.
    */
   public final int initialSelection;
   public final DeliveryServiceSelectionListener listener;
   /**
    * Resolved lazily, on the first getValue in onViewCreated once the fragment is attached; the
    * three suppliers scope it to the activity.
    */
   public final ViewModelLazy viewModel$delegate;
   /**
    * The adapter is given this same list object, so it is refilled in place with clear and addAll.
    */
   public ArrayList<PreOrderDetail.DeliveryServicePreOrder> deliveryServices;
   public DeliveryServiceAdapter deliveryItemAdapter;
   /**
    * Starts at initialSelection and then follows onItemSelected, where -1 stands for no selection.
    */
   public int selectedPosition;
   /**
    * Set in onCreateView and read in onViewCreated and onItemSelected, so it exists only once the
    * view has been created.
    */
   public MemberPointHistoryBinding binding;

   public DeliverySelectionDialog(int initialSelection, DeliveryServiceSelectionListener listener) {
      this.initialSelection = initialSelection;
      this.listener = listener;
      this.selectedPosition = initialSelection;
      this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ChatViewModel.class), new ViewModelStoreSupplier(this),
            new ActivityStoreSupplier(this), new ViewModelFactorySupplier(this));
      this.deliveryServices = new ArrayList<>();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated without attaching to the container because the dialog attaches the returned root
      // view itself.
      View view = inflater.inflate(R.layout.delivery_selection_dialog, container, false);
      // missingId is moved forward before each lookup, so if a view is absent the exception names
      // the first one missing; for example, a layout without rv_delivery reports rv_delivery.
      int missingId = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(view, R.id.etSearch);
      if (etSearch != null) {
         missingId = R.id.iv_close;
         ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
         if (ivClose != null) {
            missingId = R.id.rv_delivery;
            RecyclerView rvDelivery = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_delivery);
            if (rvDelivery != null) {
               missingId = R.id.tv_cancel;
               TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
               if (tvCancel != null) {
                  missingId = R.id.tv_save;
                  TextView tvSave = (TextView) ViewBindings.findChildViewById(view, R.id.tv_save);
                  if (tvSave != null) {
                     missingId = R.id.tv_title;
                     TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                     if (tvTitle != null) {
                        // Reached only when all six children were found; the root is cast to
                        // RelativeLayout, so the layout's root must be one.
                        this.binding = new MemberPointHistoryBinding((RelativeLayout) view, etSearch, ivClose, rvDelivery, tvCancel, tvSave, tvTitle);
                        Dialog dialog = getDialog();
                        Window window;
                        if (dialog != null) {
                           window = dialog.getWindow();
                        } else {
                           window = null;
                        }

                        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the dialog
                        // spans the screen width and fits its content.
                        window.setLayout(-1, -2);
                        RelativeLayout root = (RelativeLayout) this.binding.rootView;
                        return root;
                     }
                  }
               }
            }
         }
      }

      // Reached only after a failed lookup; the resource name of that ID goes into the exception
      // message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onStart() {
      super.onStart();
      Dialog dialog = getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // Color 0 is fully transparent, so the dialog's default window background is cleared
            // and only the layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
         }
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // The watcher reads deliveryItemAdapter, which is assigned later in this same method, before
      // any typing can happen.
      TextView editText = (EditText) this.binding.etSearch;
      editText.addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
         }

         @Override
         public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
         }

         @Override
         public void afterTextChanged(Editable editable) {
            DeliveryServiceAdapter itemAdapter = DeliverySelectionDialog.this.deliveryItemAdapter;
            // The query is trimmed first, so " ex " filters exactly as "ex" does; the work is done
            // by the adapter's Filter.
            itemAdapter.getFilter().filter(kotlin.text.StringsKt.trim(String.valueOf(editable)).toString());
         }
      });
      // A null list and an empty list both lead to a fresh empty list, so the adapter always gets
      // a non-null list.
      ArrayList mainDeliveryService = ((ChatViewModel) this.viewModel$delegate.getValue()).preOrderDetail.getDeliveryInfo().getMainDeliveryService();
      boolean noServices;
      if (mainDeliveryService != null && !mainDeliveryService.isEmpty()) {
         noServices = false;
      } else {
         noServices = true;
      }

      ArrayList services;
      if (noServices) {
         services = new ArrayList();
      } else {
         services = ((ChatViewModel) this.viewModel$delegate.getValue()).preOrderDetail.getDeliveryInfo().getMainDeliveryService();
      }

      // Clearing first stops entries from doubling when the view is recreated and onViewCreated
      // runs again on the same fragment.
      this.deliveryServices.clear();
      this.deliveryServices.addAll(services);
      Log.i("TASDFASDFSA", "onViewCreated: " + services);
      // The adapter gets initialSelection rather than selectedPosition, so a recreated view shows
      // the original preselection; this dialog is the adapter's select listener.
      this.deliveryItemAdapter = new DeliveryServiceAdapter(this.deliveryServices, this.initialSelection, this);
      RecyclerView recyclerView = this.binding.rvDelivery;
      // Tells RecyclerView that content changes never alter its own size, so it can skip
      // re-measuring the list on updates.
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(this.deliveryItemAdapter);
      this.binding.ivClose.setOnClickListener(new ClickHandler(this, 19));
      ((TextView) this.binding.tvCancel).setOnClickListener(new ClickHandler3(this, 21));
      ((TextView) this.binding.tvSave).setOnClickListener(new ClickHandler2(this, 14));
   }

   @Override
   public final void onItemSelected(int position) {
      // Position -1 disables Save and any other position enables it; for example, picking row 2
      // stores 2 and enables Save.
      this.selectedPosition = position;
      ((TextView) this.binding.tvSave).setEnabled(position != -1);
      StringBuilder message = new StringBuilder();
      message.append("onDeliveryServiceSelect: ");
      message.append(this.selectedPosition);
      message.append(' ');
      message.append(position);
      Log.d("TASDFASDFA", message.toString());
   }

   /**
    * Receives a delivery service position as an int.
    */
   public interface DeliveryServiceSelectionListener {
      void onDeliverySelected(int position);
   }

   /** The name the confirm screen implements it under. */
   public interface DeliverySelectListener extends DeliveryServiceSelectionListener {
   }
}
