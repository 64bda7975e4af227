/*
 * Inspects each service as a side step and leaves it unchanged. Only when the device name is null
 * does it pass a fixed message and "warning" to g.d.
 */
package app.norvero.pair;

import com.ixtatix.ble.HearingAidManagerService;

import e0.b.a0.e;

import g0.j.b.g;

public final class PairNameWarningConsumer<T> implements e<HearingAidManagerService> {
    public static final PairNameWarningConsumer INSTANCE = new PairNameWarningConsumer();

    public PairNameWarningConsumer() {
    }

    @Override
    public final void accept(HearingAidManagerService hearingAidManagerService) {
        if (hearingAidManagerService.getDeviceName() == null) {
            g.d("hearingAidPairName is null", "warning");
        }
    }
}
