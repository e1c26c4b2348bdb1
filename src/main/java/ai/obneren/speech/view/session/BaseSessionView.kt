/*
 * Slides and scales a ConstraintLayout panel between the positions named by State. CENTER sits in
 * place at full size, LEFT and RIGHT sit one measured width to the side at 0.9 scale, LEFT_HIDE
 * and RIGHT_HIDE sit two widths out at 0.8, and HIDE is offset vertically and gone. The
 * constructor lets the subclass inflate, measures once, and snaps translation and visibility to
 * the starting HIDE state. gotoState and gotoStateCache compare curState with the target and
 * dispatch to one private transition per allowed pair; each transition sets curState first,
 * cancels curAnimator, then starts a new AnimatorSet whose end listener re-derives visibility from
 * curState.
 */
package ai.obneren.speech.view.session

import ai.obneren.speech.session.ISessionView
import ai.obneren.speech.session.State

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import timber.log.Timber

abstract class BaseSessionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), ISessionView {

    /**
     * Each transition cancels this set before assigning a new one, so starting a move stops the
     * one still running on the same properties.
     */
    var curAnimator: AnimatorSet? = null
    /**
     * Set at the start of each transition, not when its animation ends, so a second call during an
     * animation picks its branch from the first call's target. Property initializers run before
     * the init block below, so init sees HIDE.
     */
    var curState: State = State.HIDE

    init {
        // onInflate runs inside the base constructor, before the subclass's own property
        // initializers have run, so an override cannot rely on fields the subclass initializes.
        onInflate()
        // A spec of 0 is MeasureSpec UNSPECIFIED with size 0, so the view reports its natural
        // content size, and measuredWidth and measuredHeight already hold it when
        // updateTranslation runs, before any layout pass.
        measure(0, 0)
        // With curState at HIDE this leaves translationX at 0 and moves the view down by its
        // measured height; the next call then makes it GONE.
        updateTranslation()
        updateVisibility()
    }

    /**
     * Called once from the base constructor; subclasses add or inflate their children here so the
     * measure pass that follows has content to size.
     */
    abstract fun onInflate()

    /**
     * Depends on curState alone: the three hidden states give GONE and every other state gives
     * VISIBLE. Moves into a shown state call it before animating, so the view is seen while it
     * moves in; moves into a hidden state call it only in the end listener, so the view stays on
     * screen while it moves out.
     */
    private fun updateVisibility() {
        visibility = when (curState) {
            State.LEFT_HIDE -> View.GONE
            State.RIGHT_HIDE -> View.GONE
            State.HIDE -> View.GONE
            else -> View.VISIBLE
        }
    }

    /**
     * Places the view at the resting spot for curState without animating. For example, with
     * measuredWidth 400, LEFT gives translationX -400, LEFT_HIDE -800, RIGHT 400 and RIGHT_HIDE
     * 800. A state not listed keeps the current translation.
     */
    private fun updateTranslation() {
        when (curState) {
            State.HIDE -> {
                translationX = 0f
                translationY = measuredHeight.toFloat()
            }
            State.CENTER -> {
                translationX = 0f
                translationY = 0f
            }
            State.LEFT -> {
                translationX = -measuredWidth.toFloat()
                translationY = 0f
            }
            State.RIGHT -> {
                translationX = measuredWidth.toFloat()
                translationY = 0f
            }
            State.LEFT_HIDE -> {
                translationX = -2 * measuredWidth.toFloat()
                translationY = 0f
            }
            State.RIGHT_HIDE -> {
                translationX = measuredWidth.toFloat() * 2
                translationY = 0f
            }
            else -> Unit
        }
    }

    /**
     * Reaches the target by running the matching move over 1 ms instead of animating visibly. The
     * HIDE checks come first, so HIDE to CENTER, LEFT or RIGHT use their own moves, while any
     * current state, HIDE included, reaches RIGHT_HIDE or LEFT_HIDE through the slide-out moves.
     * Other pairs only log a warning and leave curState unchanged.
     */
    override fun gotoStateCache(targetState: State) {
        if (curState == State.HIDE && targetState == State.CENTER) {
            hideToCenterCache(1)
        } else if (curState == State.HIDE && targetState == State.LEFT) {
            // From HIDE the view is entered at the LEFT_HIDE spot, two widths left, so this reuses
            // the move from LEFT_HIDE into LEFT.
            leftHideToLeftCache(1)
        } else if (curState == State.HIDE && targetState == State.RIGHT) {
            rightHideToRightCache(1)
        } else if (targetState == State.RIGHT_HIDE) {
            rightToRightHideCache(1)
        } else if (targetState == State.LEFT_HIDE) {
            leftToLeftHideCache(1)
        } else {
            Timber.w("ignore state change $curState -> $targetState")
        }
    }

    /**
     * Animates only the twelve pairs below, for example LEFT to CENTER or RIGHT_HIDE to CENTER; a
     * pair not listed, such as HIDE to LEFT or LEFT to RIGHT, is logged and ignored with curState
     * unchanged. Every move starts its animators from fixed values rather than the current ones,
     * so a call made mid-animation first snaps the view to the start of the new move.
     */
    override fun gotoState(targetState: State) {
        if (curState == State.HIDE && targetState == State.CENTER) {
            hideToCenter(500)
        } else if (curState == State.CENTER && targetState == State.HIDE) {
            centerToHide(500)
        } else if (curState == State.LEFT && targetState == State.CENTER) {
            leftToCenter(500)
        } else if (curState == State.RIGHT && targetState == State.CENTER) {
            rightToCenter(500)
        } else if (curState == State.CENTER && targetState == State.LEFT) {
            centerToLeft(500)
        } else if (curState == State.CENTER && targetState == State.RIGHT) {
            centerToRight(500)
        } else if (curState == State.LEFT && targetState == State.LEFT_HIDE) {
            leftToLeftHide(500)
        } else if (curState == State.RIGHT && targetState == State.RIGHT_HIDE) {
            rightToRightHide(500)
        } else if (curState == State.LEFT_HIDE && targetState == State.LEFT) {
            leftHideToLeft(500)
        } else if (curState == State.RIGHT_HIDE && targetState == State.RIGHT) {
            rightHideToRight(500)
        } else if (curState == State.RIGHT_HIDE && targetState == State.CENTER) {
            rightHideToCenter(500)
        } else if (curState == State.LEFT_HIDE && targetState == State.CENTER) {
            leftHideToCenter(500)
        } else {
            Timber.w("ignore state change $curState -> $targetState")
        }
    }

    // 隐藏到中间状态没有动画
    private fun hideToCenterCache(duration: Long) {
        // translationY is set to 0 and both scales to 1. translationX keeps whatever value it
        // already had.
        Timber.d("hideToCenterCache")
        // Setting curState to CENTER before updateVisibility makes the view VISIBLE at once,
        // before the 1 ms set runs.
        curState = State.CENTER
        updateVisibility()

        curAnimator?.cancel()
        // Equal start and end values make this set a hold: over 1 ms it writes translationY 0 and
        // both scales 1, replacing whatever a cancelled move left, and its end listener still runs
        // like the others.
        curAnimator = AnimatorSet().apply {
            val transYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationY",
                0f, 0f
            )

            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView, "scaleX", 1f, 1f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView, "scaleY", 1f, 1f
            )

            play(transYAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(duration)
            // Android also calls onAnimationEnd when a set is cancelled, so this listener runs
            // whether the set finishes or is replaced. Because the replacing move sets curState
            // first, visibility then follows the newer state.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    // 隐藏到中间状态
    private fun hideToCenter(duration: Long) {
        Timber.d("hideToCenter")
        // CENTER is a shown state, so the view becomes visible before it moves into place.
        curState = State.CENTER
        updateVisibility()

        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            // Moves down from one measured height above into place while growing from 0.9 to 1;
            // with measuredHeight 300, translationY runs from -300 to 0.
            val transYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationY",
                -measuredHeight.toFloat(), 0f
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.9f, 1f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.9f, 1f
            )

            play(transYAnimator).with(scaleXAnimator).with(scaleYAnimator)
            // AnimatorSet.setDuration applies to every child, so all three properties start and
            // finish together.
            setDuration(duration)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    // 从左侧隐藏回到左侧
    private fun leftHideToLeft(duration: Long) {
        // The view becomes visible before the slide, so it is shown while it moves in.
        Timber.d("leftHideToLeft")
        curState = State.LEFT
        updateVisibility()

        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            // Moves from two widths left to one width left while scale grows from 0.8 to 0.9; with
            // measuredWidth 400 that is -800 to -400.
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                -2f * measuredWidth, -1f * measuredWidth
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.8f, 0.9f
            )

            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.8f, 0.9f
            )

            play(transXAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(500)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun leftHideToLeftCache(duration: Long) {
        Timber.d("leftHideToLeftCache")
        // Visibility is not updated here, so a view coming from HIDE stays GONE until the end
        // listener runs after the 1 ms set.
        curState = State.LEFT

        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                -2f * measuredWidth, -1f * measuredWidth
            )
            // Pins translationY to 0, because a view coming from HIDE may still hold a vertical
            // offset, while LEFT rests on the horizontal line.
            val transYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView, "translationY", 0f, 0f
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.8f, 0.9f
            )

            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.8f, 0.9f
            )

            play(transXAnimator).with(transYAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(duration)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun leftHideToCenter(duration: Long) {
        Timber.d("leftHideToCenter")
        // Shown at once, so the slide in from the far left is seen.
        curState = State.CENTER
        updateVisibility()

        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            // Covers both steps in one run: translationX goes from -2w to 0 and scale from 0.8 to
            // 1, so with measuredWidth 400 the view travels 800 pixels.
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                -2f * measuredWidth, 0f
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.8f, 1f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.8f, 1f
            )

            play(transXAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(500)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    // 从右侧隐藏回到右侧
    private fun rightHideToRight(duration: Long) {
        Timber.d("rightHideToRight")
        curState = State.RIGHT
        updateVisibility()

        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            // Mirrors leftHideToLeft on the right side: translationX goes from 2w to w, for
            // example 800 to 400 for width 400, with scale 0.8 to 0.9.
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                2f * measuredWidth, 1f * measuredWidth
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.8f, 0.9f
            )

            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.8f, 0.9f
            )

            play(transXAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(500)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun rightHideToRightCache(duration: Long) {
        Timber.d("rightHideToRightCache")
        // As in leftHideToLeftCache, visibility is left to the end listener, so a view coming from
        // HIDE appears only once the 1 ms set ends.
        curState = State.RIGHT

        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                2f * measuredWidth, 1f * measuredWidth
            )
            // Pins translationY to 0 so a view leaving the vertically offset HIDE position ends on
            // the RIGHT line.
            val transYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView, "translationY", 0f, 0f
            )

            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.8f, 0.9f
            )

            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.8f, 0.9f
            )

            play(transXAnimator).with(transYAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(duration)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun rightHideToCenter(duration: Long) {
        Timber.d("rightHideToCenter")
        curState = State.CENTER
        updateVisibility()

        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            // Mirrors leftHideToCenter: translationX goes from 2w to 0 and scale from 0.8 to 1.
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                2f * measuredWidth, 0f
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.8f, 1f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.8f, 1f
            )

            play(transXAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(500)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun centerToHide(duration: Long) {
        Timber.d("centerToHide")
        curState = State.HIDE // visibility = GONE
        // Visibility is not updated before the move, so the view stays VISIBLE while it rises and
        // shrinks, and becomes GONE in the end listener once it reads curState HIDE.
        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            // Rises by one measured height while shrinking to 0.9; for height 300, translationY
            // goes from 0 to -300.
            val transYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationY",
                0f, -measuredHeight.toFloat()
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                1f, 0.9f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                1f, 0.9f
            )

            play(transYAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(500)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun centerToLeft(duration: Long) {
        Timber.d("centerToLeft")
        // LEFT is a shown state, so no visibility change is needed before the move, and the end
        // listener keeps the view VISIBLE.
        curState = State.LEFT
        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            // translationX goes from 0 to -w and scale from 1 to 0.9, ending at the LEFT resting
            // values that updateTranslation uses.
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                0f, -measuredWidth.toFloat()
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                1f, 0.9f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                1f, 0.9f
            )

            play(transXAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(500)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun centerToRight(duration: Long) {
        Timber.d("centerToRight")
        // Mirrors centerToLeft: translationX goes from 0 to w and scale from 1 to 0.9, and the
        // view stays VISIBLE throughout.
        curState = State.RIGHT
        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                0f, measuredWidth.toFloat()
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                1f, 0.9f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                1f, 0.9f
            )
            play(transXAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(500)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun leftToCenter(duration: Long) {
        Timber.d("leftToCenter")
        // Reverses centerToLeft, from -w and 0.9 back to 0 and full size; CENTER is already
        // visible, so visibility is left to the end listener.
        curState = State.CENTER
        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                -measuredWidth.toFloat(), 0f
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.9f, 1f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.9f, 1f
            )
            play(transXAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(500)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun rightToCenter(duration: Long) {
        Timber.d("rightToCenter")
        // Reverses centerToRight, from w and 0.9 back to 0 and full size.
        curState = State.CENTER
        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                measuredWidth.toFloat(), 0f
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.9f, 1f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.9f, 1f
            )
            play(transXAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(500)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun rightToRightHide(duration: Long) {
        Timber.d("rightToRightHide")
        // RIGHT_HIDE is a hidden state, so the view keeps showing while it slides from w to 2w and
        // shrinks from 0.9 to 0.8, then the end listener makes it GONE.
        curState = State.RIGHT_HIDE
        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                measuredWidth.toFloat(), 2 * measuredWidth.toFloat()
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.9f, 0.8f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.9f, 0.8f
            )
            play(transXAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(500)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun rightToRightHideCache(duration: Long) {
        Timber.d("rightToRightHideCache")
        // Uses the same slide as rightToRightHide over the given duration, which is 1 ms from
        // gotoStateCache. Because it is reached from any state, translationX first snaps to w
        // whatever it was before.
        curState = State.RIGHT_HIDE
        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                measuredWidth.toFloat(), 2 * measuredWidth.toFloat()
            )
            // Pins translationY to 0 so a view entering from the vertically offset HIDE position
            // ends on the RIGHT_HIDE line.
            val transYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView, "translationY", 0f, 0f
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.9f, 0.8f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.9f, 0.8f
            )
            play(transXAnimator).with(transYAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(duration)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun leftToLeftHide(duration: Long) {
        Timber.d("leftToLeftHide")
        // Mirrors rightToRightHide: the view slides from -w to -2w and shrinks to 0.8 while still
        // visible, then is hidden in the end listener.
        curState = State.LEFT_HIDE
        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                -measuredWidth.toFloat(), -2 * measuredWidth.toFloat()
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.9f, 0.8f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.9f, 0.8f
            )
            play(transXAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(500)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }

    private fun leftToLeftHideCache(duration: Long) {
        Timber.d("leftToLeftHide")
        // Mirrors rightToRightHideCache: the view snaps to -w, moves to -2w over the given
        // duration with scale going from 0.9 to 0.8, and the end listener hides it.
        curState = State.LEFT_HIDE
        curAnimator?.cancel()
        curAnimator = AnimatorSet().apply {
            val transXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "translationX",
                -measuredWidth.toFloat(), -2 * measuredWidth.toFloat()
            )
            // Pins translationY to 0 so a view entering from HIDE, which is offset vertically,
            // ends on the LEFT_HIDE line.
            val transYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView, "translationY", 0f, 0f
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleX",
                0.9f, 0.8f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@BaseSessionView,
                "scaleY",
                0.9f, 0.8f
            )
            play(transXAnimator).with(transYAnimator).with(scaleXAnimator).with(scaleYAnimator)
            setDuration(duration)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    updateVisibility()
                }
            })
            start()
        }
    }
}
