/*
 * Handles clicks on the letter controls of the brand search screen. The constructor index picks a
 * letter (0 H, 1 K, 2 N, 4 S, 5 V, 6 Y, 7 #, 8 C, any other F), or picks a reset for 3. Each
 * letter branch runs the same view steps in a fixed order: hide rightContainer, show subtitleText,
 * set it to the letter, hide leftContainer, show itemList. It then calls filterByLetter with that
 * letter and passes itemList's h method a new listener object built on the same fragment. Every
 * step re-reads the fragment's binding, and a null binding stops the click at that step with the
 * earlier steps already applied.
 */
package app.brand.scroll;

import android.view.View;

import app.ui.binding.HomeScreenBinding2;

import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment;

import g3.b_2;

public final class AlphabetFilterClickListener2 implements View.OnClickListener {

    /**
     * Fixed at construction. Values 0 to 8 have their own case, and every other value, including
     * negatives and anything above 8, takes the F branch.
     */
    public final int index;
    /**
     * The fragment whose binding and filter state each branch changes. Each listener object
     * created in onClick receives this same fragment.
     */
    public final BrandChaSearchFragment fragment;

    public AlphabetFilterClickListener2(BrandChaSearchFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // No state passes between clicks in this method. Clicking the same letter twice re-runs
        // the whole branch: the filter is called again and itemList gets another new listener
        // object.
        switch (this.index) {
            case 0:
                int init0 = BrandChaSearchFragment.classInitTrigger;
                b_2.i(this.fragment, "this$0");
                // The binding is read into a fresh local before each view change rather than once,
                // so each step sees the field's current value.
                HomeScreenBinding2 homeScreenBinding2 = ((BrandChaSearchFragment) this.fragment).binding;
                // At this first check nothing has changed yet, so a null binding leaves the screen
                // as it was.
                if (homeScreenBinding2 == null) {
                    b_2.q("binding");
                    throw null;
                }
                // 8 is View.GONE, so the right container gives up its layout space instead of only
                // turning invisible.
                homeScreenBinding2.rightContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding22 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding22 == null) {
                    b_2.q("binding");
                    throw null;
                }
                // 0 is View.VISIBLE. The header is shown and filled before filtering, so it
                // already shows the letter if filterByLetter throws.
                homeScreenBinding22.subtitleText.setVisibility(0);
                HomeScreenBinding2 homeScreenBinding23 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding23 == null) {
                    b_2.q("binding");
                    throw null;
                }
                // The header text must match the letter passed to filterByLetter a few steps
                // later; changing one without the other shows a header that disagrees with the
                // list.
                homeScreenBinding23.subtitleText.setText("H");
                HomeScreenBinding2 homeScreenBinding24 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding24 == null) {
                    b_2.q("binding");
                    throw null;
                }
                // Hiding leftContainer here and showing itemList next swaps which of those two
                // views is visible.
                homeScreenBinding24.leftContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding25 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding25 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding25.itemList.setVisibility(0);
                ((BrandChaSearchFragment) this.fragment).filterByLetter("H");
                HomeScreenBinding2 homeScreenBinding26 = ((BrandChaSearchFragment) this.fragment).binding;
                // This last null check comes after the filter has been applied. A null binding
                // here keeps the filtered state but passes no listener.
                if (homeScreenBinding26 != null) {
                    // ScrollListenerH receives the fragment, not the letter; the letter is fixed
                    // by which class is created.
                    homeScreenBinding26.itemList.h(new ScrollListenerH(this.fragment));
                    return;
                } else {
                    b_2.q("binding");
                    throw null;
                }
            // Index 1 is the K control. It has the same view steps with "K" in both the header and
            // the filter, ending with ScrollListenerK.
            case 1:
                int init1 = BrandChaSearchFragment.classInitTrigger;
                b_2.i(this.fragment, "this$0");
                HomeScreenBinding2 homeScreenBinding27 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding27 == null) {
                    b_2.q("binding");
                    throw null;
                }
                // Traced with a binding that turns null right after this step: the right container
                // is already gone, but the header stays in its previous state and itemList is not
                // shown.
                homeScreenBinding27.rightContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding28 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding28 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding28.subtitleText.setVisibility(0);
                HomeScreenBinding2 homeScreenBinding29 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding29 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding29.subtitleText.setText("K");
                HomeScreenBinding2 homeScreenBinding210 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding210 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding210.leftContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding211 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding211 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding211.itemList.setVisibility(0);
                ((BrandChaSearchFragment) this.fragment).filterByLetter("K");
                HomeScreenBinding2 homeScreenBinding212 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding212 != null) {
                    homeScreenBinding212.itemList.h(new ScrollListenerK(this.fragment));
                    return;
                } else {
                    b_2.q("binding");
                    throw null;
                }
            // Index 2 is N. Its listener class is BrandChaScrollListenerN, so a rename here must
            // follow that class rather than the ScrollListener naming used for H, K, C and F.
            case 2:
                int init2 = BrandChaSearchFragment.classInitTrigger;
                b_2.i(this.fragment, "this$0");
                HomeScreenBinding2 homeScreenBinding213 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding213 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding213.rightContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding214 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding214 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding214.subtitleText.setVisibility(0);
                HomeScreenBinding2 homeScreenBinding215 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding215 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding215.subtitleText.setText("N");
                HomeScreenBinding2 homeScreenBinding216 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding216 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding216.leftContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding217 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding217 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding217.itemList.setVisibility(0);
                ((BrandChaSearchFragment) this.fragment).filterByLetter("N");
                HomeScreenBinding2 homeScreenBinding218 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding218 != null) {
                    homeScreenBinding218.itemList.h(new BrandChaScrollListenerN(this.fragment));
                    return;
                } else {
                    b_2.q("binding");
                    throw null;
                }
            // Index 3 changes no view and passes no listener. resetFilter alone decides what the
            // screen shows afterwards, unlike every letter branch.
            case 3:
                int init3 = BrandChaSearchFragment.classInitTrigger;
                b_2.i(this.fragment, "this$0");
                ((BrandChaSearchFragment) this.fragment).resetFilter();
                return;
            // Index 4 is S. The view steps are the same, and it ends with BrandChaScrollListenerS.
            case 4:
                int init4 = BrandChaSearchFragment.classInitTrigger;
                b_2.i(this.fragment, "this$0");
                HomeScreenBinding2 homeScreenBinding219 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding219 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding219.rightContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding220 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding220 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding220.subtitleText.setVisibility(0);
                HomeScreenBinding2 homeScreenBinding221 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding221 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding221.subtitleText.setText("S");
                HomeScreenBinding2 homeScreenBinding222 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding222 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding222.leftContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding223 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding223 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding223.itemList.setVisibility(0);
                ((BrandChaSearchFragment) this.fragment).filterByLetter("S");
                HomeScreenBinding2 homeScreenBinding224 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding224 != null) {
                    homeScreenBinding224.itemList.h(new BrandChaScrollListenerS(this.fragment));
                    return;
                } else {
                    b_2.q("binding");
                    throw null;
                }
            // Index 5 is V. The view steps are the same, and it ends with BrandChaScrollListenerV.
            case 5:
                int init5 = BrandChaSearchFragment.classInitTrigger;
                b_2.i(this.fragment, "this$0");
                HomeScreenBinding2 homeScreenBinding225 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding225 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding225.rightContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding226 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding226 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding226.subtitleText.setVisibility(0);
                HomeScreenBinding2 homeScreenBinding227 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding227 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding227.subtitleText.setText("V");
                HomeScreenBinding2 homeScreenBinding228 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding228 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding228.leftContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding229 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding229 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding229.itemList.setVisibility(0);
                ((BrandChaSearchFragment) this.fragment).filterByLetter("V");
                HomeScreenBinding2 homeScreenBinding230 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding230 != null) {
                    homeScreenBinding230.itemList.h(new BrandChaScrollListenerV(this.fragment));
                    return;
                } else {
                    b_2.q("binding");
                    throw null;
                }
            // Index 6 is Y. Unlike the other letters, its listener object is a
            // SearchAlphabetPressListener.
            case 6:
                int init6 = BrandChaSearchFragment.classInitTrigger;
                b_2.i(this.fragment, "this$0");
                HomeScreenBinding2 homeScreenBinding231 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding231 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding231.rightContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding232 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding232 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding232.subtitleText.setVisibility(0);
                HomeScreenBinding2 homeScreenBinding233 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding233 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding233.subtitleText.setText("Y");
                HomeScreenBinding2 homeScreenBinding234 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding234 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding234.leftContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding235 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding235 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding235.itemList.setVisibility(0);
                ((BrandChaSearchFragment) this.fragment).filterByLetter("Y");
                HomeScreenBinding2 homeScreenBinding236 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding236 != null) {
                    // The object passed here for Y is of a different class from the scroll
                    // listener types used by the other letters.
                    homeScreenBinding236.itemList.h(new SearchAlphabetPressListener(this.fragment));
                    return;
                } else {
                    b_2.q("binding");
                    throw null;
                }
            // Index 7 is the "#" control. The same literal "#" goes to the header and to
            // filterByLetter, and its listener is BrandSectionHashScrollListener, which also takes
            // only the fragment.
            case 7:
                int init7 = BrandChaSearchFragment.classInitTrigger;
                b_2.i(this.fragment, "this$0");
                HomeScreenBinding2 homeScreenBinding237 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding237 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding237.rightContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding238 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding238 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding238.subtitleText.setVisibility(0);
                HomeScreenBinding2 homeScreenBinding239 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding239 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding239.subtitleText.setText("#");
                HomeScreenBinding2 homeScreenBinding240 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding240 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding240.leftContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding241 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding241 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding241.itemList.setVisibility(0);
                ((BrandChaSearchFragment) this.fragment).filterByLetter("#");
                HomeScreenBinding2 homeScreenBinding242 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding242 != null) {
                    homeScreenBinding242.itemList.h(new BrandSectionHashScrollListener(this.fragment));
                    return;
                } else {
                    b_2.q("binding");
                    throw null;
                }
            // Index 8 is C. C sits after # in index order, so the indexes do not follow
            // alphabetical order; each index must stay paired with its control's letter.
            case 8:
                int init8 = BrandChaSearchFragment.classInitTrigger;
                b_2.i(this.fragment, "this$0");
                HomeScreenBinding2 homeScreenBinding243 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding243 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding243.rightContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding244 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding244 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding244.subtitleText.setVisibility(0);
                HomeScreenBinding2 homeScreenBinding245 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding245 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding245.subtitleText.setText("C");
                HomeScreenBinding2 homeScreenBinding246 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding246 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding246.leftContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding247 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding247 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding247.itemList.setVisibility(0);
                ((BrandChaSearchFragment) this.fragment).filterByLetter("C");
                HomeScreenBinding2 homeScreenBinding248 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding248 != null) {
                    homeScreenBinding248.itemList.h(new ScrollListenerC(this.fragment));
                    return;
                } else {
                    b_2.q("binding");
                    throw null;
                }
            // Any index not matched above lands here and behaves as the F control, so an
            // out-of-range index silently filters by "F".
            default:
                int init9 = BrandChaSearchFragment.classInitTrigger;
                b_2.i(this.fragment, "this$0");
                HomeScreenBinding2 homeScreenBinding249 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding249 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding249.rightContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding250 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding250 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding250.subtitleText.setVisibility(0);
                HomeScreenBinding2 homeScreenBinding251 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding251 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding251.subtitleText.setText("F");
                HomeScreenBinding2 homeScreenBinding252 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding252 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding252.leftContainer.setVisibility(8);
                HomeScreenBinding2 homeScreenBinding253 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding253 == null) {
                    b_2.q("binding");
                    throw null;
                }
                homeScreenBinding253.itemList.setVisibility(0);
                ((BrandChaSearchFragment) this.fragment).filterByLetter("F");
                HomeScreenBinding2 homeScreenBinding254 = ((BrandChaSearchFragment) this.fragment).binding;
                if (homeScreenBinding254 != null) {
                    // ScrollListenerF finishes the F branch, the same as the listener step in the
                    // other letter branches.
                    homeScreenBinding254.itemList.h(new ScrollListenerF(this.fragment));
                    return;
                } else {
                    b_2.q("binding");
                    throw null;
                }
        }
    }
}
