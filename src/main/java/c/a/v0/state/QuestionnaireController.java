/*
 * Keeps the single current questionnaire state and moves it through loading, answering and
 * completion. getQuestionnaireState either replays the loaded DataState or runs an RxJava fetch
 * chain whose last step stores the result, a DataState or an ErrorState, in the state field.
 * submitAnswer records an answer on the current step and advances to the follow-up step. On a
 * terminal answer it marks the questionnaire complete and calls complete, which sends one
 * analytics event guarded by the submitted flag. Answering has no effect unless the state is a
 * DataState.
 */
package c.a.v0.state;

import app.hearing.godzilla.GodzillaAnalyticsLogger;
import questionnaire.api.QuestionnaireDependencies;
import questionnaire.api.LanguageSetter;
import questionnaire.api.QuestionnaireMapper;
import app.remotecontrol.settings.PrimaryValueExtractor;
import com.ixtatix.questionnaire.domain.QuestionnaireId;
import io.reactivex.Single;
import c.a.v0.event.StartedQuestionnaireEvent;
import app.scheduling.SchedulersProvider;
import com.ixtatix.questionnaire.domain.Answer;
import com.ixtatix.questionnaire.domain.Question;
import com.ixtatix.questionnaire.domain.QuestionId;
import com.ixtatix.questionnaire.events.QuestionnaireStatus;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireController {
    public final GodzillaAnalyticsLogger logger;
    public final QuestionnaireDependencies repository;
    public final SchedulersProvider schedulers;
    /**
     * Starts as IdleState.IDLE. StateConsumer replaces it after each fetch, and submitAnswer
     * replaces it after each answer while a questionnaire is loaded.
     */
    public QuestionnaireState state;

    public QuestionnaireController(QuestionnaireDependencies questionnaireDependencies, GodzillaAnalyticsLogger godzillaAnalyticsLogger, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(questionnaireDependencies, "questionnaireRepository");
        Intrinsics.checkParameterIsNotNull(godzillaAnalyticsLogger, "userEventLogger");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.repository = questionnaireDependencies;
        this.logger = godzillaAnalyticsLogger;
        this.schedulers = schedulersProvider;
        this.state = IdleState.IDLE;
    }

    /**
     * The state of the questionnaire with this id: the loaded one again while it is the one on
     * screen, otherwise it is fetched from the clinic service (host from the My Clinic settings,
     * in the phone's language) and becomes the current state, starting at its first question. A
     * failed fetch gives an ErrorState.
     */
    @SuppressWarnings("unchecked")
    public final Single<QuestionnaireState> getQuestionnaireState(final QuestionnaireId questionnaireId) {
        Intrinsics.checkParameterIsNotNull(questionnaireId, "questionnaireId");
        // When the open questionnaire has the same id, no request is made. The Single emits the
        // DataState captured now, current step included, even if the state changes before someone
        // subscribes.
        Questionnaire loaded = getQuestionnaire();
        if (loaded != null && loaded.id.equals(questionnaireId)) {
            return Single.fromCallable(new DataStateCallable((DataState) this.state));
        }
        final QuestionnaireDependencies dependencies = this.repository;
        // Settings are read, mapped by PrimaryValueExtractor and passed to LanguageSetter. The
        // questionnaire is then fetched by id with the engine version and language code, mapped to
        // the domain model and positioned at its top question. An error in any of these steps
        // becomes an ErrorState. StateConsumer stores the result last, so a failed load also
        // replaces the current state.
        Single<QuestionnaireState> fetched = dependencies.hcpDashboardCapabilityRepository.settingsCache.getSettings()
                .map(PrimaryValueExtractor.instance)
                .doOnSuccess(new LanguageSetter(dependencies))
                .flatMap(url -> dependencies.questionnaireApi.fetchQuestionnaire(questionnaireId.value,
                        dependencies.buildConfig.getQuestionnaireEngineVersion(), dependencies.localeRepository.languageCode()))
                .map(QuestionnaireMapper.INSTANCE)
                .map(new DataStateMapper(this))
                .onErrorReturn(ErrorMapper.INSTANCE)
                .doOnSuccess(new StateConsumer(this));
        // Nothing runs until the caller subscribes, and the subscription to this chain happens on
        // the io scheduler.
        return fetched.subscribeOn(this.schedulers.io());
    }

    /**
     * Returns null unless the state is a DataState. It is also null inside a DataState after an
     * answer that named no follow-up.
     */
    public final QuestionStep getCurrentQuestion() {
        QuestionnaireState questionnaireState = this.state;
        if (!(questionnaireState instanceof DataState)) {
            questionnaireState = null;
        }
        DataState dataState = (DataState) questionnaireState;
        if (dataState != null) {
            return dataState.currentQuestion;
        }
        return null;
    }

    public final Questionnaire getQuestionnaire() {
        QuestionnaireState questionnaireState = this.state;
        if (!(questionnaireState instanceof DataState)) {
            questionnaireState = null;
        }
        DataState dataState = (DataState) questionnaireState;
        if (dataState != null) {
            return dataState.questionnaire;
        }
        return null;
    }

    /**
     * submitted is set before sending, so a second call, or a terminal answer after a direct call,
     * sends nothing. When called directly, it reports the current status, which is NOT_COMPLETE
     * unless a terminal answer arrived.
     */
    public final void complete() {
        Questionnaire questionnaire = getQuestionnaire();
        if (questionnaire != null && !questionnaire.submitted) {
            questionnaire.submitted = true;
            this.logger.send(new StartedQuestionnaireEvent(questionnaire));
        }
    }

    public final void submitAnswer(Answer answer) {
        QuestionStep questionStep;
        QuestionId questionId;
        Question question;
        Intrinsics.checkParameterIsNotNull(answer, "answer");
        Questionnaire questionnaire = getQuestionnaire();
        if (questionnaire != null) {
            QuestionStep currentQuestion = getCurrentQuestion();
            // The answer is stored only when there is a current step. When the current step is
            // null the answer is not recorded, but the state below is still rebuilt.
            if (!(currentQuestion == null || (question = currentQuestion.getQuestion()) == null || (questionId = question.id) == null)) {
                Intrinsics.checkParameterIsNotNull(questionId, "currentQuestionId");
                Intrinsics.checkParameterIsNotNull(answer, "answer");
                // The answer goes on the step held in the questions list, which is the list
                // StartedQuestionnaireEvent reads when building the event.
                questionnaire.findQuestion(questionId).setAnswer(answer);
            }
        }
        Questionnaire nextQuestionnaire = getQuestionnaire();
        if (nextQuestionnaire != null) {
            QuestionId questionId2 = answer.followUpQuestionId;
            if (questionId2 != null) {
                questionStep = nextQuestionnaire.findQuestion(questionId2);
            } else {
                questionStep = null;
            }
            // Always builds a fresh DataState on the same questionnaire. A follow-up id q3 makes
            // step q3 current, and no follow-up id makes the current step null. A follow-up id
            // missing from the list throws here, after the answer has already been stored.
            this.state = new DataState(nextQuestionnaire, questionStep);
        }
        // status is set before complete() so that the sent event carries COMPLETE. With no
        // questionnaire loaded, both steps do nothing.
        if (answer.isTerminal) {
            Questionnaire completedQuestionnaire = getQuestionnaire();
            if (completedQuestionnaire != null) {
                completedQuestionnaire.status = QuestionnaireStatus.COMPLETE;
            }
            complete();
        }
    }
}
