package unnamed;

/**
 * The back-end environments a build can talk to, picked in the developer settings.
 */
public enum Environment {
    LIVE,
    VQA,
    UAT,
    UAT_BLK_TEST,
    DEV
}
