/*
 * Holds nine fixed values describing one hearing aid, from its side and battery to its channel,
 * program and memory counts, and prints them all in declaration order. It defines no equals or
 * hashCode, so two configs holding the same values are still unequal.
 */
package app.hearing.model;

import com.telvotro.ble.domain.AudiologicalStyle;
import com.telvotro.ble.domain.BatterySize;
import com.telvotro.ble.domain.HearingAidSide;
import com.telvotro.ble.domain.HearingAidStyle;

public class HearingAidConfig {
    public final HearingAidSide side;
    public final BatterySize battery;
    public final AudiologicalStyle audiologicalStyle;
    public final String model;
    public final boolean wireless;
    public final HearingAidStyle hearingAidStyle;
    public final int channelCount;
    public final int programCount;
    public final int memorySize;

    /**
     * Arguments are stored without checks: null enums or model, and zero or negative counts, are
     * kept as given.
     */
    public HearingAidConfig(
            HearingAidSide side,
            BatterySize battery,
            AudiologicalStyle audiologicalStyle,
            String model,
            boolean wireless, HearingAidStyle hearingAidStyle, int channelCount, int programCount, int memorySize) {
        this.side = side;
        this.battery = battery;
        this.audiologicalStyle = audiologicalStyle;
        this.model = model;
        this.wireless = wireless;
        this.hearingAidStyle = hearingAidStyle;
        this.channelCount = channelCount;
        this.programCount = programCount;
        this.memorySize = memorySize;
    }

    @Override
    public String toString() {
        return "HearingAidConfig{side=" + side + ", battery=" + battery
                + ", audiologicalStyle=" + audiologicalStyle + ", model=" + model
                + ", wireless=" + wireless + ", hearingAidStyle=" + hearingAidStyle
                + ", channelCount=" + channelCount + ", programCount=" + programCount
                + ", memorySize=" + memorySize + "}";
    }
}
