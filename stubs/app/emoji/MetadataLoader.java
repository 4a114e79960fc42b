// Stand-in for androidx.emoji2 EmojiCompat.MetadataRepoLoader under the name app.emoji.MetadataLoader.
package app.emoji;

import app.loading.ErrorReporter;

public interface MetadataLoader {
    void startInitialization(ErrorReporter callback);
}
