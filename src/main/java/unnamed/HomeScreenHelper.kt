package unnamed

/**
 * Made by the home screen on every composition; the screen calls nothing on it.
 */
class HomeScreenHelper
