/*
 * Sits between MyReservationsPresenter and its views. Each method wraps its arguments in a
 * command, records it in the command queue, then forwards the call to every attached view. The
 * queue replays recorded commands to a view that attaches later, following each command's
 * strategy. List and empty-state commands persist, while message and confirm commands run once.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * MyReservationsView's view state (what moxy-compiler would generate): each call reaches the attached views and
 * is kept for views that attach later by its strategy.
 */
public class MyReservationsViewState extends MvpViewState<MyReservationsView> implements MyReservationsView {
    @Override
    public void showReservations(List<? extends ReservationListItem> reservations) {
        ShowReservationsCommand command = new ShowReservationsCommand(reservations);
        // beforeApply records the command even when no view is attached. Returning early then
        // leaves it queued, and the next view to attach gets it.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MyReservationsView view : mViews) {
            view.showReservations(reservations);
        }
        // afterApply lets the strategy drop the command once it has reached the views.
        // Add-to-end-single commands stay for later replay.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showEmptyState(String title, String description, int iconId) {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand(title, description, iconId);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MyReservationsView view : mViews) {
            view.showEmptyState(title, description, iconId);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MyReservationsView view : mViews) {
            view.showMessage(message);
        }
        mViewCommands.afterApply(command);
    }

    @Override
    public void confirmCancel(AmenityReservation reservation) {
        ConfirmCancelCommand command = new ConfirmCancelCommand(reservation);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (MyReservationsView view : mViews) {
            view.confirmCancel(reservation);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowReservationsCommand extends ViewCommand<MyReservationsView> {
        public final List<? extends ReservationListItem> reservations;

        ShowReservationsCommand(List<? extends ReservationListItem> reservations) {
            // AddToEndSingleStrategy keeps only the latest showReservations and replaces any
            // earlier one. showEmptyState is a separate command, so a view attaching later may get
            // both replayed in the order they were issued.
            super("showReservations", AddToEndSingleStrategy.class);
            this.reservations = reservations;
        }

        @Override
        public void apply(MyReservationsView mvpView) {
            mvpView.showReservations(reservations);
        }
    }

    public class ShowEmptyStateCommand extends ViewCommand<MyReservationsView> {
        public final String title;
        public final String description;
        public final int iconId;

        ShowEmptyStateCommand(String title, String description, int iconId) {
            super("showEmptyState", AddToEndSingleStrategy.class);
            this.title = title;
            this.description = description;
            this.iconId = iconId;
        }

        @Override
        public void apply(MyReservationsView mvpView) {
            mvpView.showEmptyState(title, description, iconId);
        }
    }

    public class ShowMessageCommand extends ViewCommand<MyReservationsView> {
        public final String message;

        ShowMessageCommand(String message) {
            // OneExecutionStateStrategy drops the message once it has reached a view, or holds it
            // until a view attaches. A reattached view doesn't show it again.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MyReservationsView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ConfirmCancelCommand extends ViewCommand<MyReservationsView> {
        public final AmenityReservation reservation;

        ConfirmCancelCommand(AmenityReservation reservation) {
            // The same one-time strategy applies, so the cancel question is asked once and isn't
            // replayed when a view reattaches.
            super("confirmCancel", OneExecutionStateStrategy.class);
            this.reservation = reservation;
        }

        @Override
        public void apply(MyReservationsView mvpView) {
            mvpView.confirmCancel(reservation);
        }
    }
}
