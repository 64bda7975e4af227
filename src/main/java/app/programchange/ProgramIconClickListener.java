/*
 * Click handler for one program icon. When the icon is checkable, it reports the program's id
 * through the holder's item callback. In every case it then marks the icon checked.
 */
package app.programchange;

import android.view.View;

import app.ui.helpers.Helpers;

import g0.j.a.l;

public final class ProgramIconClickListener implements android.view.View.OnClickListener {
    public final ProgramViewHolder viewHolder;
    public final ProgramItem program;

    @Override
    public final void onClick(View it) {
        StringBuilder builder = Helpers.newBuilderFromString(" onIcon Click, program: ");
        String message = builder.append(this.program).toString();
        g0.j.b.g.d(message, "verbose");
        // The callback runs only for a checkable icon, and only when the holder was given a
        // non-null callback.
        if (this.viewHolder.getProgramIconView().checkable) {
            l<Integer, kotlin.Unit> onItemClick = this.viewHolder.onItemClick;
            if (onItemClick != null) {
                kotlin.Unit result = onItemClick.invoke(this.program.programId);
            }

        }

        // The icon is checked whether or not the callback ran, so the tapped icon shows as
        // selected before any rebind.
        this.viewHolder.getProgramIconView().setChecked(true);
        g0.j.b.g.d("Button already clicked", "message");

    }

    public ProgramIconClickListener(ProgramViewHolder viewHolder, ProgramItem program) {
        this.viewHolder = viewHolder;
        this.program = program;
    }
}
