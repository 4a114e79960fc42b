package app.dicom.report;

import java.io.File;

import app.pacs.FetchLambda;

import functions.Function1;

/**
 * Hook called with a retrieve job and one of its files.
 */
public interface FileProcessor {
    /**
     * Gets the job with one of its files, and returns its result as an untyped Object.
     */
    Object handle(RetrieveRequest job, File file, Function1 report, FetchLambda continuation);
}
