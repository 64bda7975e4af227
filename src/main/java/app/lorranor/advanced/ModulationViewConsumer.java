/*
 * Consumer that sets each received LorranorModulationViewEntity on the presenter's current view,
 * doing the same work as ModulationViewBinder.
 */
package app.lorranor.advanced;

import com.ixtatix.remotecontrol.presentation.lorranor.LorranorAdvancedOptionsPresenter;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorAdvancedOptionsView;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorModulationViewEntity;

public final class ModulationViewConsumer<T> implements e0.b.a0.e {
    public final LorranorAdvancedOptionsPresenter presenter;

    public ModulationViewConsumer(LorranorAdvancedOptionsPresenter lorranorAdvancedOptionsPresenter) {
        this.presenter = lorranorAdvancedOptionsPresenter;
    }

    @Override
    public void accept(Object obj) {
        LorranorModulationViewEntity lorranorModulationViewEntity = (LorranorModulationViewEntity) obj;
        LorranorAdvancedOptionsView lorranorAdvancedOptionsView = this.presenter.view;
        // The null check lets values arrive before the sheet attaches its view; those values are
        // lost rather than queued.
        if (lorranorAdvancedOptionsView != null) {
            g0.j.b.g.a(lorranorModulationViewEntity, "it");
            lorranorAdvancedOptionsView.setModulationViewEntity(lorranorModulationViewEntity);
        }
    }
}
