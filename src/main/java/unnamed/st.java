/*
 * Kotlin serialization collection serializer for List values that uses an ArrayList as its mutable
 * builder. The builder hooks create an empty list, report its size, reserve capacity and insert at
 * an index. k reuses an incoming ArrayList and copies any other list. l returns the builder itself
 * as the result, without copying.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class st<E> extends CollectionSerializer<E, List<? extends E>, ArrayList<E>> {
   private final SerialDescriptor descriptor;

   public st(KSerializer<E> element) {
      super(element);
      Intrinsics.checkNotNullParameter(element, "element");
      this.descriptor = new ArrayListClassDesc(element.getDescriptor());
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   protected ArrayList<E> a() {
      return new ArrayList<>();
   }

   @Override
   protected int b(ArrayList<E> list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      return list.size();
   }

   @Override
   protected void c(ArrayList<E> list, int capacity) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      list.ensureCapacity(capacity);
   }

   @Override
   protected void n(ArrayList<E> list, int index, E element) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      list.add(index, element);
   }

   @Override
   protected ArrayList<E> k(List<? extends E> list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      // An incoming ArrayList is returned as-is, so later changes to the builder also change the
      // caller's list. Any other List is copied into a new ArrayList.
      ArrayList result = list instanceof ArrayList ? (ArrayList)list : null;
      if (result == null) {
         result = new ArrayList((Collection)list);
      }

      return result;
   }

   @Override
   protected List<E> l(ArrayList<E> list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      return list;
   }
}
