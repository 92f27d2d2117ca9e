/*
 * Shows an FAQ screen with a horizontal row of topic titles and, below it, the questions of the
 * selected title, where tapping a question toggles its selected flag. onCreateView inflates the
 * layout and builds the binding. onViewCreated wires both RecyclerViews to adapters that report
 * taps back to this fragment, builds the fixed topic data, and picks the starting title from an
 * activity-scoped view model. After that, onTitleClick moves the selection and swaps the question
 * list, and onQuestionClick flips one question's flag; each then resubmits its whole list to its
 * adapter. The binding must exist before onViewCreated runs, and both adapters must exist before
 * either click handler runs.
 */
package com.jalroza.centrailized.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.adapter.FaqQuestionAdapter;
import app.faq.adapter.FaqTitleAdapter;
import kotlin.jvm.internal.Intrinsics;
import databinding.FAQBinding;
import app.ui.handlers.ClickHandler;
import app.callbacks2.ClickRouter;
import app.order2.CartBadgeViewModel;

import com.jalroza.centrailized.model.response.FAQQuestionVO;
import com.jalroza.centrailized.model.response.FAQTitleVO;
import com.jalroza.futuremall.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

/**
 * Serves as the click listener for both adapters, so all selection state lives in this fragment's
 * two lists and the adapters only display what they are given.
 */
public final class FAQFragment extends Fragment implements FaqTitleAdapter.OnTitleClickListener, FaqQuestionAdapter.OnQuestionClickListener {
    public static final int DEFAULT_SELECTED_TITLE = 0;
    // Shared with the activity, so the selected title index survives navigation.
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartBadgeViewModel.class),
            new ViewModelStoreOwnerLambda(this), new ViewModelOwnerLambda(this),
            new ViewModelFactoryLambda(this));
    /**
     * Both adapters are created in onViewCreated and are null until then; every read below checks
     * for null and throws UninitializedPropertyAccessException naming the field.
     */
    public FaqTitleAdapter mFAQTitleAdapter;
    public FaqQuestionAdapter mFAQQuestionAdapter;
    /**
     * Assigned only in onCreateView, which either sets it or throws, so in the normal lifecycle
     * onViewCreated finds it set.
     */
    public FAQBinding binding;
    /**
     * Replaced in onViewCreated by the five built-in titles; selectedIndex is a position in this
     * list, not a title id (position 0 holds id 1).
     */
    public ArrayList<FAQTitleVO> faqTitleList = new ArrayList<>();
    /**
     * Always the question list currently handed to the question adapter, so onQuestionClick
     * searches only the visible title; question ids restart at 1 in every title, so this scoping
     * keeps a tap from matching another title's question.
     */
    public List<FAQQuestionVO> faqQuestionList = new ArrayList<>();
    /**
     * Read once from the view model's count when the view is created and must be 0 to 4, or the
     * get calls on faqTitleList throw IndexOutOfBoundsException; title clicks do not change it.
     */
    public int selectedIndex;

    /**
     * Looks up each required child view in a fixed order while i holds the id being checked, so
     * the first missing view is named in the exception at the end. For example, if rvQuestionTitle
     * is absent, i is R.id.rvQuestionTitle and the message ends with that id's resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater fails here at once with the parameter name in the message, rather than
        // deeper inside inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing viewGroup still lets the root's layout params resolve against
        // it.
        View inflate = layoutInflater.inflate(R.layout.fragment_faqs, viewGroup, false);
        int i = R.id.faqBackButton;
        ImageView imageView =
            (ImageView) ViewBindings.findChildViewById(inflate, R.id.faqBackButton);
        if (imageView != null) {
            i = R.id.imageView6;
            // imageView6 must be present, but only its presence is checked; it is not passed into
            // the binding.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView6)) != null) {
                i = R.id.relativeLayout;
                RelativeLayout relativeLayout =
                    (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.relativeLayout);
                if (relativeLayout != null) {
                    i = R.id.rvFaqTitle;
                    RecyclerView recyclerView =
                        (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvFaqTitle);
                    if (recyclerView != null) {
                        i = R.id.rvQuestionTitle;
                        RecyclerView recyclerView2 =
                            (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvQuestionTitle);
                        if (recyclerView2 != null) {
                            i = R.id.textView2;
                            TextView textView =
                                (TextView) ViewBindings.findChildViewById(inflate, R.id.textView2);
                            if (textView != null) {
                                i = R.id.textView3;
                                TextView textView2 =
                                    (TextView) ViewBindings.findChildViewById(inflate, R.id.textView3);
                                if (textView2 != null) {
                                    i = R.id.textView4;
                                    // textView4 is checked in the same way as imageView6 and is
                                    // also left out of the binding.
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView4)) != null) {
                                        // Reached only when every lookup succeeded; the layout
                                        // root must be a NestedScrollView, or this cast throws
                                        // ClassCastException.
                                        this.binding = new FAQBinding((NestedScrollView) inflate,
                                            imageView, relativeLayout, recyclerView,
                                            recyclerView2, textView, textView2);
                                        NestedScrollView nestedScrollView =
                                            (NestedScrollView) inflate;
                                        Intrinsics.checkNotNullExpressionValue(nestedScrollView,
                                            "binding.root");
                                        return nestedScrollView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the remembered id into
        // its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView, and its order matters: both adapters must be created and attached
     * before replaceItems is called near the end, and selectedIndex must be read before the title
     * at that position is marked.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getValue creates or fetches the view model on first use through the activity's store, so
        // the fragment must be attached to an activity at this point.
        this.selectedIndex = ((CartBadgeViewModel) viewModel.getValue()).count;
        this.mFAQTitleAdapter = new FaqTitleAdapter(this);
        FAQBinding fAQBinding = this.binding;
        // The helper always throws UninitializedPropertyAccessException, so the throw null after
        // it is never reached and only ends the branch for Java's flow analysis; the same pattern
        // repeats for each field read below.
        if (fAQBinding==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView=
            (RecyclerView)fAQBinding.rvFaqTitle;
        Context context = requireContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so the
        // titles sit in a single scrolling row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        FAQBinding fAQBinding2 = this.binding;
        if (fAQBinding2==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView)fAQBinding2.rvFaqTitle).setHasFixedSize(true);
        FAQBinding fAQBinding3 = this.binding;
        if (fAQBinding3==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2=
            (RecyclerView)fAQBinding3.rvFaqTitle;
        FaqTitleAdapter faqTitleAdapter = this.mFAQTitleAdapter;
        if (faqTitleAdapter==null){
            Intrinsics.throwUninitializedPropertyAccessException("mFAQTitleAdapter");
            throw null;
        }
        recyclerView2.setAdapter(faqTitleAdapter);
        FAQBinding fAQBinding4 = this.binding;
        if (fAQBinding4==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView)fAQBinding4.rvFaqTitle).setNestedScrollingEnabled(false);
        // The question adapter also reports back to this fragment, so question taps arrive in
        // onQuestionClick.
        this.mFAQQuestionAdapter = new FaqQuestionAdapter(this);
        FAQBinding fAQBinding5 = this.binding;
        if (fAQBinding5==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView3=
            (RecyclerView)fAQBinding5.rvQuestionTitle;
        Context requireContext = getContext();
        // The one-argument constructor gives a vertical list; getContext and the earlier
        // requireContext return the same context while the fragment is attached.
        recyclerView3.setLayoutManager(new LinearLayoutManager(requireContext));
        FAQBinding fAQBinding6 = this.binding;
        if (fAQBinding6==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView4=
            (RecyclerView)fAQBinding6.rvQuestionTitle;
        FaqQuestionAdapter faqQuestionAdapter = this.mFAQQuestionAdapter;
        if (faqQuestionAdapter==null){
            Intrinsics.throwUninitializedPropertyAccessException("mFAQQuestionAdapter");
            throw null;
        }
        recyclerView4.setAdapter(faqQuestionAdapter);
        FAQBinding fAQBinding7 = this.binding;
        if (fAQBinding7==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView)fAQBinding7.faqBackButton).setOnClickListener(new ClickRouter(this, 29));
        // Five fixed titles are built here, each from an id, a label, the boolean false and its
        // own question list, and each question from an id, two strings and false. The counts are
        // two questions for Shopping, two for Delivery Service, one for Refund, one for Pick Up
        // and five for Paw Information.
        FAQTitleVO shopping = new FAQTitleVO(
            1,
            "Shopping",
            false,
            CollectionsKt.arrayListOf(new FAQQuestionVO[]{new FAQQuestionVO(1,
                "Order \u1000\u102d\u102f \u1018\u101a\u103a\u101c\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a (Cancel) \u1014\u102d\u102f\u1004\u103a\u101c\u1032 (\u101e\u102d\u102f\u1037) \u1015\u103c\u1031\u102c\u1004\u103a\u1038 (Change) \u1014\u102d\u102f\u1004\u103a\u101c\u1032?",
                "- AnimalHub App \u101e\u102d\u102f\u1037\u101d\u1004\u103a\u1015\u103c\u102e\u1038 My Account > My Order \u101e\u102d\u102f\u1037\u101d\u1004\u103a\u1015\u102b\u104b\n\n- Cancel \u1001\u103b\u1004\u103a\u101e\u1031\u102c (\u101e\u102d\u102f\u1037) Change \u1001\u103b\u1004\u103a\u101e\u1031\u102c Order \u1000\u102d\u102f\u101b\u103d\u1031\u1038\u1015\u103c\u102e\u1038 Cancel (\u101e\u102d\u102f\u1037) Change \u1000\u102d\u102f\u1014\u103e\u102d\u1015\u103a\u1015\u102b\u104b\n\n\u1019\u103e\u1010\u103a\u1001\u103b\u1000\u103a- \u101e\u1004\u1037\u103a Order \u1000\u102d\u102f AnimalHub warehouse \u1019\u103e\u1019\u1011\u103d\u1000\u103a\u1001\u1004\u103a\u101e\u102c Order Cancel (\u101e\u102d\u102f\u1037) Change \u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b\n\nWarehouse \u1019\u103e \u101e\u1004\u1037\u103a Order \u1011\u103d\u1000\u103a\u1001\u103d\u102c\u101e\u103d\u102c\u1038\u1015\u102b\u1000 Order Cancel (\u101e\u102d\u102f\u1037) Change \u101c\u102d\u102f\u1037\u1019\u101b\u1015\u102b\u104b \n\n\u1021\u1000\u1030\u1021\u100a\u102e\u101c\u102d\u102f\u1021\u1015\u103a\u1015\u102b\u1000 AnimalHub app \u101e\u102d\u102f\u1037 \u101e\u1004\u1037\u103a Order Number \u1014\u103e\u1004\u1037\u103a\u1021\u1010\u1030 Cancel (\u101e\u102d\u102f\u1037) Change \u101b\u1019\u100a\u1037\u103a\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u1021\u101b\u1004\u103a\u1038\u1000\u102d\u102f \u1010\u102d\u102f\u1000\u103a\u101b\u102d\u102f\u1000\u103a Message \u1015\u102d\u102f\u1037\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b \n\nAnimalHub \u1019\u103e\u1021\u1019\u103c\u1014\u103a\u1006\u102f\u1036\u1038\u1016\u103c\u1031\u101b\u103e\u1004\u103a\u1038\u1006\u1031\u102c\u1004\u103a\u101b\u103d\u1000\u103a\u1015\u1031\u1038\u101e\u103d\u102c\u1038\u1015\u102b\u1019\u100a\u103a\u104b\n",
                false),
                new FAQQuestionVO(2,
                "\u1018\u101a\u103a\u101c\u102d\u102f\u101d\u101a\u103a\u101a\u1030\u101b\u1019\u101c\u1032?",
                "- AnimalHub app \u1019\u103e\u102c account \u1021\u101e\u1005\u103a\u1016\u103d\u1004\u1037\u103a\u1015\u102b\u104b\n\n- AnimalHub app Search Bar \u1019\u103e\u102c\u1019\u102d\u1019\u102d\u101d\u101a\u103a\u101a\u1030\u101c\u102d\u102f\u101e\u1031\u102c items \u1019\u103b\u102c\u1038\u1000\u102d\u102f\u101b\u103e\u102c\u1015\u103c\u102e\u1038 Add to Card \u1014\u103e\u102d\u1015\u103a\u1015\u102b\u104b\n\n- Order \u1019\u103b\u102c\u1038\u1000\u102d\u102f\u1005\u1005\u103a\u1006\u1031\u1038\u1016\u102d\u102f\u1037 \u1008\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1010\u1031\u102c\u1004\u103a\u1038\u1015\u102f\u1036 My Order \u1000\u102d\u102f\u1014\u103e\u102d\u1015\u103a\u1015\u103c\u102e\u1038\u1005\u1005\u103a\u1006\u1031\u1038\u1015\u102b\u104b\n\n- Order confirm \u1015\u102b\u1000 Check Out \u1014\u103e\u102d\u1015\u103a\u1015\u102b\u104b\n\n- \u1015\u102d\u102f\u1037\u1006\u1031\u102c\u102c\u1004\u103a\u101b\u1019\u100a\u1037\u103a \u1021\u1019\u100a\u103a\u104a \u101c\u102d\u1015\u103a\u1005\u102c\u104a \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a \u1005\u101e\u1016\u103c\u1004\u1037\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u101e\u100a\u1037\u103a\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a\u1019\u103b\u102c\u1038\u1000\u102d\u102f\u1016\u103c\u100a\u1037\u103a\u1015\u102b\u104b\n\n- \u1011\u102d\u102f\u1037\u1014\u1031\u102c\u1000\u103a Place Order \u1014\u103e\u102d\u1015\u103a\u1015\u103c\u102e\u1038 Order \u1010\u1004\u103a\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b\n",
                false)}));
        // Question ids start again at 1 here, so ids are unique only within one title;
        // onQuestionClick relies on searching just the current title's list.
        FAQTitleVO deliveryService = new FAQTitleVO(
            2,
            "Delivery Service",
            false,
            CollectionsKt.arrayListOf(new FAQQuestionVO[]{new FAQQuestionVO(
                1, "Order\u1000\u102d\u102f \u101b\u101b\u103e\u102d\u1016\u102d\u102f\u1037\u1018\u101a\u103a\u101c\u1031\u102c\u1000\u103a\u1000\u103c\u102c\u1019\u101c\u1032?",
                "- AnimalHub \u1019\u103e\u101e\u1004\u1037\u103a Order \u1000\u102d\u102f ( \u1042-\u1044 )\u101b\u1000\u103a\u1021\u1010\u103d\u1004\u103a\u1038\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u1015\u1031\u1038\u1015\u102b\u101e\u100a\u103a\u104b\n - \u1021\u1011\u1015\u103a\u1019\u103c\u1004\u1037\u103a\u1010\u102d\u102f\u1000\u103a\u1001\u1014\u103a\u1038\u1015\u1031\u102b\u103a\u101e\u102d\u102f\u1037 Delivery \u1019\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u1015\u102b\u104b\n",
                false), new FAQQuestionVO(2, "\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u1001 \u1018\u101a\u103a\u101c\u1031\u102c\u1000\u103a\u1000\u103b\u1019\u101c\u1032",
                "- Standard \u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u1001\u1000 3000ks \u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a\u104b\n\n- \u1021\u101c\u1031\u1038\u1001\u103b\u102d\u1014\u103a 3kg \u1021\u1011\u1000\u103aorder \u1019\u103b\u102c\u1038\u1000\u1010\u1031\u102c\u1037 1kg \u1000\u102d\u102f 500ks \u1011\u1015\u103a\u1019\u1036\u1015\u1031\u1038\u1006\u1031\u102c\u1004\u103a\u101b\u1019\u103e\u102c\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a\u104b\n",
                false)}));
        // A title may hold a single question; the click handlers treat a one-item list the same
        // way as a longer one.
        FAQTitleVO refund = new FAQTitleVO(3, "Refund", false, CollectionsKt.arrayListOf(new FAQQuestionVO[]{new FAQQuestionVO(1,
                "\u1019\u103e\u102c\u101a\u1030\u1011\u102c\u1038\u101e\u1031\u102c Order \u1015\u103c\u1014\u103a\u101c\u1032\u1001\u103c\u1004\u103a\u1038\u104a \u1015\u103c\u1014\u103a\u1015\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1000\u102d\u102f \u1018\u101a\u103a\u101c\u102d\u102f\u1010\u1031\u102c\u1004\u103a\u1038\u1006\u102d\u102f\u1014\u102d\u102f\u1004\u103a\u101c\u1032?",
                "- Return \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f (\u1047)\u101b\u1000\u103a\u1021\u1010\u103d\u1004\u103a\u1038\u1015\u103c\u1014\u103a\u101c\u1032\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b\n\n- Return \u1015\u103c\u102f\u101c\u102f\u1015\u103a\u101c\u102d\u102f\u1015\u102b\u1000 Return \u1015\u103c\u102f\u101c\u102f\u1015\u103a\u101b\u101e\u100a\u1037\u103a\u1021\u1000\u103c\u1031\u102c\u1004\u103a\u1038\u1021\u101b\u1004\u103a\u1038\u104a Order Number \u1014\u103e\u1004\u1037\u103a\u1021\u1010\u1030 AnimalHub app \u1000\u102d\u102f\u1010\u102d\u102f\u1000\u103a\u101b\u102d\u102f\u1000\u103a message \u1015\u102d\u102f\u1037\u1015\u103c\u102e\u1038\u1010\u1031\u102c\u1004\u103a\u1038\u1006\u102d\u102f\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b\n\n- \u1019\u103e\u102c\u101a\u1030\u1011\u102c\u1038\u101e\u1031\u102c\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f \u1021\u101e\u102f\u1036\u1038\u1019\u1015\u103c\u102f\u101b\u104a \u1010\u1036\u1006\u102d\u1015\u103a\u1019\u1016\u103c\u102f\u1010\u103a\u101b\u1015\u102b\u104b\n\n- Return \u1015\u103c\u102f\u101c\u102f\u1015\u103a\u1019\u100a\u1037\u103a\u1021\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u103b\u102c\u1038\u1010\u103d\u1004\u103a\u1015\u102b\u101d\u1004\u103a\u101e\u1031\u102c \u1006\u1000\u103a\u1005\u1015\u103a\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u103b\u102c\u1038\u1021\u102c\u1038\u101c\u102f\u1036\u1038\u1015\u102b\u101d\u1004\u103a\u101b\u1015\u102b\u1019\u100a\u103a\u104b\n\n- \u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1011\u102c\u1038\u101e\u1031\u102c \u1005\u100a\u103a\u1038\u1019\u103b\u1025\u103a\u1038\u1019\u103b\u102c\u1038\u1014\u103e\u1004\u1037\u103a\u1019\u1000\u102d\u102f\u1000\u103a\u100a\u102e\u101e\u1031\u102c Return Order \u1019\u103b\u102c\u1038\u1000\u102d\u102f \u1015\u103c\u1014\u103a\u101c\u1032\u1015\u1031\u1038\u1019\u100a\u103a\u1019\u101f\u102f\u1010\u103a\u1015\u102b\u104b",
                false)}));
        // Answer strings carry their own line breaks and leading dashes, so their formatting sits
        // in these literals.
        FAQTitleVO pickUp = new FAQTitleVO(4, "Pick Up", false, CollectionsKt.arrayListOf(new FAQQuestionVO[]{new FAQQuestionVO(1,
                "\u1000\u102d\u102f\u101a\u103a\u1010\u102d\u102f\u1004\u103a\u101c\u102c\u101a\u1030\u101c\u102d\u102f\u1037\u101b\u1010\u1032\u1037\u1021\u1005\u102e\u1021\u1005\u1025\u103a",
                "- \u1014\u1031\u1037\u1005\u1025\u103a \u100a(\u1047)\u1014\u102c\u101b\u102e\u1014\u1031\u102c\u1000\u103a\u1006\u102f\u1036\u1038\u1011\u102c\u1038\u1015\u103c\u102e\u1038 \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f AnimalHub \u101e\u1004\u103a\u1039\u1003\u1014\u103a\u1038\u1000\u103b\u103d\u1014\u103a\u1038\u1006\u102d\u102f\u1004\u103a\u1019\u103e\u102c\u101c\u102c\u101a\u1030\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b\n\n\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u101c\u102c\u101a\u1030\u1010\u1032\u1037\u1021\u1001\u102b AnimalHub Hotline-09000000000 \u101e\u102d\u102f\u1037 \u1000\u103c\u102d\u102f\u1010\u1004\u103a\u1016\u102f\u1014\u103a\u1038\u1006\u1000\u103a\u1015\u103c\u102e\u1038 \n\nOrder Number \u1014\u103e\u1004\u1037\u103a\u1021\u1010\u1030\u101c\u102c\u101b\u1031\u102c\u1000\u103a\u101a\u1030\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b \n\n- Order \u1000\u102d\u102f (\u1043)\u101b\u1000\u103a\u1021\u1010\u103d\u1004\u103a\u1038\u101c\u102c\u101a\u1030\u101b\u1015\u102b\u1019\u100a\u103a \u1019\u101f\u102f\u1010\u103a\u101b\u1004\u103a Order Cancel \u1021\u1016\u103c\u1005\u103a\u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u102b\u1019\u100a\u103a\u104b",
                false)}));
        // Largest title, with question ids 1 to 5; tapping several of them leaves each one
        // flagged, because onQuestionClick never clears the others.
        FAQTitleVO pawInformation = new FAQTitleVO(5, "Paw Information", false, CollectionsKt.arrayListOf(new FAQQuestionVO[]{new FAQQuestionVO(1,
                "VIP Membership \u101b\u1021\u1031\u102c\u1004\u103a\u1018\u101a\u103a\u101c\u102d\u102f\u101c\u102f\u1015\u103a\u1019\u101c\u1032?",
                "- \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1010\u1014\u103a\u1016\u102d\u102f\u1038 1000 \u1014\u103e\u1004\u1037\u103a\u1021\u1011\u1000\u103a\u103a\u101d\u101a\u103a\u101a\u1030\u1015\u102b\u1000 Customer \u1019\u103b\u102c\u1038\u101b\u1032\u1037 AnimalHub Online Account \u101f\u102c VIP Membership \u101b\u101b\u103e\u102d\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b\n",
                false),
                new FAQQuestionVO(2,
                "Paws \u101c\u1031\u1038\u1010\u103d\u1031\u101b\u1021\u1031\u102c\u1004\u103a \u1018\u101a\u103a\u101c\u102d\u102f\u101d\u101a\u103a\u101a\u1030\u101b\u1019\u101c\u1032?",
                "- \u1019\u102d\u1019\u102d\u101d\u101a\u103a\u101a\u1030\u1021\u102c\u1038\u1015\u1031\u1038\u1001\u1032\u1037\u101e\u100a\u1037\u103a \u1010\u1014\u103a\u1016\u102d\u102f\u1038\u1014\u103e\u1004\u1037\u103a\u1021\u100a\u102e\u1021\u1019\u103b\u103e Paws \u1019\u103b\u102c\u1038\u1000\u102d\u102f\u1015\u103c\u1014\u103a\u101c\u100a\u103a\u101b\u101b\u103e\u102d\u1019\u100a\u103a\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a\u104b \n- 1 Paw \u101e\u100a\u103a 1 \u1000\u103b\u1015\u103a \u1016\u103c\u1004\u1037\u103a\u100a\u102e\u1019\u103b\u103e\u101e\u100a\u103a\u104b\n- 10,000 \u1000\u103b\u1015\u103a\u101e\u102f\u1036\u1038\u1010\u102d\u102f\u1004\u103a\u1038 200 Paws \u101b\u101b\u103e\u102d\u1019\u100a\u103a\u104b\n",
                false),
                new FAQQuestionVO(3,
                "\u1018\u101a\u103a\u1019\u103e\u102c\u101d\u101a\u103a\u101a\u1030\u101c\u103b\u103e\u1004\u103a Paws \u101b\u101b\u103e\u102d\u1019\u101c\u1032? ",
                "- AnimalHub App/Website \u1019\u103e\u101d\u101a\u103a\u101a\u1030\u101e\u100a\u103a\u1016\u103c\u1005\u103a\u1005\u1031 AnimalHub \u1006\u102d\u102f\u1004\u103a\u1010\u102d\u102f\u1004\u103a\u1038\u1019\u103e\u102c \u1000\u102d\u102f\u101a\u103a\u1010\u102d\u102f\u1004\u103a\u101d\u101a\u103a\u101a\u1030\u1021\u102c\u1038\u1015\u1031\u1038\u101e\u100a\u103a\u1016\u103c\u1005\u103a\u1005\u1031 \u1019\u102d\u1019\u102d\u101d\u101a\u103a\u101a\u1030\u1021\u102c\u1038\u1015\u1031\u1038\u1001\u1032\u1037\u101e\u101c\u1031\u102c\u1000\u103a Paws \u1019\u103b\u102c\u1038\u1000\u102d\u102f Customer \u101b\u1032\u1037 AnimalHub Acc \u1011\u1032\u101e\u102d\u102f\u1037 \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u1031\u1038\u1019\u103e\u102c\u1016\u103c\u1005\u103a\u1015\u102b\u101e\u100a\u103a\u104b\n",
                false),
                new FAQQuestionVO(4,
                "\u101b\u101b\u103e\u102d\u101c\u102c\u1010\u1032\u1037 Paws \u101c\u1031\u1038\u1000\u102d\u102f\u1018\u101a\u103a\u101c\u102d\u102f\u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1014\u102d\u102f\u1004\u103a\u101c\u1032?",
                "- \u101b\u101b\u103e\u102d\u101c\u102c\u101e\u1031\u102c Paws \u101c\u1031\u1038\u1019\u103b\u102c\u1038\u1000\u102d\u102f AnimalHub App/Website \u1019\u103e\u102c\u1005\u103b\u1031\u1038\u101d\u101a\u103a\u101b\u1004\u103a\u1038\u1014\u1032\u1037 \u1015\u103c\u1014\u103a\u101c\u100a\u103a\u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u1010\u101a\u103a\n( AnimalHub \u1006\u102d\u102f\u1004\u103a\u101c\u1031\u1038\u1010\u103d\u1031\u1019\u103e\u102c\u1010\u1031\u102c\u1037 \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u101c\u102d\u102f\u1037\u1019\u101b\u1014\u102d\u102f\u1004\u103a\u101e\u1031\u1038\u1015\u102b )\n",
                false),
                new FAQQuestionVO(5,
                "Member Paws \u1019\u103b\u102c\u1038\u1010\u103d\u1004\u103a Expired \u101e\u1000\u103a\u1010\u1019\u103a\u1038\u101b\u103e\u102d\u101e\u101c\u102c\u1038? ",
                "- Member Paws \u1019\u103b\u102c\u1038\u101e\u100a\u103a (\u1041)\u1014\u103e\u1005\u103a\u1021\u1010\u103d\u1004\u103a\u1038 Expired \u1016\u103c\u1005\u103a\u1014\u102d\u102f\u1004\u103a\u101e\u100a\u103a\u104b \n- \u1011\u1015\u103a\u1019\u1036\u101d\u101a\u103a\u101a\u1030\u1021\u102c\u1038\u1015\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1016\u103c\u1004\u1037\u103a Expired \u101e\u1000\u103a\u1010\u1019\u103a\u1038\u101c\u1031\u1038\u1000\u102d\u102f\u1010\u102d\u102f\u1038\u1019\u103c\u103e\u1004\u1037\u103a\u101c\u102d\u102f\u1037\u101b\u1015\u102b\u101e\u100a\u103a\u104b",
                false)}));
        // The order of this list fixes the positions 0 to 4 that selectedIndex points at, and
        // title ids are 1 to 5, so position 2 is Refund, id 3. The cast holds because arrayListOf
        // returns an ArrayList.
        this.faqTitleList = (ArrayList<FAQTitleVO>) CollectionsKt.arrayListOf(new FAQTitleVO[]{shopping, deliveryService, refund, pickUp, pawInformation});
        (this.faqTitleList.get(this.selectedIndex)).setSelected(true);
        FaqTitleAdapter faqTitleAdapter2 = this.mFAQTitleAdapter;
        if (faqTitleAdapter2==null){
            Intrinsics.throwUninitializedPropertyAccessException("mFAQTitleAdapter");
            throw null;
        }
        faqTitleAdapter2.replaceItems(this.faqTitleList);
        // If the starting title's question list is null, the question adapter gets no items here
        // and faqQuestionList stays the empty list the field started with, so question taps find
        // no match.
        List<FAQQuestionVO> list = (this.faqTitleList.get(this.selectedIndex)).getFaqQuestionList();
        if (list != null) {
            FaqQuestionAdapter faqQuestionAdapter2 = this.mFAQQuestionAdapter;
            if (faqQuestionAdapter2==null){
                Intrinsics.throwUninitializedPropertyAccessException("mFAQQuestionAdapter");
                throw null;
            }
            faqQuestionAdapter2.replaceItems(list);
            // Storing the same list the adapter received lets onQuestionClick change flags in
            // exactly the items on screen.
            this.faqQuestionList = list;
        }
        FAQBinding fAQBinding8 = this.binding;
        if (fAQBinding8==null){
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView)fAQBinding8.faqBackButton).setOnClickListener(new ClickHandler(this, 0));
    }

    /**
     * Sets each title's flag to whether its id equals the tapped one, so with distinct ids 1 to 5
     * exactly one title ends up selected. Tapping Refund (id 3) leaves only the third entry true,
     * and tapping it again changes nothing. areEqual compares with equals and accepts null.
     */
    @Override
    public final void onTitleClick(FAQTitleVO fAQTitleVO) {
        for (FAQTitleVO next : this.faqTitleList) {
            next.setSelected(Intrinsics.areEqual(fAQTitleVO.getId(), next.getId()));
        }
        FaqTitleAdapter faqTitleAdapter = this.mFAQTitleAdapter;
        if (faqTitleAdapter==null){
            Intrinsics.throwUninitializedPropertyAccessException("mFAQTitleAdapter");
            throw null;
        }
        // The whole title list is resubmitted because the previously selected title's flag changed
        // too, not just the tapped one.
        faqTitleAdapter.replaceItems(this.faqTitleList);
        // A null question list leaves the question adapter and faqQuestionList on the previous
        // title's questions while the new title shows as selected.
        List<FAQQuestionVO> list = fAQTitleVO.getFaqQuestionList();
        if (list != null) {
            FaqQuestionAdapter faqQuestionAdapter = this.mFAQQuestionAdapter;
            if (faqQuestionAdapter==null){
                Intrinsics.throwUninitializedPropertyAccessException("mFAQQuestionAdapter");
                throw null;
            }
            faqQuestionAdapter.replaceItems(list);
            this.faqQuestionList = list;
        }
    }

    /**
     * Flips the flag of each question in the current list whose id matches the tapped one; XOR
     * with true is negation, so false becomes true and true becomes false. Other questions keep
     * their state, so several can be selected at once. For example, tapping question 2 twice sets
     * its flag to true and then back to false.
     */
    @Override
    public final void onQuestionClick(FAQQuestionVO fAQQuestionVO) {
        for (FAQQuestionVO next : this.faqQuestionList) {
            if (next.getId() == fAQQuestionVO.getId()) {
                next.setSelected(next.isSelected() ^ true);
            }
        }
        FaqQuestionAdapter faqQuestionAdapter = this.mFAQQuestionAdapter;
        if (faqQuestionAdapter==null){
            Intrinsics.throwUninitializedPropertyAccessException("mFAQQuestionAdapter");
            throw null;
        }
        // Hands the adapter the same list object whose flags were just changed in place.
        faqQuestionAdapter.replaceItems(this.faqQuestionList);
    }
}
