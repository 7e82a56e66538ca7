/*
 * Renders a passport viewer: a dropdown to choose a passport from the state's list, and a two-page
 * card whose page 0 shows the selected passport's front image and page 1 its back image.
 * PassportSection creates one two-page PagerState and passes it both to PassportCard, which swipes
 * it, and to PageIndicators, which reads its currentPage, so the dots follow both swipes and taps.
 * Tapping the card launches a coroutine that animates to the other page. Choosing a dropdown entry
 * only calls the callback, so the images change only when the caller supplies a new state.
 * Orientation decides whether a rotated large card sits beside stacked dots or a smaller card sits
 * above a row of dots.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.launch

/**
 * Draws count dots of 15 dp. The dot whose index equals selected uses full PageIndicatorColor and
 * the others use 40% alpha. If selected lies outside 0 until count, no dot is highlighted, and a
 * count of zero leaves an empty container.
 */
@Composable
fun PageIndicators(count: Int, selected: Int, vertical: Boolean) {
    if (vertical) {
        // The stacked dots are centred with 8 dp gaps and 8 dp of padding above and below, which
        // the row form does not get.
        Column(
            Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
        ) {
            repeat(count) { i ->
                Box(
                    Modifier
                        .size(15.dp)
                        .clip(CircleShape)
                        .background(
                            if (i == selected) PageIndicatorColor
                            else PageIndicatorColor.copy(alpha = 0.4f)
                        )
                )
            }
        }
    } else {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            repeat(count) { i ->
                Box(
                    Modifier
                        .size(15.dp)
                        .clip(CircleShape)
                        .background(
                            if (i == selected) PageIndicatorColor
                            else PageIndicatorColor.copy(alpha = 0.4f)
                        )
                )
            }
        }
    }
}

/**
 * Stretches the selected passport's back bitmap over the whole page with FillBounds, ignoring its
 * own aspect ratio. The fixed blue fill shows alone when nothing is selected or the passport has
 * no back image.
 */
@Composable
fun PassportBackView(state: PassportState) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF4A6FA5)),
            contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passport image
            state.selectedPassport?.backImage?.let { bitmap ->
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = "Passport Back",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }

        }

    }
}


/**
 * Wraps the front and back views in a clickable card whose pager is driven by the caller's state,
 * so swipes here and taps handled by the caller both move the same page.
 */
@Composable
fun PassportCard(
    state: PassportState,
    isLarge: Boolean,
    pagerState: androidx.compose.foundation.pager.PagerState,
    onCardClick: () -> Unit
) {
    // The rotation only affects drawing, not layout, so the slot is still measured as full width
    // at 5:3. For example, at 300 dp wide the slot is 300 by 180 dp, while the drawn card appears
    // 180 wide and 300 tall around the same centre.
    val baseModifier = if (isLarge) {
        Modifier
            .rotate(90f)
            .fillMaxWidth(1f)
            .aspectRatio(5f / 3f)
    } else {
        // The portrait card takes 68% of the width at 2:3. For example, a 360 dp width gives a
        // card about 245 dp wide and 367 dp tall.
        Modifier
            .fillMaxWidth(0.68f)
            .aspectRatio(2f / 3f)
    }

    Card(
        modifier = baseModifier.clickable(onClick = { onCardClick() }),
        shape = RoundedCornerShape(16.dp)
    ) {
        // Swiping inside the card changes the shared pagerState, so the indicators outside the
        // card update without any callback.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            when (page) {
                // Page numbers come from the pager. Only 0 and 1 draw anything, which matches the
                // two pages set up in PassportSection.
                0 -> {
                    // Front view
                    PassportFrontView(state = state)
                }

                1 -> {
                    // Back view
                    PassportBackView(state = state)
                }
            }
        }

    }
}

/**
 * Draws the selected passport's front bitmap stretched to fill the page over the same blue fill,
 * which shows alone when there is no passport or front image.
 */
@Composable
fun PassportFrontView(state: PassportState) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF4A6FA5))
    ) {

        // Passport image
        state.selectedPassport?.frontImage?.let { bitmap ->
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "Passport Front",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }

    }
}

/**
 * Builds the selector, the card and the indicators around one pager state. Passport choice is
 * reported through onPassportSelected, which does nothing by default.
 */
@Composable
fun PassportSection(
    state: PassportState,
    orientation: Orientation,
    onPassportSelected: (Passport) -> Unit = {}
) {
    // Only HORIZONTAL counts as landscape. Every other Orientation value takes the column layout.
    val isLandscape = orientation == Orientation.HORIZONTAL
    // Pager state for Front/Back views
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Tap animations run in this composition-bound scope, so an animation still in progress is
    // cancelled if the section leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passport selector section
        PassportSelector(
            selected = state.selectedPassport,
            passports = state.passports,
            onSelect = onPassportSelected
        )

            // Landscape puts the dots to the left of the rotated card in one centred row, below
            // the section's top padding.
            if (isLandscape) {
                // Horizontal layout: indicators beside the card
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = cardRowTopPadding
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Passing isLandscape, which is true here, makes the dots stack vertically.
                    PageIndicators(2, pagerState.currentPage, isLandscape)


                    PassportCard(
                        state = state,
                        isLarge = isLandscape,
                        pagerState = pagerState,
                        onCardClick = {
                            scope.launch {
                                // Tapping toggles between the two pages: from page 0 it goes to 1,
                                // and from any other page it goes back to 0.
                                val nextPage = if (pagerState.currentPage == 0) 1 else 0
                                // The tap runs a 300 ms tween instead of jumping, and the
                                // indicators update when currentPage changes during the scroll.
                                pagerState.animateScrollToPage(
                                    page = nextPage,
                                    animationSpec = tween(durationMillis = 300)
                                )
                            }
                        }
                    )
                }
            }

            else {
                // Vertical layout: card above the indicators
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = cardColumnTopPadding
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // In this branch isLarge is false, so the card is the unrotated 68% width
                    // portrait card.
                    PassportCard(
                        state = state,
                        isLarge = isLandscape,
                        pagerState = pagerState,
                        onCardClick = {
                            scope.launch {
                                val nextPage = if (pagerState.currentPage == 0) 1 else 0
                                pagerState.animateScrollToPage(
                                    page = nextPage,
                                    animationSpec = tween(durationMillis = 300)
                                )
                            }
                        }
                    )
                    // Keeps a fixed 16 dp gap between the card and the dot row.
                    Spacer(modifier = Modifier.height(16.dp))

                    // vertical receives isLandscape, which is false in this branch, so the dots
                    // are laid out in a row under the card.
                    PageIndicators(
                        count = 2,
                        selected = pagerState.currentPage,
                        vertical = isLandscape
                    )

                }
            }

    }
}

/**
 * Shows the current passport name with an arrow, and opens a menu listing every passport on tap.
 * The open state lives here, while the selection itself stays with the caller.
 */
@Composable
private fun PassportSelector(
    selected: Passport?,
    passports: List<Passport>,
    onSelect: (Passport) -> Unit
) {
    // The open flag is remembered locally, so it starts closed each time the selector enters
    // composition.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The outer padding sits outside the border, and the clickable area and inner padding sit
        // inside it, so tapping anywhere within the border opens the menu.
        Row(
            modifier = Modifier
                .padding(selectorPadding)
                .border(1.dp, SelectorBorderColor, RoundedCornerShape(8.dp))
                .clickable { expanded = true }
                .padding(selectorContentPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When nothing is selected, a placeholder prompt is shown instead of a name.
            Text(
                text = selected?.name ?: "Select Passport",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge
            )
            // The arrow points up while the menu is open and down while it is closed, and its
            // description changes to match.
            Icon(
                imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = if (expanded) "Collapse" else "Expand",
                modifier = Modifier.size(24.dp),
                tint = Color.Black
            )
        }

        // A tap outside the menu or a back press runs onDismissRequest, which closes the menu
        // without changing the selection.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth(0.9f)
        ) {
            // Adds one item per passport in list order, and an empty list opens an empty menu.
            // Clicking an item reports that passport through onSelect and then closes the menu.
            passports.forEach { passport ->
                DropdownMenuItem(
                    text = {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = passport.name,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            // Checkmark for currently selected passport
                            if (selected?.name == passport.name) {
                                // The check mark is chosen by comparing names rather than objects,
                                // so every entry whose name equals the selected passport's name is
                                // marked.
                                Text(
                                    text = "✓",
                                    color = colorResource(com.welravia.savills.R.color.passport_page_indicator_selected_color)
                                )
                            }
                        }
                    },
                    onClick = {
                        onSelect(passport)
                        expanded = false
                    }
                )
            }
        }
    }
}
