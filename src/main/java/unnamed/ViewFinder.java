package unnamed;

/** Thin class: androidx.viewbinding.ViewBindings (see {@link ViewBindings}). */
public final class ViewFinder extends ViewBindings {
    private ViewFinder() {
    }
}
