/*
 * Bridges a successful Firebase dynamic link Task into an RxJava SingleEmitter by emitting the
 * link's Uri as an Option. DynamicLinkUriSingle registers it next to DynamicLinkFailureListener on
 * the same emitter.
 */
package app.link;

import android.net.Uri;

import app.common.Option;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import io.reactivex.SingleEmitter;

public final class DynamicLinkSuccessListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final SingleEmitter<Option<Uri>> emitter;

    public DynamicLinkSuccessListener(SingleEmitter<Option<Uri>> emitter) {
        this.emitter = emitter;
    }

    /**
     * A null pendingLink is handled here rather than assumed away, so a launch without a dynamic
     * link still completes the Single.
     */
    @Override
    public void onSuccess(PendingDynamicLinkData pendingLink) {
        // Emit the link, or an empty optional when there is none
        emitter.onSuccess(c.h.a.b.e.m.m.a.c(pendingLink != null ? pendingLink.getLink() : null));
    }
}
