/*
 * Formats a Double with at most one decimal digit, so 3.0 prints as "3".
 */
package com.ixtatix.remotecontrol.domain.models.lorranor

import java.text.DecimalFormat

val decimalFormat = DecimalFormat("0.#")

@JvmField
val formatDecimalPlaces: (Double) -> String = { decimalFormat.format(it) }
