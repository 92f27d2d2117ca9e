/*
 * Implements several unrelated callback interfaces in one class. The object given at construction
 * is cast to whatever the invoked callback needs, and kind selects a branch where a callback has
 * more than one. apply either posts one gzip-compressed JSON payload over HttpURLConnection and
 * turns the reply into a status response, or groups cursor rows into a map of id to entry sets.
 * onChanged takes LiveData emissions and moves each screen between loading, error and success,
 * storing session values, filling view models and lists, or navigating. onRefresh restarts list
 * loading, and the remaining callbacks forward an activity result, report an update-check failure
 * or gate an OTP button.
 */
package app.observers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.CheckKBZPayResponse;
import com.jalroza.centrailized.model.response.FacebookUserTokenResponse;
import com.jalroza.centrailized.model.response.MemberInfo;
import com.jalroza.centrailized.model.response.MemberPointSystemSetting;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.model.response.ProductListByBrand;
import com.jalroza.centrailized.model.response.RedeemPointResponse;
import com.jalroza.centrailized.model.response.RewardCartDetail;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;
import com.jalroza.centrailized.ui.cart.DeliveryDateFragment;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.centrailized.ui.cart.RedeemCartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;
import com.jalroza.centrailized.ui.login.AddPhoneNumberFragment;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.login.SelectUserAddressActivity;
import com.jalroza.centrailized.ui.login.reset.ResetPasswordFragment;
import com.jalroza.centrailized.ui.member_point.GetRewardFragment;
import com.jalroza.centrailized.ui.member_point.MemberPointFragment;
import com.jalroza.centrailized.ui.member_point.MemberPointHistoryFragment;
import com.jalroza.centrailized.ui.notification.NotificationFragment;
import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.centrailized.ui.payment.KpayFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment;
import com.jalroza.centrailized.ui.profile.ChangePhoneNumberFragment;
import com.jalroza.centrailized.ui.profile.OtpFragment;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;
import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.CouponMemberPointFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import com.jalroza.futuremall.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.brand.scroll.BrandActionClickListener;
import brand.BrandAdapter;
import cct.CctTransportBackend;
import app.cart.callbacks.DialogConfirmListener;
import app.cart.callbacks.PaymentConfirmListener;
import checks.Intrinsics;
import collections.CollectionUtils;
import compat.ContextColorCompat;
import app.ui.binding.BrandDetailBinding;
import databinding.CouponMemberPointBinding;
import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.GetRewardBinding;
import databinding.MPHomeBinding;
import app.ui.binding.MemberPointHistoryBinding;
import databinding.ObjectBinding;
import databinding.OrderBinding;
import app.ui.binding.OtpMyPetBinding;
import app.ui.binding.PaymentFragmentBinding;
import databinding.PendingOrderDetailBinding;
import databinding.ProductDetailP2Binding;
import app.ui.binding.ProfileFormBinding;
import databinding.QandAListBinding;
import app.ui.binding.RewardCartBinding;
import encoders.EncodingException;
import functions.Function1;
import json.EncoderConfig;
import json.EncoderSettings;
import json.JsonStreamWriter;
import logs.EventPayload;
import logs.JsonParser;
import logs.JsonResult;
import app.callbacks.NavigationHelper;
import app.orderdetail.RemarkTextWatcher;
import otp.OtpListener;
import app.delivery.PaymentServiceAdapter;
import persistence.CursorUtils;
import app.cart.ui.PreOrderAdapter;
import profileaddress.AddressObserver;
import app.productdetail.QandAAdapter;
import retries.Function;
import ui.pointhistory.RewardAdapter;
import strings.StringSplitter;
import tasks.FailureListener;
import app.observers2.TextViewHelper;
import util.LoadingDialog;
import util.SharedPrefs;
import util.ToastUtils;
import viewmodel.AddressViewModel;
import app.order2.CheckoutViewModel;
import app.order2.MemberViewModel;
import viewmodel.PreOrderViewModel;
import app.order2.ProductDetailViewModel;
import viewmodel.RewardViewModel;

// One callback class shared by many screens; kind selects which callback body runs.
public final class ResourceObserver implements Function, ActivityResultCallback, CursorUtils.CursorMapper, Observer,
                                   OtpListener, SwipeRefreshLayout.OnRefreshListener, FailureListener
{
    /**
     * Set once in the constructor and read by apply, onChanged and onRefresh. onActivityResult,
     * onFailure and onOtpTextChanged ignore it and always cast target to their single type, so a
     * kind chosen for one callback still decides how the other callbacks on the same instance
     * behave.
     */
    public final int kind;

    /**
     * Each callback casts this to its own type: a screen, the transport backend, a Function1 or a
     * map, depending on kind and callback. Pairing a kind with the wrong target surfaces as
     * ClassCastException only when that callback first fires, not at construction.
     */
    public final Object target;

    /**
     * Stores both values as given. Nothing is checked here; the first cast inside a callback is
     * the first check.
     */
    public ResourceObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2 performs the upload, and every other kind runs the cursor grouping. Any Throwable
     * from either branch, checked ones included, leaves through rethrow as the original object
     * rather than a wrapper, so callers can catch the concrete exception type.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            switch (kind) {
                case 2: {
                    // The request supplies the URL, an optional API key and the payload. The
                    // backend supplies the read timeout and the JSON encoder settings, so both
                    // objects must be fully built before apply runs.
                    CctTransportBackend cctTransportBackend = (CctTransportBackend) target;
                    CctTransportBackend.Request request = (CctTransportBackend.Request) obj;
                    // Fails with NullPointerException before any connection is opened if the
                    // backend is null.
                    Objects.requireNonNull(cctTransportBackend);

                    androidx.activity.o_2.c("CctTransportBackend", "Making request to: %s", request.url);
                    // openConnection sits outside the inner try, so a failure here is not mapped
                    // to a 400 or 500 response but escapes through the outer handler and rethrow.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, which is 30 seconds; the read
                    // timeout is whatever the backend holds, in milliseconds as HttpURLConnection
                    // expects.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(cctTransportBackend.readTimeout);
                    // setDoOutput(true) is what allows getOutputStream below; with POST it makes
                    // the encoded payload the request body.
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                    // status check below and is returned with its Location for the caller to
                    // handle.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // The request body is declared as gzip-compressed JSON. Accept-Encoding asks
                    // for a gzip reply, but the read path unwraps gzip only when the reply's own
                    // Content-Encoding says so.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");

                    // The API key header is added only when the request carries a key; a null key
                    // sends no such header at all.
                    String apiKey = request.apiKey;
                    if (apiKey != null)
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);

                    // Both streams close when this block ends, the gzip stream first, which writes
                    // its trailer before the raw stream closes. The body is therefore complete
                    // before getResponseCode reads the reply.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        EncoderSettings encoderSettings = cctTransportBackend.encoderSettings;
                        EventPayload eventPayload = request.payload;
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                        EncoderConfig config = encoderSettings.config;
                        // The stream writer gets the configured object encoders, value encoders,
                        // fallback encoder and ignore-nulls flag. write serializes the payload and
                        // finish completes the JSON document.
                        JsonStreamWriter jsonStreamWriter = new JsonStreamWriter(bufferedWriter, config.objectEncoders,
                                config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                        jsonStreamWriter.write(eventPayload);
                        jsonStreamWriter.finish();
                        // The BufferedWriter is not a resource of this try, so this flush is what
                        // pushes its buffered characters into the gzip stream before that stream
                        // closes. Without it the tail of the JSON would never reach the wire.
                        jsonStreamWriter.writer.flush();
                    } catch (ConnectException | UnknownHostException connectException) {
                        androidx.activity.o_2.e("CctTransportBackend", "Couldn't open connection, returning with 500", connectException);
                        // Connect and host-lookup failures map to a synthetic 500 with no redirect
                        // URL and a zero wait. This catch must come before the IOException one,
                        // because both exception types are IOException subtypes and Java rejects a
                        // subtype catch placed after its supertype.
                        return new CctTransportBackend.Response(500, null, 0L);
                    } catch (EncodingException | IOException encodingException) {
                        androidx.activity.o_2.e("CctTransportBackend", "Couldn't encode request, returning with 400", encodingException);
                        // Any other I/O or encoding failure while opening or writing the body maps
                        // to a synthetic 400 with no redirect and a zero wait.
                        return new CctTransportBackend.Response(400, null, 0L);
                    }
                    // Reading the status code waits for the server's reply. An IOException here is
                    // outside the inner catches, so it is not turned into a 400 or 500 but escapes
                    // through rethrow.
                    int original = httpURLConnection.getResponseCode();
                    androidx.activity.o_2.j("Status Code: " + original);
                    androidx.activity.o_2.j("Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    androidx.activity.o_2.j("Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // Only 301, 302 and 307 are treated as redirects: they return their own code
                    // with the Location header parsed as a URL and a zero wait. Other 3xx codes,
                    // such as 303, fall through to the non-200 branch.
                    if (original == 302 || original == 301 || original == 307) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        return new CctTransportBackend.Response(original, new URL(headerField), 0L);
                    }
                    // Any other non-200 status, such as 404 or 503, is returned as is with no
                    // redirect and a zero wait, without reading the body.
                    if (original != 200)
                        return new CctTransportBackend.Response(original, null, 0L);
                    // The reply is unwrapped with GZIPInputStream only when its Content-Encoding
                    // is exactly "gzip"; otherwise the raw stream is parsed. Both streams close
                    // when the block ends, even if parsing throws.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        // The reply JSON is parsed, and its value becomes the next-request wait
                        // carried in the response. A parse result of any other type fails the
                        // cast, and that exception leaves through rethrow.
                        long nextRequestWait = ((JsonResult) JsonParser.parse(new BufferedReader(new InputStreamReader(responseStream)))).value;
                        // Only this path can carry a non-zero wait; every redirect, error and
                        // synthetic response above uses 0L.
                        return new CctTransportBackend.Response(original, null, nextRequestWait);
                    }
                }
                // Groups cursor rows by the long in column 0, and each id maps to a set of entries
                // built from columns 1 and 2. Example: rows (5, a, x), (5, b, y) and (6, c, z)
                // leave 5 mapped to entries (a, x) and (b, y), and 6 to (c, z). The target map is
                // filled in place.
                default: {
                    Map<Long, Set<CursorUtils.Entry>> surveys = (Map<Long, Set<CursorUtils.Entry>>) target;
                    Cursor cursor = (Cursor) obj;

                    // Iteration starts from the cursor's current position, so rows already passed
                    // are not grouped. The cursor is neither rewound nor closed here; that stays
                    // with the caller.
                    while (cursor.moveToNext()) {
                        // Column 0 is read as a long key. A null in that column comes back from
                        // getLong as 0 under the standard Cursor contract, so such rows group
                        // under id 0.
                        long id = cursor.getLong(0);
                        Set<CursorUtils.Entry> entries = surveys.get(id);
                        // The set is created the first time an id appears, so ids absent from the
                        // cursor never get a key, and an empty cursor leaves the map untouched.
                        if (entries == null) {
                            entries = new HashSet<>();
                            surveys.put(id, entries);
                        }
                        entries.add(new CursorUtils.Entry(cursor.getString(1), cursor.getString(2)));
                    }
                    // Returns null because the result lives in the caller's map, not in the return
                    // value.
                    return null;
                }
            }
        } catch (Throwable throwable) {
            // throw rethrow(...) lets the compiler see that this path ends, while rethrow itself
            // throws the original throwable before anything is returned.
            throw rethrow(throwable);
        }
    }

    /**
     * Ignores kind: target must be a Function1, which receives the ActivityResult, and whatever it
     * returns is dropped.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ((Function1) target).invoke((ActivityResult) obj);}

    /**
     * Dispatches a LiveData emission to the handler for kind. Kinds without a case, including 2
     * and 16, which apply and onRefresh use, reach onMemberPointSetting and then need an
     * MPHomeFragment target, or the cast there throws.
     */
    @Override
    public final void onChanged(Object obj) {
        // Resource status ordinals: 0 = success, 1 = error, 2 = loading.
        switch (kind) {
            case 15:
                onMemberPointHistory(obj);
                break;
            case 19:
                onPendingOrderDetail(obj);
                break;
            // Pay-again screen: success closes the dialog and then shows the order-complete
            // dialog, and error only closes the dialog. Loading has no branch, so this handler
            // never opens the loading dialog itself; whatever starts the request has to.
            case 18: {
                Resource resource = (Resource) obj;
                PayAgainWithBankPaymentFragment payAgainWithBankPaymentFragment = (PayAgainWithBankPaymentFragment) target;
                // Every guard below pairs a check with throw null, so even if the check were to
                // return, throw null raises NullPointerException before a missing dialog, binding
                // or field is used.
                Intrinsics.checkNotNullParameter(payAgainWithBankPaymentFragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                // Any ordinal other than 0 and 1 falls through doing nothing here.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        LoadingDialog loadingDialog2 = payAgainWithBankPaymentFragment.loadingDialog;
                        if (loadingDialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog2.dismiss();
                    }
                } else {
                    LoadingDialog loadingDialog = payAgainWithBankPaymentFragment.loadingDialog;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.dismiss();
                    payAgainWithBankPaymentFragment.showOrderCompleteDialog();
                }
                break;
            }
            case 20:
                onKpayPayment(obj);
                break;
            case 28:
                onCouponRedeem(obj);
                break;
            case 26:
                onProfileAddress(obj);
                break;
            case 25:
                onOtpVerified(obj);
                break;
            // Reward card: loading shows the dialog and hides the card, error closes the dialog
            // and shows the message in a snackbar, and success fills the card. After an error the
            // card stays hidden, because only success makes the root visible again.
            case 13: {
                Resource resource1 = (Resource) obj;
                GetRewardFragment getRewardFragment = (GetRewardFragment) target;
                Intrinsics.checkNotNullParameter(getRewardFragment, "this$0");
                int ordinal = resource1.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog6 = getRewardFragment.loadingDialog;
                            if (loadingDialog6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog6.show();
                            GetRewardBinding getRewardBinding7 = getRewardFragment.binding;
                            if (getRewardBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View constraintLayout4 = getRewardBinding7.root;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.root");
                            // Loading hides the card root while the dialog is up, so values from
                            // an earlier load are not on screen during the request.
                            constraintLayout4.setVisibility(View.GONE);
                        }
                    } else {
                        LoadingDialog loadingDialog5 = getRewardFragment.loadingDialog;
                        if (loadingDialog5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog5.dismiss();
                        GetRewardBinding getRewardBinding6 = getRewardFragment.binding;
                        if (getRewardBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout3 = getRewardBinding6.root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.root");
                        // String.valueOf turns a missing error message into the text "null" rather
                        // than throwing.
                        ToastUtils.showSnackbar(constraintLayout3, String.valueOf(resource1.getErrorMsg()), getRewardFragment.requireContext());
                    }
                } else {
                    LoadingDialog loadingDialog4 = getRewardFragment.loadingDialog;
                    if (loadingDialog4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog4.dismiss();
                    GetRewardBinding getRewardBinding = getRewardFragment.binding;
                    if (getRewardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View constraintLayout2 = getRewardBinding.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                    constraintLayout2.setVisibility(View.VISIBLE);
                    // Success must carry a body; a null one throws before any text is set and
                    // after the dialog is already closed.
                    Object data = resource1.getData();
                    Intrinsics.checkNotNull(data);
                    MemberInfo memberInfo = (MemberInfo) data;
                    GetRewardBinding getRewardBinding2 = getRewardFragment.binding;
                    if (getRewardBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Name and level go through String.valueOf, so a null name or level prints as
                    // "null".
                    getRewardBinding2.tvName.setText(String.valueOf(memberInfo.getName()));
                    GetRewardBinding getRewardBinding3 = getRewardFragment.binding;
                    if (getRewardBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    getRewardBinding3.tvMemberLevel.setText(String.valueOf(memberInfo.getMemberLevel()));
                    GetRewardBinding getRewardBinding4 = getRewardFragment.binding;
                    if (getRewardBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The total is followed by " Points", so a total of 150 reads "150 Points".
                    getRewardBinding4.tvTotalPoint.setText(memberInfo.getTotalPoint() + " Points");
                    String qrCodeUrl = memberInfo.getQrCodeUrl();
                    // A QR image is generated only for a non-empty URL. A null or empty URL leaves
                    // ivQrCode with whatever image it had before.
                    if (qrCodeUrl != null && qrCodeUrl.length() != 0) {
                        GetRewardBinding getRewardBinding5 = getRewardFragment.binding;
                        if (getRewardBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        getRewardBinding5.ivQrCode.setImageBitmap(ToastUtils.generateQrCode(memberInfo.getQrCodeUrl()));
                    }
                }
                break;
            }
            // Reward cart: loading shows the dialog and hides the layout, error closes the dialog
            // and shows the message, and success shows the layout, stores the detail on the reward
            // view model and binds it.
            case 8: {
                Resource resource2 = (Resource) obj;
                RewardCartFragment rewardCartFragment = (RewardCartFragment) target;
                Intrinsics.checkNotNullParameter(rewardCartFragment, "this$0");
                int ordinal = resource2.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog10 = rewardCartFragment.loadingDialog;
                            if (loadingDialog10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog10.show();
                            RewardCartBinding rewardCartBinding10 = rewardCartFragment.binding;
                            if (rewardCartBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View constraintLayout9 = rewardCartBinding10.root;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout9, "binding.root");
                            constraintLayout9.setVisibility(View.GONE);
                        }
                    } else {
                        LoadingDialog loadingDialog9 = rewardCartFragment.loadingDialog;
                        if (loadingDialog9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog9.dismiss();
                        RewardCartBinding rewardCartBinding9 = rewardCartFragment.binding;
                        if (rewardCartBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout8 = rewardCartBinding9.root;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout8, "binding.root");
                        ToastUtils.showSnackbar(constraintLayout8, String.valueOf(resource2.getErrorMsg()), rewardCartFragment.requireContext());
                    }
                } else {
                    LoadingDialog loadingDialog8 = rewardCartFragment.loadingDialog;
                    if (loadingDialog8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog8.dismiss();
                    RewardCartBinding rewardCartBinding8 = rewardCartFragment.binding;
                    if (rewardCartBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View constraintLayout7 = rewardCartBinding8.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout7, "binding.root");
                    // The root is made visible before the detail is bound, so setUpDataToView runs
                    // with the layout already on screen.
                    constraintLayout7.setVisibility(View.VISIBLE);
                    RewardViewModel rewardViewModel9 = rewardCartFragment.getRewardViewModel();
                    Object data9 = resource2.getData();
                    Intrinsics.checkNotNull(data9);
                    RewardCartDetail rewardCartDetail = (RewardCartDetail) data9;
                    Objects.requireNonNull(rewardViewModel9);
                    // The view model gets the detail before setUpDataToView runs, so the view
                    // model already holds the current cart while the view is being built.
                    rewardViewModel9.rewardCartDetail = rewardCartDetail;
                    rewardCartFragment.setUpDataToView((RewardCartDetail) resource2.getData());
                }
                break;
            }
            // Login result: loading shows the progress bar, error hides it and shows the message
            // on parentLoginView, and success writes the session to preferences and routes by the
            // user's city id and phone number. The loading dialog is not touched on loading or
            // error.
            case 11: {
                Resource resource3 = (Resource) obj;
                LoginActivity loginActivity = (LoginActivity) target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                int ordinal = resource3.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Loading only reveals progressBar; the page itself stays visible.
                            ObjectBinding objectBinding3 = loginActivity.binding;
                            if (objectBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View progressBar3 = objectBinding3.progressBar;
                            Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.progressBar");
                            progressBar3.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ObjectBinding objectBinding4 = loginActivity.binding;
                        if (objectBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View progressBar4 = objectBinding4.progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar4, "binding.progressBar");
                        progressBar4.setVisibility(View.GONE);
                        ObjectBinding objectBinding5 = loginActivity.binding;
                        if (objectBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RelativeLayout relativeLayout = objectBinding5.parentLoginView;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.parentLoginView");
                        // The message goes through String.valueOf, so a missing one appears as
                        // "null".
                        ToastUtils.showSnackbar(relativeLayout, String.valueOf(resource3.getErrorMsg()), loginActivity);
                    }
                } else {
                    ObjectBinding objectBinding = loginActivity.binding;
                    if (objectBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View progressBar = objectBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    progressBar.setVisibility(View.GONE);
                    Object data16 = resource3.getData();
                    Intrinsics.checkNotNull(data16);
                    FacebookUserTokenResponse facebookUserTokenResponse = (FacebookUserTokenResponse) data16;
                    ObjectBinding objectBinding2 = loginActivity.binding;
                    if (objectBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View progressBar2 = objectBinding2.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
                    progressBar2.setVisibility(View.GONE);
                    SharedPrefs sharedPrefs = loginActivity.sharedPreference;
                    if (sharedPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    // Writes the name, the phone number under the email-or-phone key, the access
                    // and refresh tokens, the token expiry and the user id, in that order, before
                    // any routing decision is made.
                    sharedPrefs.putString("name", facebookUserTokenResponse.getUser().getName());
                    SharedPrefs sharedPrefs2 = loginActivity.sharedPreference;
                    if (sharedPrefs2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    // The email-or-phone key receives the phone number even when the user also has
                    // an email, and a null phone number is passed to putString as is.
                    String string = loginActivity.getString(R.string.key_emailOrPhoneNo);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.key_emailOrPhoneNo)");
                    sharedPrefs2.putString(string, facebookUserTokenResponse.getUser().getPhoneNo());
                    SharedPrefs sharedPrefs3 = loginActivity.sharedPreference;
                    if (sharedPrefs3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    sharedPrefs3.putString("token", facebookUserTokenResponse.getToken().getAccessToken());
                    SharedPrefs sharedPrefs4 = loginActivity.sharedPreference;
                    if (sharedPrefs4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    sharedPrefs4.putString("refresh_token", facebookUserTokenResponse.getToken().getRefreshToken());
                    SharedPrefs sharedPrefs5 = loginActivity.sharedPreference;
                    if (sharedPrefs5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    sharedPrefs5.putInt("token_expDate", facebookUserTokenResponse.getToken().getTokenExpired());
                    SharedPrefs sharedPrefs6 = loginActivity.sharedPreference;
                    if (sharedPrefs6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    String string2 = loginActivity.getString(R.string.key_user_id);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.key_user_id)");
                    sharedPrefs6.putInt(string2, facebookUserTokenResponse.getUser().getId());
                    // A null email is stored as an empty string. An empty but non-null email is
                    // stored unchanged, so later reads of the email key always find a string.
                    if (facebookUserTokenResponse.getUser().getEmail() == null) {
                        SharedPrefs sharedPrefs7 = loginActivity.sharedPreference;
                        if (sharedPrefs7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string3 = loginActivity.getString(R.string.key_email);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.key_email)");
                        sharedPrefs7.putString(string3, "");
                    } else {
                        SharedPrefs sharedPrefs8 = loginActivity.sharedPreference;
                        if (sharedPrefs8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string4 = loginActivity.getString(R.string.key_email);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.key_email)");
                        sharedPrefs8.putString(string4, facebookUserTokenResponse.getUser().getEmail());
                    }
                    // The same rule applies to the phone key: null becomes "", and anything else
                    // is stored as received.
                    if (facebookUserTokenResponse.getUser().getPhoneNo() == null) {
                        SharedPrefs sharedPrefs9 = loginActivity.sharedPreference;
                        if (sharedPrefs9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string5 = loginActivity.getString(R.string.key_phNum);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.key_phNum)");
                        sharedPrefs9.putString(string5, "");
                    } else {
                        SharedPrefs sharedPrefs10 = loginActivity.sharedPreference;
                        if (sharedPrefs10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string6 = loginActivity.getString(R.string.key_phNum);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.key_phNum)");
                        sharedPrefs10.putString(string6, facebookUserTokenResponse.getUser().getPhoneNo());
                    }
                    SharedPrefs sharedPrefs11 = loginActivity.sharedPreference;
                    if (sharedPrefs11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                    // The notification counter restarts at 0 for the new session.
                    sharedPrefs11.putInt("notificationCount", 0);
                    LoadingDialog loadingDialog12 = loginActivity.loadingDialog;
                    if (loadingDialog12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    // The loading dialog is closed only here, on success. The loading and error
                    // branches above change only the progress bar.
                    loadingDialog12.dismiss();
                    String userPhoneNo = facebookUserTokenResponse.getUser().getPhoneNo();
                    // With a non-zero city id and a non-empty phone number, the user id is passed
                    // as a decimal string to two calls on the messaging instance, the register
                    // flag is set to true, and the activity finishes.
                    if (facebookUserTokenResponse.getUser().getCityId() != 0
                            && userPhoneNo != null && userPhoneNo.length() > 0) {
                        FirebaseMessaging.getInstance().l(String.valueOf(facebookUserTokenResponse.getUser().getId()));
                        FirebaseMessaging.getInstance().i(String.valueOf(facebookUserTokenResponse.getUser().getId()));
                        SharedPrefs sharedPrefs12 = loginActivity.sharedPreference;
                        if (sharedPrefs12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string7 = loginActivity.getString(R.string.key_is_facebook_register);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.key_is_facebook_register)");
                        sharedPrefs12.putBoolean(string7, true);
                        // MainActivity starts only when isMainFlow or isProfile is set, with
                        // extras isMain and des taken from isMainFlow and mainSource. gotoReset is
                        // cleared beforehand, so a later read sees false.
                        if (loginActivity.isMainFlow || loginActivity.isProfile) {
                            SharedPrefs sharedPrefs13 = loginActivity.sharedPreference;
                            if (sharedPrefs13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            sharedPrefs13.putBoolean("gotoReset", false);
                            Intent intent3 = new Intent(loginActivity, MainActivity.class);
                            intent3.putExtra("isMain", loginActivity.isMainFlow);
                            intent3.putExtra("des", loginActivity.mainSource);
                            loginActivity.startActivity(intent3);
                        }
                        // finish runs on both paths of this branch, so without isMainFlow or
                        // isProfile the activity simply closes after storing the session.
                        loginActivity.finish();
                    } else {
                        // A missing phone number sends the user to SelectUserAddressActivity:
                        // destination addPhone when a city id is set, and default when the city id
                        // is 0. A zero city id with a phone number matches neither branch, so the
                        // activity stays open with only the preferences written.
                        String phoneNo = facebookUserTokenResponse.getUser().getPhoneNo();
                        boolean phoneMissing = phoneNo == null || phoneNo.length() == 0;
                        if (facebookUserTokenResponse.getUser().getCityId() != 0 && phoneMissing) {
                            Intent intent2 = new Intent(loginActivity, SelectUserAddressActivity.class);
                            intent2.putExtra("callFrom", "FbLogin");
                            intent2.putExtra("destination", "addPhone");
                            loginActivity.startActivity(intent2);
                        } else if (facebookUserTokenResponse.getUser().getCityId() == 0 && phoneMissing) {
                            Intent intent2 = new Intent(loginActivity, SelectUserAddressActivity.class);
                            intent2.putExtra("callFrom", "FbLogin");
                            intent2.putExtra("destination", "default");
                            loginActivity.startActivity(intent2);
                        }
                    }
                }
                break;
            }
            case 24:
                onChangePhoneNumber(obj);
                break;
            case 21:
                onProductDetail(obj);
                break;
            // Brand page: loading hides the page and shows the dialog only while hasBrandClicked
            // is false, and otherwise changes nothing. Error closes the dialog and shows a
            // snackbar. Success fills the description, social buttons, product list, name and
            // images.
            case 4: {
                Resource resource4 = (Resource) obj;
                BrandDetailViewFragment brandDetailViewFragment2 = (BrandDetailViewFragment) target;
                Intrinsics.checkNotNullParameter(brandDetailViewFragment2, "this$0");
                int ordinal = resource4.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // With hasBrandClicked true, a loading emission leaves the current page
                        // visible and opens no dialog.
                        if (ordinal == 2 && !brandDetailViewFragment2.hasBrandClicked) {
                            BrandDetailBinding brandDetailBinding16 = brandDetailViewFragment2.binding;
                            if (brandDetailBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View nestedScrollView1 = brandDetailBinding16.root;
                            Intrinsics.checkNotNullExpressionValue(nestedScrollView1, "binding.root");
                            nestedScrollView1.setVisibility(View.GONE);
                            LoadingDialog loadingDialog3 = brandDetailViewFragment2.loadingDialog;
                            if (loadingDialog3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog3.show();
                        }
                    } else {
                        LoadingDialog loadingDialog3 = brandDetailViewFragment2.loadingDialog;
                        if (loadingDialog3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog3.dismiss();
                        BrandDetailBinding brandDetailBinding17 = brandDetailViewFragment2.binding;
                        if (brandDetailBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        NestedScrollView nestedScrollView2 = brandDetailBinding17.root;
                        Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "binding.root");
                        // The message goes through String.valueOf, so a missing one reads "null".
                        ToastUtils.showSnackbar(nestedScrollView2, String.valueOf(resource4.getErrorMsg()), brandDetailViewFragment2.requireContext());
                    }
                } else {
                    BrandDetailBinding brandDetailBinding2 = brandDetailViewFragment2.binding;
                    if (brandDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View nestedScrollView = brandDetailBinding2.root;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.root");
                    nestedScrollView.setVisibility(View.VISIBLE);
                    LoadingDialog loadingDialog2 = brandDetailViewFragment2.loadingDialog;
                    if (loadingDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog2.dismiss();
                    Object data2 = resource4.getData();
                    Intrinsics.checkNotNull(data2);
                    ProductListByBrand productListByBrand = (ProductListByBrand) data2;
                    // getDescription must be non-null, or length() throws. An empty description
                    // hides tvBrandDescription, and a non-empty one is shown with its text.
                    if (productListByBrand.getDescription().length() > 0) {
                        BrandDetailBinding brandDetailBinding3 = brandDetailViewFragment2.binding;
                        if (brandDetailBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View textView = brandDetailBinding3.tvBrandDescription;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvBrandDescription");
                        textView.setVisibility(View.VISIBLE);
                        BrandDetailBinding brandDetailBinding4 = brandDetailViewFragment2.binding;
                        if (brandDetailBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        brandDetailBinding4.tvBrandDescription.setText(productListByBrand.getDescription());
                    } else {
                        BrandDetailBinding brandDetailBinding5 = brandDetailViewFragment2.binding;
                        if (brandDetailBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View textView2 = brandDetailBinding5.tvBrandDescription;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvBrandDescription");
                        textView2.setVisibility(View.GONE);
                    }
                    // The screen width in pixels is the upper bound for measuring the description
                    // below.
                    int maxWitdh = brandDetailViewFragment2.requireContext().getResources().getDisplayMetrics().widthPixels;
                    BrandDetailBinding brandDetailBinding6 = brandDetailViewFragment2.binding;
                    if (brandDetailBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 0 is MeasureSpec.UNSPECIFIED,
                    // so the description is measured no wider than the screen and as tall as its
                    // full text. Its measured height is therefore set before the posted task runs
                    // on a later main-loop pass.
                    brandDetailBinding6.tvBrandDescription.measure(View.MeasureSpec.makeMeasureSpec(maxWitdh, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(0, 0));
                    BrandDetailBinding brandDetailBinding7 = brandDetailViewFragment2.binding;
                    if (brandDetailBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    brandDetailBinding7.tvBrandDescription.post(new androidx.appcompat.widget.d1_2(brandDetailViewFragment2, 9));
                    BrandDetailBinding brandDetailBinding8 = brandDetailViewFragment2.binding;
                    if (brandDetailBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    brandDetailBinding8.tvReadMore.setOnClickListener(new BrandActionClickListener(brandDetailViewFragment2, 2));
                    // productItems is emptied before products are added below, so repeated
                    // successes replace the list instead of doubling it. With no products it stays
                    // empty, but the adapter is not resubmitted, so the adapter keeps its earlier
                    // list.
                    brandDetailViewFragment2.productItems.clear();
                    String faceBookUrl = productListByBrand.getFaceBookUrl();
                    // Each social button is revealed only for a non-empty URL and is not hidden
                    // anywhere in this method, so a button shown for an earlier brand stays
                    // visible.
                    if (faceBookUrl != null && faceBookUrl.length() != 0) {
                        BrandDetailBinding brandDetailBinding9 = brandDetailViewFragment2.binding;
                        if (brandDetailBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View imageView = brandDetailBinding9.btnFacebook;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnFacebook");
                        imageView.setVisibility(View.VISIBLE);
                        String faceBookUrl2 = productListByBrand.getFaceBookUrl();
                        Intrinsics.checkNotNull(faceBookUrl2);
                        // facebookUrl is only written here, so an empty URL in this response
                        // leaves the previous value in place.
                        brandDetailViewFragment2.facebookUrl = faceBookUrl2;
                    }
                    String messengerUrl = productListByBrand.getMessengerUrl();
                    if (messengerUrl != null && messengerUrl.length() != 0) {
                        BrandDetailBinding brandDetailBinding10 = brandDetailViewFragment2.binding;
                        if (brandDetailBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View imageView2 = brandDetailBinding10.btnMsg;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.btnMsg");
                        imageView2.setVisibility(View.VISIBLE);
                        String messengerUrl2;
                        try {
                            // The messenger id is the last piece after splitting the URL on "/"
                            // with StringSplitter.
                            String messengerUrl3 = productListByBrand.getMessengerUrl();
                            Intrinsics.checkNotNull(messengerUrl3);
                            List list = StringSplitter.split(messengerUrl3, new String[] { "/" }, 0, 6);
                            messengerUrl2 = (String) list.get(list.size() - 1);
                        } catch (Exception e) {
                            // If splitting or indexing throws, for example because the split
                            // returns an empty list, the whole messenger URL becomes the id
                            // instead.
                            messengerUrl2 = productListByBrand.getMessengerUrl();
                            Intrinsics.checkNotNull(messengerUrl2);
                        }
                        brandDetailViewFragment2.messengerId = messengerUrl2;
                    }
                    Collection products = productListByBrand.getProducts();
                    if (products != null && !products.isEmpty()) {
                        // brandItems gets the server's list itself, cast to ArrayList, which
                        // throws for any other list type. productItems receives its elements.
                        ArrayList list = brandDetailViewFragment2.brandItems = (ArrayList) productListByBrand.getProducts();
                        brandDetailViewFragment2.productItems.addAll(list);
                        BrandAdapter brandAdapter = brandDetailViewFragment2.brandAdapter;
                        if (brandAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("brandAdapter");
                            throw null;
                        }
                        // The adapter is given a separate list built from productItems by
                        // CollectionUtils.toList, not productItems itself.
                        brandAdapter.differ.submitList(CollectionUtils.toList(brandDetailViewFragment2.productItems));
                    }
                    BrandDetailBinding brandDetailBinding11 = brandDetailViewFragment2.binding;
                    if (brandDetailBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    brandDetailBinding11.tvBrandName.setText(productListByBrand.getBrandName());
                    // The cover loads through Glide with ic_landing_item_background passed into
                    // the request chain, and ends up in ivBrandCover.
                    RequestBuilder<Drawable> placeholder = (RequestBuilder) Glide.with(brandDetailViewFragment2)
                            .load(productListByBrand.getUrl()).h(R.drawable.ic_landing_item_background);
                    BrandDetailBinding brandDetailBinding12 = brandDetailViewFragment2.binding;
                    if (brandDetailBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    placeholder.into(brandDetailBinding12.ivBrandCover);
                    // The logo request also receives ic_landing_item_background and then one more
                    // transform step before it loads into ivBrandLogo; the cover request gets no
                    // such step.
                    k3.a_2 placeholder2 = (RequestBuilder) Glide.with(brandDetailViewFragment2).load(productListByBrand.getBrandLogo())
                            .h(R.drawable.ic_landing_item_background);
                    Objects.requireNonNull(placeholder2);
                    RequestBuilder transform = (RequestBuilder) placeholder2.u(b3.l_2.b, new b3.j_2());
                    BrandDetailBinding brandDetailBinding13 = brandDetailViewFragment2.binding;
                    if (brandDetailBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    transform.into(brandDetailBinding13.ivBrandLogo);
                    BrandDetailBinding brandDetailBinding14 = brandDetailViewFragment2.binding;
                    if (brandDetailBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View textView3 = brandDetailBinding14.tvProductTitle;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvProductTitle");
                    Collection products2 = productListByBrand.getProducts();
                    // tvProductTitle and tvNoItem take opposite visibilities from the same
                    // null-or-empty test, so exactly one of them is shown: products present show
                    // the title, and none show the empty notice.
                    textView3.setVisibility(products2 != null && !products2.isEmpty() ? View.VISIBLE : View.GONE);
                    BrandDetailBinding brandDetailBinding15 = brandDetailViewFragment2.binding;
                    if (brandDetailBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View textView4 = brandDetailBinding15.tvNoItem;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvNoItem");
                    Collection products3 = productListByBrand.getProducts();
                    textView4.setVisibility(products3 == null || products3.isEmpty() ? View.VISIBLE : View.GONE);
                }
                break;
            }
            // Delivery-date update: loading shows the dialog, error only closes it with no
            // message, and success closes it and navigates.
            case 5: {
                Resource resource5 = (Resource) obj;
                DeliveryDateFragment deliveryDateFragment = (DeliveryDateFragment) target;
                Intrinsics.checkNotNullParameter(deliveryDateFragment, "this$0");
                int ordinal = resource5.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog4 = deliveryDateFragment.loadingDialog;
                            if (loadingDialog4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog4.show();
                        }
                    } else {
                        LoadingDialog loadingDialog5 = deliveryDateFragment.loadingDialog;
                        if (loadingDialog5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog5.dismiss();
                    }
                } else {
                    LoadingDialog loadingDialog3 = deliveryDateFragment.loadingDialog;
                    if (loadingDialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog3.dismiss();
                    // Navigation goes straight to the cartFragment destination with no arguments.
                    NavigationHelper.findNavController(deliveryDateFragment).navigate(R.id.cartFragment, null);
                }
                break;
            }
            // Order placement: loading has no branch, error closes the dialog, enables
            // layoutPayment and shows the message, and success opens a custom order-complete
            // dialog.
            case 6: {
                Resource resource6 = (Resource) obj;
                PaymentFragment paymentFragment = (PaymentFragment) target;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                int ordinal = resource6.getStatus().ordinal();
                // Any ordinal other than 0 and 1, loading included, does nothing here.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        LoadingDialog loadingDialog7 = paymentFragment.loadingDialog;
                        if (loadingDialog7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog7.dismiss();
                        PaymentFragmentBinding paymentFragmentBinding7 = paymentFragment.binding;
                        if (paymentFragmentBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // setEnabled(true) leaves layoutPayment usable again after a failed post.
                        paymentFragmentBinding7.layoutPayment.setEnabled(true);
                        PaymentFragmentBinding paymentFragmentBinding8 = paymentFragment.binding;
                        if (paymentFragmentBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout = paymentFragmentBinding8.root;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                        ToastUtils.showSnackbar(linearLayout, String.valueOf(resource6.getErrorMsg()), paymentFragment.requireContext());
                    }
                } else {
                    LoadingDialog loadingDialog6 = paymentFragment.loadingDialog;
                    if (loadingDialog6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog6.dismiss();
                    Object data3 = resource6.getData();
                    Intrinsics.checkNotNull(data3);
                    // The order id from the post response is handed to both dialog listeners
                    // below. A success without a body throws at the null check before the dialog
                    // is built.
                    int orderId3 = ((PostOrderResponse) data3).getOrderId();
                    View inflate2 = LayoutInflater.from(paymentFragment.getActivity()).inflate(R.layout.dialog_for_order_complete, null);
                    AlertDialog dialog = new AlertDialog.Builder(paymentFragment.getActivity()).setView(inflate2).create();
                    // The layout params start as a copy of the dialog window's current attributes
                    // and then fix width 600 and height 800. These are raw pixels, not dp, so the
                    // dialog's physical size changes with screen density.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    layoutParams.copyFrom(window == null ? null : window.getAttributes());
                    layoutParams.width = 600;
                    layoutParams.height = 800;
                    // The dialog is not cancelable, so a back press or an outside tap does not
                    // close it, and the two controls below are the way out.
                    dialog.setCancelable(false);
                    Window window1 = dialog.getWindow();
                    if (window1 != null) {
                        // The background drawable is set before the attributes are applied, and
                        // both steps are skipped when the dialog has no window.
                        window1.setBackgroundDrawableResource(R.drawable.dialog_margin);
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setAttributes(layoutParams);
                    }
                    // The dialog is shown before the text and listeners are attached. They are set
                    // on the inflated view, which the dialog already displays, so they take effect
                    // at once.
                    dialog.show();
                    // Only the English setting replaces successTxt, formatting
                    // successBuyingMessage_eng with a fixed store name; other languages keep the
                    // layout's own text. Both listeners receive the dialog, the fragment, the
                    // order id and 1.
                    if (paymentFragment.isEnglish) {
                        ((TextView) inflate2.findViewById(R.id.successTxt))
                                .setText(paymentFragment.getString(R.string.successBuyingMessage_eng, "Example Store"));
                    }
                    ((RelativeLayout) inflate2.findViewById(R.id.tvOkDialogPaymentComplete))
                            .setOnClickListener(new DialogConfirmListener(dialog, paymentFragment, orderId3, 1));
                    ((ImageView) inflate2.findViewById(R.id.dialogClose))
                            .setOnClickListener(new PaymentConfirmListener(dialog, paymentFragment, orderId3, 1));
                }
                break;
            }
            // Member point rewards: loading hides layoutReward without showing loadingLayout,
            // error hides loadingLayout and shows the message, and success stores the reward list
            // and binds it.
            case 14: {
                Resource resource7 = (Resource) obj;
                MemberPointFragment memberPointFragment = (MemberPointFragment) target;
                Intrinsics.checkNotNullParameter(memberPointFragment, "this$0");
                int ordinal = resource7.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            OtpMyPetBinding otpMyPetBinding9 = memberPointFragment.binding;
                            if (otpMyPetBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View constraintLayout5 = otpMyPetBinding9.layoutReward;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.layoutReward");
                            // Loading hides only the reward section; the loading layout keeps
                            // whatever visibility it already had.
                            constraintLayout5.setVisibility(View.GONE);
                        }
                    } else {
                        OtpMyPetBinding otpMyPetBinding10 = memberPointFragment.binding;
                        if (otpMyPetBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View linearLayout4 = otpMyPetBinding10.loadingLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.loadingLayout");
                        linearLayout4.setVisibility(View.GONE);
                        OtpMyPetBinding otpMyPetBinding11 = memberPointFragment.binding;
                        if (otpMyPetBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        NestedScrollView nestedScrollView2 = otpMyPetBinding11.getRoot();
                        Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "binding.root");
                        // The message goes through String.valueOf, so a missing one reads "null".
                        ToastUtils.showSnackbar(nestedScrollView2, String.valueOf(resource7.getErrorMsg()), memberPointFragment.requireContext());
                    }
                } else {
                    OtpMyPetBinding otpMyPetBinding4 = memberPointFragment.binding;
                    if (otpMyPetBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View linearLayout3 = otpMyPetBinding4.loadingLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.loadingLayout");
                    linearLayout3.setVisibility(View.GONE);
                    OtpMyPetBinding otpMyPetBinding5 = memberPointFragment.binding;
                    if (otpMyPetBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View constraintLayout4 = otpMyPetBinding5.layoutReward;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.layoutReward");
                    constraintLayout4.setVisibility(View.VISIBLE);
                    MemberViewModel viewModel = memberPointFragment.getViewModel();
                    Object data2 = resource7.getData();
                    Intrinsics.checkNotNull(data2);
                    List rewardHistoryList = (List) data2;
                    Objects.requireNonNull(viewModel);
                    // The list goes to viewModel.rewardList, and a new RewardAdapter is built over
                    // the response data on every success, replacing any earlier adapter rather
                    // than updating it.
                    viewModel.rewardList = rewardHistoryList;
                    memberPointFragment.rewardAdapter = new RewardAdapter((List) resource7.getData());
                    // A default LinearLayoutManager lays the rewards out vertically.
                    // setHasFixedSize below tells the RecyclerView that item changes do not resize
                    // the list itself.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(memberPointFragment.requireContext());
                    OtpMyPetBinding otpMyPetBinding6 = memberPointFragment.binding;
                    if (otpMyPetBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) otpMyPetBinding6.rvReward).setLayoutManager(linearLayoutManager);
                    OtpMyPetBinding otpMyPetBinding7 = memberPointFragment.binding;
                    if (otpMyPetBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) otpMyPetBinding7.rvReward).setHasFixedSize(true);
                    OtpMyPetBinding otpMyPetBinding8 = memberPointFragment.binding;
                    if (otpMyPetBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) otpMyPetBinding8.rvReward;
                    RewardAdapter rewardAdapter2 = memberPointFragment.rewardAdapter;
                    if (rewardAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pointAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(rewardAdapter2);
                }
                break;
            }
            // Password reset: loading shows the dialog, error closes it and shows the message in a
            // Snackbar, where -1 is Snackbar.LENGTH_SHORT, and success closes it and, if a body
            // came back, stores the new session and leaves the screen.
            case 12: {
                Resource resource8 = (Resource) obj;
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) target;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                int ordinal = resource8.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog13 = resetPasswordFragment.loadingDialog;
                            if (loadingDialog13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog13.show();
                        }
                    } else {
                        LoadingDialog loadingDialog14 = resetPasswordFragment.loadingDialog;
                        if (loadingDialog14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog14.dismiss();
                        ProfileFormBinding profileFormBinding4 = resetPasswordFragment.binding;
                        if (profileFormBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // String.valueOf makes a missing message appear as "null" instead of
                        // failing.
                        Snackbar.make(profileFormBinding4.getRoot(), String.valueOf(resource8.getErrorMsg()), -1).show();
                    }
                } else {
                    LoadingDialog loadingDialog11 = resetPasswordFragment.loadingDialog;
                    if (loadingDialog11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog11.dismiss();
                    // A success with a null body only closes the dialog and leaves the user on
                    // this screen. With a body, the new token set, expiry and user id are stored
                    // first.
                    if (resource8.getData() != null) {
                        UserTokenMessageResponse resetPasswordResponse = (UserTokenMessageResponse) resource8.getData();
                        SharedPrefs sharedPrefs19 = resetPasswordFragment.prefs;
                        if (sharedPrefs19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        sharedPrefs19.putString("token", resetPasswordResponse.getToken().getAccessToken());
                        SharedPrefs sharedPrefs20 = resetPasswordFragment.prefs;
                        if (sharedPrefs20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        sharedPrefs20.putString("refresh_token", resetPasswordResponse.getToken().getRefreshToken());
                        SharedPrefs sharedPrefs21 = resetPasswordFragment.prefs;
                        if (sharedPrefs21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        sharedPrefs21.putInt("token_expDate", resetPasswordResponse.getToken().getTokenExpired());
                        SharedPrefs sharedPrefs22 = resetPasswordFragment.prefs;
                        if (sharedPrefs22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string8 = resetPasswordFragment.getString(R.string.key_user_id);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.key_user_id)");
                        sharedPrefs22.putInt(string8, resetPasswordResponse.getUser().getId());
                        SharedPrefs sharedPrefs23 = resetPasswordFragment.prefs;
                        if (sharedPrefs23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string9 = resetPasswordFragment.getString(R.string.key_emailOrPhoneNo);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.key_emailOrPhoneNo)");
                        // emailOrPhoneNumber and password below are the fragment's own fields, not
                        // values from the response. Each must be initialized, or its guard throws
                        // partway through the writes, with the tokens already stored.
                        String str7 = resetPasswordFragment.emailOrPhoneNumber;
                        if (str7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emailOrPhoneNumber");
                            throw null;
                        }
                        sharedPrefs23.putString(string9, str7);
                        // The toast language is chosen by isEnglish, then isUnicode, then
                        // isZawgyi. The first true flag wins, and with none set no toast appears.
                        if (resetPasswordFragment.isEnglish) {
                            Context requireContext = resetPasswordFragment.requireContext();
                            String string10 = resetPasswordFragment.getString(R.string.successChangePassword_eng);
                            Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.successChangePassword_eng)");
                            ToastUtils.showToast(requireContext, string10);
                        } else if (resetPasswordFragment.isUnicode) {
                            Context requireContext2 = resetPasswordFragment.requireContext();
                            String string11 = resetPasswordFragment.getString(R.string.successChangePassword_uni);
                            Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.successChangePassword_uni)");
                            ToastUtils.showToast(requireContext2, string11);
                        } else if (resetPasswordFragment.isZawgyi) {
                            Context requireContext3 = resetPasswordFragment.requireContext();
                            String string12 = resetPasswordFragment.getString(R.string.successChangePassword_zg);
                            Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.successChangePassword_zg)");
                            ToastUtils.showToast(requireContext3, string12);
                        }
                        SharedPrefs sharedPrefs24 = resetPasswordFragment.prefs;
                        if (sharedPrefs24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        // Password_Reset is set to true only after the tokens are stored, and the
                        // new password is saved under key_password just after it.
                        sharedPrefs24.putBoolean("Password_Reset", true);
                        SharedPrefs sharedPrefs25 = resetPasswordFragment.prefs;
                        if (sharedPrefs25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string13 = resetPasswordFragment.getString(R.string.key_password);
                        Intrinsics.checkNotNullExpressionValue(string13, "getString(R.string.key_password)");
                        String str8 = resetPasswordFragment.password;
                        if (str8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("password");
                            throw null;
                        }
                        sharedPrefs25.putString(string13, str8);
                        // From the main flow the user is marked logged in and MainActivity starts;
                        // otherwise LoginActivity starts and gotoReset is set to true. Both paths
                        // skip startActivity when getContext() is null, yet finishAffinity still
                        // runs.
                        if (resetPasswordFragment.isFromMain) {
                            SharedPrefs sharedPrefs26 = resetPasswordFragment.prefs;
                            if (sharedPrefs26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            String string14 = resetPasswordFragment.getString(R.string.key_is_login);
                            Intrinsics.checkNotNullExpressionValue(string14, "getString(R.string.key_is_login)");
                            sharedPrefs26.putBoolean(string14, true);
                            Context context2 = resetPasswordFragment.getContext();
                            if (context2 != null) {
                                context2.startActivity(new Intent(resetPasswordFragment.getActivity(), MainActivity.class));
                            }
                        } else {
                            // On this path the LoginActivity start comes before gotoReset is
                            // written, and a debug log line is emitted between them.
                            Context context3 = resetPasswordFragment.getContext();
                            if (context3 != null) {
                                context3.startActivity(new Intent(resetPasswordFragment.getActivity(), LoginActivity.class));
                            }
                            Log.d("TASDFASDFADFASDFA", "myop: password reset done");
                            SharedPrefs sharedPrefs27 = resetPasswordFragment.prefs;
                            if (sharedPrefs27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            sharedPrefs27.putBoolean("gotoReset", true);
                        }
                        // finishAffinity closes this activity and those below it in the task that
                        // share its affinity, so back does not lead to the reset flow.
                        resetPasswordFragment.requireActivity().finishAffinity();
                    }
                }
                break;
            }
            // Checkout addresses: loading and error only show or close the dialog. Success stores
            // the list on the checkout view model, records the selected address id and rebuilds
            // the list.
            case 9: {
                Resource resource9 = (Resource) obj;
                SelectAddressFragment selectAddressFragment = (SelectAddressFragment) target;
                Intrinsics.checkNotNullParameter(selectAddressFragment, "this$0");
                int ordinal = resource9.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog10 = selectAddressFragment.loadingDialog;
                            if (loadingDialog10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog10.show();
                        }
                    } else {
                        LoadingDialog loadingDialog11 = selectAddressFragment.loadingDialog;
                        if (loadingDialog11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog11.dismiss();
                    }
                } else {
                    LoadingDialog loadingDialog9 = selectAddressFragment.loadingDialog;
                    if (loadingDialog9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog9.dismiss();
                    CheckoutViewModel checkoutViewModel3 = selectAddressFragment.getCheckoutViewModel();
                    Object data5 = resource9.getData();
                    Intrinsics.checkNotNull(data5);
                    List addressList = (List) data5;
                    Objects.requireNonNull(checkoutViewModel3);
                    // The list must be non-null, or the check above throws. It is stored before
                    // the scan, which reads it back through getCheckoutViewModel.
                    checkoutViewModel3.addressList = addressList;
                    int size2 = selectAddressFragment.getCheckoutViewModel().addressList.size();
                    // Every address is scanned without stopping early. If several are marked
                    // selected the last one wins, and if none is, selectedAddressId keeps its
                    // previous value. Example: flags [false, true, true] for ids [10, 11, 12] give
                    // 12.
                    for (int i12 = 0; i12 < size2; i12++) {
                        if (selectAddressFragment.getCheckoutViewModel().addressList.get(i12).getSelected()) {
                            selectAddressFragment.selectedAddressId = selectAddressFragment.getCheckoutViewModel().addressList.get(i12).getId();
                        }
                    }
                    // setUpAddressList runs after selectedAddressId is settled, with false.
                    selectAddressFragment.setUpAddressList(false);
                }
                break;
            }
            // Adding a phone number: loading shows the dialog, error closes it and shows a
            // message, and success shows the server message and continues only when that message
            // says success.
            case 10: {
                Resource resource10 = (Resource) obj;
                AddPhoneNumberFragment addPhoneNumberFragment = (AddPhoneNumberFragment) target;
                Intrinsics.checkNotNullParameter(addPhoneNumberFragment, "this$0");
                int ordinal = resource10.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog13 = addPhoneNumberFragment.loadingDialog;
                            if (loadingDialog13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog13.show();
                        }
                    } else {
                        LoadingDialog loadingDialog14 = addPhoneNumberFragment.loadingDialog;
                        if (loadingDialog14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog14.dismiss();
                        String errorMsg = resource10.getErrorMsg();
                        // A null or empty errorMsg is replaced by the fixed text "Phone Number is
                        // already exist"; any other error text is shown unchanged.
                        boolean noErrorMsg = errorMsg == null || errorMsg.length() == 0;
                        ForgotPasswordBinding forgotPasswordBinding = addPhoneNumberFragment.binding;
                        NestedScrollView nestedScrollView6;
                        Context context;
                        String message;
                        if (noErrorMsg) {
                            if (forgotPasswordBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            nestedScrollView6 = (NestedScrollView) forgotPasswordBinding.root;
                            Intrinsics.checkNotNullExpressionValue(nestedScrollView6, "binding.root");
                            context = addPhoneNumberFragment.requireContext();
                            message = "Phone Number is already exist";
                        } else {
                            if (forgotPasswordBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            nestedScrollView6 = (NestedScrollView) forgotPasswordBinding.root;
                            Intrinsics.checkNotNullExpressionValue(nestedScrollView6, "binding.root");
                            message = String.valueOf(resource10.getErrorMsg());
                            context = addPhoneNumberFragment.requireContext();
                        }
                        ToastUtils.showSnackbar(nestedScrollView6, message, context);
                    }
                } else {
                    LoadingDialog loadingDialog12 = addPhoneNumberFragment.loadingDialog;
                    if (loadingDialog12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog12.dismiss();
                    ForgotPasswordBinding forgotPasswordBinding4 = addPhoneNumberFragment.binding;
                    if (forgotPasswordBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NestedScrollView nestedScrollView5 = (NestedScrollView) forgotPasswordBinding4.root;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView5, "binding.root");
                    MessageResponse data10 = (MessageResponse) resource10.getData();
                    // The server message is shown on every success. String.valueOf turns a missing
                    // body or message into the text "null".
                    ToastUtils.showSnackbar(nestedScrollView5, String.valueOf(data10 != null ? data10.getMessage() : null), addPhoneNumberFragment.requireContext());
                    MessageResponse data11 = (MessageResponse) resource10.getData();
                    // Only the exact message "success" continues. It stores the typed number under
                    // the email-or-phone key, sets the register flag, passes userId as a string to
                    // the messaging instance, opens MainActivity and finishes this activity. Any
                    // other message leaves the user on this screen.
                    if (Intrinsics.areEqual(data11 != null ? data11.getMessage() : null, "success")) {
                        SharedPrefs sharedPrefs17 = addPhoneNumberFragment.sharedPreference;
                        if (sharedPrefs17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string8 = addPhoneNumberFragment.getString(R.string.key_emailOrPhoneNo);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.key_emailOrPhoneNo)");
                        String str7 = addPhoneNumberFragment.phoneNumber;
                        if (str7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                            throw null;
                        }
                        sharedPrefs17.putString(string8, str7);
                        SharedPrefs sharedPrefs18 = addPhoneNumberFragment.sharedPreference;
                        if (sharedPrefs18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                        String string9 = addPhoneNumberFragment.getString(R.string.key_is_facebook_register);
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.key_is_facebook_register)");
                        sharedPrefs18.putBoolean(string9, true);
                        FirebaseMessaging.getInstance().i(String.valueOf(addPhoneNumberFragment.userId));
                        // MainActivity is started before this activity finishes, so the task never
                        // ends up empty in between.
                        addPhoneNumberFragment.startActivity(new Intent(addPhoneNumberFragment.requireActivity(), MainActivity.class));
                        addPhoneNumberFragment.requireActivity().finish();
                    }
                }
                break;
            }
            case 22:
                // Kind 22 is handled entirely by ProductRewardDetailV2Fragment's own static
                // method.
                ProductRewardDetailV2Fragment.handleProductDetail((ProductRewardDetailV2Fragment) target, (Resource) obj);
                break;
            case 23:
                onQandAList(obj);break;
            default:
                onMemberPointSetting(obj);
                break;
        }
    }

    /**
     * Paged member point history. Loading on page 1 clears the four tab lists and shows the
     * spinner, while loading on later pages does nothing, so earlier pages stay. Success replaces
     * historyItems with this page and appends it to the list of the tab in selectedTab. Error
     * hides the spinner and shows the message.
     */
    private void onMemberPointHistory(Object obj) {
        MemberPointHistoryFragment fragment = (MemberPointHistoryFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Only page 1 resets state. A loading emission for page 2 leaves historyTab2 as it
                // is, so the next page appends to it.
                if (ordinal == 2 && fragment.page == 1) {
                    fragment.getViewModel().historyTab1.clear();
                    fragment.getViewModel().historyTabOther.clear();
                    fragment.getViewModel().historyTab3.clear();
                    fragment.getViewModel().historyTab2.clear();
                    MemberPointHistoryBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View loadingLayout = (LinearLayout) binding.loadingLayout;
                    Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            } else {
                MemberPointHistoryBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View loadingLayout = (LinearLayout) binding.loadingLayout;
                Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
                loadingLayout.setVisibility(View.GONE);
                MemberPointHistoryBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout root = (ConstraintLayout) binding2.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // The message goes through String.valueOf, so a missing one reads "null".
                ToastUtils.showSnackbar(root, String.valueOf(resource.getErrorMsg()), fragment.requireContext());
            }
        } else {
            MemberPointHistoryBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loadingLayout = (LinearLayout) binding.loadingLayout;
            Intrinsics.checkNotNullExpressionValue(loadingLayout, "binding.loadingLayout");
            loadingLayout.setVisibility(View.GONE);
            // historyItems holds only the latest page, while the tab lists keep the running total.
            // Example: 10 items on page 1 and 8 on page 2 in tab 2 leave historyItems at 8 and
            // historyTab2 at 18.
            fragment.historyItems.clear();
            Collection data = (Collection) resource.getData();
            // An empty or null page only hides the spinner and clears historyItems; the adapter is
            // not notified.
            if (data != null && !data.isEmpty()) {
                fragment.historyItems.addAll((Collection) resource.getData());
                // Tabs 1, 2 and 3 have their own lists, and any other selectedTab value, 0
                // included, appends to historyTabOther.
                int selectedTab = fragment.selectedTab;
                if (selectedTab == 1) {
                    fragment.getViewModel().historyTab1.addAll(fragment.historyItems);
                } else if (selectedTab == 2) {
                    fragment.getViewModel().historyTab2.addAll(fragment.historyItems);
                } else if (selectedTab == 3) {
                    fragment.getViewModel().historyTab3.addAll(fragment.historyItems);
                } else {
                    fragment.getViewModel().historyTabOther.addAll(fragment.historyItems);
                }
                RecyclerView.Adapter historyAdapter = fragment.historyAdapter;
                if (historyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                    throw null;
                }
                // notifyDataSetChanged redraws every row, because the appended range is not
                // reported item by item.
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Pending order detail: loading shows the dialog and hides the page, error closes it and shows
     * the message, and success binds the whole order. Price, delivery and payment sections show
     * only when isApprovedFinalPrice is true.
     */
    private void onPendingOrderDetail(Object obj) {
        PendingOrderDetailFragment fragment = (PendingOrderDetailFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    fragment.getLoadingDialog().show();
                    PendingOrderDetailBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    // Loading hides the whole page, so only a later success makes it visible
                    // again.
                    root.setVisibility(View.GONE);
                }
            } else {
                fragment.getLoadingDialog().dismiss();
                PendingOrderDetailBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout root = binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                ToastUtils.showSnackbar(root, String.valueOf(resource.getErrorMsg()), fragment.requireContext());
            }
            // Loading, error and any other status stop here, and the rest of the method runs only
            // for success.
            return;
        }
        fragment.getLoadingDialog().dismiss();
        PendingOrderDetailBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        root.setVisibility(View.VISIBLE);
        PreOrderViewModel viewModel = fragment.getViewModel();
        Object data = resource.getData();
        Intrinsics.checkNotNull(data);
        Tyre78PreOrderDetail detail = (Tyre78PreOrderDetail) data;
        Objects.requireNonNull(viewModel);
        // The detail is stored on the view model before binding, and the remark lookup below reads
        // it back from there.
        viewModel.preOrderDetail = detail;
        Tyre78PreOrderDetail orderDetail = (Tyre78PreOrderDetail) resource.getData();
        // A deleted order shows the cancel layout and hides both the seller message and the
        // pending message. Otherwise exactly one of those two messages shows, chosen by
        // isApprovedFinalPrice.
        if (orderDetail.isDeleted()) {
            PendingOrderDetailBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View cancelLayout = binding1.layoutOrderCancelPendingOD;
            Intrinsics.checkNotNullExpressionValue(cancelLayout, "binding.layoutOrderCancelPendingOD");
            cancelLayout.setVisibility(View.VISIBLE);
            PendingOrderDetailBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View sellerMessage = binding2.layoutSellerMessage;
            Intrinsics.checkNotNullExpressionValue(sellerMessage, "binding.layoutSellerMessage");
            sellerMessage.setVisibility(View.GONE);
            PendingOrderDetailBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View pendingMessage = binding3.layoutOrderPendingMessage;
            Intrinsics.checkNotNullExpressionValue(pendingMessage, "binding.layoutOrderPendingMessage");
            pendingMessage.setVisibility(View.GONE);
            PendingOrderDetailBinding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View sellerMessage2 = binding4.layoutSellerMessage;
            Intrinsics.checkNotNullExpressionValue(sellerMessage2, "binding.layoutSellerMessage");
            sellerMessage2.setVisibility(View.GONE);
        } else {
            PendingOrderDetailBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View sellerMessage = binding1.layoutSellerMessage;
            Intrinsics.checkNotNullExpressionValue(sellerMessage, "binding.layoutSellerMessage");
            // Approved orders show the seller message, and orders still waiting show the pending
            // message instead.
            sellerMessage.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
            PendingOrderDetailBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View pendingMessage = binding2.layoutOrderPendingMessage;
            Intrinsics.checkNotNullExpressionValue(pendingMessage, "binding.layoutOrderPendingMessage");
            pendingMessage.setVisibility(!orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
        }
        String sellerOrderConfirmRemark = orderDetail.getSellerOrderConfirmRemark();
        // tvSellerRemark is set only for a non-empty remark, so an empty one leaves any earlier
        // text in place.
        if (sellerOrderConfirmRemark != null && sellerOrderConfirmRemark.length() != 0) {
            PendingOrderDetailBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.tvSellerRemark.setText(sellerOrderConfirmRemark);
        }
        PendingOrderDetailBinding binding5 = fragment.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View cancelButton = binding5.btnCancelOrderPOD;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.btnCancelOrderPOD");
        // The cancel button shows only for orders that are not deleted, whatever their approval
        // state.
        cancelButton.setVisibility(!orderDetail.isDeleted() ? View.VISIBLE : View.GONE);
        PendingOrderDetailBinding binding6 = fragment.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View remarkView = binding6.etRemarkSC;
        Intrinsics.checkNotNullExpressionValue(remarkView, "binding.etRemarkSC");
        // The remark field shows only for approved orders, but its text is filled below in either
        // case.
        remarkView.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
        // The remark comes from the detail stored on the view model when it is non-empty, and
        // otherwise from this response's delivery info.
        String remark = fragment.getViewModel().preOrderDetail.getDeliveryInfo().getRemark();
        TextView remarkText;
        Tyre78PreOrderDetail.DeliveryInfo deliveryInfo;
        if (remark != null && remark.length() != 0) {
            PendingOrderDetailBinding binding7 = fragment.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            remarkText = binding7.etRemarkSC;
            deliveryInfo = fragment.getViewModel().preOrderDetail.getDeliveryInfo();
        } else {
            PendingOrderDetailBinding binding7 = fragment.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            remarkText = binding7.etRemarkSC;
            deliveryInfo = orderDetail.getDeliveryInfo();
        }
        remarkText.setText(deliveryInfo.getRemark());
        PendingOrderDetailBinding binding8 = fragment.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView remarkEdit = binding8.etRemarkSC;
        Intrinsics.checkNotNullExpressionValue(remarkEdit, "binding.etRemarkSC");
        // The watcher is attached after setText, so the text set above does not reach it.
        remarkEdit.addTextChangedListener(new RemarkTextWatcher(fragment));
        PendingOrderDetailBinding binding9 = fragment.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View paymentServiceTitle = binding9.layoutPaymentServiceTitle;
        Intrinsics.checkNotNullExpressionValue(paymentServiceTitle, "binding.layoutPaymentServiceTitle");
        // The payment-service title, the cost section and the title section all follow
        // isApprovedFinalPrice, so they show together or hide together.
        paymentServiceTitle.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
        PendingOrderDetailBinding binding10 = fragment.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View costLayout = binding10.layoutCostAndPaymentPendingOD;
        Intrinsics.checkNotNullExpressionValue(costLayout, "binding.layoutCostAndPaymentPendingOD");
        costLayout.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
        PendingOrderDetailBinding binding11 = fragment.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View titleLayout = binding11.layoutTitlePendingOD;
        Intrinsics.checkNotNullExpressionValue(titleLayout, "binding.layoutTitlePendingOD");
        titleLayout.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
        PendingOrderDetailBinding binding12 = fragment.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // String.valueOf shows a null voucher number as "null".
        binding12.tvVoucherNo.setText(String.valueOf(orderDetail.getVoucherNo()));
        PendingOrderDetailBinding binding13 = fragment.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RequestManager requestManager = Glide.with(binding13.root);
        String userUrl = orderDetail.getUserUrl();
        // A null user image URL becomes an empty string before it is loaded into ivUser.
        RequestBuilder<Drawable> userImage = requestManager.load(userUrl == null ? "" : userUrl);
        PendingOrderDetailBinding binding14 = fragment.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userImage.into(binding14.ivUser);
        // A non-zero deliveryServiceId is looked up in mainDeliveryService. An id of 0 hides
        // layoutDsService and takes the estimated days from the delivery info, as does a null or
        // empty service list.
        if (orderDetail.getDeliveryInfo().getDeliveryServiceId() != 0) {
            PendingOrderDetailBinding binding15 = fragment.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View dsService = binding15.layoutDsService;
            Intrinsics.checkNotNullExpressionValue(dsService, "binding.layoutDsService");
            // The section first follows the approval flag; the loop below may hide it again when
            // no service matches.
            dsService.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
            Collection mainDeliveryService = orderDetail.getDeliveryInfo().getMainDeliveryService();
            if (mainDeliveryService != null && !mainDeliveryService.isEmpty()) {
                ArrayList<Tyre78PreOrderDetail.DeliveryServicePreOrder> services = orderDetail.getDeliveryInfo()
                        .getMainDeliveryService();
                Intrinsics.checkNotNull(services);
                int size = services.size();
                // Each service before the match runs the reset at the end of the loop body: no
                // service, section hidden, days from the delivery info. The match then re-shows
                // the section and overwrites those values before break. Example: ids [3, 5] with
                // deliveryServiceId 5 reset once and then bind service 5; with no match the reset
                // values remain.
                for (int i = 0; i < size; i++) {
                    int deliveryServiceId = orderDetail.getDeliveryInfo().getDeliveryServiceId();
                    ArrayList<Tyre78PreOrderDetail.DeliveryServicePreOrder> services2 = orderDetail.getDeliveryInfo()
                            .getMainDeliveryService();
                    Intrinsics.checkNotNull(services2);
                    if (deliveryServiceId == services2.get(i).getDeliveryServiceId()) {
                        ArrayList<Tyre78PreOrderDetail.DeliveryServicePreOrder> services3 = orderDetail.getDeliveryInfo()
                                .getMainDeliveryService();
                        Intrinsics.checkNotNull(services3);
                        Object serviceItem = services3.get(i);
                        Intrinsics.checkNotNullExpressionValue(serviceItem, "data.deliveryInfo.mainDeliveryService!![i]");
                        Tyre78PreOrderDetail.DeliveryServicePreOrder service = (Tyre78PreOrderDetail.DeliveryServicePreOrder) serviceItem;
                        PreOrderViewModel viewModel1 = fragment.getViewModel();
                        Objects.requireNonNull(viewModel1);
                        // The matched service and hasDeliveryService = true are stored on the view
                        // model for later reads.
                        viewModel1.selectedDeliveryService = service;
                        fragment.getViewModel().hasDeliveryService = true;
                        dsService.setVisibility(orderDetail.isApprovedFinalPrice() ? View.VISIBLE : View.GONE);
                        Integer fromEstDeliveryDay = service.getFromEstDeliveryDay();
                        // The service's own estimate wins, and a null estimate falls back to the
                        // delivery info's value, separately for the from day and the to day.
                        fragment.fromEstDeliveryDay = fromEstDeliveryDay != null ? fromEstDeliveryDay.intValue()
                                : orderDetail.getDeliveryInfo().getFromEstDeliveryDay();
                        Integer toEstDeliveryDay = service.getToEstDeliveryDay();
                        fragment.toEstDeliveryDay = toEstDeliveryDay != null ? toEstDeliveryDay.intValue()
                                : orderDetail.getDeliveryInfo().getToEstDeliveryDay();
                        PendingOrderDetailBinding binding16 = fragment.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RequestBuilder serviceImage = (RequestBuilder) ((RequestBuilder) Glide.with(binding16.root)
                                .load(service.getImgPath()).n(R.drawable.ic_landing_item_background))
                                .h(R.drawable.ic_landing_item_background);
                        PendingOrderDetailBinding binding17 = fragment.binding;
                        if (binding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        serviceImage.into(binding17.ivDeliveryService);
                        PendingOrderDetailBinding binding18 = fragment.binding;
                        if (binding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView serviceName = binding18.tvDeliveryServiceName;
                        ArrayList<Tyre78PreOrderDetail.DeliveryServicePreOrder> services4 = orderDetail.getDeliveryInfo()
                                .getMainDeliveryService();
                        Intrinsics.checkNotNull(services4);
                        serviceName.setText(services4.get(i).getDeliveryServiceName());
                        PendingOrderDetailBinding binding19 = fragment.binding;
                        if (binding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView serviceFee = binding19.tvDeliveryServiceFee;
                        StringBuilder builder = new StringBuilder();
                        Number deliveryFee = service.getDeliveryFee();
                        // A null fee appends "null", giving "null Ks". Otherwise the amount
                        // formatted by ToastUtils.formatAmount is followed by " Ks".
                        serviceFee.setText(builder.append(deliveryFee != null ? ToastUtils.formatAmount(deliveryFee.intValue()) : null)
                                .append(" Ks").toString());
                        PendingOrderDetailBinding binding20 = fragment.binding;
                        if (binding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // tvEstArrival uses the service's own from and to days, so a null appears
                        // as "null" there, while the fields set just above fall back to the
                        // delivery info.
                        binding20.tvEstArrival.setText(android.support.v4.media.d_2.a("Est Arrival : ")
                                .append(service.getFromEstDeliveryDay()).append(" - ")
                                .append(service.getToEstDeliveryDay()).append(" Days").toString());
                        PendingOrderDetailBinding binding21 = fragment.binding;
                        if (binding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding21.tvDeliveryServicePhone.setText(service.getContactPh());
                        break;
                    }
                    // This reset runs on each service that does not match, before the next one is
                    // checked.
                    fragment.getViewModel().hasDeliveryService = false;
                    PendingOrderDetailBinding binding16 = fragment.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View dsService2 = binding16.layoutDsService;
                    Intrinsics.checkNotNullExpressionValue(dsService2, "binding.layoutDsService");
                    dsService2.setVisibility(View.GONE);
                    fragment.fromEstDeliveryDay = orderDetail.getDeliveryInfo().getFromEstDeliveryDay();
                    fragment.toEstDeliveryDay = orderDetail.getDeliveryInfo().getToEstDeliveryDay();
                }
            } else {
                fragment.getViewModel().hasDeliveryService = false;
                PendingOrderDetailBinding binding16 = fragment.binding;
                if (binding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View dsService2 = binding16.layoutDsService;
                Intrinsics.checkNotNullExpressionValue(dsService2, "binding.layoutDsService");
                dsService2.setVisibility(View.GONE);
                fragment.fromEstDeliveryDay = orderDetail.getDeliveryInfo().getFromEstDeliveryDay();
                fragment.toEstDeliveryDay = orderDetail.getDeliveryInfo().getToEstDeliveryDay();
            }
        } else {
            // With deliveryServiceId 0, the days come from the delivery info and the service
            // section is hidden, regardless of approval.
            fragment.fromEstDeliveryDay = orderDetail.getDeliveryInfo().getFromEstDeliveryDay();
            fragment.toEstDeliveryDay = orderDetail.getDeliveryInfo().getToEstDeliveryDay();
            PendingOrderDetailBinding binding15 = fragment.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View dsService = binding15.layoutDsService;
            Intrinsics.checkNotNullExpressionValue(dsService, "binding.layoutDsService");
            dsService.setVisibility(View.GONE);
        }
        PendingOrderDetailBinding binding22 = fragment.binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The order date goes through String.valueOf before formatting, so a null date reaches
        // ToastUtils.formatDate as the text "null".
        binding22.tvOrderDate.setText(String.valueOf(ToastUtils.formatDate(String.valueOf(orderDetail.getOrderDate()))));
        PendingOrderDetailBinding binding23 = fragment.binding;
        if (binding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding23.tvName.setText(String.valueOf(orderDetail.getDeliveryInfo().getName()));
        TextView addressView;
        StringBuilder addressBuilder;
        String townshipName;
        // When the township name equals the fixed all-townships label, the township is left out
        // and the address ends with the city. Otherwise it reads address, city, township. Example:
        // "No. 1", "CityA", "TownB" build "No. 1, CityA, ", and "TownB" is handed to
        // TextViewHelper.appendAndSetText.
        if (!Intrinsics.areEqual(orderDetail.getDeliveryInfo().getTownshipName(),
                "All Township (\u1019\u103c\u102d\u102f\u1014\u101a\u103a\u1021\u102c\u1038\u101c\u102f\u1036\u1038)")) {
            PendingOrderDetailBinding binding24 = fragment.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            addressView = binding24.tvAddress;
            addressBuilder = new StringBuilder();
            addressBuilder.append(orderDetail.getDeliveryInfo().getAddress());
            addressBuilder.append(", ");
            addressBuilder.append(orderDetail.getDeliveryInfo().getCityName());
            addressBuilder.append(", ");
            townshipName = orderDetail.getDeliveryInfo().getTownshipName();
        } else {
            PendingOrderDetailBinding binding24 = fragment.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            addressView = binding24.tvAddress;
            addressBuilder = new StringBuilder();
            addressBuilder.append(orderDetail.getDeliveryInfo().getAddress());
            addressBuilder.append(", ");
            townshipName = orderDetail.getDeliveryInfo().getCityName();
        }
        // The shared helper receives the prefix built above and the last part, and the result ends
        // up in tvAddress.
        TextViewHelper.appendAndSetText(addressBuilder, townshipName, addressView);
        PendingOrderDetailBinding binding25 = fragment.binding;
        if (binding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding25.tvPhone.setText(String.valueOf(orderDetail.getDeliveryInfo().getPhNo()));
        // Price lines are filled only for an approved final price. Otherwise those views keep
        // earlier text, and their layouts were hidden above.
        if (orderDetail.isApprovedFinalPrice()) {
            PendingOrderDetailBinding binding26 = fragment.binding;
            if (binding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The delivery days use the fields settled above, so an estimate of 3 to 5 reads "3 -
            // 5 Days".
            binding26.tvDeliveryDays.setText(fragment.fromEstDeliveryDay + " - " + fragment.toEstDeliveryDay + " Days");
            // The subtotal adds the discount back onto the total: totalAmt 9000 with discountTotal
            // 1000 gives 10000.
            double subTotal = orderDetail.getTotalAmt() + orderDetail.getDiscountTotal();
            PendingOrderDetailBinding binding27 = fragment.binding;
            if (binding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView subTotalView = binding27.tvSubTotal;
            // The cast to long truncates any fraction, so 10000.75 is shown as 10000 followed by "
            // Ks".
            AmountViewHelper.append((long) subTotal, new StringBuilder(), " Ks", subTotalView);
            PendingOrderDetailBinding binding28 = fragment.binding;
            if (binding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView deliveryFeeView = binding28.tvDeliveryFee;
            StringBuilder builder1 = new StringBuilder();
            AmountViewHelper.append(orderDetail.getDeliveryFee(), builder1, " Ks", deliveryFeeView);
            PendingOrderDetailBinding binding29 = fragment.binding;
            if (binding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView discountView = binding29.tvDiscount;
            StringBuilder builder2 = new StringBuilder();
            AmountViewHelper.append(orderDetail.getDiscountTotal(), builder2, " Ks", discountView);
            PendingOrderDetailBinding binding30 = fragment.binding;
            if (binding30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView taxView = binding30.tvCommercialTax;
            StringBuilder builder3 = new StringBuilder();
            AmountViewHelper.append(orderDetail.getCommercialTax(), builder3, " Ks", taxView);
            PendingOrderDetailBinding binding31 = fragment.binding;
            if (binding31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView netAmountView = binding31.tvNetAmount;
            StringBuilder builder4 = new StringBuilder();
            AmountViewHelper.append(orderDetail.getNetAmt(), builder4, " Ks", netAmountView);
            PendingOrderDetailBinding binding32 = fragment.binding;
            if (binding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView shippingDiscountView = binding32.tvShippingDiscount;
            StringBuilder builder5;
            int shippingDiscount;
            // Free delivery shows the whole delivery fee as the shipping discount; otherwise the
            // member point shipping amount off is shown.
            if (orderDetail.isFreeDelivery()) {
                builder5 = new StringBuilder();
                shippingDiscount = orderDetail.getDeliveryFee();
            } else {
                builder5 = new StringBuilder();
                shippingDiscount = orderDetail.getMemberPointShippingFeeAmountOff();
            }
            AmountViewHelper.append(shippingDiscount, builder5, " Ks", shippingDiscountView);
            PendingOrderDetailBinding binding33 = fragment.binding;
            if (binding33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView memberPointDiscountView = binding33.tvMemberPointDiscount;
            String memberPointDiscount;
            // A non-zero percentage is applied to the subtotal and truncated to int: 5 percent of
            // 10000 gives 500, and 3 percent of 9999 gives 299. A zero percentage shows the fixed
            // member point amount off instead.
            if (orderDetail.getMemberPointPercentageDiscount() != 0) {
                memberPointDiscount = AmountStringHelper.append((int) (orderDetail.getMemberPointPercentageDiscount() * subTotal / 100), new StringBuilder(), " Ks");
            } else {
                StringBuilder builder6 = new StringBuilder();
                memberPointDiscount = AmountStringHelper.append(orderDetail.getMemberPointAmountOffDiscount(), builder6, " Ks");
            }
            memberPointDiscountView.setText(memberPointDiscount);
        }
        // The product adapter is rebuilt on every success and receives the same approval flag as
        // the sections above.
        fragment.pendingAdapter = new PreOrderAdapter(orderDetail.getProductInfo(), orderDetail.isApprovedFinalPrice());
        PendingOrderDetailBinding binding34 = fragment.binding;
        if (binding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding34.rvProducts.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        PendingOrderDetailBinding binding35 = fragment.binding;
        if (binding35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView productList = binding35.rvProducts;
        PreOrderAdapter pendingAdapter = fragment.pendingAdapter;
        if (pendingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pendingAdapter");
            throw null;
        }
        productList.setAdapter(pendingAdapter);
        // Scans the payment services for id 7. Entries before it set layoutCODPendingOD gone, and
        // the first id 7 sets it visible and is removed from the response's list, so the adapter
        // below does not get that entry. With no id 7 the layout ends gone, and with an empty list
        // it is not touched.
        int size = orderDetail.getNewPaymentService().size();
        for (int i = 0; i < size; i++) {
            // Each element is cast to CartResponseData.NewPaymentService, so the list must hold
            // only that type.
            if (((CartResponseData.NewPaymentService) orderDetail.getNewPaymentService().get(i)).getId() == 7) {
                PendingOrderDetailBinding binding36 = fragment.binding;
                if (binding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View codLayout = binding36.layoutCODPendingOD;
                Intrinsics.checkNotNullExpressionValue(codLayout, "binding.layoutCODPendingOD");
                codLayout.setVisibility(View.VISIBLE);
                // The removal changes the response's own list, which is the same list handed to
                // the adapter below.
                orderDetail.getNewPaymentService().remove(i);
                // The list shrank, so stop before indexing past its end.
                break;
            } else {
                PendingOrderDetailBinding binding36 = fragment.binding;
                if (binding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View codLayout = binding36.layoutCODPendingOD;
                Intrinsics.checkNotNullExpressionValue(codLayout, "binding.layoutCODPendingOD");
                codLayout.setVisibility(View.GONE);
            }
        }
        // The adapter gets the payment list after the id-7 removal and the fragment itself.
        fragment.paymentListAdapter = new PaymentServiceAdapter(orderDetail.getNewPaymentService(), fragment);
        PendingOrderDetailBinding binding37 = fragment.binding;
        if (binding37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Payment services are laid out in a grid four per row.
        binding37.rvPaymentServices.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 4));
        PendingOrderDetailBinding binding38 = fragment.binding;
        if (binding38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView paymentList = binding38.rvPaymentServices;
        PaymentServiceAdapter paymentListAdapter = fragment.paymentListAdapter;
        if (paymentListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentListAdapter");
            throw null;
        }
        paymentList.setAdapter(paymentListAdapter);
    }

    /**
     * Payment status check: loading shows the dialog, error closes it and shows an
     * incomplete-payment toast, and success clears the pending transaction, reloads the order and
     * passes the order data onward.
     */
    private void onKpayPayment(Object obj) {
        KpayFragment fragment = (KpayFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    LoadingDialog loadingDialog = fragment.loadingDialog;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.show();
                }
            } else {
                LoadingDialog loadingDialog = fragment.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.dismiss();
                // An error leaves the pending transaction values in place, because only success
                // clears them.
                ToastUtils.showToast(fragment.requireContext(), "Incomplete payment transaction!");
            }
        } else {
            LoadingDialog loadingDialog = fragment.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.dismiss();
            RewardViewModel rewardViewModel = fragment.getRewardViewModel();
            Objects.requireNonNull(rewardViewModel);
            // The pending transaction is cleared both on the reward view model and under its
            // preference key, each set to an empty string.
            rewardViewModel.kpayTransaction = "";
            fragment.getSharedPrefs().putString("TransactionKpay", "");
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            int orderId = ((CheckKBZPayResponse) data).getOrderId();
            // The order detail is observed with the view's lifecycle owner, so the shared observer
            // stops receiving once the view is destroyed.
            fragment.getOrderViewModel().getOrderDetail(orderId).observe(fragment.getViewLifecycleOwner(), StaticObservers.ORDER_OBSERVER);
            // The points label falls back to "Points" when no value is stored under that key.
            String string = fragment.getSharedPrefs().preferences.getString("Points", null);
            String pointName = string == null ? "Points" : string;
            // The colour resource is read with getString, and the app name comes from
            // R.string.app_name; both are arguments to the order data below.
            String coinsColor = fragment.getString(R.color.coinsColorHome);
            Intrinsics.checkNotNullExpressionValue(coinsColor, "getString(R.color.coinsColorHome)");
            String appName = fragment.getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(appName, "getString(\n             \u2026       R.string.app_name)");
            // The order data object is built from the points label, the colour text and the app
            // name, plus fixed values, and serialized to JSON by JsonConverter.
            String orderData = JsonConverter.toJson(new OrderDataForShopDoora(1, pointName, coinsColor, 42, appName, 1, false, 64, null));
            // String.valueOf turns a missing token into the text "null".
            String token = String.valueOf(fragment.getSharedPrefs().preferences.getString("token", null));
            FragmentActivity activity = fragment.requireActivity();
            int orderId1 = ((CheckKBZPayResponse) resource.getData()).getOrderId();
            String packageName = fragment.requireActivity().getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
            Intrinsics.checkNotNullExpressionValue(orderData, "data");
            androidx.navigation.t_2.n(activity, token, packageName, orderId1, orderData, false, 3584);
        }
    }

    /**
     * Product detail: loading shows the dialog and hides the page, error closes the dialog and
     * shows a snackbar without changing page visibility, and success stores the detail, binds it
     * and shows the page. Loading and success both end at the single setVisibility call at the
     * bottom.
     */
    private void onProductDetail(Object obj) {
        ProductDetailP2Fragment fragment = (ProductDetailP2Fragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.getStatus().ordinal();
        View root;
        int visibility;
        if (ordinal != 0) {
            if (ordinal == 1) {
                LoadingDialog loadingDialog = fragment.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.dismiss();
                ProductDetailP2Binding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout rootLayout = (ConstraintLayout) binding.root;
                Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                ToastUtils.showSnackbar(rootLayout, String.valueOf(resource.getErrorMsg()), fragment.requireContext());
                // Error returns early, so the page keeps the visibility that loading gave it,
                // which is hidden.
                return;
            }
            // Any ordinal other than 0, 1 and 2 returns without changes.
            if (ordinal != 2) {
                return;
            }
            LoadingDialog loadingDialog = fragment.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.show();
            ProductDetailP2Binding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            root = (ConstraintLayout) binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            visibility = View.GONE;
        } else {
            LoadingDialog loadingDialog = fragment.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.dismiss();
            ProductDetailViewModel viewModel = fragment.getViewModel();
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            P2ProductDetailResponse response = (P2ProductDetailResponse) data;
            Objects.requireNonNull(viewModel);
            viewModel.productDetail = response;
            fragment.setUpProductDetail((P2ProductDetailResponse) resource.getData());
            ProductDetailP2Binding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            root = (ConstraintLayout) binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            visibility = View.VISIBLE;
        }
        // One call applies the visibility chosen above: GONE while loading, VISIBLE after a
        // success.
        root.setVisibility(visibility);
    }

    /**
     * Q&A list: only a success with a non-empty list updates the count label and replaces the
     * adapter. Loading, error and an empty or null result leave the screen unchanged.
     */
    private void onQandAList(Object obj) {
        QandAListFragment fragment = (QandAListFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (resource.getStatus().ordinal() == 0) {
            Collection data = (Collection) resource.getData();
            if (data != null && !data.isEmpty()) {
                QandAListBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The count is the list size followed by ')', so three questions end the label
                // with "3)".
                binding.tvQandACount.setText(android.support.v4.media.d_2.a("Q&A (").append(((List) resource.getData()).size())
                        .append(')').toString());
                QandAAdapter adapter = new QandAAdapter((List) resource.getData(), "showMore");
                QandAListBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.rvQandA.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                QandAListBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.rvQandA.setAdapter(adapter);
            }
        }
    }

    /**
     * Phone change request: loading shows the dialog and returns. Error and replies other than
     * success end in one snackbar at the bottom, while the reply "success" stores the new number
     * and finishes the activity without a snackbar.
     */
    private void onChangePhoneNumber(Object obj) {
        ChangePhoneNumberFragment fragment = (ChangePhoneNumberFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.getStatus().ordinal();
        NestedScrollView root;
        String message;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                LoadingDialog loadingDialog = fragment.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.show();
                return;
            }
            LoadingDialog loadingDialog = fragment.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.dismiss();
            ForgotPasswordBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            root = (NestedScrollView) binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            message = String.valueOf(resource.getErrorMsg());
        } else {
            LoadingDialog loadingDialog = fragment.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.dismiss();
            MessageResponse data = (MessageResponse) resource.getData();
            // Only the exact message "success" stores the typed number under the email-or-phone
            // key and finishes; a null body is treated like any other failure.
            if (Intrinsics.areEqual(data != null ? data.getMessage() : null, "success")) {
                SharedPrefs sharedPrefs = fragment.sharedPreference;
                if (sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                String key = fragment.getString(R.string.key_emailOrPhoneNo);
                Intrinsics.checkNotNullExpressionValue(key, "getString(R.string.key_emailOrPhoneNo)");
                String phoneNumber = fragment.phoneNumber;
                if (phoneNumber == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                sharedPrefs.putString(key, phoneNumber);
                // Finishing returns early, so no snackbar is shown for a successful change.
                fragment.requireActivity().finish();
                return;
            }
            ForgotPasswordBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            root = (NestedScrollView) binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            MessageResponse data1 = (MessageResponse) resource.getData();
            // A missing body or message falls back to "Already Created Account With This Number.";
            // any other server message is shown as sent.
            if (data1 != null) {
                message = data1.getMessage();
                if (message == null) {
                    message = "Already Created Account With This Number.";
                }
            } else {
                message = "Already Created Account With This Number.";
            }
        }
        // root and message are always assigned on the paths that reach this line, because every
        // other path returned earlier.
        ToastUtils.showSnackbar(root, message, fragment.requireContext());
    }

    /**
     * OTP confirmation for a phone change: loading shows the dialog, error closes it and reveals
     * tvError, and success shows a language-specific toast and finishes with a result.
     */
    private void onOtpVerified(Object obj) {
        OtpFragment fragment = (OtpFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    LoadingDialog loadingDialog = fragment.loadingDialog;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.show();
                }
            } else {
                LoadingDialog loadingDialog = fragment.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.dismiss();
                OtpMyPetBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // tvError is only ever shown here; nothing in this method hides it again.
                binding.tvError.setVisibility(View.VISIBLE);
            }
        } else {
            LoadingDialog loadingDialog = fragment.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.dismiss();
            Objects.requireNonNull(fragment.getViewModel());
            // The toast language is chosen by isEnglish, then isUnicode, then isZawgyi, each with
            // fixed text. With no flag set no toast is shown, but the result is still returned.
            if (fragment.isEnglish) {
                ToastUtils.showToast(fragment.requireContext(), "Successfully changed new phone number.");
            } else if (fragment.isUnicode) {
                ToastUtils.showToast(fragment.requireContext(),
                        "\u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a \u1021\u101e\u1005\u103a \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101c\u1032\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e");
            } else if (fragment.isZawgyi) {
                ToastUtils.showToast(fragment.requireContext(),
                        "\u1016\u102f\u1014\u1039\u1038\u1014\u1036\u1015\u102b\u1010\u1039 \u1021\u101e\u1005\u1039 \u1031\u103b\u1015\u102c\u1004\u1039\u1038\u101c\u1032\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b");
            }
            Activity activity = fragment.requireActivity();
            String key = fragment.getString(R.string.key_phNum);
            Intrinsics.checkNotNullExpressionValue(key, "getString(R.string.key_phNum)");
            String emailOrPhoneNo = fragment.emailOrPhoneNo;
            if (emailOrPhoneNo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emailOrPhoneNo");
                throw null;
            }
            Intent intent = new Intent();
            intent.putExtra(key, emailOrPhoneNo);
            // -1 is Activity.RESULT_OK. The intent carries emailOrPhoneNo under the key_phNum
            // string, so the caller reads it with that key.
            activity.setResult(-1, intent);
            activity.finish();
        }
    }

    /**
     * Address step: loading and error only show or close the dialog. A success starts the
     * change-address request for the fragment's changeAddressData and observes it with
     * AddressObserver kind 1, chaining a second request after the first.
     */
    private void onProfileAddress(Object obj) {
        ProfileSelectedAddressFragment fragment = (ProfileSelectedAddressFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    LoadingDialog loadingDialog = fragment.loadingDialog;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.show();
                }
            } else {
                LoadingDialog loadingDialog = fragment.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.dismiss();
            }
        } else {
            LoadingDialog loadingDialog = fragment.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.dismiss();
            AddressViewModel addressViewModel = fragment.getAddressViewModel();
            ChangeAddressData changeAddressData = fragment.changeAddressData;
            Objects.requireNonNull(addressViewModel);
            Intrinsics.checkNotNullParameter(changeAddressData, "changeAddressData");
            // The chained request is observed with the view's lifecycle owner, so its results stop
            // arriving once the view is destroyed.
            addressViewModel.getRepository().changeAddress(changeAddressData)
                    .observe(fragment.getViewLifecycleOwner(), new AddressObserver(fragment, 1));
        }
    }

    /**
     * Coupon redemption: loading has no branch, error reveals txtError, and success checks the
     * reply's status code. A code of 200 stores the redeemed points and navigates, and any other
     * code shows the reply message.
     */
    private void onCouponRedeem(Object obj) {
        CouponMemberPointFragment fragment = (CouponMemberPointFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                CouponMemberPointBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View txtError = binding.txtError;
                Intrinsics.checkNotNullExpressionValue(txtError, "binding.txtError");
                txtError.setVisibility(View.VISIBLE);
            }
        } else {
            RedeemPointResponse data = (RedeemPointResponse) resource.getData();
            if (data == null) {
                // A null body is replaced by a locally built response so that getStatusCode can be
                // read. Unless that replacement reports 200, the snackbar below reads the original
                // null body and shows "null".
                data = new RedeemPointResponse(0, 0, null, 7, null);
            }
            // The status code inside the body decides the outcome, independently of the Resource
            // status that brought it here.
            if (data.getStatusCode() == 200) {
                fragment.getViewModel().redeemedPoints = data.getPoints();
                NavigationHelper.findNavController(fragment).navigate(R.id.action_couponMemberPointFragment_to_successCouponCodeFragment, null);
            } else {
                CouponMemberPointBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout layout = binding.getRoot();
                RedeemPointResponse data1 = (RedeemPointResponse) resource.getData();
                Snackbar.make(layout, String.valueOf(data1 != null ? data1.getMessage() : null), -1).show();
            }
        }
    }

    /**
     * Member point settings: only a success with a body fills the level expiry period and the
     * point expiry sentence. Other statuses and a null body leave both views unchanged.
     */
    private void onMemberPointSetting(Object obj) {
        MPHomeFragment fragment = (MPHomeFragment) target;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (resource.getStatus().ordinal() == 0) {
            MemberPointSystemSetting data = (MemberPointSystemSetting) resource.getData();
            if (data != null) {
                int memberLevelExpiredPeriod = data.getMemberLevelExpiredSetting().getMemberLevelExpiredPeriod();
                data.getMemberLevelExpiredSetting().getMemberLevelExpiredPeriodType();
                int memberPointExpiredDate = data.getMemberPointExpiredSetting().getMemberPointExpiredDate();
                String memberPointExpiredPeriodType = data.getMemberPointExpiredSetting()
                        .getMemberPointExpiredPeriodType();
                MPHomeBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvMemberLevelExpiredPeriod.setText(String.valueOf(memberLevelExpiredPeriod));
                MPHomeBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example: expiry 30 with type "Days" reads "Your Member Point Expired on 30 Days
                // . ", and a null type prints as "null".
                binding1.tvMemberPointExpired.setText("Your Member Point Expired on " + memberPointExpiredDate + " "
                        + memberPointExpiredPeriodType + " . ");
            }
        }
    }

    /**
     * Update-check failure on the about screen: the user sees the up-to-date toast, and the
     * exception is only logged with its text. kind is ignored.
     */
    @Override
    public final void onFailure(Exception e) {
        AboutActivity aboutActivity = (AboutActivity) target;
        Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
        ToastUtils.showToast(aboutActivity, "Your App is up to date.");
        Log.i("ImmediateUpdateActivity", "Failed to check for update: " + e);
    }

    /**
     * Stores each OTP edit on the redeem cart screen, hides the OTP error and enables the button
     * only at exactly six characters. "12345" disables it, "123456" enables it, and a seventh
     * character disables it again.
     */
    @Override
    public final void onOtpTextChanged(String it) {
        RedeemCartFragment redeemCartFragment = (RedeemCartFragment) target;
        Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        redeemCartFragment.currentText = it;
        RewardCartBinding redeemCartBinding = redeemCartFragment.binding;
        if (redeemCartBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View button = (Button) redeemCartBinding.viewPodOTP.otpButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.viewPodOTP.otpButton");
        RewardCartBinding redeemCartBinding2 = redeemCartFragment.binding;
        if (redeemCartBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so any edit clears an earlier error message.
        redeemCartBinding2.viewPodOTP.tvOtpError.setVisibility(8);
        button.setEnabled(redeemCartFragment.currentText.length() == 6);
    }

    /**
     * Pull-to-refresh: kind 16 reloads notifications from page 1 with a sound, and any other kind
     * resets the order list and its filters.
     */
    @Override
    public final void onRefresh() {
        switch (kind) {
            case 16:
                NotificationFragment notificationFragment = (NotificationFragment) target;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                // Each refresh creates its own player, which releases itself through the
                // completion listener once the sound ends.
                MediaPlayer create = MediaPlayer.create(notificationFragment.requireContext(), R.raw.flick);
                Intrinsics.checkNotNullExpressionValue(create, "create(requireContext(), R.raw.flick)");
                create.setOnCompletionListener(MediaPlayer::release);
                create.start();
                // currentPage is reset before the fetch, so later paging continues from page 1.
                notificationFragment.currentPage = 1;
                notificationFragment.getNotifications(1);
                break;
            default:
                OrderFragment orderFragment = (OrderFragment) target;
                Intrinsics.checkNotNullParameter(orderFragment, "this$0");
                // The orders are cleared first, then requested with the fragment's current search
                // text, filters, dates, page and page size. The request is sent before the
                // spinners and search box below are reset, so it carries the field values as they
                // are at this moment.
                orderFragment.clearOrders();
                orderFragment.getOrders(orderFragment.searchText, orderFragment.orderStatus, orderFragment.fromDate, orderFragment.toDate, orderFragment.deliveryStatus, orderFragment.dateType, orderFragment.currentPage, orderFragment.pageSize);
                LinearLayoutManager manager = orderFragment.manager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }

                // Scrolls to the first item, placed 20 px below the top of the list.
                manager.scrollToPositionWithOffset(0, 20);

                OrderBinding orderBinding = orderFragment.binding;
                if (orderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both date labels first get fixed non-English texts and the default text colour.
                // A set language flag then replaces the texts with that language's resources.
                orderBinding.tvPaymentDate.setText("\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u101e\u100a\u1037\u103a\u101b\u1000\u103a");
                OrderBinding orderBinding2 = orderFragment.binding;
                if (orderBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                orderBinding2.tvOrderDate.setText("\u1021\u1031\u102c\u103a\u1012\u102b\u1010\u1004\u103a\u101e\u100a\u1037\u103a\u101b\u1000\u103a");
                int android__res__R_color_default_text_color = R.color.default_text_color;
                OrderBinding orderBinding3 = orderFragment.binding;
                if (orderBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                orderBinding3.tvPaymentDate.setTextColor(ContextColorCompat.getColor(orderFragment.requireContext(), android__res__R_color_default_text_color));
                OrderBinding orderBinding4 = orderFragment.binding;
                if (orderBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                orderBinding4.tvOrderDate.setTextColor(ContextColorCompat.getColor(orderFragment.requireContext(), android__res__R_color_default_text_color));
                // The language flags are checked in the order English, Unicode, Zawgyi. With none
                // set, the fixed texts above remain.
                if (orderFragment.isEnglish) {
                    OrderBinding orderBinding5 = orderFragment.binding;
                    if (orderBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    orderBinding5.tvPaymentDate.setText(orderFragment.getResources().getString(R.string.paymentDate_eng));
                    OrderBinding orderBinding6 = orderFragment.binding;
                    if (orderBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    orderBinding6.tvOrderDate.setText(orderFragment.getResources().getString(R.string.orderDate_eng));
                } else if (orderFragment.isUnicode) {
                    OrderBinding orderBinding7 = orderFragment.binding;
                    if (orderBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    orderBinding7.tvPaymentDate.setText(orderFragment.getResources().getString(R.string.paymentDate_uni));
                    OrderBinding orderBinding8 = orderFragment.binding;
                    if (orderBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    orderBinding8.tvOrderDate.setText(orderFragment.getResources().getString(R.string.orderDate_uni));
                } else if (orderFragment.isZawgyi) {
                    OrderBinding orderBinding9 = orderFragment.binding;
                    if (orderBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    orderBinding9.tvPaymentDate.setText(orderFragment.getResources().getString(R.string.paymentDate_zg));
                    OrderBinding orderBinding10 = orderFragment.binding;
                    if (orderBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    orderBinding10.tvOrderDate.setText(orderFragment.getResources().getString(R.string.orderDate_zg));
                }
                OrderBinding orderBinding11 = orderFragment.binding;
                if (orderBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both spinners go back to their first entry.
                AppCompatSpinner spinnerDeliStatus0 = (AppCompatSpinner) orderBinding11.spinnerDeliStatus;
                spinnerDeliStatus0.setSelection(0);
                OrderBinding orderBinding12 = orderFragment.binding;
                if (orderBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatSpinner spinnerOrderStatus0 = (AppCompatSpinner) orderBinding12.spinnerOrderStatus;
                spinnerOrderStatus0.setSelection(0);
                OrderBinding orderBinding13 = orderFragment.binding;
                if (orderBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AutoCompleteTextView textView211 = (AutoCompleteTextView) orderBinding13.etSearch;
                String emptyString = "";
                // The search box is emptied last, after the request above was sent.
                textView211.setText(emptyString);
                break;
        }
    }

    // Rethrows checked exceptions from apply without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time, and the original
        // throwable, checked or not, is thrown as is. The declared RuntimeException is never
        // actually returned; it lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
