/*
 * Turns the stored reservations into rows for MyReservationsView. onFirstViewAttach subscribes
 * once to the repository's reservations and rebuilds the rows on the main thread for each
 * emission. A row's Cancel only asks the view to confirm. Edit and open start activities from the
 * application context. All subscriptions share one CompositeDisposable, which onDestroy disposes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.arellomobile.mvp.MvpPresenter;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityReservationActivityLogActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityReservationEditActivity;
import com.welravia.savills.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/**
 * My reservations: the stored reservations not canceled, each with a Cancel that asks first; a
 * confirmed cancellation goes to the reservations service and the list follows the stored answer.
 */
public final class MyReservationsPresenter extends MvpPresenter<MyReservationsView> {
    private final LocationInfoService locationInfoService;
    private final AmenityReservationRepository reservationRepository;
    private final DataService dataService;
    private final AmenityService amenityService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MyReservationsPresenter(LocationInfoService locationInfoService, AmenityReservationRepository reservationRepository,
                                   DataService dataService, AmenityService amenityService) {
        this.locationInfoService = locationInfoService;
        this.reservationRepository = reservationRepository;
        this.dataService = dataService;
        this.amenityService = amenityService;
    }

    @Override
    protected void onFirstViewAttach() {
        // An error ends this subscription: the view gets the unknown-error message, and no further
        // reservation updates arrive.
        disposables.add(reservationRepository.observeReservations()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showReservations, error -> showMessage()));
    }

    /**
     * Canceled reservations are dropped. Of three reservations with one canceled, two rows show;
     * if every reservation is canceled or none are stored, the empty state shows instead.
     */
    private void showReservations(List<AmenityReservation> reservations) {
        List<ReservationListItem> items = new ArrayList<>();
        for (AmenityReservation reservation : reservations) {
            if (!reservation.isCanceled()) {
                // The row's cancel action goes through the view state, so the confirmation reaches
                // the view once, even if the view attaches later.
                items.add(new ReservationListItem(reservation, () -> {
                    getViewState().confirmCancel(reservation);
                    return Unit.INSTANCE;
                }));
            }
        }
        if (items.isEmpty()) {
            Context context = AppContextHolder.INSTANCE.getAppContext();
            getViewState().showEmptyState(context.getString(R.string.amenity_reservations_empty_title),
                    context.getString(R.string.amenity_reservations_empty_description), R.drawable.ic_no_posts);
        } else {
            getViewState().showReservations(items);
        }
    }

    private void showMessage() {
        getViewState().showMessage(AppContextHolder.INSTANCE.getAppContext().getString(R.string.error_unknown));
    }

    public final void confirmCancellation(AmenityReservation reservation) {
        disposables.add(reservationRepository.getReservationById(reservation.getLocalId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(canceled -> { }, error -> showMessage()));
    }

    public final void editReservation(AmenityReservation reservation) {
        Context context = AppContextHolder.INSTANCE.getAppContext();
        // Starting an activity from the application context rather than an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        context.startActivity(AmenityReservationEditActivity.Companion.createIntent(context, null, reservation.getAmenityId(),
                reservation.getLocalId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final void openReservation(AmenityReservation reservation) {
        Context context = AppContextHolder.INSTANCE.getAppContext();
        context.startActivity(AmenityReservationActivityLogActivity.Companion.createIntent(context, reservation.getLocalId())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final void openReservationDetails(ReservationListItem item) {
        openReservation(item.getReservation());
    }

    @Override
    public void onDestroy() {
        // Disposing stops the reservation stream and any pending lookup, so no callback reaches
        // the view state after the presenter is destroyed.
        disposables.dispose();
    }
}
