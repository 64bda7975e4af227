package app.injection;

import com.ixtatix.velnomex.disconnect.presentation.VelnoMexDisconnectFragment;

/**
 * The Builder's type argument must stay VelnoMexDisconnectFragment, matching the component's.
 */
public interface DisconnectFragmentComponent extends d0.a.a<VelnoMexDisconnectFragment> {

  interface Builder extends d0.a.a.b<VelnoMexDisconnectFragment> {

  }

}
