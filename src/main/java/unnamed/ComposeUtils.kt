package unnamed

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility
import androidx.core.content.ContextCompat
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.google.accompanist.drawablepainter.DrawablePainter

/**
 * Shows an animated image from a drawable resource. An omitted modifier is Modifier.
 */
@Composable
fun GifImage(modifier: Modifier = Modifier, resId: Int, contentDescription: String? = null) {
    val context = LocalContext.current
    // API 28 and above decodes with ImageDecoderDecoder; older releases use GifDecoder instead.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            if (Build.VERSION.SDK_INT >= 28) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    val request = ImageRequest.Builder(context).data(resId).apply { size(Size.ORIGINAL) }.build()
    Image(rememberAsyncImagePainter(request, imageLoader), contentDescription, modifier)
}

fun roundedCorners(f: Dp): RoundedCornerShape =
    // Only the two top corners get f; the bottom corners keep their default of none.
    RoundedCornerShape(topStart = f, topEnd = f)

fun decodeBase64Bitmap(str: String): Bitmap? {
    // Flag 0 is Base64.DEFAULT. Malformed Base64 throws IllegalArgumentException.
    val bytes = Base64.decode(str, 0)
    // Returns null when the bytes are not a decodable image.
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

@Composable
fun fontDimensionResource(resId: Int): TextUnit = dimensionResource(resId).value.sp

/**
 * Shows the constrained child when selected is true and removes it from the layout otherwise.
 */
fun setSelectedTint(target: ConstrainScope, selected: Boolean) {
    target.visibility = if (selected) Visibility.Visible else Visibility.Gone
}

fun openLink(uriHandler: UriHandler, link: String, fallback: () -> Unit) {
    var uri = Uri.parse(link)
    val scheme = uri.scheme
    // A link with no scheme, or a blank one, is given https before opening.
    if (scheme == null || scheme.isBlank()) {
        uri = uri.buildUpon().scheme("https").build()
    }
    try {
        uriHandler.openUri(uri.toString())
    } catch (e: ActivityNotFoundException) {
        fallback()
    }
}

/**
 * Omitted arguments: skipPartiallyExpanded false, every change accepted, starting
 * PartiallyExpanded, and skipHiddenState true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberCustomBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = AlwaysTrueSelector.instance,
    initialValue: SheetValue = SheetValue.PartiallyExpanded,
    skipHiddenState: Boolean = true
): SheetState {
    val density = LocalDensity.current
    // Saving keeps only the sheet value; restoring rebuilds the state from it using the current
    // flags and confirm. The restorer is rebuilt when skipPartiallyExpanded, confirm or
    // skipHiddenState changes.
    val saver = Saver<SheetState, SheetValue>(
        SheetStateSaver.instance,
        remember(skipPartiallyExpanded, confirmValueChange, skipHiddenState) {
            { savedValue: SheetValue ->
                SheetState(skipPartiallyExpanded, density, savedValue, confirmValueChange, skipHiddenState)
            }
        }
    )
    // The initial factory also depends on initialValue, which the restorer ignores.
    return rememberSaveable(skipPartiallyExpanded, skipHiddenState, confirmValueChange, saver = saver) {
        SheetState(skipPartiallyExpanded, density, initialValue, confirmValueChange, skipHiddenState)
    }
}

/**
 * The drawable is cached per resId and the painter per drawable, so an unchanged resource reuses
 * both.
 */
@Composable
fun rememberDrawablePainter(resId: Int): Painter {
    val context = LocalContext.current
    val drawable = remember(resId) { ContextCompat.getDrawable(context, resId) }
    // A resource that yields no drawable throws IllegalArgumentException.
    return remember(drawable) { DrawablePainter(requireNotNull(drawable)) }
}

fun Modifier.largeTileSize(): Modifier =
    // Fixed tile of 320 by 121. smallTileSize differs only in a height of 88.
    width(320.dp).height(121.dp)

fun Modifier.smallTileSize(): Modifier = width(320.dp).height(88.dp)
