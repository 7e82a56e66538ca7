/*
 * Stands in for AmenityView: it records each showAmenity call as a command and passes it on to
 * every attached view. Because the call is recorded, a view attached later still receives the
 * latest amenity.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.welravia.mainapp.amenity.model.Amenity;

/**
 * AmenityView's view state (what moxy-compiler would generate).
 */
public class AmenityViewState extends MvpViewState<AmenityView> implements AmenityView {

    @Override
    public void showAmenity(Amenity amenity) {
        ShowAmenityCommand command = new ShowAmenityCommand(amenity);
        // The command is queued before the check for views, so it is kept even when no view is
        // attached and is replayed later.
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (AmenityView view : mViews) {
            view.showAmenity(amenity);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowAmenityCommand extends ViewCommand<AmenityView> {
        public final Amenity amenity;

        ShowAmenityCommand(Amenity amenity) {
            // AddToEndSingleStrategy keeps only the latest showAmenity command at the end of the
            // queue.
            super("showAmenity", AddToEndSingleStrategy.class);
            this.amenity = amenity;
        }

        @Override
        public void apply(AmenityView view) {
            // Replays the stored amenity to a view when it attaches.
            view.showAmenity(amenity);
        }
    }
}
