package app.pairing.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.weldefen.remotecontrol.R;

/**
 * One row of the pairing list: a selection mark, the pair's name and its status ("ready to pair",
 * "waiting for left/right"). A pair that isn't valid can't be chosen, so its row is disabled.
 */
public final class HearingAidListItem extends LinearLayout {

    private final RadioButton selectionMark;
    private final TextView nameView;
    private final TextView statusView;

    /**
     * Bit 1 of defaultsMask selects a null attribute set, bit 2 the default style attribute (0).
     */
    public HearingAidListItem(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_hearing_aid_list_item, this, true);
        selectionMark = findViewById(R.id.hearingAidListItemRadio);
        nameView = findViewById(R.id.hearingAidListItemName);
        statusView = findViewById(R.id.hearingAidListItemStatus);
    }

    public HearingAidListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public final void bind(boolean selected, String name, boolean isValid, String status) {
        selectionMark.setChecked(selected);
        nameView.setText(name);
        statusView.setText(status);
        setEnabled(isValid);
        selectionMark.setEnabled(isValid);
    }
}
