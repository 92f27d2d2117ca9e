/*
 * Shows product text from the ProductDetailViewModel, which is resolved lazily through this
 * package's three provider objects from the hosting activity's ViewModelStore, so fragments of
 * that activity asking for the same class share one instance. onCreateView inflates the layout and
 * checks for the four views it needs. onViewCreated then wires the back button and renders the
 * view model's productCode. Text that already looks like HTML goes straight to the HTML parser,
 * while plain text has its quotes removed and its line breaks and tabs converted first.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.callbacks2.ClickRouter;

import com.jalroza.futuremall.R;

import app.ui.binding.FragmentSelectAddressBinding;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import app.order2.ProductDetailViewModel;

public final class HighlightFragment extends Fragment {
    public static final int defaultIndex = 0;
    public FragmentSelectAddressBinding binding;
    /**
     * Nothing is created here. The view model is looked up on the first getValue, so the fragment
     * must be attached to an activity by then.
     */
    public final ViewModelLazy viewModel;

    public HighlightFragment() {
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class),
                new ViewModelStoreProvider(this),
                new CreationExtrasProvider(this),
                new ViewModelFactoryProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_highlight, viewGroup, false);
        // i follows the id currently being checked, so a missing view is reported by its resource
        // name in the exception at the end.
        int i = R.id.ivBackHighlight;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBackHighlight);
        if (imageView != null) {
            i = R.id.layoutToolbarQandA;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layoutToolbarQandA);
            if (relativeLayout != null) {
                i = R.id.tvHighlightAllView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHighlightAllView);
                if (textView != null) {
                    i = R.id.tvTotalQandACount;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalQandACount);
                    if (textView2 != null) {
                        NestedScrollView root = (NestedScrollView) inflate;
                        this.binding = new FragmentSelectAddressBinding(root, imageView, relativeLayout, textView, textView2, 0);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        CharSequence charSequence;
        this.binding.backButton.setOnClickListener(new ClickRouter(this, 23));
        // Detects HTML: a paired tag with content, a self-closing tag, or an entity. "<b>x</b>"
        // and "a &amp; b" match; "a & b" does not. DOTALL lets a paired tag span line breaks.
        Pattern compile = Pattern.compile("(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>.*</\\w+>)|(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)", Pattern.DOTALL);
        CharSequence charSequence2 = getViewModel().productCode;
        // Null and zero-length text both count as empty, and empty text skips the HTML test and
        // takes the conversion branch.
        boolean isEmpty = true;
        if (charSequence2 != null && charSequence2.length() != 0) {
            isEmpty = false;
        }
        // Text that already contains HTML is shown as is; plain text gets its line breaks and tabs converted first.
        if (isEmpty || !compile.matcher(charSequence2).find()) {
            try {
                String str2 = getViewModel().productCode;
                // Quotes are removed first. Real newlines and tabs are converted, then the
                // two-character escapes: "a\\nb" becomes "a<br/>b", and a tab becomes four &nbsp;.
                String replace = StringsKt.replace(str2, "\"", "", false);
                String replace2 = StringsKt.replace(replace, "\n", "<br/>", false);
                String replace3 = StringsKt.replace(replace2, "\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false);
                String replace4 = StringsKt.replace(replace3, "\\n", "<br/>", false);
                String replace5 = StringsKt.replace(replace4, "\\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false);
                // Legacy mode separates block-level elements with blank lines when turning the
                // markup into styled text.
                charSequence = HtmlCompat.fromHtml(replace5, HtmlCompat.FROM_HTML_MODE_LEGACY);
            } catch (IllegalArgumentException unused) {
                // If parsing throws IllegalArgumentException, the text is shown without parsing:
                // quotes and line breaks are removed rather than turned into <br/>, and tabs
                // become &nbsp; entities that appear literally.
                charSequence = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(getViewModel().productCode, "\"", "", false), "\n", "", false), "\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false), "\\n", "", false), "\\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false);
            }
        } else {
            // Text already detected as HTML is parsed as it is, so its quotes and escape sequences
            // are kept.
            charSequence = HtmlCompat.fromHtml(getViewModel().productCode, HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
        ((TextView) this.binding.addressList).setText(charSequence);
    }

    /**
     * The first call triggers the lazy lookup through the providers, and it fails inside
     * requireActivity if the fragment is not attached.
     */
    public final ProductDetailViewModel getViewModel() {
        return (ProductDetailViewModel) viewModel.getValue();
    }
}
