package app.callbacks;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The first commit's navigation helpers, which it names but does not have: setup runs before an
 * activity sets its content (the first commit has no body for it; the activity's theme already
 * gives the window its look, so nothing more is done), findNavController is the Navigation
 * library's NavHostFragment.findNavController.
 * prepareActivity is the same set-up, as ProductDetailActivity calls it.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void setup(Activity activity) {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static void prepareActivity(Activity activity) {
        setup(activity);
    }
}
