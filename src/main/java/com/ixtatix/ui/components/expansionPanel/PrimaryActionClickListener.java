/*
 * Forwards each click on a view to a stored no-argument action; which view was clicked is ignored.
 */
package com.ixtatix.ui.components.expansionPanel;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class PrimaryActionClickListener implements View.OnClickListener {
    public final Function0 primaryActionButtonClicked;

    @Override
    public final void onClick(View view) {
        // The action's return value is discarded.
        this.primaryActionButtonClicked.invoke();
    }

    public PrimaryActionClickListener(Function0 primaryActionButtonClicked) {
        this.primaryActionButtonClicked = primaryActionButtonClicked;
    }
}
