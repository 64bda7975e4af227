/*
 * Supplies a fragment's argument Bundle on demand as a no-argument function. When no arguments
 * were set, it fails with an IllegalStateException that names the fragment.
 */
package com.ixtatix.velnomex.linking.success.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsSupplier(Fragment fragment) {
        // 0 is the arity passed to Lambda, matching Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment
                    + " has null arguments");
        } else {
            return arguments;
        }
    }
}
