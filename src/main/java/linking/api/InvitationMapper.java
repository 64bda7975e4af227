/*
 * Turns an ApiInvitation from the API into a domain Invitation by wrapping its two names in a
 * ClinicEntity. One stateless INSTANCE is shared by all callers.
 */
package linking.api;

import com.ixtatix.linking.domain.Invitation;
import com.ixtatix.myclinicstate.domain.ClinicEntity;
import com.ixtatix.myclinicstate.domain.Hcp;
import com.ixtatix.myclinicstate.domain.HcpOffice;

import g0.j.b.g;

public final class InvitationMapper<T, R> implements e0.b.a0.h<T, R> {

    @Override
    public Object apply(Object value) {
        ApiInvitation invitation = (ApiInvitation) value;
        g.d(invitation, "it");
        String hcpName = invitation.hcpName;
        // A missing name yields a null part rather than an empty one; e.g. hcpName null with a
        // business name set gives ClinicEntity(null, HcpOffice(name)).
        Hcp hcp = hcpName != null ? new Hcp(hcpName) : null;
        String hcpBusinessName = invitation.hcpBusinessName;
        HcpOffice office = hcpBusinessName != null ? new HcpOffice(hcpBusinessName) : null;
        ClinicEntity entity = new ClinicEntity(hcp, office);
        return new Invitation(entity);
    }

    public InvitationMapper() {
    }

    public static final InvitationMapper INSTANCE = new InvitationMapper<>();
}
