package app.clinic.data;

import e0.b.Completable;
import e0.b.Single;

public interface VelnoMexApi {

    /**
     * deleteRelationships and getRelationships share this path and differ only by annotation.
     */
    @m0.t.b("/api/mobile/v1/relationships")
    Completable deleteRelationships();

    @m0.t.n("/api/mobile/v1/settings")
    Completable updateSettings(@m0.t.a ApiTimeZoneSettings apiTimeZoneSettings);

    @m0.t.e("/api/mobile/v1/relationships")
    Single<ApiClinic> getRelationships();
}
