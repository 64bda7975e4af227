package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

/**
 * Body of GetProgramsUsage: count periods of the range type from the start date, optionally for
 * one hearing-aid device.
 */
public class ProgramUsageRequestModel {
  /**
   * Length of one period of the range; NUMBER_0 is one day.
   */
  public enum RangeTypeEnum {
    @SerializedName("0")
    NUMBER_0
  }

  @SerializedName("startDate")
  private OffsetDateTime startDate;

  @SerializedName("rangeType")
  private RangeTypeEnum rangeType;

  @SerializedName("count")
  private Integer count;

  @SerializedName("deviceAddress")
  private String deviceAddress;

  public ProgramUsageRequestModel(OffsetDateTime startDate, RangeTypeEnum rangeType, Integer count, String deviceAddress) {
    this.startDate = startDate;
    this.rangeType = rangeType;
    this.count = count;
    this.deviceAddress = deviceAddress;
  }

  public OffsetDateTime getStartDate() {
    return startDate;
  }

  public RangeTypeEnum getRangeType() {
    return rangeType;
  }

  public Integer getCount() {
    return count;
  }

  public String getDeviceAddress() {
    return deviceAddress;
  }
}
