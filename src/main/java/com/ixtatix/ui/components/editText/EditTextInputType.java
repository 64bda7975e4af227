package com.ixtatix.ui.components.editText;

import android.text.InputType;

/**
 * Input types of EditTextView's inputType attribute: the attribute's enum values are the ordinals
 * of these constants (same order as in res/values/infra.xml).
 */
public enum EditTextInputType {
    TEXT(InputType.TYPE_CLASS_TEXT),
    NUMBER(InputType.TYPE_CLASS_NUMBER),
    EMAIL(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
    PASSWORD(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD),
    CAPITAL_CHARACTERS(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

    private final int value;

    EditTextInputType(int value) {
        this.value = value;
    }

    /** The android.text.InputType flags. */
    public int getValue() {
        return value;
    }
}
