/*
 * When a hearing-aid program arrives, shows the navigator's new fragment through the activity's
 * support fragment manager under the navigator's tag, but only if the navigator reports no
 * fragment present.
 */
package com.ixtatix.streaming.presentation.equalizer

import app.hearingaid.HearingAidProgram
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter

class LogCurrentProgramAndNavigateLambda(val presneter: EqualizerButtonPresenter) :
    Function1<HearingAidProgram, Unit> {
    override fun invoke(program: HearingAidProgram) {
        val equalizerModel = presneter.equalizerNavigator
        equalizerModel.hasFragment()
        if (!equalizerModel.hasFragment()) {
            equalizerModel.newFragment()
                .show(equalizerModel.activity.supportFragmentManager, equalizerModel.tag)
        }
    }
}
