package unnamed;

/**
 * The "Geography" object of a synced entity, read by Gson; nothing reads its contents.
 */
public class Geography {
}
