/*
 * Composable for one delivery list entry: a clickable card whose body DeliveryItemContent lays
 * out, with optional action buttons and an authorization panel emitted before it. Two remembered
 * boolean states drive it. A card click sets the selected state, which adds DeliveryItemButtons;
 * their expand action sets the expanded state, which adds DeliveriesAuthorization while
 * deliveriesToAuthorize is non-empty. Callbacks are cached in the composer and rebuilt only when
 * what they capture changes, and the end registers a function that recomposes the entry with the
 * same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;

public final class DeliveryListItemKt {
    /**
     * Bits of changed are read in groups: mask 14 with the modifier, 112 with deliveryItem and
     * 7168 with authorizeClickCallback.
     */
    public static final void DeliveryListItem(Modifier modifier, DeliveryItem deliveryItem, List<DeliveryItem> deliveriesToAuthorize, Function1<? super List<DeliveryItem>, Unit> authorizeClickCallback, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(deliveryItem, "deliveryItem");
        Intrinsics.checkNotNullParameter(deliveriesToAuthorize, "deliveriesToAuthorize");
        Intrinsics.checkNotNullParameter(authorizeClickCallback, "authorizeClickCallback");
        // All later calls go to the composer returned by h(1838723777), and the ScopeUpdate at the
        // end is taken from it as well.
        Composer compose = composer.h(1838723777);
        if (ComposerKt.I()) {
            ComposerKt.U(1838723777, changed, -1, "com.welravia.mainapp.homescreen.ui.deliveries.DeliveryListItem (DeliveryListItem.kt:47)");
        }
        compose.z(1518143203);
        Object selectedValue = compose.A();
        Composer.Companion hashModifier = Composer.Companion;
        // The selected state is made once, starting false, and taken from compose.A() on later
        // passes; the expanded state below works the same way.
        if (selectedValue == hashModifier.a()) {
            selectedValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            compose.r(selectedValue);
        }
        MutableState mutableState = (MutableState) selectedValue;
        compose.R();
        compose.z(1518143273);
        Object expandedValue = compose.A();
        if (expandedValue == hashModifier.a()) {
            expandedValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            compose.r(expandedValue);
        }
        MutableState mutableState2 = (MutableState) expandedValue;
        compose.R();
        compose.z(1518143313);
        // Buttons show only while selected; the card click sets selected to true and only the
        // buttons' dismiss action sets it back.
        if (isSelected(mutableState)) {
            final int size = deliveriesToAuthorize.size();
            compose.z(1518143505);
            Object dismissValue = compose.A();
            // Captures only the selected state, so it is built on the first pass and not rebuilt
            // afterwards.
            if (dismissValue == hashModifier.a()) {
                dismissValue = (Function0) () -> {
                    DeliveryListItemKt.setSelected(mutableState, false);
                    return Unit.INSTANCE;
                };
                compose.r(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            compose.R();
            compose.z(1518143603);
            // Both checks run so the composer records the callback and the item.
            boolean callbackChanged = ((changed & 7168 ^ 3072) > 2048 && compose.C(authorizeClickCallback)) || (changed & 3072) == 2048;
            // Same test on the deliveryItem group, with mask 112 and 48 and 32 in place of 3072
            // and 2048.
            boolean itemChanged = ((changed & 112 ^ 48) > 32 && compose.S(deliveryItem)) || (changed & 48) == 32;
            Object authorizeValue = compose.A();
            if ((callbackChanged | itemChanged) || authorizeValue == hashModifier.a()) {
                authorizeValue = (Function0) () -> {
                    // Only this item is passed on, wrapped by CollectionsKt.listOf, not the whole
                    // deliveriesToAuthorize list.
                    authorizeClickCallback.invoke(CollectionsKt.listOf(deliveryItem));
                    return Unit.INSTANCE;
                };
                compose.r(authorizeValue);
            }
            Function0 onAuthorize = (Function0) authorizeValue;
            compose.R();
            compose.z(1518143728);
            Object expandValue = compose.A();
            if (expandValue == hashModifier.a()) {
                expandValue = (Function0) () -> {
                    DeliveryListItemKt.setExpanded(mutableState2, true);
                    return Unit.INSTANCE;
                };
                compose.r(expandValue);
            }
            Function0 onExpand = (Function0) expandValue;
            compose.R();
            // changed >> 3 & 14 moves the deliveryItem group into the first group to match
            // deliveryItem as first argument; a group value of 32 becomes 4.
            DeliveryItemButtons.Content(deliveryItem, size, onDismiss, onAuthorize, onExpand, compose, changed >> 3 & 14 | 24960);
        }
        compose.R();
        compose.z(1518143812);
        // The panel shows only while expanded and the list is non-empty; being expanded with an
        // empty list resets the state to false, so a list filled later does not reopen it.
        if (isExpanded(mutableState2)) {
            if (!deliveriesToAuthorize.isEmpty()) {
                compose.z(1518144016);
                Object collapseValue = compose.A();
                if (collapseValue == hashModifier.a()) {
                    collapseValue = (Function0) () -> {
                        DeliveryListItemKt.setExpanded(mutableState2, false);
                        return Unit.INSTANCE;
                    };
                    compose.r(collapseValue);
                }
                Function0 onCollapse = (Function0) collapseValue;
                compose.R();
                compose.z(1518144130);
                // This callback captures only authorizeClickCallback, so only that group is
                // tested, not the item.
                boolean authorizeCallbackChanged = ((changed & 7168 ^ 3072) > 2048 && compose.C(authorizeClickCallback)) || (changed & 3072) == 2048;
                Object authorizeItemValue = compose.A();
                if (authorizeCallbackChanged || authorizeItemValue == hashModifier.a()) {
                    authorizeItemValue = new Function1() {
                        public final void invoke(DeliveryItem it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            // Passes on the item chosen in the panel as a one-element list.
                            authorizeClickCallback.invoke(CollectionsKt.listOf(it));
                        }

                        @Override
                        public Object invoke(Object obj) {
                            invoke((DeliveryItem) obj);
                            return Unit.INSTANCE;
                        }
                    };
                    compose.r(authorizeItemValue);
                }
                Function1 onAuthorizeItem = (Function1) authorizeItemValue;
                compose.R();
                // The bulk action passes the whole deliveriesToAuthorize list; this lambda is
                // built on each pass rather than cached.
                DeliveriesAuthorizationKt.DeliveriesAuthorization(deliveriesToAuthorize, onCollapse, onAuthorizeItem, () -> {
                    authorizeClickCallback.invoke(deliveriesToAuthorize);
                    return Unit.INSTANCE;
                }, compose, 56);
            } else {
                DeliveryListItemKt.setExpandedState(mutableState2, false);
            }
        }
        compose.R();
        compose.z(1518144470);
        Object selectValue = compose.A();
        if (selectValue == hashModifier.a()) {
            selectValue = (Function0) () -> {
                DeliveryListItemKt.setSelectedState(mutableState, true);
                return Unit.INSTANCE;
            };
            compose.r(selectValue);
        }
        Function0 onCardClick = (Function0) selectValue;
        compose.R();
        // The card's flags take changed << 3 & 112, moving the modifier group (mask 14) into the
        // second group to match modifier as second argument; a value of 2 becomes 16.
        CardKt.a(onCardClick, modifier, false, AppShapes.INSTANCE.getCardShape(), CardDefaults.a.b(MaterialTheme.a.a(compose, MaterialTheme.b).m(), 0L, 0L, 0L, compose, CardDefaults.b << 12, 14), null, null, null, (Function3) ComposableLambdaKt.b(compose, 1989822518, true, new Function3() {
            @Override
            public Object invoke(Object scope, Object composer2, Object changed2) {
                invoke((ColumnScope) scope, (Composer) composer2, ((Number) changed2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope cardScope, Composer composer2, int cardChanged) {
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Card content returns early after K() when (cardChanged & 81) equals 16 and
                // composer2.i() is true.
                if ((cardChanged & 81) == 16 && composer2.i()) {
                    composer2.K();
                    return;
                }
                if (ComposerKt.I()) {
                    ComposerKt.U(1989822518, cardChanged, -1, "com.welravia.mainapp.homescreen.ui.deliveries.DeliveryListItem.<anonymous> (DeliveryListItem.kt:96)");
                }
                Modifier contentModifier = PaddingKt.i(SizeKt.f(Modifier.Companion, 0.0f, 1, null), Dimens.getCardPadding());
                DeliveryItem deliveryItem2 = deliveryItem;
                // SemanticsState, ConstraintLayoutScope and a false MutableState are each made on
                // the first pass and taken from composer2.A() afterwards, so the layout keeps the
                // same objects across passes.
                composer2.z(-270267587);
                composer2.z(-3687241);
                Object semanticsValue = composer2.A();
                if (semanticsValue == Composer.Companion.a()) {
                    semanticsValue = new SemanticsState();
                    composer2.r(semanticsValue);
                }
                composer2.R();
                SemanticsState semanticsState = (SemanticsState) semanticsValue;
                composer2.z(-3687241);
                Object scopeValue = composer2.A();
                if (scopeValue == Composer.Companion.a()) {
                    scopeValue = new ConstraintLayoutScope();
                    composer2.r(scopeValue);
                }
                composer2.R();
                ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
                composer2.z(-3687241);
                Object remeasureValue = composer2.A();
                if (remeasureValue == Composer.Companion.a()) {
                    remeasureValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                    composer2.r(remeasureValue);
                }
                composer2.R();
                // The measure policy and remeasure function come back as a pair built on the
                // remembered scope, state and semanticsState; remeasure goes to
                // DeliveryItemContent so it can call it after composing.
                Pair<MeasurePolicy, Function0<Unit>> measurePair = ConstraintLayoutKt.f(257, constraintLayoutScope, (MutableState) remeasureValue, semanticsState, composer2, 4544);
                MeasurePolicy measurePolicy = measurePair.a();
                Function0<Unit> remeasure = measurePair.b();
                LayoutKt.a(SemanticsModifierKt.d(contentModifier, false, new DeliveryItemSemantics(semanticsState), 1, null), (Function2) ComposableLambdaKt.b(composer2, -819894182, true, new DeliveryItemContent(constraintLayoutScope, 6, remeasure, deliveryItem2)), measurePolicy, composer2, 48, 0);
                composer2.R();
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
            }
        }), compose, changed << 3 & 112 | 100663302, 228);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // With a null ScopeUpdate nothing is registered; otherwise the function calls
        // DeliveryListItem again with the captured arguments and RecomposeScopeImplKt.a(changed |
        // 1).
        ScopeUpdate scopeUpdate = compose.k();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new Function2() {
                public final void invoke(Composer composer2, int changedFlags) {
                    DeliveryListItemKt.DeliveryListItem(modifier, deliveryItem, deliveriesToAuthorize, authorizeClickCallback, composer2, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * isSelected and isExpanded share one body; which flag they read depends only on the state
     * passed in.
     */
    private static final boolean isSelected(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    private static final void setSelectedState(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    private static final boolean isExpanded(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    private static final void setExpandedState(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Public wrappers the lambdas above call; they forward to the private setters unchanged.
     */
    public static final void setSelected(MutableState mutableState, boolean value) {
        setSelectedState(mutableState, value);
    }

    public static final void setExpanded(MutableState mutableState, boolean value) {
        setExpandedState(mutableState, value);
    }
}
