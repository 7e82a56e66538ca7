/*
 * Provides Scene values. The singleton is created lazily when InstanceHolder first loads, and each
 * get() calls SceneModule.createScene again and passes the result through ts6.d, so no scene is
 * cached here.
 */
package unnamed;

public final class SceneProvider implements yw2<Scene> {
  public static SceneProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Scene provideScene() {
    final Scene scene = SceneModule.createScene();
    return ts6.d(scene);
  }

  @Override public Scene get() {
    return provideScene();
  }

  private static final class InstanceHolder {
    private static final SceneProvider INSTANCE = new SceneProvider();
  }
}
