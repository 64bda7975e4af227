/*
 * Wraps an inner edit text with a top caption and a bottom error caption in a vertical layout, and
 * sets them up from XML attributes when it is built. An invalid flag drives the look: setInvalid
 * and setErrorText set it and updateValidationState applies it, and any typing clears it again.
 * Child views are reached through findCachedView, which stores each view it finds in a map.
 */
package com.ixtatix.ui.components.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.dashboard.ColorIds;
import app.dashboard.DrawableIds;
import app.dashboard.LayoutIds;
import app.dashboard.StyleableIds;
import app.dashboard.ViewIds;
import app.util.helpers.CommonHelpers;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Essentially a {@link androidx.appcompat.widget.AppCompatEditText} with some additional functions
 * and a few extra styles.
 */
public class EditTextView extends LinearLayout {

    /**
     * When true, the field shows its error styling; the text watcher resets it on the next text
     * change.
     */
    public boolean invalid;

    /**
     * Stores the flag and redraws the error state at once, so callers need not call
     * updateValidationState themselves.
     */
    public final void setInvalid(boolean value) {
        invalid = value;
        updateValidationState();
    }

    /**
     * Returns the current content of the edit text.
     */
    public final String getText() {
        AppCompatEditText editTextView = (AppCompatEditText) findCachedView(ViewIds.editText);
        // String.valueOf copies the Editable's characters into an immutable string, so later edits
        // do not change the returned value.
        return String.valueOf(editTextView.getText());
    }

    /**
     * Sets the content of the edit text, moves the cursor to its end and clears the focus.
     */
    public final void setText(String value) {
        AppCompatEditText editTextView = (AppCompatEditText) findCachedView(ViewIds.editText);
        editTextView.setText(value);
        // Moves the cursor after the new text; for "abc" the selection index becomes 3.
        editTextView.setSelection(editTextView.length());
        editTextView.clearFocus();
    }

    /**
     * Text that displays as a caption at the top of the view.
     */
    public final void setTopCaptionTextView(String value) {
        TextView topCaptionTextView = (TextView) findCachedView(ViewIds.topCaptionTextView);
        topCaptionTextView.setText(value);
    }

    /**
     * Text that displays as an error message at the bottom of the view when the view has an error.
     */
    public final void setErrorText(String errorText) {
        // Sets the flag so that the bottom caption and the invalid styling are applied before the
        // caption text is replaced; the next text change clears the state again.
        setInvalid(true);
        updateValidationState();
        TextView errorTextView = (TextView) findCachedView(ViewIds.bottomCaptionTextView);
        errorTextView.setText(errorText);
    }

    /**
     * Watches the text of the inner edit text (as EditText.addTextChangedListener).
     */
    public final void addTextChangedListener(TextWatcher watcher) {
        ((AppCompatEditText) findCachedView(ViewIds.editText)).addTextChangedListener(watcher);
    }

    /**
     * Lambda function to be executed when the done button on the keyboard is pressed.
     */
    public final void setOnDoneListener(final Function0<Unit> action) {
        AppCompatEditText editTextView = (AppCompatEditText) findCachedView(ViewIds.editText);
        // Replaces any earlier editor action listener on the inner edit text; only the done action
        // runs the lambda.
        editTextView.setOnEditorActionListener(new DoneActionListener(action));
    }

    public EditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public EditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflate the EditTextView layout
        this.setOrientation(1);
        CommonHelpers.inflate(this, LayoutIds.view_edit_text);

        // Set attributes
        Context themedContext = this.getContext();
        // Passing 0 for both default style arguments means values come only from the XML tag, its
        // style and the theme; the constructor's defStyleAttr is not used for this lookup.
        TypedArray attrArray = themedContext.getTheme().obtainStyledAttributes(attrs, StyleableIds.EditTextView, 0, 0);

        try {
            this.setupEnabledState(attrArray.getBoolean(StyleableIds.EditTextView_android_enabled, true));
            CharSequence captionText = attrArray.getText(StyleableIds.EditTextView_captionText);
            // Without a caption attribute, the top caption view is passed to
            // setVisibilityOrDefault with false instead of being given text.
            if (captionText != null) {
                TextView topCaptionTextView = (TextView) this.findCachedView(ViewIds.topCaptionTextView);
                topCaptionTextView.setText(captionText);
            } else {
                TextView topCaptionTextView = (TextView) this.findCachedView(ViewIds.topCaptionTextView);
                CommonHelpers.setVisibilityOrDefault((View) topCaptionTextView, false, 0, 2);
            }

            int hintString = StyleableIds.EditTextView_hint;
            CharSequence hintText = attrArray.getText(hintString);
            if (hintText != null) {
                EditText hintEditText = (AppCompatEditText) this.findCachedView(ViewIds.editText);
                hintEditText.setHint(hintText);
            }
            int editTextString = StyleableIds.EditTextView_android_text;
            CharSequence editText = attrArray.getText(editTextString);
            if (editText != null) {
                ((AppCompatEditText) this.findCachedView(ViewIds.editText)).setText(editText);
            }

            // The same locals are reused for the error text, which only fills the bottom caption
            // and does not set the invalid flag.
            editTextString = StyleableIds.EditTextView_errorText;
            editText = attrArray.getText(editTextString);
            if (editText != null) {
                TextView bottomCaptionTextView = (TextView) this.findCachedView(ViewIds.bottomCaptionTextView);
                bottomCaptionTextView.setText(editText);
            }

            // -1 marks an attribute that is not set
            int textSizeString = StyleableIds.EditTextView_android_textSize;
            Number textSize = attrArray.getDimensionPixelSize(textSizeString, -1);
            boolean hasValue = textSize.intValue() != -1;
            if (!hasValue) {
                textSize = null;
            }

            if (textSize != null) {
                float textSizeFloat = Float.valueOf((float) textSize.intValue());
                EditText textSizeEditText = (AppCompatEditText) this.findCachedView(ViewIds.editText);
                // The size arrives already in pixels, so unit 0, pixels, is used; a 16dp attribute
                // at density 2 arrives as 32 and is applied as 32 px.
                textSizeEditText.setTextSize(0, textSizeFloat);
            }

            int maxLengthString = StyleableIds.EditTextView_maxLength;
            Number maxLengthValue = attrArray.getInteger(maxLengthString, -1);
            hasValue = maxLengthValue.intValue() != -1;
            if (!hasValue) {
                maxLengthValue = null;
            }

            if (maxLengthValue != null) {
                int maxLength = maxLengthValue.intValue();
                EditText maxLengthEditText = (AppCompatEditText) this.findCachedView(ViewIds.editText);
                // The new filter array replaces any filters set by the layout, so a maxLength of
                // 20 leaves a single 20-character limit.
                maxLengthEditText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)});
            }

            int inputTypeString = StyleableIds.EditTextView_inputType;
            Number inputType = attrArray.getInt(inputTypeString, -1);
            hasValue = inputType.intValue() != -1;
            if (!hasValue) {
                inputType = null;
            }

            if (inputType != null) {
                // The attribute value is used as an index into EditTextInputType's constants, and
                // that constant's getValue gives the input type flags applied below; a value of 0
                // selects the first constant.
                EditTextInputType type = EditTextInputType.values()[inputType.intValue()];
                if (type != null) {
                    EditText inputTypeEditText = (AppCompatEditText) this.findCachedView(ViewIds.editText);
                    inputTypeEditText.setInputType(type.getValue());
                }
            }

            // 1 is the default of a single line
            int linesString = StyleableIds.EditTextView_lines;
            Number lines = attrArray.getInteger(linesString, 1);
            // A value of 1 is handled like an absent attribute, so only counts other than 1 change
            // the field. With lines set to 3, the field gets three lines and single-line mode is
            // turned off.
            hasValue = lines.intValue() != 1;
            if (!hasValue) {
                lines = null;
            }

            if (lines != null) {
                int lineCount = lines.intValue();
                ((AppCompatEditText) this.findCachedView(ViewIds.editText)).setLines(lineCount);
                EditText linesEditText = (AppCompatEditText) this.findCachedView(ViewIds.editText);
                linesEditText.setSingleLine(false);
            }

        } finally {
            // Recycling in finally returns the typed array even if applying an attribute throws.
            attrArray.recycle();
        }

        AppCompatEditText editTextView = (AppCompatEditText) this.findCachedView(ViewIds.editText);
        editTextView.addTextChangedListener(
            new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only the first change after an error clears the state, so typing in a valid
                    // field does no redraw work.
                    if (invalid) {
                        setInvalid(false);
                        EditTextView.this.updateValidationState();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
            }
        );
    }

    /**
     * Focusable and enabled both follow the same flag, which the constructor reads with a default
     * of true; a disabled field can neither be edited nor take focus.
     */
    private final void setupEnabledState(boolean isEnabled) {
        EditText editTextView = (AppCompatEditText) this.findCachedView(ViewIds.editText);
        editTextView.setFocusable(isEnabled);
        editTextView = (AppCompatEditText) this.findCachedView(ViewIds.editText);
        editTextView.setEnabled(isEnabled);
    }

    public final void updateValidationState() {
        TextView bottomCaptionTextView = (TextView) this.findCachedView(ViewIds.bottomCaptionTextView);
        // The bottom caption's visibility follows the invalid flag. The inner edit text gets
        // either the invalid background and text color, or the normal selector drawable and color.
        CommonHelpers.setVisibilityOrDefault((View) bottomCaptionTextView, invalid, 0, 2);
        if (invalid) {
            ((AppCompatEditText) this.findCachedView(ViewIds.editText)).setBackgroundResource(DrawableIds.component_edittext_invalid_background);
            ((AppCompatEditText) this.findCachedView(ViewIds.editText)).setTextColor(this.getContext().getColor(ColorIds.component_edittext_invalid_text_color));
        } else {
            ((AppCompatEditText) this.findCachedView(ViewIds.editText)).setBackgroundResource(DrawableIds.component_edittext_background_selector);
            ((AppCompatEditText) this.findCachedView(ViewIds.editText)).setTextColor(this.getContext().getColor(ColorIds.edit_text_color_selector_text));
        }
    }

    /**
     * Maps view ids to the child views already found; findCachedView creates it on first use.
     */
    public HashMap _$_findViewCache;

    /**
     * Searches the view hierarchy once per id. A lookup that finds nothing stores null, which
     * reads as a missing entry, so that id is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public EditTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // The 4 bit of mask replaces defStyleAttr with 0; the two-argument constructor passes mask
        // 4, so it always gets 0.
        this(context, attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
