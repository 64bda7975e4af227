/*
 * Static provider methods that assemble the objects of the linking success screen. One wraps a
 * LinkingNavigator in a LinkingNavigatorHolder. The other builds a LinkingSuccessfulPresenter from
 * the fragment, an AppLinkHandler and that holder. The presenter's LinkingSuccessfulArguments are
 * read from the fragment's navigation arguments, so the fragment must already carry them when
 * providePresenter runs.
 */
package app.linking.success.di;

import app.link.AppLinkHandler;
import app.linking.LinkingNavigator;
import app.linking.success.navigation.LinkingNavigatorHolder;
import app.linking.success.navigation.LinkingSuccessfulFragmentArgs;
import app.linking.success.navigation.LinkingSuccessfulPresenter;

import com.ixtatix.linking.success.domain.LinkingSuccessfulArguments;
import com.ixtatix.linking.success.presentation.VelnoMexLinkingSuccessfulFragment;

import g0.j.b.Intrinsics;

public abstract class LinkingSuccessfulModule
{
    public static final LinkingNavigatorHolder provideLinkingNavigator(LinkingNavigator linkingNavigator)
    {
        Intrinsics.d(linkingNavigator, "linkingNavigator");
        return new LinkingNavigatorHolder(linkingNavigator);
    }

    public static final LinkingSuccessfulPresenter providePresenter(VelnoMexLinkingSuccessfulFragment velnoMexLinkingSuccessfulFragment, AppLinkHandler appLinkStorage, LinkingNavigatorHolder linkingSuccessfulNavigator)
    {
        Intrinsics.d(velnoMexLinkingSuccessfulFragment, "velnoMexLinkingSuccessfulFragment");
        Intrinsics.d(appLinkStorage, "appLinkStorage");
        Intrinsics.d(linkingSuccessfulNavigator, "linkingSuccessfulNavigator");
        // The cast assumes getArguments2 yields LinkingSuccessfulFragmentArgs; any other type
        // throws ClassCastException, and nothing is built.
        LinkingSuccessfulFragmentArgs args = (LinkingSuccessfulFragmentArgs) velnoMexLinkingSuccessfulFragment.getArguments2();
        LinkingSuccessfulArguments velnoMexLinkingSuccessfulArgs = args.getVelnoMexLinkingSuccessfulArgs();
        Intrinsics.a(velnoMexLinkingSuccessfulArgs, "velnoMexLinkingSuccessfu…inicLinkingSuccessfulArgs");
        // The argument order here differs from this method's parameter order: the arguments object
        // sits second, between the fragment and the link store.
        return new LinkingSuccessfulPresenter(velnoMexLinkingSuccessfulFragment, velnoMexLinkingSuccessfulArgs, appLinkStorage, linkingSuccessfulNavigator);
    }
}
