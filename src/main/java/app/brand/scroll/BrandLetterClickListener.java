package app.brand.scroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment;

/**
 * The joined cases of the first-commit lambda group app.brand.scroll.BrandLetterClickListener, which
 * waits whole in src/pending/java: every case, each a letter button of BrandChaSearchFragment
 * (0 G, 1 J, 2 M, 3 P, 4 R, 5 U, 6 X, 7 All, 8 B, any other E). Each runs the steps of its handler
 * there, written once in {@link #openLetter}; the missing ScrollListenerG..X are BrandSectionScrollListener.
 */
public final class BrandLetterClickListener implements View.OnClickListener {

    public final int position;

    public final BrandChaSearchFragment fragment;

    public BrandLetterClickListener(BrandChaSearchFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0: openLetter(fragment, "G", new BrandSectionScrollListener(fragment, "G"));
                break;
            case 1: openLetter(fragment, "J", new BrandSectionScrollListener(fragment, "J"));
                break;
            case 2: openLetter(fragment, "M", new BrandSectionScrollListener(fragment, "M"));
                break;
            case 3: openLetter(fragment, "P", new BrandSectionScrollListener(fragment, "P"));
                break;
            case 4: openLetter(fragment, "R", new BrandSectionScrollListener(fragment, "R"));
                break;
            case 5: openLetter(fragment, "U", new BrandSectionScrollListener(fragment, "U"));
                break;
            case 6: openLetter(fragment, "X", new BrandSectionScrollListener(fragment, "X"));
                break;
            case 7: openLetter(fragment, "All", new BrandSectionAllScrollListener(fragment));
                break;
            case 8: openLetter(fragment, "B", new BrandSectionScrollListener(fragment, "B"));
                break;
            default: openLetter(fragment, "E", new BrandSectionScrollListener(fragment, "E"));
                break;
        }
    }

    /**
     * A letter handler's steps: hide the right container, show the subtitle with the letter, hide
     * the left container, show the list, load the letter's brands, then hand the list the letter's
     * scroll listener.
     */
    static void openLetter(BrandChaSearchFragment fragment, String letter, RecyclerView.OnScrollListener listener) {
        fragment.binding.rightContainer.setVisibility(View.GONE);
        fragment.binding.subtitleText.setVisibility(View.VISIBLE);
        fragment.binding.subtitleText.setText(letter);
        fragment.binding.leftContainer.setVisibility(View.GONE);
        fragment.binding.itemList.setVisibility(View.VISIBLE);
        fragment.loadBrandsByLetter(letter);
        fragment.binding.itemList.addOnScrollListener(listener);
    }
}
