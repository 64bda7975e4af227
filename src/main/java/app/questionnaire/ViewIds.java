/*
 * Gathers the R.id values of the questionnaire screens' views as constants, so other code can
 * reach them through one class.
 */
package app.questionnaire;

import com.ixtatix.questionnaire.R;

/** View ids of the questionnaire screens (R.id values). */
public final class ViewIds {
    public static final int questionTitleView = R.id.questionTitleView;
    public static final int questionTextView = R.id.questionTextView;
    public static final int singleSelectButtonsRow = R.id.singleSelectButtonsRow;
    public static final int singleSelectButtonsColumn = R.id.singleSelectButtonsColumn;
    public static final int questionConfirmationButtonClose = R.id.questionConfirmationButtonClose;

    /**
     * A private constructor means no instance can be made from outside; the class only holds
     * constants.
     */
    private ViewIds() {
    }
}
