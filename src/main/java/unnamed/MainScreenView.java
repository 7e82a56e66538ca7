package unnamed;

import com.arellomobile.mvp.MvpView;
import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.modules.model.Module;

/**
 * The main screen: the home dashboard, the navigation between the building's modules and the
 * screens each module opens. Its presenter drives it through NavigationDispatcher, its view state.
 */
public interface MainScreenView extends MvpView {
    void configureModules(ModuleConfiguration settings, boolean reminders, boolean configured);

    void openDashboardScreen(boolean pullToRefresh, boolean primaryColor, boolean accentColor, boolean textColor);

    void showBottomNavigation(boolean isVisible);

    void showQuickActionButton(boolean isVisible);

    void showStaffMessage(String message);

    void showForcedUpdateScreen();

    void showUpdateAvailableDialog(String url, String version);

    void openSettingsScreen();

    void openProfileScreen(String id, boolean userIsVisible);

    void openContactScreen(String id, boolean userIsVisible);

    void openMaps(Building building);

    void openWebOrCustomModule(Module module);

    void openSollarixModule();

    void openLifestyleScreen(boolean isEnabled);

    void openResidentPassportScreen(boolean isEnabled);

    void reserveAnAmenity();

    void openAmenityReservationsScreen(boolean isEnabled);

    void openCalendarEvents();

    void openDeliveries(String deliveryId);

    void openBulletinBoard(String bulletinBoardCategoryId, boolean isNew);

    void createNewBulletinBoardPosting();

    /** The app's error, such as a staff account's for a new posting. */
    void showError(String message);

    void sellInMarketplace(BulletinBoardCategoryType listing);

    void openRepairRequestsScreen(String repairRequestId, boolean isNew);

    void createNewRepairRequest();

    void openFrontDeskInstructionsScreen(String instructionId, boolean isNew);

    void createNewFrontDeskInstruction();
}
