package velnomex.loader.entry

import app.consent2.ConsentUpdater
import app.consent2.Dismissible
import app.consent2.NavControllerProvider
import app.consent2.StringCallback
import com.ixtatix.domain.ConsentType

/**
 * Where the My Clinic loader sends the user: screens of the My Clinic graph (navigableView), the
 * sign-in (authenticationNavigator), the consent screens (consentNavigator) and the clinic linking
 * with a code (linkingNavigator).
 */
class VelnoMexLoaderNavigator(
    @JvmField val navigableView: NavControllerProvider,
    @JvmField val authenticationNavigator: Dismissible,
    @JvmField val consentNavigator: ConsentUpdater,
    @JvmField val linkingNavigator: StringCallback
) : Dismissible, ConsentUpdater {

    override fun dismiss() = authenticationNavigator.dismiss()

    override fun updateConsents(vararg consentTypes: ConsentType) = consentNavigator.updateConsents(*consentTypes)

    /** Leaves My Clinic: back to the screen it was opened from. */
    fun navigateUp() {
        navigableView.navController.navigateUp()
    }
}
