package unnamed;

/**
 * The body of a legacy bulletin update.
 */
public final class UpdateBulletinRequest {
}
