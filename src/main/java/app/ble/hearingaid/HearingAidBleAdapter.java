/*
 * Holds a hearing aid connection as a CharacteristicSubscriber host and declares nothing beyond
 * its constructor.
 */
package app.ble.hearingaid;

import c.i.a.a.audible.scan.CharacteristicSubscriber;

public class HearingAidBleAdapter implements CharacteristicSubscriber.Host {
    public final AbstractHearingAidBle connection;

    public HearingAidBleAdapter(AbstractHearingAidBle connection) {
        this.connection = connection;
    }
}
