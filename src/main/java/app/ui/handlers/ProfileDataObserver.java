/*
 * Turns each Resource update pushed to it into changes on a ProfileFragment's views, preferences
 * and view models, with the mode fixed at construction choosing which payload it expects. In mode
 * 0 it reads a MyAccountResponse and fills date of birth, profile picture, verification badge,
 * names, phone, email and address, and it also caches name, city, town and address in the
 * fragment's SharedPrefs. Any other mode reads an MPResponse, stores it on the member view model,
 * then fills level, points, next-level text and badge. Both paths reach into the fragment's
 * binding, loading dialog and sharedPreference fields. These must be set before the first update
 * arrives, or an UninitializedPropertyAccessException is thrown.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.model.response.MyAccountResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileFragment;
import com.jalroza.futuremall.R;

import databinding.FragmentProfileMypetBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;
import utils.LoadingDialog;
import util.SharedPrefs;
import app.order2.MemberViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * Observes the profile screen's data: account details when mode is 0,
 * member point details otherwise.
 */
public final class ProfileDataObserver implements Observer {
    /**
     * Chosen once by the constructor: 0 selects the account branch of onChanged and every other
     * value selects the member-point branch, so one class can serve two LiveData sources.
     */
    public final int mode;
    /**
     * Fragment that every update writes to; its binding and preference fields are read again on
     * each access rather than captured, so whatever is current at delivery time is used.
     */
    public final ProfileFragment fragment2;

    /**
     * Takes the fragment first and the mode second; the mode must match the payload type the
     * observed LiveData carries, since onChanged casts the data without checking it.
     */
    public ProfileDataObserver(ProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment2 = fragment;
    }

    /**
     * Called by LiveData with a Resource. The whole body sits in a try whose catch rethrows any
     * Throwable unchanged, which lets checked exceptions such as a date ParseException escape an
     * override that declares none.
     */
    @Override
    public final void onChanged(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    ProfileFragment profileFragment = this.fragment2;
                    // Unchecked cast: a value that is not a Resource throws ClassCastException
                    // here.
                    Resource res = (Resource) obj;
                    // Fails fast with an exception naming this$0 if the constructor received a
                    // null fragment.
                    Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                    // Status ordinal: 0 = success, 1 = error, 2 = loading
                    int ordinal = res.getStatus().ordinal();
                    // Success: dismiss the dialog, then fill views only when data is present; the
                    // loading overlay at the end of this branch is hidden even when the data is
                    // null.
                    if (ordinal == 0) {
                        LoadingDialog loadingDialog = profileFragment.getLoadingDialog();
                        if (loadingDialog == null) {
                            // The helper throws UninitializedPropertyAccessException; the throw
                            // null after it is never reached and only tells the compiler this path
                            // ends. The same pair recurs before every binding, dialog and
                            // preference access below.
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog.dismiss();
                        // A null payload skips every view update below but still reaches the
                        // overlay hiding after this block.
                        MyAccountResponse myAccountResponse = (MyAccountResponse) res.getData();
                        if (myAccountResponse != null) {
                            FragmentProfileMypetBinding binding = profileFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView dobView = binding.tvDateOfBirth;
                            String dateOfBirth = myAccountResponse.getDateOfBirth();
                            String dobText;
                            // Null and empty strings both fall to the localized placeholder; only
                            // a non-empty value is parsed.
                            if (dateOfBirth != null && dateOfBirth.length() != 0) {
                                String dateOfBirthValue = myAccountResponse.getDateOfBirth();
                                Intrinsics.checkNotNull(dateOfBirthValue);
                                // The server value must match this pattern: for example
                                // 1990-03-07T00:00:00 parses, while text that does not match
                                // throws ParseException. That leaves every later view unset and
                                // propagates through the outer catch. No time zone is given, so
                                // parsing and formatting both use the device default and the
                                // calendar day is kept.
                                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(dateOfBirthValue);
                                Intrinsics.checkNotNull(date);
                                // Drops the time part, so the example above becomes 1990-03-07.
                                dobText = new SimpleDateFormat("yyyy-MM-dd").format(date);
                            } else {
                                // Language order here is English, then zg, then uni as the
                                // default. The verification label below checks uni second instead.
                                dobText = profileFragment.getString(profileFragment.isEnglish() ? R.string.dob_eng
                                        : profileFragment.isZawgyi() ? R.string.dob_zg : R.string.dob_uni);
                            }
                            dobView.setText(dobText);
                            RequestBuilder<Drawable> requestBuilder;
                            // With no upload pending, the server image is shown. The thumbnail URL
                            // wins, the full URL is the fallback, and if both are null or empty
                            // nothing is loaded and the view keeps what it last showed.
                            if (!profileFragment.uploadedProfile) {
                                String thumbnailUrl = myAccountResponse.getThumbnailUrl();
                                if (thumbnailUrl != null && thumbnailUrl.length() != 0) {
                                    // Clears the fragment's imageUri whenever a server picture is
                                    // loaded into the view.
                                    profileFragment.imageUri = null;
                                    Intrinsics.checkNotNull(myAccountResponse.getThumbnailUrl());
                                    binding = profileFragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Glide bound to the root view ties the request to that view's
                                    // lifecycle. The placeholder shows while loading, and ALL
                                    // caches both source and transformed images on disk.
                                    requestBuilder = Glide.with(binding.root)
                                            .load(myAccountResponse.getThumbnailUrl())
                                            .placeholder(R.drawable.ic_landing_item_background)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .dontAnimate();
                                    binding = profileFragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    requestBuilder.into(binding.ivProfileImage);
                                } else {
                                    String url = myAccountResponse.getUrl();
                                    if (url != null && url.length() != 0) {
                                        profileFragment.imageUri = null;
                                        myAccountResponse.getUrl();
                                        // requireActivity throws IllegalStateException if the
                                        // fragment is no longer attached when this update arrives.
                                        FragmentActivity activity = profileFragment.requireActivity();
                                        requestBuilder = Glide.with(activity)
                                                .load(myAccountResponse.getUrl())
                                                .placeholder(R.drawable.ic_landing_item_background)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .dontAnimate();
                                        binding = profileFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        requestBuilder.into(binding.ivProfileImage);
                                    }
                                }
                            } else {
                                // After an upload, the local path saved in preferences is
                                // preferred over the server image.
                                SharedPrefs sharedPrefs = profileFragment.sharedPreference;
                                if (sharedPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                // String.valueOf turns a missing entry into the four letters null,
                                // so the next line resets the field to empty to keep the length
                                // test below meaningful.
                                profileFragment.savedUploadImg = String.valueOf(sharedPrefs.preferences.getString("savedUploadImg", null));
                                if (sharedPrefs.preferences.getString("savedUploadImg", null) == null) profileFragment.savedUploadImg = "";
                                sharedPrefs = profileFragment.sharedPreference;
                                if (sharedPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                // Resets the stored upload flag to false before the picture is
                                // chosen.
                                sharedPrefs.putBoolean("IsUploadProfile", false);
                                if (profileFragment.savedUploadImg.length() > 0) {
                                    binding = profileFragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // A non-empty saved path is loaded as it is, with no
                                    // placeholder, cache strategy or signature.
                                    requestBuilder = Glide.with(binding.root).load(profileFragment.savedUploadImg);
                                    binding = profileFragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    binding = profileFragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Without a saved path, the server thumbnail is loaded
                                    // instead; a null thumbnail is passed to Glide as an empty
                                    // string.
                                    RequestManager requestManager = Glide.with(binding.root);
                                    String thumbnailUrl = myAccountResponse.getThumbnailUrl();
                                    // The time-based signature forces a fresh load of the uploaded picture
                                    requestBuilder = requestManager.load(thumbnailUrl == null ? "" : thumbnailUrl)
                                            .placeholder(R.drawable.ic_landing_item_background)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .dontAnimate()
                                            .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));
                                    binding = profileFragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // Both upload branches end here, attaching whichever request was
                                // built to the profile image view.
                                requestBuilder.into(binding.ivProfileImage);
                            }
                            // The verified flag is written to the account view model before being
                            // read back, so that model holds the same value the badge shows.
                            profileFragment.getAccountViewModel().isPhoneVerified = myAccountResponse.isPhoneNoVerified();
                            TextView statusView;
                            String statusText;
                            // Verified and unverified differ in text color, icon and label. The
                            // icon is placed on the left only, at its intrinsic size.
                            if (profileFragment.getAccountViewModel().isPhoneVerified) {
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvVerifyStatus.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.green));
                                Drawable drawable = ContextCompat.getDrawable(profileFragment.requireContext(), R.drawable.ic_verified);
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                statusView = binding.tvVerifyStatus;
                                // Localized label chosen by the language flags: English first,
                                // then uni, else zg.
                                statusText = profileFragment.getString(profileFragment.isEnglish() ? R.string.confirmedAccountInfo_eng
                                        : profileFragment.isUnicode() ? R.string.confirmedAccountInfo_uni
                                        : R.string.confirmedAccountInfo_zg);
                            } else {
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvVerifyStatus.setTextColor(ContextCompat.getColor(profileFragment.requireContext(), R.color.unverified_color));
                                Drawable drawable = ContextCompat.getDrawable(profileFragment.requireContext(), R.drawable.ic_unverified);
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                statusView = binding.tvVerifyStatus;
                                // The English text is inline; the other two entries are literal
                                // strings for the uni and zg scripts.
                                statusText = profileFragment.isEnglish() ? "Unverified"
                                        : profileFragment.isUnicode()
                                        ? "\u1021\u1010\u100a\u103a\u1019\u1015\u103c\u102f\u101b\u101e\u1031\u1038\u1015\u102b\u104b"
                                        : "\u1021\u1010\u100a\u1039\u1019\u103b\u1015\u1033\u101b\u1031\u101e\u1038\u1015\u102b\u104b";
                            }
                            statusView.setText(statusText);
                            // pendingText is set even when the name is null, and both name views
                            // are filled from it. The preference is written only for a non-null
                            // name.
                            String name = myAccountResponse.getName();
                            profileFragment.pendingText = name;
                            if (name != null) {
                                SharedPrefs sharedPrefs = profileFragment.sharedPreference;
                                if (sharedPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                sharedPrefs.putString("UserName", name);
                            }
                            binding = profileFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvUserName.setText(profileFragment.pendingText);
                            binding = profileFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvDisplayName.setText(profileFragment.pendingText);
                            // A null or empty phone number shows a fixed localized placeholder
                            // instead.
                            String phoneNo = myAccountResponse.getPhoneNo();
                            TextView phoneView;
                            String phoneText;
                            if (phoneNo != null && phoneNo.length() != 0) {
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                phoneView = binding.tvPhoneNo;
                                phoneText = myAccountResponse.getPhoneNo();
                            } else {
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                phoneView = binding.tvPhoneNo;
                                phoneText = "\u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a \u1011\u100a\u103a\u1037\u1015\u102b\u104b";
                            }
                            phoneView.setText(phoneText);
                            // If the fragment reports that login type and the email contains the
                            // given domain, matched case-sensitively, the email text becomes a
                            // fixed notice and its layout is set to GONE. Otherwise the email is
                            // shown as returned and the layout's visibility is left unchanged.
                            if (profileFragment.isFacebookLogin() && StringsKt.contains(myAccountResponse.getEmail(), "facebook.com", false)) {
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvEmail.setText("Your Account has no email.");
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View emailLayout = binding.layoutEmail;
                                Intrinsics.checkNotNullExpressionValue(emailLayout, "binding.layoutEmail");
                                emailLayout.setVisibility(8);
                            } else {
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvEmail.setText(myAccountResponse.getEmail());
                            }
                            String cityName = myAccountResponse.getCityName();
                            String townName = myAccountResponse.getTownName();
                            String address = myAccountResponse.getAddress();
                            TextView addressView;
                            StringBuilder builder;
                            // A town equal to this all-township literal is left out. For example,
                            // address A and city C give A , C, while any other town T gives A , T
                            // , C.
                            if (Intrinsics.areEqual(townName,
                                    "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)")) {
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                addressView = binding.tvAddress;
                                builder = new StringBuilder();
                                builder.append(address);
                            } else {
                                binding = profileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                addressView = binding.tvAddress;
                                builder = new StringBuilder();
                                builder.append(address);
                                builder.append(" , ");
                                builder.append(townName);
                            }
                            // The city is appended in both cases, after the same space-comma-space
                            // separator.
                            addressView.setText(builder.append(" , ").append(cityName).toString());
                            // Preference writes are wrapped so that any exception from them is
                            // swallowed; the views above are already updated by this point.
                            try {
                                SharedPrefs sharedPrefs = profileFragment.sharedPreference;
                                if (sharedPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                String cityKey = profileFragment.getString(R.string.key_city_name);
                                Intrinsics.checkNotNullExpressionValue(cityKey, "getString(R.string.key_city_name)");
                                // City and town are stored even when null or empty, while the
                                // address is stored only when non-empty.
                                sharedPrefs.putString(cityKey, cityName);
                                sharedPrefs = profileFragment.sharedPreference;
                                if (sharedPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                                String townKey = profileFragment.getString(R.string.key_town_name);
                                Intrinsics.checkNotNullExpressionValue(townKey, "getString(R.string.key_town_name)");
                                sharedPrefs.putString(townKey, townName);
                                String userAddress = myAccountResponse.getAddress();
                                if (userAddress != null && userAddress.length() != 0) {
                                    sharedPrefs = profileFragment.sharedPreference;
                                    if (sharedPrefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                        throw null;
                                    }
                                    String addressKey = profileFragment.getString(R.string.key_user_address);
                                    Intrinsics.checkNotNullExpressionValue(addressKey, "getString(R.string.key_user_address)");
                                    sharedPrefs.putString(addressKey, myAccountResponse.getAddress());
                                }
                            } catch (Exception e) {
                            }
                        }
                        // Runs after every success, with or without data, hiding the loading
                        // overlay (8 is View.GONE).
                        FragmentProfileMypetBinding binding = profileFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = binding.layoutLoading;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutLoading");
                        view.setVisibility(8);
                    } else if (ordinal == 1) {
                        LoadingDialog loadingDialog = profileFragment.getLoadingDialog();
                        if (loadingDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog.dismiss();
                        FragmentProfileMypetBinding binding = profileFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = binding.layoutLoading;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutLoading");
                        view.setVisibility(8);
                        binding = profileFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Snackbar.make(binding.root, String.valueOf(res.getErrorMsg()), -1).show();
                    } else if (ordinal == 2) {
                        FragmentProfileMypetBinding binding = profileFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = binding.layoutLoading;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutLoading");
                        view.setVisibility(0);
                    }
                    return;
                }
                // Member-point branch: only success updates anything, and error and loading
                // statuses fall through to the return.
                default: {
                    ProfileFragment profileFragment = this.fragment2;
                    Resource res = (Resource) obj;
                    Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                    if (res.getStatus().ordinal() == 0) {
                        MemberViewModel memberViewModel = profileFragment.getWishListViewModel();
                        MPResponse data = (MPResponse) res.getData();
                        // A null payload is replaced by a fresh MPResponse, so the view model
                        // stores a non-null object and the reads below go through it.
                        MPResponse response = data == null
                                ? new MPResponse() : data;
                        // Throws NullPointerException if the view model getter returned null,
                        // before anything is stored.
                        Objects.requireNonNull(memberViewModel);
                        memberViewModel.mpResponse = response;
                        SharedPrefs sharedPrefs = profileFragment.sharedPreference;
                        if (sharedPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        MPResponse configData = (MPResponse) res.getData();
                        // The config level id is taken from the raw payload, so it is stored as 0
                        // when the data is null.
                        sharedPrefs.putInt("MemberLevelConfigId", configData != null ? configData.getConfigLevelId() : 0);
                        MPResponse mpResponse = profileFragment.getWishListViewModel().mpResponse;
                        // The level is assigned to the fragment first, and the label is set only
                        // for a non-empty level, so an empty level leaves the previous text in
                        // place.
                        if ((profileFragment.MemberLevel = mpResponse.getMemberLevel()).length() > 0) {
                            FragmentProfileMypetBinding binding = profileFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvMemberLevel.setText(profileFragment.MemberLevel);
                        }
                        FragmentProfileMypetBinding binding = profileFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The redeem title is fixed text followed directly by the response unit.
                        binding.redeemLayout.tvTitle.setText("Redeem Member " + mpResponse.getUnit());
                        binding = profileFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView pointsView = binding.tvTotalPoints;
                        String unit = mpResponse.getUnit();
                        StringBuilder builder;
                        String unitText;
                        // Points text is the formatted total, one space, then a unit. When the
                        // response unit is null or empty, the fragment's points label is used;
                        // otherwise the response unit is used and also saved under Points. For
                        // example, total 1500 with unit Stars gives formatNumber's output for
                        // 1500, a space, then Stars.
                        if (unit == null || unit.length() == 0) {
                            builder = new StringBuilder();
                            builder.append(ToastUtils.formatNumber(mpResponse.getTotalPoint()));
                            builder.append(' ');
                            unitText = profileFragment.points;
                        } else {
                            sharedPrefs = profileFragment.sharedPreference;
                            if (sharedPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            sharedPrefs.putString("Points", mpResponse.getUnit());
                            builder = new StringBuilder();
                            builder.append(ToastUtils.formatNumber(mpResponse.getTotalPoint()));
                            builder.append(' ');
                            unitText = mpResponse.getUnit();
                        }
                        builder.append(unitText);
                        pointsView.setText(builder.toString());
                        binding = profileFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A needed-points value exactly equal to the string 0 shows just the next
                        // level's name. Otherwise, for 150 and Gold, the text reads 150 need to
                        // reach Gold level.
                        binding.tvNextLevel.setText(Intrinsics.areEqual(mpResponse.getNeededPointsforNextLevel(), "0") ? mpResponse.getNextLevel()
                                : mpResponse.getNeededPointsforNextLevel() + " need to reach " + mpResponse.getNextLevel() + " level");
                        FragmentActivity activity = profileFragment.requireActivity();
                        // The badge falls back to the award icon if the URL fails to load, and
                        // requireActivity throws if the fragment is detached.
                        RequestBuilder<Drawable> awardRequest = Glide.with(activity)
                                .load(mpResponse.getUrl()).error(R.drawable.ic_award_icon);
                        binding = profileFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        awardRequest.into(binding.ivMemberBadge);
                        binding = profileFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View memberLayout = binding.memberLayout;
                        Intrinsics.checkNotNullExpressionValue(memberLayout, "binding.memberLayout");
                        // Both the member layout and its level label follow the account view
                        // model's isMemberVisible flag, mapping true to 0 (VISIBLE) and false to 8
                        // (GONE).
                        memberLayout.setVisibility(profileFragment.getAccountViewModel().isMemberVisible ? 0 : 8);
                        binding = profileFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View levelLabel = binding.tvMemberLevelLbl;
                        Intrinsics.checkNotNullExpressionValue(levelLabel, "binding.tvMemberLevelLbl");
                        levelLabel.setVisibility(profileFragment.getAccountViewModel().isMemberVisible ? 0 : 8);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw before it only lets the compiler see that
            // this catch ends the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler requires no throws
        // clause. After erasure the cast does nothing, and the original exception is thrown
        // unchanged.
        throw (T) thrown;
    }
}
