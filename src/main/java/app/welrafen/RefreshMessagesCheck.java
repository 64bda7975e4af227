/*
 * Holds the MessagePrefs whose preferences the repository reads for the refresh threshold and last
 * refresh time, and writes after each refresh.
 */
package app.welrafen;

import app.welrafen.data.MessagePrefs;

import g0.j.b.Intrinsics;

public final class RefreshMessagesCheck {

    public RefreshMessagesCheck(MessagePrefs refreshMessagesRepository) {
        Intrinsics.d(refreshMessagesRepository, "refreshMessagesRepository");
        this.refreshMessagesRepository = refreshMessagesRepository;
    }

    public final MessagePrefs refreshMessagesRepository;
}
