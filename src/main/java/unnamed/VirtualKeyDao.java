package unnamed;

import com.sollarix.core.model.virtualkey.VirtualKey;

import java.util.List;

/**
 * The Room DAO of the guests' virtual keys (table VirtualKey); VirtualKeyDao_Impl is its generated
 * implementation.
 */
public abstract class VirtualKeyDao {
    public abstract List<Long> insertAndReturnIds(List<? extends VirtualKey> keys);

    public abstract void updateAll(List<? extends VirtualKey> keys);

    public abstract void deleteAll();

    public abstract void deleteById(long id);

    public abstract long insertAndReturnId(VirtualKey key);

    public abstract void update(VirtualKey key);

    /**
     * Stores the key: a new row, or the row of the same id updated (the insert ignores a known id).
     */
    public void insert(VirtualKey key) {
        if (insertAndReturnId(key) == -1L) {
            update(key);
        }
    }
}
