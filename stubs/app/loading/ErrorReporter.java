// Stand-in for androidx.emoji2 EmojiCompat.MetadataRepoLoaderCallback under the name
// app.loading.ErrorReporter: told when the emoji metadata has loaded or failed.
package app.loading;

public abstract class ErrorReporter {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
