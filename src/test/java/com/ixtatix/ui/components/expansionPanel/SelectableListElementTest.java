/*
 * Builds a SelectableListElement straight from a Robolectric attribute set, with no layout file or
 * activity, and checks two things. The text attribute must become the title. The primary action
 * icon must reach the primary image only.
 */
package com.ixtatix.ui.components.expansionPanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import app.dashboard.ViewIds;

import com.weldefen.remotecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shared views: the icons given in XML land on the buttons they are named for. */
@RunWith(RobolectricTestRunner.class)
public class SelectableListElementTest {

    @Test
    public void primaryIconFromXmlGoesOnThePrimaryButton() {
        // Only the primary icon attribute is set. The secondary image therefore has no source, and
        // the final assertion expects its drawable to stay null.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Germany")
                .addAttribute(R.attr.primaryActionIcon, "@drawable/ic_branding_icons_edit")
                .build();
        // The element is built under an AppCompat light theme wrapper around the application
        // context rather than the bare context.
        SelectableListElement element = new SelectableListElement(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light), attrs);

        ImageView primary = element.findViewById(ViewIds.selectableListPrimaryActionImage);
        ImageView secondary = element.findViewById(ViewIds.selectableListSecondaryActionImage);
        assertEquals("Germany", element.getTitle().toString());
        assertNotNull(primary.getDrawable());
        assertEquals(View.VISIBLE, primary.getVisibility());
        assertNull(secondary.getDrawable());
    }
}
