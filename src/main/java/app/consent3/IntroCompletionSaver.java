/*
 * Wraps the intro-completion repository: markIntroCompleted stores true, and
 * IntroCompletedCondition reads the same repository directly through the public field.
 */
package app.consent3;

import g0.j.b.g;

/**
 * Represents the state whether the feature user intro
 * has been completed.
 *
 */
public final class IntroCompletionSaver {

    public final IntroCompletionStateRepository introCompletionStateRepository;


    /**
     * This sets true only; the class has no method that stores false.
     */
    public final void markIntroCompleted() {
        this.introCompletionStateRepository.setIntroCompleted(true);
    }


    public IntroCompletionSaver(IntroCompletionStateRepository introCompletionStateRepository) {
        super();
        g.d(introCompletionStateRepository, "introCompletionStateRepository");
        this.introCompletionStateRepository = introCompletionStateRepository;
    }

}
