/*
 * Filter that passes a Boolean only when it is true; a null value fails the Kotlin parameter
 * check.
 */
package app.startup;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class IsTruePredicate<T> implements Predicate<Boolean> {
	public static final IsTruePredicate INSTANCE = new IsTruePredicate();

	@Override
	public final boolean test(Boolean it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return it;
	}
}
