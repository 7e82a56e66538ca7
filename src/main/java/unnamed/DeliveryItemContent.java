/*
 * Composable body of one delivery card, run inside a ConstraintLayout scope that DeliveryListItem
 * creates and keeps. It takes five references from the scope and draws either a remote image or a
 * local icon, then a check icon and the title, subtitle and detail texts, each tied to a
 * constraint block from this package. Blocks that depend on the item or on other references are
 * cached in the composer and rebuilt only when one of those inputs changes. The last step compares
 * layoutScope.f() with the value read at the start and calls remeasure when they differ.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeliveryItemContent extends Lambda implements Function2 {
    final int $flags;
    final DeliveryItem deliveryItem;
    final ConstraintLayoutScope layoutScope;
    final Function0 remeasure;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public DeliveryItemContent(ConstraintLayoutScope $layoutScope, int flags, Function0 $remeasure, DeliveryItem $deliveryItem) {
        super(2);
        this.layoutScope = $layoutScope;
        this.remeasure = $remeasure;
        this.deliveryItem = $deliveryItem;
        this.$flags = flags;
    }

    /**
     * Returns early after composer.K() when (changed & 11) equals 2 and composer.i() is true;
     * otherwise every child is emitted in a fixed order.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.i()) {
            composer.K();
            return;
        }
        // Read before h() and before any child, so the check at the end sees a change made while
        // the constraints were built; reading it later would miss it and skip remeasure.
        int helpersHashCode = this.layoutScope.f();
        this.layoutScope.h();
        ConstraintLayoutScope constraintLayoutScope = this.layoutScope;
        ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope.l();
        ConstraintReference imageRef = refs.a();
        ConstraintReference checkRef = refs.d();
        ConstraintReference titleRef = refs.e();
        ConstraintReference subtitleRef = refs.f();
        ConstraintReference detailRef = refs.g();
        CharSequence imageUrl = this.deliveryItem.getImageUrl();
        // A null or empty URL takes the icon branch. Each branch opens z() with its own key and
        // closes with R() before leaving, so the calls stay balanced whichever branch runs.
        if (imageUrl != null && imageUrl.length() != 0) {
            composer.z(1411386274);
            Modifier imageModifier = constraintLayoutScope.j(ClipKt.a(SizeKt.q(Modifier.Companion, Dimens.getIconSize()), AppShapes.INSTANCE.getImageShape()),
                    imageRef, CenteredRowConstraints.INSTANCE);
            GlideImageKt.a(this.deliveryItem.getImageUrl(), null, imageModifier, null, ContentScale.Companion.a(), 0.0f, null, null, null, null, null, composer, 24624,
                    0, 2024);
            composer.R();
        } else {
            composer.z(1411386895);
            Modifier iconModifier = constraintLayoutScope.j(ClipKt.a(SizeKt.q(Modifier.Companion, Dimens.getIconSize()), AppShapes.INSTANCE.getImageShape()),
                    imageRef, CenteredColumnConstraints.INSTANCE);
            Number iconResId = this.deliveryItem.getIconResId();
            composer.z(1411387410);
            Painter painter;
            // A null resource id leaves painter null and BlankPainter.INSTANCE is drawn instead,
            // so the sized and clipped slot still occupies its place.
            if (iconResId == null) {
                painter = null;
            } else {
                painter = PainterResources_androidKt.d(iconResId.intValue(), composer, 0);
            }
            composer.R();
            ImageKt.a(painter == null ? BlankPainter.INSTANCE : painter, null, iconModifier, null, ContentScale.Companion.a(), 0.0f, null, composer, 24632, 104);
            composer.R();
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier checkModifier = ClipKt.a(companion, RoundedCornerShapeKt.g());
        composer.z(1411387736);
        // Reused from composer.A() unless composer.S reports the item changed or A() returns
        // Composer.Companion.a(); then a new block is built and stored with r().
        boolean itemChanged = composer.S(this.deliveryItem);
        Object checkValue = composer.A();
        if (itemChanged || checkValue == Composer.Companion.a()) {
            checkValue = new CheckIconConstraints(this.deliveryItem);
            composer.r(checkValue);
        }
        Function1 checkConstraints = (Function1) checkValue;
        composer.R();
        Modifier checkIconModifier = constraintLayoutScope.j(checkModifier, checkRef, checkConstraints);
        ImageKt.a(PainterResources_androidKt.d(com.welravia.savills.R.drawable.ic_check_circle, composer, 6), null, checkIconModifier, null,
                ContentScale.Companion.a(), 0.0f, null, composer, 24632, 104);
        String title = this.deliveryItem.getTitle();
        // A null title becomes an empty string, so TextKt.c is always given text.
        if (title == null) {
            title = "";
        }
        MaterialTheme theme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        TextStyle titleStyle = theme.c(composer, themeStable).m();
        TextOverflow.Companion overflowCompanion = TextOverflow.Companion;
        int titleOverflow = overflowCompanion.b();
        composer.z(1411388540);
        // Bitwise | runs all three S checks on every pass instead of stopping at the first true
        // one.
        boolean titleChanged = composer.S(imageRef) | composer.S(checkRef) | composer.S(this.deliveryItem);
        Object titleValue = composer.A();
        if (titleChanged || titleValue == Composer.Companion.a()) {
            // Image reference goes in as contentRef and check reference as iconRef, so the title
            // starts after the image and ends at the check icon.
            titleValue = new DeliveryTitleConstraints(imageRef, checkRef, this.deliveryItem);
            composer.r(titleValue);
        }
        Function1 titleConstraints = (Function1) titleValue;
        composer.R();
        TextKt.c(title, constraintLayoutScope.j(companion, titleRef, titleConstraints), 0L, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null,
                titleStyle, composer, 0, 3120, 55292);
        String subtitle = this.deliveryItem.getSubtitle();
        if (subtitle == null) {
            subtitle = "";
        }
        TextStyle bodyStyle = theme.c(composer, themeStable).b();
        FontWeight fontWeight = FontWeight.Companion.e();
        TextStyle subtitleStyle = TextStyle.e(bodyStyle, AppColors.getSubtitleColor(), 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                0, 0L, null, null, null, 0, 0, null, 16777210, null);
        int subtitleOverflow = overflowCompanion.b();
        composer.z(1411389402);
        boolean subtitleChanged = composer.S(titleRef) | composer.S(imageRef) | composer.S(this.deliveryItem);
        Object subtitleValue = composer.A();
        if (subtitleChanged || subtitleValue == Composer.Companion.a()) {
            // Puts the subtitle under the title and after the image; rebuilt when either reference
            // or the item changes.
            subtitleValue = new DeliverySubtitleConstraints(titleRef, imageRef, this.deliveryItem);
            composer.r(subtitleValue);
        }
        Function1 subtitleConstraints = (Function1) subtitleValue;
        composer.R();
        TextKt.c(subtitle, constraintLayoutScope.j(companion, subtitleRef, subtitleConstraints), 0L, 0L, null, null, null, 0L, null, null, 0L, subtitleOverflow, false, 1, 0, null,
                subtitleStyle, composer, 0, 3120, 55292);
        String detail = this.deliveryItem.getDetail();
        if (detail == null) {
            detail = "";
        }
        TextStyle detailStyle = theme.c(composer, themeStable).b();
        int detailOverflow = overflowCompanion.b();
        composer.z(1411390128);
        boolean detailChanged = composer.S(subtitleRef) | composer.S(imageRef) | composer.S(this.deliveryItem);
        Object detailValue = composer.A();
        if (detailChanged || detailValue == Composer.Companion.a()) {
            // Passing imageRef as contentRef here too means title, subtitle and detail all start
            // from the same image reference with item spacing.
            detailValue = new DeliveryDetailConstraints(subtitleRef, imageRef, this.deliveryItem);
            composer.r(detailValue);
        }
        Function1 detailConstraints = (Function1) detailValue;
        composer.R();
        TextKt.c(detail, constraintLayoutScope.j(companion, detailRef, detailConstraints), 0L, 0L, null, null, null, 0L, null, null, 0L, detailOverflow, false, 1, 0, null,
                detailStyle, composer, 0, 3120, 55292);
        // Example: a value of 7 at the start and 9 now runs remeasure; equal values skip it.
        if (this.layoutScope.f() != helpersHashCode) {
            this.remeasure.invoke();
        }
    }
}
