package app.injection;

import com.ixtatix.velnomex.dashboard.presentation.VelnoMexDashboardFragment;

/**
 * The Builder's type argument must stay VelnoMexDashboardFragment, matching the component's.
 */
public interface DashboardFragmentComponent extends d0.a.a<VelnoMexDashboardFragment> {

  interface Builder extends d0.a.a.b<VelnoMexDashboardFragment> {

  }

}
