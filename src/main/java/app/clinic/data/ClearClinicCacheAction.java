/*
 * Action that clears the repository's cached clinic; deleteRelationship runs it only after the
 * delete call completes.
 */
package app.clinic.data;

import e0.b.a0.Action;

public final class ClearClinicCacheAction implements Action {

    public final VelnoMexRepository repository;

    public ClearClinicCacheAction(VelnoMexRepository velnoMexRepository) {
        this.repository = velnoMexRepository;
    }

    @Override
    public final void run() {
        this.repository.clinicUserCache.clearCachedClinic();
    }
}
