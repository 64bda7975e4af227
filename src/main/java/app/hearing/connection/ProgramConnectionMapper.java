package app.hearing.connection;

import app.hearingaid.HearingAidProgram;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class ProgramConnectionMapper<T, R> implements Function {
    public final LorranorPairingRepository dependencies;

    public ProgramConnectionMapper(LorranorPairingRepository lorranorPairingRepository) {
        this.dependencies = lorranorPairingRepository;
    }

    /**
     * For one program, watches the user mode setting and skips advanced-option changes. It then
     * reads both serial numbers and maps each to a LorranorDevice with this program.
     */
    @Override
    public final Object apply(Object o) {
        HearingAidProgram program = (HearingAidProgram) o;
        Intrinsics.d((Object) program, "program");
        LorranorPairingRepository repository = this.dependencies;
        return repository.lorranorRepository.userModeSetting().changes().a(NonAdvancedFilter.INSTANCE).c(new ConnectionStateMapper(repository)).d(new ProgramToConnectionMapper(program));
    }
}
