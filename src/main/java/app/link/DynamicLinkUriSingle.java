package app.link;

import android.content.Intent;
import android.net.Uri;

import app.common.Option;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Reads the dynamic link of an [Intent] with Firebase and emits its [Uri], if any.
 *
 * If the [Uri] resolution fails, the [Single] emits the error.
 */
public final class DynamicLinkUriSingle implements SingleOnSubscribe<Option<Uri>> {
    public final Intent intent;

    public DynamicLinkUriSingle(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void subscribe(SingleEmitter<Option<Uri>> emitter) {
        // Each subscription starts a new Firebase lookup for this intent. A task completes one way
        // only, so only one of the two listeners ever calls the emitter.
        Task<PendingDynamicLinkData> dynamicLink = FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE)
                .getDynamicLink(intent);
        dynamicLink.addOnFailureListener(new DynamicLinkFailureListener(emitter));
        dynamicLink.addOnSuccessListener(new DynamicLinkSuccessListener(emitter));
    }
}
