/*
 * Reacts to a tap on one browser entry, choosing one of three outcomes by what the entry is. A
 * directory writes its absolute path into the shared selectedPath state. A file whose extension is
 * in the video set becomes a playlist of every video among its siblings; the playlist is published
 * on the container's progressFlow and then onSelected runs. Any other file is wrapped in a
 * single-Uri Documents request and published on openRequest.
 */
package app.browser;

import app.ui.util.AppUtils;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import v0.s0_2;

import app.download2.UriVideo;
import app.download2.VideoPlaylist;

public final class FileItemClick implements h7.a_2 {
    public final app.dicom.DicomAppContainer callbacks;
    /**
     * The tapped entry; its file is matched by equals against the siblings to find the playlist
     * start position.
     */
    public final FileEntry file;
    public final h7.a_2 onSelected;
    /**
     * Holds the lowercased extension computed by the row, not the full file name, since it is
     * tested directly against the video extension set.
     */
    public final String name;
    public final s0_2 selectedPath;
    /**
     * The full listing the entry was shown in; directories and non-video files are filtered out
     * before a playlist is built.
     */
    public final List siblings;

    public FileItemClick(FileEntry fileEntry, String str, List list, app.dicom.DicomAppContainer dicomAppContainer, h7.a_2 action, s0_2 mutableState) {
        this.file = fileEntry;
        this.name = str;
        this.siblings = list;
        this.callbacks = dicomAppContainer;
        this.onSelected = action;
        this.selectedPath = mutableState;
    }

    @Override
    public final Object b() {
        app.browser.FileEntry fileEntry = this.file;
        File entryFile = fileEntry.file;
        if (fileEntry.isDir) {
            String absolutePath = entryFile.getAbsolutePath();
            Set videoExtensions = AppUtils.getVideoExtensions();
            // Only the state is updated for a directory; onSelected is not called on this path.
            this.selectedPath.setValue(absolutePath);
        } else if (AppUtils.getVideoExtensions().contains(this.name)) {
            List list = this.siblings;
            ArrayList arrayList = new ArrayList();
            // Siblings are kept in listing order, so a position in arrayList is also the matching
            // position in the Uri list and in the playlist.
            for (Object obj : list) {
                app.browser.FileEntry fileEntry2 = (FileEntry) obj;
                if (!fileEntry2.isDir) {
                    Set<String> set = AppUtils.getVideoExtensions();
                    String name = fileEntry2.file.getName();
                    i7.k_2.e("getName(...)", name);
                    String lowerCase = q7.k_2.f0(name, '.', "").toLowerCase(Locale.ROOT);
                    i7.k_2.e("toLowerCase(...)", lowerCase);
                    // This is the same lowercased-suffix test the row uses to pick its video icon.
                    if (set.contains(lowerCase)) {
                        arrayList.add(obj);
                    }
                }
            }
            u7.s0_2 mutableStateFlow = this.callbacks.progressFlow;
            ArrayList arrayList2 = new ArrayList(v6.o_2.v(arrayList, 10));
            for (Object obj : arrayList) {
                arrayList2.add(Uri.fromFile(((FileEntry) obj).file));
            }
            // Position of the clicked file among the playable videos, or the first one if absent
            int indexOf = -1;
            for (int i = 0; i < arrayList.size(); i++) {
                if (((FileEntry) arrayList.get(i)).file.equals(entryFile)) {
                    indexOf = i;
                    break;
                }
            }
            // If the tapped file is not among the filtered videos, playback starts at the first
            // one; with three videos and the tapped one second, indexOf is 1.
            if (indexOf < 0) {
                indexOf = 0;
            }
            ArrayList arrayList3 = new ArrayList(v6.o_2.v(arrayList2, 10));
            for (Object obj : arrayList2) {
                Uri uri = (Uri) obj;
                arrayList3.add(new UriVideo(uri));
            }
            VideoPlaylist videoPlaylist = new VideoPlaylist(indexOf, arrayList3);
            mutableStateFlow.getClass();
            mutableStateFlow.k(null, videoPlaylist);
            // Runs only after the playlist has been handed to progressFlow.
            this.onSelected.b();
        } else {
            u7.s0_2 mutableStateFlow2 = this.callbacks.openRequest;
            app.download2.Documents documents = new app.download2.Documents(u4.i.f(Uri.fromFile(entryFile)), true);
            mutableStateFlow2.getClass();
            mutableStateFlow2.k(null, documents);
        }
        return u6.p_2.a;
    }
}
