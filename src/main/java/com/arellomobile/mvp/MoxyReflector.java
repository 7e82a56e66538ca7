package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommentEventDispatcher;
import unnamed.CommentListener;

/**
 * The index moxy-compiler generates into an app and Moxy 1.5.6 looks up: MvpPresenter's constructor
 * asks it for the presenter's view state, MvpDelegate (through MvpProcessor) for the presenter binders of
 * a view class, and ViewCommands for strategy instances. Without the class no presenter can be built.
 * The generated view states and binders are in the tree under their own names; this lists them. A view
 * state is found by the view type its presenter is declared with, so presenters need no entry of their
 * own. A binder or view state joins the lists once its file is in the build.
 */
public final class MoxyReflector {
    private static final Map<Class<?>, ViewStateProvider> sViewStateProviders = new HashMap<>();
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();

    static {
        sViewStateProviders.put(CommentListener.class, new ViewStateProvider() {
            @Override
            public MvpViewState getViewState() {
                return new CommentEventDispatcher();
            }
        });
    }

    /**
     * Null when the presenter's view has no view state here; the presenter then calls its views
     * directly.
     */
    public static Object getViewState(Class<?> presenterClass) {
        ViewStateProvider provider = sViewStateProviders.get(viewTypeOf(presenterClass));
        return provider != null ? provider.getViewState() : null;
    }

    /**
     * Null for a class without binders; MvpProcessor then asks for its superclass.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    /**
     * Null, so ViewCommands creates each strategy itself.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return null;
    }

    /**
     * The first class given as a type argument up the presenter's superclass chain, e.g. RepairCategoryView
     * for RepairCategoryPresenter extends BasePresenter&lt;RepairCategoryView&gt;.
     */
    private static Class<?> viewTypeOf(Class<?> presenterClass) {
        for (Class<?> type = presenterClass; type != null && type != MvpPresenter.class; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
            }
        }
        return null;
    }
}
