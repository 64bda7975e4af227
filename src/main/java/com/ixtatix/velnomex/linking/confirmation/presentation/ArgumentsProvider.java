/*
 * Supplies the host fragment's arguments Bundle on demand and serves as the NavArgsLazy source in
 * VelnoMexConfirmationFragment. A fragment without arguments makes invoke throw
 * IllegalStateException naming that fragment, rather than return null.
 */
package com.ixtatix.velnomex.linking.confirmation.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import p0.r.b.a;
import p0.r.c.j;

import shared.generated.outline.helpers.Outlines;

public final class ArgumentsProvider extends j implements a {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        StringBuilder builder = Outlines.stringBuilder("Fragment ");
        builder.append(this.fragment);
        builder.append(" has null arguments");
        throw new IllegalStateException(builder.toString());
    }
}
