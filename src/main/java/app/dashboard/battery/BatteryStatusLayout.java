/*
 * LinearLayout base for battery status views. The constructor calls a helper with the
 * view_battery_status layout id and then looks up the left and right child groups by id, keeping
 * them in fields that have accessors. setupFor dispatches on the ordinal of the given side.
 * Ordinals 0 and 1 call setupMono, which is empty here and may be overridden. Ordinal 2 casts this
 * view to BatteryStatusView and passes both layouts to a helper with true; any other ordinal does
 * nothing.
 */
package app.dashboard.battery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.dashboard.LayoutIds;
import app.dashboard.ViewIds;

import com.ixtatix.domain.Side;
import com.ixtatix.ui.components.battery.BatteryStatusView;

/**
 * Defines a battery view
 */
public abstract class BatteryStatusLayout extends LinearLayout {

    public BatteryStatusLayout(Context context) {
        this(context, null);
    }

    public BatteryStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The lookups below run after this call; each cast to ViewGroup throws if the view found
        // under that id is another type.
        c.h.a.b.e.m.m.a.b(this, LayoutIds.view_battery_status);
        View leftLayout = findViewById(ViewIds.leftLayout);
        this.leftLayout = (ViewGroup) leftLayout;
        View rightLayout = findViewById(ViewIds.rightLayout);
        this.rightLayout = (ViewGroup) rightLayout;
    }

    public final ViewGroup getLeftLayout$ui_lib_weldefenStratusRelease() {
        return leftLayout;
    }

    @NonNull
    public ViewGroup leftLayout;

    public final ViewGroup getRightLayout$ui_lib_weldefenStratusRelease() {
        return rightLayout;
    }

    @NonNull
    public ViewGroup rightLayout;

    public final void setLeftLayout$ui_lib_weldefenStratusRelease(ViewGroup viewGroup) {
        leftLayout = viewGroup;
    }

    public final void setRightLayout$ui_lib_weldefenStratusRelease(ViewGroup viewGroup) {
        rightLayout = viewGroup;
    }

    /**
     * Receives the side for the two single-side ordinals; subclasses override it to adjust the
     * layouts for that side.
     */
    public void setupMono(@NonNull Side side) {}

    public final void setupFor(@NonNull Side side) {
        // The sides at ordinals 0 and 1 are mono; ordinal 2 shows both layouts
        switch (side.ordinal()) {
            case 0: {
                setupMono(side);
                break;
            }
            case 1: {
                setupMono(side);
                break;
            }
            case 2: {
                // Throws ClassCastException unless this layout is actually a BatteryStatusView.
                final BatteryStatusView batteryView = (BatteryStatusView) this;
                c.h.a.b.e.m.m.a.a(batteryView.getLeftLayout$ui_lib_weldefenStratusRelease(), true, 0, 2);
                c.h.a.b.e.m.m.a.a(batteryView.getRightLayout$ui_lib_weldefenStratusRelease(), true, 0, 2);
                break;
            }
        }
    }
}
