package unnamed

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the key screen's view models: the attached view, the subscriptions cleared with the view
 * model, and loading the keys.
 */
abstract class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    private var view: View? = null

    /**
     * Throws while no view is attached.
     */
    fun view(): View = checkNotNull(view) { "No view attached" }

    fun attachView(view: View) {
        this.view = view
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    abstract fun loadKeys()

    override fun onCleared() {
        disposables.clear()
        view = null
    }

    interface View {
        fun showLoading()

        fun hideLoading()

        fun showSuccessMessage(message: String)

        fun showErrorMessage(message: String)
    }
}
