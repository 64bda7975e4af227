/*
 * Holds one DataLocationRepository, which is given once to the constructor and exposed to callers
 * as a public final field.
 */
package app.datalocation;

import datalocation.repository.DataLocationRepository;

import g0.j.b.g;

public final class DataLocationHolder {
  public DataLocationHolder(DataLocationRepository dataLocationRepository) {
    super();
    g.d(dataLocationRepository, "dataLocationRepository");
    this.dataLocationRepository = dataLocationRepository;
  }

  public final DataLocationRepository dataLocationRepository;
}
