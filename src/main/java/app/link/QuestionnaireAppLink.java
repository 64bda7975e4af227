/*
 * AppLink variant that carries a questionnaire id. Two links are equal when their ids are equal,
 * and the hash is the id's hash, so links behave as values in sets and maps.
 */
package app.link;

import g0.j.b.g;

public final class QuestionnaireAppLink extends AppLink {
    public final String questionnaireId;

    public QuestionnaireAppLink(String questionnaireId) {
        super(null);
        g.d(questionnaireId, "questionnaireId");
        this.questionnaireId = questionnaireId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof QuestionnaireAppLink) && g.a((Object) this.questionnaireId, (Object) ((QuestionnaireAppLink) obj).questionnaireId);
        }
        return true;
    }

    public int hashCode() {
        String str = this.questionnaireId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "QuestionnaireAppLink(" + "questionnaireId=" + this.questionnaireId + ")";
    }
}
