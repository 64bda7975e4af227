/*
 * Abstract base whose only constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.hearing.control;

import g0.j.b.DefaultConstructorMarker;

public abstract class HearingAidBase {
    public HearingAidBase(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
