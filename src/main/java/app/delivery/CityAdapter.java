/*
 * Shows a list of cities as single text rows and reports the tapped city to an
 * OnCityClickListener. The constructor keeps the caller's list by reference and fills cityCopy
 * with a snapshot of it; each bind refreshes that snapshot before setting the row's name.
 * CityViewHolder makes the whole row clickable and, on click, looks up the city at its current
 * adapter position in cities and passes it to the listener.
 */
package app.delivery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CityItemBinding;

import kotlin.collections.CollectionsKt;

import com.jalroza.centrailized.model.response.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter showing a list of cities.
 */
public final class CityAdapter extends RecyclerView.Adapter {
    public List<City> cities = new ArrayList<>();
    public OnCityClickListener listener;
    /**
     * Raw list that is refilled with the contents of cities on every bind, so it always reflects
     * the list as of the most recent bind.
     */
    public ArrayList cityCopy = new ArrayList();

    public CityAdapter(List<City> cityList, OnCityClickListener itemClickListener) {
        this.cities = cityList;
        this.listener = itemClickListener;
        this.cityCopy.addAll(cityList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i10) {
        CityViewHolder mmViewHolder = (CityViewHolder) holder;
        this.cityCopy.clear();
        this.cityCopy.addAll(this.cities);
        // Reads from cities, not from cityCopy, so the shown name and the clicked city come from
        // the same list.
        City city = this.cities.get(i10);
        String obj = city.getName();
        ((TextView) mmViewHolder.binding.tvAddressName).setText(obj);
    }

    @Override
    public int getItemCount() {
        // Both paths give the same count: toList copies the list only when it has more than one
        // city, and the size equals cities.size() either way.
        List<City> list;
        if (this.cities.size() > 1) {
            list = CollectionsKt.toList(this.cities);
        } else {
            list = this.cities;
        }
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        return new CityViewHolder(CityItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class CityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CityItemBinding binding;

        public CityViewHolder(CityItemBinding cityItemBinding) {
            super(cityItemBinding.getRootLayout());
            this.binding = cityItemBinding;
            cityItemBinding.getRootLayout().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Returns early when the row has no adapter position, e.g. while it is being removed,
            // so cities.get is never called with NO_POSITION.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            listener.onCityClick(cities.get(getAdapterPosition()));
        }
    }

    public interface OnCityClickListener {
        void onCityClick(City city);
    }
}
