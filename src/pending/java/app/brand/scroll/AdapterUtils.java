package app.brand.scroll;

import androidx.lifecycle.v0_2;
import androidx.recyclerview.widget.RecyclerView;

import g3.b_2;

public final class AdapterUtils {

    public final static int getAdapterIndexFromEnd(RecyclerView recyclerView, int index) {
        b_2.e(recyclerView.getAdapter());
        // Adapter c() minus index, unclamped: 10 and 3 give 7; 3 and 5 give -2.
        return recyclerView.getAdapter().c() - index;
    }

    public final static v0_2.b_2 obtainViewModelByKey(androidx.fragment.app.q fragment, String type) {
        v0_2.b_2 factory = fragment.s1().S();
        b_2.g(factory, type);
        return factory;
    }
}
