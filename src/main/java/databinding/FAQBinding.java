/*
 * Keeps the FAQ screen's views together so callers reach them by field instead of by id. The
 * constructor only stores the views it is given and checks none of them for null, so the caller
 * must pass views it has already found in the inflated layout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_faqs. FAQFragment looks its views up inline and calls this constructor.
 */
public final class FAQBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ImageView faqBackButton;
    public final RelativeLayout relativeLayout;
    public final RecyclerView rvFaqTitle;
    public final RecyclerView rvQuestionTitle;
    public final TextView textView2;
    public final TextView textView3;

    public FAQBinding(NestedScrollView rootView, ImageView faqBackButton, RelativeLayout relativeLayout,
                      RecyclerView rvFaqTitle, RecyclerView rvQuestionTitle, TextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.faqBackButton = faqBackButton;
        this.relativeLayout = relativeLayout;
        this.rvFaqTitle = rvFaqTitle;
        this.rvQuestionTitle = rvQuestionTitle;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Covariant return: callers get the NestedScrollView without a cast, while ViewBinding only
     * asks for a View.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
