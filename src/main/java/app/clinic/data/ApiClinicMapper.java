/*
 * Maps an ApiClinic to a ClinicEntity as an RxJava Function. The one shared INSTANCE holds no
 * state, so every stream can reuse it.
 */
package app.clinic.data;

import com.ixtatix.myclinicstate.domain.ClinicEntity;
import com.ixtatix.myclinicstate.domain.Hcp;
import com.ixtatix.myclinicstate.domain.HcpOffice;

import io.reactivex.functions.Function;

import g0.j.b.Intrinsics;

public final class ApiClinicMapper<T, R> implements Function {
    public static final ApiClinicMapper INSTANCE = new ApiClinicMapper();

    @Override
    public Object apply(Object obj) {
        ApiClinic apiClinic = (ApiClinic) obj;
        Intrinsics.d(apiClinic, "apiClinic");
        String hcpName = apiClinic.hcpName;
        Hcp hcp = null;
        // Each name is wrapped only when it is present: hcpName "A" with hcbName null gives
        // ClinicEntity(Hcp("A"), null).
        if (hcpName != null) {
            hcp = new Hcp(hcpName);
        }
        String officeName = apiClinic.hcbName;
        return new ClinicEntity(hcp, officeName != null ? new HcpOffice(officeName) : null);
    }
}
