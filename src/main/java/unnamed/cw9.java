package unnamed;

/** Thin interface: androidx.viewbinding.ViewBinding (see {@link ViewBinding}). */
public interface cw9 extends ViewBinding {
}
