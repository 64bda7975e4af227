package app.dashboard.ui.util.navigation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Back arrow of a fragment's bar: goes up in the fragment's navigation graph; when there is no
 * destination to go up to (or no graph), the activity handles it as a back press.
 */
class BackClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val navigatedUp = try {
            NavHostFragment.findNavController(fragment).navigateUp()
        } catch (notInGraph: IllegalStateException) {
            false
        }
        if (!navigatedUp) {
            fragment.requireActivity().onBackPressed()
        }
    }
}
