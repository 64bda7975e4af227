package app.hearingaid.listener;

import app.ble.hearingaid.HearingAidInfo;

/**
 * ConnectionCallbacks internal callbacks for library state management
 */
public interface ConnectionCallbacks {

    /**
     * A shared instance that ignores all three callbacks. Use it where a non-null
     * ConnectionCallbacks is required but no reaction is wanted.
     */
    ConnectionCallbacks NO_OP = new ConnectionCallbacks() {
        @Override
        public void onConnecting(HearingAidInfo hearingAidInfo) { }

        @Override
        public void onDisconnecting(HearingAidInfo hearingAidInfo) { }

        @Override
        public void onDisconnected(HearingAidInfo hearingAidInfo) { }
    };

    /**
     * Called when instrument is ready to connect
     *
     * @param hearingAidInfo the details of the hearing aid that will connect
     */
    void onConnecting(HearingAidInfo hearingAidInfo);

    /**
     * Called when instrument is being disconnected
     *
     * @param hearingAidInfo the details of the hearing aid that is being disconnected
     */
    void onDisconnecting(HearingAidInfo hearingAidInfo);

    /**
     * Called when disconnection is complete
     *
     * @param hearingAidInfo the details of the hearing aid that was disconnected
     */
    void onDisconnected(HearingAidInfo hearingAidInfo);
}
