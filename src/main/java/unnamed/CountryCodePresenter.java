/*
 * Drives a selection list of phone country codes. On first attach it sets the title, takes one
 * emission of codes from the lookup repository, caches it, maps it to list items and shows them on
 * the main thread. When the user picks an item, the cache is searched by local id. The match is
 * broadcast locally together with the updated item id, and then the view is closed. The cache
 * starts empty, so a pick made before the codes arrive finds nothing and is ignored.
 */
package unnamed;

import android.content.Intent;

import com.welravia.mainapp.unitlookup.model.PhoneCountryCode;
import com.welravia.mainapp.unitlookup.model.UnitLookupRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.arellomobile.mvp.MvpView;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

public final class CountryCodePresenter extends SelectionListPresenter {
   /**
    * Holds the last loaded codes. It is written by the doOnSuccess step and read by onItemSelected
    * to resolve a picked item back to its code.
    */
   private List<PhoneCountryCode> countryCodes;

   public CountryCodePresenter(String updatedItemId) {
      super(updatedItemId);
      Intrinsics.checkNotNullParameter(updatedItemId, "updatedItemId");
      this.countryCodes = CollectionsKt.emptyList();
   }

   /**
    * These static bridges let the Rx lambdas call a Kotlin Function1. The map bridge also casts
    * the result to List.
    */
   private static final void forwardResult$lambda$0(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   private static final List forwardResult$lambda$1(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (List)function.invoke(p0);
   }

   private static final void forwardUpdate$lambda$2(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(p0);
   }

   @Override
   protected void onFirstViewAttach() {
      super.onFirstViewAttach();
      getViewState().setTitle(com.welravia.savills.R.string.my_profile_phone_country_code);
      // firstOrError takes only the first emission, so later repository updates do not refresh
      // this list. An empty stream ends in an error instead of a value.
      Single codesSource = UnitLookupRepository.INSTANCE.observePhoneCountryCodes().firstOrError();

      // Keeps the loaded codes so a selected item can be resolved back to its country code
      final class StoreCountryCodes extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            invoke((List) o);
            return Unit.INSTANCE;
         }

         public final void invoke(List<PhoneCountryCode> codes) {
            CountryCodePresenter presenter = CountryCodePresenter.this;
            Intrinsics.checkNotNull(codes);
            CountryCodePresenter.access$setCountryCodes(presenter, codes);
         }

         StoreCountryCodes() {
            super(1);
         }
      }

      Function1 storeCodes = new StoreCountryCodes();
      // Caching runs before mapping, so countryCodes is already set by the time the items reach
      // the view and can be selected.
      Single withCodes = codesSource.doOnSuccess(o -> forwardResult$lambda$0(storeCodes, o));
      Function1 mapper = CountryCodeItemMapper.INSTANCE;
      // Only delivery to the view moves to the main thread. Caching and mapping run on whatever
      // thread the source emits on.
      Single items = withCodes.map(o -> forwardResult$lambda$1(mapper, o)).observeOn(AndroidSchedulers.mainThread());
      MvpView view = getViewState();
      Intrinsics.checkNotNullExpressionValue(view, "getViewState(...)");
      Function1 showItems = new ShowItemsFunction(view);
      Disposable disposable = items.subscribe(o -> forwardUpdate$lambda$2(showItems, o));
      Intrinsics.checkNotNull(disposable);
      this.addDisposable(disposable);
   }

   @Override
   public void onItemSelected(SelectionItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      PhoneCountryCode selected = null;

      // This is a linear search by local id. The first match wins, so duplicate ids resolve to the
      // earliest code in the list.
      for(PhoneCountryCode code : this.countryCodes) {
         if (Intrinsics.areEqual(code.getLocalId(), item.getId())) {
            selected = code;
            break;
         }
      }

      // With no match, nothing is broadcast and the screen stays open.
      if (selected != null) {
         // The receiver gets the chosen PhoneCountryCode and the item id this presenter was
         // constructed with.
         Intent intent = new Intent("com.welravia.savills.profile_country_code_action")
               .putExtra("key_country_code", selected).putExtra("key_updated_item_id", this.getUpdatedItemId());
         Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
         LocalBroadcastManager.getInstance(AppUtilities.getContext()).sendBroadcast(intent);
         getViewState().close();
      }
   }

   /**
    * Static accessor that lets the inner StoreCountryCodes class write the private cache.
    */
   public static final void access$setCountryCodes(CountryCodePresenter presenter, List codes) {
      presenter.countryCodes = codes;
   }
}
