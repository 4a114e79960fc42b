package app.download2;

/** What the user asked to open: a folder tree, picked documents, a PACS copy, a shared link or a recent source. */
public sealed interface SourceRequest permits Tree, Documents, PacsFolder, Link, Recent {
}
