/*
 * Ignores its Boolean input and always returns Intro.INTRO. In the loader chain, only false values
 * reach it, because DisabledFilter runs first.
 */
package app.fitness.loader;

import com.ixtatix.entrycondition.Intro;

import e0.b.a0.h;

import g0.j.b.g;

public final class IntroMapper<T, R> implements h<T, R> {
    public static final IntroMapper INSTANCE = new IntroMapper();

    @Override
    public final Object apply(Object obj) {
        g.d((Boolean) obj, "it");
        return Intro.INTRO;
    }
}
