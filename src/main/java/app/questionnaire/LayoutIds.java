package app.questionnaire;

import com.ixtatix.questionnaire.R;

/** Layouts of the questionnaire screens (R.layout values). */
public final class LayoutIds {
    public static final int fragment_questionnaire_confirmation = R.layout.fragment_questionnaire_confirmation;

    private LayoutIds() {
    }
}
