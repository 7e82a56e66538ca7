package unnamed;

/** Thin interface: androidx.viewbinding.ViewBinding under the name the code uses. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
