/*
 * Query interface for the program count and for whether a program is enabled on a given side.
 */
package app.state.api;

import com.ixtatix.domain.Side;

public interface ProgramState {
    int getProgramCount();

    boolean isProgramEnabled(int programId, Side side);
}
