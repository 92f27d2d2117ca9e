/*
 * Shows one pet image: the "PetID" extra, which PetListFragment.onPetSelected sets to the chosen
 * pet string, is handed to Glide as the image source and loaded into the background image view.
 * onCreate builds the view binding, wires the close button, then starts the load. The progress
 * indicator stays visible until Glide reports either success or failure, and both callbacks hide
 * it.
 */
package com.jalroza.centrailized.ui.profile.petList;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ItemRowBinding;
import app.ui.handlers.ClickHandler3;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalroza.futuremall.R;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PetIDActivity extends AppCompatActivity {

    /**
     * Passed as the last argument when building ItemRowBinding; not otherwise used here.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Set in onCreate before the listener is attached; the Glide callbacks read it again when the
     * load ends.
     */
    public ItemRowBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_pet_idactivity, null, false);

        // missingId is set before each lookup so the exception below names the first required view
        // that is absent.
        int missingId = R.id.cardPetCart;
        CardView cardPetCart = (CardView) ViewBindings.findChildViewById(view, R.id.cardPetCart);
        if (cardPetCart != null) {
            missingId = R.id.img_bg;
            ImageView imgBg = (ImageView) ViewBindings.findChildViewById(view, R.id.img_bg);
            if (imgBg != null) {
                missingId = R.id.img_close;
                ImageButton imgClose = (ImageButton) ViewBindings.findChildViewById(view, R.id.img_close);
                if (imgClose != null) {
                    missingId = R.id.progress_bar;
                    CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        // The binding receives the card, background image, close button and
                        // progress indicator in that order; the fields read below are cast back to
                        // the matching view types.
                        this.binding = new ItemRowBinding((ConstraintLayout) view, cardPetCart, imgBg, imgClose, progressBar, INITIAL_INDEX);
                        this.setContentView(this.binding.asConstraintLayout());
                        // Holds the string PetListFragment put under "PetID"; Glide treats it as
                        // the load model.
                        String getState = getIntent().getStringExtra("PetID");


                        ItemRowBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ((ImageButton) binding.footerView).setOnClickListener(new ClickHandler3(this, 8));
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Hides the progress indicator once the image has loaded or failed
                        RequestBuilder<Drawable> requestBuilder = Glide.with(binding.asConstraintLayout()).load(getState).listener(new RequestListener<Drawable>() {
                            // Runs when the image is ready; returning false lets Glide still set
                            // the drawable into the target image view.
                            @Override
                            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Drawable drawable = (Drawable) resource;
                                ItemRowBinding currentBinding = PetIDActivity.this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View progressView = (CircularProgressIndicator) currentBinding.extraView;
                                Intrinsics.checkNotNullExpressionValue(progressView, "binding.progressBar");

                                // 8 is View.GONE, removing the indicator from layout once loading
                                // ends.
                                progressView.setVisibility(8);
                                return false;
                            }

                            // Failure hides the indicator the same way; returning false keeps
                            // Glide's own failure handling for the target.
                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                ItemRowBinding currentBinding = PetIDActivity.this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View progressView = (CircularProgressIndicator) currentBinding.extraView;
                                Intrinsics.checkNotNullExpressionValue(progressView, "binding.progressBar");

                                progressView.setVisibility(8);
                                return false;
                            }
                        });
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // into starts the request; the listener was attached to the builder above,
                        // so it is in place before any callback can fire.
                        requestBuilder.into((ImageView) binding.bodyView);
                        // Returning here skips the exception, which is reached only when a lookup
                        // returned null.
                        return;
                    }
                }
            }
        }

        // missingId holds the id of the absent view; e.g. a missing img_close gives a message
        // naming that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
