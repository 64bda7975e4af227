/*
 * Dagger-android injector for HtmlViewerFragment; the nested factory takes a fragment instance and
 * returns its injector.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.htmlViewer.HtmlViewerFragment;
import dagger.android.AndroidInjector;

public interface HtmlViewerFragmentComponent extends AndroidInjector<HtmlViewerFragment> {

    public interface HtmlViewerFragmentComponentBuilder extends AndroidInjector.Factory<HtmlViewerFragment> {}
}
