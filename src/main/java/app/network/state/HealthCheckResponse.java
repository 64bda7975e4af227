/*
 * Gson-mapped body of the liveness reply, whose isAlive field is filled from the JSON key of the
 * same name; equality, hash and text form all depend on that one flag.
 */
package app.network.state;

import app.ui.helpers.Helpers;

import com.google.gson.annotations.SerializedName;

public final class HealthCheckResponse {
  @SerializedName("isAlive")
  public boolean isAlive;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof HealthCheckResponse) {
        if (this.isAlive == ((HealthCheckResponse)other).isAlive) {
          return true;
        }

        return false;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // True hashes to 1 and false to 0, so equal responses share a hash.
    int hash = this.isAlive ? 1 : 0;
    return hash != 0 ? 1 : hash;
  }

  @Override
  public String toString() {
    return Helpers.appendBooleanAndString(Helpers.newBuilderFromString("HealthCheckResponse(isAlive="), this.isAlive, ")");
  }

}
