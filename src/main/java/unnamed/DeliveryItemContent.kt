/*
 * Lays out one delivery card's five children inside the caller's ConstraintLayout: a leading
 * image, a check mark, and the title, subtitle and detail lines. Each child gets a constraint
 * object tied to the refs created here, and the detail is chained below the subtitle. The subtitle
 * and detail lines start after the image. Those constraint objects are remembered with the item
 * among their keys, so a new DeliveryItem rebuilds them and recomputes which lines are visible.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.welravia.savills.R

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun ConstraintLayoutScope.DeliveryItemContent(deliveryItem: DeliveryItem) {
    val (imageRef, checkRef, titleRef, subtitleRef, detailRef) = createRefs()
    if (!deliveryItem.imageUrl.isNullOrEmpty()) {
        // Both branches constrain to the same imageRef, so the text lines line up the same way
        // whichever image is drawn.
        GlideImage(
            deliveryItem.imageUrl,
            null,
            Modifier
                .size(Dimens.iconSize)
                .clip(AppShapes.imageShape)
                .constrainAs(imageRef, CenteredRowConstraints),
            contentScale = ContentScale.Crop
        )
    } else {
        val iconResId = deliveryItem.iconResId
        // painterResource is called only with a real id. A null id draws BlankPainter at the same
        // Dimens.iconSize, so the text column keeps its position.
        val painter = if (iconResId == null) null else painterResource(iconResId)
        Image(
            painter ?: BlankPainter,
            null,
            Modifier
                .size(Dimens.iconSize)
                .clip(AppShapes.imageShape)
                .constrainAs(imageRef, CenteredColumnConstraints),
            contentScale = ContentScale.Crop
        )
    }
    // The check icon is composed on every card. Only its constraints decide whether it shows, and
    // they are rebuilt whenever deliveryItem changes.
    Image(
        painterResource(R.drawable.ic_check_circle),
        null,
        Modifier
            .clip(CircleShape)
            .constrainAs(checkRef, remember(deliveryItem) { CheckIconConstraints(deliveryItem) }),
        contentScale = ContentScale.Crop
    )
    // A null title, subtitle or detail is shown as an empty string, and each line is cut to one
    // line with an ellipsis.
    Text(
        deliveryItem.title ?: "",
        Modifier.constrainAs(
            titleRef,
            remember(imageRef, checkRef, deliveryItem) {
                DeliveryTitleConstraints(imageRef, checkRef, deliveryItem)
            }
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.titleLarge
    )
    Text(
        deliveryItem.subtitle ?: "",
        Modifier.constrainAs(
            subtitleRef,
            remember(titleRef, imageRef, deliveryItem) {
                // The subtitle and detail constraints receive imageRef as their contentRef, so
                // both start Dimens.itemSpacing after the image.
                DeliverySubtitleConstraints(titleRef, imageRef, deliveryItem)
            }
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium.copy(
            color = AppColors.subtitleColor,
            fontWeight = FontWeight.Medium
        )
    )
    Text(
        deliveryItem.detail ?: "",
        Modifier.constrainAs(
            detailRef,
            remember(subtitleRef, imageRef, deliveryItem) {
                DeliveryDetailConstraints(subtitleRef, imageRef, deliveryItem)
            }
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium
    )
}
