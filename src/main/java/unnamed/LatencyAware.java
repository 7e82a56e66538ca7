/*
 * Cost function whose cost comes from timeout and retry counts alone; the three vertices are
 * ignored.
 */
package unnamed;

public interface LatencyAware<V extends Weighted> extends CostFunction<V> {
  int getTimeoutSeconds();

  int getRetries();

  @Override
  default long getCostMicros(V startVertex, V endVertex, V nextVertex) {
    // For example, a 5-second timeout and 2 retries give 7,000,000 microseconds.
    return (getTimeoutSeconds() + getRetries()) * 1000000L;
  }
}
