/*
 * Observes resource updates for the member points home screen and fills its views, with kind
 * choosing one of two chained stages. Kind 0 takes the member points response. It stores the
 * response in the view model, shows the content and fills the level, points and description views.
 * It saves the unit into the fragment's pointsLabel, then starts the level benefit request and
 * attaches a kind 1 observer to it. Kind 1 fills the point rate, order discount and delivery
 * discount views, reading the pointsLabel saved by kind 0. Every view access needs the fragment's
 * binding to be set already.
 */
package app.memberpoints;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import app.timestamp.ApiCallHelper;
import app.observers2.TextViewHelper;
import databinding.MPHomeBinding;
import androidx.core.graphics.drawable.DrawableCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.order2.MemberViewModel;

import com.jalroza.centrailized.model.response.ConfigLevelBenefit;
import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import com.jalroza.futuremall.R;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are fixed at construction; kind 0 takes the points branch of onChanged and any other
 * kind takes the benefit branch.
 */
public final class MemberPointObserver implements Observer {
    public final int kind;
    public final MPHomeFragment fragment;

    public MemberPointObserver(MPHomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        MPHomeFragment fragment2 = this.fragment;
        // Holds View.GONE (8); used later as the hidden state of the delivery discount row.
        int visibility = 8;
        switch (i) {
            case 0:
                Resource<MPResponse> it = (Resource) obj;
                int initialValue = MPHomeFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                int ordinal = it.getStatus().ordinal();
                // For kind 0, only status ordinal 0 fills content; ordinal 1 hides the content,
                // ordinal 2 swaps it for the loading layout, and any other ordinal changes
                // nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Status ordinal 2: hide the content and show the loading layout (0 is
                            // View.VISIBLE).
                            MPHomeBinding binding1 = fragment2.binding;
                            MPHomeBinding mPHomeBinding = null;
                            if (binding1 == null) {
                                // throwUninitializedPropertyAccessException always throws, so the
                                // null assignment after it is never reached; every binding lookup
                                // below repeats this guard.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding1 = null;
                            }
                            LinearLayout linearLayout = (LinearLayout) binding1.parentLayout;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.parentLayout");
                            linearLayout.setVisibility(8);
                            MPHomeBinding binding2 = fragment2.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            } else {
                                mPHomeBinding = binding2;
                            }
                            LinearLayout linearLayout2 = (LinearLayout) mPHomeBinding.layoutLoading;
                            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.layoutLoading");
                            linearLayout2.setVisibility(0);
                        }
                    } else {
                        // Status ordinal 1: only the content is hidden, and the loading layout
                        // keeps whatever visibility it had.
                        MPHomeBinding binding3 = fragment2.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding3 = null;
                        }
                        LinearLayout linearLayout3 = (LinearLayout) binding3.parentLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.parentLayout");
                        linearLayout3.setVisibility(8);
                    }
                    return;
                }
                // Status ordinal 0: the data must be present, because checkNotNull throws when it
                // is null.
                MemberViewModel viewModel = fragment2.getViewModel();
                Object data0 = it.getData();
                Intrinsics.checkNotNull(data0);
                MPResponse response = (MPResponse) data0;
                Objects.requireNonNull(viewModel);
                // The response is stored in the view model before the next lines read it back, and
                // isDataLoaded marks the fragment as holding data.
                viewModel.memberPoints = response;
                fragment2.isDataLoaded = true;
                MPResponse memberPoints = fragment2.getViewModel().memberPoints;
                MPHomeBinding binding4 = fragment2.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding4 = null;
                }
                LinearLayout parentLayout = (LinearLayout) binding4.parentLayout;
                Intrinsics.checkNotNullExpressionValue(parentLayout, "binding.parentLayout");
                // Show the content and hide the loading layout, the reverse of the ordinal 2 case.
                parentLayout.setVisibility(0);
                MPHomeBinding binding5 = fragment2.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding5 = null;
                }
                LinearLayout layoutLoading = (LinearLayout) binding5.layoutLoading;
                Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.layoutLoading");
                layoutLoading.setVisibility(8);
                MPHomeBinding binding6 = fragment2.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding6 = null;
                }
                // The level background must exist; it is wrapped so that a tint can be applied to
                // it.
                Drawable background = ((RelativeLayout) binding6.layoutMemberLevel).getBackground();
                Intrinsics.checkNotNull(background);
                Drawable drawable = DrawableCompat.wrap(background);
                // Any non-empty colour code goes to Color.parseColor unchanged, so it must be in a
                // form that method accepts, or parseColor throws.
                String colorCode = memberPoints.getColorCode();
                // Fall back to black when the response carries no level colour
                DrawableCompat.setTint(drawable, Color.parseColor((colorCode == null || colorCode.length() == 0)
                        ? "#000000" : memberPoints.getColorCode()));
                MPHomeBinding binding7 = fragment2.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding7 = null;
                }
                ((RelativeLayout) binding7.layoutMemberLevel).setBackground(drawable);
                MPHomeBinding binding8 = fragment2.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding8 = null;
                }
                // For example, a member level of Gold produces the text Gold Member.
                binding8.tvMemberLevel.setText(memberPoints.getMemberLevel() + " Member");
                // The next-level line joins the needed points, the unit and a fixed phrase; 150
                // needed points with unit Coins reads 150 Coins need to reach next lvl.
                MPHomeBinding binding9 = fragment2.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding9 = null;
                }
                ((TextView) binding9.tvNextLevel).setText(memberPoints.getNeededPointsforNextLevel() + " "
                        + memberPoints.getUnit() + " need to reach next lvl");
                MPHomeBinding binding10 = fragment2.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding10 = null;
                }
                // The unit is the format argument of the available_coins string resource.
                binding10.tvAvailableCoins.setText(fragment2.getString(R.string.available_coins, memberPoints.getUnit()));
                MPHomeBinding binding11 = fragment2.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding11 = null;
                }
                // Total points are shown as plain decimal text.
                binding11.tvTotalPoints.setText(String.valueOf(memberPoints.getTotalPoint()));
                // Saved for the kind 1 branch, which builds its point rate text from this label.
                fragment2.pointsLabel = memberPoints.getUnit();
                MPHomeBinding binding12 = fragment2.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding12 = null;
                }
                binding12.tvDescription.setText(memberPoints.getDescription());
                // Glide loads the level image from the response URL into ivMemberLevel and shows
                // ic_member_point_level until it arrives; requireActivity throws if the fragment
                // is not attached.
                FragmentActivity activity = fragment2.requireActivity();
                RequestBuilder<Drawable> request = (RequestBuilder) Glide.with(activity)
                        .load(memberPoints.getUrl()).placeholder(R.drawable.ic_member_point_level);
                MPHomeBinding binding13 = fragment2.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding13 = null;
                }
                request.into(binding13.ivMemberLevel);
                // The level id is kept in the view model and then used to request that level's
                // benefits, with the fixed second argument shown.
                fragment2.getViewModel().configLevelId = ((MPResponse) it.getData()).getConfigLevelId();
                int configLevelId = ((MPResponse) it.getData()).getConfigLevelId();
                retrofit2.Call<ConfigLevelBenefit> call = fragment2.getViewModel().repository.memberPointApi
                        .getConfigLevelBenefit(configLevelId, 42);
                // createCallback wraps the call and exposes live data; the loading value is posted
                // before the call is enqueued, so it is queued before the request starts.
                app.api.ResourceCallback apiCall = ApiCallHelper.createCallback(call, "call");
                MutableLiveData liveData = apiCall.liveData;
                liveData.postValue(Resource.Companion.loading());
                call.enqueue(apiCall);
                // Load the benefits of the member's level once the points have arrived
                apiCall.liveData.observe(fragment2.getViewLifecycleOwner(), new MemberPointObserver(fragment2, 1));
                return;
            default:
                Resource it2 = (Resource) obj;
                int initialValue2 = MPHomeFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Kind 1: only status ordinal 0 with non-null benefit data changes views, and
                // every other update is ignored.
                if (it2.getStatus().ordinal() == 0) {
                    ConfigLevelBenefit data = (ConfigLevelBenefit) it2.getData();
                    if (data != null) {
                        MPHomeBinding binding14 = fragment2.binding;
                        if (binding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding14 = null;
                        }
                        TextView textView = binding14.tvPointRate;
                        // For example, with pointsLabel Coins and a point rate of 1000 the text
                        // reads Purchase with member Coins 1000 Ks = 1 Coins.
                        textView.setText("Purchase with member " + fragment2.pointsLabel + ' ' + data.getPointRate() + " Ks = 1 " + fragment2.pointsLabel + '.');
                        MPHomeBinding binding15 = fragment2.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding15 = null;
                        }
                        TextView textView2 = binding15.tvDiscount;
                        // The discount is shown either as a percentage or as a fixed Ks amount. In
                        // each case the row is visible only when that value is non-zero, but the
                        // text is set regardless. A percentage of 5 shows the row, and a
                        // percentage of 0 hides it.
                        if (data.getConfigBenefit().getPercentageDiscount().isPercentageDiscount()) {
                            MPHomeBinding binding16 = fragment2.binding;
                            if (binding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding16 = null;
                            }
                            RelativeLayout relativeLayout = (RelativeLayout) binding16.lyDiscountItemPrice;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.lyDiscountItemPrice");
                            relativeLayout.setVisibility(data.getConfigBenefit().getPercentageDiscount().getPercentage() != 0 ? 0 : 8);
                            StringBuilder sb = new StringBuilder();
                            sb.append(data.getConfigBenefit().getPercentageDiscount().getPercentage());
                            // The number is put into a StringBuilder and handed, with the suffix,
                            // to TextViewHelper.setText for tvDiscount.
                            TextViewHelper.setText(sb, "% Discount for every order.", textView2);
                        } else {
                            MPHomeBinding binding17 = fragment2.binding;
                            if (binding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding17 = null;
                            }
                            RelativeLayout relativeLayout2 = (RelativeLayout) binding17.lyDiscountItemPrice;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.lyDiscountItemPrice");
                            relativeLayout2.setVisibility(data.getConfigBenefit().getPercentageDiscount().getAmountOff() != 0 ? 0 : 8);
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(data.getConfigBenefit().getPercentageDiscount().getAmountOff());
                            TextViewHelper.setText(sb2, " Ks Discount for every order.", textView2);
                        }
                        MPHomeBinding binding18 = fragment2.binding;
                        if (binding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding18 = null;
                        }
                        View view = binding18.tvBenefitNote1;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.tvBenefitNote1");
                        // Each note is shown only when the matching discount is not available for
                        // buying items with member points.
                        view.setVisibility(!data.getConfigBenefit().getPercentageDiscount().isAvailableforBuyingItemsWithMemberPoint() ? 0 : 8);
                        MPHomeBinding binding19 = fragment2.binding;
                        if (binding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding19 = null;
                        }
                        View view2 = binding19.tvBenefitNote2;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.tvBenefitNote2");
                        view2.setVisibility(!data.getConfigBenefit().getShippingFeeDiscount().isAvailableforBuyingItemsWithMemberPoint() ? 0 : 8);
                        MPHomeBinding binding20 = fragment2.binding;
                        if (binding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding20 = null;
                        }
                        RelativeLayout relativeLayout3 = (RelativeLayout) binding20.layoutDeliveryDiscountItem;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.layoutDeliveryDiscountItem");
                        // The delivery row is visible only for a shipping fee discount; otherwise
                        // it takes the GONE value held in visibility.
                        relativeLayout3.setVisibility(data.getConfigBenefit().getShippingFeeDiscount().isShippingFeeDiscount() ? 0 : visibility);
                        MPHomeBinding binding21 = fragment2.binding;
                        if (binding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding21 = null;
                        }
                        // The delivery text is set even when the row is hidden; an amount off of
                        // 500 without free delivery gives Delivery fee 500 Ks off.
                        binding21.tvDeliveryDiscount.setText(data.getConfigBenefit().getShippingFeeDiscount().isFreeDelivery() ? "Free delivery." : "Delivery fee " + data.getConfigBenefit().getShippingFeeDiscount().getAmountOff() + " Ks off.");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
