package app.injection;

import com.ixtatix.velnomex.loader.presentation.VelnoMexLoaderFragment;

/**
 * The Builder's type argument must stay VelnoMexLoaderFragment, matching the component's.
 */
public interface LoaderFragmentComponent extends d0.a.a<VelnoMexLoaderFragment> {

  interface Builder extends d0.a.a.b<VelnoMexLoaderFragment> {

  }

}
