/*
 * Lets DiffUtil compare two lists of recommended items. Rows count as the same item when their IDs
 * match, and as unchanged only when both ID and title match, so a change in any other field is not
 * reported and the row is not rebound for it.
 */
package app.home;

import androidx.recyclerview.widget.DiffUtil;

import com.jalroza.centrailized.model.response.GetRecommendList;

import java.util.List;

public final class RecommendedDiffCallback extends DiffUtil.Callback {
    public final List<GetRecommendList.RecommendedList> oldList;
    public final List<GetRecommendList.RecommendedList> newList;

    public RecommendedDiffCallback(List<GetRecommendList.RecommendedList> oldList, List<GetRecommendList.RecommendedList> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        // Example: old item id 7 titled A against new item id 7 titled B is the same item with
        // changed contents, which yields a change notification rather than a remove and an insert.
        return this.oldList.get(i).getId() == newList.get(i2).getId() &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.oldList.get(i).getTitle(), newList.get(i2).getTitle());
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        return this.oldList.get(i).getId() == newList.get(i2).getId();
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

}
