package app.consent2;

import com.ixtatix.domain.ConsentType;

/**
 * Allows subscribers to pass on new consent values.
 */
public interface ConsentUpdater {
  /** Updates with new consents. */
  void updateConsents(
      ConsentType... consentTypes
  );
}
