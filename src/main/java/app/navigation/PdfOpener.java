/*
 * Opens a local PDF given its file path, either in an external viewer app or in the app's own
 * navigation. handleLink asks the package manager, through the ContextHolder's context, which
 * activities accept a VIEW intent for the PDF type. A non-empty answer sends that app a content
 * URI for the file; an empty or null answer navigates to the in-app PdfViewer screen.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.consent2.LinkHandler;
import app.consent2.NavControllerProvider;
import settings.about.navigation.PdfViewerDirections;
import app.pdfviewer.ContextHolder;

import com.ixtatix.pdfviewer.PdfViewerArguments;

import java.io.File;
import java.util.List;

public final class PdfOpener implements LinkHandler {
    public final Context context;
    public final ContextHolder systemExternalLauncher;
    public final NavControllerProvider view;

    public PdfOpener(Context context2, NavControllerProvider navControllerProvider, ContextHolder contextHolder) {
        this.context = context2;
        this.view = navControllerProvider;
        this.systemExternalLauncher = contextHolder;
    }

    @Override
    public void handleLink(String str) {
        ContextHolder launcher = this.systemExternalLauncher;
        // The probe intent carries only a type and no data, so it matches any activity that
        // declares VIEW for application/pdf.
        Intent intent = new Intent("android.intent.action.VIEW", null);
        intent.setType("application/pdf");
        // Use an installed PDF app when there is one, otherwise the in-app viewer
        List<ResolveInfo> viewers = launcher.context.getPackageManager().queryIntentActivities(intent, 0);
        if (viewers != null && !viewers.isEmpty()) {
            Context context2 = this.context;
            ContextHolder contextHolder = this.systemExternalLauncher;
            File file = new File(str);
            Context context3 = contextHolder.context;
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for this app, or getUriForFile throws IllegalArgumentException; the file
            // must also lie under a path that provider exposes.
            Uri uriForFile = FileProvider.getUriForFile(context3, context3.getPackageName() + ".provider", file);
            // setFlags replaces any existing flags before addFlags adds the second value, so both
            // end up set.
            context2.startActivity(new Intent("android.intent.action.VIEW").setDataAndType(uriForFile, "application/pdf").setFlags(1073741824).addFlags(1));
            return;
        }
        NavControllerProvider navControllerProvider = this.view;
        // The in-app viewer is always given the PRIVACY_POLICY view type, whatever file the path
        // names.
        PdfViewerDirections pdfViewerDirections = new PdfViewerDirections(new PdfViewerArguments(str, PdfViewerArguments.ViewType.PRIVACY_POLICY), null);
        c.h.a.b.e.m.m.a.a(navControllerProvider, pdfViewerDirections);
    }
}
