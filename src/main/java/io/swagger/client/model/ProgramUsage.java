package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Seconds the hearing aids ran one program (id such as "P1", "T2", "TV1", "RM", "Special2").
 */
public class ProgramUsage {
  @SerializedName("programId")
  private String programId;

  @SerializedName("programName")
  private String programName;

  @SerializedName("usageSeconds")
  private int usageSeconds;

  public ProgramUsage(String programId, String programName, int usageSeconds) {
    this.programId = programId;
    this.programName = programName;
    this.usageSeconds = usageSeconds;
  }

  public String getProgramId() {
    return programId;
  }

  public String getProgramName() {
    return programName;
  }

  public int getUsageSeconds() {
    return usageSeconds;
  }
}
