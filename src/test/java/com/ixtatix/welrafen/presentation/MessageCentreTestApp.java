package com.ixtatix.welrafen.presentation;

import android.app.Application;

import app.di.component.AppGraph;
import app.di.component.StartGraph;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Test application whose injector is the app's graph with the start's registrations (StartGraph
 * registers the message centre's screens), as App's component has them.
 */
public class MessageCentreTestApp extends Application implements HasAndroidInjector {
    private AppGraph graph;
    private StartGraph start;

    public StartGraph start() {
        if (start == null) {
            graph = new AppGraph(this) {
            };
            start = graph.single("start.graph", () -> new StartGraph(graph));
            start.register();
        }
        return start;
    }

    public AppGraph graph() {
        start();
        return graph;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        start();
        return graph.dispatcher();
    }
}
