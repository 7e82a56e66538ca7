/*
 * Turns a list of PhoneCountryCode into SelectionItem rows, one per code and in the same order.
 * Each row is keyed by the code's local id and titled with the dialing prefix and country name.
 * The shared INSTANCE serves as the mapping function.
 */
package unnamed;

import com.welravia.mainapp.unitlookup.model.PhoneCountryCode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

final class CountryCodeItemMapper extends Lambda implements Function1 {
   public static final CountryCodeItemMapper INSTANCE = new CountryCodeItemMapper();

   CountryCodeItemMapper() {
      super(1);
   }

   public final List<SelectionItem> invoke(List<PhoneCountryCode> codes) {
      Intrinsics.checkNotNullParameter(codes, "codes");
      Iterable<PhoneCountryCode> source = codes;
      // The output list is presized to the source size when that size is known, and to 10
      // otherwise.
      ArrayList<SelectionItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));

      for(PhoneCountryCode code : source) {
         String localId = code.getLocalId();
         // For example, code 44 with the name "United Kingdom" gives "+44 United Kingdom". A null
         // name becomes an empty string, which leaves "+44 " with the space still in place.
         StringBuilder title = (new StringBuilder("+")).append(code.getCountryCode()).append(' ');
         String countryName = code.getCountryName();
         if (countryName == null) {
            countryName = "";
         }

         items.add(new SelectionItem(localId, title.append(countryName).toString()));
      }

      return items;
   }

   @Override
   public Object invoke(Object o) {
      return invoke((List) o);
   }
}
