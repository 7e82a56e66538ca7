/*
 * Layout policy that measures and places children in a single row or column, depending on
 * orientation. measure hands every child to RowColumnMeasureHelper, which measures them into a
 * shared placeables array. It then reports a size, mapping the main and cross axes onto width and
 * height, and leaves placement to a callback that reuses the same helper and result. The four
 * intrinsic-size queries delegate to orientation-specific blocks. equals, hashCode and toString
 * cover all six configuration fields.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RowColumnMeasurePolicy implements LayoutPolicy {
    private final float arrangementSpacing;
    private final AxisAlignment crossAxisAlignment;
    private final Arrangements.HorizontalArrangement horizontalArrangement;
    private final CrossAxisSizeMode crossAxisSize;
    private final LayoutOrientation orientation;
    private final Arrangements.VerticalArrangement verticalArrangement;

    private RowColumnMeasurePolicy(LayoutOrientation orientation, Arrangements.HorizontalArrangement horizontalArrangement, Arrangements.VerticalArrangement verticalArrangement, float arrangementSpacing, CrossAxisSizeMode crossAxisSize, AxisAlignment crossAxisAlignment) {
        this.orientation = orientation;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.arrangementSpacing = arrangementSpacing;
        this.crossAxisSize = crossAxisSize;
        this.crossAxisAlignment = crossAxisAlignment;
    }

    @Override
    public LayoutResult measure(final LayoutMeasureScope measureScope, List<? extends LayoutChild> list, long constraints) {
        final int count = list.size();
        // Filled by measureChildren and read again by placeChildren; the placement callback
        // captures it together with helper and result.
        final PlaceableItem[] placeables = new PlaceableItem[count];
        final RowColumnMeasureHelper helper = new RowColumnMeasureHelper(this.orientation, this.horizontalArrangement, this.verticalArrangement, this.arrangementSpacing, this.crossAxisSize, this.crossAxisAlignment, list, placeables, null);
        final RowColumnMeasureResult result = helper.measureChildren(measureScope, constraints, 0, count);
        // Horizontal orientation maps the main axis to width and the cross axis to height;
        // vertical swaps them. For example, a main size of 120 and a cross size of 40 give a row
        // of 120 × 40 and a column of 40 × 120. Mask 4 makes the third argument, passed as null,
        // take its default.
        return LayoutMeasureScope.layout$default(measureScope, this.orientation == LayoutOrientation.Horizontal ? result.getMainAxisSize() : result.getCrossAxisSize(), this.orientation == LayoutOrientation.Horizontal ? result.getCrossAxisSize() : result.getMainAxisSize(), null, new Function1<PlaceableItem.PlacementScope, Unit>() {
            @Override
            public Unit invoke(PlaceableItem.PlacementScope placementScope) {
                // Runs only when the layout system invokes the callback, starting from child index
                // 0 and using the scope's current layout direction.
                helper.placeChildren(placementScope, result, 0, measureScope.getLayoutDirection());
                return Unit.INSTANCE;
            }
        }, 4, null);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope measureScope, List<? extends IntrinsicChild> list, int available) {
        // Picks the block that matches orientation and calls it with the children, the given
        // available size and the spacing rounded to whole pixels; the boxed result is then unboxed
        // to an int.
        return ((Number) IntrinsicSizeBlocks.maxHeightBlock(this.orientation).invoke(list, Integer.valueOf(available), Integer.valueOf(measureScope.roundToPx(this.arrangementSpacing)))).intValue();
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope measureScope, List<? extends IntrinsicChild> list, int available) {
        return ((Number) IntrinsicSizeBlocks.maxWidthBlock(this.orientation).invoke(list, Integer.valueOf(available), Integer.valueOf(measureScope.roundToPx(this.arrangementSpacing)))).intValue();
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope measureScope, List<? extends IntrinsicChild> list, int available) {
        return ((Number) IntrinsicSizeBlocks.minHeightBlock(this.orientation).invoke(list, Integer.valueOf(available), Integer.valueOf(measureScope.roundToPx(this.arrangementSpacing)))).intValue();
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope measureScope, List<? extends IntrinsicChild> list, int available) {
        return ((Number) IntrinsicSizeBlocks.minWidthBlock(this.orientation).invoke(list, Integer.valueOf(available), Integer.valueOf(measureScope.roundToPx(this.arrangementSpacing)))).intValue();
    }

    @Override
    public String toString() {
        return "RowColumnMeasurePolicy(orientation=" + this.orientation + ", horizontalArrangement=" + this.horizontalArrangement + ", verticalArrangement=" + this.verticalArrangement + ", arrangementSpacing=" + DpValue.toText(this.arrangementSpacing) + ", crossAxisSize=" + this.crossAxisSize + ", crossAxisAlignment=" + this.crossAxisAlignment + ')';
    }

    /**
     * Public constructor that takes a DefaultConstructorMarker; it ignores the marker and forwards
     * to the private constructor.
     */
    public RowColumnMeasurePolicy(LayoutOrientation orientation, Arrangements.HorizontalArrangement horizontalArrangement, Arrangements.VerticalArrangement verticalArrangement, float arrangementSpacing, CrossAxisSizeMode crossAxisSize, AxisAlignment crossAxisAlignment, DefaultConstructorMarker defaultConstructorMarker) {
        this(orientation, horizontalArrangement, verticalArrangement, arrangementSpacing, crossAxisSize, crossAxisAlignment);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnMeasurePolicy)) {
            return false;
        }
        RowColumnMeasurePolicy rowColumnMeasurePolicy = (RowColumnMeasurePolicy) obj;
        if (this.orientation != rowColumnMeasurePolicy.orientation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizontalArrangement, rowColumnMeasurePolicy.horizontalArrangement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verticalArrangement, rowColumnMeasurePolicy.verticalArrangement)) {
            return false;
        }
        // Spacing is compared with DpValue.areEqual and hashed with DpValue.hashOf, which keeps
        // equals and hashCode consistent for this float.
        if (!DpValue.areEqual(this.arrangementSpacing, rowColumnMeasurePolicy.arrangementSpacing)) {
            return false;
        }
        if (this.crossAxisSize != rowColumnMeasurePolicy.crossAxisSize) {
            return false;
        }
        return Intrinsics.areEqual(this.crossAxisAlignment, rowColumnMeasurePolicy.crossAxisAlignment);
    }

    @Override
    public int hashCode() {
        // Folds all six fields with multiplier 31. A null arrangement contributes 0, but
        // orientation, crossAxisSize and crossAxisAlignment are dereferenced directly, so they
        // must be non-null here.
        return (((((((((this.orientation.hashCode() * 31) + (this.horizontalArrangement == null ? 0 : this.horizontalArrangement.hashCode())) * 31) + (this.verticalArrangement != null ? this.verticalArrangement.hashCode() : 0)) * 31) + DpValue.hashOf(this.arrangementSpacing)) * 31) + this.crossAxisSize.hashCode()) * 31) + this.crossAxisAlignment.hashCode();
    }
}
