package app.account.di;

import app.di.component.AppGraph;

import app.htmlviewer.HtmlViewerFragmentBase;

import com.ixtatix.remotecontrol.presentation.account.VerifyEmailActivity;
import com.ixtatix.remotecontrol.presentation.htmlViewer.HtmlViewerFragment;

/**
 * The account area's part of the graph: injectors of the account, sign-in, consent, settings,
 * about, PDF and counselling screens, and the objects they share (kept once by the graph under
 * "account.*" keys).
 */
public final class AccountGraph {

    private final AppGraph graph;

    public AccountGraph(AppGraph graph) {
        this.graph = graph;
    }

    public void register() {
        graph.bind(VerifyEmailActivity.class,
                activity -> activity.presenter = VerifyEmailModule.provideVerifyEmailPresenter(activity));
        graph.bind(HtmlViewerFragment.class, fragment -> fragment.presenter = new HtmlViewerFragmentBase());
    }
}
