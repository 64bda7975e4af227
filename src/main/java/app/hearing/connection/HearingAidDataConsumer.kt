/*
 * Copies a hearing aid's reported identity data into the left or right per-side repository of the
 * presenter's norveRoDataRepository. The side is picked by its enum ordinal, and a display style
 * string is derived from the style information. As an RxJava Consumer, each emitted info object
 * overwrites the earlier values for that side.
 */
package app.hearing.connection

import app.ble.hearingaid.HearingAidInfo
import app.util.helpers.toProgramName
import app.util.helpers.toSide
import com.telvotro.ble.domain.HearingAidStyle
import io.reactivex.functions.Consumer

class HearingAidDataConsumer(val presenter: NorveRoDependencies) : Consumer<HearingAidInfo>
{
    override fun accept(hearingAidData: HearingAidInfo)
    {

        val hearingAidDataRepository = presenter.norveRoDataRepository

        // Ordinal 0 picks the left repository and 1 the right; any other side throws before
        // anything is written, so neither repository is changed.
        val dataRepository = when (toSide(hearingAidData.side).ordinal)
        {
            0 -> hearingAidDataRepository.leftRepository
            1 -> hearingAidDataRepository.rightRepository
            else -> throw IllegalArgumentException("Not supported hearingAidSide")
        }

        dataRepository.manufacturer = hearingAidData.manufacturer
        dataRepository.model = hearingAidData.model
        // Styles are matched by the ordinal of the device's style enums
        dataRepository.style = when (hearingAidData.styleInformation.audiologicalStyle?.ordinal)
        {
            // For audiological ordinal 0 the style name gets a suffix chosen by the hearing-aid
            // style ordinal: 1 gives "PP", 2 gives nothing, and any other gives that style's own
            // name, or nothing when it is null. trim drops the trailing space, so name "BTE" with
            // ordinal 2 yields "BTE".
            0 -> "${hearingAidData.styleInformation.styleName} ${when (hearingAidData.styleInformation.hearingAidStyle?.ordinal)
            {
                1 -> "PP"
                2 -> ""
                else -> "${hearingAidData.styleInformation.hearingAidStyle?.styleName ?: ""}"
            }}".trim()
            8 ->
            {
                // Ordinal 8 appends one letter: "R" whenever the aid is rechargeable (style
                // RECHARGEABLE or firstFlag), otherwise "T" when secondFlag is set, else nothing.
                // With both flags true the result is "name R".
                val isRechargeable =
                        hearingAidData.styleInformation.hearingAidStyle == HearingAidStyle.RECHARGEABLE || hearingAidData.styleInformation.firstFlag
                val isTelecoil = hearingAidData.styleInformation.secondFlag
                "${hearingAidData.styleInformation.styleName} ${
                    when
                    {
                        isTelecoil && isRechargeable -> "R"
                        isTelecoil -> "T"
                        isRechargeable -> "R"
                        else      -> ""
                    }
                }".trim()
            }
            10, 11 -> "Mini"
            // Ordinals 10 to 12 replace the style name with fixed text; any other ordinal, or a
            // null audiological style, keeps styleName unchanged.
            12     -> "Super Power"
            else   -> hearingAidData.styleInformation.styleName
        }
        dataRepository.serialNumber = hearingAidData.serialNumber
        dataRepository.firmwareRevision = hearingAidData.firmwareRevision
        dataRepository.softwareRevision = hearingAidData.softwareRevision
        // The program list is replaced as a whole, with each available program turned into a name
        // in the order it was reported.
        dataRepository.programTypes = hearingAidData.availablePrograms.map { it.toProgramName() }
    }

}
