/*
 * Holds the list of per-day usage entries that GetProgramsUsage returns.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of GetProgramsUsage: one entry per day.
 */
public class ProgramsUsageResponseModel {
  @SerializedName("programsUsageByDate")
  private List<ProgramUsageByDate> programsUsageByDate = null;

  public ProgramsUsageResponseModel addProgramsUsageByDateItem(ProgramUsageByDate item) {
    // The list is created only on the first add, so with no JSON key and no add the getter returns
    // null, not an empty list.
    if (programsUsageByDate == null) {
      programsUsageByDate = new ArrayList<>();
    }
    programsUsageByDate.add(item);
    // Returns this so that several adds can be chained.
    return this;
  }

  public List<ProgramUsageByDate> getProgramsUsageByDate() {
    return programsUsageByDate;
  }
}
