/*
 * Callable that returns the right field of the hearing aid pair held by the service's hearing aid
 * manager, read each time call() runs rather than at construction.
 */
package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;

import java.util.concurrent.Callable;

public final class HearingAidStateCallable<V> implements Callable {
    public final HearingAidManagerService service;

    public HearingAidStateCallable(HearingAidManagerService hearingAidManagerService) {
        this.service = hearingAidManagerService;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return this.service.hearingAidManager.hearingAidPair.right;
    }
}
