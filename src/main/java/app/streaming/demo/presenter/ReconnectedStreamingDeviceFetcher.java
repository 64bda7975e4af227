/*
 * Rx mapping that ignores its Boolean input and returns the presenter's
 * streamingModel.fetchSysaZo() Completable, so flatMapCompletable starts one fetch per value.
 */
package app.streaming.demo.presenter;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import g0.j.b.Intrinsics;

/**
 * Fetches the streaming devices again once the hearing aids are reconnected.
 */
public final class ReconnectedStreamingDeviceFetcher<T, R> implements Function<Boolean, CompletableSource> {

	public final StreamingDeviceEditPresenter presenter;

	@Override public CompletableSource apply(Boolean it) {
		Intrinsics.d(it, "it");
		// The repository is read from the presenter on every call rather than captured at
		// construction.
		return this.presenter.streamingModel.fetchSysaZo();
	}

	public ReconnectedStreamingDeviceFetcher(StreamingDeviceEditPresenter presenter) {
		this.presenter = presenter;
	}
}
