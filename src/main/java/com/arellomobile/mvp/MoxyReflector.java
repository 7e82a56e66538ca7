/*
 * Maps each view interface to a factory for its view state, and each view class to the binder
 * objects that attach its presenters. Both maps are filled once, in the static initializer, when
 * the class loads. getViewState uses viewTypeOf to walk the presenter's generic superclasses and
 * find its view type, then looks that type up and builds a new view state. getPresenterBinders is
 * a plain lookup by the exact class it is given, and getStrategy always answers null. Both maps
 * are written only during class initialization and only read afterwards, so every lookup sees the
 * completed maps.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.welravia.mainapp.login.view.LoginAndPasswordView;
import com.welravia.mainapp.login.view.LoginAndPasswordViewState;
import com.welravia.mainapp.login.view.LoginView;
import com.welravia.mainapp.login.view.LoginViewState;
import com.welravia.mainapp.login.view.viewcontrollers.fragments.LoginAndPasswordFragment;
import com.welravia.mainapp.login.view.viewcontrollers.fragments.LoginAndPasswordFragmentPresenterBinder;
import com.welravia.mainapp.login.view.viewcontrollers.fragments.LoginFragment;
import com.welravia.mainapp.login.view.viewcontrollers.fragments.LoginFragmentPresenterBinder;
import com.welravia.mainapp.main.view.viewcontrollers.activities.MainActivity;
import com.welravia.mainapp.main.view.viewcontrollers.activities.MainActivityDependencies;
import com.welravia.mainapp.servicesandoffers.view.services.viewcontrollers.activities.ServicesActivity;
import com.welravia.mainapp.servicesandoffers.view.services.viewcontrollers.activities.ServicesActivityDependencies;

import unnamed.AmenityPresenterProvider;
import unnamed.AmenityView;
import unnamed.AmenityViewState;
import com.welravia.mainapp.amenity.view.viewcontrollers.fragments.AmenityFragment;
import com.welravia.mainapp.instructions.view.InstructionEditorFragment;
import unnamed.BuildingContactsFragment;
import unnamed.BuildingContactsFragmentPresenterBinder;
import unnamed.BuildingContactsView;
import unnamed.BuildingContactsViewState;
import unnamed.BuildingListFragment;
import unnamed.BuildingListFragmentPresenterBinder;
import unnamed.BuildingListView;
import unnamed.BuildingListViewState;
import unnamed.CategoryPickerFragment;
import unnamed.CategoryPickerFragmentPresenterBinder;
import unnamed.CommentEventDispatcher;
import unnamed.CommentListener;
import unnamed.EventLogListFragment;
import unnamed.EventLogListFragmentPresenterBinder;
import unnamed.EventLogListView;
import unnamed.EventLogListViewState;
import unnamed.MainScreenView;
import unnamed.ModuleRouter;
import unnamed.ModuleView;
import unnamed.RepairCategoryView;
import unnamed.RepairCategoryViewState;
import unnamed.RepairRequestFormFragment;
import unnamed.RepairRequestFormFragmentPresenterBinder;
import unnamed.RepairRequestView;
import unnamed.RepairRequestViewState;
import unnamed.PostingDetailsFragment;
import unnamed.PostingDetailsFragmentPresenterBinder;
import unnamed.PostingDetailsView;
import unnamed.PostingDetailsViewState;
import unnamed.NavigationDispatcher;
import unnamed.ResetPasswordFragment;
import unnamed.ResetPasswordFragmentPresenterBinder;
import unnamed.ResetPasswordSaveNewPasswordFragment;
import unnamed.ResetPasswordSaveNewPasswordFragmentPresenterBinder;
import unnamed.ResetPasswordSaveNewPasswordView;
import unnamed.ServicesView;
import unnamed.ServicesViewState;
import unnamed.ResetPasswordSaveNewPasswordViewState;
import unnamed.ResetPasswordView;
import unnamed.ResetPasswordViewState;
import unnamed.NotificationPreferencesFragment;
import unnamed.NotificationPreferencesFragmentPresenterBinder;
import unnamed.NotificationPreferencesView;
import unnamed.NotificationPreferencesViewState;
import unnamed.ProfileFragment;
import unnamed.ProfileFragmentPresenterBinder;
import unnamed.ProfilePickerFragment;
import unnamed.ProfilePickerFragmentPresenterBinder;
import unnamed.InstructionEditorFragmentPresenterBinder;
import unnamed.InstructionEventBroadcaster;
import unnamed.InstructionListener;
import unnamed.ProfileView;
import unnamed.ProfileViewState;
import unnamed.SelectionListView;
import unnamed.SelectionListViewState;
import unnamed.InstructionRoutinesFragment;
import unnamed.InstructionRoutinesFragmentPresenterBinder;
import unnamed.AmenityReservationsFragment;
import unnamed.AmenityReservationsFragmentPresenterBinder;
import unnamed.BulletinBoardFragment;
import unnamed.BulletinBoardFragmentPresenterBinder;
import unnamed.BulletinBoardView;
import unnamed.BulletinBoardViewState;
import unnamed.MyReservationsView;
import unnamed.MyReservationsViewState;
import unnamed.NewCommentFragment;
import unnamed.NewCommentFragmentPresenterBinder;
import unnamed.RoutinesView;
import unnamed.RoutinesViewState;
import unnamed.SollarixListEmptyFragment;
import unnamed.SollarixListEmptyFragmentPresenterBinder;
import unnamed.SollarixListView;
import unnamed.SollarixListViewState;

/**
 * The index moxy-compiler generates into an app and Moxy 1.5.6 looks up: MvpPresenter's constructor
 * asks it for the presenter's view state, MvpDelegate (through MvpProcessor) for the presenter binders of
 * a view class, and ViewCommands for strategy instances. Without the class no presenter can be built.
 * The generated view states and binders are in the tree under their own names; this lists them. A view
 * state is found by the view type its presenter is declared with, so presenters need no entry of their
 * own. A binder or view state joins the lists once its file is in the build.
 */
public final class MoxyReflector {
    /**
     * Keyed by the view interface, never by the presenter. Each value is a factory rather than an
     * instance, so every presenter gets its own view state object and no two presenters share
     * stored commands.
     */
    private static final Map<Class<?>, ViewStateProvider> sViewStateProviders = new HashMap<>();
    /**
     * Keyed by the concrete fragment or activity class. Each value is a fixed-size Arrays.asList
     * list holding one binder; an element can be replaced but none can be added or removed. The
     * element type is Object, so the map accepts anything, and the caller must know each element's
     * real type.
     */
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();

    static {
        // The value need not be named after the key: CommentListener's view state is
        // CommentEventDispatcher. Only the key-to-value pairing decides what a presenter of that
        // view receives.
        sViewStateProviders.put(CommentListener.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                // A new instance on each call, as in every other provider below.
                return new CommentEventDispatcher();
            }
        });
        sViewStateProviders.put(LoginView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new LoginViewState();
            }
        });
        sViewStateProviders.put(LoginAndPasswordView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new LoginAndPasswordViewState();
            }
        });
        sViewStateProviders.put(BuildingListView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new BuildingListViewState();
            }
        });
        sViewStateProviders.put(ResetPasswordView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new ResetPasswordViewState();
            }
        });
        sViewStateProviders.put(ResetPasswordSaveNewPasswordView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new ResetPasswordSaveNewPasswordViewState();
            }
        });
        // MainScreenView is paired with NavigationDispatcher and ModuleView with ModuleRouter. A
        // presenter declared with either view gets these objects as its view state.
        sViewStateProviders.put(MainScreenView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new NavigationDispatcher();
            }
        });
        sViewStateProviders.put(ModuleView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new ModuleRouter();
            }
        });
        sViewStateProviders.put(ServicesView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new ServicesViewState();
            }
        });
        sViewStateProviders.put(BuildingContactsView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new BuildingContactsViewState();
            }
        });
        sViewStateProviders.put(SelectionListView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new SelectionListViewState();
            }
        });
        sViewStateProviders.put(ProfileView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new ProfileViewState();
            }
        });
        sViewStateProviders.put(NotificationPreferencesView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new NotificationPreferencesViewState();
            }
        });
        sViewStateProviders.put(EventLogListView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new EventLogListViewState();
            }
        });
        // InstructionListener is paired with InstructionEventBroadcaster, so a presenter whose
        // first type argument is InstructionListener gets it.
        sViewStateProviders.put(InstructionListener.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new InstructionEventBroadcaster();
            }
        });

        sViewStateProviders.put(MyReservationsView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new MyReservationsViewState();
            }
        });
        sViewStateProviders.put(RoutinesView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new RoutinesViewState();
            }
        });
        sViewStateProviders.put(SollarixListView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new SollarixListViewState();
            }
        });

        // As with every entry, a second put for the same view class would silently replace this
        // one, because HashMap keeps only the last value for a key.
        sViewStateProviders.put(AmenityView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new AmenityViewState();
            }
        });

        sPresenterBinders.put(LoginFragment.class, Arrays.<Object>asList(new LoginFragmentPresenterBinder()));
        sPresenterBinders.put(LoginAndPasswordFragment.class, Arrays.<Object>asList(new LoginAndPasswordFragmentPresenterBinder()));
        sPresenterBinders.put(BuildingListFragment.class, Arrays.<Object>asList(new BuildingListFragmentPresenterBinder()));
        sPresenterBinders.put(ResetPasswordFragment.class, Arrays.<Object>asList(new ResetPasswordFragmentPresenterBinder()));
        sPresenterBinders.put(ResetPasswordSaveNewPasswordFragment.class,
                Arrays.<Object>asList(new ResetPasswordSaveNewPasswordFragmentPresenterBinder()));
        // The value for MainActivity is a MainActivityDependencies object, and ServicesActivity's
        // below is a ServicesActivityDependencies object. The list's Object type lets the map
        // accept these alongside the PresenterBinder entries.
        sPresenterBinders.put(MainActivity.class, Arrays.<Object>asList(new MainActivityDependencies()));
        sPresenterBinders.put(ServicesActivity.class, Arrays.<Object>asList(new ServicesActivityDependencies()));
        sPresenterBinders.put(BuildingContactsFragment.class, Arrays.<Object>asList(new BuildingContactsFragmentPresenterBinder()));
        sPresenterBinders.put(ProfileFragment.class, Arrays.<Object>asList(new ProfileFragmentPresenterBinder()));
        sPresenterBinders.put(ProfilePickerFragment.class, Arrays.<Object>asList(new ProfilePickerFragmentPresenterBinder()));
        sPresenterBinders.put(NotificationPreferencesFragment.class,
                Arrays.<Object>asList(new NotificationPreferencesFragmentPresenterBinder()));
        sPresenterBinders.put(EventLogListFragment.class, Arrays.<Object>asList(new EventLogListFragmentPresenterBinder()));
        sPresenterBinders.put(InstructionRoutinesFragment.class, Arrays.<Object>asList(new InstructionRoutinesFragmentPresenterBinder()));
        sPresenterBinders.put(AmenityReservationsFragment.class, Arrays.<Object>asList(new AmenityReservationsFragmentPresenterBinder()));
        sPresenterBinders.put(SollarixListEmptyFragment.class, Arrays.<Object>asList(new SollarixListEmptyFragmentPresenterBinder()));
        // AmenityFragment's value is an AmenityPresenterProvider. Subclasses such as
        // AmenityDetailsFragment have no key of their own, so getPresenterBinders for them returns
        // null, and only their superclass AmenityFragment matches this entry.
        sPresenterBinders.put(AmenityFragment.class, Arrays.<Object>asList(new AmenityPresenterProvider()));
        sPresenterBinders.put(InstructionEditorFragment.class, Arrays.<Object>asList(new InstructionEditorFragmentPresenterBinder()));
        // View state and binder entries are interleaved from here on. Their order in the block has
        // no effect, because the two maps are separate and every key in each is distinct.
        sViewStateProviders.put(RepairCategoryView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new RepairCategoryViewState();
            }
        });
        sViewStateProviders.put(RepairRequestView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new RepairRequestViewState();
            }
        });
        sPresenterBinders.put(CategoryPickerFragment.class, Arrays.<Object>asList(new CategoryPickerFragmentPresenterBinder()));
        sPresenterBinders.put(RepairRequestFormFragment.class, Arrays.<Object>asList(new RepairRequestFormFragmentPresenterBinder()));
        sViewStateProviders.put(PostingDetailsView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new PostingDetailsViewState();
            }
        });
        sPresenterBinders.put(PostingDetailsFragment.class, Arrays.<Object>asList(new PostingDetailsFragmentPresenterBinder()));
        sPresenterBinders.put(NewCommentFragment.class, Arrays.<Object>asList(new NewCommentFragmentPresenterBinder()));
        sViewStateProviders.put(BulletinBoardView.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new BulletinBoardViewState();
            }
        });
        sPresenterBinders.put(BulletinBoardFragment.class, Arrays.<Object>asList(new BulletinBoardFragmentPresenterBinder()));
    }

    /**
     * Null when the presenter's view has no view state here; the presenter then calls its views
     * directly.
     */
    public static Object getViewState(Class<?> presenterClass) {
        // Example: for a presenter declared as extending a base class with RepairRequestView as
        // its first type argument, viewTypeOf returns RepairRequestView.class. The lookup then
        // finds the provider registered below. When viewTypeOf returns null, HashMap.get(null)
        // finds no entry, because nothing was put under a null key.
        ViewStateProvider provider = sViewStateProviders.get(viewTypeOf(presenterClass));
        // Each call builds a new view state through the provider, so two presenters of the same
        // view type never share one.
        return provider != null ? provider.getViewState() : null;
    }

    /**
     * Null for a class without binders; MvpProcessor then asks for its superclass.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        // Exact-class lookup with no walk up the hierarchy. It hands out the stored list itself,
        // the same object on every call for a given class.
        return sPresenterBinders.get(delegated);
    }

    /**
     * Null, so ViewCommands creates each strategy itself.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        // strategyClass is not read; the answer is null for every class.
        return null;
    }

    /**
     * The first class given as a type argument up the presenter's superclass chain, e.g. RepairCategoryView
     * for RepairCategoryPresenter extends BasePresenter&lt;RepairCategoryView&gt;.
     */
    private static Class<?> viewTypeOf(Class<?> presenterClass) {
        // Walks from the presenter class upward. It stops when a type argument is found, when
        // MvpPresenter itself is reached, or when getSuperclass returns null, as it does for
        // Object and for interfaces.
        for (Class<?> type = presenterClass; type != null && type != MvpPresenter.class; type = type.getSuperclass()) {
            // getGenericSuperclass keeps the type arguments written in this class's extends
            // clause, which getSuperclass would drop.
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                // Only the first type argument is read, so a superclass with several parameters
                // must put the view type first.
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                // A type variable, such as V in a generic intermediate class, or a parameterized
                // type is not a Class and is skipped. Example: for a subclass that extends a plain
                // class with no arguments, the first pass finds no ParameterizedType, and the next
                // pass reads that class's own extends clause.
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
            }
        }
        // Reached when no class in the chain supplies a concrete first type argument. getViewState
        // then returns null.
        return null;
    }
}
