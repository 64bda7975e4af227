/*
 * Serializable wrapper for a country code string, compared by value.
 */
package com.ixtatix.domain.datalocation

import java.io.Serializable

data class CountryCode(val value: String) : Serializable
