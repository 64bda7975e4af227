/*
 * Stateless mapper, shared through INSTANCE, that wraps each fetched ClinicEntity in a
 * LinkedClinic; getLinkedClinic applies it before caching the result.
 */
package app.clinic.data;

import app.velnomex.state.LinkedClinic;

import com.ixtatix.myclinicstate.domain.ClinicEntity;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class ClinicEntityToUserMapper<T, R> implements Function<T, R> {

    public static final ClinicEntityToUserMapper INSTANCE = new ClinicEntityToUserMapper<>();

    @Override
    public Object apply(Object obj) {
        ClinicEntity clinicEntity = (ClinicEntity) obj;
        Intrinsics.d(clinicEntity, "it");
        return new LinkedClinic(clinicEntity);
    }
}
