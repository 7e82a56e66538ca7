package unnamed

/**
 * Lets a pull-to-refresh gesture take part in nested scrolling through three overrides. When
 * enabled is false, e1 and w0 both return v66.b.c(). Otherwise each checks the source with ds5.e
 * against ds5.a.a() and the sign of v66.p(available): e1 handles negative values, w0 positive
 * ones, passing the value through lowerBoundFunction into y66.a. V0 hands its converted input to
 * flingFunction.
 */
internal class PullRefreshScrollConnection(
    private val lowerBoundFunction: (Float) -> Float,
    private val flingFunction: (suspend (Float) -> Float),
    private val enabled: Boolean,
) :
    yr5 {

    override suspend fun V0(available: Long): Long {
        // Only the value flingFunction returns is used as the second part of the result; the first
        // is fixed at 0.
        val toFling = flingFunction(hv9.i(available))
        return iv9.a(0.0f, toFling)
    }

    override fun e1(available: Long, source: Int): Long = if (!enabled) {
        v66.b.c()
    } else {
        if (ds5.e(source, ds5.a.a()) && v66.p(available) < 0) {
            y66.a(0f, lowerBoundFunction(v66.p(available)))
        } else {
            v66.b.c()
        }
    }

    override fun w0(consumed: Long, available: Long, source: Int): Long = if (!enabled) {
        v66.b.c()
    } else {
        if (ds5.e(source, ds5.a.a()) && v66.p(available) > 0) {
            y66.a(0f, lowerBoundFunction(v66.p(available)))
        } else {
            v66.b.c()
        }
    }
}
