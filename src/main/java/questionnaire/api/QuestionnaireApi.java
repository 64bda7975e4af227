package questionnaire.api;

import e0.b.Single;

import net.rest.annotations.Path;

public interface QuestionnaireApi {
    @m0.t.e("/api/mobile/v1/questionnaire/{questionnaireId}/{engineVersion}/{language}")
    Single<ApiQuestionnaire> fetchQuestionnaire(@Path("questionnaireId") String questionnaireId, @Path("engineVersion") String engineVersion, @Path("language") String language);
}
