/*
 * Success handler for the connection check that IftttIntroPresenter.onGetStartedClicked subscribes
 * to. On true, it navigates from the intro fragment to the IFTTT loader with Intro and PROCEED as
 * arguments. On false, it shows the no-connection dialog on the presenter's view.
 */
package app.ifttt2;

import com.ixtatix.entrycondition.DestinationResult;
import com.ixtatix.entrycondition.Intro;
import com.ixtatix.remotecontrol.presentation.ifttt.IftttIntroFragment;
import com.ixtatix.remotecontrol.presentation.ifttt.IftttLoaderArguments;

import io.reactivex.functions.Consumer;

public final class IftttConnectionConsumer<T> implements Consumer {
    public final IftttIntroPresenter presenter;

    public IftttConnectionConsumer(IftttIntroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        // The value is unboxed in the if, so a null emission would throw a NullPointerException
        // there.
        Boolean isConnected = (Boolean) o;
        if (isConnected) {
            IftttIntroFragment fragment = presenter.navigator.view;
            IftttLoaderArguments arguments = new IftttLoaderArguments(Intro.INSTANCE, DestinationResult.PROCEED);
            // The second constructor argument is the marker parameter, which IftttLoaderDirections
            // does not read.
            IftttLoaderDirections directions = new IftttLoaderDirections(arguments, null);
            // navigates from the fragment along the given directions
            c.h.a.b.e.m.m.a.a(fragment, directions);
        } else {
            presenter.view.showNoConnectionDialog();
        }
    }
}
