/*
 * Retrofit interface for the clinic service: read or delete the user's clinic relationship, and
 * update settings with a time zone body. Each call returns an Rx type, so nothing is sent until it
 * is subscribed.
 */
package app.clinic.data;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface VelnoMexApi {

    @retrofit2.http.DELETE("/api/mobile/v1/relationships")
    Completable deleteRelationships();

    @retrofit2.http.PUT("/api/mobile/v1/settings")
    Completable updateSettings(@retrofit2.http.Body ApiTimeZoneSettings apiTimeZoneSettings);

    @retrofit2.http.GET("/api/mobile/v1/relationships")
    Single<ApiClinic> getRelationships();
}
