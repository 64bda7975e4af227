/*
 * Shows the update-required screen, with ForceUpdateStopper serving as both presenter and
 * lifecycle helper. During setup it logs the screen and pads the root container. When the
 * launching intent carries both a non-empty "new_app_name" and a non-empty "new_app_link", it
 * swaps the button, body and header texts for versions that name the new app. Tapping the button
 * opens the given link through the presenter's navigator activity. If the link is absent or empty,
 * it opens the store details page for the id held in str2 instead.
 */
package com.ixtatix.remotecontrol.presentation.forceUpdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import app.ui.base.BaseActivity;
import app.ui.base.LifecycleHelper;
import app.logging.events.ScreenEnteredEvent;
import app.hearing.logging.ScreenIdentifierHolder;
import app.forceupdate.ForceUpdateNavigator;
import app.forceupdate.ForceUpdateStopper;

import com.weldefen.remotecontrol.R;
import com.ixtatix.logging.events.ScreenIdentifier;
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;

import g0.j.b.g;

import java.util.Arrays;

public final class AppForceUpdateActivity extends BaseActivity {
    @LayoutRes public final int layoutId = R.layout.activity_app_force_update;
    /**
     * Must be set before getLifecycleHelper runs or the button is tapped; both throw when it is
     * null.
     */
    public ForceUpdateStopper presenter;

    @Override public int getLayoutResId() {
        return layoutId;
    }

    @Override public LifecycleHelper getLifecycleHelper() {
        final ForceUpdateStopper presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        g.b("presenter");
        throw null;
    }

    @Override public void initViews() {
        c.h.a.b.e.m.m.a.c(this);

        // Log the screen change, then remember it as the current screen
        final ScreenIdentifier screen = ScreenIdentifier.UPDATE_REQUIRED;
        g.d(this, "activity");
        g.d(screen, "screen");
        DataLoggingLoggerWrapper.INSTANCE.getLogger().logScreen(this, new ScreenEnteredEvent(screen, ScreenIdentifierHolder.screenIdentifier));
        // Must follow the logging call, because the event records the previous screen read from
        // the holder; assigning first would log UPDATE_REQUIRED as its own predecessor.
        ScreenIdentifierHolder.screenIdentifier = screen;

        final ViewGroup layout = (ViewGroup) findViewById(R.id.forceUpdateLayoutContainer);
        if (layout != null) {
            final AppForceUpdateActivity this_apply = this;
            g.d(layout, "$this$adjustViewToStatusAndNavigationBarWith");
            g.d(this_apply, "activity");
            // Top padding always grows by the value of a(this_apply), while bottom padding grows
            // by the same amount only when d(this_apply) is true. For example, with padding 16 and
            // a value of 24, top becomes 40, and bottom stays 16 when the check fails.
            final int bottom = c.h.a.b.e.m.m.a.d(this_apply) ? c.h.a.b.e.m.m.a.a(this_apply) + layout.getPaddingBottom() : layout.getPaddingBottom();
            final int left = layout.getPaddingLeft();
            final int top = layout.getPaddingTop() + c.h.a.b.e.m.m.a.a((Context) this_apply);
            final int right = layout.getPaddingRight();
            layout.setPadding(left, top, right, bottom);
        }

        final String name = getIntent().getStringExtra("new_app_name");
        final String link = getIntent().getStringExtra("new_app_link");

        // Both extras must be present and non-empty. A name with a missing or empty link keeps the
        // layout's default texts, although the click handler below still falls back on its own for
        // the link.
        if (name != null && (name.length() > 0 ? 1 : 0) == 1 && link != null && (link.length() > 0 ? 1 : 0) == 1) {
            // Each format string receives the app name as its only argument.
            final String newAppButtonString = String.format(getString(R.string.forceupdate_newapp_button), Arrays.copyOf(new Object[]{ name }, 1));
            g.b(newAppButtonString, "java.lang.String.format(format, *args)");
            final String newAppTextString = String.format(getString(R.string.forceupdate_newapp_info), Arrays.copyOf(new Object[]{ name}, 1));
            g.b(newAppTextString, "java.lang.String.format(format, *args)");

            // Each view is looked up and null-checked separately, so a layout lacking one of them
            // still gets the others updated.
            final Button updateButton = (Button) findViewById(R.id.updateButton);
            if (updateButton != null) {
                updateButton.setText(newAppButtonString);
            }
            final TextView forceUpdateText = (TextView) findViewById(R.id.forceUpdateText);
            if (forceUpdateText != null) {
                forceUpdateText.setText(newAppTextString);
            }
            final TextView forceUpdateHeader = (TextView) findViewById(R.id.forceUpdateHeader);
            if (forceUpdateHeader != null) {
                forceUpdateHeader.setText(getString(R.string.forceupdate_newapp_title));
            }
        }

        // The click listener is attached whether or not the new-app texts were applied.
        final Button updateButton = (Button) findViewById(R.id.updateButton);
        if (updateButton != null) {
            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    // The presenter is read when the button is tapped, not when the views are set
                    // up.
                    ForceUpdateStopper presenter = AppForceUpdateActivity.this.presenter;
                    if (presenter != null) {
                        String str = link;
                        ForceUpdateNavigator forceUpdateNavigator = presenter.forceUpdateNavigator;
                        if (forceUpdateNavigator != null) {
                            String str2 = g0.p.g.b("com.weldefen.remotecontrol", ".debug");
                            if (str != null) {
                                // An empty link is treated like a missing one, so both fall back
                                // to the store details page built from str2; an empty
                                // "new_app_link", for example, opens that page rather than an
                                // empty URI.
                                if (!(str.length() > 0)) {
                                    str = null;
                                }
                                if (str == null) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("https://play.google.com/store/apps/details?id=");
                                    sb.append(str2);
                                    str = sb.toString();
                                }
                            } else {
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append("https://play.google.com/store/apps/details?id=");
                                sb2.append(str2);
                                str = sb2.toString();
                            }
                            Uri parse = Uri.parse(str);
                            // A plain ACTION_VIEW intent lets the system pick the app that handles
                            // the URI; it is started from the navigator's activity.
                            Intent intent = new Intent("android.intent.action.VIEW", parse);
                            forceUpdateNavigator.activity.startActivity(intent);
                            return;
                        }
                        throw null;
                    }
                    g.b("presenter");
                    throw null;
                }
            });
        }
    }
}
