/*
 * Compares two answers by numericRate through Kotlin's compareValues, so a null rate sorts before
 * any non-null one; QuestionnaireMapper uses it for sorting.
 */
package questionnaire.api;

import com.ixtatix.questionnaire.domain.Answer;

import java.util.Comparator;

// Orders answers by their numeric rate.
public final class AnswerComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T answer, T answer2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Answer) answer).numericRate, ((Answer) answer2).numericRate);
    }
}
