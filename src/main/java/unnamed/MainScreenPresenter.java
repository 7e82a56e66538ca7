package unnamed;

import com.welravia.savills.R;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.modules.model.Module;
import com.welravia.mainapp.modules.model.ModuleRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's presenter: it sets up the navigation from the current building's modules
 * (tabs, quick actions), asks for an update when the stored version record says so, and turns each
 * navigation choice into the command that opens the module's screen.
 */
public final class MainScreenPresenter extends BasePresenter<MainScreenView> {
    /**
     * This build's version code, the one SyncApplicationVersionControlWorker checks the record's
     * minimum against.
     */
    static final int VERSION_CODE = 799;

    private final ModuleRepository moduleRepository;
    private final VersionRepository versionRepository;
    private final DataService dataService;

    public MainScreenPresenter(ModuleRepository moduleRepository, VersionRepository versionRepository, DataService dataService) {
        this.moduleRepository = moduleRepository;
        this.versionRepository = versionRepository;
        this.dataService = dataService;
    }

    @Override
    protected void onStart() {
        getViewState().openDashboardScreen(true, true, true, true);
        addDisposable(this.moduleRepository.skippedModules()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::configureModules));
        addDisposable(this.versionRepository.observeApplicationVersionControl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::checkVersion));
        // A staff account sees that the app is the residents'; a resident sees no message.
        addDisposable(this.dataService.getCurrentUserFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> getViewState().showStaffMessage(profile.isValid() && profile.isStaff()
                        ? AppUtilities.getStringRes(R.string.main_staff_message) : null)));
    }

    private void configureModules(List<Module> modules) {
        List<Module> quickActionModules = new ArrayList<>();
        for (Module module : modules) {
            if (hasQuickAction(module)) {
                quickActionModules.add(module);
            }
        }
        getViewState().configureModules(new ModuleConfiguration(modules, quickActionModules), true, !modules.isEmpty());
        getViewState().showBottomNavigation(!modules.isEmpty());
        getViewState().showQuickActionButton(!quickActionModules.isEmpty());
    }

    private static boolean hasQuickAction(Module module) {
        Module.ModuleKind kind = module.getKind();
        return kind == Module.ModuleKind.BULLETIN_BOARD || kind == Module.ModuleKind.MAINT_REQUEST
                || kind == Module.ModuleKind.FRONT_DESK || kind == Module.ModuleKind.AMENITY_RESERVATIONS;
    }

    /**
     * A record whose minimum is above this build blocks the app; one whose latest is above it
     * offers the update.
     */
    private void checkVersion(ApplicationVersion version) {
        Integer minimum = kotlin.text.StringsKt.toIntOrNull(String.valueOf(version.getMinimumVersionCode()));
        Integer latest = kotlin.text.StringsKt.toIntOrNull(String.valueOf(version.getLatestVersionCode()));
        if (minimum != null && minimum > VERSION_CODE) {
            getViewState().showForcedUpdateScreen();
        } else if (latest != null && latest > VERSION_CODE) {
            getViewState().showUpdateAvailableDialog(version.getStoreUrl(), version.getLatestVersionCode());
        }
    }

    public final void onHomeSelected() {
        getViewState().openDashboardScreen(true, true, true, true);
    }

    /**
     * Opens the module's screen: a native module by its kind, any other as a web or custom module.
     */
    public final void onModuleSelected(Module module) {
        Module.ModuleKind kind = module.getKind();
        if (kind == null) {
            getViewState().openWebOrCustomModule(module);
            return;
        }
        switch (kind) {
            case BULLETIN_BOARD:
                getViewState().openBulletinBoard(null, false);
                break;
            case MAINT_REQUEST:
                getViewState().openRepairRequestsScreen(null, false);
                break;
            case FRONT_DESK:
                getViewState().openFrontDeskInstructionsScreen(null, false);
                break;
            case AMENITY_RESERVATIONS:
                getViewState().openAmenityReservationsScreen(true);
                break;
            case EVENTS_CALENDAR:
                getViewState().openCalendarEvents();
                break;
            case DELIVERY:
                getViewState().openDeliveries(null);
                break;
            case BUILDING_CONTACTS:
                getViewState().openContactScreen(null, false);
                break;
            case SERVICES:
            case LOCAL_OFFERS:
            case LOCAL_BUSINESSES:
                getViewState().openLifestyleScreen(true);
                break;
            case RESIDENT_PASSPORT:
                getViewState().openResidentPassportScreen(true);
                break;
            case SMART_HOME:
                getViewState().openSollarixModule();
                break;
            default:
                getViewState().openWebOrCustomModule(module);
                break;
        }
    }

    /**
     * The quick-action button's choice: the module's screen for a new item. A new posting follows the
     * board's rule (BulletinBoardPresenter.checkPostingAccess): nothing without a stored profile, and a
     * staff account gets the app's error instead of the form.
     */
    public final void onQuickActionSelected(Module module) {
        Module.ModuleKind kind = module.getKind();
        if (kind == Module.ModuleKind.BULLETIN_BOARD) {
            UserProfile profile = dataService.getCurrentUser();
            if (profile != null && profile.isStaff()) {
                getViewState().showError(AppUtilities.getString(profile.isReadOnly()
                        ? R.string.error_message_read_only_access : R.string.error_message_staff_access));
            } else if (profile != null) {
                getViewState().createNewBulletinBoardPosting();
            }
        } else if (kind == Module.ModuleKind.MAINT_REQUEST) {
            getViewState().createNewRepairRequest();
        } else if (kind == Module.ModuleKind.FRONT_DESK) {
            getViewState().createNewFrontDeskInstruction();
        } else if (kind == Module.ModuleKind.AMENITY_RESERVATIONS) {
            getViewState().reserveAnAmenity();
        }
    }

    public final void onProfileSelected(String userId) {
        getViewState().openProfileScreen(userId, true);
    }

    public final void onSettingsSelected() {
        getViewState().openSettingsScreen();
    }

    /**
     * The current building's place on a map; nothing while no building is current.
     */
    public final void onBuildingAddressSelected() {
        Building building = BuildingRepository.INSTANCE.getBuilding();
        if (building != null) {
            getViewState().openMaps(building);
        }
    }
}
