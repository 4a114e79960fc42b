/*
 * Turns picker results into open requests on the home view model, with kind choosing how the
 * result is read: 0 is a list of document URIs, 1 a folder URI, 2 a single archive URI, and any
 * other kind a URI handed to SuspendTask2.
 */
package app.ui3;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.concurrent.ExecutorService;

import app.dicom.task.SuspendTask2;
import app.download2.Documents;
import app.download2.Tree;
import logging.AppLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PickerCallback implements Function1 {
    public final int kind;
    public final HomeViewModel viewModel;

    public PickerCallback(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object picked) {
        switch (this.kind) {
            case 0: {
                List list = (List) picked;
                i7.k_2.f("uris", list);
                ExecutorService executor = AppLog.executor;
                AppLog.info("Picker", "Files picked: " + list.size());
                // An empty list is logged as 0 files and opens nothing.
                if (!list.isEmpty()) {
                    this.viewModel.open(new Documents(list, true));
                }
                break;
            }
            case 1: {
                Uri uri = (Uri) picked;
                // The log line runs before the null check, so describeUri also receives null when
                // nothing was picked.
                AppLog.info("Picker", "Folder picked: " + AppLog.describeUri(uri));
                if (uri != null) {
                    this.viewModel.open(new Tree(uri));
                }
                break;
            }
            case 2: {
                Uri uri = (Uri) picked;
                AppLog.info("Picker", "Archive picked: " + AppLog.describeUri(uri));
                if (uri != null) {
                    this.viewModel.open(new Documents(u4.i.f(uri), true));
                }
                break;
            }
            default: {
                Uri uri = (Uri) picked;
                if (uri != null) {
                    // This path bypasses open, so neither the preference-store check nor the
                    // one-open-at-a-time guard applies.
                    r7.a0_2.r(ViewModelKt.getViewModelScope(this.viewModel), null, new SuspendTask2(this.viewModel, uri, null, 23), 3);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
