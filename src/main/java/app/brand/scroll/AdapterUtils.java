/*
 * Static helpers: one counts a RecyclerView position back from the adapter's end, the other
 * returns the hosting activity's default ViewModel factory for a fragment.
 */
package app.brand.scroll;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterUtils {

    /**
     * The result is item count minus index, so 20 items and index 3 give 17. A RecyclerView with
     * no adapter fails the null check before any arithmetic.
     */
    public final static int getAdapterIndexFromEnd(RecyclerView recyclerView, int index) {
        Intrinsics.checkNotNull(recyclerView.getAdapter());
        return recyclerView.getAdapter().getItemCount() - index;
    }

    /**
     * The type argument is only the message for the null check; it never selects a factory.
     */
    public final static ViewModelProvider.Factory obtainViewModelByKey(androidx.fragment.app.Fragment fragment, String type) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, type);
        return factory;
    }
}
