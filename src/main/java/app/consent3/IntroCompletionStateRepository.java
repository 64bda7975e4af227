package app.consent3;

/**
 * Checks whether feature intro has been completed by the user.
 */
public interface IntroCompletionStateRepository {
    /**
     * IntroCompletedCondition reads this; IntroCompletionSaver only ever writes true.
     */
    boolean isIntroCompleted();

    void reset();

    void setIntroCompleted(boolean completed);
}
