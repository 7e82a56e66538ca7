/*
 * Draws a HomeDashboardState as a scrolling Compose list and sends every tap back out through the
 * lambdas the state carries; nothing here changes the state. HomeDashboardContent sets the content
 * colour, DashboardSections picks what to draw for each entry, and DashboardSection draws a
 * section's title row, its no-data text, its rows and a divider. SectionItems chooses the rows
 * from the type of the section's data. Item is the clickable title-and-detail row that most
 * sections share.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import com.welravia.savills.R
import com.welravia.mainapp.databinding.ListItemBalanceCardBinding
import android.view.LayoutInflater
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The home's bottom sheet: the dashboard's sections in order, each with its items or its no-data
 * message, and a tile for each web or custom module. Texts take the colour for text on the
 * background, the sheet's content colour.
 */
@Composable
fun HomeDashboardContent(modifier: Modifier, state: HomeDashboardState) {
    // Every Text below that sets no colour of its own takes onBackground from LocalContentColor.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onBackground) {
        DashboardSections(modifier, state)
    }
}

@Composable
private fun DashboardSections(modifier: Modifier, state: HomeDashboardState) {
    // LazyColumn composes entries as they scroll into view; no keys are given, so entries are told
    // apart by their position.
    LazyColumn(modifier) {
        items(state.sections) { section ->
            when (section) {
                is HomeDashboardState.Header -> if (section.icon != 0) {
                    Image(painterResource(section.icon), null, Modifier.padding(Dimens.spacing))
                }
                is HomeDashboardState.Section -> DashboardSection(section, state)
                is HomeDashboardState.CustomModule -> Text(
                    section.label,
                    Modifier
                        .fillMaxWidth()
                        .clickable { section.onModuleSelected() }
                        .padding(Dimens.spacing),
                    style = MaterialTheme.typography.titleMedium
                )
                else -> Spacer(Modifier.height(Dimens.spacing))
            }
        }
    }
}

@Composable
private fun DashboardSection(section: HomeDashboardState.Section, state: HomeDashboardState) {
    val data = section.data
    // Only these data types have a view-all target; announcements and payments get null and so
    // never show the button. The marketplace lambda reads the bulletin board id from this
    // section's config when it is tapped.
    val viewAll: (() -> Unit)? = when (data) {
        is HomeDashboardState.SectionData.DeliveriesHolder -> state.viewAllDeliveriesClickCallback
        is HomeDashboardState.SectionData.InstructionsHolder -> state.viewAllInstructionsClickCallback
        is HomeDashboardState.SectionData.MarketplaceHolder -> { { state.viewAllMarketplaceClickCallback(data.marketplaceConfig.bulletinBoardId) } }
        is HomeDashboardState.SectionData.RepairRequestsHolder -> state.viewAllRepairRequestsClickCallback
        is HomeDashboardState.SectionData.ReservationsHolder -> state.viewAllReservationsClickCallback
        is HomeDashboardState.SectionData.UpcomingEventsHolder -> state.viewAllUpcomingEventsCallback
        else -> null
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.spacing, vertical = Dimens.itemSpacing)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The count is added only when the section asks for it and the data gives one, e.g.
            // label "Deliveries" with 3 items gives "Deliveries (3)"; a null count leaves the bare
            // label.
            val count = data.itemCount
            Text(
                if (section.showItemCount && count != null) "${section.label} ($count)" else section.label,
                style = MaterialTheme.typography.titleMedium
            )
            // Both the section's flag and a non-null target are needed for the button.
            if (section.showViewAll && viewAll != null) {
                TextButton(onClick = viewAll) { Text(stringResource(R.string.home_view_all)) }
            }
        }
        // Only an exact 0 shows the no-data message, and a null count shows none. SectionItems
        // still runs afterwards, so buttons such as the new-instruction one appear under the
        // message.
        if (data.itemCount == 0) {
            Text(section.noDataMessage, style = MaterialTheme.typography.bodyMedium)
        }
        SectionItems(data, state)
        // Every section ends with a divider, empty ones included.
        HorizontalDivider(Modifier.padding(top = Dimens.itemSpacing))
    }
}

@Composable
private fun SectionItems(data: HomeDashboardState.SectionData, state: HomeDashboardState) {
    when (data) {
        is HomeDashboardState.SectionData.AnnouncementsHolder -> data.announcementItems.forEach {
            Item(it.title, it.text) {}
        }
        is HomeDashboardState.SectionData.DeliveriesHolder -> {
            // Computed once from the whole list: deliveries whose check is enabled and not yet
            // checked. Every row receives this same list.
            val authorizable = data.deliveries.filter { it.isCheckEnabled && !it.isChecked }
            data.deliveries.forEach { delivery ->
                DeliveryListItem(Modifier.fillMaxWidth(), delivery, authorizable) { state.authorizeDeliveriesCallback(it) }
            }
        }
        is HomeDashboardState.SectionData.InstructionsHolder -> {
            // Each instruction row is followed by its own delete button. The create button after
            // the loop shows even when there are no instructions.
            data.instructionItems.forEach {
                Item(it.title, it.dateRange) { state.instructionEditCallback(it.id) }
                TextButton(onClick = { state.instructionDeleteCallback(it.id) }) { Text(stringResource(R.string.instruction_delete)) }
            }
            TextButton(onClick = state.createInstructionClickCallback) { Text(stringResource(R.string.instruction_title_new)) }
        }
        is HomeDashboardState.SectionData.MarketplaceHolder -> {
            data.marketplaceItems.forEach {
                Item(it.title, it.price) { state.marketplaceOpenComments(it.postingId) }
                // Edit and Delete appear only under postings marked as the user's own.
                if (it.isOwnPosting) {
                    Row {
                        TextButton(onClick = { state.marketplaceEditPosting(it.postingId) }) { Text(stringResource(R.string.posting_edit)) }
                        TextButton(onClick = { state.marketplaceDeletePosting(it.postingId) }) { Text(stringResource(R.string.posting_delete)) }
                    }
                }
            }
            // The sell button needs a category type in the config; with none it is left out.
            data.marketplaceConfig.categoryType?.let { type ->
                TextButton(onClick = { state.sellInMarketplaceCallback(type) }) { Text(stringResource(R.string.home_sell_in_marketplace)) }
            }
        }
        is HomeDashboardState.SectionData.PaymentHolder -> data.paymentsDataItem.let { payment ->
            AndroidView(
                factory = { context -> ListItemBalanceCardBinding.inflate(LayoutInflater.from(context)).root },
                modifier = Modifier.fillMaxWidth(),
                update = { view ->
                    val card = ListItemBalanceCardBinding.bind(view)
                    card.balance.text = payment.balance
                    card.balanceTitle.text = view.context.getString(R.string.payment_balance_due, payment.dueDate)
                    card.makePayment.setOnClickListener { state.makePaymentCallback(payment) }
                }
            )
        }
        is HomeDashboardState.SectionData.RepairRequestsHolder -> {
            // A tap on a repair request passes its id to the edit callback; the new-request button
            // always follows the list.
            data.repairRequestItems.forEach { Item(it.title, it.status) { state.repairRequestEditClickCallback(it.id) } }
            TextButton(onClick = state.createRepairRequestClickCallback) { Text(stringResource(R.string.quick_action_new_repair_request)) }
        }
        is HomeDashboardState.SectionData.ReservationsHolder -> data.reservations.forEach {
            Item(it.title, it.date) { state.reservationV2DetailsClickCallback(it.id) }
            Row {
                // A reservation with no amenity id passes an empty string to the edit callback.
                TextButton(onClick = { state.reservationEditClickCallback(it.id, it.amenityId.orEmpty()) }) { Text(stringResource(R.string.home_reservation_edit)) }
                TextButton(onClick = { state.reservationCancelClickCallback(it.id) }) { Text(stringResource(R.string.home_reservation_cancel)) }
                TextButton(onClick = { state.reservationActivityLogClickCallback(it.id) }) { Text(stringResource(R.string.amenity_reservation_activity_log)) }
            }
        }
        is HomeDashboardState.SectionData.UpcomingEventsHolder -> data.upcomingEvents.forEach {
            // An event is opened by both its community id and its event id.
            Item(it.title, it.date) { state.viewUpcomingEventDetails(it.communityId, it.eventId) }
        }
    }
}

@Composable
private fun Item(title: String?, detail: String?, onClick: () -> Unit) {
    // clickable comes before padding, so the padded space is part of the touch area.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = Dimens.lineSpacing)) {
        Text(title.orEmpty(), style = MaterialTheme.typography.bodyLarge)
        // A null title is drawn as empty text, while a null or empty detail leaves out its line
        // altogether.
        if (!detail.isNullOrEmpty()) {
            Text(detail, style = MaterialTheme.typography.bodySmall)
        }
    }
}

