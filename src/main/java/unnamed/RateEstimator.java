package unnamed;

import java.util.Arrays;

/**
 * Keeps the last SAMPLES_COUNT samples in a ring buffer and estimates their rate of change per
 * second.
 */
class RateEstimator {
  /** The number of samples to keep. */
  private final static int SAMPLES_COUNT = 20;
  /**
   * The maximum age in ms of a sample, relative to the latest one. Older samples are not
   * considered.
   */
  private final static float MAX_GAP = 100.0f; // ms
  /** The maximum gap allowed between two consecutive samples in ms. */
  private final static float MAX_JITTER = 40.0f; // ms
  private long[] timestamps = new long[SAMPLES_COUNT];
  private float[] values = new float[SAMPLES_COUNT];
  /** A pointer to the latest time stamp */
  private int head = 0;

  RateEstimator() {
    // Long.MIN_VALUE marks a slot never written; the backward scan in estimateRate stops at it.
    Arrays.fill(timestamps, Long.MIN_VALUE);
  }

  /**
   * Returns the signed square root of twice {@code value}.
   */
  private float signedSqrt(float value) {
    // Inverse of v*|v|/2, e.g. 8 gives 4 and -8 gives -4.
    return (float) (Math.signum(value) * Math.sqrt(Math.abs(value) * 2.0f));
  }

  /**
   * Estimates the rate of change of values provided in {@link #addSample(long, float)}.
   *
   * @return The rate of change of values per second
   */
  float estimateRate() {
    // The way these variables are used is:
    //   timestamps[latestTimeStamp:oldestTimestamp] is available in that order
    //   The end index is not included and can be wrap around.
    //   The index rolls back when it goes below 0; e.g. latestTimeStamp - 1 = -1
    //   rolls back to index = 19 (when using 20 samples)
    if (head == 0 && timestamps[head] == Long.MIN_VALUE) {
      // addSample advances head before writing, so head is 0 with an empty slot only before any
      // sample arrives.
      return 0.0f; // Not enough data
    }
    final long latestTs = timestamps[head];
    // Find the oldest time stamp to be used in the estimates.
    int oldestTimestamp = head;
    int samplesCount = 0;
    long oldestTimestampValue = latestTs;
    while (timestamps[oldestTimestamp] != Long.MIN_VALUE) {
      final long currentTimestamp = timestamps[oldestTimestamp];
      // Gap to the newer neighbour, which on the first pass is the latest sample itself, giving 0.
      final float jitter = Math.abs(currentTimestamp - oldestTimestampValue);
      // If the samples are far apart in time, ignore the older samples.
      if (latestTs - currentTimestamp > MAX_GAP || jitter > MAX_JITTER) {
        break;
      }
      // Step back to the previous sample, wrapping around the buffer.
      if (oldestTimestamp == 0) {
        oldestTimestamp = SAMPLES_COUNT;
      }
      oldestTimestamp--;
      samplesCount++;
      // With all slots filled there is no empty-slot marker left, so this cap is what ends the
      // scan.
      if (samplesCount >= SAMPLES_COUNT) {
        break;
      }
      oldestTimestampValue = currentTimestamp;
    }
    // A rate needs at least two samples.
    if (samplesCount < 2) {
      return 0.0f;
    }

    // With two samples use the difference quotient, otherwise accumulate a weighted rate over
    // all samples.
    float kAngle;
    if (samplesCount == 2) {
      final int indPrev = head != 0 ? (head - 1) : SAMPLES_COUNT - 1;
      // Time difference in ms; the result is scaled to seconds at the end.
      final long dT = timestamps[head] - timestamps[indPrev];
      // No rate if splitting by 0.
      if (dT == 0) {
        return 0;
      }
      kAngle = (values[head] - values[indPrev]) / (float) dT;
    } else {
      // Initialise the first values
      int currentIndex = (head - samplesCount + SAMPLES_COUNT + 1) % SAMPLES_COUNT;
      int endIndex = (head + SAMPLES_COUNT + 1) % SAMPLES_COUNT;
      float currentAngle = values[currentIndex];
      long lastTimestamp = timestamps[currentIndex];

      // The first sample only serves as the starting point.
      final int firstIndex = (currentIndex + 1) % SAMPLES_COUNT;
      currentIndex = firstIndex;
      float sum = 0;
      while (currentIndex != endIndex) {
        final float dT = (timestamps[currentIndex] - lastTimestamp);
        // Skip samples that share the previous timestamp.
        if (dT == 0) {
          currentIndex = (currentIndex + 1) % SAMPLES_COUNT;
          continue;
        }
        final float previousAngle = values[currentIndex];
        final float sumBeforeMove = sum;
        // sum tracks a signed v*|v|/2 and moves towards each slope; one slope of 2 gives
        // 0.5*(2-0)*2 = 2, and signedSqrt(2) = 2.
        sum = sum + (((previousAngle - currentAngle) / dT)
            - signedSqrt(sumBeforeMove)) * Math.abs((previousAngle - currentAngle) / dT);
        if (currentIndex == firstIndex) {
          sum = 0.5f * sum;
        }
        lastTimestamp = timestamps[currentIndex];
        currentAngle = previousAngle;
        currentIndex = (currentIndex + 1) % SAMPLES_COUNT;
      }
      final float errorBeforeMove = signedSqrt(sum);
      kAngle = errorBeforeMove;
    }
    // 1000 from ms to s conversion
    return kAngle * 1000;
  }

  /**
   * Add a new sample to the buffer
   *
   * @param timestamp timestamp in ms
   * @param value The actual value of the item being sampled.
   */
  public void addSample(long timestamp, float value) {
    // Advance the circular buffer index.
    head = (head + 1) % SAMPLES_COUNT;
    // After this write head always points at the newest sample; the very first one lands at index
    // 1.
    timestamps[head] = timestamp;
    values[head] = value;
  }
}
