package app.hearingaid.listener;

/**
 * Listener without callbacks; NO_OP is a shared empty instance.
 */
public interface EmptyListener {

    /**
     * Stateless, so a single instance can be shared everywhere.
     */
    EmptyListener NO_OP = new EmptyListener() { };
}
