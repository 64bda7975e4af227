/*
 * Common base type for the controller's idle, loaded and error states; it holds no data of its
 * own.
 */
package c.a.v0.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class QuestionnaireState {
    public QuestionnaireState() {
    }

    public QuestionnaireState(DefaultConstructorMarker marker) {
        this();
    }
}
