/*
 * Holds an immutable snapshot of the home dashboard: an ordered list of HomeSection values, one
 * Kotlin function object per user action, and two flags for the push-notification dialogs. A state
 * is built through the full constructor, or through the mask-taking constructor, which puts a
 * no-op singleton in place of each callback whose mask bit is set. copy and copy$default derive a
 * new state from an existing one, and copy$default falls back to the current fields instead of the
 * defaults. The shown HomeSection implementations are Section, CustomModule, Header and the Spacer
 * singleton, and a Section carries a SectionData holder whose getItemCount reports its size. Each
 * type compares field by field, so callbacks count toward state equality just as much as the
 * sections do.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * Home Dashboard view state
 */
public final class HomeDashboardState  {

    /**
     * Ordered list of sections, stored as the reference that was passed in. It feeds equals,
     * hashCode and toString, so a different list with equal elements still gives an equal state.
     */
    private final List<HomeSection> sections;

    /**
     * Action that takes no argument. The mask-taking constructor defaults it to
     * DefaultViewAllReservationsClick, which does nothing and returns Unit.
     */
    private final Function0<Unit> viewAllReservationsClickCallback;

    /**
     * Action that receives one string. Its default, DefaultReservationActivityLogClick, only
     * passes that string to Intrinsics.checkNotNullParameter.
     */
    private final Function1<String, Unit> reservationActivityLogClickCallback;

    /**
     * Action that receives two strings. The default DefaultReservationEditClick names them
     * reservationId then resourceId and ignores both after checking them.
     */
    private final Function2<String, String, Unit> reservationEditClickCallback;

    /**
     * One-string action whose default, DefaultReservationCancelClick, does nothing beyond checking
     * its argument.
     */
    private final Function1<String, Unit> reservationCancelClickCallback;

    /**
     * One-string action that defaults to DefaultReservationV2DetailsClick, which returns Unit
     * after the argument check.
     */
    private final Function1<String, Unit> reservationV2DetailsClickCallback;

    /**
     * Two-string action. In the default DefaultViewUpcomingEventDetails the parameters are named
     * communityId first and eventId second.
     */
    private final Function2<String, String, Unit> viewUpcomingEventDetails;

    /**
     * No-argument action that defaults to DefaultViewAllUpcomingEventsClick.
     */
    private final Function0<Unit> viewAllUpcomingEventsCallback;

    /**
     * Callback to view all deliveries
     */
    private final Function0<Unit> viewAllDeliveriesClickCallback;

    /**
     * Authorize deliveries
     */
    private final Function1<List<DeliveryItem>, Unit> authorizeDeliveriesCallback;

    /**
     * One-string action, and the default names its argument bulletinBoardId.
     * DefaultViewAllMarketplaceClick runs no check on that argument, so a null value simply
     * returns Unit.
     */
    private final Function1<String, Unit> viewAllMarketplaceClickCallback;

    /**
     * Two-string action. Per the default DefaultMarketplaceSendMessage, the posting id comes first
     * and the message text second.
     */
    private final Function2<String, String, Unit> marketplaceSendMessageCallback;

    /**
     * One-string action; the default checks its argument under the label "it" and does nothing
     * else.
     */
    private final Function1<String, Unit> marketplaceOpenComments;

    /**
     * One-string action that defaults to DefaultMarketplaceEditPosting, a no-op after the "it"
     * check.
     */
    private final Function1<String, Unit> marketplaceEditPosting;

    /**
     * One-string action that defaults to DefaultMarketplaceDeletePosting, a no-op after the "it"
     * check.
     */
    private final Function1<String, Unit> marketplaceDeletePosting;

    /**
     * No-argument action that defaults to DefaultViewAllInstructionsClick.
     */
    private final Function0<Unit> viewAllInstructionsClickCallback;

    /**
     * Called to create a new instruction
     */
    private final Function0<Unit> createInstructionClickCallback;

    /**
     * One-string action that defaults to DefaultInstructionEditCallback.
     */
    private final Function1<String, Unit> instructionEditCallback;

    /**
     * One-string action that defaults to DefaultInstructionDeleteCallback.
     */
    private final Function1<String, Unit> instructionDeleteCallback;

    /**
     * No-argument action that defaults to DefaultViewAllRepairRequestsClick.
     */
    private final Function0<Unit> viewAllRepairRequestsClickCallback;

    /**
     * No-argument action that defaults to DefaultCreateRepairRequestClick.
     */
    private final Function0<Unit> createRepairRequestClickCallback;

    /**
     * One-string action that defaults to DefaultRepairRequestActivityLogClick.
     */
    private final Function1<String, Unit> repairRequestActivityLogClickCallback;

    /**
     * One-string action that defaults to DefaultRepairRequestEditClick.
     */
    private final Function1<String, Unit> repairRequestEditClickCallback;

    /**
     * Called to make a payment
     */
    private final Function1<PaymentsDataItem, Unit> makePaymentCallback;

    /**
     * Called to sell an item in the marketplace
     */
    private final Function1<BulletinBoardCategoryType, Unit> sellInMarketplaceCallback;

    /**
     * Plain flag with no check. The mask-taking constructor makes it false when bit 33554432 (bit
     * 25) is set, and it is compared by value in equals.
     */
    private final boolean showPushNotificationDialog;

    /**
     * No-argument action that defaults to DefaultPushNotificationDialogOkCallback.
     */
    private final Function0<Unit> pushNotificationDialogOkCallback;

    /**
     * No-argument action that defaults to DefaultPushNotificationDialogCancelCallback.
     */
    private final Function0<Unit> pushNotificationDialogCancelCallback;

    /**
     * No-argument action that defaults to DefaultPushNotificationDialogDismissCallback.
     */
    private final Function0<Unit> pushNotificationDialogDismissCallback;

    /**
     * Second flag. Its getter keeps the is-prefixed name, and the mask-taking constructor makes it
     * false when bit 536870912 (bit 29) is set.
     */
    private final boolean isPushNotificationSettingsVisible;

    /**
     * No-argument action that defaults to DefaultPushNotificationSettingsDialogOkCallback.
     */
    private final Function0<Unit> pushNotificationSettingsDialogOkCallback;

    /**
     * No-argument action that defaults to DefaultPushNotificationSettingsDialogCancelCallback,
     * chosen by the sign bit of the first mask.
     */
    private final Function0<Unit> pushNotificationSettingsDialogCancelCallback;

    /**
     * No-argument action that defaults to DefaultPushNotificationSettingsDialogDismissCallback,
     * chosen by bit 1 of the second mask.
     */
    private final Function0<Unit> pushNotificationSettingsDialogDismissCallback;

    /**
     * Shows the push notification settings dialog
     */
    private final Function0<Unit> showPushNotificationSettingsDialog;

    /**
     * Enables or disables push notifications
     */
    private final Function1<Boolean, Unit> enablePushNotifications;

    /**
     * Home Dashboard view state
     *
     * @param sections The sections to display on the home dashboard
     */
    public HomeDashboardState(List<? extends HomeSection> sections, Function0<Unit> viewAllReservationsClickCallback, Function1<? super String, Unit> reservationActivityLogClickCallback, Function2<? super String, ? super String, Unit> reservationEditClickCallback, Function1<? super String, Unit> reservationCancelClickCallback, Function1<? super String, Unit> reservationV2DetailsClickCallback, Function2<? super String, ? super String, Unit> viewUpcomingEventDetails, Function0<Unit> viewAllUpcomingEventsCallback, Function0<Unit> viewAllDeliveriesClickCallback, Function1<? super List<DeliveryItem>, Unit> authorizeDeliveriesCallback, Function1<? super String, Unit> viewAllMarketplaceClickCallback, Function2<? super String, ? super String, Unit> marketplaceSendMessageCallback, Function1<? super String, Unit> marketplaceOpenComments, Function1<? super String, Unit> marketplaceEditPosting, Function1<? super String, Unit> marketplaceDeletePosting, Function0<Unit> viewAllInstructionsClickCallback, Function0<Unit> createInstructionClickCallback, Function1<? super String, Unit> instructionEditCallback, Function1<? super String, Unit> instructionDeleteCallback, Function0<Unit> viewAllRepairRequestsClickCallback, Function0<Unit> createRepairRequestClickCallback, Function1<? super String, Unit> repairRequestActivityLogClickCallback, Function1<? super String, Unit> repairRequestEditClickCallback, Function1<? super PaymentsDataItem, Unit> makePaymentCallback, Function1<? super BulletinBoardCategoryType, Unit> sellInMarketplaceCallback, boolean showPushNotificationDialog, Function0<Unit> pushNotificationDialogOkCallback, Function0<Unit> pushNotificationDialogCancelCallback, Function0<Unit> pushNotificationDialogDismissCallback, boolean isPushNotificationSettingsVisible, Function0<Unit> pushNotificationSettingsDialogOkCallback, Function0<Unit> pushNotificationSettingsDialogCancelCallback, Function0<Unit> pushNotificationSettingsDialogDismissCallback, Function0<Unit> showPushNotificationSettingsDialog, Function1<? super Boolean, Unit> enablePushNotifications) {
        // Every reference parameter goes through Intrinsics.checkNotNullParameter with its own name as the label. The two
        // booleans are primitives and are not passed.
        Intrinsics.checkNotNullParameter(sections, "sections");
        // The checks run in parameter order before any field is set, and the label passed to each
        // one matches that parameter's name.
        Intrinsics.checkNotNullParameter(viewAllReservationsClickCallback, "viewAllReservationsClickCallback");
        Intrinsics.checkNotNullParameter(reservationActivityLogClickCallback, "reservationActivityLogClickCallback");
        Intrinsics.checkNotNullParameter(reservationEditClickCallback, "reservationEditClickCallback");
        Intrinsics.checkNotNullParameter(reservationCancelClickCallback, "reservationCancelClickCallback");
        Intrinsics.checkNotNullParameter(reservationV2DetailsClickCallback, "reservationV2DetailsClickCallback");
        Intrinsics.checkNotNullParameter(viewUpcomingEventDetails, "viewUpcomingEventDetails");
        Intrinsics.checkNotNullParameter(viewAllUpcomingEventsCallback, "viewAllUpcomingEventsCallback");
        Intrinsics.checkNotNullParameter(viewAllDeliveriesClickCallback, "viewAllDeliveriesClickCallback");
        Intrinsics.checkNotNullParameter(authorizeDeliveriesCallback, "authorizeDeliveriesCallback");
        Intrinsics.checkNotNullParameter(viewAllMarketplaceClickCallback, "viewAllMarketplaceClickCallback");
        Intrinsics.checkNotNullParameter(marketplaceSendMessageCallback, "marketplaceSendMessageCallback");
        Intrinsics.checkNotNullParameter(marketplaceOpenComments, "marketplaceOpenComments");
        Intrinsics.checkNotNullParameter(marketplaceEditPosting, "marketplaceEditPosting");
        Intrinsics.checkNotNullParameter(marketplaceDeletePosting, "marketplaceDeletePosting");
        Intrinsics.checkNotNullParameter(viewAllInstructionsClickCallback, "viewAllInstructionsClickCallback");
        Intrinsics.checkNotNullParameter(createInstructionClickCallback, "createInstructionClickCallback");
        Intrinsics.checkNotNullParameter(instructionEditCallback, "instructionEditCallback");
        Intrinsics.checkNotNullParameter(instructionDeleteCallback, "instructionDeleteCallback");
        Intrinsics.checkNotNullParameter(viewAllRepairRequestsClickCallback, "viewAllRepairRequestsClickCallback");
        Intrinsics.checkNotNullParameter(createRepairRequestClickCallback, "createRepairRequestClickCallback");
        Intrinsics.checkNotNullParameter(repairRequestActivityLogClickCallback, "repairRequestActivityLogClickCallback");
        Intrinsics.checkNotNullParameter(repairRequestEditClickCallback, "repairRequestEditClickCallback");
        Intrinsics.checkNotNullParameter(makePaymentCallback, "makePaymentCallback");
        Intrinsics.checkNotNullParameter(sellInMarketplaceCallback, "sellInMarketplaceCallback");
        Intrinsics.checkNotNullParameter(pushNotificationDialogOkCallback, "pushNotificationDialogOkCallback");
        Intrinsics.checkNotNullParameter(pushNotificationDialogCancelCallback, "pushNotificationDialogCancelCallback");
        Intrinsics.checkNotNullParameter(pushNotificationDialogDismissCallback, "pushNotificationDialogDismissCallback");
        Intrinsics.checkNotNullParameter(pushNotificationSettingsDialogOkCallback, "pushNotificationSettingsDialogOkCallback");
        Intrinsics.checkNotNullParameter(pushNotificationSettingsDialogCancelCallback, "pushNotificationSettingsDialogCancelCallback");
        Intrinsics.checkNotNullParameter(pushNotificationSettingsDialogDismissCallback, "pushNotificationSettingsDialogDismissCallback");
        Intrinsics.checkNotNullParameter(showPushNotificationSettingsDialog, "showPushNotificationSettingsDialog");
        Intrinsics.checkNotNullParameter(enablePushNotifications, "enablePushNotifications");
        // The casts only narrow wildcard generic types such as List<? extends HomeSection>. With
        // erasure they do no runtime check of list elements or function argument types, so each
        // callback is stored as the same object that was passed.
        this.sections = (List<HomeSection>) sections;
        this.viewAllReservationsClickCallback = viewAllReservationsClickCallback;
        this.reservationActivityLogClickCallback = (Function1<String, Unit>) reservationActivityLogClickCallback;
        this.reservationEditClickCallback = (Function2<String, String, Unit>) reservationEditClickCallback;
        this.reservationCancelClickCallback = (Function1<String, Unit>) reservationCancelClickCallback;
        this.reservationV2DetailsClickCallback = (Function1<String, Unit>) reservationV2DetailsClickCallback;
        this.viewUpcomingEventDetails = (Function2<String, String, Unit>) viewUpcomingEventDetails;
        this.viewAllUpcomingEventsCallback = viewAllUpcomingEventsCallback;
        this.viewAllDeliveriesClickCallback = viewAllDeliveriesClickCallback;
        this.authorizeDeliveriesCallback = (Function1<List<DeliveryItem>, Unit>) authorizeDeliveriesCallback;
        this.viewAllMarketplaceClickCallback = (Function1<String, Unit>) viewAllMarketplaceClickCallback;
        this.marketplaceSendMessageCallback = (Function2<String, String, Unit>) marketplaceSendMessageCallback;
        this.marketplaceOpenComments = (Function1<String, Unit>) marketplaceOpenComments;
        this.marketplaceEditPosting = (Function1<String, Unit>) marketplaceEditPosting;
        this.marketplaceDeletePosting = (Function1<String, Unit>) marketplaceDeletePosting;
        this.viewAllInstructionsClickCallback = viewAllInstructionsClickCallback;
        this.createInstructionClickCallback = createInstructionClickCallback;
        this.instructionEditCallback = (Function1<String, Unit>) instructionEditCallback;
        this.instructionDeleteCallback = (Function1<String, Unit>) instructionDeleteCallback;
        this.viewAllRepairRequestsClickCallback = viewAllRepairRequestsClickCallback;
        this.createRepairRequestClickCallback = createRepairRequestClickCallback;
        this.repairRequestActivityLogClickCallback = (Function1<String, Unit>) repairRequestActivityLogClickCallback;
        this.repairRequestEditClickCallback = (Function1<String, Unit>) repairRequestEditClickCallback;
        this.makePaymentCallback = (Function1<PaymentsDataItem, Unit>) makePaymentCallback;
        this.sellInMarketplaceCallback = (Function1<BulletinBoardCategoryType, Unit>) sellInMarketplaceCallback;
        // The booleans are stored directly. Every other field is a reference that was checked
        // above, which is what hashCode relies on when it calls hashCode on each field without a
        // null test.
        this.showPushNotificationDialog = showPushNotificationDialog;
        this.pushNotificationDialogOkCallback = pushNotificationDialogOkCallback;
        this.pushNotificationDialogCancelCallback = pushNotificationDialogCancelCallback;
        this.pushNotificationDialogDismissCallback = pushNotificationDialogDismissCallback;
        this.isPushNotificationSettingsVisible = isPushNotificationSettingsVisible;
        this.pushNotificationSettingsDialogOkCallback = pushNotificationSettingsDialogOkCallback;
        this.pushNotificationSettingsDialogCancelCallback = pushNotificationSettingsDialogCancelCallback;
        this.pushNotificationSettingsDialogDismissCallback = pushNotificationSettingsDialogDismissCallback;
        this.showPushNotificationSettingsDialog = showPushNotificationSettingsDialog;
        this.enablePushNotifications = (Function1<Boolean, Unit>) enablePushNotifications;
    }

    /**
     * Fills in omitted arguments from two bit masks. Bit k of i stands for the parameter at
     * position k for positions 0 to 31, counting sections as position 0, and bits 0 to 2 of i2
     * stand for positions 32 to 34. A set bit replaces the passed value with the matching Default
     * singleton, or with false for the two booleans. Bit 0 is never tested, so sections is always
     * taken as passed, and the marker argument is never read.
     */
    public /* synthetic */ HomeDashboardState(List list, Function0 function0, Function1 function1, Function2 function2, Function1 function12, Function1 function13, Function2 function22, Function0 function02, Function0 function03, Function1 function14, Function1 function15, Function2 function23, Function1 function16, Function1 function17, Function1 function18, Function0 function04, Function0 function05, Function1 function19, Function1 function110, Function0 function06, Function0 function07, Function1 function111, Function1 function112, Function1 function113, Function1 function114, boolean z, Function0 function08, Function0 function09, Function0 function010, boolean z2, Function0 function011, Function0 function012, Function0 function013, Function0 function014, Function1 function115, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 33554434 (bits 1 and 25) with i2 = 4 yields
        // DefaultViewAllReservationsClick, showPushNotificationDialog false and
        // DefaultEnablePushNotifications, and the other 32 arguments pass through unchanged. The
        // isPushNotificationSettingsVisible test is written the other way round (a clear bit keeps
        // z2) but gives the same result. Everything then goes through the main constructor and its
        // checks.
        this(list, (i & 2) != 0 ? DefaultViewAllReservationsClick.INSTANCE : function0, (i & 4) != 0 ? DefaultReservationActivityLogClick.INSTANCE : function1, (i & 8) != 0 ? DefaultReservationEditClick.INSTANCE : function2, (i & 16) != 0 ? DefaultReservationCancelClick.INSTANCE : function12, (i & 32) != 0 ? DefaultReservationV2DetailsClick.INSTANCE : function13, (i & 64) != 0 ? DefaultViewUpcomingEventDetails.INSTANCE : function22, (i & 128) != 0 ? DefaultViewAllUpcomingEventsClick.INSTANCE : function02, (i & 256) != 0 ? DefaultViewAllDeliveriesClick.INSTANCE : function03, (i & 512) != 0 ? DefaultAuthorizeDeliveriesCallback.INSTANCE : function14, (i & 1024) != 0 ? DefaultViewAllMarketplaceClick.INSTANCE : function15, (i & 2048) != 0 ? DefaultMarketplaceSendMessage.INSTANCE : function23, (i & 4096) != 0 ? DefaultMarketplaceOpenComments.INSTANCE : function16, (i & 8192) != 0 ? DefaultMarketplaceEditPosting.INSTANCE : function17, (i & 16384) != 0 ? DefaultMarketplaceDeletePosting.INSTANCE : function18, (32768 & i) != 0 ? DefaultViewAllInstructionsClick.INSTANCE : function04, (65536 & i) != 0 ? DefaultCreateInstructionClick.INSTANCE : function05, (131072 & i) != 0 ? DefaultInstructionEditCallback.INSTANCE : function19, (262144 & i) != 0 ? DefaultInstructionDeleteCallback.INSTANCE : function110, (524288 & i) != 0 ? DefaultViewAllRepairRequestsClick.INSTANCE : function06, (1048576 & i) != 0 ? DefaultCreateRepairRequestClick.INSTANCE : function07, (2097152 & i) != 0 ? DefaultRepairRequestActivityLogClick.INSTANCE : function111, (4194304 & i) != 0 ? DefaultRepairRequestEditClick.INSTANCE : function112, (8388608 & i) != 0 ? DefaultMakePaymentCallback.INSTANCE : function113, (16777216 & i) != 0 ? DefaultSellInMarketplaceCallback.INSTANCE : function114, (33554432 & i) != 0 ? false : z, (67108864 & i) != 0 ? DefaultPushNotificationDialogOkCallback.INSTANCE : function08, (134217728 & i) != 0 ? DefaultPushNotificationDialogCancelCallback.INSTANCE : function09, (268435456 & i) != 0 ? DefaultPushNotificationDialogDismissCallback.INSTANCE : function010, (536870912 & i) == 0 ? z2 : false, (1073741824 & i) != 0 ? DefaultPushNotificationSettingsDialogOkCallback.INSTANCE : function011, (Integer.MIN_VALUE & i) != 0 ? DefaultPushNotificationSettingsDialogCancelCallback.INSTANCE : function012, (i2 & 1) != 0 ? DefaultPushNotificationSettingsDialogDismissCallback.INSTANCE : function013, (i2 & 2) != 0 ? DefaultShowPushNotificationSettingsDialog.INSTANCE : function014, (i2 & 4) != 0 ? DefaultEnablePushNotifications.INSTANCE : function115);
    }

    /**
     * Returns the stored list itself rather than a copy. Any change made through it, if the list
     * allows that, shows up in this state's equals and hashCode.
     */
    public final List<HomeSection> getSections() {
        return sections;
    }

    /**
     * Returns the stored function object; invoking it is the caller's job, and nothing in this
     * class calls any callback.
     */
    public final Function0<Unit> getViewAllReservationsClickCallback() {
        return viewAllReservationsClickCallback;
    }

    /**
     * Same object that was given to the constructor or chosen by the mask.
     */
    public final Function1<String, Unit> getReservationActivityLogClickCallback() {
        return reservationActivityLogClickCallback;
    }

    /**
     * Returned function takes its two strings in the order described at the field.
     */
    public final Function2<String, String, Unit> getReservationEditClickCallback() {
        return reservationEditClickCallback;
    }

    public final Function1<String, Unit> getReservationCancelClickCallback() {
        return reservationCancelClickCallback;
    }

    public final Function1<String, Unit> getReservationV2DetailsClickCallback() {
        return reservationV2DetailsClickCallback;
    }

    public final Function2<String, String, Unit> getViewUpcomingEventDetails() {
        return viewUpcomingEventDetails;
    }

    public final Function0<Unit> getViewAllUpcomingEventsCallback() {
        return viewAllUpcomingEventsCallback;
    }

    public final Function0<Unit> getViewAllDeliveriesClickCallback() {
        return viewAllDeliveriesClickCallback;
    }

    /**
     * The returned function receives a List<DeliveryItem>, the same element type that
     * DeliveriesHolder stores.
     */
    public final Function1<List<DeliveryItem>, Unit> getAuthorizeDeliveriesCallback() {
        return authorizeDeliveriesCallback;
    }

    public final Function1<String, Unit> getViewAllMarketplaceClickCallback() {
        return viewAllMarketplaceClickCallback;
    }

    public final Function2<String, String, Unit> getMarketplaceSendMessageCallback() {
        return marketplaceSendMessageCallback;
    }

    public final Function1<String, Unit> getMarketplaceOpenComments() {
        return marketplaceOpenComments;
    }

    public final Function1<String, Unit> getMarketplaceEditPosting() {
        return marketplaceEditPosting;
    }

    public final Function1<String, Unit> getMarketplaceDeletePosting() {
        return marketplaceDeletePosting;
    }

    public final Function0<Unit> getViewAllInstructionsClickCallback() {
        return viewAllInstructionsClickCallback;
    }

    public final Function0<Unit> getCreateInstructionClickCallback() {
        return createInstructionClickCallback;
    }

    /**
     * Declared ahead of getInstructionEditCallback, the reverse of the field order; the order of
     * these getters has no effect.
     */
    public final Function1<String, Unit> getInstructionDeleteCallback() {
    return instructionDeleteCallback;
    }

    public final Function1<String, Unit> getInstructionEditCallback() {
    return instructionEditCallback;
    }

    public final Function0<Unit> getViewAllRepairRequestsClickCallback() {
        return viewAllRepairRequestsClickCallback;
    }

    public final Function0<Unit> getCreateRepairRequestClickCallback() {
        return createRepairRequestClickCallback;
    }

    public final Function1<String, Unit> getRepairRequestActivityLogClickCallback() {
    return repairRequestActivityLogClickCallback;
    }

    public final Function1<String, Unit> getRepairRequestEditClickCallback() {
    return repairRequestEditClickCallback;

    }

    /**
     * The returned function takes a PaymentsDataItem, the type that PaymentHolder carries.
     */
    public final Function1<PaymentsDataItem, Unit> getMakePaymentCallback() {
        return makePaymentCallback;
    }

    /**
     * The returned function takes a BulletinBoardCategoryType.
     */
    public final Function1<BulletinBoardCategoryType, Unit> getSellInMarketplaceCallback() {
        return sellInMarketplaceCallback;
    }

    /**
     * Plain read of the flag; no state changes when it is queried.
     */
    public final boolean getShowPushNotificationDialog() {
        return showPushNotificationDialog;
    }

    public final Function0<Unit> getPushNotificationDialogOkCallback() {
        return pushNotificationDialogOkCallback;
    }

    public final Function0<Unit> getPushNotificationDialogCancelCallback() {
        return pushNotificationDialogCancelCallback;
    }

    public final Function0<Unit> getPushNotificationDialogDismissCallback() {
        return pushNotificationDialogDismissCallback;
    }

    /**
     * Uses the is prefix, unlike getShowPushNotificationDialog, so search for both forms when
     * tracing flag reads.
     */
    public final boolean isPushNotificationSettingsVisible() {
        return isPushNotificationSettingsVisible;
    }

    public final Function0<Unit> getPushNotificationSettingsDialogOkCallback() {
        return pushNotificationSettingsDialogOkCallback;
    }

    public final Function0<Unit> getPushNotificationSettingsDialogCancelCallback() {
        return pushNotificationSettingsDialogCancelCallback;
    }

    public final Function0<Unit> getPushNotificationSettingsDialogDismissCallback() {
        return pushNotificationSettingsDialogDismissCallback;
    }

    public final Function0<Unit> getShowPushNotificationSettingsDialog() {
        return showPushNotificationSettingsDialog;
    }

    /**
     * The returned function takes a boxed Boolean, and its default accepts null because it runs no
     * check.
     */
    public final Function1<Boolean, Unit> getEnablePushNotifications() {
        return enablePushNotifications;
    }

    /**
     * This builds a new state and leaves this one unchanged, since all fields are final. The
     * arguments go through the same Intrinsics.checkNotNullParameter calls as in the constructor.
     */
    public final HomeDashboardState copy(List<? extends HomeSection> sections, Function0<Unit> viewAllReservationsClickCallback, Function1<? super String, Unit> reservationActivityLogClickCallback, Function2<? super String, ? super String, Unit> reservationEditClickCallback, Function1<? super String, Unit> reservationCancelClickCallback, Function1<? super String, Unit> reservationV2DetailsClickCallback, Function2<? super String, ? super String, Unit> viewUpcomingEventDetails, Function0<Unit> viewAllUpcomingEventsCallback, Function0<Unit> viewAllDeliveriesClickCallback, Function1<? super List<DeliveryItem>, Unit> authorizeDeliveriesCallback, Function1<? super String, Unit> viewAllMarketplaceClickCallback, Function2<? super String, ? super String, Unit> marketplaceSendMessageCallback, Function1<? super String, Unit> marketplaceOpenComments, Function1<? super String, Unit> marketplaceEditPosting, Function1<? super String, Unit> marketplaceDeletePosting, Function0<Unit> viewAllInstructionsClickCallback, Function0<Unit> createInstructionClickCallback, Function1<? super String, Unit> instructionEditCallback, Function1<? super String, Unit> instructionDeleteCallback, Function0<Unit> viewAllRepairRequestsClickCallback, Function0<Unit> createRepairRequestClickCallback, Function1<? super String, Unit> repairRequestActivityLogClickCallback, Function1<? super String, Unit> repairRequestEditClickCallback, Function1<? super PaymentsDataItem, Unit> makePaymentCallback, Function1<? super BulletinBoardCategoryType, Unit> sellInMarketplaceCallback, boolean showPushNotificationDialog, Function0<Unit> pushNotificationDialogOkCallback, Function0<Unit> pushNotificationDialogCancelCallback, Function0<Unit> pushNotificationDialogDismissCallback, boolean isPushNotificationSettingsVisible, Function0<Unit> pushNotificationSettingsDialogOkCallback, Function0<Unit> pushNotificationSettingsDialogCancelCallback, Function0<Unit> pushNotificationSettingsDialogDismissCallback, Function0<Unit> showPushNotificationSettingsDialog, Function1<? super Boolean, Unit> enablePushNotifications) {
        // copy runs the same checks as the constructor, so every reference argument is checked
        // once here and again in the constructor.
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(viewAllReservationsClickCallback, "viewAllReservationsClickCallback");
        Intrinsics.checkNotNullParameter(reservationActivityLogClickCallback, "reservationActivityLogClickCallback");
        Intrinsics.checkNotNullParameter(reservationEditClickCallback, "reservationEditClickCallback");
        Intrinsics.checkNotNullParameter(reservationCancelClickCallback, "reservationCancelClickCallback");
        Intrinsics.checkNotNullParameter(reservationV2DetailsClickCallback, "reservationV2DetailsClickCallback");
        Intrinsics.checkNotNullParameter(viewUpcomingEventDetails, "viewUpcomingEventDetails");
        Intrinsics.checkNotNullParameter(viewAllUpcomingEventsCallback, "viewAllUpcomingEventsCallback");
        Intrinsics.checkNotNullParameter(viewAllDeliveriesClickCallback, "viewAllDeliveriesClickCallback");
        Intrinsics.checkNotNullParameter(authorizeDeliveriesCallback, "authorizeDeliveriesCallback");
        Intrinsics.checkNotNullParameter(viewAllMarketplaceClickCallback, "viewAllMarketplaceClickCallback");
        Intrinsics.checkNotNullParameter(marketplaceSendMessageCallback, "marketplaceSendMessageCallback");
        Intrinsics.checkNotNullParameter(marketplaceOpenComments, "marketplaceOpenComments");
        Intrinsics.checkNotNullParameter(marketplaceEditPosting, "marketplaceEditPosting");
        Intrinsics.checkNotNullParameter(marketplaceDeletePosting, "marketplaceDeletePosting");
        Intrinsics.checkNotNullParameter(viewAllInstructionsClickCallback, "viewAllInstructionsClickCallback");
        Intrinsics.checkNotNullParameter(createInstructionClickCallback, "createInstructionClickCallback");
        Intrinsics.checkNotNullParameter(instructionEditCallback, "instructionEditCallback");
        Intrinsics.checkNotNullParameter(instructionDeleteCallback, "instructionDeleteCallback");
        Intrinsics.checkNotNullParameter(viewAllRepairRequestsClickCallback, "viewAllRepairRequestsClickCallback");
        Intrinsics.checkNotNullParameter(createRepairRequestClickCallback, "createRepairRequestClickCallback");
        Intrinsics.checkNotNullParameter(repairRequestActivityLogClickCallback, "repairRequestActivityLogClickCallback");
        Intrinsics.checkNotNullParameter(repairRequestEditClickCallback, "repairRequestEditClickCallback");
        Intrinsics.checkNotNullParameter(makePaymentCallback, "makePaymentCallback");
        Intrinsics.checkNotNullParameter(sellInMarketplaceCallback, "sellInMarketplaceCallback");
        Intrinsics.checkNotNullParameter(pushNotificationDialogOkCallback, "pushNotificationDialogOkCallback");
        Intrinsics.checkNotNullParameter(pushNotificationDialogCancelCallback, "pushNotificationDialogCancelCallback");
        Intrinsics.checkNotNullParameter(pushNotificationDialogDismissCallback, "pushNotificationDialogDismissCallback");
        Intrinsics.checkNotNullParameter(pushNotificationSettingsDialogOkCallback, "pushNotificationSettingsDialogOkCallback");
        Intrinsics.checkNotNullParameter(pushNotificationSettingsDialogCancelCallback, "pushNotificationSettingsDialogCancelCallback");
        Intrinsics.checkNotNullParameter(pushNotificationSettingsDialogDismissCallback, "pushNotificationSettingsDialogDismissCallback");
        Intrinsics.checkNotNullParameter(showPushNotificationSettingsDialog, "showPushNotificationSettingsDialog");
        Intrinsics.checkNotNullParameter(enablePushNotifications, "enablePushNotifications");
        // The arguments must stay in constructor order. Many neighbours share a type, such as the
        // run of Function1<String, Unit> callbacks, so swapping two of them would still compile
        // and quietly bind the wrong actions.
        return new HomeDashboardState(sections, viewAllReservationsClickCallback, reservationActivityLogClickCallback, reservationEditClickCallback, reservationCancelClickCallback, reservationV2DetailsClickCallback, viewUpcomingEventDetails, viewAllUpcomingEventsCallback, viewAllDeliveriesClickCallback, authorizeDeliveriesCallback, viewAllMarketplaceClickCallback, marketplaceSendMessageCallback, marketplaceOpenComments, marketplaceEditPosting, marketplaceDeletePosting, viewAllInstructionsClickCallback, createInstructionClickCallback, instructionEditCallback, instructionDeleteCallback, viewAllRepairRequestsClickCallback, createRepairRequestClickCallback, repairRequestActivityLogClickCallback, repairRequestEditClickCallback, makePaymentCallback, sellInMarketplaceCallback, showPushNotificationDialog, pushNotificationDialogOkCallback, pushNotificationDialogCancelCallback, pushNotificationDialogDismissCallback, isPushNotificationSettingsVisible, pushNotificationSettingsDialogOkCallback, pushNotificationSettingsDialogCancelCallback, pushNotificationSettingsDialogDismissCallback, showPushNotificationSettingsDialog, enablePushNotifications);
    }

    /**
     * Builds a copy that changes only selected fields. For each parameter whose mask bit is set,
     * the current instance's field is used instead of the passed value, with the same bit layout
     * as the mask-taking constructor, except that bit 0 here does select sections. The obj
     * argument is never read. Example: to change only showPushNotificationDialog, pass i =
     * -33554433 (every bit but 25) and i2 = 7.
     */
    public static /* synthetic */ HomeDashboardState copy$default(HomeDashboardState homeDashboardState, List list, Function0 function0, Function1 function1, Function2 function2, Function1 function12, Function1 function13, Function2 function22, Function0 function02, Function0 function03, Function1 function14, Function1 function15, Function2 function23, Function1 function16, Function1 function17, Function1 function18, Function0 function04, Function0 function05, Function1 function19, Function1 function110, Function0 function06, Function0 function07, Function1 function111, Function1 function112, Function1 function113, Function1 function114, boolean z, Function0 function08, Function0 function09, Function0 function010, boolean z2, Function0 function011, Function0 function012, Function0 function013, Function0 function014, Function1 function115, int i, int i2, Object obj) {
        // When a bit is set, each boolean comes from the instance, not from false, unlike in the
        // mask-taking constructor. A state built with true flags therefore keeps them through
        // copy$default unless their bits are clear.
        return homeDashboardState.copy((i & 1) != 0 ? homeDashboardState.sections : list, (i & 2) != 0 ? homeDashboardState.viewAllReservationsClickCallback : function0, (i & 4) != 0 ? homeDashboardState.reservationActivityLogClickCallback : function1, (i & 8) != 0 ? homeDashboardState.reservationEditClickCallback : function2, (i & 16) != 0 ? homeDashboardState.reservationCancelClickCallback : function12, (i & 32) != 0 ? homeDashboardState.reservationV2DetailsClickCallback : function13, (i & 64) != 0 ? homeDashboardState.viewUpcomingEventDetails : function22, (i & 128) != 0 ? homeDashboardState.viewAllUpcomingEventsCallback : function02, (i & 256) != 0 ? homeDashboardState.viewAllDeliveriesClickCallback : function03, (i & 512) != 0 ? homeDashboardState.authorizeDeliveriesCallback : function14, (i & 1024) != 0 ? homeDashboardState.viewAllMarketplaceClickCallback : function15, (i & 2048) != 0 ? homeDashboardState.marketplaceSendMessageCallback : function23, (i & 4096) != 0 ? homeDashboardState.marketplaceOpenComments : function16, (i & 8192) != 0 ? homeDashboardState.marketplaceEditPosting : function17, (i & 16384) != 0 ? homeDashboardState.marketplaceDeletePosting : function18, (i & 32768) != 0 ? homeDashboardState.viewAllInstructionsClickCallback : function04, (i & 65536) != 0 ? homeDashboardState.createInstructionClickCallback : function05, (i & 131072) != 0 ? homeDashboardState.instructionEditCallback : function19, (i & 262144) != 0 ? homeDashboardState.instructionDeleteCallback : function110, (i & 524288) != 0 ? homeDashboardState.viewAllRepairRequestsClickCallback : function06, (i & 1048576) != 0 ? homeDashboardState.createRepairRequestClickCallback : function07, (i & 2097152) != 0 ? homeDashboardState.repairRequestActivityLogClickCallback : function111, (i & 4194304) != 0 ? homeDashboardState.repairRequestEditClickCallback : function112, (i & 8388608) != 0 ? homeDashboardState.makePaymentCallback : function113, (i & 16777216) != 0 ? homeDashboardState.sellInMarketplaceCallback : function114, (i & 33554432) != 0 ? homeDashboardState.showPushNotificationDialog : z, (i & 67108864) != 0 ? homeDashboardState.pushNotificationDialogOkCallback : function08, (i & 134217728) != 0 ? homeDashboardState.pushNotificationDialogCancelCallback : function09, (i & 268435456) != 0 ? homeDashboardState.pushNotificationDialogDismissCallback : function010, (i & 536870912) != 0 ? homeDashboardState.isPushNotificationSettingsVisible : z2, (i & 1073741824) != 0 ? homeDashboardState.pushNotificationSettingsDialogOkCallback : function011, (i & Integer.MIN_VALUE) != 0 ? homeDashboardState.pushNotificationSettingsDialogCancelCallback : function012, (i2 & 1) != 0 ? homeDashboardState.pushNotificationSettingsDialogDismissCallback : function013, (i2 & 2) != 0 ? homeDashboardState.showPushNotificationSettingsDialog : function014, (i2 & 4) != 0 ? homeDashboardState.enablePushNotifications : function115);
    }

    /**
     * Compares fields in declaration order and returns at the first difference. Booleans use !=,
     * and every other field goes through Intrinsics.areEqual. Whether two different function
     * objects match depends on their own equals; default singletons match because both sides hold
     * the same instance.
     */
    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut that skips all the field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reading any
        // field.
        if (!(obj instanceof HomeDashboardState)) {
            return false;
        }
        HomeDashboardState other = (HomeDashboardState) obj;
        // Sections come first. With java.util.List equality, this compares size and then the
        // elements pairwise in order.
        if (!Intrinsics.areEqual(sections, other.sections)) {
            return false;
        }
        // From here on, callback fields count toward equality too, so two states with identical
        // sections can still differ here.
        if (!Intrinsics.areEqual(viewAllReservationsClickCallback, other.viewAllReservationsClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(reservationActivityLogClickCallback, other.reservationActivityLogClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(reservationEditClickCallback, other.reservationEditClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(reservationCancelClickCallback, other.reservationCancelClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(reservationV2DetailsClickCallback, other.reservationV2DetailsClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewUpcomingEventDetails, other.viewUpcomingEventDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewAllUpcomingEventsCallback, other.viewAllUpcomingEventsCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewAllDeliveriesClickCallback, other.viewAllDeliveriesClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(authorizeDeliveriesCallback, other.authorizeDeliveriesCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewAllMarketplaceClickCallback, other.viewAllMarketplaceClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(marketplaceSendMessageCallback, other.marketplaceSendMessageCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(marketplaceOpenComments, other.marketplaceOpenComments)) {
            return false;
        }
        if (!Intrinsics.areEqual(marketplaceEditPosting, other.marketplaceEditPosting)) {
            return false;
        }
        if (!Intrinsics.areEqual(marketplaceDeletePosting, other.marketplaceDeletePosting)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewAllInstructionsClickCallback, other.viewAllInstructionsClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(createInstructionClickCallback, other.createInstructionClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(instructionEditCallback, other.instructionEditCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(instructionDeleteCallback, other.instructionDeleteCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewAllRepairRequestsClickCallback, other.viewAllRepairRequestsClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(createRepairRequestClickCallback, other.createRepairRequestClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(repairRequestActivityLogClickCallback, other.repairRequestActivityLogClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(repairRequestEditClickCallback, other.repairRequestEditClickCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(makePaymentCallback, other.makePaymentCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(sellInMarketplaceCallback, other.sellInMarketplaceCallback)) {
            return false;
        }
        // The flags are compared in their declaration slot among the callbacks, by value.
        if (showPushNotificationDialog != other.showPushNotificationDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(pushNotificationDialogOkCallback, other.pushNotificationDialogOkCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(pushNotificationDialogCancelCallback, other.pushNotificationDialogCancelCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(pushNotificationDialogDismissCallback, other.pushNotificationDialogDismissCallback)) {
            return false;
        }
        // Second flag, also compared by value before the remaining settings-dialog callbacks.
        if (isPushNotificationSettingsVisible != other.isPushNotificationSettingsVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(pushNotificationSettingsDialogOkCallback, other.pushNotificationSettingsDialogOkCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(pushNotificationSettingsDialogCancelCallback, other.pushNotificationSettingsDialogCancelCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(pushNotificationSettingsDialogDismissCallback, other.pushNotificationSettingsDialogDismissCallback)) {
            return false;
        }
        if (!Intrinsics.areEqual(showPushNotificationSettingsDialog, other.showPushNotificationSettingsDialog)) {
            return false;
        }
        if (!Intrinsics.areEqual(enablePushNotifications, other.enablePushNotifications)) {
            return false;
        }
        // Reached only when all 35 fields matched.
        return true;
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step; int overflow simply
     * wraps. Each field that equals compares feeds in, so equal states produce equal hashes as
     * long as the field objects keep that rule themselves.
     */
    @Override
    public int hashCode() {
        // The seed is the list's own hash. Under the java.util.List contract an empty list hashes
        // to 1.
        int result = sections.hashCode();
        // Example: if sections hashes to 1 and this callback to 5, result becomes 1 * 31 + 5 = 36
        // before the next step.
        result = result * 31 + viewAllReservationsClickCallback.hashCode();
        result = result * 31 + reservationActivityLogClickCallback.hashCode();
        result = result * 31 + reservationEditClickCallback.hashCode();
        result = result * 31 + reservationCancelClickCallback.hashCode();
        result = result * 31 + reservationV2DetailsClickCallback.hashCode();
        result = result * 31 + viewUpcomingEventDetails.hashCode();
        result = result * 31 + viewAllUpcomingEventsCallback.hashCode();
        result = result * 31 + viewAllDeliveriesClickCallback.hashCode();
        result = result * 31 + authorizeDeliveriesCallback.hashCode();
        result = result * 31 + viewAllMarketplaceClickCallback.hashCode();
        result = result * 31 + marketplaceSendMessageCallback.hashCode();
        result = result * 31 + marketplaceOpenComments.hashCode();
        result = result * 31 + marketplaceEditPosting.hashCode();
        result = result * 31 + marketplaceDeletePosting.hashCode();
        result = result * 31 + viewAllInstructionsClickCallback.hashCode();
        result = result * 31 + createInstructionClickCallback.hashCode();
        result = result * 31 + instructionEditCallback.hashCode();
        result = result * 31 + instructionDeleteCallback.hashCode();
        result = result * 31 + viewAllRepairRequestsClickCallback.hashCode();
        result = result * 31 + createRepairRequestClickCallback.hashCode();
        result = result * 31 + repairRequestActivityLogClickCallback.hashCode();
        result = result * 31 + repairRequestEditClickCallback.hashCode();
        result = result * 31 + makePaymentCallback.hashCode();
        result = result * 31 + sellInMarketplaceCallback.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping this flag changes
        // the step by 6 before the later multiplications.
        result = result * 31 + Boolean.hashCode(showPushNotificationDialog);
        result = result * 31 + pushNotificationDialogOkCallback.hashCode();
        result = result * 31 + pushNotificationDialogCancelCallback.hashCode();
        result = result * 31 + pushNotificationDialogDismissCallback.hashCode();
        // Same boolean hashing for the settings-visible flag, at its declaration position.
        result = result * 31 + Boolean.hashCode(isPushNotificationSettingsVisible);
        result = result * 31 + pushNotificationSettingsDialogOkCallback.hashCode();
        result = result * 31 + pushNotificationSettingsDialogCancelCallback.hashCode();
        result = result * 31 + pushNotificationSettingsDialogDismissCallback.hashCode();
        result = result * 31 + showPushNotificationSettingsDialog.hashCode();
        result = result * 31 + enablePushNotifications.hashCode();
        // The value depends on each callback's hashCode, so hashes of states holding separately
        // created lambdas will usually differ.
        return result;
    }

    /**
     * Lists every field in declaration order. Callbacks print through their own toString, so the
     * text shows function objects rather than any data behind them.
     */
    @Override
    public String toString() {
        return "HomeDashboardState(sections=" + sections + ", viewAllReservationsClickCallback=" + viewAllReservationsClickCallback
                + ", reservationActivityLogClickCallback=" + reservationActivityLogClickCallback + ", reservationEditClickCallback=" + reservationEditClickCallback
                + ", reservationCancelClickCallback=" + reservationCancelClickCallback + ", reservationV2DetailsClickCallback=" + reservationV2DetailsClickCallback
                + ", viewUpcomingEventDetails=" + viewUpcomingEventDetails + ", viewAllUpcomingEventsCallback=" + viewAllUpcomingEventsCallback
                + ", viewAllDeliveriesClickCallback=" + viewAllDeliveriesClickCallback + ", authorizeDeliveriesCallback=" + authorizeDeliveriesCallback
                + ", viewAllMarketplaceClickCallback=" + viewAllMarketplaceClickCallback + ", marketplaceSendMessageCallback=" + marketplaceSendMessageCallback
                + ", marketplaceOpenComments=" + marketplaceOpenComments + ", marketplaceEditPosting=" + marketplaceEditPosting + ", marketplaceDeletePosting="
                + marketplaceDeletePosting + ", viewAllInstructionsClickCallback=" + viewAllInstructionsClickCallback + ", createInstructionClickCallback=" + createInstructionClickCallback
                + ", instructionEditCallback=" + instructionEditCallback + ", instructionDeleteCallback=" + instructionDeleteCallback
                + ", viewAllRepairRequestsClickCallback=" + viewAllRepairRequestsClickCallback + ", createRepairRequestClickCallback=" + createRepairRequestClickCallback
                + ", repairRequestActivityLogClickCallback=" + repairRequestActivityLogClickCallback + ", repairRequestEditClickCallback=" + repairRequestEditClickCallback
                + ", makePaymentCallback=" + makePaymentCallback + ", sellInMarketplaceCallback=" + sellInMarketplaceCallback
                + ", showPushNotificationDialog=" + showPushNotificationDialog + ", pushNotificationDialogOkCallback=" + pushNotificationDialogOkCallback
                + ", pushNotificationDialogCancelCallback=" + pushNotificationDialogCancelCallback + ", pushNotificationDialogDismissCallback=" + pushNotificationDialogDismissCallback
                + ", isPushNotificationSettingsVisible=" + isPushNotificationSettingsVisible + ", pushNotificationSettingsDialogOkCallback=" + pushNotificationSettingsDialogOkCallback
                + ", pushNotificationSettingsDialogCancelCallback=" + pushNotificationSettingsDialogCancelCallback
                + ", pushNotificationSettingsDialogDismissCallback=" + pushNotificationSettingsDialogDismissCallback + ", showPushNotificationSettingsDialog=" + showPushNotificationSettingsDialog
                + ", enablePushNotifications=" + enablePushNotifications + ")";
    }

    /**
     * No-op default for viewAllReservationsClickCallback. It extends Lambda and implements
     * Function0, so invoke takes no arguments.
     */
    static final class DefaultViewAllReservationsClick extends Lambda<Unit>
            implements Function0<Unit> {
        /**
         * The one shared instance. Every state that takes the default gets this same object, so
         * such states match on this field.
         */
        public static final DefaultViewAllReservationsClick INSTANCE = new DefaultViewAllReservationsClick();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        /**
         * Passes 0 to Lambda, the parameter count of invoke. Each default class passes the arity
         * of the function type it implements.
         */
        DefaultViewAllReservationsClick() {
            super(0);
        }
    }

    /**
     * Default for reservationActivityLogClickCallback: it only checks the string it receives.
     */
    static final class DefaultReservationActivityLogClick extends Lambda<Unit>
            implements Function1<String, Unit> {
        public static final DefaultReservationActivityLogClick INSTANCE = new DefaultReservationActivityLogClick();

        @Override
        public Unit invoke(String it) {
            // The argument goes to Intrinsics.checkNotNullParameter under the label "<anonymous parameter 0>" and is not used
            // otherwise.
            Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
            // Default empty
            return Unit.INSTANCE;
        }

        /**
         * Arity 1, matching Function1<String, Unit>.
         */
        DefaultReservationActivityLogClick() {
            super(1);
        }
    }

    /**
     * Default for reservationEditClickCallback, taking two strings.
     */
    static final class DefaultReservationEditClick extends Lambda<Unit>
            implements Function2<String, String, Unit> {
        public static final DefaultReservationEditClick INSTANCE = new DefaultReservationEditClick();

        @Override
        public Unit invoke(String reservationId, String resourceId) {
            // Both ids go to Intrinsics.checkNotNullParameter under placeholder labels, and neither is used otherwise.
            Intrinsics.checkNotNullParameter(reservationId, "<anonymous parameter 0>");
            // The labels give positions only, not the parameter names.
            Intrinsics.checkNotNullParameter(resourceId, "<anonymous parameter 1>");
            // Default empty
            return Unit.INSTANCE;
        }

        /**
         * Arity 2, matching Function2.
         */
        DefaultReservationEditClick() {
            super(2);
        }
    }

    /**
     * Default for reservationCancelClickCallback.
     */
    static final class DefaultReservationCancelClick extends Lambda<Unit>
            implements Function1<String, Unit> {
        public static final DefaultReservationCancelClick INSTANCE = new DefaultReservationCancelClick();

        @Override
        public Unit invoke(String it) {
            // Checked under the positional label, like the other reservation defaults.
            Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultReservationCancelClick() {
            super(1);
        }
    }

    /**
     * Default for reservationV2DetailsClickCallback.
     */
    static final class DefaultReservationV2DetailsClick extends Lambda<Unit>
            implements Function1<String, Unit> {
        public static final DefaultReservationV2DetailsClick INSTANCE = new DefaultReservationV2DetailsClick();

        @Override
        public Unit invoke(String it) {
            // Same positional label as the other reservation defaults.
            Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
            return Unit.INSTANCE;
        }

        DefaultReservationV2DetailsClick() {
            super(1);
        }
    }

    /**
     * Default for viewUpcomingEventDetails, taking two strings in the order communityId, eventId.
     */
    static final class DefaultViewUpcomingEventDetails extends Lambda<Unit>
            implements Function2<String, String, Unit> {
        public static final DefaultViewUpcomingEventDetails INSTANCE = new DefaultViewUpcomingEventDetails();

        @Override
        public Unit invoke(String communityId, String eventId) {
            // The first argument is checked under a positional label.
            Intrinsics.checkNotNullParameter(communityId, "<anonymous parameter 0>");
            // The second argument is checked the same way and then ignored.
            Intrinsics.checkNotNullParameter(eventId, "<anonymous parameter 1>");
            return Unit.INSTANCE;
        }

        DefaultViewUpcomingEventDetails() {
            super(2);
        }
    }

    /**
     * Default for viewAllUpcomingEventsCallback.
     */
    static final class DefaultViewAllUpcomingEventsClick extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultViewAllUpcomingEventsClick INSTANCE = new DefaultViewAllUpcomingEventsClick();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultViewAllUpcomingEventsClick() {
            super(0);
        }
    }

    /**
     * Default for viewAllDeliveriesClickCallback.
     */
    static final class DefaultViewAllDeliveriesClick extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultViewAllDeliveriesClick INSTANCE = new DefaultViewAllDeliveriesClick();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultViewAllDeliveriesClick() {
            super(0);
        }
    }

    /**
     * Default for authorizeDeliveriesCallback. It receives the whole delivery list and only checks
     * it.
     */
    static final class DefaultAuthorizeDeliveriesCallback extends Lambda<Unit>
            implements Function1<List<DeliveryItem>, Unit> {
        /**
         * Shared instance, so default-built states hold the same object here.
         */
        public static final DefaultAuthorizeDeliveriesCallback INSTANCE = new DefaultAuthorizeDeliveriesCallback();

        @Override
        public Unit invoke(List<DeliveryItem> it) {
            // The delivery list goes to Intrinsics.checkNotNullParameter under the label "it" and is not read otherwise.
            Intrinsics.checkNotNullParameter(it, "it");
            // Any list size, including zero, reaches this return.
            return Unit.INSTANCE;
        }

        DefaultAuthorizeDeliveriesCallback() {
            super(1);
        }
    }

    /**
     * Default for viewAllMarketplaceClickCallback. Unlike most one-argument defaults it runs no
     * check, so a null string also just returns Unit.
     */
    static final class DefaultViewAllMarketplaceClick extends Lambda<Unit>
            implements Function1<String, Unit> {
        public static final DefaultViewAllMarketplaceClick INSTANCE = new DefaultViewAllMarketplaceClick();

        @Override
        public Unit invoke(String bulletinBoardId) {
            // Default empty
            return Unit.INSTANCE;
        }

        /**
         * Arity 1, matching the one-string function type.
         */
        DefaultViewAllMarketplaceClick() {
            super(1);
        }
    }

    /**
     * Default for marketplaceSendMessageCallback.
     */
    static final class DefaultMarketplaceSendMessage extends Lambda<Unit>
            implements Function2<String, String,Unit> {
        public static final DefaultMarketplaceSendMessage INSTANCE = new DefaultMarketplaceSendMessage();

        @Override
        public Unit invoke(String postingId, String messageText) {
            // Both the posting id and the message text go to Intrinsics.checkNotNullParameter, and neither is used otherwise.
            Intrinsics.checkNotNullParameter(postingId, "<anonymous parameter 0>");
            // The message text is checked too, even though it is never read.
            Intrinsics.checkNotNullParameter(messageText, "<anonymous parameter 1>");
            return Unit.INSTANCE;
        }

        DefaultMarketplaceSendMessage() {
            super(2);
        }
    }

    /**
     * Default for marketplaceOpenComments; it uses the label "it" rather than a positional one.
     */
    static final class DefaultMarketplaceOpenComments extends Lambda<Unit>
            implements Function1<String, Unit> {
        public static final DefaultMarketplaceOpenComments INSTANCE = new DefaultMarketplaceOpenComments();

        @Override
        public Unit invoke(String it) {
            // The only work done before returning.
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }

        DefaultMarketplaceOpenComments() {
            super(1);
        }
    }

    /**
     * Default for marketplaceEditPosting.
     */
    static final class DefaultMarketplaceEditPosting extends Lambda<Unit>
            implements Function1<String, Unit> {
        public static final DefaultMarketplaceEditPosting INSTANCE = new DefaultMarketplaceEditPosting();

        @Override
        public Unit invoke(String it) {
            // Label "it", matching the other marketplace defaults.
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }

        DefaultMarketplaceEditPosting() {
            super(1);
        }
    }

    /**
     * Default for marketplaceDeletePosting.
     */
    static final class DefaultMarketplaceDeletePosting extends Lambda<Unit>
            implements Function1<String, Unit> {
        public static final DefaultMarketplaceDeletePosting INSTANCE = new DefaultMarketplaceDeletePosting();

        @Override
        public Unit invoke(String it) {
            // Label "it", as in the neighbouring marketplace defaults.
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }

        DefaultMarketplaceDeletePosting() {
            super(1);
        }
    }

    /**
     * Default for viewAllInstructionsClickCallback.
     */
    static final class DefaultViewAllInstructionsClick extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultViewAllInstructionsClick INSTANCE = new DefaultViewAllInstructionsClick();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultViewAllInstructionsClick() {
            super(0);
        }
    }

    /**
     * Default for createInstructionClickCallback.
     */
    static final class DefaultCreateInstructionClick extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultCreateInstructionClick INSTANCE = new DefaultCreateInstructionClick();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultCreateInstructionClick() {
            super(0);
        }
    }

    /**
     * Default for instructionEditCallback.
     */
    static final class DefaultInstructionEditCallback extends Lambda<Unit>
            implements Function1<String, Unit> {
        public static final DefaultInstructionEditCallback INSTANCE = new DefaultInstructionEditCallback();

        @Override
        public Unit invoke(String it) {
            // Checks the string and nothing more.
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }

        DefaultInstructionEditCallback() {
            super(1);
        }
    }

    /**
     * Default for instructionDeleteCallback.
     */
    static final class DefaultInstructionDeleteCallback extends Lambda<Unit>
            implements Function1<String, Unit> {
        public static final DefaultInstructionDeleteCallback INSTANCE = new DefaultInstructionDeleteCallback();

        @Override
        public Unit invoke(String it) {
            // Same "it" label as the edit default.
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }

        DefaultInstructionDeleteCallback() {
            super(1);
        }
    }

    /**
     * Default for viewAllRepairRequestsClickCallback.
     */
    static final class DefaultViewAllRepairRequestsClick extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultViewAllRepairRequestsClick INSTANCE = new DefaultViewAllRepairRequestsClick();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultViewAllRepairRequestsClick() {
            super(0);
        }
    }

    /**
     * Default for createRepairRequestClickCallback.
     */
    static final class DefaultCreateRepairRequestClick extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultCreateRepairRequestClick INSTANCE = new DefaultCreateRepairRequestClick();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultCreateRepairRequestClick() {
            super(0);
        }
    }

    /**
     * Default for repairRequestActivityLogClickCallback.
     */
    static final class DefaultRepairRequestActivityLogClick extends Lambda<Unit>
            implements Function1<String, Unit> {
        public static final DefaultRepairRequestActivityLogClick INSTANCE = new DefaultRepairRequestActivityLogClick();

        @Override
        public Unit invoke(String it) {
            // Checks the string and returns.
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }

        DefaultRepairRequestActivityLogClick() {
            super(1);
        }
    }

    /**
     * Default for repairRequestEditClickCallback.
     */
    static final class DefaultRepairRequestEditClick extends Lambda<Unit>
            implements Function1<String, Unit> {
        public static final DefaultRepairRequestEditClick INSTANCE = new DefaultRepairRequestEditClick();

        @Override
        public Unit invoke(String it) {
            // Same "it" label as the activity-log default.
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }

        DefaultRepairRequestEditClick() {
            super(1);
        }
    }

    /**
     * Default for makePaymentCallback. It checks the PaymentsDataItem and ignores it.
     */
    static final class DefaultMakePaymentCallback extends Lambda<Unit>
            implements Function1<PaymentsDataItem, Unit> {
        public static final DefaultMakePaymentCallback INSTANCE = new DefaultMakePaymentCallback();

        @Override
        public Unit invoke(PaymentsDataItem it) {
            // The check is its only use of the argument.
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }

        DefaultMakePaymentCallback() {
            super(1);
        }
    }

    /**
     * Default for sellInMarketplaceCallback. It checks the BulletinBoardCategoryType and ignores
     * it.
     */
    static final class DefaultSellInMarketplaceCallback extends Lambda<Unit>
            implements Function1<BulletinBoardCategoryType, Unit> {
        public static final DefaultSellInMarketplaceCallback INSTANCE = new DefaultSellInMarketplaceCallback();

        @Override
        public Unit invoke(BulletinBoardCategoryType it) {
            // The check is its only use of the argument.
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }

        DefaultSellInMarketplaceCallback() {
            super(1);
        }
    }

    /**
     * Default for pushNotificationDialogOkCallback.
     */
    static final class DefaultPushNotificationDialogOkCallback extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultPushNotificationDialogOkCallback INSTANCE = new DefaultPushNotificationDialogOkCallback();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultPushNotificationDialogOkCallback() {
            super(0);
        }
    }

    /**
     * Default for pushNotificationDialogCancelCallback.
     */
    static final class DefaultPushNotificationDialogCancelCallback extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultPushNotificationDialogCancelCallback INSTANCE = new DefaultPushNotificationDialogCancelCallback();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultPushNotificationDialogCancelCallback() {
            super(0);
        }
    }

    /**
     * Default for pushNotificationDialogDismissCallback.
     */
    static final class DefaultPushNotificationDialogDismissCallback extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultPushNotificationDialogDismissCallback INSTANCE = new DefaultPushNotificationDialogDismissCallback();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultPushNotificationDialogDismissCallback() {
            super(0);
        }
    }

    /**
     * Default for pushNotificationSettingsDialogOkCallback.
     */
    static final class DefaultPushNotificationSettingsDialogOkCallback extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultPushNotificationSettingsDialogOkCallback INSTANCE = new DefaultPushNotificationSettingsDialogOkCallback();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultPushNotificationSettingsDialogOkCallback() {
            super(0);
        }
    }

    /**
     * Default for pushNotificationSettingsDialogCancelCallback.
     */
    static final class DefaultPushNotificationSettingsDialogCancelCallback extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultPushNotificationSettingsDialogCancelCallback INSTANCE = new DefaultPushNotificationSettingsDialogCancelCallback();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultPushNotificationSettingsDialogCancelCallback() {
            super(0);
        }
    }

    /**
     * Default for pushNotificationSettingsDialogDismissCallback.
     */
    static final class DefaultPushNotificationSettingsDialogDismissCallback extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultPushNotificationSettingsDialogDismissCallback INSTANCE = new DefaultPushNotificationSettingsDialogDismissCallback();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultPushNotificationSettingsDialogDismissCallback() {
            super(0);
        }
    }

    /**
     * Default for showPushNotificationSettingsDialog.
     */
    static final class DefaultShowPushNotificationSettingsDialog extends Lambda<Unit>
            implements Function0<Unit> {
        public static final DefaultShowPushNotificationSettingsDialog INSTANCE = new DefaultShowPushNotificationSettingsDialog();

        @Override
        public Unit invoke() {
            // Default empty
            return Unit.INSTANCE;
        }

        DefaultShowPushNotificationSettingsDialog() {
            super(0);
        }
    }

    /**
     * Default for enablePushNotifications. It takes a boxed Boolean and runs no check, so null,
     * true and false all just return Unit.
     */
    static final class DefaultEnablePushNotifications extends Lambda<Unit>
            implements Function1<Boolean, Unit> {
        public static final DefaultEnablePushNotifications INSTANCE = new DefaultEnablePushNotifications();

        @Override
        public Unit invoke(Boolean pushNotifications) {
            // Default empty
            return Unit.INSTANCE;
        }

        /**
         * Arity 1, matching Function1<Boolean, Unit>.
         */
        DefaultEnablePushNotifications() {
            super(1);
        }
    }

    /**
     * A home screen section
     */
    public static interface HomeSection {
    }

    /**
     * Standard dashboard section. It holds header text, an icon as either a path string or an int,
     * four display flags, a SectionData payload and the noDataMessage string, and compares by all
     * nine fields.
     */
    public static final class Section implements HomeSection {
        /**
         * Passed to a check at construction and hashed without a null test.
         */
        private final String label;

        /**
         * Never checked, so it may be null. hashCode counts a null path as 0, and toString prints
         * "null".
         */
        private final String iconPath;

        /**
         * Compared and hashed as a plain int.
         */
        private final int icon;

        /**
         * Whether this feature is in beta and included in customization
         */
        private final boolean isCustomizationInBeta;

        /**
         * Whether this section can be hidden from the dashboard
         */
        private final boolean hideable;

        /**
         * Whether this section has view all option
         */
        private final boolean showViewAll;

        /**
         * Whether this section shows an item count
         */
        private final boolean showItemCount;

        /**
         * The section data
         */
        private final SectionData data;

        /**
         * Checked at construction and hashed without a null test.
         */
        private final String noDataMessage;

        /**
         * A home screen section
         *
         * @param label The label for the section header
         * @param icon The drawable ID for the section icon
         */
        public Section(String label, String iconPath, int icon, boolean isCustomizationInBeta, boolean hideable, boolean showViewAll, boolean showItemCount, SectionData data, String noDataMessage) {
            // Only label, data and noDataMessage are checked. iconPath may be null, and the int
            // and boolean fields need no check.
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(noDataMessage, "noDataMessage");
            this.label = label;
            this.iconPath = iconPath;
            this.icon = icon;
            this.isCustomizationInBeta = isCustomizationInBeta;
            this.hideable = hideable;
            this.showViewAll = showViewAll;
            this.showItemCount = showItemCount;
            this.data = data;
            this.noDataMessage = noDataMessage;
        }

        /**
         * Mask constructor. Bits 16, 32 and 64 of i2 make hideable, showViewAll and showItemCount
         * false, and no other bit is read, so label, iconPath, icon, isCustomizationInBeta, data
         * and noDataMessage always come from the arguments. Example: i2 = 48 makes hideable and
         * showViewAll false and keeps z4 for showItemCount.
         */
        public /* synthetic */ Section(String str, String str2, int i, boolean z, boolean z2, boolean z3, boolean z4, SectionData sectionData, String str3, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, str2, i, z, (i2 & 16) != 0 ? false : z2, (i2 & 32) != 0 ? false : z3, (i2 & 64) != 0 ? false : z4, sectionData, str3);
        }

        public final boolean getShowViewAll() { return showViewAll;}

        /**
         * Returns the stored holder; its concrete SectionData class shows which list or item it
         * carries.
         */
        public final SectionData getData() { return data;}

        public final boolean getShowItemCount() { return showItemCount;}

        public final boolean getHideable() { return hideable;}

        public final boolean isCustomizationInBeta() { return isCustomizationInBeta;}

        public final int getIcon() { return icon;}

        /**
         * May return null, since the constructor does not check iconPath.
         */
        public final String getIconPath() { return iconPath;}

        public final String getLabel() { return label;}

        public final String getNoDataMessage() { return noDataMessage;}

        /**
         * Compares all nine fields in declaration order: the two strings and data through
         * Intrinsics.areEqual, and the int and flags by value.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Section)) {
                return false;
            }
            Section section = (Section) obj;
            if (!Intrinsics.areEqual(label, section.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(iconPath, section.iconPath)) {
                return false;
            }
            if (icon != section.icon) {
                return false;
            }
            if (isCustomizationInBeta != section.isCustomizationInBeta) {
                return false;
            }
            if (hideable != section.hideable) {
                return false;
            }
            if (showViewAll != section.showViewAll) {
                return false;
            }
            if (showItemCount != section.showItemCount) {
                return false;
            }
            // Holder equality comes from the holder class. The list holders compare their lists
            // only, so a different stored itemCount does not change this result.
            if (!Intrinsics.areEqual(data, section.data)) {
                return false;
            }
            if (!Intrinsics.areEqual(noDataMessage, section.noDataMessage)) {
                return false;
            }
            return true;
        }

        /**
         * Same 31-multiplier fold as the outer class, seeded with the label's hash times 31.
         */
        public int hashCode() {
            int hashCode = this.label.hashCode() * 31;
            String str = this.iconPath;
            // Example: with iconPath null and icon 4, the first two steps give (label.hashCode() *
            // 31 + 0) * 31 + 4. Booleans add 1231 or 1237 at their steps.
            return ((((((((((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.icon)) * 31) + Boolean.hashCode(this.isCustomizationInBeta)) * 31) + Boolean.hashCode(this.hideable)) * 31) + Boolean.hashCode(this.showViewAll)) * 31) + Boolean.hashCode(this.showItemCount)) * 31) + this.data.hashCode()) * 31) + this.noDataMessage.hashCode();
        }

        /**
         * Prints every field, with data shown through the holder's own toString.
         */
        public String toString() {
            return "Section(label=" + this.label + ", iconPath=" + this.iconPath + ", icon=" + this.icon + ", isCustomizationInBeta=" + this.isCustomizationInBeta + ", hideable=" + this.hideable + ", showViewAll=" + this.showViewAll + ", showItemCount=" + this.showItemCount + ", data=" + this.data + ", noDataMessage=" + this.noDataMessage + ")";
        }
    }

    /**
     * Module with a name and an icon
     */
    public static final class CustomModule implements HomeSection {
        /**
         * The name of the module
         */
        private final String label;

        /**
         * The path of the module's icon
         */
        private final String iconPath;

        /**
         * Function called when the module is selected
         */
        private final Function0<Unit> onModuleSelected;

        /**
         * Module with a name and an icon
         *
         * @param label The name of the module
         * @param iconPath The path of the module's icon
         * @param onModuleSelected Function called when the module is selected
         */
        public CustomModule(String label, String iconPath, Function0<Unit> onModuleSelected) {
            // label and the selection callback are checked; iconPath is not, so it may be null.
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(onModuleSelected, "onModuleSelected");
            this.label = label;
            this.iconPath = iconPath;
            this.onModuleSelected = onModuleSelected;
        }

        public final String getIconPath() {return iconPath;}

        public final String getLabel() {return label;}

        /**
         * Returns the function object itself. Nothing here invokes it.
         */
        public final Function0<Unit> getOnModuleSelected() {return onModuleSelected;}

        /**
         * Equality includes onModuleSelected. Two modules with the same label and path match only
         * if their callbacks compare equal under Intrinsics.areEqual.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CustomModule)) {
                return false;
            }
            CustomModule customModule = (CustomModule) obj;
            if (!Intrinsics.areEqual(label, customModule.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(iconPath, customModule.iconPath)) {
                return false;
            }
            if (!Intrinsics.areEqual(onModuleSelected, customModule.onModuleSelected)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = this.label.hashCode() * 31;
            String str = this.iconPath;
            // Example: a null iconPath contributes 0, so the result is (label.hashCode() * 31 + 0)
            // * 31 + onModuleSelected.hashCode().
            return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.onModuleSelected.hashCode();
        }

        public String toString() {
            return "CustomModule(label=" + this.label + ", iconPath=" + this.iconPath + ", onModuleSelected=" + this.onModuleSelected + ")";
        }
    }

    /**
     * Section that carries only an int icon. Equality and hash depend on that number alone.
     */
    public static final class Header implements HomeSection {
        private final int icon;

        public Header(int icon) {
            this.icon = icon;
        }

        public final int getIcon() { return icon;}

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Header)) {
                return false;
            }
            Header header = (Header) obj;
            // Two headers with the same icon value are equal whatever their identity.
            return this.icon == header.icon;
        }

        public int hashCode() {
            // Integer.hashCode returns the int itself, so a Header with icon 7 hashes to 7.
            return Integer.hashCode(this.icon);
        }

        public String toString() {
            return "Header(icon=" + this.icon + ")";
        }
    }

    /**
     * Section with no fields. The private constructor makes INSTANCE the only object, so the
     * default identity-based equals and hashCode are enough for it.
     */
    public static final class Spacer implements HomeSection {
        public static final Spacer INSTANCE = new Spacer();

        private Spacer() {
        }

    }

    /**
     * Holds the data for section items
     */
    public static interface SectionData {
        /**
         * Number of items in the data
         */
        public abstract Integer getItemCount();

        /**
         * Holder for announcement items. As a member of an interface it is implicitly static, so
         * it is created without an enclosing instance.
         */
        public final class AnnouncementsHolder implements SectionData {
            private final List<AnnouncementItem> announcementItems;

            /**
             * Fixed from the list size at construction. It is not updated if the list changes
             * later, and it is left out of equals and hashCode.
             */
            private final int itemCount;

            /**
             * The check label is "announcementItems", the field name, not the parameter name list.
             */
            public AnnouncementsHolder(List<AnnouncementItem> list) {
                Intrinsics.checkNotNullParameter(list, "announcementItems");
                this.announcementItems = list;
                // Example: a list of three items gives itemCount 3, and an empty list gives 0.
                this.itemCount = this.announcementItems.size();
            }

            public final List<AnnouncementItem> getAnnouncementItems() {
                return this.announcementItems;
            }

            /**
             * Compares only the list; itemCount follows from it at construction.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof AnnouncementsHolder)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.announcementItems, ((AnnouncementsHolder) other).announcementItems)) {
                    return false;
                } else {
                    return true;
                }
            }

            /**
             * Boxes the stored int on each call, so it never returns null.
             */
            public Integer getItemCount() {
                return Integer.valueOf(this.itemCount);
            }

            public int hashCode() {
                return this.announcementItems.hashCode();
            }

            public String toString() {
                return "AnnouncementsHolder(announcementItems=" + this.announcementItems + ")";
            }
        }

        /**
         * Holder for delivery items, which are the same element type that
         * authorizeDeliveriesCallback receives.
         */
        public final class DeliveriesHolder implements SectionData {
            private final List<DeliveryItem> deliveries;

            /**
             * Size taken once at construction; it is not part of equality.
             */
            private final int itemCount;

            public DeliveriesHolder(List<DeliveryItem> deliveries) {
                Intrinsics.checkNotNullParameter(deliveries, "deliveries");
                this.deliveries = deliveries;
                // Example: five deliveries give itemCount 5.
                this.itemCount = this.deliveries.size();
            }

            public final List<DeliveryItem> getDeliveries() {
                return this.deliveries;
            }

            /**
             * Equal when the delivery lists are equal; itemCount is not compared.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof DeliveriesHolder)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.deliveries, ((DeliveriesHolder) other).deliveries)) {
                    return false;
                } else {
                   return true;
                }
            }

            public Integer getItemCount() {
                return Integer.valueOf(this.itemCount);
            }

            public int hashCode() {
                // Uses the list hash alone, in line with equals.
                return this.deliveries.hashCode();
            }

            public String toString() {
                return "DeliveriesHolder(deliveries=" + this.deliveries + ")";
            }
        }

        /**
         * Holder for instruction items.
         */
        public final class InstructionsHolder implements SectionData {
            private final List<InstructionItem> instructionItems;

            /**
             * Size taken once at construction; it is not compared in equals.
             */
            private final int itemCount;

            public InstructionsHolder(List<InstructionItem> instructionItems) {
                Intrinsics.checkNotNullParameter(instructionItems, "instructionItems");
                this.instructionItems = instructionItems;
                this.itemCount = this.instructionItems.size();
            }

            public final List<InstructionItem> getInstructionItems() {
                return this.instructionItems;
            }

            /**
             * Compares the instruction lists only.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof InstructionsHolder)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.instructionItems, ((InstructionsHolder) other).instructionItems)) {
                    return false;
                } else {
                    return true;
                }
            }

            public Integer getItemCount() {
                return Integer.valueOf(this.itemCount);
            }

            public int hashCode() {
                return this.instructionItems.hashCode();
            }

            public String toString() {
                return "InstructionsHolder(instructionItems=" + this.instructionItems + ")";
            }
        }

        /**
         * Holder for marketplace items together with a MarketplaceConfig. Both must match for
         * equality.
         */
        public final class MarketplaceHolder implements SectionData {
            private final List<MarketplaceItem> marketplaceItems;

            private final MarketplaceConfig marketplaceConfig;

            /**
             * Counts the items only; the config has no effect on it.
             */
            private final int itemCount;

            public MarketplaceHolder(List<? extends MarketplaceItem> marketplaceItems, MarketplaceConfig marketplaceConfig) {
                Intrinsics.checkNotNullParameter(marketplaceItems, "marketplaceItems");
                Intrinsics.checkNotNullParameter(marketplaceConfig, "marketplaceConfig");
                this.marketplaceItems = (List<MarketplaceItem>) marketplaceItems;
                this.marketplaceConfig = marketplaceConfig;
                // Reads size from the argument, which is the same object just stored. Example:
                // four items give itemCount 4.
                this.itemCount = marketplaceItems.size();
            }

            public final List<MarketplaceItem> getMarketplaceItems() {
                return marketplaceItems;
            }

            public final MarketplaceConfig getMarketplaceConfig() {
                return marketplaceConfig;
            }

            /**
             * Both the item list and the config are compared. itemCount is not.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof MarketplaceHolder)) {
                    return false;
                } else {
                    MarketplaceHolder marketplaceHolder = (MarketplaceHolder) other;
                    if (!Intrinsics.areEqual(marketplaceItems, marketplaceHolder.marketplaceItems)) {
                        return false;
                    } else if (!Intrinsics.areEqual(marketplaceConfig, marketplaceHolder.marketplaceConfig)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            public Integer getItemCount() {
                return Integer.valueOf(itemCount);
            }

            public int hashCode() {
                // Example: if the list hashes to 2 and the config to 9, the result is 2 * 31 + 9 =
                // 71.
                return marketplaceItems.hashCode() * 31 + marketplaceConfig.hashCode();
            }

            public String toString() {
                return "MarketplaceHolder(marketplaceItems=" + marketplaceItems + ", marketplaceConfig=" + marketplaceConfig + ")";
            }
        }

        /**
         * Payment holder. Unlike the list holders, itemCount comes from the caller, may be null,
         * and takes part in equals and hashCode.
         */
        public final class PaymentHolder implements SectionData {
            private final Integer itemCount;

            private final PaymentsDataItem paymentsDataItem;

            /**
             * Only paymentInformation is checked, under the label "paymentsDataItem". num is
             * stored as given, null included.
             */
            public PaymentHolder(Integer num, PaymentsDataItem paymentInformation) {
                Intrinsics.checkNotNullParameter(paymentInformation, "paymentsDataItem");
                this.itemCount = num;
                this.paymentsDataItem = paymentInformation;
            }

            /**
             * If bit 1 of i is set, itemCount becomes 0 instead of num. No other bit is read, so
             * paymentsDataItem always comes from the argument.
             */
            public PaymentHolder(Integer num, PaymentsDataItem paymentsDataItem, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this((i & 1) != 0 ? Integer.valueOf(0) : num, paymentsDataItem);
            }

            public final PaymentsDataItem getPaymentsDataItem() {
                return this.paymentsDataItem;
            }

            /**
             * Compares the count, allowing null, and then the payment item.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof PaymentHolder)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.itemCount, ((PaymentHolder) other).itemCount)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.paymentsDataItem, ((PaymentHolder) other).paymentsDataItem)) {
                        return false;
                    }
                    return true;
                }
            }

            /**
             * Returns the stored value, which may be null, unlike the list holders.
             */
            public Integer getItemCount() {
                return this.itemCount;
            }

            public int hashCode() {
                Integer num = this.itemCount;
                // The order is reversed from the other holders: count hash times 31 plus the item
                // hash. Example: itemCount 2 adds 62 to paymentsDataItem.hashCode(), and a null
                // count adds 0.
                return this.paymentsDataItem.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
            }

            /**
             * Prints null when no count was given.
             */
            public String toString() {
                return "PaymentHolder(itemCount=" + this.itemCount + ", paymentsDataItem=" + this.paymentsDataItem + ")";
            }
        }

        /**
         * Holder for repair request items.
         */
        public final class RepairRequestsHolder implements SectionData {
            private final List<RepairRequestItem> repairRequestItems;

            /**
             * Size taken once at construction; it is not compared in equals.
             */
            private final int itemCount;

            public RepairRequestsHolder(List<RepairRequestItem> repairRequestItems) {
                Intrinsics.checkNotNullParameter(repairRequestItems, "repairRequestItems");
                this.repairRequestItems = repairRequestItems;
                this.itemCount = this.repairRequestItems.size();
            }

            public final List<RepairRequestItem> getRepairRequestItems() {
                return this.repairRequestItems;
            }

            /**
             * Compares the repair request lists only.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof RepairRequestsHolder)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.repairRequestItems, ((RepairRequestsHolder) other).repairRequestItems)) {
                    return false;
                } else {
                    return true;
                }
            }

            public Integer getItemCount() {
                return Integer.valueOf(this.itemCount);
            }

            public int hashCode() {
                return this.repairRequestItems.hashCode();
            }

            public String toString() {
                return "RepairRequestsHolder(repairRequestItems=" + this.repairRequestItems + ")";
            }
        }

        /**
         * Holder for reservations. The list is stored through an unchecked cast from List<?
         * extends Reservation>.
         */
        public final class ReservationsHolder implements SectionData {
            private final List<Reservation> reservations;

            private final int itemCount;

            public ReservationsHolder(List<? extends Reservation> reservations) {
                Intrinsics.checkNotNullParameter(reservations, "reservations");
                this.reservations = (List<Reservation>) reservations;
                // Size is read from the argument, the same object that was just stored.
                this.itemCount = reservations.size();
            }

            public final List<Reservation> getReservations() {
                return this.reservations;
            }

            /**
             * Compares the reservation lists only.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ReservationsHolder)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.reservations, ((ReservationsHolder) other).reservations)) {
                    return false;
                } else {
                   return true;
                }
            }

            public Integer getItemCount() {
                return Integer.valueOf(this.itemCount);
            }

            public int hashCode() {
                return this.reservations.hashCode();
            }

            public String toString() {
                return "ReservationsHolder(reservations=" + this.reservations + ")";
            }
        }

        /**
         * Holder for upcoming events.
         */
        public final class UpcomingEventsHolder implements SectionData {
            private final List<UpcomingEvent> upcomingEvents;

            /**
             * Size taken once at construction; it is not compared in equals.
             */
            private final int itemCount;

            /**
             * The check label is "upcomingEvents", the field name, not the parameter name list.
             */
            public UpcomingEventsHolder(List<UpcomingEvent> list) {
                Intrinsics.checkNotNullParameter(list, "upcomingEvents");
                this.upcomingEvents = list;
                this.itemCount = this.upcomingEvents.size();
            }

            public final List<UpcomingEvent> getUpcomingEvents() {
                return this.upcomingEvents;
            }

            /**
             * Compares the event lists only.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof UpcomingEventsHolder)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.upcomingEvents, ((UpcomingEventsHolder) other).upcomingEvents)) {
                    return false;
                } else {
                    return true;
                }
            }

            public Integer getItemCount() {
                return Integer.valueOf(this.itemCount);
            }

            public int hashCode() {
                // Uses the list hash alone, so it stays consistent with equals.
                return this.upcomingEvents.hashCode();
            }

            public String toString() {
                return "UpcomingEventsHolder(upcomingEvents=" + this.upcomingEvents + ")";
            }
        }
    }
}
