/*
 * Builds a label by formatting the date through formatTLabel with 1 and then appending the time
 * unchanged.
 */
@file:JvmName("SideFindMyHearingAidStatusViewKt")

package com.ixtatix.ui.components.findMyNorveRo

import app.util.helpers.CommonHelpers

val formattedDateTime: (String, String) -> String = { date, time ->
    CommonHelpers.formatTLabel(date, 1) + time
}
