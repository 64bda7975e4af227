package app.lorranor.di;

import com.ixtatix.remotecontrol.presentation.settings.lorranorOverview.LorranorOverviewFragment;

/**
 * This interface and its Builder both take LorranorOverviewFragment; change them together.
 */
public interface LorranorOverviewFragmentSubcomponent extends d0.a.a<LorranorOverviewFragment> {

    public interface Builder extends d0.a.a.b<LorranorOverviewFragment> {
    }
}
