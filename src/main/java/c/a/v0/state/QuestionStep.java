/*
 * One question of a questionnaire paired with its mutable answer slot, which is null until
 * answered.
 */
package c.a.v0.state;

import com.ixtatix.questionnaire.domain.Answer;
import com.ixtatix.questionnaire.domain.Question;

public interface QuestionStep {
    Answer getAnswer();

    Question getQuestion();

    void setAnswer(Answer answer);
}
