/*
 * Runs one of several small jobs chosen by kind, each taking its input from payload and returning
 * one value. The jobs are: listing the entries of an archive opened through 7-Zip-JBinding,
 * commons-compress 7z or ZIP; opening a file stream; querying info for a list of URIs; starting a
 * paywall confirmation; stepping a value by one; and reading a dialog link as state. b() and
 * invoke() return the same result. Any throwable, checked ones included, leaves invoke unwrapped
 * through sneakyThrow. The payload type must match the kind, or the cast fails with a
 * ClassCastException.
 */
package app.archive;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import archive.ArchiveEntry;
import archive.SevenZipArchive;
import archive.ZipArchive;

import app.frame.DialogController;
import frame.DialogState;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import link.LinkInfo;

import net.sf.sevenzipjbinding.IInArchive;
import net.sf.sevenzipjbinding.PropID;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;

import app.paywall.PaywallConfirmCoroutine;
import app.paywall.PaywallViewModel;
import app.paywall.PaywallUiState;

import app.navigation.UriArchiveSource;

import state.CompositionLocal2;
import state.StateHolders;

import app.ui.util.ViewerUtilsKt2;

public final class ArchiveTask implements h7.a_2<Object> {
    public ArchiveTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Selects the branch in invoke. Kinds without their own case, such as 6 to 9 or 12, take the
     * default dialog-link branch.
     */
    public final int kind;
    public final Object payload;

    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0 -> {
                    RarArchive archive = (RarArchive) payload;

                    IInArchive inArchive = archive.archive;
                    List<ArchiveEntry> result = new ArrayList<ArchiveEntry>();
                    // Walks indexes 0 through getNumberOfItems() - 1, so an empty archive yields
                    // an empty list.
                    IntRange range = RangesKt.until(0, inArchive.getNumberOfItems());
                    IntIterator it = range.iterator();
                    while (it.hasNext()) {
                        int idx = it.nextInt();
                        Object isFolder = inArchive.getProperty(idx, PropID.IS_FOLDER);
                        ArchiveEntry entry;
                        // Only an exact Boolean.TRUE marks a folder, so an item with no folder
                        // property is treated as a file.
                        if (Boolean.TRUE.equals(isFolder)) {
                            entry = null;
                        } else {
                            Object pathValue = inArchive.getProperty(idx, PropID.PATH);
                            String rawPath = pathValue instanceof String ? (String) pathValue : null;
                            // Backslashes become forward slashes. A missing path becomes a name
                            // such as "item7" for index 7.
                            String path = rawPath != null ? rawPath.replace('\\', '/') : "item" + idx;
                            Object sizeValue = inArchive.getProperty(idx, PropID.SIZE);
                            Number number = sizeValue instanceof Number ? (Number) sizeValue : null;
                            // -1 marks an unknown size, and below, 0 marks an unknown modification
                            // time.
                            long size = number != null ? number.longValue() : -1L;
                            Object timeValue = inArchive.getProperty(idx, PropID.LAST_MODIFICATION_TIME);
                            Date date = timeValue instanceof Date ? (Date) timeValue : null;
                            long time = date != null ? date.getTime() : 0L;
                            // The stored index is the archive's own item index, so skipped folders
                            // leave gaps. For example, a folder at 0 and files at 1 and 2 give
                            // entries with indexes 1 and 2. The extract callback looks entries up
                            // by this index.
                            entry = new ArchiveEntry(path, size, time, idx);
                        }

                        if (entry != null) {
                            result.add(entry);
                        }
                    }
                    return result;
                }
                case 1 -> {
                    File file = (File) payload;
                    // The caller owns the returned stream and must close it.
                    return new FileInputStream(file);
                }
                case 2 -> {
                    SevenZipArchive archive = (SevenZipArchive) payload;

                    Iterable<SevenZArchiveEntry> entries = archive.sevenZFile.getEntries();
                    List<SevenZArchiveEntry> files = new ArrayList<SevenZArchiveEntry>();
                    for (SevenZArchiveEntry it : entries) {
                        // Entries without a stream, such as empty files, are dropped along with
                        // directories.
                        if (!it.isDirectory() && it.hasStream()) {
                            files.add(it);
                        }
                    }
                    // Unlike kind 0, indexes here count positions in the filtered list, so they
                    // run 0, 1, 2 with no gaps and do not follow the archive's own numbering.
                    int idx = 0;
                    List<Pair<ArchiveEntry, SevenZArchiveEntry>> result = new ArrayList<Pair<ArchiveEntry, SevenZArchiveEntry>>(CollectionsKt.collectionSizeOrDefault(files, 10));
                    for (SevenZArchiveEntry stream : files) {
                        long size = stream.getSize();
                        long time = stream.getHasLastModifiedDate() ? stream.getLastModifiedDate().getTime() : 0L ;
                        ArchiveEntry entry = new ArchiveEntry(
                                stream.getName(),
                                size,
                                time,
                                idx
                        );
                        result.add(new Pair<ArchiveEntry, SevenZArchiveEntry>(entry, stream));
                        idx = idx + 1;
                    }
                    return result;

                }
                case 3 -> {
                    ZipArchive archive = (ZipArchive) payload;

                    // Physical order follows where entries sit in the file, not the central
                    // directory order.
                    Enumeration<ZipArchiveEntry> src = archive.zipFile.getEntriesInPhysicalOrder();
                    List<ZipArchiveEntry> files = new ArrayList<ZipArchiveEntry>();
                    List<ZipArchiveEntry> list = Collections.list(src);
                    Iterator<ZipArchiveEntry> it = list.iterator();
                    while (it.hasNext()) {
                        ZipArchiveEntry element = it.next();
                        if (!element.isDirectory()) {
                            files.add(element);
                        }
                    }
                    int idx = 0;
                    List<Pair<ArchiveEntry, ZipArchiveEntry>> result = new ArrayList<Pair<ArchiveEntry, ZipArchiveEntry>>(CollectionsKt.collectionSizeOrDefault(files, 10));
                    Iterator<ZipArchiveEntry> fileIterator = files.iterator();
                    while (fileIterator.hasNext()) {
                        ZipArchiveEntry file = fileIterator.next();
                        // As with java.util.zip.ZipEntry, an unknown size or time is returned as
                        // -1.
                        long size = file.getSize();
                        long time = file.getTime();
                        ArchiveEntry entry = new ArchiveEntry(
                                file.getName(),
                                size,
                                time,
                                idx
                        );
                        result.add(new Pair<ArchiveEntry, ZipArchiveEntry>(entry, file));
                        idx = idx + 1;
                    }
                    return result;
                }
                case 4 -> {
                    UriArchiveSource source = (UriArchiveSource) payload;

                    Iterable<Uri> uris = source.uris;
                    List<Object> result = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(uris, 10));
                    Iterator<Uri> uriIterator = uris.iterator();
                    while (uriIterator.hasNext()) {
                        Uri uri = uriIterator.next();
                        // Produces one result per URI, in the same order as source.uris.
                        result.add(source.rootFile.queryInfo(uri));
                    }
                    return result;
                }
                case 5 -> {
                    PaywallViewModel presenter = (PaywallViewModel) payload;

                    // Does nothing unless the paywall state is waiting.
                    if (((PaywallUiState) presenter.state.getValue()).waiting) {
                        Job j = presenter.job;
                        // Start a new confirmation only when none is running.
                        if (j == null || !j.isActive()) {
                            // The job is stored so that repeated calls while it is active launch
                            // nothing new.
                            presenter.job = BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaywallConfirmCoroutine(presenter, null));
                        }
                    }
                    return Unit.INSTANCE;
                }
                // The window adjusters' step buttons (the viewer's StepClick): one step down, one up.
                case 10, 11 -> {
                    ((h7.c_2) payload).h(Integer.valueOf(kind == 10 ? -1 : 1));
                    return Unit.INSTANCE;
                }
                default -> {
                    LinkInfo link = ((DialogState) (DialogController) payload).getLink();
                    String raw = link != null ? link.url : null;
                    // Trimming comes before validation, so surrounding spaces neither break the
                    // pattern check nor count toward the length.
                    String candidate = raw != null ? StringsKt.trim((CharSequence) raw).toString() : null ;
                    // The trimmed link is kept only when LINK_REGEX matches somewhere in it and it
                    // is shorter than 2048 characters. For example, a 3000-character string falls
                    // back to the empty string.
                    String url = candidate != null && app.mega.UrlUtils.LINK_REGEX.containsMatchIn(candidate) && candidate.length() < 2048 ? candidate : null ;
                    return StateHolders.stateOf(url == null ? "" : url, CompositionLocal2.DEFAULT);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its return type only lets this line be a throw statement,
            // so the compiler sees that the branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
