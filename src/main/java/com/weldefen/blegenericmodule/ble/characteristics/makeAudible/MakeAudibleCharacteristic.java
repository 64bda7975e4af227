package com.weldefen.blegenericmodule.ble.characteristics.makeAudible;

import androidx.annotation.NonNull;

/**
 * Value of the make-audible characteristic (9215a295): the tinnitus sound (Lorranor) modulation and
 * the sound-booster (WelneLor, "make audible") flag.
 * <p>
 * Wire format: byte 0 bit 0 = Lorranor sound on, bits 1-7 = modulation type (ordinal of
 * {@link LorranorModulation.Type}); byte 1 = make-audible flag (0 off, anything else on).
 */
public final class MakeAudibleCharacteristic {

    /** Tinnitus sound state: on/off and modulation type. */
    public static final class LorranorModulation {

        public enum Type {
            MODULATION_DEFAULT,
            MODULATION_MILD,
            MODULATION_TRANQUIL,
            MODULATION_OCEAN,
            MODULATION_SPIRITED,
            MODULATION_BUSTLING
        }


        public final boolean enabled;
        @NonNull
        public final Type type;

        public LorranorModulation(boolean enabled, @NonNull Type type) {
            this.enabled = enabled;
            this.type = type;
        }

        public boolean isEnabled() {
            return enabled;
        }

        /** True when the other modulation is missing or differs in state or type. */
        public boolean differsFrom(LorranorModulation other) {
            return other == null || enabled != other.enabled || type != other.type;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof LorranorModulation && !differsFrom((LorranorModulation) o);
        }

        @Override
        public int hashCode() {
            return (enabled ? 31 : 0) + type.hashCode();
        }

        @Override
        public String toString() {
            return "LorranorModulation(enabled=" + enabled + ", type=" + type + ")";
        }
    }

    @NonNull
    public final LorranorModulation lorranorModulation;
    public final boolean makeAudible;

    /** Lorranor off with the default modulation, booster off. */
    public MakeAudibleCharacteristic() {
        this(new LorranorModulation(false, LorranorModulation.Type.MODULATION_DEFAULT), false);
    }

    public MakeAudibleCharacteristic(@NonNull LorranorModulation lorranorModulation, Boolean makeAudible) {
        this.lorranorModulation = lorranorModulation;
        this.makeAudible = makeAudible != null && makeAudible;
    }

    public MakeAudibleCharacteristic(boolean lorranorEnabled, @NonNull LorranorModulation.Type type, boolean makeAudible) {
        this(new LorranorModulation(lorranorEnabled, type), makeAudible);
    }

    /** Parses the characteristic value; a value shorter than 2 bytes gives null. */
    public static MakeAudibleCharacteristic fromBytes(byte[] value) {
        if (value == null || value.length < 2) {
            return null;
        }
        int b0 = value[0] & 0xff;
        LorranorModulation.Type[] types = LorranorModulation.Type.values();
        int typeIndex = b0 >> 1;
        LorranorModulation.Type type = typeIndex < types.length ? types[typeIndex] : LorranorModulation.Type.MODULATION_DEFAULT;
        return new MakeAudibleCharacteristic((b0 & 1) != 0, type, value[1] != 0);
    }

    /** The characteristic value of this state. */
    public byte[] toBytes() {
        int b0 = (lorranorModulation.type.ordinal() << 1) | (lorranorModulation.enabled ? 1 : 0);
        return new byte[]{(byte) b0, (byte) (makeAudible ? 1 : 0)};
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MakeAudibleCharacteristic)) {
            return false;
        }
        MakeAudibleCharacteristic other = (MakeAudibleCharacteristic) o;
        return makeAudible == other.makeAudible && lorranorModulation.equals(other.lorranorModulation);
    }

    @Override
    public int hashCode() {
        return lorranorModulation.hashCode() * 31 + (makeAudible ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MakeAudibleCharacteristic(lorranorModulation=" + lorranorModulation + ", makeAudible=" + makeAudible + ")";
    }
}
