/*
 * Presenter for a services screen that keeps the latest selected ServiceSelection, saves or
 * creates a selection on submit, and stores service requests and notes through the repositories.
 * When the view attaches, it subscribes to the repository's selection stream and keeps only items
 * whose isSelected is true. It stores each of those in selection on the main thread, and the
 * subscription is given to addDisposable. submitSelection either updates that stored selection or,
 * if none has arrived yet, inserts a new one, and then notifies the view.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.AuthorizedBuilding;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository;
import com.welravia.mainapp.servicesandoffers.model.ServicesRepository;

import kotlin.jvm.functions.Function1;
import com.arellomobile.mvp.MvpPresenter;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

public final class ServicesPresenter extends BasePresenter<ServicesView> {
   private final DataService dataService;
   /**
    * The latest selected item from the stream. It stays null until the first one arrives, and
    * while it is null submitSelection inserts instead of updating.
    */
   private ServiceSelection selection;

   public ServicesPresenter(DataService dataService) {
      this.dataService = dataService;
   }

   /**
    * Stores a request for the chosen service with the details given, for the signed-in resident, to
    * be sent by CreateServiceRequestWorker, and the resident's occupant profile if it is not stored
    * yet; the view confirms it.
    */
   public final void submitRequest() {
      Item service = ServicesRepository.INSTANCE.getSelectedService();
      UserProfile user = this.dataService.getCurrentUser();
      // With no current user, the user id and the display name are both null; otherwise the name
      // is the first and last name joined by one space.
      ServicesAndOffersRepository.INSTANCE.createRequest(new ServiceRequest(service.getLocalId(), service.getName(), service.getProviderName(),
              ServicesRepository.INSTANCE.getRequestDetails(), user != null ? user.getUserId() : null,
              user != null ? user.getFirstName() + " " + user.getLastName() : null));
      ServicesAndOffersRepository.INSTANCE.requireOccupantProfile(user != null ? user.getEmailAddress() : null);
      this.getView().showRequestConfirmation();
   }

   /** Stores a note on the request, to be sent by CreateServiceRequestWorker. */
   public final void updateRequest(String serviceRequestId, String note) {
      ServicesAndOffersRepository.INSTANCE.addNote(serviceRequestId, note);
   }

   /**
    * Passes each emitted item to the Function1 callback and drops the Unit it returns.
    */
   private static final void acceptSelected(Function1 callback, Object item) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(item);
   }

   /**
    * Static writer that lets the inner SelectionCallback set the field on the outer presenter.
    */
   public static final void setSelection(ServicesPresenter presenter, ServiceSelection selection) {
      presenter.selection = selection;
   }

   /**
    * Adapts the Function1 filter to the stream's predicate by unboxing its Boolean result.
    */
   private static final boolean testSelected(Function1 filter, Object item) {
      Intrinsics.checkNotNullParameter(filter, "$tmp0");
      Intrinsics.checkNotNullParameter(item, "p0");
      return (Boolean) filter.invoke(item);
   }

   @Override
   protected void onViewAttached() {
      super.onViewAttached();
      Flowable selections = ServicesRepository.INSTANCE.observeSelections();
      Function1 filter = SelectedItemFilter.INSTANCE;
      Flowable selected = selections.filter(item -> testSelected(filter, item));

      final class SelectionCallback extends Lambda implements Function1 {
         SelectionCallback() {
            super(1);
         }

         public final void handleSelection(ServiceSelection selection) {
            ServicesPresenter.setSelection(ServicesPresenter.this, selection);
         }

         @Override
         public Object invoke(Object selection) {
            this.handleSelection((ServiceSelection) selection);
            return Unit.INSTANCE;
         }
      }

      Function1 callback = new SelectionCallback();
      // observeOn moves delivery to the Android main thread, so selection is written on that
      // thread.
      Disposable disposable = selected.observeOn(AndroidSchedulers.mainThread()).subscribe(item -> acceptSelected(callback, item));
      Intrinsics.checkNotNull(disposable);
      this.addDisposable(disposable);
   }

   public final void submitSelection() {
      ServiceSelection selection = this.selection;
      Unit updated;
      // updated is Unit only when a stored selection existed, so exactly one of the update and the
      // insert runs.
      if (selection != null) {
         selection.setSelected(true);
         ServicesRepository.INSTANCE.updateSelection(selection);
         updated = Unit.INSTANCE;
      } else {
         updated = null;
      }

      if (updated == null) {
         AuthorizedBuilding currentAuthorizedBuilding = BuildingRepository.INSTANCE.getCurrentAuthorizedBuilding();
         // Built with the current authorized building's user id, or null when there is no such
         // building.
         ServiceSelection newSelection = new ServiceSelection(null,
                 currentAuthorizedBuilding != null ? currentAuthorizedBuilding.getUserId() : null, true, 1, null);
         ServicesRepository.INSTANCE.insertSelection(newSelection);
      }

      // The view is notified on both paths.
      this.getView().onSelectionSubmitted();
   }
}
