/*
 * Consumer of user states that acts only on SignedOut. It passes the intro store's preferences and
 * the key ifttt_intro_completed to a helper, and does nothing for any other state.
 */
package app.ifttt;

import app.userstate.SignedOut;
import app.userstate.UserState;

public final class IftttIntroCompletedListener<T> implements e0.b.a0.e {
    public final IftttIntroDependencies dependencies;

    public IftttIntroCompletedListener(IftttIntroDependencies iftttIntroDependencies) {
        this.dependencies = iftttIntroDependencies;
    }

    @Override
    public void accept(Object obj) {
        if ((UserState) obj instanceof SignedOut) {
            c.h.a.b.e.m.m.a.a(this.dependencies.completionStateRepository.preferences, "ifttt_intro_completed");
        }
    }
}
