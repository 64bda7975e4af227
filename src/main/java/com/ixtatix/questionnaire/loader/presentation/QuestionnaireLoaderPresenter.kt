/*
 * On start, refreshes the linking state in the background and loads the questionnaire state for
 * the id in args. It then either opens the current question or finishes. Both subscriptions are
 * registered with the lifecycle helper and run independently of each other.
 */
package com.ixtatix.questionnaire.loader.presentation

import app.velnomex.state.config.PendingLinkingCodeStore
import app.scheduling.SchedulersProvider
import app.ui.base.LifecycleHelper
import c.a.v0.state.QuestionnaireController
import c.a.v0.state.DataState
import app.questionnaire.Navigator
import com.ixtatix.questionnaire.domain.QuestionnaireId
import io.reactivex.rxkotlin.subscribeBy

class QuestionnaireLoaderPresenter(
        private val args: QuestionnaireLoaderArguments,
        private val satisfactionModel: QuestionnaireController,
        private val navigator: Navigator,
        private val velnoMexStateModel: PendingLinkingCodeStore,
        private val schedulersProvider: SchedulersProvider
) : LifecycleHelper() {

    override fun onStart() {
        // onErrorComplete turns a failed update into a plain completion, so the questionnaire load
        // is not affected by it.
        register(velnoMexStateModel.updateVelnoMexState()
                .onErrorComplete()
                .observeOn(schedulersProvider.ui())
                .subscribe())

        register(satisfactionModel.getQuestionnaireState(args.questionnaireId)
                .observeOn(schedulersProvider.ui())
                .subscribeBy(onSuccess = {
                    (it as? DataState)?.currentQuestion?.also {
                        navigator.navigateTo(it)
                    } ?: navigator.finish()
                }))
    }


}
