/*
 * Shows a chosen level's name, point range and image above a horizontal list of levels.
 * onCreateView inflates the layout and builds the ShimmerBinding. onViewCreated wires the back
 * view and observes fetchMemberLevels() on a MemberViewModel that is scoped to the hosting
 * activity. A tapped level reaches onLevelSelected, which looks up its index in the view model's
 * memberLevels and calls showMemberLevel; that rebuilds the list adapter and then fills the detail
 * views. Every method that reads binding needs onCreateView to have run first, or it throws
 * through Intrinsics.
 */
package com.jalroza.centrailized.ui.member_point;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.memberpoints2.LevelAdapter;

import app.callbacks2.ClickRouter;

import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.futuremall.R;

import app.ui.binding.CardBinding;
import app.ui.binding.ShimmerBinding;

import app.observers2.ResourceDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.order2.MemberViewModel;

import java.util.List;

public final class BenefitsFragment extends Fragment implements LevelAdapter.OnLevelSelectedListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned only in onCreateView; every later read checks it and throws through Intrinsics
     * while it is still null.
     */
    public ShimmerBinding binding;
    public LevelAdapter memberLevelAdapter;
    /**
     * Id of the level last passed to showMemberLevel; stays 0 until a level has been shown.
     */
    public int memberId;
    /**
     * Resolves one MemberViewModel lazily; the three providers built in the constructor are
     * invoked only at the first getValue(), so the fragment must be attached by then.
     */
    public final ViewModelLazy viewModel;

    public BenefitsFragment() {
        // Store, extras and factory all come from requireActivity(), so fragments that resolve
        // MemberViewModel from the same activity store get the same instance.
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        ActivityProvider activityProvider = new ActivityProvider(this);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemberViewModel.class), viewModelStoreProvider, activityProvider, viewModelFactoryProvider);
    }

    /**
     * The first call creates or fetches the view model through the lazy; later calls return that
     * same instance.
     */
    public final MemberViewModel getViewModel() {
        return (MemberViewModel) this.viewModel.getValue();
    }

    /**
     * A new adapter is built on every call instead of updating the old one. The adapter is
     * LevelAdapter (the first commit's MemberLevelAdapter), which marks the tab at defaultIndex;
     * memberId is read as before but LevelAdapter takes the position, not the id.
     */
    public final void setupMemberLevelList(List<MemberLevel> memberLevels, int defaultIndex) {
        int selectedId = this.memberId;
        // Passing this makes the fragment the adapter's OnLevelSelectedListener, whose
        // onLevelSelected leads back into this method through showMemberLevel with a new position.
        this.memberLevelAdapter = new LevelAdapter(memberLevels, this, defaultIndex);
        requireContext();
        // Orientation 0 is horizontal and reverseLayout is false, so levels run left to right in
        // list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
        ShimmerBinding shimmerBinding = this.binding;
        // binding is only assigned in onCreateView, so calling this before the view exists ends in throw.
        if (shimmerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shimmerBinding.recyclerList.setLayoutManager(linearLayoutManager);
        ShimmerBinding shimmerBinding2 = this.binding;
        if (shimmerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = shimmerBinding2.recyclerList;
        LevelAdapter memberLevelAdapter = this.memberLevelAdapter;
        if (memberLevelAdapter != null) {
            recyclerView.setAdapter(memberLevelAdapter);
            // Brings the selected tab on screen; with defaultIndex 3 in a list of five levels, the
            // fourth tab is scrolled into view.
            linearLayoutManager.scrollToPosition(defaultIndex);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("memberLevelAdapter");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        View inflate = inflater.inflate(R.layout.fragment_benefits, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.includeBack;
        // Each lookup first records its id in missingId and nests the next lookup inside its null
        // check, so the first absent view decides the error; if ivExchange is missing, the chain
        // stops there and the exception names ivExchange's resource.
        View includeBackView = ViewBindings.findChildViewById(inflate, R.id.includeBack);
        if (includeBackView != null) {
            ImageView imageView = (ImageView) includeBackView;
            // The included back view is itself the ImageView, so the same view fills both view
            // arguments of CardBinding.
            CardBinding includeBack = new CardBinding(imageView, imageView, 0);
            missingId = R.id.ivDelivery;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDelivery);
            if (imageView2 != null) {
                missingId = R.id.ivDiscount;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDiscount);
                if (imageView3 != null) {
                    missingId = R.id.ivExchange;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivExchange);
                    if (imageView4 != null) {
                        missingId = R.id.ivMemberLevel;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMemberLevel);
                        if (imageView5 != null) {
                            missingId = R.id.layoutBgGrey;
                            // layoutBgGrey is checked only for presence and, like topLayout, is
                            // not handed to the binding.
                            if ((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layoutBgGrey) != null) {
                                missingId = R.id.layoutMLevelRange;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutMLevelRange);
                                if (constraintLayout != null) {
                                    missingId = R.id.rvMemberLevelList;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvMemberLevelList);
                                    if (recyclerView != null) {
                                        missingId = R.id.topLayout;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.topLayout) != null) {
                                            missingId = R.id.tvMemberLevel;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMemberLevel);
                                            if (textView != null) {
                                                missingId = R.id.tvPointLevelRange;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPointLevelRange);
                                                if (textView2 != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root must be a LinearLayout or this cast fails.
                                                    LinearLayout root = (LinearLayout) inflate;
                                                    this.binding = new ShimmerBinding(root, includeBack, imageView2, imageView3, imageView4, imageView5, constraintLayout, recyclerView, textView, textView2);
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here, with missingId holding the id of the view that
        // was absent.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ShimmerBinding shimmerBinding = this.binding;
        if (shimmerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) ((CardBinding) shimmerBinding.backHolder).cardView).setOnClickListener(new ClickRouter(this, 10));
        // Member levels are observed with getViewLifecycleOwner() as owner. Results go to ResourceDispatcher with
        // this fragment and code 12.
        getViewModel().fetchMemberLevels().observe(getViewLifecycleOwner(), new ResourceDispatcher(this, 12));
    }

    /** A tapped level tab (LevelAdapter's listener) shows that level at its place in the list. */
    @Override
    public final void onLevelSelected(MemberLevel member) {
        // indexOf matches by equals and returns -1 when the tapped level is not in memberLevels;
        // that -1 is then passed on unchanged as the position.
        showMemberLevel(member, getViewModel().memberLevels.indexOf(member));
    }

    /**
     * Needs a non-null member and an existing binding; the list is rebuilt before the text and
     * image views are filled, and each read of binding is checked on its own.
     */
    public final void showMemberLevel(MemberLevel member, int position) {
        Intrinsics.checkNotNullParameter(member, "member");
        this.memberId = member.getId();
        // Rebuilds the whole list with position as the selected tab, which also scrolls that tab
        // into view.
        setupMemberLevelList(getViewModel().memberLevels, position);
        ShimmerBinding shimmerBinding = this.binding;
        if (shimmerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shimmerBinding.titleText.setText(member.getName());
        ShimmerBinding shimmerBinding2 = this.binding;
        if (shimmerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) shimmerBinding2.loadingGif).setText(member.getMinPoint() + " - " + member.getMaxPoint());
        Context applicationContext = requireContext();
        // Glide request for the level's URL, built from the context returned by requireContext().
        // R.drawable.loading_animation is set on the request before it is applied to imageThumb.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(applicationContext)
                .load(member.getUrl()).placeholder(R.drawable.loading_animation);
        ShimmerBinding shimmerBinding3 = this.binding;
        if (shimmerBinding3 != null) {
            // into() replaces whatever image imageThumb held; the placeholder shows until the URL
            // has loaded.
            request.into(shimmerBinding3.imageThumb);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
