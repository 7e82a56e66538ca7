package unnamed;

/** Thin interface: androidx.viewbinding.ViewBinding (see {@link ViewBinding}). */
public interface LayoutBinding extends ViewBinding {
}
