package unnamed

import org.koin.core.context.GlobalContext

/**
 * The services the app's model classes reach without Koin injection of their own: each is the one
 * Koin defines (AppModules), so the local-server setting reaches them too.
 */
object ApiProvider {
    val requestApi: RequestApi
        get() = GlobalContext.get().get()
}
