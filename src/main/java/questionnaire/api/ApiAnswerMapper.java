package questionnaire.api;

import com.ixtatix.questionnaire.domain.Answer;
import com.ixtatix.questionnaire.domain.AnswerId;
import com.ixtatix.questionnaire.domain.QuestionId;

/**
 * One answer of the API as a domain answer: its rate, the question's range (numeric questions;
 * null otherwise), its label and the question it leads to ("route"; none = last question). The
 * free text is filled in later by the user.
 */
public final class ApiAnswerMapper {
    private ApiAnswerMapper() {
    }

    public static Answer toAnswer(ApiAnswer apiAnswer, Integer minRate, Integer maxRate) {
        String route = apiAnswer.route;
        return new Answer(new AnswerId(apiAnswer.id), apiAnswer.rate, minRate, maxRate, apiAnswer.label, null,
                route == null ? null : new QuestionId(route));
    }
}
