/*
 * Maps any Throwable to the one fallback Single given at construction, so every error yields that
 * same instance; input that is not a Throwable fails the cast.
 */
package app.myaccount.loader;

import io.reactivex.Single;

import g0.j.b.g;

public final class FallbackOnError<T, R> implements e0.b.a0.h {

	public final Single fallback;

	@Override
	public Object apply(Object obj) {
		Throwable it = (Throwable) obj;
		g.d(it, "it");
		return this.fallback;
	}

	public FallbackOnError(Single fallback) {
		this.fallback = fallback;
	}
}
