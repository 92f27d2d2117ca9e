/*
 * Holds the city and town lists, the chosen city and town, and load flags for address selection;
 * it makes no network calls itself. The BuyerRepository is built in the constructor and exposed
 * for callers.
 */
package app.order2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.Town;

import app.repository.BuyerRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * AddressSelectViewModel – Holds city and town lists and the current selection.
 */
public final class AddressSelectViewModel extends AndroidViewModel {

  public final BuyerRepository repository;

  /* ---------- Data Lists ---------- */
  public List<City> cities = new ArrayList<>();
  public ArrayList<Town> towns = new ArrayList<>();

  /* ---------- Selected Values ---------- */
  public City selectedCity = new City();
  public Town selectedTown = new Town();

  /* ---------- State Flags ---------- */
  public boolean isProvinceLoaded;
  public boolean isTownLoaded;

  /* ---------- Init ---------- */
  public AddressSelectViewModel(Application application) {
    super(application);
    BuyerRepository repository = new BuyerRepository(application);
    this.repository = repository;
  }

  /**
   * Stores the caller's list reference without copying, so later changes to that list show here; a
   * null argument is stored as is.
   */
  public final void setCities(List<City> cities) {
    this.cities = cities;
  }

  public final void setSelectedCity(City selectedCity) {
    this.selectedCity = selectedCity;
  }
}
