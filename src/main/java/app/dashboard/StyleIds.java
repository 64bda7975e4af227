package app.dashboard;

import com.weldefen.remotecontrol.R;

/**
 * Theme attributes and the error drawable state of the shared UI components (R.attr values: the *Style attributes are the default styles of the components, state_error the state of a component in error).
 */
public final class StyleIds {

    public static final int ExpansionPanelStyle = R.attr.ExpansionPanelStyle;
    public static final int ListItemDoubleLineStyle = R.attr.ListItemDoubleLineStyle;
    public static final int ListItemSingleLineStyle = R.attr.ListItemSingleLineStyle;
    public static final int RadioButtonStyle = R.attr.RadioButtonStyle;
    public static final int RemoteControlScrollViewStyle = R.attr.RemoteControlScrollViewStyle;
    public static final int SelectableListElement = R.attr.SelectableListElement;
    public static final int state_error = R.attr.state_error;

    private StyleIds() {
    }
}
