/*
 * Base service that passes itself to a helper before super.onCreate.
 */
package injection;

import android.app.Service;

public abstract class InjectingService
  extends Service {

  @Override
  public void onCreate() {
    c.h.a.b.e.m.m.a.a(this);
    super.onCreate();
  }

}
