/*
 * Shows a member screen backed by a MemberViewModel taken from the host activity's ViewModelStore,
 * so the view model outlives this fragment's view and can be shared by anything else using that
 * activity's store. onCreateView inflates the layout, checks that every required child view
 * exists, builds the binding and creates the language preferences. onViewCreated reads both of
 * those, so it depends on onCreateView having finished. It then wires four click listeners, reads
 * the stored user ID, starts the system-setting request and observes that result and the member
 * info, each tied to the view lifecycle. onResume switches two containers to a loaded state once
 * isDataLoaded is true.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import app.api.ResourceCallback;
import retrofit2.Call;
import app.memberpoints.MemberPointClickListener;
import app.memberpoints.MemberPointObserver;
import app.observers.ResourceObserver;
import app.order2.MemberViewModel;
import app.timestamp.ApiCallHelper;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickHandler3;

import com.jalroza.centrailized.model.response.MemberPointSystemSetting;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import databinding.MPHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import util.LanguagePrefs;

import kotlin.jvm.internal.Reflection;

/**
 * The binding and langSharedPref fields act like late-initialised values: they are null until
 * onCreateView assigns them, and each later read checks for null and throws
 * UninitializedPropertyAccessException naming the field instead of carrying on with null.
 */
public final class MPHomeFragment extends Fragment {
    public static final int initialValue = 0;
    /**
     * Holds the inflated views. It is assigned only when every required child is found in
     * onCreateView, so a non-null binding means the whole layout was checked.
     */
    public MPHomeBinding binding;
    /**
     * Starts false. onResume changes visibility only while this is true, so until it is set,
     * resuming leaves the views as the layout or the observers left them.
     */
    public boolean isDataLoaded;
    /**
     * Created in onCreateView from requireContext(). onViewCreated reads it at once, so moving its
     * creation later would make that read throw.
     */
    public LanguagePrefs langSharedPref;
    /**
     * Resolves MemberViewModel lazily from three suppliers: the activity's ViewModelStore, its
     * default creation extras and its default factory. The instance is therefore scoped to the
     * activity rather than this fragment, and nothing is created until getViewModel first calls
     * getValue.
     */
    public final ViewModelLazy viewModelProvider = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemberViewModel.class), new ViewModelStoreSupplier(this), new ActivityViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));
    public String pointsLabel = "Points";

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself. It then looks up each required child in a fixed order, and the first lookup that
     * returns null skips the rest of the nested checks.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_m_p_home, container, false);
        // missingId is set to each ID just before that ID is looked up, so when a lookup fails it
        // already names the missing view for the exception at the end.
        int missingId = R.id.dividerViewAllMember;
        View dividerView = ViewBindings.findChildViewById(inflate, R.id.dividerViewAllMember);
        if (dividerView != null) {
            missingId = R.id.ivBackNewMemberPoint;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBackNewMemberPoint);
            if (imageView != null) {
                missingId = R.id.ivExchangeRewardBox;
                // This view is only checked for presence and is not passed to the binding. The
                // layout still must contain it, or inflation fails with the exception below.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivExchangeRewardBox)) != null) {
                    missingId = R.id.ivExpiredDate;
                    // Presence check only, like the one above: the view must exist but is not kept
                    // in the binding.
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivExpiredDate)) != null) {
                        missingId = R.id.layoutDeliveryDiscountItem;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layoutDeliveryDiscountItem);
                        if (relativeLayout != null) {
                            missingId = R.id.layoutLoading;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutLoading);
                            if (linearLayout != null) {
                                missingId = R.id.llMemberLvlContainer;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llMemberLvlContainer);
                                if (linearLayout2 != null) {
                                    missingId = R.id.lyDiscountItemPrice;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.lyDiscountItemPrice);
                                    if (relativeLayout2 != null) {
                                        missingId = R.id.lybenefit1;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lybenefit1);
                                        if (linearLayout3 != null) {
                                            missingId = R.id.lybenefit2;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lybenefit2);
                                            if (linearLayout4 != null) {
                                                missingId = R.id.memProfile;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.memProfile);
                                                if (imageView2 != null) {
                                                    missingId = R.id.parentLayout;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.parentLayout);
                                                    if (linearLayout5 != null) {
                                                        missingId = R.id.reward_detail_ly;
                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.reward_detail_ly);
                                                        if (relativeLayout3 != null) {
                                                            missingId = R.id.rlMemberLvlWarning;
                                                            // Another presence-only check; a layout without this
                                                            // view is rejected even though the binding does not
                                                            // store it.
                                                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlMemberLvlWarning)) != null) {
                                                                missingId = R.id.rlMemberPointContainer;
                                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlMemberPointContainer);
                                                                if (relativeLayout4 != null) {
                                                                    missingId = R.id.rlViewAllMember;
                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlViewAllMember);
                                                                    if (relativeLayout5 != null) {
                                                                        missingId = R.id.tvAvailableCoinLbl;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAvailableCoinLbl);
                                                                        if (textView != null) {
                                                                            missingId = R.id.tvAvailableCoinValue;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAvailableCoinValue);
                                                                            if (textView2 != null) {
                                                                                missingId = R.id.tv_benefit_deli;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_benefit_deli);
                                                                                if (textView3 != null) {
                                                                                    missingId = R.id.tv_benefit_note_1;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_benefit_note_1);
                                                                                    if (textView4 != null) {
                                                                                        missingId = R.id.tv_benefit_note_2;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_benefit_note_2);
                                                                                        if (textView5 != null) {
                                                                                            missingId = R.id.tv_benefit_point_rate;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_benefit_point_rate);
                                                                                            if (textView6 != null) {
                                                                                                missingId = R.id.tvBenefitsLbl;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBenefitsLbl);
                                                                                                if (textView7 != null) {
                                                                                                    missingId = R.id.tv_discount_benefit;
                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_discount_benefit);
                                                                                                    if (textView8 != null) {
                                                                                                        missingId = R.id.tvExchangeRewardLbl;
                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvExchangeRewardLbl);
                                                                                                        if (textView9 != null) {
                                                                                                            missingId = R.id.tvExpiredDateLbl;
                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvExpiredDateLbl);
                                                                                                            if (textView10 != null) {
                                                                                                                missingId = R.id.tvExpiredNote;
                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvExpiredNote);
                                                                                                                if (textView11 != null) {
                                                                                                                    missingId = R.id.tvFaqsLbl;
                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFaqsLbl);
                                                                                                                    if (textView12 != null) {
                                                                                                                        missingId = R.id.tvMemberCoinsOfferProducts;
                                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMemberCoinsOfferProducts);
                                                                                                                        if (textView13 != null) {
                                                                                                                            missingId = R.id.tvMemberLevelValue;
                                                                                                                            TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMemberLevelValue);
                                                                                                                            if (textView14 != null) {
                                                                                                                                missingId = R.id.tvMemberLvlExpiredDate;
                                                                                                                                TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMemberLvlExpiredDate);
                                                                                                                                if (textView15 != null) {
                                                                                                                                    missingId = R.id.tv_nextLevelReq;
                                                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_nextLevelReq);
                                                                                                                                    if (textView16 != null) {
                                                                                                                                        // The root is cast to NestedScrollView, so a layout
                                                                                                                                        // with a different root type fails here with
                                                                                                                                        // ClassCastException. The views that were only
                                                                                                                                        // checked for presence are left out of the 30
                                                                                                                                        // arguments.
                                                                                                                                        this.binding = new MPHomeBinding((NestedScrollView) inflate, dividerView, imageView, relativeLayout, linearLayout, linearLayout2, relativeLayout2, linearLayout3, linearLayout4, imageView2, linearLayout5, relativeLayout3, relativeLayout4, relativeLayout5, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16);
                                                                                                                                        // Created here, while the fragment is attached and
                                                                                                                                        // requireContext is valid, because onViewCreated
                                                                                                                                        // reads it before doing anything else.
                                                                                                                                        this.langSharedPref = new LanguagePrefs(requireContext());
                                                                                                                                        MPHomeBinding mPHomeBinding = this.binding;
                                                                                                                                        // The field was assigned just above, so this check
                                                                                                                                        // cannot throw here. It is the same guard used on
                                                                                                                                        // every read of the binding.
                                                                                                                                        if (mPHomeBinding == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            // Never reached, because the call above always
                                                                                                                                            // throws.
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // The stored root is the NestedScrollView cast when
                                                                                                                                        // the binding was built. Returning it hands the
                                                                                                                                        // whole checked layout to the fragment manager.
                                                                                                                                        NestedScrollView nestedScrollView = (NestedScrollView) mPHomeBinding.rootView;
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.root");
                                                                                                                                        return nestedScrollView;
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
        // Reached only when some lookup returned null. For example, if tvExpiredNote is absent,
        // missingId was set to R.id.tvExpiredNote just before that lookup, so the message carries
        // that resource's full name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // Calls the superclass first; Fragment requires onResume overrides to call through, or it
        // throws.
        super.onResume();
        // Runs only after data has been flagged as loaded, so returning to the fragment shows the
        // loaded state again instead of a loading one.
        if (this.isDataLoaded) {
            MPHomeBinding mPHomeBinding = this.binding;
            if (mPHomeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = (LinearLayout) mPHomeBinding.toggleInfoNameBox;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.parentLayout");
            // 0 is View.VISIBLE, which shows this container.
            linearLayout.setVisibility(0);
            MPHomeBinding mPHomeBinding2 = this.binding;
            if (mPHomeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout2 = (LinearLayout) mPHomeBinding2.lyDeliInfo;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.layoutLoading");
            // 8 is View.GONE, which hides this container and also frees the space it took in the
            // layout.
            linearLayout2.setVisibility(8);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(final View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Depends on onCreateView having created langSharedPref. The check throws if this runs
        // without it, for example if onCreateView failed.
        LanguagePrefs languagePrefs = this.langSharedPref;
        if (languagePrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        // Each of the three language flags is read from the shared preferences with false as the
        // default when the key is absent.
        languagePrefs.prefs.getBoolean("unicode", false);
        LanguagePrefs languagePrefs2 = this.langSharedPref;
        if (languagePrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        languagePrefs2.prefs.getBoolean("zawgyi", false);
        LanguagePrefs languagePrefs3 = this.langSharedPref;
        if (languagePrefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        languagePrefs3.prefs.getBoolean("english", false);
        // Each of the four listener set-ups below reads the binding through the same null guard.
        // Because onCreateView assigned it, none of these guards throw in normal lifecycle order.
        MPHomeBinding mPHomeBinding = this.binding;
        if (mPHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each click target gets a listener built with this fragment and an integer. The two
        // MemberPointClickListener instances differ only by 0 and 1, and the other two handlers
        // receive 7 and 5.
        mPHomeBinding.imgDeli.setOnClickListener(new MemberPointClickListener(this, 0));
        MPHomeBinding mPHomeBinding2 = this.binding;
        if (mPHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) mPHomeBinding2.lyCusDetailInfo).setOnClickListener(new ClickHandler(this, 7));
        MPHomeBinding mPHomeBinding3 = this.binding;
        if (mPHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) mPHomeBinding3.lyDeliAddressInfoParent).setOnClickListener(new ClickHandler3(this, 5));
        MPHomeBinding mPHomeBinding4 = this.binding;
        if (mPHomeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mPHomeBinding4.txtTitleAddress.setOnClickListener(new MemberPointClickListener(this, 1));
        // Opens the preferences file "DATA" with mode 0, which is Context.MODE_PRIVATE, so it can
        // only be read by this app.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("DATA", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        // The key name comes from string resources, so it must match the key used wherever the
        // user ID is written.
        String userIdKey = getString(R.string.key_user_id);
        Intrinsics.checkNotNullExpressionValue(userIdKey, "getString(R.string.key_user_id)");
        // Defaults to 0 when no ID is stored under that key. That 0 is then passed to
        // fetchMemberInfo unchanged.
        int userId = sharedPreferences.getInt(userIdKey, 0);
        // Request the member point system setting and observe the result
        retrofit2.Call<MemberPointSystemSetting> call = getViewModel().repository.memberPointApi.getMemberPointSystemSetting(42);
        // The getViewModel call above resolves the activity-scoped view model on first use.
        // createCallback returns the callback that is enqueued below and whose liveData is
        // observed.
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        // Loading is posted before the request is enqueued, so the loading state is already
        // pending when the request starts. postValue can be called from any thread and delivers on
        // the main thread.
        liveData.postValue(Resource.Companion.loading());
        // Runs the request asynchronously on Retrofit's executor. A Call can be executed only
        // once, so each onViewCreated builds a new one.
        call.enqueue(callback);
        // Observers are bound to getViewLifecycleOwner, so they stop when the view is destroyed
        // and do not touch a discarded binding. If the view is recreated, onViewCreated runs again
        // and registers them afresh.
        callback.liveData.observe(getViewLifecycleOwner(), new ResourceObserver(this, 29));
        // Member info for the stored user ID, which is 0 if none is stored, is observed under the
        // same view lifecycle as the setting request.
        getViewModel().fetchMemberInfo(userId).observe(getViewLifecycleOwner(), new MemberPointObserver(this, 0));
    }

    /**
     * The first call needs the fragment attached, since the suppliers call requireActivity, which
     * throws otherwise. Later calls return the instance cached by the ViewModelLazy.
     */
    public final MemberViewModel getViewModel() {
        return (MemberViewModel) this.viewModelProvider.getValue();
    }
}
