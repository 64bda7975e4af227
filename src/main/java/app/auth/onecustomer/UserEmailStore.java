/*
 * Keeps the user email in SharedPreferences under user_email and mirrors it in a BehaviorSubject,
 * so each subscriber gets the current value at once and then later changes.
 */
package app.auth.onecustomer;

import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class UserEmailStore {

  public final SharedPreferences sharedPreferences;

  public final BehaviorSubject<String> userEmailSubject;
  public final Observable<String> userEmail;

  public UserEmailStore(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
    // A missing key starts the subject at the empty string.
    BehaviorSubject<String> userEmailSubject = BehaviorSubject.createDefault(sharedPreferences.getString("user_email", ""));
    this.userEmailSubject = userEmailSubject;
    // read-only view of the subject
    Observable<String> userEmail2 = this.userEmailSubject.hide();
    this.userEmail = userEmail2;
  }

  /**
   * The preference write is asynchronous via apply(), but the empty string is emitted immediately,
   * before the write lands.
   */
  public final void clearUserEmail() {
    sharedPreferences.edit().putString("user_email", "").apply();
    this.userEmailSubject.onNext("");
  }
}
