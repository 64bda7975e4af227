/*
 * HearingAidBase state with no fields, shared through INSTANCE.
 */
package app.hearing.control;

public final class NoProgramState extends HearingAidBase {
    public static final NoProgramState INSTANCE = new NoProgramState();

    public NoProgramState() {
        super(null);
    }
}
