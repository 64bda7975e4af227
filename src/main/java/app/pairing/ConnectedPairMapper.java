/*
 * Turns a (left, right) pair of side states into one Boolean that tells whether the sides selected
 * at construction are connected.
 */
package app.pairing;

import app.hearingaid2.SideState;

import kotlin.Pair;

import g0.j.b.g;

public final class ConnectedPairMapper<T, R> implements e0.b.a0.h<T, R> {
    public final boolean checkLeft;
    public final boolean checkRight;

    @Override
    public Object apply(Object obj) {
        Pair tmp = (Pair) obj;
        g.d(tmp, "<name for destructuring parameter 0>");
        SideState left = (SideState) tmp.component1();
        SideState right = (SideState) tmp.component2();

        // The flags are checked on each item and not in the constructor, so a mapper built with
        // both false fails the stream on its first pair.
        if (!checkLeft && !checkRight) {
            throw new IllegalArgumentException("Cannot check all connected without any hearing aids");
        }
        // For example, with only checkLeft set, (Connected, Disconnected) maps to true.
        return checkLeft && checkRight ? (left instanceof SideState.Connected && right instanceof SideState.Connected) :
               checkLeft ? (left instanceof SideState.Connected) :
               (right instanceof SideState.Connected);
    }

    public ConnectedPairMapper(boolean checkLeft, boolean checkRight) {
        this.checkLeft = checkLeft;
        this.checkRight = checkRight;
    }
}
