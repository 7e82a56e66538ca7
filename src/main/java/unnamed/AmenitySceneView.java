/*
 * Declares what a scene-list screen can be told to display: an empty state with optional title and
 * description, a loading flag, an optional error message, and scenes together with a set of Long
 * values for those in cooldown. ViewDefaults fills omitted optional arguments by bitmask before
 * calling the real methods.
 */
package unnamed;

import com.welravia.mainapp.sollarix.model.SollarixScene;

import java.util.List;
import java.util.Set;

public interface AmenitySceneView extends BaseView {
  void showEmptyListView(boolean show, String title, String description);

  void setLoading(boolean loading);

  void showError(boolean show, String message);

  void showScenes(List<SollarixScene> scenes, Set<Long> scenesInCooldown);

  final class ViewDefaults {
    /**
     * Bit 0x2 of mask replaces title with null and bit 0x4 replaces description with null, so mask
     * 6 calls showEmptyListView(show, null, null). A non-null last argument throws
     * UnsupportedOperationException.
     */
    public static void showEmptyListView(AmenitySceneView receiver, boolean show, String title, String description, int mask, Object any) {
      if (any != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showEmptyListView");
      }

      if ((mask & 0x2) != 0) {
        title = null;
      }
      if ((mask & 0x4) != 0) {
        description = null;
      }

      receiver.showEmptyListView(show, title, description);
    }

    public static void showError(AmenitySceneView receiver, boolean show, String message, int mask, Object any) {
      if (any != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
      }

      // Bit 0x2 nulls message, so showError(view, true, "x", 2, null) ends in showError(true,
      // null).
      if ((mask & 0x2) != 0) {
        message = null;
      }

      receiver.showError(show, message);
    }
  }
}
