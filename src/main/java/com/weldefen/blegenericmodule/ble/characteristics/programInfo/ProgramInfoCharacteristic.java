package com.weldefen.blegenericmodule.ble.characteristics.programInfo;

/**
 * Program-info characteristic (bba1c7f1): byte 0 is the program category index, byte 1 the length n
 * of the name, bytes 2..2+n-1 the name and byte 2+n the option flags.
 */
public final class ProgramInfoCharacteristic {

    private ProgramInfoCharacteristic() {
    }

    /**
     * Category of a fitted program; {@link #index} is the value on the wire. Categories from
     * TELECOIL_STREAMER on are streaming programs.
     */
    public enum ProgramCategory {
        RESERVED(0),
        DEFAULT(1),
        MUSIC(2),
        NOISE(3),
        QUIET(4),
        OUTDOOR(5),
        LORRANOR(6),
        TELECOIL_STREAMER(7),
        TELEVISION_STREAMER(8),
        REMOTE_MIC_STREAMER(9),
        GENERIC_STREAMER(10);

        public final int index;

        ProgramCategory(int index) {
            this.index = index;
        }

        /** The category with the given index, or null for an unknown index. */
        public static ProgramCategory getByIndex(int index) {
            for (ProgramCategory category : values()) {
                if (category.index == index) {
                    return category;
                }
            }
            return null;
        }
    }
}
