/*
 * Forwards the failure of a Firebase dynamic link Task to a SingleEmitter, so the Single built by
 * DynamicLinkUriSingle ends with that exception.
 */
package app.link;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.SingleEmitter;

public final class DynamicLinkFailureListener implements OnFailureListener {
    public final SingleEmitter<?> emitter;

    public DynamicLinkFailureListener(SingleEmitter<?> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception error) {
        emitter.onError(error);
    }
}
