package app.auth.onecustomer;

import android.content.SharedPreferences;

public final class UserEmailStore {

  public final SharedPreferences sharedPreferences;

  public final e0.b.h0.a<String> userEmailSubject;
  public final e0.b.n<String> userEmail;

  public UserEmailStore(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
    // Seeded once from the "user_email" preference, with "" as the default.
    e0.b.h0.a<String> userEmailSubject = e0.b.h0.a.d(c.h.a.b.e.m.m.a.a(sharedPreferences, "user_email", ""));
    this.userEmailSubject = userEmailSubject;
    // read-only view of the subject
    e0.b.n<String> userEmail2 = new e0.b.b0.e.d.j<>(this.userEmailSubject);
    this.userEmail = userEmail2;
  }

  /**
   * An empty string, not null, marks a cleared email in both the preference and the stream.
   */
  public final void clearUserEmail() {
    c.h.a.b.e.m.m.a.b(sharedPreferences, "user_email", "");
    this.userEmailSubject.onNext("");
  }
}
