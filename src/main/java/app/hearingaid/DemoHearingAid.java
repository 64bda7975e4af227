/*
 * Value object for one demo hearing aid: model name and base, audiological style, telecoil flag,
 * model and base color ids, and a user name. All seven fields are final and set once in the
 * constructor. equals and hashCode both cover every one of them, so two instances built from the
 * same arguments are equal and hash alike. DemoHearingAidSetup creates the one used for the demo.
 */
package app.hearingaid;

import app.ui.helpers.Helpers;

import com.telvotro.ble.domain.AudiologicalStyle;

import g0.j.b.g;

public final class DemoHearingAid {
    public final int baseColorId;
    public final int modelId;
    public final String modelBase;
    public final String modelName;
    public final AudiologicalStyle style;
    public final boolean telecoil;
    public final String userName;

    /**
     * The parameter order, not the field declaration order, is the order that equals, hashCode and
     * toString walk the fields in.
     */
    public DemoHearingAid(String modelName, String modelBase, AudiologicalStyle style, boolean telecoil, int modelId, int baseColorId, String userName) {
        g.d(modelName, "modelName");
        g.d(modelBase, "modelBase");
        g.d(style, "style");
        g.d(userName, "userName");
        this.modelName = modelName;
        this.modelBase = modelBase;
        this.style = style;
        this.telecoil = telecoil;
        this.modelId = modelId;
        this.baseColorId = baseColorId;
        this.userName = userName;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true at once; null or another type fails instanceof and
        // returns false.
        if (this != obj) {
            if (obj instanceof DemoHearingAid) {
                DemoHearingAid demoHearingAid = (DemoHearingAid) obj;
                if (!(g.a((Object) this.modelName, (Object) demoHearingAid.modelName) && g.a((Object) this.modelBase, (Object) demoHearingAid.modelBase) && g.a(this.style, demoHearingAid.style)) || this.telecoil != demoHearingAid.telecoil || this.modelId != demoHearingAid.modelId || this.baseColorId != demoHearingAid.baseColorId || !g.a((Object) this.userName, (Object) demoHearingAid.userName)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.modelName;
        int styleHash = 0;
        // Standard chain of multiplications by 31 in constructor order; a null reference field
        // counts as 0.
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        String base = this.modelBase;
        int baseHash = (nameHash + (base != null ? base.hashCode() : 0)) * 31;
        AudiologicalStyle audiologicalStyle = this.style;
        if (audiologicalStyle != null) {
            styleHash = audiologicalStyle.hashCode();
        }
        int withStyle = (baseHash + styleHash) * 31;
        boolean hasTelecoil = this.telecoil;
        if (hasTelecoil) {
            hasTelecoil = true;
        }
        // telecoil adds 1 when set and 0 otherwise; e.g. with withStyle 0, telecoil true, modelId
        // 468 and baseColorId 63 this gives ((1*31+468)*31+63)*31 = 481492.
        int withIds = (((((withStyle + (hasTelecoil ? 1 : 0)) * 31) + this.modelId) * 31) + this.baseColorId) * 31;
        String user = this.userName;
        return withIds + (user != null ? user.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, and userName with the closing parenthesis is handed
        // to Helpers.endWith to finish the string.
        StringBuilder builder = Helpers.startBuilder("DemoHearingAid(modelName=");
        builder.append(this.modelName);
        builder.append(", modelBase=");
        builder.append(this.modelBase);
        builder.append(", style=");
        builder.append(this.style);
        builder.append(", telecoil=");
        builder.append(this.telecoil);
        builder.append(", modelId=");
        builder.append(this.modelId);
        builder.append(", baseColorId=");
        builder.append(this.baseColorId);
        builder.append(", userName=");
        return Helpers.endWith(builder, this.userName, ")");
    }
}
