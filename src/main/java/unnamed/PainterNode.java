/*
 * Abstract drawing node that forwards paint and measure calls to one layer delegate built from a
 * flag and an observable AlphaLevels value; subclasses implement onPaint and onMeasure.
 */
package unnamed;

public abstract class PainterNode implements DrawIndication {
    private final LayerDelegate drawDelegate;

    public PainterNode(
        boolean b,
        ObservableValue<AlphaLevels> painter
    ) {
        this.drawDelegate = new LayerDelegate(b, painter);
    }

    public final void paint(DrawTarget canvas, float n, long srcSize) {
        drawDelegate.draw(canvas, n, srcSize);
    }

    public final void measure(
        UserInteraction measure,
        TaskScope constraints
    ) {
        drawDelegate.handle(measure, constraints);
    }

    public abstract void onPaint(PressInput painter, TaskScope containerSize);

    public abstract void onMeasure(PressInput painter);
}
