/*
 * Specialises ProgramChangeViewBase only by the width it reports for one program item, plus the
 * usual view constructors.
 */
package com.ixtatix.remotecontrol.presentation.remoteControl.programChange;

import android.content.Context;
import android.util.AttributeSet;

import com.weldefen.remotecontrol.R;

import g0.j.b.e;
import g0.j.b.g;

public final class ProgramChangeView extends ProgramChangeViewBase {
	public ProgramChangeView(Context context, AttributeSet attrs, int defStyleAttr, int mask, e marker) {
		// Bit 2 of mask drops attrs and bit 4 resets defStyleAttr to 0; marker is not read.
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	@Override
	public int getProgramItemWidth() {
		// Each dimension is truncated to int before adding, and the margin counts on both sides.
		// An active width of 56.7 and a margin of 4.5 give 56 + 2 × 4 = 64 px.
		return ((int) getResources().getDimension(R.dimen.program_picker_active_width)) + 2 * ((int) getResources().getDimension(R.dimen.program_icon_horizontal_margin));
	}

	public ProgramChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		g.d(context, "context");
	}

	public ProgramChangeView(Context context) {
		this(context, null, 0, 6, null);
	}

	public ProgramChangeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0, 4, null);
	}

}
