/*
 * Bottom sheet that inflates the advanced options layout and wires it to an injected
 * LorranorAdvancedOptionsPresenter. onViewCreated finds the options view and hands it to the
 * presenter and to the presenter's BandAttenuationPresenter. It routes band changes through
 * LorranorBandAttenuationPresenterView and makes the close button dismiss the sheet through the
 * navigator. It also adds a one-shot layout listener that expands the sheet after the first layout
 * pass.
 */
package app.lorranor.advanced;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dashboard.BaseBottomSheetFragment;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorAdvancedOptionsPresenter;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorAdvancedOptionsView;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorBandAttenuationPresenterView;

/**
 * Bottom sheet for the advanced lorranor options. The presenter field has to be assigned before
 * the view is created.
 */
public final class LorranorAdvancedOptionsSheet extends BaseBottomSheetFragment {
    public LorranorAdvancedOptionsPresenter presenter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        g0.j.b.g.d(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return layoutInflater.inflate(R.layout.layout_lorranor_advanced_options_bottom_sheet, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        g0.j.b.g.d(view, "view");
        super.onViewCreated(view, bundle);
        View advancedOptionsView = view.findViewById(R.id.lorranorAdvanceOptionsView);
        LorranorAdvancedOptionsView lorranorAdvancedOptionsView = (LorranorAdvancedOptionsView) advancedOptionsView;
        // getPresenter fails when the field was never assigned, so the presenter must be injected
        // before onViewCreated runs.
        LorranorAdvancedOptionsPresenter presenter2 = getPresenter();
        g0.j.b.g.a(lorranorAdvancedOptionsView, "advancedView");
        if (presenter2 != null) {
            g0.j.b.g.d(lorranorAdvancedOptionsView, "lorranorAdvancedOptionsView");
            // Both presenters receive the same view instance; the modulation consumers and the
            // band subscriber read these fields on every value, so values that arrive from now on
            // reach the screen.
            presenter2.view = lorranorAdvancedOptionsView;
            BandAttenuationPresenter bandAttenuationPresenter = presenter2.bandAttenuationPresenter;
            bandAttenuationPresenter.bandView = lorranorAdvancedOptionsView;
            lorranorAdvancedOptionsView.setOnBandAttenuationChanged(new LorranorBandAttenuationPresenterView(bandAttenuationPresenter));
            view.findViewById(R.id.lorranorCloseButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View closeButton) {
                    // The presenter is fetched at click time rather than captured, so the
                    // presenter held in the field at that moment is the one used.
                    LorranorAdvancedOptionsSheet.this.getPresenter().navigator.dismiss();
                }
            });
            // Expansion waits for the first global layout, once the view has been laid out;
            // OneShotLayoutListener removes itself after that one call.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new OneShotLayoutListener(view, this, view));
            return;
        }
        throw null;
    }

    @Override
    public LorranorAdvancedOptionsPresenter getPresenter() {
        LorranorAdvancedOptionsPresenter lorranorAdvancedOptionsPresenter = this.presenter;
        if (lorranorAdvancedOptionsPresenter != null) {
            return lorranorAdvancedOptionsPresenter;
        }
        g0.j.b.g.b("presenter");
        throw null;
    }
}
