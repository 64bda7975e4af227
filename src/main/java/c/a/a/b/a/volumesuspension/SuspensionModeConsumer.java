/*
 * Casts each emitted item to SuspensionMode, so any other type throws ClassCastException, then
 * passes four values to c.h.a.b.e.m.m.a.a: the view, a flag that is true for every mode except
 * READY, 0 and 2.
 */
package c.a.a.b.a.volumesuspension;

import android.view.View;

import com.ixtatix.remotecontrol.domain.models.SuspensionMode;

import e0.b.a0.Consumer;

public final class SuspensionModeConsumer<T> implements Consumer {
    public final View view;

    public SuspensionModeConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        SuspensionMode suspensionMode = (SuspensionMode) o;
        c.h.a.b.e.m.m.a.a(this.view, suspensionMode != SuspensionMode.READY, 0, 2);
    }
}
