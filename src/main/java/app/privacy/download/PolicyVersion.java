package app.privacy.download;

/**
 * A policy version such as "2" or "1.3", made comparable as a number: major and minor part, where
 * a newer version has the greater value. A missing or unreadable version is older than any other.
 */
public final class PolicyVersion {

  public final long value;

  public PolicyVersion(String version) {
    long parsed = Long.MIN_VALUE;
    if (version != null) {
      String[] parts = version.trim().split("\\.");
      try {
        long major = Long.parseLong(parts[0]);
        long minor = parts.length > 1 ? Long.parseLong(parts[1]) : 0L;
        parsed = major * 1_000_000L + minor;
      } catch (NumberFormatException e) {
        parsed = Long.MIN_VALUE;
      }
    }
    this.value = parsed;
  }
}
