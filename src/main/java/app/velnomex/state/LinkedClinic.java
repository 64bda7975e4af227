/*
 * Represents the linked state as a ClinicState carrying one ClinicEntity, with equality, hash and
 * text based on that entity.
 */
package app.velnomex.state;

import app.ui.helpers.Helpers;

import com.ixtatix.myclinicstate.domain.ClinicEntity;

import g0.j.b.Intrinsics;

/**
 * A model class describing the state when a clinic is linked to the user.
 *
 * @param clinic The linked clinic
 */
public final class LinkedClinic extends ClinicState {
   
    public ClinicEntity clinic;

    public LinkedClinic(ClinicEntity clinic) {
        // Passes a null marker to the ClinicState constructor that takes one; that constructor
        // ignores it.
        super(null);
        Intrinsics.d(clinic, "clinic");
        this.clinic = clinic;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LinkedClinic) {
                LinkedClinic other = (LinkedClinic) o;
                if (Intrinsics.a(this.clinic, other.clinic)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ClinicEntity clinic = this.clinic;
        // Follows the clinic's own hash, or 0 when the clinic is null, so reassigning the public
        // clinic field changes the result.
        return clinic != null ? clinic.hashCode() : 0;
    }

    @Override
    public String toString() {
        // A clinic whose text is X gives "LinkedUser(clinic=X)".
        return Helpers.newBuilderFromString("LinkedUser(clinic=").append(this.clinic).append(")")
            .toString();
    }
}
