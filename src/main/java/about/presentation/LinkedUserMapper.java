/*
 * Mapper function applied to the clinic-state Single in AboutPresenter.onStart, which passes
 * through only a linked clinic.
 */
package about.presentation;

import app.velnomex.state.ClinicState;
import app.velnomex.state.LinkedClinic;

import com.ixtatix.velnomex.domain.UnlinkedUserError;

import e0.b.a0.h;

import g0.j.b.g;

public final class LinkedUserMapper<T, R> implements h<T, R> {
    public final AboutPresenter presenter;

    public LinkedUserMapper(AboutPresenter velnoMexAboutPresenter) {
        this.presenter = velnoMexAboutPresenter;
    }

    // Only a linked clinic state passes; any other state fails with UnlinkedUserError.
    @Override
    public Object apply(Object state) {
        ClinicState clinicState = (ClinicState)state;
        g.d(clinicState, "it");
        // Example: a LinkedClinic is returned as it is, cast to LinkedClinic. Any other
        // ClinicState throws here, RxJava turns the throw into an error of the Single, and that
        // error reaches ClinicInformationErrorDisplayer.
        if(clinicState instanceof LinkedClinic)
            return (LinkedClinic)(!(clinicState instanceof LinkedClinic) ? null : clinicState);
        else
            throw new UnlinkedUserError();
    }
}
