/*
 * Nine named int constants with no instances or methods; being static final with constant values,
 * they are inlined into referencing classes at compile time, so changing one needs those classes
 * recompiled.
 */
package unnamed;

public final class ViewIds {
    public static final int icon_frame = 2131296971;
    public static final int preferences_detail = 2131297306;
    public static final int preferences_header = 2131297307;
    public static final int preferences_sliding_pane_layout = 2131297308;
    public static final int recycler_view = 2131297363;
    public static final int seekbar = 2131297458;
    public static final int seekbar_value = 2131297459;
    public static final int spinner = 2131297510;
    public static final int switchWidget = 2131297562;
}
