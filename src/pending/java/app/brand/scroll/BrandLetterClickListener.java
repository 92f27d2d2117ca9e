/*
 * Turns a tap on a brand-search letter button into a filtered brand list, choosing the handler
 * from the position given at construction. Each handler works the same way: it checks the
 * fragment, then reads fragment.binding to hide rightContainer and leftContainer, show
 * subtitleText with its label, show itemList, ask the fragment to load brands for that label, and
 * finally pass a new scroll listener tied to the fragment to itemList's h. The handlers differ
 * only in the label string and the listener class. Every read of fragment.binding is null-checked
 * and throws UninitializedPropertyAccessException naming "binding", so the binding must be set
 * before any click arrives.
 */
package app.brand.scroll;

import android.view.View;

import app.ui.binding.HomeScreenBinding2;
import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves every button; instances differ only by the position they carry, so ten branches
 * share this single onClick.
 */
public final class BrandLetterClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 8 map to G, J, M, P, R, U, X, All and B in that order,
     * and any other int, for example 9 or -1, falls through to the E handler.
     */
    public final int position;

    /**
     * The fragment is kept rather than its binding, because the handlers read fragment.binding
     * when the click happens, so the binding only has to exist by click time, not when this
     * listener is built.
     */
    public final BrandChaSearchFragment fragment;

    /**
     * The clicked view is never read; which button was hit is known only from position.
     */
    @Override
    public final void onClick(View view) {
        // Each position stands for one letter button; any other value falls back to "E".
        switch (position) {
            case 0:onLetterGClicked(fragment);
                break;

            case 1:onLetterJClicked(fragment);
                break;

            case 2:onLetterMClicked(fragment);
                break;

            case 3:onLetterPClicked(fragment);
                break;

            case 4:onLetterRClicked(fragment);
                break;

            case 5:onLetterUClicked(fragment);
                break;

            case 6:onLetterXClicked(fragment);
                break;

            // Position 7 is the only branch whose label is not a single letter; "All" goes to the
            // handler that uses BrandSectionAllScrollListener instead of a per-letter listener.
            case 7:onAllClicked(fragment);
                break;

            case 8:onLetterBClicked(fragment);
                break;

            // Because this is the default branch, an out-of-range position still opens the E list
            // rather than doing nothing or throwing.
            default:onLetterEClicked(fragment);
                break;

        }
    }
    /**
     * Neither argument is checked here; a null fragment is caught only when a click reaches a
     * handler's checkNotNullParameter, and an unexpected position shows up only as the E fallback.
     */
    public BrandLetterClickListener(BrandChaSearchFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }




    /**
     * Handler for position 0. Seven steps in a fixed order: hide the right container, show and
     * label the subtitle, hide the left container, show the list, load brands for "G", then pass
     * the list its scroll listener.
     */
    private static final void onLetterGClicked(BrandChaSearchFragment fragment) {
        // Kotlin's checkNotNullParameter throws when fragment is null, so a null fragment fails
        // before any view is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeScreenBinding2 binding = fragment.binding;
        // If the binding is unset, the click fails here with an
        // UninitializedPropertyAccessException naming "binding" before any view has changed; the
        // throw null after it is never reached because that call always throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.rightContainer.setVisibility(View.GONE);
        // fragment.binding is read again before every step instead of reusing the local, so each
        // step uses the binding the fragment holds at that moment; if it became null midway, the
        // steps already done remain applied and the click stops at the failing check.
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The subtitle is made visible first and then given the letter, so the header over the
        // list reads G.
        binding.subtitleText.setText("G");
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Both side containers end up hidden, leaving the subtitle and itemList as the visible
        // content for this letter.
        binding.leftContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // itemList is shown before loadBrandsByLetter is called, so the list is already on screen
        // when the load for this letter starts.
        binding.itemList.setVisibility(View.VISIBLE);
        // The same string shown in the subtitle is the load key, so the header and the requested
        // brands always name the same letter.
        fragment.loadBrandsByLetter("G");

        // The binding is re-read after loadBrandsByLetter, since that call runs on the fragment
        // and the earlier local is not trusted across it.
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Last step: a fresh ScrollListenerG bound to the fragment is passed to itemList's h; each
        // click builds a new instance, none is kept or reused here.
        binding.itemList.h(new  ScrollListenerG(fragment));
    }
    /**
     * Handler for position 1; the same seven steps as the G handler, with "J" as both subtitle
     * text and load key and ScrollListenerJ as the listener.
     */
    private static final void onLetterJClicked(BrandChaSearchFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeScreenBinding2 binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.rightContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Label and load key are the same literal, so changing the letter means editing both this
        // line and the load call below.
        binding.subtitleText.setText("J");
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.leftContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.itemList.setVisibility(View.VISIBLE);
        fragment.loadBrandsByLetter("J");

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A new ScrollListenerJ is built per click, tied to the fragment rather than to the
        // binding read just above.
        binding.itemList.h(new  ScrollListenerJ(fragment));
    }
    /**
     * Handler for position 2, following the same order with "M"; the null-check after each binding
     * read means a missing binding stops the click at the first read.
     */
    private static final void onLetterMClicked(BrandChaSearchFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeScreenBinding2 binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.rightContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setText("M");
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.leftContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.itemList.setVisibility(View.VISIBLE);
        // Loading starts only after both containers are hidden and the list is shown, matching
        // every other handler.
        fragment.loadBrandsByLetter("M");

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // ScrollListenerM receives the fragment, the same object whose binding and
        // loadBrandsByLetter were used above.
        binding.itemList.h(new  ScrollListenerM(fragment));
    }
    /**
     * Handler for position 3, identical in structure to the G handler but with "P" and
     * ScrollListenerP.
     */
    private static final void onLetterPClicked(BrandChaSearchFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeScreenBinding2 binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.rightContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The subtitle text is set right after it is made visible, so the label P appears together
        // with the subtitle.
        binding.subtitleText.setText("P");
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.leftContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.itemList.setVisibility(View.VISIBLE);
        fragment.loadBrandsByLetter("P");

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The listener is handed over only after the load call, so it is not attached before
        // brands for P are requested.
        binding.itemList.h(new  ScrollListenerP(fragment));
    }
    /**
     * Handler for position 4, covering "R"; only the literal and the listener class differ from
     * the other letter handlers.
     */
    private static final void onLetterRClicked(BrandChaSearchFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeScreenBinding2 binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.rightContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setText("R");
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.leftContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.itemList.setVisibility(View.VISIBLE);
        // The load key "R" matches the subtitle set a few steps earlier.
        fragment.loadBrandsByLetter("R");

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // ScrollListenerR is created here with the fragment as its only argument.
        binding.itemList.h(new  ScrollListenerR(fragment));
    }
    /**
     * Handler for position 5 for "U", keeping the same hide, show, load, attach order as every
     * other handler.
     */
    private static final void onLetterUClicked(BrandChaSearchFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeScreenBinding2 binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.rightContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // As in every handler, the subtitle label is the exact string later passed to
        // loadBrandsByLetter.
        binding.subtitleText.setText("U");
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.leftContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.itemList.setVisibility(View.VISIBLE);
        fragment.loadBrandsByLetter("U");

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Each click on U passes a newly built ScrollListenerU to itemList's h.
        binding.itemList.h(new  ScrollListenerU(fragment));
    }
    /**
     * Handler for position 6, the last plain letter in the 0 to 6 run, using "X" and
     * ScrollListenerX.
     */
    private static final void onLetterXClicked(BrandChaSearchFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeScreenBinding2 binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.rightContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setText("X");
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.leftContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.itemList.setVisibility(View.VISIBLE);
        // loadBrandsByLetter receives "X", the same value shown in subtitleText.
        fragment.loadBrandsByLetter("X");

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // As in the other handlers, the binding was re-checked just above before itemList is used.
        binding.itemList.h(new ScrollListenerX(fragment));
    }
    /**
     * Handler for position 7. It follows the same steps, but its key is "All", which is shown
     * verbatim in the subtitle and passed unchanged to loadBrandsByLetter like a letter.
     */
    private static final void onAllClicked(BrandChaSearchFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeScreenBinding2 binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.rightContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The subtitle shows the word All, not a single letter, so it is the one label here longer
        // than one character.
        binding.subtitleText.setText("All");
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.leftContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.itemList.setVisibility(View.VISIBLE);
        // "All" is sent through the same loadBrandsByLetter call the letters use; the fragment
        // receives it as an ordinary key.
        fragment.loadBrandsByLetter("All");

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // This is the one handler that uses BrandSectionAllScrollListener; every other handler
        // passes a letter-specific listener class.
        binding.itemList.h(new BrandSectionAllScrollListener(fragment));
    }
    /**
     * Handler for position 8; B comes after All in the position order, so position numbers do not
     * follow alphabetical order.
     */
    private static final void onLetterBClicked(BrandChaSearchFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeScreenBinding2 binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.rightContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setText("B");
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.leftContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.itemList.setVisibility(View.VISIBLE);
        // The load key is "B", identical to the subtitle label set above.
        fragment.loadBrandsByLetter("B");

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // ScrollListenerB is built with the fragment, like the listeners of the other letter
        // handlers.
        binding.itemList.h(new ScrollListenerB(fragment));
    }
    /**
     * Handler behind the default branch: any position outside 0 to 8, for example 9 or -1, lands
     * here and opens the E list.
     */
    private static final void onLetterEClicked(BrandChaSearchFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HomeScreenBinding2 binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.rightContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setVisibility(View.VISIBLE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.subtitleText.setText("E");
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.leftContainer.setVisibility(View.GONE);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.itemList.setVisibility(View.VISIBLE);
        // Even when reached through an unexpected position, the list loads brands for E rather
        // than failing.
        fragment.loadBrandsByLetter("E");

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Final step for E: a new ScrollListenerE tied to the fragment is passed to itemList's h
        // after the load call.
        binding.itemList.h(new ScrollListenerE(fragment));
    }
}
