/*
 * Runs one of ten jobs, chosen by the state number, on the object held in continuationBase. invoke
 * always builds a fresh task through create and runs its invokeSuspend with Unit. create copies
 * continuationBase and the state, so the receiver and the job stay paired across copies. The jobs
 * call a Callable, join an archive index, refresh paywall state, release a resource, list readable
 * storage volumes, sum cache sizes, read a pixel frame, build frame info, prepare a share folder,
 * or clear caches. Any throwable leaves invokeSuspend unchanged and unwrapped.
 */
package app.invalidation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.lifecycle.j0;

import app.download2.Repository;
import app.mega.LinkDownloader;
import app.navigation.UriArchiveSource;
import app.paywall.PaywallViewModel;
import app.paywall.PaywallSyncCoroutine;
import app.paywall.PaywallUiState;
import app.pacs.ui.SelectorFunction;
import app.ui.SwitchAdapter;
import app.ui3.HomeViewModel;
import app.viewer.ui.ViewerViewModel;

import model.SourceInfo;

import app.compose.AppHelpers;

import dicom.pixel.DicomFrameInfo;
import dicom.pixel.PixelDataReader;

import f7.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import f7.FilesKt;

import h7.Function2;

import i7.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.sequences.FilteringSequence;
import p7.SequencesKt;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import resource.Releasable;

import cache.CacheDirectory;
import storage.StorageSorter;

import kotlin.Lazy;
import u6.Unit;

import u7.MutableStateFlow;

import v6.CollectionsKt;

import volumes.StorageEntry;

import kotlin.coroutines.Continuation;

public final class CoroutineTask extends a7.i {
    /**
     * Receiver for the job. Its required type depends on state: a Callable for 0, a Context for 4,
     * a Repository for the default branch, and so on. A mismatch fails with ClassCastException at
     * the cast in invokeSuspend.
     */
    public final Object continuationBase;

    /**
     * Selects the job. Values 0 to 8 are distinct jobs, and every other value runs the default
     * cache-clearing branch.
     */
    public final int state;

    public CoroutineTask(Object continuationBase, Continuation completion, int state) {
        super(2, completion);
        this.state = state;
        this.continuationBase = continuationBase;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int state = this.state;
        CoroutineScope scope = (CoroutineScope)scopeArg;
        Continuation continuation = (Continuation)continuationArg;
        Object result;
        // All branches take the same path: a new task bound to the given continuation is made and
        // run with Unit. The scope argument goes only to create, which does not read it.
        switch(state) {
            case 0:
                result = ((CoroutineTask)this.create(scope, continuation)).invokeSuspend(Unit.a);
                break;
            case 1:
                result = ((CoroutineTask)this.create(scope, continuation)).invokeSuspend(Unit.a);
                break;
            case 2:
                result = ((CoroutineTask)this.create(scope, continuation)).invokeSuspend(Unit.a);
                break;
            case 3:
                result = ((CoroutineTask)this.create(scope, continuation)).invokeSuspend(Unit.a);
                break;
            case 4:
                result = ((CoroutineTask)this.create(scope, continuation)).invokeSuspend(Unit.a);
                break;
            case 5:
                result = ((CoroutineTask)this.create(scope, continuation)).invokeSuspend(Unit.a);
                break;
            case 6:
                result = ((CoroutineTask)this.create(scope, continuation)).invokeSuspend(Unit.a);
                break;
            case 7:
                result = ((CoroutineTask)this.create(scope, continuation)).invokeSuspend(Unit.a);
                break;
            case 8:
                result = ((CoroutineTask)this.create(scope, continuation)).invokeSuspend(Unit.a);
                break;
            default:
                result = ((CoroutineTask)this.create(scope, continuation)).invokeSuspend(Unit.a);
        }
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CoroutineTask task;
        // State 0 breaks out of the switch to the final construction. Any state other than 0 to 8
        // is stored as 9, which still selects the default branch of invokeSuspend.
        switch(this.state) {
            case 0:
                break;
            case 1:
                task = new CoroutineTask(this.continuationBase, completion, 1);
                return task;
            case 2:
                task = new CoroutineTask(this.continuationBase, completion, 2);
                return task;
            case 3:
                task = new CoroutineTask(this.continuationBase, completion, 3);
                return task;
            case 4:
                task = new CoroutineTask(this.continuationBase, completion, 4);
                return task;
            case 5:
                task = new CoroutineTask(this.continuationBase, completion, 5);
                return task;
            case 6:
                task = new CoroutineTask(this.continuationBase, completion, 6);
                return task;
            case 7:
                task = new CoroutineTask(this.continuationBase, completion, 7);
                return task;
            case 8:
                task = new CoroutineTask(this.continuationBase, completion, 8);
                return task;
            default:
                task = new CoroutineTask(this.continuationBase, completion, 9);
                return task;
        }

        task = new CoroutineTask(this.continuationBase, completion, 0);
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int state = this.state;
            kotlin.Unit unit = Unit.a;
            Object target = this.continuationBase;
            // Every branch first passes the incoming result to u3.b_2.l and then returns its job's
            // value directly.
            switch(state) {
                case 0:
                    u3.b_2.l(result);
                    // Checked exceptions from call() also reach the catch below and are rethrown
                    // as they are.
                    return ((Callable)target).call();
                case 1: {
                    u3.b_2.l(result);
                    Lazy index = ((UriArchiveSource)target).lazyIndex;
                    List entries = (List)index.getValue();
                    // The index is only joined when every entry has a valid offset.
                    for (Object entry : entries) {
                        if (((SourceInfo)entry).size < 0L) {
                            return null;
                        }
                    }
                    // Entries are joined with "|" and each is rendered by SwitchAdapter(13), so
                    // two entries give their two renderings separated by a single bar.
                    return CollectionsKt.N((List)index.getValue(), "|", null, null, new SwitchAdapter(13), 30);
                }
                case 2: {
                    u3.b_2.l(result);
                    PaywallViewModel store = (PaywallViewModel)target;
                    // When the preferences hold a pending_order string, a PaywallSyncCoroutine is
                    // launched in the scope returned by j0.i. Otherwise the UI state is replaced
                    // with a copy of itself.
                    if (((SharedPreferences)store.manager.store).getString("pending_order", null) != null) {
                        BuildersKt.r(j0.i(store), null, new PaywallSyncCoroutine(store, null, 1), 3);
                    } else {
                        MutableStateFlow uiState = store.state;
                        Object current;
                        // Loops, re-reading the current value each time, until uiState.i returns
                        // true for the value just read and the copy made from it.
                        do {
                            current = uiState.getValue();
                        } while(!uiState.i(current, PaywallUiState.copy$default((PaywallUiState)current, null, null, null, false, false, null, null, false, null, false, 1007)));
                    }
                    return unit;
                }
                case 3:
                    u3.b_2.l(result);
                    ((Releasable)target).release();
                    return unit;
                case 4: {
                    u3.b_2.l(result);
                    // Volumes are keyed by absolute path, so each mount point appears at most
                    // once. The later sources use putIfAbsent, so an entry found earlier is never
                    // replaced by them.
                    Context context = (Context)target;
                    Intrinsics.f("context", context);
                    LinkedHashMap volumes = new LinkedHashMap<>();
                    // StorageVolume.getDirectory exists only from API 30, so older releases go
                    // straight to the fallbacks. Volumes with no directory or an unreadable one
                    // are skipped, and within this loop a later volume with the same path
                    // overwrites an earlier one.
                    if (Build.VERSION.SDK_INT >= 30) {
                        List storageVolumes = context.getSystemService(StorageManager.class).getStorageVolumes();
                        Intrinsics.e("getStorageVolumes(...)", storageVolumes);
                        for (StorageVolume volume : (List<StorageVolume>)storageVolumes) {
                            File directory = volume.getDirectory();
                            if (directory == null || !directory.canRead()) {
                                continue;
                            }
                            String absolutePath = directory.getAbsolutePath();
                            boolean primary = volume.isPrimary();
                            String description = volume.getDescription(context);
                            volumes.put(absolutePath, new StorageEntry(directory, description, primary));
                        }
                    }

                    // Added as primary with no description, but only if the API 30 pass did not
                    // already record this path.
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    if (externalStorageDirectory.canRead()) {
                        volumes.putIfAbsent(externalStorageDirectory.getAbsolutePath(), new StorageEntry(externalStorageDirectory, null, true));
                    }

                    // listFiles returns null when /storage cannot be listed, and then only the
                    // earlier entries remain. For example, /storage/emulated and /storage/self are
                    // skipped, while a readable /storage/ABCD-1234 is added as a non-primary entry
                    // with no description.
                    File[] files = new File("/storage").listFiles();
                    if (files != null) {
                        ArrayList mounts = new ArrayList<>();
                        for (File file : files) {
                            if (file.isDirectory() && file.canRead() && !Intrinsics.a(file.getName(), "emulated")
                                    && !Intrinsics.a(file.getName(), "self")) {
                                mounts.add(file);
                            }
                        }

                        for (Object mount : mounts) {
                            File file = (File)mount;
                            volumes.putIfAbsent(file.getAbsolutePath(), new StorageEntry(file, null, false));
                        }
                    }

                    Collection values = volumes.values();
                    Intrinsics.e("<get-values>(...)", values);
                    return CollectionsKt.Z((Iterable)values, new StorageSorter(2));
                }
                case 5: {
                    u3.b_2.l(result);
                    Repository repository = ((HomeViewModel)target).preferences;
                    FileWalkDirection direction = FileWalkDirection.TOP_DOWN;

                    // Total size of the files under the three cache roots.
                    File cacheRoot = repository.cacheDirs.root;
                    // Each root is walked top-down and filtered by its own predicate object, and
                    // the lengths of the files that pass are summed.
                    FilteringSequence cacheFiles = SequencesKt.F(new FileTreeWalk(cacheRoot, direction, null), new SwitchAdapter(11));
                    p7.d_2 cacheIterator = new p7.d_2(cacheFiles);
                    long cacheSize = 0L;
                    while (cacheIterator.hasNext()) {
                        cacheSize += ((File)cacheIterator.next()).length();
                    }

                    File storageRoot = ((CacheDirectory)repository.fileAccess.cache).root;
                    FilteringSequence storageFiles = SequencesKt.F(new FileTreeWalk(storageRoot, direction, null), new SelectorFunction(23));
                    p7.d_2 storageIterator = new p7.d_2(storageFiles);
                    long storageSize = 0L;
                    while (storageIterator.hasNext()) {
                        storageSize += ((File)storageIterator.next()).length();
                    }

                    // Sizes are summed as longs. For example, 4096 + 8192 + 1024 gives 13312,
                    // which is returned boxed as a Long.
                    long total = cacheSize + storageSize;
                    File linkCacheDir = repository.linkResolver.cacheDir;
                    FilteringSequence linkFiles = SequencesKt.F(new FileTreeWalk(linkCacheDir, direction, null), new SelectorFunction(16));
                    p7.d_2 linkIterator = new p7.d_2(linkFiles);
                    long linkSize = 0L;
                    while (linkIterator.hasNext()) {
                        linkSize += ((File)linkIterator.next()).length();
                    }

                    return new Long(total + linkSize);
                }
                case 6:
                    u3.b_2.l(result);
                    // Only frame 0 is read.
                    return ((PixelDataReader)target).readFrame(0);
                case 7:
                    u3.b_2.l(result);
                    return AppHelpers.buildDicomInfo((DicomFrameInfo)target);
                case 8: {
                    u3.b_2.l(result);
                    ViewerViewModel viewModel = (ViewerViewModel)target;
                    Object resetModes = ViewerViewModel.Companion;
                    // The share folder under the app cache directory is passed to FilesKt.X, then
                    // mkdirs makes sure it exists before it is returned. The boolean returned by
                    // mkdirs is not checked.
                    File cacheDir = viewModel.getContainer().appContext.getCacheDir();
                    File shareDir = new File(cacheDir, "share");
                    FilesKt.X(shareDir);
                    shareDir.mkdirs();
                    return shareDir;
                }
                default: {
                    u3.b_2.l(result);
                    // Three steps in order: clear the cache dirs, pass the file-cache root to
                    // FilesKt.X, then give deleteStaleFiles the current linkedUris values after
                    // CollectionsKt.i0 has processed them.
                    Repository repository = (Repository)target;
                    repository.cacheDirs.clear();
                    FilesKt.X(((CacheDirectory)repository.fileAccess.cache).root);
                    LinkDownloader linkResolver = repository.linkResolver;
                    Collection values = repository.linkedUris.values();
                    Intrinsics.e("<get-values>(...)", values);
                    linkResolver.deleteStaleFiles(CollectionsKt.i0((Iterable)values));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The declared RuntimeException return type only lets this be written as a throw
            // statement; sneakyThrow itself throws the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Callable.call() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged and the method
        // never returns normally.
        throw (T)thrown;
    }
}
