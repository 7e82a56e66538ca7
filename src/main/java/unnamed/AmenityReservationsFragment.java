/*
 * Shows the user's amenity reservations as a tab, either as a RecyclerView list or as an
 * empty-state panel in its place. The fragment builds its own MyReservationsPresenter from Koin
 * and acts as that presenter's view, receiving showReservations, showEmptyState, showMessage and
 * confirmCancel. Row events reach it through ReservationClickListener, because the adapter is
 * given this fragment. Edit, open and details events go to its own presenter, while selection,
 * delete and remote-selection events are forwarded to the host presenter returned by
 * getListener(). The view binding comes from bindingDelegate, so calls that touch the binding need
 * a created view.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.databinding.FragmentListBinding;
import com.welravia.savills.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.reflect.KProperty;
import org.koin.core.Koin;

public final class AmenityReservationsFragment extends BaseTabFragment<ReservationsHostPresenter> implements MyReservationsView, ReservationClickListener, KoinComponent {
  /**
   * Holds the one property descriptor that bindingDelegate.getValue expects; getBinding always
   * passes element 0.
   */
  static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(AmenityReservationsFragment.class, "viewBinding",
      "getViewBinding()Lcom/welravia/mainapp/databinding/FragmentListBinding;", 0))};
  /**
   * Static entry point for callers; its newInstance creates a fragment with no arguments.
   */
  public static final Factory Companion = new Factory(null);
  public static final int $stable;
  private static final String TAG;
  /**
   * Public and never set by the constructor, so it must be assigned before any click callback or
   * dialog action reaches getPresenter.
   */
  public MyReservationsPresenter presenter;
  private final int titleResId;
  /**
   * The factory it is given binds through requireView(), so getBinding can only succeed while the
   * fragment has a view.
   */
  private final ViewBindingProperty bindingDelegate;
  /**
   * One adapter per fragment instance; it outlives view recreation and is attached again to each
   * new RecyclerView in onViewCreated.
   */
  private final MyReservationsAdapter adapter;

  static {
    $stable = 8;
    TAG = AmenityReservationsFragment.class.getSimpleName();
  }

  public AmenityReservationsFragment() {
    super(R.layout.fragment_list);
    titleResId = R.string.amenity_reservations_tab_my_reservations_text;
    Function1 onDestroyView = UtilsKt.emptyVbCallback();
    bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new FragmentBindingFactory(), onDestroyView);
    adapter = new MyReservationsAdapter(this);
  }

  private FragmentListBinding getBinding() {
    return (FragmentListBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
  }

  /**
   * Positive-button handler for confirmCancel: the dialog is dismissed before the presenter's
   * confirmCancellation runs, and the button index in which is ignored.
   */
  private static void cancelReservation(AmenityReservationsFragment receiver, AmenityReservation reservation, DialogInterface dialog, int which) {
    Intrinsics.checkNotNullParameter(receiver, "this$0");
    Intrinsics.checkNotNullParameter(reservation, "$reservation");
    dialog.dismiss();
    receiver.getPresenter().confirmCancellation(reservation);
  }

  /**
   * Each dependency comes from the fragment's own scope when it implements KoinScopeComponent, otherwise from
   * getKoin().
   */
  public final MyReservationsPresenter createPresenter() {
    // Computed once and reused, so all four dependencies come from the same place: the fragment's
    // own scope or the Koin root scope.
    boolean hasScope = (Object) this instanceof KoinScopeComponent;
    LocationInfoService locationInfoService = (LocationInfoService)(hasScope ? ((KoinScopeComponent)(Object)this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(LocationInfoService.class), null, null);
    AmenityReservationRepository amenityReservationRepository = (AmenityReservationRepository)(hasScope ? ((KoinScopeComponent)(Object)this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AmenityReservationRepository.class), null, null);
    DataService dataService = (DataService)(hasScope ? ((KoinScopeComponent)(Object)this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DataService.class), null, null);
    // AmenityService is resolved inline as the fourth argument; the argument order must match the
    // MyReservationsPresenter constructor.
    return new MyReservationsPresenter(locationInfoService, amenityReservationRepository, dataService, (AmenityService)(hasScope ? ((KoinScopeComponent)(Object)this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AmenityService.class), null, null));
  }

  /**
   * presenter must be assigned before any click callback runs. When it is unassigned, Intrinsics.throwUninitializedPropertyAccessException is
   * called with the property name.
   */
  public final MyReservationsPresenter getPresenter() {
    MyReservationsPresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    // Not reached, because throwUninitializedPropertyAccessException throws
    // UninitializedPropertyAccessException.
    return null;
  }

  /**
   * Names the host ReservationsHostPresenter type, not MyReservationsPresenter, which this
   * fragment builds itself in createPresenter.
   */
  @Override public Class<ReservationsHostPresenter> getPresenterClass() {
    return ReservationsHostPresenter.class;
  }

  @Override public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }

  @Override public int getTitleResId() {
    return titleResId;
  }

  /**
   * Forwarded to the host presenter; when getListener() returns null, the selection is dropped
   * without notice.
   */
  @Override public void onAmenityReservationSelected(String amenityId, String reservationId) {
    Intrinsics.checkNotNullParameter(amenityId, "amenityId");
    Intrinsics.checkNotNullParameter(reservationId, "reservationId");
    ReservationsHostPresenter presenter = getListener();
    if (presenter != null) {
      presenter.onAmenityReservationSelected(amenityId, reservationId);
      return;
    }

  }

  /**
   * Follows the same forwarding rule as onAmenityReservationSelected: with no host, nothing
   * happens.
   */
  @Override public void onReservationDeleteConfirm(String reservationId) {
    Intrinsics.checkNotNullParameter(reservationId, "reservationId");
    ReservationsHostPresenter presenter1 = getListener();
    if (presenter1 != null) {
      presenter1.onReservationDeleteConfirm(reservationId);
      return;
    }

  }

  /**
   * Handled by this fragment's own presenter, as are onReservationItemClicked and
   * onReservationSelected; getPresenter throws if presenter is still unassigned.
   */
  @Override public void onReservationEdit(AmenityReservation reservation) {
    Intrinsics.checkNotNullParameter(reservation, "reservation");
    getPresenter().editReservation(reservation);
  }

  @Override public void onReservationItemClicked(AmenityReservation reservation) {
    Intrinsics.checkNotNullParameter(reservation, "reservation");
    getPresenter().openReservation(reservation);
  }

  /**
   * Forwarded only when a host presenter is present; otherwise the remote id is ignored.
   */
  @Override public void onReservationRemoteSelected(String reservationRemoteId) {
    Intrinsics.checkNotNullParameter(reservationRemoteId, "reservationRemoteId");
    ReservationsHostPresenter presenter = getListener();
    if (presenter != null) {
      presenter.onReservationRemoteSelected(reservationRemoteId);
      return;
    }

  }

  @Override public void onReservationSelected(ReservationListItem reservation) {
    Intrinsics.checkNotNullParameter(reservation, "reservation");
    getPresenter().openReservationDetails(reservation);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Runs for every created view, and each view has a new RecyclerView, so each one gets one
    // divider decoration and the retained adapter.
    getBinding().recyclerView.addItemDecoration(new ListDividerDecoration(0, 1, null));
    getBinding().recyclerView.setAdapter(adapter);
  }

  /**
   * Counterpart of showReservations: it fills title, description and icon, then shows the empty
   * panel and hides the list, so only one of the two is visible.
   */
  @Override public void showEmptyState(String title, String description, int iconId) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(description, "description");
    FragmentListBinding binding = getBinding();
    binding.emptyListContainer.emptyListTitle.setText(title);
    binding.emptyListContainer.emptyListDescription.setText(description);
    binding.emptyListContainer.emptyListImage.setImageResource(iconId);
    ConstraintLayout constraintLayout = binding.emptyListContainer.emptyListView;
    Intrinsics.checkNotNullExpressionValue(constraintLayout, "emptyListView");
    ViewExtensionsKt.show(constraintLayout);
    RecyclerView recyclerView = binding.recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
    ViewExtensionsKt.hide(recyclerView);
  }

  @Override public void showMessage(String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    // getFragmentManager() is null while the fragment is not attached; the message is then dropped
    // instead of shown.
    FragmentManager fragmentManager = getFragmentManager();
    if (fragmentManager != null) {
      MessageDialog.Companion.newInstance(message, null, null, null).show(fragmentManager, MessageDialog.Companion.getTag());
    }

  }

  /**
   * Visibility is switched before the items are set. An empty list here still shows the list, so
   * the presenter must call showEmptyState for that case.
   */
  @Override public void showReservations(List<? extends ReservationListItem> reservations) {
    Intrinsics.checkNotNullParameter(reservations, "reservations");
    ConstraintLayout constraintLayout = getBinding().emptyListContainer.emptyListView;
    Intrinsics.checkNotNullExpressionValue(constraintLayout, "emptyListView");
    ViewExtensionsKt.hide(constraintLayout);
    RecyclerView recyclerView = getBinding().recyclerView;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
    ViewExtensionsKt.show(recyclerView);
    adapter.setItems(reservations);
  }

  @Override public void confirmCancel(AmenityReservation reservation) {
    Intrinsics.checkNotNullParameter(reservation, "reservation");
    // requireActivity() throws if the fragment is detached when the presenter asks for
    // confirmation.
    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
    builder.setPositiveButton(getString(R.string.boolean_yes_key), (dialog, which) -> cancelReservation(this, reservation, dialog, which));
    // A null listener means the no button only closes the dialog and nothing is cancelled.
    builder.setNegativeButton(getString(R.string.boolean_no_key), null);
    AlertDialog dialog = builder.create();
    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
    dialog.setMessage(getString(R.string.amenity_cancel_confirmation_message));
    dialog.show();
  }

  /**
   * Holds newInstance; the public constructor takes a marker it ignores and delegates to the
   * private one.
   */
  public static final class Factory {
    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final AmenityReservationsFragment newInstance() {
      return new AmenityReservationsFragment();
    }

    private Factory() {
    }
  }
}
