/*
 * Stateless starting state; the controller begins with the shared IDLE instance.
 */
package c.a.v0.state;

public final class IdleState extends QuestionnaireState {
    public static final IdleState IDLE = new IdleState();

    public IdleState() {
        super(null);
    }
}
