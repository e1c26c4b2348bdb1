/*
 * Plays an intro video: initView loads user center links, finds the novice_video entry and
 * prepares an ExoPlayer progressive source paused at the start. Pausing from onPause, an EventBus
 * event or a visibility change records wasPlaying, and the matching resume restarts only what was
 * paused. A failed link load, or the skip button, replaces this fragment with
 * RefinedSpeechFragment.
 */
package app.call.ui

import ai.obneren.speech.view.RefinedSpeechFragment
import io.rong.callkit.R
import ai.obneren.yogo.databinding.FragmentSpeechHelpBinding
import ai.obneren.yogo.ui.bean.UserCenterLinkBean
import ai.obneren.yogo.view.SimpleVideoView
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.util.Consumer
import androidx.fragment.app.UniversalEvent
import androidx.viewbinding.ViewBinding
import app.common.AppUtils
import app.base.BaseMvpFragment
import app.base.BasePresenter
import e.a.a.a.account.PlaceholderPresenter
import app.api.UserRepository
import app.settings.item.ConsumerObserver
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * autoPlay only sets whether the video view's skip button is enabled.
 */
class SpeechHelpFragment(private var autoPlay:Boolean = false) : BaseMvpFragment<Any, BasePresenter<*>>() {

    private var videoView: SimpleVideoView? = null

    override fun setLayoutId(): Int = R.layout.fragment_speech_help

    override fun initView(view: View?) {
        videoView = view?.findViewById(R.id.videoView)
        (presenter as PlaceholderPresenter).addSubscription(UserRepository.INSTANCE.getUserCenterLinks(),
                ConsumerObserver(Consumer<List<UserCenterLinkBean>> {
                    val links = (it as List<UserCenterLinkBean>)
                    val noviceVideoLink = links.find { it.key == "novice_video" }
                    // Without a novice_video link nothing is prepared or wired up.
                    if (noviceVideoLink != null) {
                        val videoView = getViewBinding().videoView
                        videoView.setFullscreenIconClickListener {
                            // Toggles orientation: portrait goes to landscape, and any other
                            // requested value, including unspecified, goes to portrait.
                            if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            } else {
                                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            }
                        }
                        videoView.setSkipIconClickListener {
                            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            startWithPop(RefinedSpeechFragment())
                        }
                        var uri: Uri = Uri.parse(noviceVideoLink.value)
                        // An earlier playback is stopped with reset before the new source is
                        // prepared, so a repeated load starts from a reset player.
                        if (videoView.player.isPlaying || videoView.player.isPlayingAd || videoView.player.isLoading) {
                            videoView.player.stop(true)
                        }
                        videoView.skipEnabled = autoPlay
                        var mediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(
                                DefaultHttpDataSourceFactory(Util.getUserAgent(videoView.context, videoView.context.packageName))).createMediaSource(uri)
                        videoView.player.prepare(mediaSource)

                        // The video is left at position 0 and paused; with playWhenReady false it
                        // starts only when played.
                        videoView.player.seekTo(0)
                        videoView.player.playWhenReady = false
                        videoView.position = 0
                    }
                }, Consumer<Throwable> {
                    // Failure to load the links shows a toast and leaves this screen for
                    // RefinedSpeechFragment.
                    AppUtils.showToast("获取视频地址失败")
                    startWithPop(RefinedSpeechFragment())
                }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
        // The player is stopped and released here, so after this it cannot be prepared again.
        getViewBinding().videoView.player.playWhenReady = false
        getViewBinding().videoView.player.stop(true)
        getViewBinding().videoView.player.release()
    }

    /**
     * Shared by onPause, onResume and onVoiceAbilityInvisible: it is set only when playback was
     * running at pause time and cleared by the resume that restarts it.
     */
    private var wasPlaying = false

    override fun onPause() {
        super.onPause()
        if (getViewBinding().videoView.player.isPlaying) {
            wasPlaying = true
            getViewBinding().videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (wasPlaying) {
            wasPlaying = false
            getViewBinding().videoView.play()
        }
    }

    private var viewCreated = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUserVisibleHint can arrive before the view exists, so this flag keeps it from
        // touching the binding too early.
        viewCreated = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoiceAbilityInvisible(event: UniversalEvent) {
        // Type 56 takes the same pause path as onPause and type 57 the same resume path as
        // onResume; other types are ignored.
        if (event.type == 56) {
            if (getViewBinding().videoView.player.isPlaying) {
                wasPlaying = true
                getViewBinding().videoView.pause()
            }
        } else if (event.type == 57) {
            if (wasPlaying) {
                wasPlaying = false
                getViewBinding().videoView.play()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hiding and showing the page reuse onPause and onResume, so a tab switch pauses the video
        // and resumes it only if it was playing.
        if (viewCreated) {
            if (isVisibleToUser) {
                onResume()
            } else {
                onPause()
            }
        }
    }

    override fun getViewBinding(): FragmentSpeechHelpBinding = super.getViewBinding() as FragmentSpeechHelpBinding

    override fun createPresenter(): BasePresenter<*>? = PlaceholderPresenter()

    override fun getViewBindingClass(): Class<out ViewBinding?> = FragmentSpeechHelpBinding::class.java

    override fun onBackPressedSupport(): Boolean = true
}
