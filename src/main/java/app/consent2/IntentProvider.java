package app.consent2;

import android.content.Intent;

/**
 * Provides a function to get a pre-configured intent of the host activity that the host
 * activity implements.
 */
public interface IntentProvider {

  /** Provides the intent of the host activity. */
  Intent getIntent();
}
