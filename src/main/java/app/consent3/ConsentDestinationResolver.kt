/*
 * Turns the list of invalid consents into a destination, wrapping a non-empty list as an array
 * inside Consents and returning Feature.FEATURE when nothing is invalid.
 */
package app.consent3

import com.ixtatix.domain.ConsentType
import com.ixtatix.entrycondition.Consents
import com.ixtatix.entrycondition.Destination
import com.ixtatix.entrycondition.Feature
import io.reactivex.functions.Function

internal class ConsentDestinationResolver(
    private val consentFilter: IntroDestinationResolver
) : Function<List<ConsentType>, Destination> {

    override fun apply(invalidConsents: List<ConsentType>): Destination = invalidConsents
        .takeIf { it.isNotEmpty() }
        ?.let {
            Consents(
                it.toTypedArray()
            )
        } ?: Feature.FEATURE
}
