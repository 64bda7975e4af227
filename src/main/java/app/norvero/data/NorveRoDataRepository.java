/*
 * Exposes each ear's stored hearing aid details as RxJava streams. Both side repositories share
 * one SharedPreferences instance. leftDetails and rightDetails each wrap a
 * HearingAidDetailsCallable in Maybe.fromCallable and drop results whose hasModelAndStyleName flag
 * is false, so such a side completes empty. pairStatuses merges both Maybes, turns each result
 * into a Device and folds them into one stereo or mono DeviceConnection.
 */
package app.norvero.data;

import android.content.SharedPreferences;

import app.hearing.details.HearingAidDetailsData;
import app.hearingaid2.Device;
import app.hearingaid2.DeviceConnection;

import com.ixtatix.norvero.details.data.HearingAidDataRepository;

import e0.b.a0.h;
import io.reactivex.Maybe;
import io.reactivex.Single;

import g0.j.b.g;

import java.util.List;

public final class NorveRoDataRepository {
    public final SharedPreferences preferences;
    public final HearingAidDataRepository leftRepository;
    public final HearingAidDataRepository rightRepository;

    public NorveRoDataRepository(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        g.d(this.preferences, "sharedPreferences");
        // Both side repositories read the same preferences object. Only the side, and with it the
        // key prefix, differs.
        this.leftRepository = new HearingAidDataRepository(this.preferences, HearingAidDataRepository.Side.LEFT);
        SharedPreferences sharedPreferences2 = this.preferences;
        g.d(sharedPreferences2, "sharedPreferences");
        this.rightRepository = new HearingAidDataRepository(sharedPreferences2, HearingAidDataRepository.Side.RIGHT);
    }

    public final Maybe<HearingAidDetailsData> leftDetails() {
        HearingAidDataRepository repository = this.leftRepository;
        if (repository == null) {
            throw null;
        }
        // Nothing is read until subscription, and every subscription runs the callable again. A
        // false hasModelAndStyleName turns the success into an empty completion.
        Maybe<HearingAidDetailsData> details = Maybe.fromCallable(new HearingAidDetailsCallable(repository)).filter(ValidDetailsPredicate.INSTANCE);
        g.a(details, "Maybe.fromCallable {\n   \u2026DetailsInfo\n            }");
        return details;
    }

    public final Maybe<HearingAidDetailsData> rightDetails() {
        HearingAidDataRepository repository = this.rightRepository;
        if (repository == null) {
            throw null;
        }
        Maybe<HearingAidDetailsData> details = Maybe.fromCallable(new HearingAidDetailsCallable(repository)).filter(ValidDetailsPredicate.INSTANCE);
        g.a(details, "Maybe.fromCallable {\n   \u2026DetailsInfo\n            }");
        return details;
    }

    // Combines the stored left and right details into one pair status.
    public final Single<DeviceConnection> pairStatuses() {
        // Merge emits zero, one or two details, so the mapping below finds devices by side rather
        // than by list index.
        io.reactivex.Flowable flowable = Maybe.merge(leftDetails(), rightDetails()).map(DetailsToPairFunction.INSTANCE);
        e0.b.b0.b.b.a(2, "capacityHint");
        // toList collects the two Devices at most. The 2 is only the initial capacity of the list.
        Single single = flowable.toList(2).map(new h() {
            @Override
            public Object apply(Object o) {
                List<Device> devices = (List) o;
                g.d(devices, "it");
                Device left = null;
                // The first left device wins. A second left entry would be ignored, and the same
                // holds for right below.
                for (Device device : devices) {
                    if (device.side.isLeft()) {
                        left = device;
                        break;
                    }
                }
                Device right = null;
                for (Device device : devices) {
                    if (device.side.isRight()) {
                        right = device;
                        break;
                    }
                }
                // With both sides found, the result is StereoConnection(left, right). With one
                // side, it is a MonoConnection holding that device.
                if (left != null && right != null) {
                    return new DeviceConnection.StereoConnection(left, right);
                }
                if (left != null) {
                    return new DeviceConnection.MonoConnection(left);
                }
                // An empty list, for example when neither side passes the validity filter, reaches
                // here and fails the Single with IllegalStateException.
                if (right == null) {
                    throw new IllegalStateException("List: " + devices + " doesn't contain left nor right data!");
                }
                return new DeviceConnection.MonoConnection(right);
            }
        });
        g.a(single, "Maybe.merge(\n           \u2026map { it.toPairStatus() }");
        return single;
    }
}
