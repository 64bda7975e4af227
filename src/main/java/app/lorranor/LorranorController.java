/*
 * Exposes lorranor reads and writes for the hearing aids as RxJava streams. Nearly every operation
 * starts from getService, which takes the first HearingAidManagerService from the service source.
 * Reads map that service or switch to router and pair status flows. Writes map it to a device call
 * and turn the Unit result into a Completable with ignoreElement. Per-side volume streams come
 * from two lazily created HearingAidLorranorSource objects, and band attenuation is one lazily
 * built Flowable shared by every caller. Device calls happen only when a returned stream is
 * subscribed.
 */
package app.lorranor;

import app.pairing3.HearingAidController;
import app.ble.hearingaid.HearingAid;
import app.config.FeatureFlags;
import app.hearing.control.HearingAidServiceSource;
import app.hearingaid.VolumeEntity;
import app.hearingaid.events.HearingAidEventBridge;
import app.hearingaid2.BandAttenuationEntity;
import app.hearingaid2.VolumeRange;

import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Lorranor settings for the left, right or both hearing aids. Every write goes through the current
 * HearingAidManagerService.
 */
public final class LorranorController {
    /**
     * Created on the first getBandAttenuation call and then reused, so every caller gets the same
     * Flowable instance.
     */
    public final Lazy bandAttenuation;
    public final BleServiceRepository bleServiceRepository;
    /**
     * Fixed at construction; observeAdvancedOptionsSupported filters on it and
     * AdvancedOptionsFilter reads it directly.
     */
    public final boolean isLorranorSupported;
    /**
     * Created on first use; getVolume and getVolumeRange use it for ordinal 0, and getVolume also
     * uses it for ordinal 2.
     */
    public final Lazy haLeftRepository;
    /**
     * Created on first use; serves ordinal 1 in getVolume and getVolumeRange.
     */
    public final Lazy haRightRepository;
    /**
     * Supplies the left band attenuation events and is passed into both per-side sources.
     */
    public final HearingAidEventBridge router;
    public final HearingAidServiceSource serviceProvider;
    /**
     * One converter for both directions: toDecibels on reads and toInternalLevel on writes, so
     * both halves of a round trip use the same scale.
     */
    public final Lazy uintConverter = kotlin.LazyKt.lazy(AttenuationConverter::new);

    public LorranorController(HearingAidEventBridge router2, HearingAidServiceSource hearingAidServiceSource, BleServiceRepository bleServiceRepository2, boolean isLorranorSupported2, int i) {
        // Bit 8 of i replaces the passed support flag with the feature flag. For example, i = 8
        // reads FeatureFlags, while i = 0 keeps isLorranorSupported2.
        if ((i & 8) != 0) {
            Boolean bool = FeatureFlags.isLorranorSupported;
            g0.j.b.g.a(bool, "BuildConfig.IS_LORRANOR_SUPPORTED");
            isLorranorSupported2 = bool.booleanValue();
        }
        g0.j.b.g.d(router2, "router");
        g0.j.b.g.d(hearingAidServiceSource, "serviceProvider");
        g0.j.b.g.d(bleServiceRepository2, "bleServiceRepository");
        this.router = router2;
        this.serviceProvider = hearingAidServiceSource;
        this.bleServiceRepository = bleServiceRepository2;
        this.isLorranorSupported = isLorranorSupported2;
        // These lambdas read this.router and this.serviceProvider only when first evaluated, after
        // the assignments above, so the fields are already set when they run.
        this.haLeftRepository = kotlin.LazyKt.lazy(() -> new HearingAidLorranorSource(this.router, this.serviceProvider, HearingAidSide.LEFT));
        this.haRightRepository = kotlin.LazyKt.lazy(() -> new HearingAidLorranorSource(this.router, this.serviceProvider, HearingAidSide.RIGHT));
        // The band attenuation read from the hearing aid, then every change the hearing aid reports.
        this.bandAttenuation = kotlin.LazyKt.lazy(() -> getService().map(new BandAttenuationMapper<>(this)).toFlowable()
                .concatWith(this.router.leftLorranorBandAttenuation.map(event -> toBandAttenuationEntity(this, event.bandAttenuation))));
    }

    // Bands 0, 1 and 4 carry the bass, mid and treble levels.
    public static final BandAttenuationEntity toBandAttenuationEntity(LorranorController lorranorController, int[] levels) {
        // levels needs at least five entries, or the read at index 4 throws. Reading back an array
        // written by writeBandAttenuation, {b, m, m, m, t, t, t, t}, yields b, m and t converted
        // to decibels.
        AttenuationConverter converter = (AttenuationConverter) lorranorController.uintConverter.getValue();
        return new BandAttenuationEntity(converter.toDecibels(levels[0]), converter.toDecibels(levels[1]), converter.toDecibels(levels[4]));
    }

    public final io.reactivex.Flowable<VolumeRange> getVolumeRange(Side side) {
        io.reactivex.Flowable b;
        g0.j.b.g.d(side, "side");
        // Ordinal 0 reads the left source, 1 the right source and 2 the current service for both
        // sides; any other value throws NoWhenBranchMatchedException.
        int ordinal = side.ordinal();
        if (ordinal == 0) {
            b = getHaLeftRepository().volumeRangeChanges();
        } else if (ordinal == 1) {
            b = ((HearingAidLorranorSource) this.haRightRepository.getValue()).volumeRangeChanges();
        } else if (ordinal == 2) {
            // The both-sides branch reads the range once from the current service through
            // BothSidesSelector and RangeMapper, so it emits a single value.
            b = getService().map(BothSidesSelector.INSTANCE).map(RangeMapper.INSTANCE).toFlowable();
            g0.j.b.g.a(b, "service\n            .map\u2026            .toFlowable()");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Consecutive equal ranges are dropped, so subscribers only see a range that differs from
        // the one before.
        io.reactivex.Flowable distinct = b.distinctUntilChanged();
        g0.j.b.g.a(distinct, "when (side) {\n          \u2026  .distinctUntilChanged()");
        return distinct;
    }

    public final io.reactivex.Maybe<NoiseVariantModulationEntity> observeNoiseModulation() {
        // Only the first ready value is waited for, and its Boolean is not checked, so false also
        // triggers the read. A default or ocean modulation leaves the Maybe empty, and a ready
        // stream that ends without a value fails with NoSuchElementException.
        io.reactivex.Maybe f = observeIsReady().firstOrError().flatMap(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                g0.j.b.g.d((Boolean) o, "it");
                return LorranorController.this.getService();
            }
        }).map(BothSidesHearingAidMapper.INSTANCE).filter(new e0.b.a0.j() {
            @Override
            public boolean test(Object o) {
                MakeAudibleCharacteristic.LorranorModulation modulation = (MakeAudibleCharacteristic.LorranorModulation) o;
                g0.j.b.g.d(modulation, "it");
                return isNoiseVariantModulation(LorranorController.this, modulation);
            }
        }).map(ModulationConverter.INSTANCE);
        g0.j.b.g.a(f, "isReady\n            .fir\u2026NoiseModulationEntity() }");
        return f;
    }

    public final io.reactivex.Flowable<NoiseVariantModulationEntity> observeModulationChanges() {
        // Each pair status change replaces the previous flow from PairStatusFlowableSelector.
        // Every ready event it emits is reduced to its modulation, which passes only if it is a
        // noise variant.
        io.reactivex.Flowable pairStatus = this.bleServiceRepository.getPairStatusChanges().switchMap(new PairStatusFlowableSelector(this));
        g0.j.b.g.a(pairStatus, "bleServiceRepository.pai\u2026          }\n            }");
        io.reactivex.Flowable h = pairStatus.map(EntityFieldExtractor.INSTANCE).filter(new e0.b.a0.j() {
            @Override
            public boolean test(Object o) {
                MakeAudibleCharacteristic.LorranorModulation modulation = (MakeAudibleCharacteristic.LorranorModulation) o;
                g0.j.b.g.d(modulation, "it");
                return isNoiseVariantModulation(LorranorController.this, modulation);
            }
        }).map(ModulationEntityConverter.INSTANCE);
        g0.j.b.g.a(h, "lorranorReadyEventChange\u2026NoiseModulationEntity() }");
        return h;
    }

    /**
     * Each subscription takes the first service the source emits and then stops listening; if the
     * source completes empty, the Single fails with NoSuchElementException.
     */
    public final io.reactivex.Single<HearingAidManagerService> getService() {
        return this.serviceProvider.serviceSource().firstOrError();
    }

    public final io.reactivex.Flowable<Boolean> observeAdvancedOptionsSupported() {
        // When lorranor is not supported, every ready value is filtered out, so this emits nothing
        // rather than false.
        io.reactivex.Flowable d = observeIsReady().filter(new e0.b.a0.j() {
            @Override
            public boolean test(Object o) {
                g0.j.b.g.d((Boolean) o, "it");
                return LorranorController.this.isLorranorSupported;
            }
        }).switchMap(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                g0.j.b.g.d((Boolean) o, "it");
                // Each ready value re-reads the service and maps it with SideModulationMapper for
                // both sides; switchMap drops a read still pending when a newer ready value
                // arrives.
                io.reactivex.Single e = LorranorController.this.getService().map(new SideModulationMapper(Side.BOTH));
                g0.j.b.g.a(e, "service.map { service ->\u2026tion() ?: false\n        }");
                return e.toFlowable();
            }
        });
        g0.j.b.g.a(d, "isReady\n            .fil\u2026upported().toFlowable() }");
        return d;
    }

    public final io.reactivex.Flowable<Boolean> observeIsReady() {
        // When isConnected(BOTH) returns false, the stream is a single true that then completes;
        // otherwise readiness follows pair status changes, each flow mapped through
        // ConnectedEventMapper.
        io.reactivex.Flowable d = getService().flatMapPublisher(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
                g0.j.b.g.d(hearingAidManagerService, "it");
                if (!hearingAidManagerService.isConnected(HearingAidSide.BOTH)) {
                    return io.reactivex.Flowable.just(Boolean.TRUE);
                }
                io.reactivex.Flowable pairStatus = LorranorController.this.bleServiceRepository.getPairStatusChanges().switchMap(new PairStatusFlowableSelector(LorranorController.this));
                g0.j.b.g.a(pairStatus, "bleServiceRepository.pai\u2026          }\n            }");
                return pairStatus.map(ConnectedEventMapper.INSTANCE);
            }
        });
        g0.j.b.g.a(d, "service\n            .fla\u2026          }\n            }");
        return d;
    }

    // Only modulations other than the default and ocean ones are noise variants.
    public static final boolean isNoiseVariantModulation(LorranorController lorranorController, MakeAudibleCharacteristic.LorranorModulation modulation) {
        MakeAudibleCharacteristic.LorranorModulation.Type type = modulation.type;
        return type != MakeAudibleCharacteristic.LorranorModulation.Type.MODULATION_DEFAULT
                && type != MakeAudibleCharacteristic.LorranorModulation.Type.MODULATION_OCEAN;
    }

    public final io.reactivex.Completable writeBandAttenuation(final BandAttenuationEntity bandAttenuationEntity) {
        g0.j.b.g.d(bandAttenuationEntity, "entity");
        // Conversion and device writes run inside map, so they happen once per subscription
        // against the first service emitted.
        io.reactivex.Single e = getService().map(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
                g0.j.b.g.d(hearingAidManagerService, "it");
                HearingAidSide hearingAidSide = HearingAidSide.BOTH;
                AttenuationConverter converter = (AttenuationConverter) LorranorController.this.uintConverter.getValue();
                int bass = converter.toInternalLevel(bandAttenuationEntity.bassDb);
                int mid = converter.toInternalLevel(bandAttenuationEntity.midDb);
                int treble = converter.toInternalLevel(bandAttenuationEntity.trebleDb);
                // Band 0 takes the bass level, bands 1-3 the mid level and bands 4-7 the treble level.
                int[] levels = new int[]{bass, mid, mid, mid, treble, treble, treble, treble};
                g0.j.b.g.d(hearingAidSide, "side");
                g0.j.b.g.d(levels, "bandAttenuation");
                HearingAidController hearingAidManager = hearingAidManagerService.hearingAidManager;
                if (hearingAidManager == null) {
                    g0.j.b.g.b("hearingAidManager");
                    throw null;
                }
                // Every device the pair returns for both sides receives the same eight-entry
                // array; with no devices nothing is written and the Completable still completes.
                for (HearingAid hearingAid : (java.util.List<HearingAid>) (java.util.List) hearingAidManager.hearingAidPair.getDevices(hearingAidSide)) {
                    hearingAid.applyArray(levels);
                }
                return Unit.INSTANCE;
            }
        });
        io.reactivex.Completable fVar = e.ignoreElement();
        g0.j.b.g.a(fVar, "service\n            .map\u2026         .ignoreElement()");
        return fVar;
    }

    /**
     * concatWith subscribes to the router's left band attenuation events only after the initial
     * service read completes; right-side events are not part of this stream.
     */
    public final io.reactivex.Flowable<BandAttenuationEntity> getBandAttenuation() {
        return (io.reactivex.Flowable) this.bandAttenuation.getValue();
    }

    public final io.reactivex.Flowable<VolumeEntity> getVolume(Side side) {
        io.reactivex.Flowable<VolumeEntity> e;
        g0.j.b.g.d(side, "side");
        // Ordinal 2 also reads the left source, so the both-sides volume is the left source's;
        // ordinals past 2 throw NoWhenBranchMatchedException.
        int ordinal = side.ordinal();
        if (ordinal == 0) {
            e = getHaLeftRepository().volumeAndMuteChanges();
        } else if (ordinal == 1) {
            e = ((HearingAidLorranorSource) this.haRightRepository.getValue()).volumeAndMuteChanges();
        } else if (ordinal == 2) {
            e = getHaLeftRepository().volumeAndMuteChanges();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return e;
    }

    public final io.reactivex.Completable setSideEnabled(boolean z, Side side) {
        g0.j.b.g.d(side, "side");
        // The side and flag are captured now; SideEnabledSetter only calls the service when the
        // Completable is subscribed.
        io.reactivex.Single e = getService().map(new SideEnabledSetter<>(side, z));
        io.reactivex.Completable fVar = e.ignoreElement();
        g0.j.b.g.a(fVar, "service.map {\n          \u2026        }.ignoreElement()");
        return fVar;
    }

    public final io.reactivex.Completable setVolume(int i, Side side) {
        g0.j.b.g.d(side, "side");
        // The requested volume first goes through BandAttenuationMapper2 with this side's range. Only
        // its result is passed to VolumeWriter.
        io.reactivex.Single e = getVolumeRange(side).firstOrError().map(new BandAttenuationMapper2<>(i));
        g0.j.b.g.a(e, "getVolumeRange(side)\n   \u2026(newVolume)\n            }");
        // Only the first range is used, so later range changes do not alter this write. The
        // service is resolved after the adjusted volume is known and receives it with the side
        // wrapped in a SideHolder.
        io.reactivex.Single a2 = e.flatMap(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                Integer num = (Integer) o;
                g0.j.b.g.d(num, "volume");
                return LorranorController.this.getService().map(new VolumeWriter<>(new SideHolder(side), num));
            }
        });
        io.reactivex.Completable fVar = a2.ignoreElement();
        g0.j.b.g.a(fVar, "adjustVolumeToRange(side\u2026         .ignoreElement()");
        return fVar;
    }

    public final io.reactivex.Completable setNoiseModulation(NoiseVariantModulationEntity noiseVariantModulationEntity) {
        g0.j.b.g.d(noiseVariantModulationEntity, "modulation");
        // ModulationApplier writes the entity for both sides; the Unit it returns is dropped by
        // ignoreElement.
        io.reactivex.Single e = getService().map(new ModulationApplier<>(noiseVariantModulationEntity));
        io.reactivex.Completable fVar = e.ignoreElement();
        g0.j.b.g.a(fVar, "service\n            .map\u2026         .ignoreElement()");
        return fVar;
    }

    /** Carries the side a volume write is for. */
    public static final class SideHolder {
        public final Side side;

        public SideHolder(Side side) {
            this.side = side;
        }
    }

    /**
     * Forces creation of the left source on its first call.
     */
    public final HearingAidLorranorSource getHaLeftRepository() {
        return (HearingAidLorranorSource) this.haLeftRepository.getValue();
    }

    // Resets every band to zero before writing the requested attenuation.
    public final io.reactivex.Completable setBandAttenuation(BandAttenuationEntity bandAttenuationEntity) {
        g0.j.b.g.d(bandAttenuationEntity, "bandAttenuation");
        // Completable.concat subscribes to the requested write only after the zero write
        // completes, so the two never overlap; if the zero write fails, the requested values are
        // not sent.
        List<io.reactivex.Completable> list = java.util.Arrays.asList(writeBandAttenuation(new BandAttenuationEntity(0, 0, 0)), writeBandAttenuation(bandAttenuationEntity));
        io.reactivex.Completable concat = io.reactivex.Completable.concat(list);
        g0.j.b.g.a(concat, "Completable.concat(\n    \u2026)\n            )\n        )");
        return concat;
    }
}
