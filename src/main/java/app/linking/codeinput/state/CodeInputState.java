/*
 * Abstract base of submitCode's validation outcomes, InvalidCodeState and EmptyCodeState.
 */
package app.linking.codeinput.state;

public abstract class CodeInputState {
    public CodeInputState() {}
}
