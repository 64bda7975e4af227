package app.main.navigation;

import app.config.ViewIds;
import app.dashboard.SizeSpec;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;

/**
 * Computes a weight and a fixed size from the heights of the main layout, the bottom navigation
 * and the bottom spacing, scaled by the given ratio.
 */
public final class ScrollOffsetCalculator implements SizeSpec {
    public final float weight;
    public final int fixedSize;

    public ScrollOffsetCalculator(MainActivity activity, float topNavigationRatio) {
        int navHeight = activity.findCachedViewById(ViewIds.mainBottomNavigationView).getHeight();
        int containerHeight = activity.findCachedViewById(ViewIds.mainConstraintLayout).getHeight();
        int offset = activity.findCachedViewById(ViewIds.mainBottomSpacing).getHeight();
        float containerSize = containerHeight;
        // Float division, so a zero denominator yields Infinity or NaN instead of throwing. For
        // example, container 1000, navigation 100, spacing 50 and ratio 0.5 give 1000 / 850 × 0.5
        // ≈ 0.588.
        weight = containerSize / (containerHeight - navHeight - offset) * topNavigationRatio;
        // Truncated toward zero, so ratio 0.5 of 1000 gives 500. Heights read before layout are 0.
        fixedSize = (int) (topNavigationRatio * containerSize);
    }

    @Override
    public int getFixedSize() {
        return fixedSize;
    }

    @Override
    public float getWeight() {
        return weight;
    }
}
