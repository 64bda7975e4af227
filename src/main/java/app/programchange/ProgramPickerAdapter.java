/*
 * RecyclerView adapter for the program picker. It holds a mutable list of ProgramItem values plus
 * a selected id, an enabled flag and a blinking flag, which are all read at bind time. Nothing
 * here notifies the RecyclerView, so a rebind is needed before field changes show.
 * onCreateViewHolder inflates one item layout into a ProgramViewHolder wired to the click
 * callback. onBindViewHolder draws either a hidden placeholder for EMPTY or a sized, checked,
 * icon-mapped entry whose tap goes through ProgramIconClickListener.
 */
package app.programchange;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.DrawableIdProvider;
import app.drawable.LevelIconResource;
import app.drawable.ProgramAudioClipIcon;
import app.drawable.ProgramGeneralIcon;
import app.drawable.ProgramTierIcon;
import app.drawable.ProgramTvIcon;

import app.util.helpers.CommonHelpers;

import com.weldefen.remotecontrol.R;
import com.ixtatix.domain.ProgramType;
import com.ixtatix.remotecontrol.utility.views.CheckableImageView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class ProgramPickerAdapter extends RecyclerView.Adapter {
    /**
     * Public, mutable backing list whose indexes are the adapter positions; it may contain EMPTY
     * placeholders.
     */
    public final ArrayList<ProgramItem> programs;
    /**
     * Starts at -1, which is also EMPTY's id. That causes no clash, because EMPTY is handled
     * before the selection test.
     */
    public int selectedProgramId;
    public int previousProgramId;
    public final g0.j.a.l<Integer, kotlin.Unit> onProgramClick;
    /**
     * Starts false, so until it is set every bound icon and name is disabled and no selection
     * shadow is shown.
     */
    public boolean enabled;
    public boolean blinking;

    /**
     * Returns -1 when the selected id is not in the list.
     */
    public final int getSelectedPosition() {
        return indexOfProgram(selectedProgramId);
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProgramBaseViewHolder baseHolder = (ProgramBaseViewHolder) viewHolder;
        g0.j.b.g.d(baseHolder, "holder");
        Object program = programs.get(i);
        g0.j.b.g.a(program, "items[position]");
        ProgramItem program1 = (ProgramItem) program;

        // Snapshot of the picker state for this bind; later changes apply only on the next bind.
        int selectedProgramId = this.selectedProgramId;
        boolean enabled = this.enabled;
        boolean blinking = this.blinking;
        g0.j.b.g.d(program1, "program");
        View rootView = baseHolder.rootView;

        // Holders are recycled, so any blink left from an earlier bind is stopped before this item
        // decides whether to blink.
        rootView.clearAnimation();
        ProgramItem.ProgramItemCompanion programItemCompanion = ProgramItem.Companion;
        // An EMPTY slot has its icon, shadow and name made invisible rather than gone, so it still
        // takes its space in the row.
        if (g0.j.b.g.a(program1, ProgramItem.EMPTY)) {

            ProgramViewHolder emptyHolder = (ProgramViewHolder) baseHolder;
            CommonHelpers.setVisible(emptyHolder.getProgramIconView(), false, 4);
            CommonHelpers.setVisible((View) emptyHolder.shadowView$delegate.getValue(), false, 4);
            View emptyNameView = emptyHolder.programNameView;
            if (emptyNameView != null) {
                g0.j.b.g.d(emptyNameView, "$this$setVisible");
                emptyNameView.setVisibility(4);
            }
            // Replaces a listener that may remain from an earlier bind of a real item on this
            // recycled holder.
            emptyHolder.getProgramIconView().setOnClickListener(NoOpClickListener.INSTANCE);

        } else {

            boolean selected = program1.programId == selectedProgramId;
            ProgramViewHolder holder = (ProgramViewHolder) baseHolder;
            g0.j.b.g.d(program1, "program");
            // Shown again here because a recycled holder may last have been used for an EMPTY
            // slot.
            CommonHelpers.setVisibilityOrDefault(holder.getProgramIconView(), true, 0, 2);

            CheckableImageView programIconView = holder.getProgramIconView();
            String text = program1.name;
            TextView programNameView = holder.programNameView;
            if (programNameView != null) {
                // Style and auto-size are reset, then the name is kept invisible until
                // TextLineCountRunnable runs after layout. That runnable decides on auto-size from
                // the line count and then shows the text.
                programNameView.setTextAppearance(R.style.ProgramNameStyle);
                g0.j.b.g.d(programNameView, "$this$isAutoSizeTextEnabled");
                TextViewCompat.setAutoSizeTextTypeWithDefaults(programNameView, 0);
                programNameView.setText(text);
                programNameView.setVisibility(4);
                programNameView.post(new TextLineCountRunnable(programNameView));
            }

            // The shadow marks the selected item only while the picker is enabled.
            boolean shadowVisible = selected && enabled;
            CommonHelpers.setVisibilityOrDefault((View) holder.shadowView$delegate.getValue(), shadowVisible, 0, 2);

            Resources resources = holder.rootView.getResources();

            // The selected icon gets the active dimensions and all others get the normal ones.
            // Both branches set height and width, because a recycled holder keeps its last size.
            if (selected) {
                int height = resources.getDimensionPixelSize(R.dimen.program_picker_active_height);
                CommonHelpers.setHeight(holder.getProgramIconView(), height);
                int width = resources.getDimensionPixelSize(R.dimen.program_picker_active_width);
                CommonHelpers.setWidth(holder.getProgramIconView(), width);
            } else {
                int height = resources.getDimensionPixelSize(R.dimen.program_picker_normal_height);
                CommonHelpers.setHeight(holder.getProgramIconView(), height);
                int width = resources.getDimensionPixelSize(R.dimen.program_picker_normal_width);
                CommonHelpers.setWidth(holder.getProgramIconView(), width);
            }

            programIconView.setChecked(selected);
            // A selected icon is not clickable, so tapping the current program has no effect.
            holder.getProgramIconView().setClickable(!selected);
            DrawableIdProvider idProvider = null;

            AppCompatImageView programIconView2 = holder.getProgramIconView();
            ProgramType programType2 = program1.programType;
            int programId2 = program1.programId;
            g0.j.b.g.d(programType2, "type");
            // The icon is chosen by the enum position of the type. Ordinals 0 and 1 pass the
            // program id to their drawable provider, while 2 to 4 use providers built without it.
            // The mapping follows ProgramType's declared order, and any other ordinal throws
            // NoWhenBranchMatchedException.
            switch (programType2.ordinal()) {
                case 0:
                    idProvider = new LevelIconResource(programId2);
                    break;
                case 1:
                    idProvider = new ProgramTierIcon(programId2);
                    break;
                case 2:
                    idProvider = new ProgramAudioClipIcon();
                    break;
                case 3:
                    idProvider = new ProgramGeneralIcon();
                    break;
                case 4:
                    idProvider = new ProgramTvIcon();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            programIconView2.setImageResource(idProvider.getDrawableRes());
            // Only unselected items get a fresh tap handler. A selected holder keeps its old
            // listener but is not clickable.
            if (!selected) {
                CheckableImageView icon = holder.getProgramIconView();
                icon.setOnClickListener(new ProgramIconClickListener(holder, program1));

            } else if (blinking) {
                View iconView = holder.rootView;
                LinearInterpolator linear = new LinearInterpolator();
                g0.j.b.g.d(iconView, "$this$startBlinking");
                g0.j.b.g.d(linear, "interpolator");
                // Alpha runs from 1.0 to 0.35 over 400 ms, repeats without end (-1) and reverses
                // each cycle (mode 2). The selected item therefore fades in and out until
                // clearAnimation runs on its next bind.
                AlphaAnimation anim = new AlphaAnimation(1.0F, 0.35F);
                anim.setDuration(400L);
                anim.setInterpolator(linear);
                anim.setRepeatCount(-1);
                anim.setRepeatMode(2);
                iconView.startAnimation(anim);
            }
            // The enabled flag applies to both the icon and the name, for selected and unselected
            // items alike.
            holder.getProgramIconView().setEnabled(enabled);

            TextView programNameView2 = holder.programNameView;
            if (programNameView2 != null) {
                programNameView2.setEnabled(enabled);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        g0.j.b.g.d(viewGroup, "parent");

        // There is only one view type, so every position uses this layout and ProgramViewHolder.
        View view = CommonHelpers.inflateView(viewGroup, R.layout.program_change_item_view);
        return new ProgramViewHolder(view, onProgramClick);
    }

    // Position of the program with this id, or -1 when there is none.
    public final int indexOfProgram(int id) {
        // A linear scan: if ids repeat, the first matching position wins.
        Iterator<ProgramItem> iterator = programs.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (iterator.next().programId == id) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public ProgramPickerAdapter(g0.j.a.l<? super Integer, kotlin.Unit> onProgramClick) {
        this.onProgramClick = (g0.j.a.l<Integer, kotlin.Unit>) onProgramClick;
        this.programs = new ArrayList<>();

        // No item is selected at first, since only EMPTY carries id -1 and it is never drawn as
        // selected.
        this.selectedProgramId = -1;
        this.previousProgramId = -1;

    }
}
