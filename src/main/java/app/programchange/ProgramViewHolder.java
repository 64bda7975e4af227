/*
 * Holder for one program entry. The icon and shadow views are held in delegates read through
 * getValue. The name view is found directly with findViewById, so it is null when the layout has
 * no such view, and the adapter checks for that case.
 */
package app.programchange;

import android.view.View;
import android.widget.TextView;

import com.weldefen.remotecontrol.R;
import com.ixtatix.common.extensions.ViewChildLookup;
import com.ixtatix.remotecontrol.utility.views.CheckableImageView;

import g0.j.a.l;

public final class ProgramViewHolder extends ProgramBaseViewHolder {
    public final g0.c programIconView$delegate;
    public final g0.c shadowView$delegate;
    public TextView programNameView;

    public final CheckableImageView getProgramIconView() {
        // The cast requires the layout's programIconView to be a CheckableImageView.
        return (CheckableImageView) programIconView$delegate.getValue();
    }

    public ProgramViewHolder(View v, l<? super Integer, kotlin.Unit> onItemClick) {
        super(v, onItemClick);
        g0.j.b.g.d(v, "rootView");
        g0.j.b.g.d(v, "$this$bind");
        this.programIconView$delegate = e0.b.b0.i.b.a(new ViewChildLookup(v, R.id.programIconView));
        g0.j.b.g.d(v, "$this$bind");
        this.shadowView$delegate = e0.b.b0.i.b.a(new ViewChildLookup(v, R.id.shadowView));
        this.programNameView = (TextView) v.findViewById(R.id.programName);
    }
}
