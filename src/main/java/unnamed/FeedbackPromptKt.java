/*
 * Draws the feedback dialog and its rating buttons. feedbackDialogPrompt keeps one MutableState of
 * FeedbackState in rememberSaveable, saved through ratingSaver. It opens a dialog whose
 * full-screen translucent backdrop dismisses on click, and whose card holds FeedbackCardContent
 * with a 100-character comment limit. ratingButton draws one bordered, clickable option whose fill
 * and text color depend on whether it is selected. Both functions register restart scopes, so
 * after a change the composer can rerun either one alone with the same arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.welravia.savills.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the top-level composable functions and the saver they share.
 */
public final class FeedbackPromptKt {
    /**
     * Pairs RatingStateSaver with RatingStateRestorer, so the state survives recreation as a
     * Bundle of two strings.
     */
    private static final Saver<MutableState<FeedbackState>, Bundle> ratingSaver = SaverKt.Saver(RatingStateSaver.INSTANCE, RatingStateRestorer.INSTANCE);

    /**
     * Entry point. The submit callback gets the rating name and comment text, and the dismiss
     * callback closes the prompt; i carries the caller's changed flags.
     */
    public static final void feedbackDialogPrompt(final Function2<? super String, ? super String, Unit> onSubmitFeedback, final Function0<Unit> onDismiss, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onSubmitFeedback, "onSubmitFeedback");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startRestartGroup = composer.startRestartGroup(106611180);
        // Each argument has its own three bits in the flags. When the caller leaves an argument
        // uncertain, changedInstance decides: a changed value sets 4 (32 for the second argument),
        // an unchanged one sets 2 (16).
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changedInstance(onSubmitFeedback) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The second argument's bits sit three places higher, at mask 112.
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        // Worked case: the caller passes 0 and neither lambda changed, so i2 = 2 | 16 = 18 and 18
        // & 91 = 18, and the body is skipped if skipping is allowed.
        if ((i2 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(106611180, i2, -1, "com.example.mainapp.feedbackprompt.ui.FeedbackDialogPrompt (FeedbackPrompt.kt:130)");
            }
            // No input keys are given, so the state is created once per position from
            // InitialRatingState or restored from the saved Bundle. It is the single state shared
            // by the card and all its handlers.
            final MutableState<FeedbackState> mutableStateRememberSaveable = RememberSaveableKt.rememberSaveable(new Object[0], ratingSaver, null, InitialRatingState.INSTANCE, startRestartGroup, 3144, 4);
            // The dialog's dismiss request goes straight to onDismiss. Mask 23 sets bits 0, 1, 2
            // and 4, so only the fourth properties argument, false, overrides its default.
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(false, false, null, false, false, 23, null), (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1099748803, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // The inner content lambda is skipped when its flags report no change and
                    // skipping is allowed.
                    if ((i3 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1099748803, i3, -1, "com.example.mainapp.feedbackprompt.ui.FeedbackDialogPrompt.<anonymous> (FeedbackPrompt.kt:142)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The backdrop fills the dialog and is drawn with a copy of a base color at
                    // alpha 0.4; mask 14 keeps that color's red, green and blue.
                    Modifier modifierBackground$default = BackgroundKt.background$default(SizeKt.f(modifierCompanion, 0.0f, 1, null), Color.copy$default(Color.Companion.a(), 0.4f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null);
                    composer2.startReplaceableGroup(-1009968);
                    // The backdrop click handler wraps onDismiss and is rebuilt only when the
                    // onDismiss instance changes.
                    boolean zChanged = composer2.changedInstance(onDismiss);
                    Function0<Unit> function0 = onDismiss;
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new DismissCallback(function0);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    composer2.endReplaceableGroup();
                    // Clicking the backdrop anywhere outside the card dismisses the prompt.
                    Modifier clickableModifier = ClickableKt.m238clickableXHw0xAI$default(modifierBackground$default, false, null, null, (Function0) objRememberedValue, 7, null);
                    Alignment contentAlignment = Alignment.Companion.e();
                    MutableState<FeedbackState> mutableState = mutableStateRememberSaveable;
                    Function2<? super String, ? super String, Unit> function2 = onSubmitFeedback;
                    Function0<Unit> function02 = onDismiss;
                    // maximum length of the comment
                    int i4 = 100;
                    // A box over the whole backdrop holds the card, placed by the alignment chosen
                    // above.
                    composer2.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(clickableModifier);
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // The box repeats the node pattern used throughout: create on insert or reuse,
                    // set policy, locals and key hash, then apply the modifier.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer nodeComposer = Updater.m685constructorimpl(composer2);
                    Updater.m692setimpl(nodeComposer, measurePolicyRememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
                    Updater.m692setimpl(nodeComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
                    if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    modifierMaterializerOf.invoke(SkippableUpdater.m675boximpl(SkippableUpdater.m676constructorimpl(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // clicks on the card itself are consumed so they don't reach the dismissing background
                    Modifier cardModifier = ClickableKt.m238clickableXHw0xAI$default(PaddingKt.padding(SizeKt.v(modifierCompanion, Dp.m4070constructorimpl(0), Dimens.dialogCardSize()), Dimens.spacing()), false, null, null, NoOpCallback.INSTANCE, 7, null);
                    CardDefaults cardDefaults = CardDefaults.INSTANCE;
                    int i5 = CardDefaults.$stable;
                    // The card content is FeedbackCardContent wrapped as a composable lambda with
                    // a fixed key. It receives the shared state, both callbacks and the limit of
                    // 100.
                    CardKt.Card(cardModifier, cardDefaults.e(composer2, i5), cardDefaults.b(ThemeColors.cardContainer(), 0L, 0L, 0L, composer2, (i5 << 12) | 6, 14), null, null, (Function3) ComposableLambdaKt.composableLambda(composer2, -1494281029, true, new FeedbackCardContent(mutableState, function2, function02, i4)), composer2, 196608, 24);
                    // Closes the box in reverse of its opening: children group, node, then the two
                    // setup groups.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), startRestartGroup, ((i2 >> 3) & 14) | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope when this call may need to run again; registering the
        // lambda lets the composer recompose just this function.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // Reruns with the same arguments; setting bit 0 of the flags stops the rerun
                    // from skipping.
                    FeedbackPromptKt.feedbackDialogPrompt(onSubmitFeedback, onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Draws one rating option: a bordered, rounded, clickable column whose fill and text color
     * depend on z, the selected flag. The label is matched against the three rating strings to
     * choose an emoji.
     */
    public static final void ratingButton(final String ratingText, final boolean z, final Function0<Unit> onClick, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(ratingText, "ratingText");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-1948759803);
        // Three arguments give three flag slots, at masks 14, 112 and 896; each uncertain slot is
        // settled by a change check.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(ratingText) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changed(z) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        // Worked case: with flags 0 and all three arguments unchanged, i2 = 2 | 16 | 128 = 146 and
        // 146 & 731 = 146, so the button is skipped if skipping is allowed.
        if ((i2 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1948759803, i2, -1, "com.example.mainapp.feedbackprompt.ui.RatingButton (FeedbackPrompt.kt:68)");
            }
            // The resource lookup happens only when selected; wrapping the conditional in a group
            // keeps the slot layout the same for both branches.
            startRestartGroup.startReplaceableGroup(-67121317);
            // A selected button is filled with the selected-button color resource.
            long jColorResource = z ? ColorResources_androidKt.colorResource(R.color.feedback_prompt_selected_button_color, startRestartGroup, 6) : Color.Companion.i();
            startRestartGroup.endReplaceableGroup();
            Color.Companion colorCompanion = Color.Companion;
            // The text color flips with z, so it stays readable against either fill.
            long textColor = z ? colorCompanion.i() : colorCompanion.a();
            // Fixed size from Dimens, a 1 dp border in the border color resource, and
            // Dimens.cornerRadius corners. The background below uses the same shape, so fill and
            // border line up.
            final Modifier modifierBorder = BorderKt.border(SizeKt.height(SizeKt.u(Modifier.Companion, Dimens.ratingButtonSize()), Dimens.ratingButtonHeight()), Dp.m4070constructorimpl(1), ColorResources_androidKt.colorResource(R.color.feedback_prompt_border_color, startRestartGroup, 6), RoundedCornerShapeKt.RoundedCornerShape(Dimens.cornerRadius()));
            Modifier modifierBackground = BackgroundKt.background(modifierBorder, jColorResource, RoundedCornerShapeKt.RoundedCornerShape(Dimens.cornerRadius()));
            startRestartGroup.startReplaceableGroup(-67120684);
            // True when the flags say onClick changed (bit 256 set), which forces a new wrapper;
            // otherwise the cached wrapper is reused.
            boolean z2 = (i2 & 896) == 256;
            Object objRememberedValue = startRestartGroup.rememberedValue();
            if (z2 || objRememberedValue == Composer.Companion.getEmpty()) {
                // The wrapper calls the onClick captured when it was built, which is why it must
                // be rebuilt whenever onClick changes.
                objRememberedValue = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        onClick.invoke();
                    }
                };
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // The click handler sits outermost on the modifier, so the whole bordered area
            // responds.
            Modifier clickableModifier = ClickableKt.m238clickableXHw0xAI$default(modifierBackground, false, null, null, (Function0) objRememberedValue, 7, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.b();
            startRestartGroup.startReplaceableGroup(-483455358);
            // The inner column centers its text using the arrangement and alignment above.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(clickableModifier);
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.m685constructorimpl(startRestartGroup);
            Updater.m692setimpl(nodeComposer, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.m692setimpl(nodeComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterializerOf.invoke(SkippableUpdater.m675boximpl(SkippableUpdater.m676constructorimpl(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            FontWeight fontWeight = new FontWeight(500);
            // The text is 14sp with a 20sp line height, weight 500, and a set text alignment; the
            // color comes from textColor on each call.
            TextStyle textStyle = new TextStyle(0L, TextUnitKt.getSp(14), fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, TextAlign.Companion.a(), 0, TextUnitKt.getSp(20), null, null, null, 0, 0, null, 16613369, null);
            // Outer group for the label branch, closed just before the node ends.
            startRestartGroup.startReplaceableGroup(-67120352);
            startRestartGroup.startReplaceableGroup(708331745);
            // The label is compared with the poor string from the current resources; each lookup
            // sits in its own small group.
            boolean zAreEqual = Intrinsics.areEqual(ratingText, StringResources_androidKt.stringResource(R.string.poor, startRestartGroup, 6));
            startRestartGroup.endReplaceableGroup();
            // Only the first match is drawn; a label matching none of the three strings produces
            // no text.
            if (zAreEqual) {
                startRestartGroup.startReplaceableGroup(708331778);
                // The drawn text is the resource string again, not ratingText; the check above
                // makes them equal.
                TextKt.m1021Text4IGK_g("🙁 " + StringResources_androidKt.stringResource(R.string.poor, startRestartGroup, 6), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 0, 0, 65530);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(708331910);
                // The neutral check runs only when the label was not poor.
                boolean zAreEqual2 = Intrinsics.areEqual(ratingText, StringResources_androidKt.stringResource(R.string.decent, startRestartGroup, 6));
                startRestartGroup.endReplaceableGroup();
                if (zAreEqual2) {
                    startRestartGroup.startReplaceableGroup(708331945);
                    TextKt.m1021Text4IGK_g("😐 " + StringResources_androidKt.stringResource(R.string.decent, startRestartGroup, 6), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 0, 0, 65530);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(708332072);
                    // Last check; if this fails as well, the button stays empty.
                    boolean zAreEqual3 = Intrinsics.areEqual(ratingText, StringResources_androidKt.stringResource(R.string.love_it, startRestartGroup, 6));
                    startRestartGroup.endReplaceableGroup();
                    if (zAreEqual3) {
                        startRestartGroup.startReplaceableGroup(708332108);
                        TextKt.m1021Text4IGK_g("😍 " + StringResources_androidKt.stringResource(R.string.love_it, startRestartGroup, 6), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 0, 0, 65530);
                        startRestartGroup.endReplaceableGroup();
                    }
                }
            }
            // Closes the label groups, then the column's children group, node and setup groups, in
            // reverse order.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the same kind of restart scope as feedbackDialogPrompt, so the button can
        // recompose alone.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i3) {
                    // Reruns with the same three arguments, with bit 0 set so it does not skip.
                    FeedbackPromptKt.ratingButton(ratingText, z, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
