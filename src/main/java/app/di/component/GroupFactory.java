/*
 * Creates a new GroupSubcomponentBuilder on each get() as an inner instance of the stored
 * ProgramComponent, tying the builder to that component.
 */
package app.di.component;

import javax.inject.Provider;

public class GroupFactory implements Provider {
    public final AppComponentImpl.ProgramComponent component;

    public GroupFactory(AppComponentImpl.ProgramComponent programComponent) {
        this.component = programComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new GroupSubcomponentBuilder();
    }
}
