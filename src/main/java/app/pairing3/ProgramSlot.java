/*
 * Wraps a program slot code and derives its flags from it: code 0xff gives flags 2, and any other
 * code gives 0.
 */
package app.pairing3;

import com.weldefen.blegenericmodule.ble.characteristics.programInfo.ProgramInfoCharacteristic;

public class ProgramSlot {
    public final int code;
    public final int flags;

    public ProgramSlot(int code) {
        this.code = code;
        flags = code==0x0ff ? 2 :0;

        ProgramInfoCharacteristic.ProgramCategory category= ProgramInfoCharacteristic.ProgramCategory.RESERVED;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
