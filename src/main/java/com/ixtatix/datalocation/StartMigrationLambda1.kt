/*
 * Fills a Bundle with DataLocationArguments for the given country under the activity's arguments
 * key, and leaves it untouched when the country is null.
 */
package com.ixtatix.datalocation

import android.os.Bundle
import com.ixtatix.domain.datalocation.CountryCode

class StartMigrationLambda1(private val countryCode: CountryCode?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        countryCode?.let { country ->
            bundle.putParcelable(DataLocationActivity.DATA_LOCATION_ARGUMENTS_KEY, DataLocationArguments(country))
        }
    }
}
