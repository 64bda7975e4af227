package app.injection;

import com.ixtatix.velnomex.about.presentation.VelnoMexAboutFragment;

/**
 * The Builder's type argument must stay VelnoMexAboutFragment, matching the component's.
 */
public interface AboutFragmentComponent extends d0.a.a<VelnoMexAboutFragment> {

  interface Builder extends d0.a.a.b<VelnoMexAboutFragment> {

  }
}
