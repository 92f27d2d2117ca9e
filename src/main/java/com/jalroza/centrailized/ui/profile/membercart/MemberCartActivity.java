/*
 * Shows the digital member card screen. onCreate inflates the layout, confirms that every required
 * view exists, builds MemberCartBinding from those views and then requests the card's user info
 * through AccountViewModel's repository. The AccountViewModel comes from a ViewModelLazy fed by
 * the three activity providers in this package, and the loading dialog and SharedPrefs are also
 * created lazily on first access. The request's result travels through the LiveData of a
 * ResourceCallback, which is set to a loading resource before the call is enqueued and is then
 * observed with this activity as lifecycle owner.
 */
package com.jalroza.centrailized.ui.profile.membercart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import bindings.MemberCartBinding;
import app.api.ResourceCallback;
import app.timestamp.ApiCallHelper;

import app.callbacks.NavigationHelper;


import com.jalroza.centrailized.model.response.UserInfoForDigitalMemberCard;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;


import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.handlers.ClickHandler3;

import app.observers.ResultObserver2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import utils.LoadingDialog;
import util.SharedPrefs;

import app.order2.AccountViewModel;

public final class MemberCartActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public MemberCartBinding binding;
    /**
     * Resolved on the first getValue(), which happens in onCreate when the request is built.
     * ViewModelProvider then returns the AccountViewModel already in this activity's store or
     * creates one with the default factory.
     */
    public final ViewModelLazy viewModel;

    public MemberCartActivity() {
        final class LoadingDialogInitializer extends Lambda implements kotlin.jvm.functions.Function0 {

            public LoadingDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LoadingDialog(MemberCartActivity.this);
            }
        }
        // LazyKt.lazy is synchronized by default, so getCartHelper always yields the one
        // LoadingDialog built on its first call, tied to this activity as its Context.
        this.cartHelper = LazyKt.lazy(new LoadingDialogInitializer());
        final class SharedPrefsInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            public SharedPrefsInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new SharedPrefs(MemberCartActivity.this);
            }
        }
        // Same pattern as cartHelper: a single SharedPrefs for this activity, built on the first
        // getCartManager call.
        this.cartManager = LazyKt.lazy(new SharedPrefsInitializer());
        // The arguments are, in order, the store, factory and extras providers. None of them runs
        // until viewModel.getValue() is first called.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this), new ActivityCreationExtrasProvider(this));
    }


    public final Lazy cartHelper;

    public final Lazy cartManager;

    public final LoadingDialog getCartHelper() {
        return (LoadingDialog) this.cartHelper.getValue();
    }

    public final SharedPrefs getCartManager() {
        return (SharedPrefs) this.cartManager.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationHelper.setup(this);

        // Inflated without a parent, so the root gets no layout params derived from a container;
        // setContentView attaches it later.
        View view = getLayoutInflater().inflate(R.layout.activity_member_cart, null, false);
        // Each required view is looked up in turn; missingId names the one that was not found.
        int missingId = R.id.cardMemberCart;
        // cardMemberCart and cardQr are only checked for presence; neither is kept in the binding.
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cardMemberCart) != null) {
            missingId = R.id.cardQr;
            if ((CardView) ViewBindings.findChildViewById(view, R.id.cardQr) != null) {
                missingId = R.id.img_bg;
                ImageView imgBg = (ImageView) ViewBindings.findChildViewById(view, R.id.img_bg);
                if (imgBg != null) {
                    missingId = R.id.img_close;
                    ImageButton imgClose = (ImageButton) ViewBindings.findChildViewById(view, R.id.img_close);
                    if (imgClose != null) {
                        missingId = R.id.img_qrcode;
                        ImageView imgQrcode = (ImageView) ViewBindings.findChildViewById(view, R.id.img_qrcode);
                        if (imgQrcode != null) {
                            // The root must be a ConstraintLayout; otherwise the cast throws
                            // ClassCastException before the remaining lookups run.
                            ConstraintLayout root = (ConstraintLayout) view;
                            // From here the temp_* views and tv_app_name are only checked.
                            // missingId is set in each matching else branch rather than before the
                            // lookup, which gives the same result.
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.temp_acc_number) != null) {
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.temp_end_date) != null) {
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.temp_start_date) != null) {
                                        TextView tvAccNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_acc_number);
                                        if (tvAccNumber != null) {
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_app_name) != null) {
                                                TextView tvEndDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_end_date);
                                                if (tvEndDate != null) {
                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_Name);
                                                    if (tvName != null) {
                                                        TextView tvStartDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_start_date);
                                                        if (tvStartDate != null) {
                                                            TextView tvUserLevel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_level);
                                                            if (tvUserLevel != null) {
                                                                // Only the views held in locals reach the binding;
                                                                // root is passed as both the first and the fifth
                                                                // argument.
                                                                this.binding = new MemberCartBinding(root, imgBg, imgClose, imgQrcode, root, tvAccNumber, tvEndDate, tvName, tvStartDate, tvUserLevel);
                                                                // The view becomes the content only after every
                                                                // lookup has succeeded, so a missing view throws
                                                                // before anything is shown.
                                                                setContentView(root);
                                                                // The same value is passed as both flags and mask,
                                                                // so only that bit is turned on and the window's
                                                                // other flags stay as they are.
                                                                getWindow().setFlags(1024, 1024);
                                                                // The colour is resolved from resources at runtime
                                                                // through ContextCompat, so values specific to the
                                                                // configuration or theme apply.
                                                                getWindow().setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.memberBarCard));
                                                                MemberCartBinding memberCartBinding = this.binding;
                                                                // binding was assigned just above, so this throw is
                                                                // not reached on this path.
                                                                if (memberCartBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The close button's handler receives this activity
                                                                // and the code 3.
                                                                memberCartBinding.imgClose.setOnClickListener(new ClickHandler3(this, 3));


                                                                // Builds the Retrofit call without executing it.
                                                                // This getValue() is the first access to the
                                                                // ViewModel, so AccountViewModel is fetched or
                                                                // created here.
                                                                retrofit2.Call<UserInfoForDigitalMemberCard> call = ((AccountViewModel) viewModel.getValue()).getRepository().authApi.getUserInfoForDigitalMemberCard();
                                                                ResourceCallback liveCall = ApiCallHelper.createCallback(call, "call");
                                                                MutableLiveData liveData = liveCall.liveData;
                                                                // Set before enqueue so that the LiveData already
                                                                // holds a loading resource when the request starts.
                                                                liveData.postValue(Resource.Companion.loading());
                                                                // Runs the request asynchronously; liveCall is the
                                                                // callback that Retrofit reports the response or
                                                                // failure to.
                                                                call.enqueue(liveCall);
                                                                // LiveData hands an observer only its latest value
                                                                // once the activity is at least started, so a fast
                                                                // response can replace the loading state before it
                                                                // is seen. The observer is removed automatically
                                                                // when the activity is destroyed.
                                                                liveCall.liveData.observe(this, new ResultObserver2(this, 24));
                                                                // Returning here keeps the successful path away from
                                                                // the missing-view exception below.
                                                                return;
                                                            }
                                                            missingId = R.id.tv_user_level;
                                                        } else {
                                                            missingId = R.id.tv_start_date;
                                                        }
                                                    } else {
                                                        missingId = R.id.tv_Name;
                                                    }
                                                } else {
                                                    missingId = R.id.tv_end_date;
                                                }
                                            } else {
                                                missingId = R.id.tv_app_name;
                                            }
                                        } else {
                                            missingId = R.id.tv_acc_number;
                                        }
                                    } else {
                                        missingId = R.id.temp_start_date;
                                    }
                                } else {
                                    missingId = R.id.temp_end_date;
                                }
                            } else {
                                missingId = R.id.temp_acc_number;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing ID for the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
