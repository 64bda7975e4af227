/*
 * Exposes a Flowable that supplies HearingAidManagerService instances.
 */
package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;

public interface HearingAidServiceSource {
    io.reactivex.Flowable<HearingAidManagerService> serviceSource();
}
