/*
 * Immutable value holding one consent type's stored state: the accepted and latest remote policy
 * versions, the consent state, and the time it was stored locally. ConsentCallable and isValid
 * compare the two versions and age the timestamp against System.currentTimeMillis. equals and
 * hashCode make instances comparable by value.
 */
package consent.model;

import app.ui.helpers.Helpers;

import com.ixtatix.consent.domain.ConsentState;

import g0.j.b.Intrinsics;

/**
 * Holds the locally stored state of the user consent
 *
 * @param lastAcceptedPolicyVersion  The last accepted policy version
 * @param lastRemotePolicyVersion  The current remote policy version
 * @param consentState represents the current state of the user consent
 * @param localConsentTimestamp the timestamp of the last local consent
 */
final public class ConsentData {

    public final String lastAcceptedPolicyVersion;
    public final String lastRemotePolicyVersion;
    public final ConsentState consentState;
    /**
     * It is compared against System.currentTimeMillis, so it must be milliseconds since the epoch;
     * a future value gives a negative age and never counts as expired.
     */
    public final long localConsentTimestamp;

    public ConsentData(String lastAcceptedPolicyVersion,
                       String lastRemotePolicyVersion,
                       ConsentState consentState,
                       long localConsentTimestamp) {
        this.lastAcceptedPolicyVersion = lastAcceptedPolicyVersion;
        this.lastRemotePolicyVersion = lastRemotePolicyVersion;
        this.consentState = consentState;
        this.localConsentTimestamp = localConsentTimestamp;
    }


    /**
     * All four fields take part, and the timestamp must match exactly.
     */
    @Override
    public boolean equals(Object other) {
        boolean equals;
        if (this != other) {
            if (other instanceof ConsentData) {
                ConsentData that = (ConsentData)other;
                equals = Intrinsics.a((Object) lastAcceptedPolicyVersion, (Object) that.lastAcceptedPolicyVersion)
                        && Intrinsics.a((Object) lastRemotePolicyVersion, (Object) that.lastRemotePolicyVersion)
                        && Intrinsics.a(consentState, that.consentState)
                        && localConsentTimestamp == that.localConsentTimestamp;
            } else {
                equals = false;
            }
        } else {
            equals = true;
        }
        return equals;
    }

    /**
     * Fields are mixed with multiplier 31 and null counts as 0; for example, with all three
     * references null and timestamp 5, each step yields 0 and the timestamp adds 5, giving 5.
     */
    public int hashCode() {

        String acceptedVersion = lastAcceptedPolicyVersion;
        int result = (acceptedVersion != null ? acceptedVersion.hashCode() : 0) * 31;

        String remoteVersion = lastRemotePolicyVersion;
        result = (result + (remoteVersion != null ? remoteVersion.hashCode() : 0)) * 31;

        ConsentState state = consentState;
        result = (result + (state != null ? state.hashCode() : 0)) * 31;
        long timestamp = localConsentTimestamp;
        // The long timestamp is folded into an int by XORing its high 32 bits into its low 32
        // bits, as Long.hashCode does.
        return result + (int) (timestamp ^ timestamp >>> 32);
    }

    public String toString() {
        StringBuilder builder = Helpers.newBuilderFromString("ConsentData(lastAcceptedPolicyVersion=").append(lastAcceptedPolicyVersion).append(", lastRemotePolicyVersion=");

        return Helpers.appendAndBuild(builder.append(lastRemotePolicyVersion)
                .append(", consentState=")
                .append(consentState)
                .append(", localConsentTimestamp="), localConsentTimestamp, ")");
    }
}
