/*
 * Retrofit service whose fetchQuestionnaire sends a GET built from three path segments and emits
 * one ApiQuestionnaire through a Single.
 */
package questionnaire.api;

import io.reactivex.Single;

import retrofit2.http.Path;

public interface QuestionnaireApi {
    @retrofit2.http.GET("/api/mobile/v1/questionnaire/{questionnaireId}/{engineVersion}/{language}")
    Single<ApiQuestionnaire> fetchQuestionnaire(@Path("questionnaireId") String questionnaireId, @Path("engineVersion") String engineVersion, @Path("language") String language);
}
