/*
 * Throwable with no message that carries a non-null clinic entity; the entity is checked after the
 * no-argument super constructor runs, and the getter returns the same reference.
 */
package com.ixtatix.linking.domain;

import com.ixtatix.myclinicstate.domain.ClinicEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserAlreadyLinkedError extends Throwable {
    public final ClinicEntity clinicEntity;

    public UserAlreadyLinkedError(ClinicEntity clinicEntity) {
        super();
        Intrinsics.checkParameterIsNotNull(clinicEntity, "clinicEntity");
        this.clinicEntity = clinicEntity;
    }

    public final ClinicEntity getClinicEntity() {
        return this.clinicEntity;
    }
}
