/*
 * Dispatches a click by the action code fixed at construction to one of six behaviours on the host
 * activity. Codes 1 and 4 and the default close their screens. Code 0 sets the menu index to 6 and
 * opens it, and code 3 shares the reversed-flipped text when it is not empty. Code 2 inflates the
 * symbol dialog and checks every view it needs. It then binds the required views, wires their
 * listeners, selects the first symbol set and shows the dialog as a bottom sheet.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.gstatussaver.fancytext.chatstylekeyboard.R;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.ChatMenuActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.NumberStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextDecorActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextPlayActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.TextStyleActivity;
import apps.gstatussaver.fancytext.chatstylekeyboard.activities.WaMediaActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import utils.GeneralUtils;
import app.layout.RadioListBinding;
import app.layout.TextPlayBinding;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import ads.ContextUtilsKt;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; it never changes after construction.
     */
    public final int action;
    public final AppCompatActivity host;

    /**
     * The host must be the activity type that the case for actionCode expects.
     */
    public MainMenuClickListener(AppCompatActivity hostActivity, int actionCode) {
        this.action = actionCode;
        this.host = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        int actionCode = this.action;
        AppCompatActivity hostActivity = this.host;
        switch (actionCode) {
            case 0: {
                ChatMenuActivity activity = (ChatMenuActivity) hostActivity;
                // The index is set before openSelectedActivity, which acts on whatever value is
                // stored.
                activity.selectedMenuItem = 6;
                activity.openSelectedActivity();
                break;
            }
            case 1: {
                ((NumberStyleActivity) hostActivity).finish();
                break;
            }
            case 2: {
                TextDecorActivity activity = (TextDecorActivity) hostActivity;
                // Inflated with no parent and not attached, so the root can be handed to the
                // dialog as its content view.
                View root = activity.getLayoutInflater().inflate(R.layout.dialog_symbol, null, false);
                // Each lookup searches the inflated tree, and a null result means the layout has
                // no view with that id.
                ImageView backspaceButton = (ImageView) GeneralUtils.findViewInChildren(root, R.id.btn_backspace);
                ImageView deleteButton = (ImageView) GeneralUtils.findViewInChildren(root, R.id.btn_delete);
                RadioGroup symbolGroup = (RadioGroup) GeneralUtils.findViewInChildren(root, R.id.radio_group_sym);
                RecyclerView symbolList = (RecyclerView) GeneralUtils.findViewInChildren(root, R.id.rec_symbol);
                // The first required view that is missing from the symbol dialog layout
                int missingId;
                // The checks run in a fixed order and stop at the first absent view, so only one
                // id is reported; if both btn_delete and rd3 are absent, the message names
                // btn_delete.
                if (backspaceButton == null) {
                    missingId = R.id.btn_backspace;
                } else if (deleteButton == null) {
                    missingId = R.id.btn_delete;
                } else if (GeneralUtils.findViewInChildren(root, R.id.divider) == null) {
                    // The divider, the radio buttons, the scroll and the swipe views are only
                    // checked for presence and are not kept in the binding.
                    missingId = R.id.divider;
                } else if (symbolGroup == null) {
                    missingId = R.id.radio_group_sym;
                } else if (GeneralUtils.findViewInChildren(root, R.id.rd1) == null) {
                    missingId = R.id.rd1;
                } else if (GeneralUtils.findViewInChildren(root, R.id.rd10) == null) {
                    missingId = R.id.rd10;
                } else if (GeneralUtils.findViewInChildren(root, R.id.rd11) == null) {
                    missingId = R.id.rd11;
                } else if (GeneralUtils.findViewInChildren(root, R.id.rd12) == null) {
                    missingId = R.id.rd12;
                } else if (GeneralUtils.findViewInChildren(root, R.id.rd2) == null) {
                    missingId = R.id.rd2;
                } else if (GeneralUtils.findViewInChildren(root, R.id.rd3) == null) {
                    missingId = R.id.rd3;
                } else if (GeneralUtils.findViewInChildren(root, R.id.rd4) == null) {
                    missingId = R.id.rd4;
                } else if (GeneralUtils.findViewInChildren(root, R.id.rd5) == null) {
                    missingId = R.id.rd5;
                } else if (GeneralUtils.findViewInChildren(root, R.id.rd6) == null) {
                    missingId = R.id.rd6;
                } else if (GeneralUtils.findViewInChildren(root, R.id.rd7) == null) {
                    missingId = R.id.rd7;
                } else if (GeneralUtils.findViewInChildren(root, R.id.rd8) == null) {
                    missingId = R.id.rd8;
                } else if (GeneralUtils.findViewInChildren(root, R.id.rd9) == null) {
                    missingId = R.id.rd9;
                } else if (symbolList == null) {
                    missingId = R.id.rec_symbol;
                } else if (GeneralUtils.findViewInChildren(root, R.id.scroll) == null) {
                    missingId = R.id.scroll;
                } else if (GeneralUtils.findViewInChildren(root, R.id.swipe) == null) {
                    missingId = R.id.swipe;
                } else {
                    // The root must be a ConstraintLayout; any other root type throws
                    // ClassCastException here.
                    ConstraintLayout layout = (ConstraintLayout) root;
                    RadioListBinding binding = new RadioListBinding(layout, backspaceButton, deleteButton,
                            symbolGroup, symbolList);
                    BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
                    dialog.setContentView(layout);
                    // The symbol grid shows five columns per row.
                    symbolList.setLayoutManager(new GridLayoutManager(activity, 5));
                    // The listener is set before the check call below, so a change of selection
                    // made by that call reaches it.
                    symbolGroup.setOnCheckedChangeListener(new SymbolGroupCheckListener(activity, binding));
                    // Delete reuses ChatActionClickListener2 with code 2, which clears the
                    // activity's input text; backspace uses action 1 of ActionClickListener3.
                    deleteButton.setOnClickListener(new ChatActionClickListener2(activity, 2));
                    backspaceButton.setOnClickListener(new ActionClickListener3(activity, 1));
                    // The first symbol set is selected before the dialog is shown.
                    symbolGroup.check(R.id.rd1);
                    dialog.show();
                    break;
                }
                // Reached only from the failed-lookup branches, since the success branch breaks
                // out first. getResourceName turns the id into its full resource name for the
                // message.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            case 3: {
                TextPlayActivity activity = (TextPlayActivity) hostActivity;
                TextPlayBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = binding.txtReverseFlip.getText().toString();
                // Empty text shares nothing.
                if (text.length() > 0) {
                    ContextUtilsKt.shareText(activity, text, "com.facebook.orca");
                }
                break;
            }
            case 4: {
                ((TextStyleActivity) hostActivity).finish();
                break;
            }
            default: {
                ((WaMediaActivity) hostActivity).finish();
            }
        }
    }
}
