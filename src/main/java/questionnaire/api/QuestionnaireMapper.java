/*
 * Converts a fetched ApiQuestionnaire into the domain Questionnaire, choosing a domain question
 * type for each ApiQuestion from its template string. Three templates are recognized:
 * single_choice_text, single_choice_numeric and open_text, and the questions that are kept stay in
 * API order. Every answer goes through ApiAnswerMapper.toAnswer, but only numeric questions pass
 * min and max bounds and have their answers sorted by AnswerComparator.
 */
package questionnaire.api;

import c.a.v0.state.Questionnaire;

import com.ixtatix.questionnaire.domain.ClosedNumericRangeQuestionWithAnswers;
import com.ixtatix.questionnaire.domain.ClosedTextRangeQuestionWithAnswers;
import com.ixtatix.questionnaire.domain.OpenTextQuestionWithAnswers;
import com.ixtatix.questionnaire.domain.Question;
import com.ixtatix.questionnaire.domain.QuestionContent;
import com.ixtatix.questionnaire.domain.QuestionId;
import com.ixtatix.questionnaire.domain.QuestionnaireId;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class QuestionnaireMapper<T, R> implements Function {
    /**
     * The mapper holds no state, so this one shared instance serves every caller; the raw generic
     * parameters are why apply takes and returns Object.
     */
    public static final QuestionnaireMapper INSTANCE = new QuestionnaireMapper<>();

    // Maps the API model to the domain questionnaire; questions with an unknown template are skipped.
    @Override
    public Object apply(Object o) {
        // The cast throws ClassCastException if the stream carries anything other than an
        // ApiQuestionnaire.
        ApiQuestionnaire apiQuestionnaire = (ApiQuestionnaire) o;
        Intrinsics.d(apiQuestionnaire, "it");
        QuestionnaireId questionnaireId = new QuestionnaireId(apiQuestionnaire.id);
        String tag = apiQuestionnaire.tag;
        String version = apiQuestionnaire.version;
        String language = apiQuestionnaire.language;
        String campaignId = apiQuestionnaire.campaignId;
        QuestionId questionId = new QuestionId(apiQuestionnaire.firstQuestionId);
        List<ApiQuestion> list = apiQuestionnaire.questions;
        ArrayList arrayList = new ArrayList();
        for (ApiQuestion apiQuestion : list) {
            Object questionWithAnswers;
            String template = apiQuestion.template;
            // The hashCode switch only pre-filters the templates: each branch still calls equals,
            // so a different string that happens to share a hash falls through to null instead of
            // being mapped.
            int hashCode = template.hashCode();
            if (hashCode != -1820675180) {
                if (hashCode != 825212742) {
                    if (hashCode == 1546335746 && template.equals("open_text")) {
                        QuestionId id = new QuestionId(apiQuestion.id);
                        String questionTag = apiQuestion.tag;
                        String title = apiQuestion.title;
                        String text = apiQuestion.question;
                        Question question = new Question(id, questionTag, new QuestionContent(title, text));
                        List<ApiAnswer> answers = apiQuestion.answers;
                        // An open_text question gets one answer built with null min and max,
                        // instead of a mapped list.
                        questionWithAnswers = new OpenTextQuestionWithAnswers(question, ApiAnswerMapper.toAnswer((ApiAnswer) g0.f.d.a(answers), (Integer) null, (Integer) null), null, 4);
                    } else {
                        questionWithAnswers = null;
                    }
                } else if (template.equals("single_choice_numeric")) {
                    // Both bounds are required here: a missing min or max throws
                    // IllegalStateException out of apply, which aborts the whole questionnaire
                    // instead of dropping just this question.
                    Integer minValue = apiQuestion.min;
                    if (minValue != null) {
                        int min = minValue.intValue();
                        Integer maxValue = apiQuestion.max;
                        if (maxValue != null) {
                            int max = maxValue.intValue();
                            QuestionId id = new QuestionId(apiQuestion.id);
                            String questionTag = apiQuestion.tag;
                            String title = apiQuestion.title;
                            String text = apiQuestion.question;
                            Question question = new Question(id, questionTag, new QuestionContent(title, text));
                            List<ApiAnswer> answers = apiQuestion.answers;
                            // Every answer of the question receives the same min and max, boxed
                            // again from the unwrapped ints.
                            ArrayList mapped = new ArrayList(e0.b.b0.i.b.a((Iterable) answers, 10));
                            Iterator iterator = answers.iterator();
                            while (iterator.hasNext()) {
                                mapped.add(ApiAnswerMapper.toAnswer((ApiAnswer) iterator.next(), Integer.valueOf(min), Integer.valueOf(max)));
                            }
                            // This sorts ascending by numericRate, so the API order is discarded
                            // for numeric questions; for example, rates 3, 1, 2 come out as 1, 2,
                            // 3.
                            List sorted = g0.f.d.a((Iterable) mapped, (Comparator) new AnswerComparator());
                            questionWithAnswers = new ClosedNumericRangeQuestionWithAnswers(question, sorted, null);
                        } else {
                            throw new IllegalStateException("single_choice_numeric must contain \"max\" field");
                        }
                    } else {
                        throw new IllegalStateException("single_choice_numeric must contain \"min\" field");
                    }
                } else {
                    questionWithAnswers = null;
                }
            } else if (template.equals("single_choice_text")) {
                QuestionId id = new QuestionId(apiQuestion.id);
                String questionTag = apiQuestion.tag;
                String title = apiQuestion.title;
                String text = apiQuestion.question;
                Question question = new Question(id, questionTag, new QuestionContent(title, text));
                List<ApiAnswer> answers = apiQuestion.answers;
                ArrayList mapped = new ArrayList(e0.b.b0.i.b.a((Iterable) answers, 10));
                Iterator iterator = answers.iterator();
                while (iterator.hasNext()) {
                    mapped.add(ApiAnswerMapper.toAnswer((ApiAnswer) iterator.next(), (Integer) null, (Integer) null));
                }
                // Text choices keep the order in which the API listed them and get no sorting and
                // no bounds.
                questionWithAnswers = new ClosedTextRangeQuestionWithAnswers(question, mapped, null, 4);
            } else {
                questionWithAnswers = null;
            }
            // A null result marks a template that none of the branches matched, so the output list
            // can be shorter than the input.
            if (questionWithAnswers != null) {
                arrayList.add(questionWithAnswers);
            }
        }
        // The header fields are copied as they stand; tag, version, language and campaignId are
        // not checked and stay null when the JSON omits them.
        return new Questionnaire(questionnaireId, tag, version, language, campaignId, null, questionId, g0.f.d.a((Collection) arrayList), 32);
    }
}
