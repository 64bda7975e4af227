package app.injection;

import com.ixtatix.velnomex.intro.presentation.VelnoMexIntroFragment;

/**
 * The Builder's type argument must stay VelnoMexIntroFragment, matching the component's.
 */
public interface IntroFragmentComponent extends d0.a.a<VelnoMexIntroFragment> {

  interface Builder extends d0.a.a.b<VelnoMexIntroFragment> {

  }

}
