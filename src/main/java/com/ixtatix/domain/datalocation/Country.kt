/*
 * Serializable country value; an empty name is shown as placeholder text.
 */
package com.ixtatix.domain.datalocation

import java.io.Serializable

data class Country(
    val countryCode: CountryCode,
    val name: String = "",
) : Serializable
