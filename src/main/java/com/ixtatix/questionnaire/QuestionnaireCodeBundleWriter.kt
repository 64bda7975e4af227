package com.ixtatix.questionnaire

import android.os.Bundle
import com.ixtatix.questionnaire.domain.QuestionnaireId
import com.ixtatix.questionnaire.loader.presentation.QuestionnaireLoaderArguments

/**
 * The extras of a questionnaire start (app.navigation.Navigator): the questionnaire's id as the loader's
 * arguments, under the key QuestionnaireActivity.startForResult writes and its navigation graph reads.
 */
class QuestionnaireCodeBundleWriter(private val questionnaireId: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable("QUESTIONNAIRE_CODE_PARAM_KEY", QuestionnaireLoaderArguments(QuestionnaireId(questionnaireId)))
    }
}
