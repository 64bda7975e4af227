package app.hearing.instrument;

/**
 * The device side of the hearing-aid kernel (HackInstrument): the object the kernel reports device
 * information, battery and errors to. Implemented by HearingAidDevice.
 */
public interface ConnectionListener {
}
