/*
 * Groups the speech screen's contract. The view supplies a Context, three FrameLayout containers
 * and a SmallSessionCardView, while the presenter side declares no methods.
 */
package ai.obneren.speech.view

import ai.obneren.yogo.ui.speech.content.cardview.SmallSessionCardView
import android.content.Context
import android.widget.FrameLayout

interface SpeechContract {

    interface SpeechView {
        fun fetchContext(): Context

        fun getSessionContainer(): FrameLayout

        fun getPushContainer(): FrameLayout

        fun getMenuContainer(): FrameLayout

        fun getSmallCardView(): SmallSessionCardView

    }

    interface SpeechPresenter {
    }
}
