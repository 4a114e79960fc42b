package app.mega;

import h7.Function1;
import h7.Function2;
import i7.Intrinsics;

/**
 * Объект хранит путь к файлу
 */
public final class FileItem {
    public final String path;
    public final Long size;
    public final a7.i callback;
    public final Function1 decrypt;

    /**
     * callback is cast to a7.i, so any other Function2 fails here with ClassCastException.
     */
    public FileItem(String path, Long size, Function2 callback, AesCipherTransform decrypt) {
        Intrinsics.f("path", path);
        this.path = path;
        this.size = size;
        this.callback = (a7.i) callback;
        this.decrypt = decrypt;
    }
}
