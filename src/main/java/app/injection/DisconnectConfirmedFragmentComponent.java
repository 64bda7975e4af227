package app.injection;

import com.ixtatix.velnomex.disconnectconfirmed.presentation.VelnoMexDisconnectConfirmedFragment;

/**
 * The Builder's type argument must stay VelnoMexDisconnectConfirmedFragment, matching the
 * component's.
 */
public interface DisconnectConfirmedFragmentComponent extends
    d0.a.a<VelnoMexDisconnectConfirmedFragment> {

  interface Builder extends d0.a.a.b<VelnoMexDisconnectConfirmedFragment> {

  }

}
