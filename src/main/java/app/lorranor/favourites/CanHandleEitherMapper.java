package app.lorranor.favourites;

import app.hearingaid2.Device;
import unnamed.ProgramRequestMapper;

/**
 * Maps a Boolean to a Single of Boolean for a pair of sides. A false input gives false at once. A
 * true input reads the current program once for each side, feeds it through ProgramRequestMapper
 * with index 0 for left and 1 for right, and then reduces the two answers to one.
 */
public final class CanHandleEitherMapper<T, R> implements e0.b.a0.h {
    public final NorveRoSync this$0;
    public final Device $leftSideInfo;
    public final Device $rightSideInfo;

    public CanHandleEitherMapper(NorveRoSync userSettingDifferModel, Device device, Device device2) {
        this.this$0 = userSettingDifferModel;
        this.$leftSideInfo = device;
        this.$rightSideInfo = device2;
    }

    @Override
    public Object apply(Object o) {
        Boolean bool = (Boolean) o;
        io.reactivex.Single single;
        g0.j.b.g.d(bool, "canHandle");
        if (bool.booleanValue()) {
            NorveRoSync userSettingDifferModel = this.this$0;
            Device leftSideInfo = this.$leftSideInfo;
            Device rightSideInfo = this.$rightSideInfo;
            // firstOrError takes only the first program emitted and fails the Single if the stream
            // ends empty, so each side makes exactly one request.
            io.reactivex.Single left = userSettingDifferModel.bleService.observeCurrentProgram().firstOrError()
                    .flatMap(new ProgramRequestMapper(0, userSettingDifferModel, leftSideInfo));
            g0.j.b.g.a(left, "bleServiceRepository.cur\u2026ce.serialNumber, it.id) }");
            io.reactivex.Single right = userSettingDifferModel.bleService.observeCurrentProgram().firstOrError()
                    .flatMap(new ProgramRequestMapper(1, userSettingDifferModel, rightSideInfo));
            g0.j.b.g.a(right, "bleServiceRepository.cur\u2026ce.serialNumber, it.id) }");
            // EitherTrueMapper takes the two Boolean results as a pair and gives their OR: left
            // false and right true gives true.
            single = e0.b.b0.i.b.a(left, right).map(EitherTrueMapper.INSTANCE);
            g0.j.b.g.a(single, "left.zipWith(right)\n    \u2026right) -> left || right }");
        } else {
            // When the input is false, the program stream is never read.
            single = io.reactivex.Single.just(Boolean.valueOf(false));
            g0.j.b.g.a(single, "Single.just(false)");
        }
        return single;
    }
}
