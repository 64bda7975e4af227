/*
 * Retrofit endpoints for linking: one fetches an invitation using the code placed in the URL path,
 * and the other posts an ApiLink body to create a relationship.
 */
package linking.api;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LinkingApi {

    @GET("/api/mobile/v1/invitations/{linkingCode}")
    Single<ApiInvitation> getInvitation(@Path("linkingCode") String linkingCode);

    @POST("/api/mobile/v1/relationships")
    io.reactivex.Completable createRelationship(@Body ApiLink link);
}
