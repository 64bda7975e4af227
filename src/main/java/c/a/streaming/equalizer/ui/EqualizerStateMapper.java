/*
 * Stateless Rx Function shared through INSTANCE. It copies the bass, mid and treble gains
 * unchanged, in that order, into a view entity.
 */
package c.a.streaming.equalizer.ui;

import c.a.a1.x.equalizer.EqualizerDbsViewEntity;
import app.hearingaid2.BandGainEntity;

import io.reactivex.functions.Function;

import g0.j.b.Intrinsics;

/**
 * Maps [BandGainEntity] to [EqualizerDbsViewEntity].
 */
public final class EqualizerStateMapper<T, R> implements Function<T, R> {
  public static final EqualizerStateMapper INSTANCE = new EqualizerStateMapper();

  @Override
  public Object apply(Object it) {
    // Input that is not a BandGainEntity throws ClassCastException here.
    BandGainEntity it2 = (BandGainEntity) it;
    Intrinsics.d(it2, "it");
    return new EqualizerDbsViewEntity(it2.bassDb, it2.midDb, it2.trebleDb);
  }

}
