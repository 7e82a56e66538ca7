package unnamed;

/**
 * The answer to a legacy bulletin update.
 */
public final class UpdateBulletinResponse {
}
