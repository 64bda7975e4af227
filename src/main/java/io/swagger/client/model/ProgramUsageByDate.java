/*
 * Holds one day of hearing-aid usage, with its start time, its total seconds and its seconds per
 * program.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.threeten.bp.OffsetDateTime;

/**
 * The usage of one day: total seconds and seconds per program.
 */
public class ProgramUsageByDate {
  @SerializedName("fromDate")
  private OffsetDateTime fromDate;

  /**
   * totalUsage is kept exactly as given; nothing here checks it against the sum of the per-program
   * seconds.
   */
  @SerializedName("totalUsage")
  private long totalUsage;

  @SerializedName("programsUsage")
  private List<ProgramUsage> programsUsage;

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list also show through
   * getProgramsUsage.
   */
  public ProgramUsageByDate(OffsetDateTime fromDate, long totalUsage, List<ProgramUsage> programsUsage) {
    this.fromDate = fromDate;
    this.totalUsage = totalUsage;
    this.programsUsage = programsUsage;
  }

  public OffsetDateTime getFromDate() {
    return fromDate;
  }

  public long getTotalUsage() {
    return totalUsage;
  }

  public List<ProgramUsage> getProgramsUsage() {
    return programsUsage;
  }
}
