/*
 * Holder for one t0a value, exposed as a public final field and printed in toString as
 * WaiterEB(...).
 */
package unnamed;

final class WaiterEb {
  public final t0a waiter;

  public WaiterEb(t0a waiter) {
    this.waiter = waiter;
  }

  @Override
  public String toString() {
    return "WaiterEB(" + waiter +")";
  }
}
