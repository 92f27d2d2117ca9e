package app.brand.scroll;

import android.view.View;

import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment;

/**
 * The joined cases of the first-commit lambda group app.brand.scroll.AlphabetFilterClickListener2,
 * which waits whole in src/pending/java: the letter buttons of BrandChaSearchFragment, 0 H, 1 K,
 * 2 N, 4 S, 5 V, 6 Y, 7 #, 8 C, any other F (its filterByLetter is loadBrandsByLetter; the missing
 * letter listeners are BrandSectionScrollListener). Case 3 (resetFilter) has no button on the screen.
 */
public final class AlphabetFilterClickListener2 implements View.OnClickListener {

    public final int index;

    public final BrandChaSearchFragment fragment;

    public AlphabetFilterClickListener2(BrandChaSearchFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: BrandLetterClickListener.openLetter(fragment, "H", new BrandSectionScrollListener(fragment, "H"));
                return;
            case 1: BrandLetterClickListener.openLetter(fragment, "K", new BrandSectionScrollListener(fragment, "K"));
                return;
            case 2: BrandLetterClickListener.openLetter(fragment, "N", new BrandSectionScrollListener(fragment, "N"));
                return;
            case 4: BrandLetterClickListener.openLetter(fragment, "S", new BrandSectionScrollListener(fragment, "S"));
                return;
            case 5: BrandLetterClickListener.openLetter(fragment, "V", new BrandSectionScrollListener(fragment, "V"));
                return;
            case 6: BrandLetterClickListener.openLetter(fragment, "Y", new BrandSectionScrollListener(fragment, "Y"));
                return;
            case 7: BrandLetterClickListener.openLetter(fragment, "#", new BrandSectionHashScrollListener(fragment));
                return;
            case 8: BrandLetterClickListener.openLetter(fragment, "C", new BrandSectionScrollListener(fragment, "C"));
                return;
            default: BrandLetterClickListener.openLetter(fragment, "F", new BrandSectionScrollListener(fragment, "F"));
        }
    }
}
