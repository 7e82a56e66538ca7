/*
 * Hosts the main screen and carries out the MainScreenPresenter's view commands. It passes the
 * user's choices from the bottom navigation, the pop-up menus and the options menu back to that
 * presenter. configureModules stores the module configuration, and navigation ids and menu
 * positions are later mapped through it by index. One content fragment at a time fills the content
 * area under a fixed tag. One menu fragment at a time fills the menu container until a choice or a
 * dismissal closes it. Page events from web modules go to the ModulePresenter.
 */
package com.welravia.mainapp.main.view.viewcontrollers.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.welravia.mainapp.amenity.view.viewcontrollers.fragments.AmenityListFragment;
import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.bulletinboard.view.viewcontrollers.activities.BulletinBoardPostingActivity;
import com.welravia.mainapp.bulletinboard.view.viewcontrollers.activities.BulletinBoardPostingCommentsActivity;
import com.welravia.mainapp.core.view.bottomnavigationbar.BottomNavigationMenuFragment;
import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.mainapp.instructions.view.InstructionTypePickerActivity;
import com.welravia.mainapp.modules.model.Module;
import com.welravia.mainapp.modules.model.ModuleRepository;
import com.welravia.mainapp.unitlookup.view.UnitLookupFragment;
import com.welravia.savills.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.AmenityReservationsFragment;
import unnamed.AppStorageHolder;
import unnamed.BuildingContactsFragment;
import unnamed.BulletinBoardCategoryType;
import unnamed.BulletinBoardFragment;
import unnamed.DataService;
import unnamed.FrontDeskInstructionsFragment;
import unnamed.CalendarEventsFragment;
import unnamed.EventLogListFragment;
import unnamed.HomeFragment;
import unnamed.LifestyleModulesFragment;
import unnamed.LinkIntents;
import unnamed.MainScreenPresenter;
import unnamed.MainScreenView;
import unnamed.ModuleConfiguration;
import unnamed.ModulePresenter;
import unnamed.ModuleView;
import unnamed.UserPassportFragment;
import unnamed.NotificationPreferencesFragment;
import unnamed.ProfileFragment;
import unnamed.UserProfile;
import unnamed.VersionRepository;
import unnamed.WebModuleFragment;

/**
 * The main screen, opened once a building is current: the home dashboard, a bottom navigation with
 * the building's modules (the ones that do not fit under "More"), the quick-action button for new
 * items, and the screens each module opens. Its presenters are bound by MainActivityDependencies.
 */
public final class MainActivity extends BaseActivity implements MainScreenView, ModuleView, BottomNavigationMenuFragment.Listener, WebModuleFragment.Listener {
    /**
     * Bottom navigation item ids. Module tabs take 100 plus their index in the module list, so id
     * 102 maps back to the third module. Home and More stay below 100, so they cannot clash with a
     * module tab.
     */
    private static final int HOME_ITEM_ID = 1;
    private static final int MORE_ITEM_ID = 2;
    private static final int FIRST_MODULE_ITEM_ID = 100;
    /** The bottom navigation holds at most five items: home, three modules and "More". */
    private static final int MAX_MODULE_TABS = 3;
    /**
     * Menu names given to the menu fragment and handed back in onMenuItemSelected, telling which
     * list a position indexes.
     */
    private static final String MENU_MORE = "menu_more";
    private static final String MENU_QUICK_ACTIONS = "menu_quick_actions";
    /**
     * Fragment tags used to find the current content and the open menu.
     */
    private static final String TAG_CONTENT = "main_content";
    private static final String TAG_MENU = "main_menu";

    /** Set by MainActivityDependencies. */
    public MainScreenPresenter presenter;
    /** Set by MainActivityDependencies. */
    public ModulePresenter modulePresenter;

    /**
     * Empty until the presenter calls configureModules; until then the quick-action menu has no
     * entries and no module tabs exist.
     */
    private ModuleConfiguration configuration = new ModuleConfiguration(new ArrayList<>(), new ArrayList<>());

    public MainActivity() {
        super(R.layout.activity_main);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Called by MainActivityDependencies when a new main-screen presenter is needed. Each
     * dependency is taken from Koin by its Kotlin class, with no qualifier and no parameters.
     */
    public MainScreenPresenter createPresenter() {
        return new MainScreenPresenter(getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ModuleRepository.class), null, null),
                getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(VersionRepository.class), null, null),
                getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DataService.class), null, null));
    }

    public ModulePresenter createModulePresenter() {
        return new ModulePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBottomNavigation().setOnItemSelectedListener(this::onNavigationItemSelected);
        // The configuration is read at click time, so the menu lists the quick-action modules
        // given last, labelled by kind.
        findViewById(R.id.quickActionButton).setOnClickListener(view -> showMenu(MENU_QUICK_ACTIONS, labelsOf(this.configuration.getQuickActionModules(), true)));
    }

    /** The main screen is the app's root, so it shows no up button. */
    @Override
    protected void configureActionBar() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item's id is its title's string resource id, which onOptionsItemSelected matches
        // on.
        menu.add(Menu.NONE, R.string.menu_profile, Menu.NONE, R.string.menu_profile);
        menu.add(Menu.NONE, R.string.menu_settings, Menu.NONE, R.string.menu_settings);
        menu.add(Menu.NONE, R.string.menu_building_address, Menu.NONE, R.string.menu_building_address);
        menu.add(Menu.NONE, R.string.unit_lookup_title, Menu.NONE, R.string.unit_lookup_title);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.string.menu_profile) {
            this.presenter.onProfileSelected(AppStorageHolder.userStorage().get());
        } else if (id == R.string.menu_settings) {
            this.presenter.onSettingsSelected();
        } else if (id == R.string.menu_building_address) {
            this.presenter.onBuildingAddressSelected();
        } else if (id == R.string.unit_lookup_title) {
            // Unit lookup is handled here, without the presenter.
            showContent(new UnitLookupFragment());
        } else {
            // Items not added here go to the base activity.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private BottomNavigationView getBottomNavigation() {
        return findViewById(R.id.bottomNavigation);
    }

    /**
     * Returning true shows the item as selected. Only home returns true, so picking More or a
     * module tab leaves the highlight where it was.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == HOME_ITEM_ID) {
            this.presenter.onHomeSelected();
            return true;
        }
        if (id == MORE_ITEM_ID) {
            List<Module> modules = this.configuration.getModules();
            // The More list is every module past the first three tabs. With 5 modules, sublist(3,
            // 5) lists modules 3 and 4. Math.min keeps the start in range when there are fewer
            // modules.
            showMenu(MENU_MORE, labelsOf(modules.subList(Math.min(MAX_MODULE_TABS, modules.size()), modules.size()), false));
            return false;
        }
        // A module tab's id maps back by subtracting 100. This holds because configureModules
        // builds the tabs and stores the configuration together.
        this.presenter.onModuleSelected(this.configuration.getModules().get(id - FIRST_MODULE_ITEM_ID));
        return false;
    }

    private ArrayList<String> labelsOf(List<Module> modules, boolean quickActions) {
        ArrayList<String> labels = new ArrayList<>();
        for (Module module : modules) {
            // Quick actions are labelled by kind and other entries by name; a null name shows as
            // the text "null".
            labels.add(quickActions ? quickActionLabel(module) : String.valueOf(module.getName()));
        }
        return labels;
    }

    private String quickActionLabel(Module module) {
        Module.ModuleKind kind = module.getKind();
        if (kind == Module.ModuleKind.BULLETIN_BOARD) {
            return getString(R.string.marketplace_add_posting);
        } else if (kind == Module.ModuleKind.MAINT_REQUEST) {
            return getString(R.string.quick_action_new_repair_request);
        } else if (kind == Module.ModuleKind.FRONT_DESK) {
            return getString(R.string.instruction_title_new);
        }
        // Every other kind, including a null kind, gets the reservation label.
        return getString(R.string.amenity_reservations_tab_reserve);
    }

    private void showMenu(String menu, ArrayList<String> labels) {
        // replace swaps out any menu already open, so only one menu shows at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.menuContainer, BottomNavigationMenuFragment.newInstance(menu, labels), TAG_MENU)
                .commit();
    }

    private void closeMenu() {
        // Does nothing when no menu is open.
        Fragment menu = getSupportFragmentManager().findFragmentByTag(TAG_MENU);
        if (menu != null) {
            getSupportFragmentManager().beginTransaction().remove(menu).commit();
        }
    }

    @Override
    public void onMenuItemSelected(String menu, int position) {
        // The menu closes before the choice is passed on.
        closeMenu();
        List<Module> modules = this.configuration.getModules();
        if (MENU_QUICK_ACTIONS.equals(menu)) {
            // Quick-action positions index the quick-action list directly, in the order labelsOf
            // listed them.
            this.presenter.onQuickActionSelected(this.configuration.getQuickActionModules().get(position));
        } else {
            // More positions are offset past the tabs: with 5 modules, position 0 is module index
            // 3.
            this.presenter.onModuleSelected(modules.get(Math.min(MAX_MODULE_TABS, modules.size()) + position));
        }
    }

    @Override
    public void onMenuDismissed() {
        closeMenu();
    }

    private void showContent(Fragment fragment) {
        // The previous content is replaced without a back-stack entry, so back does not return to
        // it.
        getSupportFragmentManager().beginTransaction().replace(R.id.mainContent, fragment, TAG_CONTENT).commit();
    }

    /**
     * A module screen another part of the app adds, by its class name, shown in the content area.
     */
    private void showContent(String fragmentClassName, Bundle arguments) {
        try {
            // The factory builds the fragment from its class name. A missing class or an unusable
            // constructor raises Fragment.InstantiationException, which is turned into an error
            // message.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClassName);
            // Arguments are set before the fragment is committed, so it has them when created.
            fragment.setArguments(arguments);
            showContent(fragment);
        } catch (Fragment.InstantiationException e) {
            showError(getString(R.string.error_unknown));
        }
    }

    /**
     * A module screen another part of the app adds, by its class name.
     */
    private void startScreen(String activityClassName, Bundle extras) {
        // An explicit intent by class name within this app's package. If no such activity exists,
        // startActivity throws and an error is shown.
        Intent intent = new Intent().setClassName(this, activityClassName).putExtras(extras);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showError(getString(R.string.error_no_app_found));
        }
    }

    /**
     * Builds a Bundle from alternating keys and values, so it needs an even number of arguments.
     * Keys must be Strings. Boolean values are stored as booleans, and every other value is cast
     * to String, so a null value is stored as a null string.
     */
    private static Bundle extras(Object... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            if (value instanceof Boolean) {
                bundle.putBoolean((String) keysAndValues[i], (Boolean) value);
            } else {
                bundle.putString((String) keysAndValues[i], (String) value);
            }
        }
        return bundle;
    }

    @Override
    public void configureModules(ModuleConfiguration settings, boolean reminders, boolean configured) {
        // Stored first, since every later tab id and menu position is mapped through this
        // configuration.
        this.configuration = settings;
        Menu menu = getBottomNavigation().getMenu();
        menu.clear();
        menu.add(Menu.NONE, HOME_ITEM_ID, Menu.NONE, R.string.main_tab_home).setIcon(R.drawable.ic_home);
        List<Module> modules = settings.getModules();
        // At most three module tabs. With 5 modules the menu is home, ids 100 to 102, then More;
        // with 2 it is home, 100, 101 and no More.
        for (int i = 0; i < Math.min(MAX_MODULE_TABS, modules.size()); i++) {
            menu.add(Menu.NONE, FIRST_MODULE_ITEM_ID + i, Menu.NONE, String.valueOf(modules.get(i).getName())).setIcon(R.drawable.ic_module);
        }
        if (modules.size() > MAX_MODULE_TABS) {
            menu.add(Menu.NONE, MORE_ITEM_ID, Menu.NONE, R.string.main_tab_more).setIcon(R.drawable.ic_module);
        }
        // Every item is in group NONE, so reminders false disables every tab, home included.
        menu.setGroupEnabled(Menu.NONE, reminders);
        getBottomNavigation().setVisibility(configured ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openDashboardScreen(boolean pullToRefresh, boolean primaryColor, boolean accentColor, boolean textColor) {
        // The home fragment is replaced only when it is not already shown, so repeated calls keep
        // the current instance.
        if (!(getSupportFragmentManager().findFragmentByTag(TAG_CONTENT) instanceof HomeFragment)) {
            showContent(new HomeFragment());
        }
    }

    @Override
    public void showBottomNavigation(boolean isVisible) {
        getBottomNavigation().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showQuickActionButton(boolean isVisible) {
        FloatingActionButton button = findViewById(R.id.quickActionButton);
        button.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStaffMessage(String message) {
        TextView staffMessage = findViewById(R.id.staffMessage);
        staffMessage.setText(message);
        // A null or empty message hides the banner.
        staffMessage.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The app cannot be used until it is updated: the dialog cannot be dismissed and only leads to
     * the store.
     */
    @Override
    public void showForcedUpdateScreen() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.forced_update_title)
                .setMessage(R.string.forced_update_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update_button, (dialog, which) -> {
                    // A null url makes openStore use this package's store page, and the activity
                    // then finishes.
                    openStore(null);
                    finish();
                })
                .show();
    }

    @Override
    public void showUpdateAvailableDialog(String url, String version) {
        // url may be null, which falls back to the store page in openStore. Cancel only dismisses
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.update_available_title)
                .setMessage(getString(R.string.update_available_message, version))
                .setPositiveButton(R.string.update_button, (dialog, which) -> openStore(url))
                .setNegativeButton(R.string.cancel_button, null)
                .show();
    }

    private void openStore(String url) {
        // A store link built from this package's name is used when no url is given.
        String link = url != null ? url : "market://details?id=" + getPackageName();
        // The callback is a Kotlin function returning Unit, hence the Unit.INSTANCE return.
        LinkIntents.launch(LinkIntents.parse(link), null, intent -> {
            startIntent(intent);
            return Unit.INSTANCE;
        });
    }

    private void startIntent(Intent intent) {
        try {
            // Without an app to handle the intent, startActivity throws, and an error message is
            // shown instead.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showError(getString(R.string.error_no_app_found));
        }
    }

    @Override
    public void openSettingsScreen() {
        // Shown by class name, so a failure to create it shows an error instead.
        showContent(NotificationPreferencesFragment.class.getName(), new Bundle());
    }

    @Override
    public void openProfileScreen(String id, boolean userIsVisible) {
        // id goes as "user_id_arg" and userIsVisible as "is_editable_arg".
        showContent(ProfileFragment.class.getName(), extras("user_id_arg", id, "is_editable_arg", userIsVisible));
    }

    @Override
    public void openContactScreen(String id, boolean userIsVisible) {
        showContent(BuildingContactsFragment.Companion.newInstance(null));
    }

    /**
     * The building's position when it has one, else its address, in a maps app.
     */
    @Override
    public void openMaps(Building building) {
        // With coordinates, the query pins the point and labels it with the name. For example,
        // latitude 51.5, longitude -0.1 and name Tower give geo:51.5,-0.1?q=51.5%2C-0.1(Tower).
        // Without coordinates, a 0,0 position with the encoded address and city asks the maps app
        // to search.
        String link = building.getCoordinates() != null
                ? "geo:" + building.getLatitude() + "," + building.getLongitude() + "?q=" + Uri.encode(building.getLatitude() + "," + building.getLongitude() + "(" + building.getName() + ")")
                : "geo:0,0?q=" + Uri.encode(building.getAddress() + ", " + building.getCity());
        LinkIntents.launch(LinkIntents.parse(link), null, intent -> {
            startIntent(intent);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void openWebOrCustomModule(Module module) {
        // Handed to the ModulePresenter with a null second argument.
        this.modulePresenter.openModule(module, null);
    }

    @Override
    public void openSollarixModule() {
        // Started by class name with no extras; a missing activity shows an error.
        startScreen("com.welravia.mainapp.sollarix.view.SollarixActivity", new Bundle());
    }

    @Override
    public void openLifestyleScreen(boolean isEnabled) {
        showContent(LifestyleModulesFragment.class.getName(), extras("is_enabled_arg", isEnabled));
    }

    @Override
    public void openResidentPassportScreen(boolean isEnabled) {
        showContent(UserPassportFragment.class.getName(), extras("is_enabled_arg", isEnabled));
    }

    @Override
    public void reserveAnAmenity() {
        showContent(AmenityListFragment.Companion.newInstance(true));
    }

    @Override
    public void openAmenityReservationsScreen(boolean isEnabled) {
        showContent(AmenityReservationsFragment.Companion.newInstance());
    }

    @Override
    public void openCalendarEvents() {
        showContent(new CalendarEventsFragment());
    }

    @Override
    public void openDeliveries(String deliveryId) {
        showContent(EventLogListFragment.factory.newInstance(null));
    }

    /**
     * A new posting, or the comments of the posting given; the board itself otherwise.
     */
    @Override
    public void openBulletinBoard(String bulletinBoardCategoryId, boolean isNew) {
        // isNew is checked first, so a new posting is made even when an id is given.
        if (isNew) {
            createNewBulletinBoardPosting();
        } else if (bulletinBoardCategoryId != null) {
            startActivity(BulletinBoardPostingCommentsActivity.Companion.createIntent(this, bulletinBoardCategoryId));
        } else {
            showContent(BulletinBoardFragment.Companion.newInstance(null));
        }
    }

    @Override
    public void createNewBulletinBoardPosting() {
        startActivity(BulletinBoardPostingActivity.Companion.createIntent(this, null, null, true));
    }

    @Override
    public void sellInMarketplace(BulletinBoardCategoryType listing) {
        // The same posting activity as a new posting, given the listing's local id and false
        // instead of null and true.
        startActivity(BulletinBoardPostingActivity.Companion.createIntent(this, null, listing.getLocalId(), false));
    }

    /**
     * A new request, the activity log of the request given, or the list of requests.
     */
    @Override
    public void openRepairRequestsScreen(String repairRequestId, boolean isNew) {
        if (isNew) {
            createNewRepairRequest();
        } else if (repairRequestId != null) {
            // Shown as a separate activity by class name, with its request id under
            // "extra_request_id".
            startScreen("com.welravia.mainapp.requests.view.viewcontrollers.activities.RepairRequestActivityLogActivity", extras("extra_request_id", repairRequestId));
        } else {
            // The request list, created by class name; a failure to create it shows an error.
            showContent("unnamed.RepairRequestsFragment", new Bundle());
        }
    }

    @Override
    public void createNewRepairRequest() {
        // request_id_extra is stored as a null string here, and is_from_quick_add_screen_extra as
        // true.
        startScreen("com.welravia.mainapp.requests.view.viewcontrollers.activities.RepairRequestFormActivity", extras("request_id_extra", null, "is_from_quick_add_screen_extra", true));
    }

    @Override
    public void openFrontDeskInstructionsScreen(String instructionId, boolean isNew) {
        if (isNew) {
            startActivity(InstructionTypePickerActivity.newIntent(this, null, true));
            return;
        }
        Fragment instructions = new FrontDeskInstructionsFragment();
        // is_new_arg is always false here, since the new case returned above.
        instructions.setArguments(extras("instruction_id_arg", instructionId, "is_new_arg", isNew));
        showContent(instructions);
    }

    @Override
    public void createNewFrontDeskInstruction() {
        // Goes through openFrontDeskInstructionsScreen, so a new instruction starts from the type
        // picker.
        openFrontDeskInstructionsScreen(null, true);
    }

    /**
     * A deep link goes to whichever app handles it; a native module to its screen; a web module is
     * shown here, a custom one in a Custom Tab.
     */
    @Override
    public void openModule(UserProfile user, Module module, String deepLink) {
        // A deep link takes priority, and the module is not consulted for it.
        if (deepLink != null) {
            LinkIntents.launch(LinkIntents.parse(deepLink), null, intent -> {
                startIntent(intent);
                return Unit.INSTANCE;
            });
            return;
        }
        Module.ModuleKind kind = module.getKind();
        // Known native kinds go back to the presenter to open their screen. A null kind falls
        // through with web and custom ones, so with a url it is shown as a web module.
        if (kind != null && kind != Module.ModuleKind.WEB && kind != Module.ModuleKind.CUSTOM) {
            this.presenter.onModuleSelected(module);
        } else if (module.getUrl() == null) {
            showError(getString(R.string.error_unknown));
        } else if (kind == Module.ModuleKind.CUSTOM) {
            // Custom modules open in a Custom Tab, outside the content area.
            new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(module.getUrl()));
        } else {
            showContent(WebModuleFragment.Companion.newInstance(module.getUrl()));
        }
    }

    @Override
    public void showError(String message) {
        // The snackbar is anchored on the content area.
        Snackbar.make(findViewById(R.id.mainContent), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void hideLoading() {
        Fragment content = getSupportFragmentManager().findFragmentByTag(TAG_CONTENT);
        // Only a web module shows loading; any other content is left alone.
        if (content instanceof WebModuleFragment) {
            ((WebModuleFragment) content).hideLoading();
        }
    }

    @Override
    public void onModulePageLoaded() {
        // Page events from WebModuleFragment go to the ModulePresenter.
        this.modulePresenter.onPageLoaded();
    }

    @Override
    public void onModulePageFailed(String description) {
        this.modulePresenter.onPageFailed(description);
    }
}
