/*
 * Holds the left and right hearing aids in a two-entry list, left at index 0 and right at index 1;
 * either entry may be null.
 */
package com.weldefen.blegenericmodule.ble.useCases.hearingAid;

import androidx.annotation.Nullable;

import app.ble.hearingaid.HearingAid;

import java.util.ArrayList;
import java.util.List;

public class DisconnectAndUnbondPairedNorveRoUseCase {
	
	public final List<HearingAid> pairedNorveRo;
	
	public DisconnectAndUnbondPairedNorveRoUseCase(@Nullable HearingAid leftHearingAid,
													   @Nullable HearingAid rightHearingAid) {
		pairedNorveRo = new ArrayList<HearingAid>() {{
			add(leftHearingAid);
			add(rightHearingAid);
		}};
	}

}
