/*
 * Queues and relays main-screen commands for MVP views. Each MainScreenView call is wrapped in a
 * ViewCommand, registered with the command queue through beforeApply, then invoked directly on
 * every attached view. afterApply runs only when at least one view received the call. The queue's
 * strategy decides what later-attaching views see. Under Moxy's AddToEndSingleStrategy, the newest
 * command of that kind is kept and replayed. SkipStrategy commands are never stored, so they reach
 * only views attached at call time. The inner event classes capture each call's arguments and
 * replay them through apply.
 */
package unnamed;

import com.welravia.mainapp.buildings.model.Building;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class NavigationDispatcher extends MvpViewState<MainScreenView> implements MainScreenView {
   /**
    * Broadcasts a command with no arguments. If no view is attached, beforeApply still sees the
    * event, but SkipStrategy stores nothing, so the request is lost.
    */
   @Override
   public void reserveAnAmenity() {
      ReserveAnAmenityEvent event = new ReserveAnAmenityEvent();
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.reserveAnAmenity();
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * The event is registered with the queue before any view acts. Each attached view then receives
    * isEnabled directly, not through the event's apply.
    */
   @Override
   public void openResidentPassportScreen(boolean isEnabled) {
      OpenResidentPassportScreenEvent event = new OpenResidentPassportScreenEvent(isEnabled);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openResidentPassportScreen(isEnabled);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * For example, with two views attached, openLifestyleScreen(false) calls each view once with
    * false, and afterApply then runs once for the whole batch.
    */
   @Override
   public void openLifestyleScreen(boolean isEnabled) {
      OpenLifestyleScreenEvent event = new OpenLifestyleScreenEvent(isEnabled);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openLifestyleScreen(isEnabled);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * The same module object goes to every attached view and into the event. Nothing here checks it
    * for null.
    */
   @Override
   public void openWebOrCustomModule(com.welravia.mainapp.modules.model.Module module) {
      OpenWebOrCustomModuleEvent event = new OpenWebOrCustomModuleEvent(module);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openWebOrCustomModule(module);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * There is nothing to capture, and one dispatcher call yields exactly one
    * createNewRepairRequest per attached view.
    */
   @Override
   public void createNewRepairRequest() {
      CreateNewRepairRequestEvent event = new CreateNewRepairRequestEvent();
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.createNewRepairRequest();
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * This command is kept for replay, and AddToEndSingleStrategy removes any earlier
    * bottom-navigation entry. So if showBottomNavigation(true) and then
    * showBottomNavigation(false) are called while detached, a view attaching later receives only
    * false.
    */
   @Override
   public void showBottomNavigation(boolean isVisible) {
      ShowBottomNavigationEvent event = new ShowBottomNavigationEvent(isVisible);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.showBottomNavigation(isVisible);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * When mViews is null or empty, afterApply is skipped and the queue stays as beforeApply left
    * it.
    */
   @Override
   public void openCalendarEvents() {
      OpenCalendarEventsEvent event = new OpenCalendarEventsEvent();
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openCalendarEvents();
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * This is a SkipStrategy command, so a view attached after this call never receives the
    * isEnabled value it carried.
    */
   @Override
   public void openAmenityReservationsScreen(boolean isEnabled) {
      OpenAmenityReservationsScreenEvent event = new OpenAmenityReservationsScreenEvent(isEnabled);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openAmenityReservationsScreen(isEnabled);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * The delivery id is passed through as given, and a null id reaches the views unchanged.
    */
   @Override
   public void openDeliveries(String deliveryId) {
      OpenDeliveriesEvent event = new OpenDeliveriesEvent(deliveryId);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openDeliveries(deliveryId);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * Hands the Building to each attached view. The event keeps the same reference only for its
    * apply method.
    */
   @Override
   public void openMaps(Building building) {
      OpenMapsEvent event = new OpenMapsEvent(building);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openMaps(building);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * Passes the BulletinBoardCategoryType value unchanged to every attached view.
    */
   @Override
   public void sellInMarketplace(BulletinBoardCategoryType listing) {
      SellInMarketplaceEvent event = new SellInMarketplaceEvent(listing);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.sellInMarketplace(listing);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * This command is not retained, so if no view is attached at call time the instruction-creation
    * request has no effect.
    */
   @Override
   public void createNewFrontDeskInstruction() {
      CreateNewFrontDeskInstructionEvent event = new CreateNewFrontDeskInstructionEvent();
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.createNewFrontDeskInstruction();
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * The four booleans travel by position. The event stores pullToRefresh, primaryColor,
    * accentColor and textColor as showHeader, showBanner, showTiles and showAlerts respectively.
    */
   @Override
   public void openDashboardScreen(boolean pullToRefresh, boolean primaryColor, boolean accentColor, boolean textColor) {
      OpenDashboardScreenEvent event = new OpenDashboardScreenEvent(pullToRefresh, primaryColor, accentColor, textColor);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openDashboardScreen(pullToRefresh, primaryColor, accentColor, textColor);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * A staff message reaches only the views attached now. A message sent while detached is not
    * shown later.
    */
   @Override
   public void showStaffMessage(String message) {
      ShowStaffMessageEvent event = new ShowStaffMessageEvent(message);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.showStaffMessage(message);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * The instruction id and the isNew flag are both forwarded, in the same order, to every view.
    */
   @Override
   public void openFrontDeskInstructionsScreen(String instructionId, boolean isNew) {
      OpenFrontDeskInstructionsScreenEvent event = new OpenFrontDeskInstructionsScreenEvent(instructionId, isNew);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openFrontDeskInstructionsScreen(instructionId, isNew);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * A navigation call with no arguments. Like the other SkipStrategy commands, it is dropped when
    * no view is present.
    */
   @Override
   public void openSettingsScreen() {
      OpenSettingsScreenEvent event = new OpenSettingsScreenEvent();
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openSettingsScreen();
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * For example, openBulletinBoard("c1", true) with one view attached calls that view once with
    * "c1" and true, and the event keeps "c1" as postingId.
    */
   @Override
   public void openBulletinBoard(String bulletinBoardCategoryId, boolean isNew) {
      OpenBulletinBoardEvent event = new OpenBulletinBoardEvent(bulletinBoardCategoryId, isNew);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openBulletinBoard(bulletinBoardCategoryId, isNew);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * The repair request id and isNew pass through untouched. The dispatcher makes no decision on
    * either value.
    */
   @Override
   public void openRepairRequestsScreen(String repairRequestId, boolean isNew) {
      OpenRepairRequestsScreenEvent event = new OpenRepairRequestsScreenEvent(repairRequestId, isNew);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openRepairRequestsScreen(repairRequestId, isNew);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * Like bottom navigation, this state is replayed. Only the most recent showQuickActionButton
    * value is kept for views that attach later.
    */
   @Override
   public void showQuickActionButton(boolean isVisible) {
      ShowQuickActionButtonEvent event = new ShowQuickActionButtonEvent(isVisible);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.showQuickActionButton(isVisible);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * Only views present at call time receive this command. A view that attaches later does not get
    * the forced-update screen from this queue.
    */
   @Override
   public void showForcedUpdateScreen() {
      ShowForcedUpdateScreenEvent event = new ShowForcedUpdateScreenEvent();
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.showForcedUpdateScreen();
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * A module opener with no arguments, handled with SkipStrategy like the other one-shot
    * navigation calls.
    */
   @Override
   public void openSollarixModule() {
      OpenSollarixModuleEvent event = new OpenSollarixModuleEvent();
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openSollarixModule();
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * This command is replayed to views that attach later, and the newest configuration replaces
    * any earlier one. The reminders and configured flags are stored as isEnabled and isVisible.
    */
   @Override
   public void configureModules(ModuleConfiguration settings, boolean reminders, boolean configured) {
      ConfigureModulesEvent event = new ConfigureModulesEvent(settings, reminders, configured);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.configureModules(settings, reminders, configured);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * Forwards id and userIsVisible. The event names them contactId and isEditable, and apply hands
    * them back in the same order.
    */
   @Override
   public void openContactScreen(String id, boolean userIsVisible) {
      OpenContactScreenEvent event = new OpenContactScreenEvent(id, userIsVisible);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openContactScreen(id, userIsVisible);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * Has the same shape as the contact command. The id and flag are forwarded unchanged and kept
    * in the event as profileId and isEditable.
    */
   @Override
   public void openProfileScreen(String id, boolean userIsVisible) {
      OpenProfileScreenEvent event = new OpenProfileScreenEvent(id, userIsVisible);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.openProfileScreen(id, userIsVisible);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * The url and version strings are stored as the event's title and body, in that order, and
    * given back to the view in that order.
    */
   @Override
   public void showUpdateAvailableDialog(String url, String version) {
      ShowUpdateAvailableDialogEvent event = new ShowUpdateAvailableDialogEvent(url, version);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.showUpdateAvailableDialog(url, version);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * Each attached view is asked once to start a new bulletin board posting. Nothing is kept if no
    * view is attached.
    */
   @Override
   public void createNewBulletinBoardPosting() {
      CreateNewBulletinBoardPostingEvent event = new CreateNewBulletinBoardPostingEvent();
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.createNewBulletinBoardPosting();
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * Errors are one-shot: a message raised while no view is attached is not shown when a view
    * reattaches.
    */
   @Override
   public void showError(String message) {
      ShowErrorEvent event = new ShowErrorEvent(message);
      mViewCommands.beforeApply(event);
      if (mViews != null && !mViews.isEmpty()) {
         for(MainScreenView o : mViews) {
            o.showError(message);
         }

         mViewCommands.afterApply(event);
      }
   }

   /**
    * Captures the configuration and two flags. Its AddToEndSingleStrategy tag makes it the
    * replayable module configuration for the main screen.
    */
   public class ConfigureModulesEvent extends ViewCommand<MainScreenView> {
      public final ModuleConfiguration configuration;
      public final boolean isEnabled;
      public final boolean isVisible;

      ConfigureModulesEvent(ModuleConfiguration configuration, boolean isEnabled, boolean isVisible) {
         super("configureModules", AddToEndSingleStrategy.class);
         this.configuration = configuration;
         this.isEnabled = isEnabled;
         this.isVisible = isVisible;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.configureModules(this.configuration, this.isEnabled, this.isVisible);
      }
   }

   /**
    * Holds the staff message text for apply. The SkipStrategy tag means the queue never stores it.
    */
   public class ShowStaffMessageEvent extends ViewCommand<MainScreenView> {
      public final String message;

      ShowStaffMessageEvent(String message) {
         super("showStaffMessage", SkipStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.showStaffMessage(this.message);
      }
   }

   /**
    * In each super call, the string is the command's tag and the class picks how the queue handles
    * it, here as a one-shot.
    */
   public class OpenContactScreenEvent extends ViewCommand<MainScreenView> {
      public final String contactId;
      public final boolean isEditable;

      OpenContactScreenEvent(String contactId, boolean isEditable) {
         super("openContactScreen", SkipStrategy.class);
         this.contactId = contactId;
         this.isEditable = isEditable;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openContactScreen(this.contactId, this.isEditable);
      }
   }

   /**
    * apply replays the four flags in constructor order, which matches the parameter order of
    * openDashboardScreen.
    */
   public class OpenDashboardScreenEvent extends ViewCommand<MainScreenView> {
      public final boolean showHeader;
      public final boolean showBanner;
      public final boolean showTiles;
      public final boolean showAlerts;

      OpenDashboardScreenEvent(boolean showHeader, boolean showBanner, boolean showTiles, boolean showAlerts) {
         super("openDashboardScreen", SkipStrategy.class);
         this.showHeader = showHeader;
         this.showBanner = showBanner;
         this.showTiles = showTiles;
         this.showAlerts = showAlerts;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openDashboardScreen(this.showHeader, this.showBanner, this.showTiles, this.showAlerts);
      }
   }

   /**
    * Mirrors the contact event, holding profileId and isEditable for apply.
    */
   public class OpenProfileScreenEvent extends ViewCommand<MainScreenView> {
      public final String profileId;
      public final boolean isEditable;

      OpenProfileScreenEvent(String profileId, boolean isEditable) {
         super("openProfileScreen", SkipStrategy.class);
         this.profileId = profileId;
         this.isEditable = isEditable;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openProfileScreen(this.profileId, this.isEditable);
      }
   }

   /**
    * title receives the url argument and body receives the version, exactly as
    * showUpdateAvailableDialog passes them.
    */
   public class ShowUpdateAvailableDialogEvent extends ViewCommand<MainScreenView> {
      public final String title;
      public final String body;

      ShowUpdateAvailableDialogEvent(String title, String body) {
         super("showUpdateAvailableDialog", SkipStrategy.class);
         this.title = title;
         this.body = body;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.showUpdateAvailableDialog(this.title, this.body);
      }
   }

   /**
    * A single-flag command whose apply calls openLifestyleScreen with the stored value.
    */
   public class OpenLifestyleScreenEvent extends ViewCommand<MainScreenView> {
      public final boolean isEnabled;

      OpenLifestyleScreenEvent(boolean isEnabled) {
         super("openLifestyleScreen", SkipStrategy.class);
         this.isEnabled = isEnabled;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openLifestyleScreen(this.isEnabled);
      }
   }

   /**
    * Carries no data; apply only triggers openSettingsScreen on the given view.
    */
   public class OpenSettingsScreenEvent extends ViewCommand<MainScreenView> {
      OpenSettingsScreenEvent() {
         super("openSettingsScreen", SkipStrategy.class);
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openSettingsScreen();
      }
   }

   /**
    * Keeps requestId and isNew so that apply can call openRepairRequestsScreen with both.
    */
   public class OpenRepairRequestsScreenEvent extends ViewCommand<MainScreenView> {
      public final String requestId;
      public final boolean isNew;

      OpenRepairRequestsScreenEvent(String requestId, boolean isNew) {
         super("openRepairRequestsScreen", SkipStrategy.class);
         this.requestId = requestId;
         this.isNew = isNew;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openRepairRequestsScreen(this.requestId, this.isNew);
      }
   }

   /**
    * Holds the same id-plus-isNew pair as the repair request event, used here for front desk
    * instructions.
    */
   public class OpenFrontDeskInstructionsScreenEvent extends ViewCommand<MainScreenView> {
      public final String instructionId;
      public final boolean isNew;

      OpenFrontDeskInstructionsScreenEvent(String instructionId, boolean isNew) {
         super("openFrontDeskInstructionsScreen", SkipStrategy.class);
         this.instructionId = instructionId;
         this.isNew = isNew;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openFrontDeskInstructionsScreen(this.instructionId, this.isNew);
      }
   }

   /**
    * Stores the isEnabled flag that was passed to openAmenityReservationsScreen.
    */
   public class OpenAmenityReservationsScreenEvent extends ViewCommand<MainScreenView> {
      public final boolean isEnabled;

      OpenAmenityReservationsScreenEvent(boolean isEnabled) {
         super("openAmenityReservationsScreen", SkipStrategy.class);
         this.isEnabled = isEnabled;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openAmenityReservationsScreen(this.isEnabled);
      }
   }

   /**
    * postingId holds the value passed in as bulletinBoardCategoryId.
    */
   public class OpenBulletinBoardEvent extends ViewCommand<MainScreenView> {
      public final String postingId;
      public final boolean isNew;

      OpenBulletinBoardEvent(String postingId, boolean isNew) {
         super("openBulletinBoard", SkipStrategy.class);
         this.postingId = postingId;
         this.isNew = isNew;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openBulletinBoard(this.postingId, this.isNew);
      }
   }

   /**
    * Holds the single flag for the resident passport screen command.
    */
   public class OpenResidentPassportScreenEvent extends ViewCommand<MainScreenView> {
      public final boolean isEnabled;

      OpenResidentPassportScreenEvent(boolean isEnabled) {
         super("openResidentPassportScreen", SkipStrategy.class);
         this.isEnabled = isEnabled;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openResidentPassportScreen(this.isEnabled);
      }
   }

   /**
    * Under AddToEndSingleStrategy, only the newest of these is kept for replay.
    */
   public class ShowQuickActionButtonEvent extends ViewCommand<MainScreenView> {
      public final boolean isVisible;

      ShowQuickActionButtonEvent(boolean isVisible) {
         super("showQuickActionButton", AddToEndSingleStrategy.class);
         this.isVisible = isVisible;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.showQuickActionButton(this.isVisible);
      }
   }

   /**
    * A forced-update command that carries no data and is never replayed.
    */
   public class ShowForcedUpdateScreenEvent extends ViewCommand<MainScreenView> {
      ShowForcedUpdateScreenEvent() {
         super("showForcedUpdateScreen", SkipStrategy.class);
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.showForcedUpdateScreen();
      }
   }

   /**
    * Takes no arguments; apply calls openCalendarEvents.
    */
   public class OpenCalendarEventsEvent extends ViewCommand<MainScreenView> {
      OpenCalendarEventsEvent() {
         super("openCalendarEvents", SkipStrategy.class);
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openCalendarEvents();
      }
   }

   /**
    * Keeps the delivery id, which may be null, for apply.
    */
   public class OpenDeliveriesEvent extends ViewCommand<MainScreenView> {
      public final String deliveryId;

      OpenDeliveriesEvent(String deliveryId) {
         super("openDeliveries", SkipStrategy.class);
         this.deliveryId = deliveryId;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openDeliveries(this.deliveryId);
      }
   }

   /**
    * Holds the Building reference that was given to openMaps.
    */
   public class OpenMapsEvent extends ViewCommand<MainScreenView> {
      public final Building building;

      OpenMapsEvent(Building building) {
         super("openMaps", SkipStrategy.class);
         this.building = building;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openMaps(this.building);
      }
   }

   /**
    * Has no payload; apply triggers openSollarixModule.
    */
   public class OpenSollarixModuleEvent extends ViewCommand<MainScreenView> {
      OpenSollarixModuleEvent() {
         super("openSollarixModule", SkipStrategy.class);
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openSollarixModule();
      }
   }

   /**
    * Stores the module reference for apply.
    */
   public class OpenWebOrCustomModuleEvent extends ViewCommand<MainScreenView> {
      public final com.welravia.mainapp.modules.model.Module module;

      OpenWebOrCustomModuleEvent(com.welravia.mainapp.modules.model.Module module) {
         super("openWebOrCustomModule", SkipStrategy.class);
         this.module = module;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.openWebOrCustomModule(this.module);
      }
   }

   /**
    * Holds the replayable bottom-navigation visibility, newest value only.
    */
   public class ShowBottomNavigationEvent extends ViewCommand<MainScreenView> {
      public final boolean isVisible;

      ShowBottomNavigationEvent(boolean isVisible) {
         super("showBottomNavigation", AddToEndSingleStrategy.class);
         this.isVisible = isVisible;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.showBottomNavigation(this.isVisible);
      }
   }

   /**
    * A one-shot command with no payload for creating a new repair request.
    */
   public class CreateNewRepairRequestEvent extends ViewCommand<MainScreenView> {
      CreateNewRepairRequestEvent() {
         super("createNewRepairRequest", SkipStrategy.class);
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.createNewRepairRequest();
      }
   }

   /**
    * A one-shot command with no payload for reserving an amenity.
    */
   public class ReserveAnAmenityEvent extends ViewCommand<MainScreenView> {
      ReserveAnAmenityEvent() {
         super("reserveAnAmenity", SkipStrategy.class);
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.reserveAnAmenity();
      }
   }

   /**
    * Keeps the category type that was passed to sellInMarketplace.
    */
   public class SellInMarketplaceEvent extends ViewCommand<MainScreenView> {
      public final BulletinBoardCategoryType listing;

      SellInMarketplaceEvent(BulletinBoardCategoryType listing) {
         super("sellInMarketplace", SkipStrategy.class);
         this.listing = listing;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.sellInMarketplace(this.listing);
      }
   }

   /**
    * A one-shot command with no payload for a new bulletin board posting.
    */
   public class CreateNewBulletinBoardPostingEvent extends ViewCommand<MainScreenView> {
      CreateNewBulletinBoardPostingEvent() {
         super("createNewBulletinBoardPosting", SkipStrategy.class);
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.createNewBulletinBoardPosting();
      }
   }

   /**
    * A one-shot command with no payload for a new front desk instruction.
    */
   public class CreateNewFrontDeskInstructionEvent extends ViewCommand<MainScreenView> {
      CreateNewFrontDeskInstructionEvent() {
         super("createNewFrontDeskInstruction", SkipStrategy.class);
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.createNewFrontDeskInstruction();
      }
   }

   /**
    * Keeps the error text for apply. Because of SkipStrategy, it is never queued for later views.
    */
   public class ShowErrorEvent extends ViewCommand<MainScreenView> {
      public final String message;

      ShowErrorEvent(String message) {
         super("showError", SkipStrategy.class);
         this.message = message;
      }

      @Override
      public void apply(MainScreenView instance) {
         instance.showError(this.message);
      }
   }
}
