/*
 * Coroutine block over one directory whose work depends on stage, which is fixed at construction.
 * invoke never runs on the receiving instance: it asks create for a fresh copy bound to the given
 * continuation and runs that copy's invokeSuspend at once with Unit. create copies the directory
 * and stage into the new instance, so every copy behaves like the original. Each stage first
 * rethrows any failure carried in the resume value, then does its file work synchronously and
 * returns the result directly.
 */
package app.pacs;

import app.browser.DateComparator;
import app.browser.FileEntry;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.collections.IterablesKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.errors.ErrorReporter;
import app.files.FileUtils;
import app.frame.OrderedComparator;
import app.functions.Function2;
import kotlin.Unit;
import app.runtime.NullChecks;
import app.strings.StringsJvmKt;
import app.suspend.ContinuationBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// Stages 0 and 1 list the directory, 2 lists its visible entries sorted, any other deletes it.
public final class FileListLambda extends ContinuationBase implements Function2 {
    /**
     * Selects the behaviour in invoke, create and invokeSuspend; it never changes after
     * construction.
     */
    public final int stage;
    public final File dir;

    public FileListLambda(final File file, final Continuation continuation, int stage) {
        // Arity 2 matches invoke's two parameters, the scope and the continuation.
        super(2, continuation);
        this.stage = stage;
        this.dir = file;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int stage = this.stage;
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        switch (stage) {
            case 0: {
                // The first argument is ignored by create; only the continuation is carried over.
                return ((FileListLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((FileListLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((FileListLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((FileListLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.stage) {
            case 0:
                return new FileListLambda(this.dir, continuation, 0);
            case 1:
                return new FileListLambda(this.dir, continuation, 1);
            case 2:
                return new FileListLambda(this.dir, continuation, 2);
            default:
                // Every stage above 2 maps to 3. For example, stage 7 produces a stage-3 copy,
                // which still deletes the directory.
                return new FileListLambda(this.dir, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.stage) {
            case 0: {
                // If the resume value holds a failure it is thrown here, before any file access.
                ErrorReporter.throwOnFailure(o);
                return FileUtils.listChildren(this.dir);
            }
            case 1: {
                ErrorReporter.throwOnFailure(o);
                return FileUtils.listChildren(this.dir);
            }
            case 2: {
                ErrorReporter.throwOnFailure(o);
                List sortedWith = null;
                if (this.dir != null) {
                    final File[] listFiles = this.dir.listFiles();
                    // File.listFiles returns null when the path is not a directory or cannot be
                    // read; that case, like a null dir, falls through to EmptyList.
                    if (listFiles != null) {
                        final ArrayList<File> visible = new ArrayList<>();
                        for (int length = listFiles.length, i = 0; i < length; ++i) {
                            final File child = listFiles[i];
                            final String name = child.getName();
                            NullChecks.checkNotNullExpressionValue("getName(...)", name);
                            // Names starting with a dot, such as ".nomedia", are skipped.
                            if (!StringsJvmKt.startsWith(name, ".", false)) {
                                visible.add(child);
                            }
                        }
                        // Presizes the list to the number of visible children.
                        final ArrayList<FileEntry> entries = new ArrayList<>(IterablesKt.collectionSizeOrDefault(visible, 10));
                        for (final File next : visible) {
                            NullChecks.checkNotNull(next);
                            // Only regular files report a length; directories record 0.
                            entries.add(new FileEntry(next, next.isDirectory(), next.isFile() ? next.length() : 0L, next.lastModified()));
                        }
                        // Ordering comes from an OrderedComparator built from mode 5 and a
                        // DateComparator.
                        sortedWith = CollectionsKt.sortedWith(entries, new OrderedComparator(5, new DateComparator()));
                    }
                }
                if (sortedWith == null) {
                    return EmptyList.INSTANCE;
                }
                return sortedWith;
            }
            default: {
                ErrorReporter.throwOnFailure(o);
                // File.delete returns false instead of throwing, for example on a non-empty
                // directory; the outcome is boxed as the block's result.
                return Boolean.valueOf(this.dir.delete());
            }
        }
    }
}
