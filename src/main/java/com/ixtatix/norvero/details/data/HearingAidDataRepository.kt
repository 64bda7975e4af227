package com.ixtatix.norvero.details.data

import android.content.SharedPreferences

/**
 * Hearing aid data kept in [SharedPreferences] for one [Side].
 */

class HearingAidDataRepository(
    @JvmField val sharedPreferences: SharedPreferences,
    @JvmField val side: Side
) {

    /**
     * Each side carries its own prefix, so left and right hold distinct strings.
     */
    enum class Side(val prefix: String) {
        LEFT("left_"),
        RIGHT("right_")
    }
}
