/*
 * Wraps PrivacyPolicyDownloader in a Maybe that emits a String when the download produces one. The
 * Maybe is cold: through MaybeCreate each subscription runs the downloader again, and subscribeOn
 * moves that work onto the io scheduler from schedulersProvider.
 */
package app.consent.model;

import app.privacy.download.ConsentDependencies;
import app.privacy.download.PrivacyPolicyDownloader;
import app.scheduling.SchedulersProvider;

import io.reactivex.Maybe;
import e0.b.b0.b.ObjectHelper;

import g0.j.b.Intrinsics;

import io.reactivex.internal.operators.maybe.MaybeCreate;

public final class FileDownloadUseCase {

    public final ConsentDependencies fileDownloadRepository;
    public final SchedulersProvider schedulersProvider;

    public FileDownloadUseCase(ConsentDependencies fileDownloadRepository,
                               SchedulersProvider schedulersProvider) {
        this.fileDownloadRepository = fileDownloadRepository;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Calling this method downloads nothing; the work starts on subscription, and the result
     * arrives on the io scheduler unless the caller switches threads.
     */
    public final Maybe<String> getDownloadedFile() {
        PrivacyPolicyDownloader onSubscribe = new PrivacyPolicyDownloader(fileDownloadRepository);
        // Fails fast with a NullPointerException carrying this message if the downloader is null.
        ObjectHelper.requireNonNull(onSubscribe, "onSubscribe is null");
        Maybe download = new MaybeCreate<>(onSubscribe);
        Intrinsics.a(download, "Maybe.create { emitter -\u2026)\n            }\n        }");
        Maybe downloadHandler = download.subscribeOn(schedulersProvider.io());
        Intrinsics.a(downloadHandler, "fileDownloadRepository.d\u2026(schedulersProvider.io())");
        return downloadHandler;
    }

}
