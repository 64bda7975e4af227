/*
 * Shows a status icon beside a TextView's text on the side this renderer was built for, or removes
 * it.
 */
package c.a.a1.x.findmyhearingaids;

import android.widget.TextView;

import androidx.annotation.DrawableRes;

import app.dashboard.DrawableIds;

import com.ixtatix.domain.Side;

public final class SideStatusRenderer implements StatusRenderer {

    public final TextView statusView;
    public final Side side;

    public SideStatusRenderer(TextView statusView, Side side) {
        this.statusView = statusView;
        this.side = side;
    }

    @Override
    public void clearIcon() {
        setStatusIcon(0);
    }

    @Override
    public void showDisconnectedIcon() {
        setStatusIcon(DrawableIds.ic_hearing_aid_disconnected_status);
    }

    public final void setStatusIcon(@DrawableRes int drawableRes) {
        // The drawable goes in the left slot for a left side and the right slot for a right side,
        // and 0 means no drawable, so clearIcon empties both slots.
        this.statusView.setCompoundDrawablesWithIntrinsicBounds(this.side.isLeft() ? drawableRes : 0, 0, this.side.isRight() ? drawableRes : 0, 0);
    }
}
