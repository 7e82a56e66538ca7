/*
 * Stores the user's ID in user storage, and a null ID stores nothing.
 */
package unnamed

internal object UserCacheStorer : (UserInfo) -> Unit {
    override fun invoke(user: UserInfo) {
        user.id?.let { AppStorageHolder.userStorage().store(it) }
    }
}
