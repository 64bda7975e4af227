/*
 * Builds a text message from a Triple of left program, right program and connection flag, listing
 * the three values after a fixed prefix; it passes nothing back to the stream.
 */
package app.pairing2;

import app.hearingaid.HearingAidProgram;

import g0.j.b.g;

import kotlin.Triple;

public final class DesyncLogger<T> implements e0.b.a0.e {
    public static final DesyncLogger INSTANCE = new DesyncLogger();

    @Override
    public final void accept(Object obj) {
        Triple triple = (Triple) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("programDesynchronizedChanges ");
        sb.append("Left Program: ");
        sb.append((HearingAidProgram) triple.component1());
        sb.append(", Right Program: ");
        sb.append((HearingAidProgram) triple.component2());
        sb.append(", AllConnected: ");
        sb.append(((Boolean) triple.component3()).booleanValue());
        g.d(sb.toString(), "message");
    }
}
