/*
 * Interface with one drag operation; the static helper fills in an omitted second coordinate, so
 * dragTo$default(d, 5, 7, 2, null) calls d.dragTo(5, 0).
 */
package unnamed;

public interface Draggable {

    static void dragTo$default(Draggable draggable, float f, float f2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dragTo");
        } else if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        draggable.dragTo(f, f2);
    }

    void dragTo(float f, float f2);
}
