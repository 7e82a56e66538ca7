/*
 * Shows a building's contacts in a RecyclerView and forwards each user action to a
 * BuildingContactsPresenter. The presenter pushes data back through updateContacts, updateTitle,
 * showDirectionDialog, openLink and onContactSelected. The view binding is resolved lazily through
 * a delegate, so the binding is only usable between view creation and view destruction. The
 * presenter field must be assigned before getPresenter is used, or that call throws. Instances are
 * built through Companion.newInstance, which stores the screen title in the arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welravia.mainapp.buildings.model.BuildingContact;
import com.welravia.mainapp.databinding.FragmentListBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class BuildingContactsFragment extends BaseMvpFragment<NameEditable> implements BuildingContactsView, ContactItemListener {

    /**
     * Index 0 describes the "binding" property and is the key passed to the delegate's getValue;
     * the static block fills it in.
     */
    static final KProperty<Object>[] bindingProperties;
    public static final ArgsFactory Companion = new ArgsFactory((DefaultConstructorMarker) null);
    public static final int SPACING = 8;
    /**
     * Created in the constructor; it produces a FragmentListBinding from the fragment's view on
     * demand.
     */
    private final ViewBindingProperty bindingDelegate;
    /**
     * The adapter outlives individual views and is attached to the new RecyclerView on every
     * onViewCreated.
     */
    private final BuildingContactsAdapter adapter = new BuildingContactsAdapter();
    public BuildingContactsPresenter presenter;

    /**
     * Goes through the delegate, so calling it before onViewCreated or after the view is gone is
     * not supported.
     */
    private final FragmentListBinding getBinding22() {
        return (FragmentListBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public void showDirectionDialog(String str, String str2) {
        DialogFragment dialogFragment = DirectionDialogFragment.Companion.newInstance(str, str2);
        FragmentManager fragmentManager = getFragmentManager();
        // getFragmentManager is null while the fragment is not attached, and in that case the
        // dialog is simply not shown.
        if (fragmentManager != null) {
            dialogFragment.show(fragmentManager, "DirectionDialogFragment");
        }
    }

    @Override
    public void openLink(String str) {
        // Null, empty and whitespace-only links do nothing.
        if (str != null && !StringsKt.isBlank(str)) {
            // Starts the resolved intent from this fragment
            final class StartActivityCallback extends Lambda implements Function1 {
                StartActivityCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Intent) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(Intent it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    BuildingContactsFragment.this.startActivity(it);
                }
            }
            LinkIntents.launch(LinkIntents.parse(str), null, new StartActivityCallback(), 1, null);
        }
    }

    @Override
    public void updateContacts(BuildingContactsInfo firstInfo, BuildingContactsInfo secondInfo, List<BuildingContact> list, boolean flag) {
        // toMutableList makes a new list, so the adapter never holds the caller's list; a null
        // list is passed through as null.
        this.adapter.setContacts(list != null ? CollectionsKt.toMutableList(list) : null, firstInfo, secondInfo, flag);
    }

    @Override
    public void callPhone(String str) {
        // A null number throws here before it can reach the presenter.
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        getPresenter().onCallPhone(str);
    }

    @Override
    public void updateTitle() {
        String string;
        Activity activity = getActivity();
        // With no host activity the title is left unchanged.
        if (activity != null) {
            Bundle arguments = getArguments();
            // A missing arguments bundle or a missing key falls back to the string resource. For
            // example, newInstance("Contacts") shows "Contacts", while the no-argument constructor
            // alone shows the resource title.
            if (arguments == null || (string = arguments.getString("args_building_contacts_title")) == null) {
                string = getString(com.welravia.savills.R.string.building_contacts_title);
            }
            activity.setTitle(string);
        }
    }

    @Override
    public void onContactItemClick(BuildingContact buildingContact) {
        Intrinsics.checkNotNullParameter(buildingContact, "buildingContact");
        // Only the contact's local id goes to the presenter, not the whole object.
        getPresenter().onContactClick(buildingContact.getLocalId());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The listener is set before the adapter is attached, so clicks on the first rows already
        // reach this fragment.
        this.adapter.setListener(this);
        // This runs after super.onViewCreated, once the view exists and the binding delegate can
        // read it.
        getBinding22().recyclerView.setAdapter(this.adapter);
    }

    @Override
    public Class<NameEditable> getPresenterClass() {
        return NameEditable.class;
    }

    public final BuildingContactsPresenter getPresenter() {
        BuildingContactsPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // This throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final BuildingContactsPresenter createPresenter() {
        // The repository is resolved from this fragment's Koin scope at creation time.
        return new BuildingContactsPresenter((BuildingContactRepository) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(BuildingContactRepository.class), null, null));
    }

    @Override
    public void showBuildingContacts(BuildingContactsInfo buildingContactsInfo) {
        Intrinsics.checkNotNullParameter(buildingContactsInfo, "buildingContactsInfo");
        getPresenter().onContactsInfoClick(buildingContactsInfo);
    }

    @Override
    public void onContactSelected(String str) {
        Intrinsics.checkNotNullParameter(str, "contactId");
        // getListener may return null, and in that case the selected contact id is dropped;
        // otherwise it is handed to setName.
        NameEditable viewModel = getListener();
        if (viewModel != null) {
            viewModel.setName(str);
        }
    }

    static {
        // Builds a reflective handle for "binding" with its getter signature; it serves only as
        // the property key for the delegate.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(BuildingContactsFragment.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/FragmentListBinding;", 0);
        bindingProperties = new KProperty[]{Reflection.property1(bindingProperty)};
    }

    public BuildingContactsFragment() {
        // The layout passed to the base class is the view that FragmentBindingFactory later binds.
        super(com.welravia.savills.R.layout.fragment_list);
        // Empty callbacks mean nothing extra runs when the binding is created or cleared.
        this.bindingDelegate = FragmentViewBindings.viewBindingFragmentWithCallbacks(this, new FragmentBindingFactory(), UtilsKt.emptyVbCallback());
    }

    public static final class ArgsFactory {
        public ArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ArgsFactory() {
        }

        /**
         * The title is stored under the same key that updateTitle reads; a null title makes
         * updateTitle use the resource string.
         */
        public final BuildingContactsFragment newInstance(String str) {
            BuildingContactsFragment buildingContactsFragment = new BuildingContactsFragment();
            buildingContactsFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("args_building_contacts_title", str)));
            return buildingContactsFragment;
        }
    }
}
