package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_choose_township (ChooseTownshipFragment looks its views up itself and calls
 * this constructor). The first commit names the class after another layout that shares it.
 */
public final class MemberPointHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View etTownshipInput;
    public final ImageView iconBackSearchTownship;
    public final View iconClearTownship;
    public final ImageView iconSearchTownship;
    public final LinearLayout townshipContainer;
    public final RecyclerView rvTownShipListParent;

    public MemberPointHistoryBinding(LinearLayout rootView, EditText etTownshipInput, ImageView iconBackSearchTownship,
            ImageView iconClearTownship, ImageView iconSearchTownship, LinearLayout townshipContainer,
            RecyclerView rvTownShipListParent) {
        this.rootView = rootView;
        this.etTownshipInput = etTownshipInput;
        this.iconBackSearchTownship = iconBackSearchTownship;
        this.iconClearTownship = iconClearTownship;
        this.iconSearchTownship = iconSearchTownship;
        this.townshipContainer = townshipContainer;
        this.rvTownShipListParent = rvTownShipListParent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
