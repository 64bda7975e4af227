package com.ixtatix.norvero.details.data

import android.content.SharedPreferences
import com.ixtatix.domain.ProgramType

/**
 * Hearing aid data kept in [SharedPreferences] for one [Side].
 */

class HearingAidDataRepository(
    @JvmField val sharedPreferences: SharedPreferences,
    @JvmField val side: Side
) {

    /**
     * Stores this side's details under the side's prefix, in the keys that
     * app.norvero.data.HearingAidDetailsCallable reads back; the program kinds as their names,
     * comma-separated, in the order given.
     */
    fun save(model: String?, styleName: String?, serialNumber: String?, firmwareRevision: String?,
             softwareRevision: String?, programTypes: List<ProgramType>) {
        sharedPreferences.edit()
            .putString(side.prefix + "model", model)
            .putString(side.prefix + "style", styleName)
            .putString(side.prefix + "serial_number", serialNumber)
            .putString(side.prefix + "firmware_revision", firmwareRevision)
            .putString(side.prefix + "software_revision", softwareRevision)
            .putString(side.prefix + "program_types", programTypes.joinToString(",", transform = ProgramTypeNameMapper()))
            .apply()
    }

    /**
     * Each side carries its own prefix, so left and right hold distinct strings.
     */
    enum class Side(val prefix: String) {
        LEFT("left_"),
        RIGHT("right_")
    }
}
