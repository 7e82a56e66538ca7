package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The home screen's review prompt: shown while remote config asks for it (beta users only) and the
 * user has not answered or dismissed it; the answer goes to the feedback service.
 */
class FeedbackManager(remoteConfigRepository: RemoteConfigRepository) {
    private val _showFeedback = MutableStateFlow(false)
    val showFeedback: StateFlow<Boolean> = _showFeedback

    private val disposables = CompositeDisposable()

    init {
        disposables.add(
            remoteConfigRepository.shouldShowReviewPrompt()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show ->
                    _showFeedback.value = show && AppStorageHolder.INSTANCE.preferences.isReviewPromptEnabled
                }, { _showFeedback.value = false })
        )
    }

    /** The prompt closes and is not shown again. */
    fun dismiss() {
        _showFeedback.value = false
        AppStorageHolder.INSTANCE.preferences.setReviewPromptEnabled(false)
    }

    fun submit(rating: String, comments: String) {
        dismiss()
        disposables.add(
            FeedbackSubmitter.INSTANCE.submitFeedback(UserFeedback(rating, comments))
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        )
    }

    fun clear() {
        disposables.clear()
    }
}
