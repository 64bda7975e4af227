/*
 * Describes one hearing aid: its side, five descriptive strings and its list of programs. The
 * constructor passes side and programs to Intrinsics.d and stores every argument. It then makes
 * three separate passes over programs to count those flagged isTvProgram, isLorranor and
 * isGeneralProgram. The counts are final fields computed once, so they reflect the list as it was
 * at construction. equals, hashCode and toString use the seven constructor values and leave the
 * counts out, which stays consistent because the counts derive from programs.
 */
package app.hearingaid2;

import app.hearingaid.HearingAidProgram;
import com.ixtatix.domain.Side;
import g0.j.b.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HearingAid {
  public final Side side;
  public final String softwareRevision;
  public final String firmwareVersion;
  public final String hearingAidStyle;
  public final String hearingAidModel;
  public final String hearingAidBrand;
  public final List<HearingAidProgram> programs;
  /**
   * A program with several flags is counted in each matching total, since the passes are
   * independent. For example, programs [TV, TV+general, general] give tvProgramCount 2,
   * generalProgramCount 2 and lorranorProgramCount 0.
   */
  public final int tvProgramCount;
  public final int lorranorProgramCount;
  public final int generalProgramCount;
  
  public HearingAid(Side side
    , String softwareRevision
    , String firmwareVersion
    , String hearingAidStyle
    , String hearingAidModel
    , String hearingAidBrand
    , List<HearingAidProgram> programs) {
    Intrinsics.d(side, "side");
    Intrinsics.d(programs, "programs");
    this.side = side;
    this.softwareRevision = softwareRevision;
    this.firmwareVersion = firmwareVersion;
    this.hearingAidStyle = hearingAidStyle;
    this.hearingAidModel = hearingAidModel;
    this.hearingAidBrand = hearingAidBrand;
    this.programs = programs;
    int tvCount;
    Iterator<HearingAidProgram> iterator;
    // An empty list yields 0 without creating an iterator; running the loop would give the same 0.
    if (programs instanceof Collection && programs.isEmpty()) {
      tvCount = 0;
    } else {
      iterator = programs.iterator();
      
      int count = 0;
      
      while (true) {
        if (!iterator.hasNext()) {
          tvCount = count;
          break;
        }
        
        HearingAidProgram program = iterator.next();
        // the counter went negative: count overflow
        if (program.isTvProgram && ++count < 0) {
          e0.b.b0.i.b.a();
          throw null;
        }
      }
    }
    
    this.tvProgramCount = tvCount;
    List<HearingAidProgram> programList = this.programs;
    int result;
    if (programList instanceof Collection && programList.isEmpty()) {
      result = 0;
    } else {
      iterator = programList.iterator();
      
      int count = 0;
      
      while (true) {
        if (!iterator.hasNext()) {
          result = count;
          break;
        }
        
        HearingAidProgram program = iterator.next();
        // Same count as the TV loop, keyed on isLorranor.
        if (program.isLorranor && ++count < 0) {
          e0.b.b0.i.b.a();
          throw null;
        }
      }
    }
    
    this.lorranorProgramCount = result;
    // The third pass re-reads this.programs, so it scans the same list the first two counts came
    // from.
    programList = this.programs;
    if (programList instanceof Collection && programList.isEmpty()) {
      result = 0;
    } else {
      Iterator<HearingAidProgram> generalIterator = programList.iterator();
      
      int count = 0;
      
      while (true) {
        if (!generalIterator.hasNext()) {
          result = count;
          break;
        }
        
        HearingAidProgram program = generalIterator.next();
        if (program.isGeneralProgram && ++count < 0) {
          e0.b.b0.i.b.a();
          throw null;
        }
      }
    }
    this.generalProgramCount = result;
  }
  
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof HearingAid) {
        // Covers side, the five strings and the programs list, relying on the list's equals and on
        // each HearingAidProgram's equals.
        if (Intrinsics.areEqual(this.side, ((HearingAid) other).side)
          && Intrinsics.areEqual(softwareRevision, ((HearingAid) other).softwareRevision)
          && Intrinsics.areEqual(firmwareVersion, ((HearingAid) other).firmwareVersion)
          && Intrinsics.areEqual(hearingAidStyle, ((HearingAid) other).hearingAidStyle)
          && Intrinsics.areEqual(hearingAidModel, ((HearingAid) other).hearingAidModel)
          && Intrinsics.areEqual(hearingAidBrand, ((HearingAid) other).hearingAidBrand)
          && Intrinsics.areEqual(programs, ((HearingAid) other).programs)) {
          return true;
        }
      }
      
      return false;
    }
    
    return true;
  }
  
  public int hashCode() {
    Side sideValue = side;
    // Folds the same seven values in the order equals checks them, with factor 31 and 0 for null.
    int result = (sideValue != null ? sideValue.hashCode() : 0) * 31;
    String value = softwareRevision;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = firmwareVersion;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = hearingAidStyle;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = hearingAidModel;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = hearingAidBrand;
    result = (result + (value != null ? value.hashCode() : 0)) * 31;
    List<HearingAidProgram> programList = programs;
    return result + (programList != null ? programList.hashCode() : 0);
  }
  
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("HearingAid(side=").append(side).append(", softwareRevision=").append(softwareRevision)
      .append(", firmwareVersion=").append(firmwareVersion).append(", hearingAidStyle=")
      .append(hearingAidStyle).append(", hearingAidModel=").append(hearingAidModel)
      .append(", hearingAidBrand=").append(hearingAidBrand).append(", programs=").append(programs)
      .append(")");
    return builder.toString();
  }
}
