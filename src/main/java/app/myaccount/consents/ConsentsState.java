/*
 * Immutable pair of GDPR and marketing consent flags with value equality, so two snapshots taken
 * at different times compare equal when both flags match.
 */
package app.myaccount.consents;

public final class ConsentsState {
    public final boolean gdprConsentAgreed;
    public final boolean marketingConsentAgreed;

    /**
     * The first argument is the GDPR flag and the second the marketing flag.
     */
    public ConsentsState(boolean z, boolean z2) {
        this.gdprConsentAgreed = z;
        this.marketingConsentAgreed = z2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConsentsState) {
                ConsentsState consentsState = (ConsentsState) obj;
                if (this.gdprConsentAgreed == consentsState.gdprConsentAgreed && this.marketingConsentAgreed == consentsState.marketingConsentAgreed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int gdpr = this.gdprConsentAgreed ? 1 : 0;
        // Each flag maps to 0 or 1, giving GDPR*31 + marketing: (true,false) gives 31,
        // (false,true) gives 1, and (true,true) gives 32.
        int i = (gdpr != 0 ? 1 : gdpr) * 31;
        int marketing = this.marketingConsentAgreed ? 1 : 0;
        return i + (marketing == 0 ? marketing : 1);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is MyAccountConsentsState, not the class name.
        sb.append("MyAccountConsentsState(isGdprConsentAgreed=");
        sb.append(this.gdprConsentAgreed);
        sb.append(", isMarketingConsentAgreed=");
        sb.append(this.marketingConsentAgreed);
        sb.append(")");
        return sb.toString();
    }
}
