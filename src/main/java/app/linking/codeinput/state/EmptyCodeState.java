/*
 * Shared instance that submitCode uses for a code passing every check.
 */
package app.linking.codeinput.state;

public final class EmptyCodeState extends CodeInputState {
    public static final EmptyCodeState INSTANCE = new EmptyCodeState();

    public EmptyCodeState() {
        super();
    }
}
