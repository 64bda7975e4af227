/*
 * Rx filter that returns its Boolean input as the test result, so only true values pass; the
 * presenter uses the shared INSTANCE.
 */
package app.streaming.demo.presenter;

import io.reactivex.functions.Predicate;

import g0.j.b.Intrinsics;

/**
 * Checks whether all HA devices are connected.
 */
public final class AllConnectedPredicate<T> implements Predicate<Boolean> {

	@Override public boolean test(Boolean isAllConnected) {
		Intrinsics.d(isAllConnected, "isAllConnected");
		return isAllConnected;
	}

	public static final AllConnectedPredicate INSTANCE = new AllConnectedPredicate<>();
}
