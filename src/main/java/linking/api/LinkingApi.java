package linking.api;

import e0.b.t;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LinkingApi {

    /**
     * Retrofit URL-encodes the linking code before placing it in the path.
     */
    @GET("/api/mobile/v1/invitations/{linkingCode}")
    t<ApiInvitation> getInvitation(@Path("linkingCode") String linkingCode);

    @POST("/api/mobile/v1/relationships")
    e0.b.a createRelationship(@Body ApiLink link);
}
