package app.di.component;

import javax.inject.Provider;

public class GroupFactory implements Provider {
    public final AppComponent.ProgramComponent component;

    public GroupFactory(AppComponent.ProgramComponent programComponent) {
        this.component = programComponent;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each get() returns a fresh builder bound to this program component.
        return this.component.new GroupSubcomponentBuilder();
    }
}
