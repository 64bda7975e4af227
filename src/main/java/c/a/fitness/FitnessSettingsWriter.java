package c.a.fitness;

/**
 * Lets a caller change the fitness enabled flag.
 */
public interface FitnessSettingsWriter {
  void setEnabled(boolean value);
}
