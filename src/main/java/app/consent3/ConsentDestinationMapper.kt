/*
 * Picks where to navigate from a list of invalid consents: any entries yield a Consents
 * destination holding them as an array, and an empty list yields Feature.FEATURE.
 */
package app.consent3

import com.ixtatix.domain.ConsentType
import com.ixtatix.entrycondition.Consents
import com.ixtatix.entrycondition.Destination
import com.ixtatix.entrycondition.Feature
import io.reactivex.functions.Function

internal class ConsentDestinationMapper(
    private val consentFilter: ConsentRedirectResolver
) : Function<List<ConsentType>, Destination> {

    override fun apply(listOfInvalidConsents: List<ConsentType>): Destination = listOfInvalidConsents
        .takeIf { it.isNotEmpty() }
        ?.let {
            Consents(
                it.toTypedArray()
            )
        } ?: Feature.FEATURE
}
