package app.brand.scroll;

import android.view.View;

import app.callbacks.NavigationHelper;

import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment;

/**
 * The joined cases of the first-commit lambda group app.brand.scroll.AlphabetFilterClickListener,
 * which waits whole in src/pending/java: every case of BrandChaSearchFragment. 1 I, 2 L, 3 O, 4 Q,
 * 5 T, 6 W, 7 Z, 8 A, any other but 0 D: the letter's brands (its filterByLetter is
 * loadBrandsByLetter; the missing letter listeners are BrandSectionScrollListener, and
 * BrandSectionAScrollListener serves for ScrollListenerA, whose body it has). 0, back: a second
 * press leaves the screen, the first one returns to the alphabet.
 */
public final class AlphabetFilterClickListener implements View.OnClickListener {

    public final int type;

    public final BrandChaSearchFragment fragment;

    public AlphabetFilterClickListener(BrandChaSearchFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                if (fragment.alphabetShown) {
                    NavigationHelper.findNavController(fragment).navigateUp();
                } else {
                    fragment.alphabetShown = true;
                    fragment.showAlphabetList();
                }
                return;
            case 1: BrandLetterClickListener.openLetter(fragment, "I", new BrandSectionScrollListener(fragment, "I"));
                return;
            case 2: BrandLetterClickListener.openLetter(fragment, "L", new BrandSectionScrollListener(fragment, "L"));
                return;
            case 3: BrandLetterClickListener.openLetter(fragment, "O", new BrandSectionScrollListener(fragment, "O"));
                return;
            case 4: BrandLetterClickListener.openLetter(fragment, "Q", new BrandSectionScrollListener(fragment, "Q"));
                return;
            case 5: BrandLetterClickListener.openLetter(fragment, "T", new BrandSectionScrollListener(fragment, "T"));
                return;
            case 6: BrandLetterClickListener.openLetter(fragment, "W", new BrandSectionScrollListener(fragment, "W"));
                return;
            case 7: BrandLetterClickListener.openLetter(fragment, "Z", new BrandSectionZScrollListener(fragment));
                return;
            case 8: BrandLetterClickListener.openLetter(fragment, "A", new BrandSectionAScrollListener(fragment));
                return;
            default: BrandLetterClickListener.openLetter(fragment, "D", new BrandSectionScrollListener(fragment, "D"));
        }
    }
}
