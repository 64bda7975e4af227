package app.fitness.day.programs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramDaysRow extends LinearLayout {
    // Bits 2 and 4 of defaultsMask replace the attribute set and the style attribute with their defaults
    public ProgramDaysRow(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        super(context, ((defaultsMask & 2) != 0 ? null : attributeSet), ((defaultsMask & 4) != 0 ? 0 : defStyleAttr));
        Intrinsics.checkNotNullParameter(context, "context");
        // -1 is MATCH_PARENT in both dimensions, 17 is Gravity.CENTER and orientation 0 is
        // horizontal, so the cells sit centred side by side.
        this.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.setGravity(17);
        this.setOrientation(0);
    }
}
