/*
 * Drives a maintenance-request category picker. On first view attach it sets the title and
 * subscribes, on the main thread, to the children of parentCategoryId, or to the full category
 * list when that id is null. Each emitted list is pushed to showCategories. In the child case, a
 * "no subcategory" entry carrying the parent's own id is placed first, so choosing it selects the
 * parent. onCategorySelected either opens the next level or broadcasts the chosen local id and
 * reports the selection to the view.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

public final class RepairCategoryPresenter extends BasePresenter<RepairCategoryView> {
  /**
   * Null for the top level; otherwise the children of this category are listed.
   */
  private final String parentCategoryId;
  private final MaintenanceRequestSyncRepository repository;

  public final String getParentCategoryId() {
    return parentCategoryId;
  }

  public RepairCategoryPresenter(String parentCategoryId, MaintenanceRequestSyncRepository repository) {
    super();
    // Only the repository is checked; a null parentCategoryId is allowed and selects the full
    // list.
    Intrinsics.checkNotNullParameter(repository, "repairRequestRepository");
    this.parentCategoryId = parentCategoryId;
    this.repository = repository;
  }

  /**
   * These adapters let the Function1 observers serve as subscribe callbacks.
   */
  private static void onFirstViewAttach$lambda$0(Function1 $tmp0, Object o) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(o);
  }

  private static void onFirstViewAttach$lambda$1(Function1 $tmp0, Object o) {
    Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
    $tmp0.invoke(o);
  }

  @Override protected void onFirstViewAttach() {
    super.onFirstViewAttach();
    getViewState().setTitle(AppUtilities.getStringRes(com.welravia.savills.R.string.maint_request_select_category));
    if (this.parentCategoryId != null) {
      // Puts a "no subcategory" entry for the parent category at the top of the list
      final class AddNoSubcategoryObserver extends Lambda implements Function1 {
        AddNoSubcategoryObserver() {
          super(1);
        }

        @Override public Object invoke(Object o) {
          invoke((List) o);
          return Unit.INSTANCE;
        }

        /**
         * Mutates the emitted list in place, so the repository must emit a mutable list. add(0, …)
         * shifts the real categories down by one, e.g. [A, B] becomes [none, A, B].
         */
        public final void invoke(List<MaintenanceRequestCategory> it) {
          it.add(0,
              new MaintenanceRequestCategory(getParentCategoryId(),
                  AppUtilities.getStringRes(com.welravia.savills.R.string.maint_request_no_subcategory),null,
                  null, null,
                  null, null, false, 252, null));
          getViewState().showCategories(it);
                  }
      }

      Function1 observer = new AddNoSubcategoryObserver();
      Disposable disposable = repository.getChildCategoriesLive(this.parentCategoryId).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> onFirstViewAttach$lambda$0(observer, o));
      if (disposable != null) {
        Intrinsics.checkNotNull(disposable);
        // The return skips the full-list subscription below, so the child list is the only one
        // observed.
        addDisposable(disposable);
        return;
      }
    }
    // Reached when parentCategoryId is null, so every category is listed.
    Function1 observer = new CategoryListObserver();
    Disposable disposable = repository.getCategoriesLive().observeOn(AndroidSchedulers.mainThread()).subscribe(o -> onFirstViewAttach$lambda$1(observer, o));
    Intrinsics.checkNotNull(disposable);
    addDisposable(disposable);
  }

  final class CategoryListObserver extends Lambda implements Function1 {
    CategoryListObserver() {
      super(1);
    }

    @Override public Object invoke(Object o) {
      invoke((List) o);
      return Unit.INSTANCE;
    }

    public final void invoke(List<MaintenanceRequestCategory> it) {
      getViewState().showCategories(it);
    }
  }

  public final void onCategorySelected(MaintenanceRequestCategory category) {
    Intrinsics.checkNotNullParameter(category, "category");
    // A category with children opens another picker level keyed by its local id and sends no
    // broadcast.
    if (category.hasSubcategories()) {
      getViewState().openSubcategories(category.getLocalId());
      return;
    }

    // Leaf choice: the local id is sent in-process through LocalBroadcastManager under this action
    // and extra key, and the view is then told which id was selected.
    Intent intent = new Intent("com.welravia.savills.filter_repair_request_category");
    intent.putExtra("key_repair_request_category_type", category.getLocalId());
    LocalBroadcastManager.getInstance(AppUtilities.getContext()).sendBroadcast(intent);
    getViewState().selectCategory(category.getLocalId());
  }
}
