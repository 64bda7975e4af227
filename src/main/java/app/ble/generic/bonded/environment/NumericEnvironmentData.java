/*
 * Decodes the record's byte array into a soundscape and eight DecibelValue levels; the constructor
 * passes each field's index, 0 to 7, to level, which reads that field's two bytes.
 */
package app.ble.generic.bonded.environment;

import com.weldefen.blegenericmodule.domain.DecibelValue;
import com.weldefen.blegenericmodule.models.hearingEnvironment.HearingEnvironmentData;

/**
 * Basic sound-environment record: eight levels, each a signed 16-bit little-endian value in
 * tenths of a dB, from byte 1 on (byte 0: record flags and soundscape).
 */
public final class NumericEnvironmentData extends HearingEnvironmentData {
    public final DecibelValue inputBroadbandLevel;
    public final DecibelValue inputBroadbandModulationIndex;
    public final DecibelValue inputBroadbandNoiseFloor;
    public final DecibelValue inputBroadbandSignalToNoiseRatio;
    public final DecibelValue narrowbandSNR;
    public final DecibelValue narrowbandDirectionalGain;
    public final DecibelValue narrowbandBetaActivityLevel;
    public final DecibelValue narrowbandNoiseReductionLevel;

    public NumericEnvironmentData(byte[] value) {
        // Only the low four bits of byte 0 pick the soundscape; its upper bits are ignored here.
        super(Soundscape.fromIndex(value[0] & 0x0f));
        inputBroadbandLevel = level(value, 0);
        inputBroadbandModulationIndex = level(value, 1);
        inputBroadbandNoiseFloor = level(value, 2);
        inputBroadbandSignalToNoiseRatio = level(value, 3);
        narrowbandSNR = level(value, 4);
        narrowbandDirectionalGain = level(value, 5);
        narrowbandBetaActivityLevel = level(value, 6);
        narrowbandNoiseReductionLevel = level(value, 7);
    }

    private static DecibelValue level(byte[] value, int index) {
        // Index 7 reads bytes 15 and 16, so an array shorter than 17 bytes throws
        // ArrayIndexOutOfBoundsException.
        int offset = 1 + 2 * index;
        // The low byte is masked to unsigned and the high byte keeps its sign, so bytes 0x9C, 0xFF
        // give -100, which becomes -10.0 dB.
        int raw = (short) ((value[offset] & 0xff) | (value[offset + 1] << 8));
        return new DecibelValue(raw / 10.0);
    }
}
