/*
 * Builds the body of the feedback card as a column: title, a row of three rating buttons,
 * subtitle, the comment field with a character counter, then submit and dismiss buttons. Every
 * part reads one shared MutableState of FeedbackState. The click and edit handlers write back to
 * it, so any change recomposes the card with the new rating or text. The handler objects are
 * cached in the composer and rebuilt only when the state or callbacks they capture change. The
 * comment limit comes from the caller; CommentChangeListener enforces it and the counter shows it.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.TextUnitKt;

import com.welravia.savills.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Card content lambda taking the column scope, the composer and the changed flags; its four fields
 * are captured from the dialog when it is constructed.
 */
final class FeedbackCardContent extends Lambda<Unit> implements Function3<ColumnScope, Composer, Integer, Unit> {
    /**
     * Shared state that the card reads for display and that every handler created below writes.
     */
    final MutableState<FeedbackState> $ratingState$delegate;
    /**
     * Receives the rating's enum name and the comment text on submit.
     */
    final Function2<String, String, Unit> $onSubmitFeedback;
    /**
     * Used by the dismiss button directly and by the submit action after submitting.
     */
    final Function0<Unit> $onDismiss;
    /**
     * Inclusive character limit, handed to the comment listener and shown in the counter.
     */
    final int $maxCommentLength;

    @Override
    public Unit invoke(ColumnScope columnScope, Composer composer, Integer num) {
        invoke(columnScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits the card's layout nodes into the composer. Every start call below is matched by an end
     * call in reverse order; dropping or reordering one would break the composer's group
     * structure.
     */
    public final void invoke(ColumnScope Card, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // When the flags report no relevant change and the composer allows skipping, the whole
        // body is skipped and the previous output stays.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing starts only while a trace is in progress and ends at the bottom under the
            // same check, so the two calls stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1494281029, i, -1, "com.example.mainapp.feedbackprompt.ui.FeedbackDialogPrompt.<anonymous>.<anonymous>.<anonymous> (FeedbackPrompt.kt:161)");
            }
            Modifier.Companion companion2 = Modifier.Companion;
            // Column modifier: Dimens.spacing padding on every side, full width, and height
            // wrapped to the content.
            Modifier modifierWrapContentHeight$default = SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(PaddingKt.padding(companion2, Dimens.spacing()), 0.0f, 1, null), null, false, 3, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal columnAlignment = alignment.j();
            MutableState<FeedbackState> mutableState = this.$ratingState$delegate;
            Function2<String, String, Unit> onSubmitFeedback = this.$onSubmitFeedback;
            Function0<Unit> onDismiss = this.$onDismiss;
            // Fields are copied to locals so that every handler built below captures these same
            // values.
            int maxCommentLength = this.$maxCommentLength;
            // Outermost group of the column, closed by the method's last endReplaceableGroup.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column's measure policy is built from the vertical arrangement and the
            // horizontal alignment chosen above.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), columnAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition; it is written to
            // the node only when it differs from the remembered value.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(modifierWrapContentHeight$default);
            // A layout node can only be built with an applier; without one, the library's
            // invalid-applier report is raised.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and keeps its state.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy and composition locals are set on every pass; the updater writes a
            // value only on insertion or when it differs from the stored one.
            Composer nodeComposer = Updater.m685constructorimpl(composer);
            Updater.m692setimpl(nodeComposer, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.m692setimpl(nodeComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node on insertion or when it changed, which avoids
            // redundant writes.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // The column modifier is applied to the node before any children are emitted.
            modifierMaterializerOf.invoke(SkippableUpdater.m675boximpl(SkippableUpdater.m676constructorimpl(composer)), composer, 0);
            // Group around the column's children, closed first in the block at the bottom.
            composer.startReplaceableGroup(2058660585);
            ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;

            // Title
            Modifier titleModifier = columnScopeInstance.align(companion2, alignment.g());
            String title = StringResources_androidKt.stringResource(R.string.feedback_prompt_title, composer, 6);
            long titleFontSize = TextUnitKt.getSp(18);
            long titleLineHeight = TextUnitKt.getSp(24);
            FontWeight titleFontWeight = new FontWeight(700);
            // The title color is a fixed packed ARGB value, while the subtitle and buttons use
            // color resources.
            long titleColor = ColorKt.Color(4278985269L);
            // The title is 18sp text with a 24sp line height at weight 700, placed by its own
            // alignment in the column.
            TextKt.m1021Text4IGK_g(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(titleColor, titleFontSize, titleFontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, titleLineHeight, null, null, null, 0, 0, null, 16646136, null), composer, 0, 0, 65532);
            // Spacers of Dimens.spacing separate the sections vertically.
            SpacerKt.Spacer(SizeKt.height(companion2, Dimens.spacing()), composer, 6);

            // Row of rating buttons
            Modifier rowModifier = SizeKt.fillMaxWidth$default(companion2, 0.0f, 1, null);
            // The row spans the full width; its arrangement and vertical alignment feed the row
            // measure policy below.
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.d();
            Alignment.Vertical rowAlignment = alignment.h();
            composer.startReplaceableGroup(693286680);
            // The row repeats the column's node pattern: policy, node creation or reuse, settings,
            // modifier, then children.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf2 = LayoutKt.materializerOf(rowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer nodeComposer2 = Updater.m685constructorimpl(composer);
            Updater.m692setimpl(nodeComposer2, measurePolicyRowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.m692setimpl(nodeComposer2, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                nodeComposer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                nodeComposer2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            modifierMaterializerOf2.invoke(SkippableUpdater.m675boximpl(SkippableUpdater.m676constructorimpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            String poorText = StringResources_androidKt.stringResource(R.string.poor, composer, 6);
            // Only the button whose enum value equals the current rating is drawn as selected.
            boolean negativeSelected = mutableState.getValue().getRating() == Rating.negative;
            // Each handler sits in its own group with a distinct key, so the three remembered
            // slots stay separate.
            composer.startReplaceableGroup(1364501030);
            boolean negativeChanged = composer.changed(mutableState);
            Object negativeRemembered = composer.rememberedValue();
            // The handler is rebuilt on first composition (empty slot) or when the state object
            // changes. Otherwise the cached instance is reused, so ratingButton receives the same
            // onClick and can skip.
            if (negativeChanged || negativeRemembered == Composer.Companion.getEmpty()) {
                negativeRemembered = new SetNegativeRating(mutableState);
                composer.updateRememberedValue(negativeRemembered);
            }
            Function0 onNegativeClick = (Function0) negativeRemembered;
            composer.endReplaceableGroup();
            // The label is the resource string itself; ratingButton compares it with the same
            // resources to choose its emoji.
            FeedbackPromptKt.ratingButton(poorText, negativeSelected, onNegativeClick, composer, 0);
            String decentText = StringResources_androidKt.stringResource(R.string.decent, composer, 6);
            // Same select-and-remember steps as the negative button, with the neutral value and
            // handler.
            boolean neutralSelected = mutableState.getValue().getRating() == Rating.neutral;
            composer.startReplaceableGroup(1364501509);
            boolean neutralChanged = composer.changed(mutableState);
            Object neutralRemembered = composer.rememberedValue();
            if (neutralChanged || neutralRemembered == Composer.Companion.getEmpty()) {
                neutralRemembered = new SetNeutralRating(mutableState);
                composer.updateRememberedValue(neutralRemembered);
            }
            Function0 onNeutralClick = (Function0) neutralRemembered;
            composer.endReplaceableGroup();
            FeedbackPromptKt.ratingButton(decentText, neutralSelected, onNeutralClick, composer, 0);
            String loveItText = StringResources_androidKt.stringResource(R.string.love_it, composer, 6);
            // Same steps again for the positive value; the three buttons only differ in label,
            // value and handler class.
            boolean positiveSelected = mutableState.getValue().getRating() == Rating.positive;
            composer.startReplaceableGroup(1364501989);
            boolean positiveChanged = composer.changed(mutableState);
            Object positiveRemembered = composer.rememberedValue();
            if (positiveChanged || positiveRemembered == Composer.Companion.getEmpty()) {
                positiveRemembered = new SetPositiveRating(mutableState);
                composer.updateRememberedValue(positiveRemembered);
            }
            Function0 onPositiveClick = (Function0) positiveRemembered;
            composer.endReplaceableGroup();
            FeedbackPromptKt.ratingButton(loveItText, positiveSelected, onPositiveClick, composer, 0);
            // Closes the row in reverse order: children group, node, then the two setup groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            SpacerKt.Spacer(SizeKt.height(companion2, Dimens.spacing()), composer, 6);

            // Subtitle
            String subtitle = StringResources_androidKt.stringResource(R.string.feedback_prompt_subtitle, composer, 6);
            long subtitleFontSize = TextUnitKt.getSp(14);
            long subtitleLineHeight = TextUnitKt.getSp(20);
            FontWeight subtitleFontWeight = new FontWeight(500);
            // The subtitle is 14sp text with a 20sp line height at weight 500; its color comes
            // from a color resource.
            long subtitleColor = ColorResources_androidKt.colorResource(R.color.feedback_prompt_title, composer, 6);
            TextKt.m1021Text4IGK_g(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(subtitleColor, subtitleFontSize, subtitleFontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, subtitleLineHeight, null, null, null, 0, 0, null, 16646136, null), composer, 0, 0, 65534);

            // Comment field
            TextFieldValue comment = mutableState.getValue().getComment();
            // The field spans the full width at the fixed height Dimens.commentFieldHeight.
            Modifier commentFieldModifier = SizeKt.height(SizeKt.fillMaxWidth$default(companion2, 0.0f, 1, null), Dimens.commentFieldHeight());
            Color.Companion colorCompanion = Color.Companion;
            // The background and rounded corners are applied before the field's own drawing, so
            // they sit under it.
            Modifier modifierAlign = columnScopeInstance.align(BackgroundKt.background(commentFieldModifier, colorCompanion.i(), RoundedCornerShapeKt.RoundedCornerShape(Dimens.cornerRadius())), alignment.j());
            // The remembered edit listener is rebuilt only when the state object changes; it keeps
            // the limit it captured at creation.
            composer.startReplaceableGroup(-150788441);
            boolean zChanged = composer.changed(mutableState);
            Object objRememberedValue = composer.rememberedValue();
            int maxLength = maxCommentLength;
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new CommentChangeListener(maxLength, mutableState);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composer.endReplaceableGroup();
            FeedbackPromptSingletons singletons = FeedbackPromptSingletons.INSTANCE;
            // The field shows the stored TextFieldValue, so an edit the listener rejects leaves
            // the previous text and cursor on screen.
            OutlinedTextFieldKt.OutlinedTextField(comment, function1, modifierAlign, false, false, null, singletons.commentLabel(), null, null, null, null, null, null, false, null, null, null, false, 3, 0, null, null, null, composer, 1572864, 100663296, 0, 8126392);

            // Character counter
            Modifier counterBoxModifier = SizeKt.fillMaxWidth$default(companion2, 0.0f, 1, null);
            // The box spans the full width and uses its alignment to place the counter text.
            Alignment counterAlignment = alignment.f();
            composer.startReplaceableGroup(733328855);
            // The box repeats the same node pattern as the column and row.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(counterAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor3 = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf3 = LayoutKt.materializerOf(counterBoxModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer nodeComposer3 = Updater.m685constructorimpl(composer);
            Updater.m692setimpl(nodeComposer3, measurePolicyRememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.m692setimpl(nodeComposer3, currentCompositionLocalMap3, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
            if (nodeComposer3.getInserting() || !Intrinsics.areEqual(nodeComposer3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                nodeComposer3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                nodeComposer3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            modifierMaterializerOf3.invoke(SkippableUpdater.m675boximpl(SkippableUpdater.m676constructorimpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The counter reads the stored text length: 37 characters with a limit of 100 shows
            // "37 / 100".
            String counterText = mutableState.getValue().getComment().getText().length() + " / " + maxLength;
            TextStyle counterStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).c();
            // The color switches only when the length equals the limit exactly, for example at
            // "100 / 100".
            TextKt.m1021Text4IGK_g(counterText, null, mutableState.getValue().getComment().getText().length() == maxLength ? colorCompanion.f() : colorCompanion.d(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle, composer, 0, 0, 65530);
            // Closes the counter box: children group, node, then the two setup groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            SpacerKt.Spacer(SizeKt.height(companion2, Dimens.spacing()), composer, 6);

            // Submit button
            RoundedCornerShape submitShape = RoundedCornerShapeKt.RoundedCornerShape(Dimens.cornerRadius());
            // The submit colors are built from the selected-button color resource, the same one
            // that fills a selected rating button.
            ButtonColors submitColors = ButtonDefaults.INSTANCE.b(ColorResources_androidKt.colorResource(R.color.feedback_prompt_selected_button_color, composer, 6), 0L, 0L, 0L, composer, ButtonDefaults.$stable << 12, 14);
            Modifier submitModifier = SizeKt.height(SizeKt.fillMaxWidth$default(companion2, 0.0f, 1, null), Dimens.buttonHeight());
            composer.startReplaceableGroup(-150785968);
            // The non-short-circuit | makes all three change checks run on every pass, so the
            // composer reads its slots in the same order each time.
            boolean submitChanged = composer.changedInstance(onSubmitFeedback) | composer.changed(mutableState) | composer.changedInstance(onDismiss);
            Object submitRemembered = composer.rememberedValue();
            if (submitChanged || submitRemembered == Composer.Companion.getEmpty()) {
                // The action reads the state when clicked, so it submits the latest rating and
                // comment even though it was created earlier.
                submitRemembered = new SubmitFeedbackAction(onSubmitFeedback, mutableState, onDismiss);
                composer.updateRememberedValue(submitRemembered);
            }
            Function0 onSubmitClick = (Function0) submitRemembered;
            composer.endReplaceableGroup();
            // The submit button has full width, Dimens.buttonHeight, rounded corners, and content
            // from FeedbackPromptSingletons.
            ButtonKt.Button(onSubmitClick, submitModifier, false, submitShape, submitColors, null, null, null, null, singletons.submitButtonContent(), composer, 805306416, 484);
            SpacerKt.Spacer(SizeKt.height(companion2, Dimens.spacing()), composer, 6);

            // Dismiss button
            RoundedCornerShape dismissShape = RoundedCornerShapeKt.RoundedCornerShape(Dimens.cornerRadius());
            // The dismiss colors pass one and the same color value for all four slots.
            ButtonColors dismissColors = new ButtonColors(colorCompanion.i(), colorCompanion.i(), colorCompanion.i(), colorCompanion.i(), null);
            // The dismiss button calls onDismiss directly and submits nothing.
            ButtonKt.Button(onDismiss, SizeKt.height(SizeKt.fillMaxWidth$default(companion2, 0.0f, 1, null), Dimens.buttonHeight()), false, dismissShape, dismissColors, null, null, null, null, singletons.dismissButtonContent(), composer, 805330992, 484);
            // Closes the column in reverse of its opening: children group, node, then the two
            // outer groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the trace begun at the top, under the same condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Arity 3 matches the scope, composer and flags parameters of invoke.
     */
    FeedbackCardContent(MutableState<FeedbackState> mutableState, Function2<? super String, ? super String, Unit> function2, Function0<Unit> function0, int i) {
        super(3);
        this.$ratingState$delegate = mutableState;
        this.$onSubmitFeedback = (Function2<String, String, Unit>) function2;
        this.$onDismiss = function0;
        this.$maxCommentLength = i;
    }
}
