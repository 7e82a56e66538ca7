/*
 * Shows a dialog with a title, a message and a row of cancel and OK text buttons, passing
 * onDismiss to the dialog window and onCancel and onOk to the buttons. The function first turns
 * changed and defaults into per-parameter flags in i3. It then either bypasses all drawing, or
 * fills defaulted texts from string resources and builds the content through nested composable
 * lambdas: dialog, surface, column, row and button labels. The dismiss and click wrappers are kept
 * through the composer and rebuilt only when their callback check reports a change. Finally it
 * asks for a restart scope and, if one exists, registers a lambda that calls the function again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PushNotificationDialogKt {
    /**
     * defaults has one bit per parameter in order: 1 title, 2 message, 4 okText, 8 cancelText, 16
     * onDismiss, 32 onCancel, 64 onOk; set bits on the four texts make the function substitute
     * string resources, while set bits on the callbacks only change the flags.
     */
    public static final void PushNotificationDialog(String title, String message, String okText, String cancelText,
            final Function0<Unit> onDismiss, final Function0<Unit> onCancel, final Function0<Unit> onOk,
            Composer composer, final int changed, final int defaults) {
        // i3 starts from the caller's flags and collects the values computed below; every later
        // check reads i3, while the restart lambda passes the original changed.
        int i3 = changed;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onOk, "onOk");
        Composer restartComposer = composer.h(1102679844);
        // Each parameter owns a field in the flags: title under mask 14, message 112, okText 896,
        // cancelText 7168, onDismiss 57344, onCancel 458752, onOk 3670016. A field the caller left
        // at zero is filled here; for title it becomes 4 when title is not defaulted and S(title)
        // returns true, otherwise 2, and each later parameter uses the same pair multiplied by 8
        // per position.
        if ((changed & 14) == 0) {
            i3 |= (defaults & 1) == 0 && restartComposer.S(title) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            i3 |= (defaults & 2) == 0 && restartComposer.S(message) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i3 |= (defaults & 4) == 0 && restartComposer.S(okText) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            i3 |= (defaults & 8) == 0 && restartComposer.S(cancelText) ? 2048 : 1024;
        }
        // For a callback, a set defaults bit writes both candidate values at once: 24576 is 16384
        // + 8192, 196608 is 131072 + 65536, and 1572864 is 1048576 + 524288. Without a default,
        // C(onDismiss) picks between 16384 and 8192, but only when the caller's field is empty.
        if ((defaults & 16) != 0) {
            i3 |= 24576;
        } else if ((57344 & changed) == 0) {
            i3 |= restartComposer.C(onDismiss) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            i3 |= 196608;
        } else if ((458752 & changed) == 0) {
            i3 |= restartComposer.C(onCancel) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            i3 |= 1572864;
        } else if ((3670016 & changed) == 0) {
            i3 |= restartComposer.C(onOk) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the lower value each of the seven
        // fields can receive above. The mask 2995931 keeps the bit worth 1 and, in each field, the
        // bit worth 2 but not the one worth 4. So a field holding 4 (S or C returned true) or an
        // odd flags value prevents the match. Only a match with i() true sends control to K()
        // alone, with nothing drawn or resolved.
        if ((i3 & 2995931) == 599186 && restartComposer.i()) {
            restartComposer.K();
        } else {
            // E() here and v() after the defaults block enclose the default handling, just as
            // z(1629627099) and R() enclose the dismiss wrapper below.
            restartComposer.E();
            // Taken when changed has the bit worth 1 and N() returns false: defaulted texts keep
            // the strings passed in and only have their flag fields cleared. Otherwise each
            // defaulted text is loaded from its string resource through restartComposer, and its
            // field is then cleared the same way.
            if ((changed & 1) != 0 && !restartComposer.N()) {
                restartComposer.K();
                if ((defaults & 1) != 0) {
                    // -15 is ~14, so this clears title's entire field; -113, -897 and -7169 are
                    // likewise ~112, ~896 and ~7168.
                    i3 &= -15;
                }
                if ((defaults & 2) != 0) {
                    i3 &= -113;
                }
                if ((defaults & 4) != 0) {
                    i3 &= -897;
                }
                if ((defaults & 8) != 0) {
                    i3 &= -7169;
                }
            } else {
                if ((defaults & 1) != 0) {
                    title = StringResources.stringResource(com.welravia.savills.R.string.push_notifications_title,
                            restartComposer, 6);
                    i3 &= -15;
                }
                if ((defaults & 2) != 0) {
                    message = StringResources.stringResource(
                            com.welravia.savills.R.string.push_notifications_message, restartComposer, 6);
                    i3 &= -113;
                }
                if ((defaults & 4) != 0) {
                    okText = StringResources.stringResource(com.welravia.savills.R.string.push_notifications_ok,
                            restartComposer, 6);
                    i3 &= -897;
                }
                if ((defaults & 8) != 0) {
                    cancelText = StringResources.stringResource(
                            com.welravia.savills.R.string.push_notifications_cancel, restartComposer, 6);
                    i3 &= -7169;
                }
            }
            restartComposer.v();
            // Each c.U call made when c.I() is true has a matching c.T at the end of the same
            // body, also guarded by c.I(), and each c.U passes the key its body was created with.
            if (androidx.compose.runtime.c.I()) {
                androidx.compose.runtime.c.U(1102679844, i3, -1,
                        "com.welravia.mainapp.homescreen.ui.PushNotificationDialog (PushNotificationDialog.kt:24)");
            }
            restartComposer.z(1629627099);
            // Only the exact value 16384 in onDismiss's field counts as changed, which is what
            // C(onDismiss) produces when it returns true; 8192, or the 24576 written for a
            // defaulted onDismiss, counts as unchanged.
            boolean dismissChanged = (57344 & i3) == 16384;
            Object remembered = restartComposer.A();
            // A new wrapper is made when onDismiss changed or A() returns Composer.a_4.a(); in
            // every other pass, the object A() returned is cast and used as the dismiss handler.
            if (dismissChanged || remembered == Composer.a_4.a()) {
                remembered = new Function0() {
                    @Override
                    public Object invoke() {
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.r(remembered);
            }
            Function0 dismissRequest = (Function0) remembered;
            restartComposer.R();
            DialogSettings dialogSettings = new DialogSettings(true, true, null, 4, null);
            // Anonymous classes may capture only effectively final locals, and the four texts may
            // have been reassigned with resource strings above, so the lambdas capture these final
            // copies.
            final String dialogTitle = title;
            final String dialogMessage = message;
            final String dialogOk = okText;
            final String dialogCancel = cancelText;
            DialogWindows.dialog(dismissRequest, dialogSettings, (Function2) ComposableLambdas.composableLambda(
                    restartComposer, -983663493, true, new Function2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    // Bridges the untyped Function2.invoke to the typed overload by casting the
                    // composer, unboxing the flags and returning Unit.INSTANCE; every nested
                    // lambda below follows the same pattern.
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags2) {
                    // When (flags2 & 11) == 2 and composer2.i() returns true, only K() runs; any
                    // other combination builds the surface.
                    if ((flags2 & 11) == 2 && composer2.i()) {
                        composer2.K();
                    } else {
                        if (androidx.compose.runtime.c.I()) {
                            androidx.compose.runtime.c.U(-983663493, flags2, -1,
                                    "com.welravia.mainapp.homescreen.ui.PushNotificationDialog.<anonymous> (PushNotificationDialog.kt:33)");
                        }
                        Modifier surfaceModifier = androidx.compose.foundation.layout.s.y(
                                androidx.compose.foundation.layout.s.h(Modifier.a_4, 0.0F, 1, null), null, false, 3,
                                null);
                        // Shape and colour are read from ThemeValues through composer2, with
                        // ThemeValues.$stable as the flags argument.
                        ThemeValues theme = ThemeValues.INSTANCE;
                        int stable = ThemeValues.$stable;
                        Surfaces.surface(surfaceModifier, theme.shapes(composer2, stable).dialogShape(),
                                theme.colors(composer2, stable).surface(), 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdas.composableLambda(composer2, -1771188010, true,
                                        new Function2() {
                            @Override
                            public Object invoke(Object o, Object o1) {
                                invoke((Composer) o, ((Number) o1).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer composer3, int flags3) {
                                if ((flags3 & 11) == 2 && composer3.i()) {
                                    composer3.K();
                                } else {
                                    if (androidx.compose.runtime.c.I()) {
                                        androidx.compose.runtime.c.U(-1771188010, flags3, -1,
                                                "com.welravia.mainapp.homescreen.ui.PushNotificationDialog.<anonymous>.<anonymous> (PushNotificationDialog.kt:40)");
                                    }
                                    Modifier.a modifierCompanion = Modifier.a_4;
                                    // columnModifier wraps the s.h result with p.i and a 16 dp
                                    // value, while the row below uses the same s.h call without
                                    // that wrapper.
                                    Modifier columnModifier = androidx.compose.foundation.layout.p.i(
                                            androidx.compose.foundation.layout.s.h(modifierCompanion, 0.0F, 1, null),
                                            DpUnits.dp(16));
                                    // The column node is set up in a fixed order: a measure policy
                                    // from ColumnLayout with arrangements.top() and
                                    // alignments.start(), then the current key hash and local
                                    // values, then G(); after G(), f() decides between
                                    // D(columnConstructor) and q().
                                    composer3.z(-483455358);
                                    Arrangements arrangements = Arrangements.INSTANCE;
                                    Arrangements.Vertical vertical = arrangements.top();
                                    Alignments.Companion alignments = Alignments.COMPANION;
                                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(vertical,
                                            alignments.start(), composer3, 0);
                                    composer3.z(-1323940314);
                                    int columnKeyHash = ComposeNodes.currentKeyHash(composer3, 0);
                                    LocalValuesMap columnLocals = composer3.p();
                                    UiNode.Companion node = UiNode.COMPANION;
                                    Function0<UiNode> columnConstructor = node.constructor();
                                    Function3<NodeUpdater<UiNode>, Composer, Integer, Unit> columnContent =
                                            LayoutMaterializer.materializerOf(columnModifier);
                                    // A null result from j() leads to
                                    // ComposeNodes.invalidApplier() before G() and before any node
                                    // is created.
                                    if (composer3.j() == null) {
                                        ComposeNodes.invalidApplier();
                                    }
                                    composer3.G();
                                    if (composer3.f()) {
                                        composer3.D(columnConstructor);
                                    } else {
                                        composer3.q();
                                    }
                                    // The policy and local values always go through
                                    // NodeSetter.set; the key hash is written only when f() is
                                    // true or the value read by A() differs from columnKeyHash.
                                    Composer columnUpdater = NodeSetter.of(composer3);
                                    NodeSetter.set(columnUpdater, columnPolicy, node.setMeasurePolicy());
                                    NodeSetter.set(columnUpdater, columnLocals, node.setLocalValues());
                                    Function2 columnSetKeyHash = node.setKeyHash();
                                    if (columnUpdater.f() || !Intrinsics.areEqual(columnUpdater.A(), columnKeyHash)) {
                                        columnUpdater.r(columnKeyHash);
                                        columnUpdater.n(columnKeyHash, columnSetKeyHash);
                                    }
                                    // The materializer built from columnModifier runs only after
                                    // the node's policy, locals and key hash have been written.
                                    columnContent.invoke(NodeUpdater.box(NodeUpdater.of(composer3)), composer3, 0);
                                    composer3.z(2058660585);
                                    ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                                    ThemeValues textTheme = ThemeValues.INSTANCE;
                                    int textStable = ThemeValues.$stable;
                                    // The title uses the typography's titleStyle and the message
                                    // uses bodyStyle, while both button labels pass null in that
                                    // position.
                                    TextComposables.text(dialogTitle, null, 0L, 0L, null, null, null, 0L, null, null,
                                            0L, 0, false, 0, 0, null,
                                            textTheme.typography(composer3, textStable).titleStyle(), composer3, 0, 0,
                                            65534);
                                    // spacing is 8 and sets both the gap below the title and the
                                    // gap between the two buttons; the gap above the button row is
                                    // a literal 24.
                                    float spacing = 8;
                                    Spacers.spacer(androidx.compose.foundation.layout.s.i(modifierCompanion,
                                            DpUnits.dp(spacing)), composer3, 6);
                                    TextComposables.text(dialogMessage, null, 0L, 0L, null, null, null, 0L, null,
                                            null, 0L, 0, false, 0, 0, null,
                                            textTheme.typography(composer3, textStable).bodyStyle(), composer3, 0, 0,
                                            65534);
                                    Spacers.spacer(androidx.compose.foundation.layout.s.i(modifierCompanion,
                                            DpUnits.dp(24)), composer3, 6);
                                    Modifier rowModifier = androidx.compose.foundation.layout.s.h(modifierCompanion,
                                            0.0F, 1, null);
                                    Arrangements.Horizontal horizontal = arrangements.end();
                                    composer3.z(693286680);
                                    // The row repeats the column's node sequence with RowLayout,
                                    // arrangements.end() and alignments.top(), using its own
                                    // modifier, key hash and local values.
                                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(horizontal, alignments.top(),
                                            composer3, 6);
                                    composer3.z(-1323940314);
                                    int rowKeyHash = ComposeNodes.currentKeyHash(composer3, 0);
                                    LocalValuesMap rowLocals = composer3.p();
                                    Function0<UiNode> rowConstructor = node.constructor();
                                    Function3<NodeUpdater<UiNode>, Composer, Integer, Unit> rowContent =
                                            LayoutMaterializer.materializerOf(rowModifier);
                                    if (composer3.j() == null) {
                                        ComposeNodes.invalidApplier();
                                    }
                                    composer3.G();
                                    if (composer3.f()) {
                                        composer3.D(rowConstructor);
                                    } else {
                                        composer3.q();
                                    }
                                    Composer rowUpdater = NodeSetter.of(composer3);
                                    NodeSetter.set(rowUpdater, rowPolicy, node.setMeasurePolicy());
                                    NodeSetter.set(rowUpdater, rowLocals, node.setLocalValues());
                                    Function2 rowSetKeyHash = node.setKeyHash();
                                    if (rowUpdater.f() || !Intrinsics.areEqual(rowUpdater.A(), rowKeyHash)) {
                                        rowUpdater.r(rowKeyHash);
                                        rowUpdater.n(rowKeyHash, rowSetKeyHash);
                                    }
                                    rowContent.invoke(NodeUpdater.box(NodeUpdater.of(composer3)), composer3, 0);
                                    composer3.z(2058660585);
                                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                                    composer3.z(669549765);
                                    // Unlike the dismiss wrapper, which reads onDismiss's field in
                                    // i3, the cancel and OK wrappers decide with C(onCancel) and
                                    // C(onOk) called inside this lambda, each time its drawing
                                    // branch runs.
                                    boolean cancelChanged = composer3.C(onCancel);
                                    Object cancelRemembered = composer3.A();
                                    if (cancelChanged || cancelRemembered == Composer.a_4.a()) {
                                        cancelRemembered = new Function0() {
                                            @Override
                                            public Object invoke() {
                                                onCancel.invoke();
                                                return Unit.INSTANCE;
                                            }
                                        };
                                        composer3.r(cancelRemembered);
                                    }
                                    Function0 cancelClick = (Function0) cancelRemembered;
                                    composer3.R();
                                    // textButton receives the cached cancelClick and a label
                                    // lambda keyed 1784146719; the OK button below is built the
                                    // same way, with okClick, its own key and dialogOk.
                                    Buttons.textButton(cancelClick, null, false, null, null, null, null, null, null,
                                            (Function3) ComposableLambdas.composableLambda(composer3, 1784146719,
                                                    true, new Function3() {
                                        @Override
                                        public Object invoke(Object o, Object o1, Object o2) {
                                            invoke((RowContentScope) o, (Composer) o1, ((Number) o2).intValue());
                                            return Unit.INSTANCE;
                                        }

                                        public final void invoke(RowContentScope $this$TextButton,
                                                Composer composer4, int flags4) {
                                            // The RowContentScope receiver is checked for null,
                                            // under the name $this$TextButton, before anything
                                            // else runs.
                                            Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                                            // When (flags4 & 81) == 16 and i() returns true, only
                                            // K() runs; otherwise the label shows dialogCancel.
                                            if ((flags4 & 81) == 16 && composer4.i()) {
                                                composer4.K();
                                            } else {
                                                if (androidx.compose.runtime.c.I()) {
                                                    androidx.compose.runtime.c.U(1784146719, flags4, -1,
                                                            "com.welravia.mainapp.homescreen.ui.PushNotificationDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PushNotificationDialog.kt:60)");
                                                }
                                                TextComposables.text(dialogCancel, null, 0L, 0L, null, null, null,
                                                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0,
                                                        0, 131070);
                                                if (androidx.compose.runtime.c.I()) {
                                                    androidx.compose.runtime.c.T();
                                                }
                                            }
                                        }
                                    }), composer3, 805306368, 510);
                                    // This 8 dp gap between the two buttons uses s.u, while the
                                    // vertical gaps above use s.i.
                                    Spacers.spacer(androidx.compose.foundation.layout.s.u(modifierCompanion,
                                            DpUnits.dp(spacing)), composer3, 6);
                                    composer3.z(669549955);
                                    boolean okChanged = composer3.C(onOk);
                                    Object okRemembered = composer3.A();
                                    if (okChanged || okRemembered == Composer.a_4.a()) {
                                        okRemembered = new Function0() {
                                            @Override
                                            public Object invoke() {
                                                onOk.invoke();
                                                return Unit.INSTANCE;
                                            }
                                        };
                                        composer3.r(okRemembered);
                                    }
                                    Function0 okClick = (Function0) okRemembered;
                                    composer3.R();
                                    Buttons.textButton(okClick, null, false, null, null, null, null, null, null,
                                            (Function3) ComposableLambdas.composableLambda(composer3, -1496530680,
                                                    true, new Function3() {
                                        @Override
                                        public Object invoke(Object o, Object o1, Object o2) {
                                            invoke((RowContentScope) o, (Composer) o1, ((Number) o2).intValue());
                                            return Unit.INSTANCE;
                                        }

                                        public final void invoke(RowContentScope $this$TextButton,
                                                Composer composer4, int flags4) {
                                            Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                                            if ((flags4 & 81) == 16 && composer4.i()) {
                                                composer4.K();
                                            } else {
                                                if (androidx.compose.runtime.c.I()) {
                                                    androidx.compose.runtime.c.U(-1496530680, flags4, -1,
                                                            "com.welravia.mainapp.homescreen.ui.PushNotificationDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PushNotificationDialog.kt:64)");
                                                }
                                                TextComposables.text(dialogOk, null, 0L, 0L, null, null, null, 0L,
                                                        null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0,
                                                        131070);
                                                if (androidx.compose.runtime.c.I()) {
                                                    androidx.compose.runtime.c.T();
                                                }
                                            }
                                        }
                                    }), composer3, 805306368, 510);
                                    // These eight calls match, in reverse order, the groups still
                                    // open in this lambda: each R() pairs with one of the six
                                    // z(...) calls and each u() with one of the two G() calls,
                                    // innermost first. Adding or removing a z(...) or G() above
                                    // means adjusting this run.
                                    composer3.R();
                                    composer3.u();
                                    composer3.R();
                                    composer3.R();
                                    composer3.R();
                                    composer3.u();
                                    composer3.R();
                                    composer3.R();
                                    if (androidx.compose.runtime.c.I()) {
                                        androidx.compose.runtime.c.T();
                                    }
                                }
                            }
                        }), composer2, 12582918, 120);
                        if (androidx.compose.runtime.c.I()) {
                            androidx.compose.runtime.c.T();
                        }
                    }
                }
            }), restartComposer, 432, 0);
            if (androidx.compose.runtime.c.I()) {
                androidx.compose.runtime.c.T();
            }
        }
        // k() is called after both branches, so the restart lambda is set up whether the body was
        // bypassed or drawn; a null result registers nothing.
        RestartScope restartScope = restartComposer.k();
        if (restartScope != null) {
            // These capture the texts as they are now, which after the drawing branch may already
            // be resource strings rather than the values first passed in.
            final String restartTitle = title;
            final String restartMessage = message;
            final String restartOk = okText;
            final String restartCancel = cancelText;
            restartScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags2) {
                    // Re-invocation passes the original changed, not i3, with the bit worth 1
                    // forced on and the result run through ChangedFlags.update, plus the unchanged
                    // defaults mask. If that bit survives and N() returns false, defaulted texts
                    // keep these captured strings instead of being looked up again.
                    PushNotificationDialogKt.PushNotificationDialog(restartTitle, restartMessage, restartOk,
                            restartCancel, onDismiss, onCancel, onOk, composer2, ChangedFlags.update(changed | 1),
                            defaults);
                }
            });
        }
    }
}
