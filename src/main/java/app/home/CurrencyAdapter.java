/*
 * Shows a list of CurrencyType entries in a RecyclerView, one row per entry, using the
 * item_currency_type layout. onCreateViewHolder finds the row's icon and text views by hand and
 * wraps them in a ConstraintItemBinding, and onBindViewHolder fills that binding from the currency
 * at the bound position. The row's click goes to a DispatchClickListener built from this adapter
 * and that currency. The adapter stores the list and the listener exactly as passed, without
 * copying.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.scroll.DispatchClickListener;
import app.ui.binding.ConstraintItemBinding;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.CurrencyType;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

public final class CurrencyAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the owner's changes to this list show up only after it calls a
     * RecyclerView notify method.
     */
    public final ArrayList<CurrencyType> currencies;
    public final CurrencySelectListener listener;

    public interface CurrencySelectListener {
        void onCurrencySelected(CurrencyType currency);

    }

    public CurrencyAdapter(ArrayList<CurrencyType> itemList, CurrencySelectListener currencySelectListener) {
        this.currencies = itemList;
        this.listener = currencySelectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency_type, parent, false);
        // Names the view to report if lookup fails; it moves to the text view once the icon is
        // found, so the message names the first view that is absent.
        int missingId = R.id.ivSelectIcon;
        ImageView selectIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSelectIcon);
        if (selectIcon != null) {
            missingId = R.id.tvSelectText;
            TextView selectText = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelectText);
            if (selectText != null) {
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) view;
                ConstraintItemBinding binding = new ConstraintItemBinding(layout, selectIcon, selectText, 0);
                return new CurrencyViewHolder(binding);
            }
        }
        // getResourceName gives the full resource name of the missing ID, so the error says which
        // child the layout lacks.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;
        CurrencyType currency = (CurrencyType) this.currencies.get(position);
        CurrencyType currency2 = currency;
        // Joins name and symbol with no space, so a name "Dollar" with symbol "$" shows as
        // "Dollar($)".
        currencyViewHolder.binding.textView.setText(currency2.getName() + "(" + currency2.getSymbol() + ")");
        // Glide is tied to the row's root view, so the image load follows that view's lifecycle.
        Glide.with(currencyViewHolder.binding.getRootLayout()).load(currency2.getUrl()).into(currencyViewHolder.binding.imageView);
        // A fresh listener per bind, so a recycled row's click carries the currency now bound
        // rather than the one it showed before.
        currencyViewHolder.binding.getRootLayout().setOnClickListener(new DispatchClickListener(this, currency2, 6));
    }

    @Override
    public int getItemCount() {
        return this.currencies.size();
    }

    public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        public final ConstraintItemBinding binding;

        public CurrencyViewHolder(ConstraintItemBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }

}
