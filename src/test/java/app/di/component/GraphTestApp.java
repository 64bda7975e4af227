package app.di.component;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/** Test application whose injector is the app's graph (as App's is; App itself comes with the start). */
public class GraphTestApp extends Application implements HasAndroidInjector {
    private AppGraph graph;

    public AppGraph graph() {
        if (graph == null) {
            graph = new AppGraph(this) {
            };
        }
        return graph;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return graph().dispatcher();
    }
}
