/*
 * Drives the message details screen. On start it marks the message named in its arguments as
 * dismissed, then loads that message on a background scheduler and hands it to the view. If the
 * load fails, it hides the loading state instead. openContent passes a link to the system through
 * the held Context.
 */
package app.welrafen.details;

import app.welrafen.WelraFenRepository;
import app.welrafen.content.WelraFenMessage;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;

import com.ixtatix.welrafen.model.WelraFenDetailsFragmentArguments;
import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;

/**
 * Presenter class that's responsible for Presentation of WelraFen message
 */
public final class WelraFenDetailsPresenter extends LifecycleHelper {
    public final WelraFenDetailsFragmentArguments args;
    public final WelraFenDetailsView view;
    public final WelraFenRepository welraFenModel;
    public final AppContextHolder navigator;
    public final SchedulersProvider schedulersProvider;

    public WelraFenDetailsPresenter(WelraFenDetailsFragmentArguments args,
            WelraFenDetailsView view, WelraFenRepository welraFenModel,
            AppContextHolder navigator, SchedulersProvider schedulersProvider) {
        super();
        this.args = args;
        this.view = view;
        this.welraFenModel = welraFenModel;
        this.navigator = navigator;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public void onStart() {
        // The dismiss call starts first and runs independently of the details load. Its
        // subscription is not passed to register, unlike the load below.
        welraFenModel.dismissMessage(args.messageId).observeOn(schedulersProvider.scheduler()).subscribe();
        displayMessageDetails(args.messageId);
    }

    private void displayMessageDetails(MessageId messageId) {
        io.reactivex.Single<WelraFenMessage> message = welraFenModel.observeMessage(messageId)
                .subscribeOn(schedulersProvider.background());
        // Switches the result onto the UI scheduler
        io.reactivex.Single<WelraFenMessage> messageOnUi = c.b.a.a.a.b(schedulersProvider, message,
                "welraFenModel.\u2026(schedulersProvider.ui())");
        // register receives the subscription. The error handler only hides loading, while a
        // success passes the message to the view.
        register(SubscribersKt.subscribeBy(messageOnUi, error -> {
            view.hideLoading();
            return Unit.INSTANCE;
        }, details -> {
            view.displayMessageDetails(details);
            return Unit.INSTANCE;
        }));
    }

    /** Opens the message's link (its button) in the browser. */
    public final void openContent(String url) {
        // ACTION_VIEW with the parsed URL lets the system choose an app for the link.
        // FLAG_ACTIVITY_NEW_TASK is required when the held Context is not an Activity.
        navigator.context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
