package app.alarm.dialog;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import app.memberpoints2.LevelAdapter;
import com.jalroza.centrailized.model.response.MemberLevel;

/**
 * The reminder area's case of the first-commit lambda group app.alarm.dialog.ClickHandler, which
 * waits whole in src/pending/java (its other kinds belong to screens not joined yet): 0, an icon
 * card of the reminder sheet's icon list (the group calls that adapter IconAdapter; it is
 * SelectIconAdapter); 8, a level tab of the member levels (the group calls that adapter
 * MemberLevelAdapter; it is app.memberpoints2.LevelAdapter), which hands the level to the listener.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object extra;

    @Override public final void onClick(View view) {
        switch (kind) {

    case 8: {
                LevelAdapter adapter = (LevelAdapter) this.owner;
                MemberLevel memberLevelTitleItem = (MemberLevel) this.item;
                LevelAdapter.LevelViewHolder holder = (LevelAdapter.LevelViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(memberLevelTitleItem, "$memberLevelTitleItem");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                LevelAdapter.OnLevelSelectedListener listener = adapter.listener;
                holder.getBindingAdapterPosition();
                listener.onLevelSelected(memberLevelTitleItem);
                adapter.selectedPosition = holder.getBindingAdapterPosition();
                adapter.notifyDataSetChanged();
        break;
    }

    case 0: {
                SelectIconAdapter adapter = (SelectIconAdapter) this.owner;
                SelectIconAdapter.IconViewHolder holder = (SelectIconAdapter.IconViewHolder) this.item;
                String selectIconVO = (String) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(selectIconVO, "$selectIconVO");
                // The selection is stored before the listener runs. notifyDataSetChanged then
                // rebinds every row so the previous selection's highlight clears.
                adapter.selectedPosition = holder.getBindingAdapterPosition();
                ((MaterialCardView) holder.binding.cardRemind).setSelected(true);
                adapter.itemClickListener.onIconClick(selectIconVO, holder.getBindingAdapterPosition());
                adapter.notifyDataSetChanged();
        break;
    }

            }
    }

    public ClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
        this.extra = obj3;
    }
}
