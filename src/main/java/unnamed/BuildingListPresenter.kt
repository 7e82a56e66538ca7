package unnamed

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import androidx.work.WorkManager
import com.welravia.mainapp.buildings.model.AuthorizedBuilding
import com.welravia.mainapp.buildings.model.BuildingRepository
import com.welravia.mainapp.buildings.model.PropertyRepository
import com.welravia.mainapp.core.model.workers.SyncOrchestrator
import com.welravia.mainapp.login.presenter.LoginAndPasswordPresenter
import com.welravia.mainapp.login.view.viewcontrollers.activities.SplashActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

/**
 * Loads the buildings the signed-in user is authorized for (the stored ones when the server cannot
 * be reached) and their occupancy, filters them by name as the search text changes, makes the
 * chosen one current and starts a full sync for it, and logs out.
 */
class BuildingListPresenter(
    private val propertyRepository: PropertyRepository,
    private val authSessionManager: AuthSessionManager,
) : BasePresenter<BuildingListView>() {

    private var filterDisposable: Disposable? = null

    override fun onStart() {
        viewState.showProgress(true)
        addDisposable(
            propertyRepository.login()
                .flatMap { authorization -> syncOccupancy().map { authorization } }
                .map(AuthorizedBuildingsMapper)
                .onErrorResumeNext(AuthorizedBuildingsFallback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ buildings ->
                    viewState.showProgress(false)
                    viewState.showBuildings(buildings)
                }, { error ->
                    viewState.showProgress(false)
                    viewState.showError(AppUtilities.getStringRes(com.welravia.savills.R.string.error_unknown))
                })
        )
    }

    private fun syncOccupancy(): Single<Unit> =
        propertyRepository.syncOccupancy().map { occupancy ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { propertyRepository.mergeOccupancy(occupancy, it) }
            }
        }

    /**
     * Shows the stored buildings whose name contains the text, ignoring case.
     */
    fun filterBuildings(text: String?) {
        filterDisposable?.dispose()
        filterDisposable = BuildingRepository.observeAuthorizedBuildings(filterName = text.orEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { buildings -> viewState.showBuildings(buildings) }
        addDisposable(filterDisposable!!)
    }

    fun onSearchTextChanged(searchText: String?) {
        filterBuildings(searchText)
    }

    /**
     * The building becomes current (its id is cached as the site), its legacy record is fetched and
     * stored, and then a full sync for it starts (the module syncs read the stored building).
     */
    @SuppressLint("CheckResult")
    fun selectBuilding(building: AuthorizedBuilding) {
        BuildingRepository.setCurrentAuthorizedBuilding(building)
        SiteCacheStorer(SiteInfo(building.remoteId))
        BuildingRepository.storeBuildingDataOld().ignoreElement().onErrorComplete().subscribeOn(Schedulers.io())
            .subscribe { SyncOrchestrator.INSTANCE.sync(WorkManager.getInstance(AppUtilities.getContext())) }
        viewState.onSelectionFinished()
    }

    /**
     * Ends the session at the sign-in provider (in the browser, which then opens the app's start
     * again) and forgets it here at once, with the current building.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun logout() {
        val context = AppUtilities.getContext()
        val restart = Intent(context, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        authSessionManager.logout(
            LoginAndPasswordPresenter.LOGOUT_REDIRECT_URL,
            PendingIntent.getActivity(context, 0, restart, PendingIntent.FLAG_IMMUTABLE),
        )
        SessionManager.currentSession = null
        BuildingRepository.setCurrentAuthorizedBuilding(null)
    }
}
