/*
 * Supplies a CodeInputResultHelper through CodeInputModule.provideLinkingCodeValidator. It needs
 * no inputs, so one shared INSTANCE serves every caller, while each get() still returns a newly
 * constructed helper.
 */
package app.linking.codeinput.di;

import app.linking.codeinput.state.CodeInputResultHelper;

import d0.b.b;

public final class LinkingCodeValidatorFactory implements b {
    public static final LinkingCodeValidatorFactory INSTANCE = new LinkingCodeValidatorFactory();

    @Override
    public Object get() {
        CodeInputResultHelper provideLinkingCodeValidator = CodeInputModule.provideLinkingCodeValidator();
        c.h.a.b.e.m.m.a.a(provideLinkingCodeValidator, "Cannot return null from a non-@Nullable @Provides method");
        return provideLinkingCodeValidator;
    }
}
