/*
 * Handles callbacks for several unrelated jobs in one BinaryFunction, picking the job by an
 * integer kind that the chosen constructor fixes. Kind 0 reads a multipart HTTP response, writes
 * each part to a .dcm file in a target directory and reports progress. Kinds 1 to 4 re-invoke UI
 * content functions with the stored arguments and the composer passed to apply. Kind 5 parses one
 * archive entry per call into a shared list and reports scan progress. In kinds 0 and 5 the list
 * and counter passed in are mutated across calls, so one instance should serve one download or
 * scan.
 */
package app.download;

import app.coroutines.CoroutineBuildersKt;
import kotlinx.coroutines.Job;
import app.dicom.report.ErrorKind;
import app.dicom.report.PacsException;
import app.dicom.report.RetrieveProgress;
import app.dicom2.ArchiveSource;
import app.dicom2.DicomInstance;
import app.dicom2.DicomSource;
import app.dicom2.ExtractionSink;
import app.dicom2.ScanCounters;
import app.dicom2.ScanProgress;
import app.pacs.LoadingState;
import app.pacs.ui.PacsComposablesKt;
import app.pacs.ui.PacsUiState;
import app.viewer.ui.ViewerPanelsKt;

import archive.ArchiveEntry;

import base.UnitValue;

import closing.CloseSupport;

import collectionutil.IterableSupport;

import coroutinecontext.CoroutineContextHolder;

import functions.Action;
import functions.BinaryFunction;
import functions.UnaryFunction;

import runtime.IntHolder;
import runtime.NullChecks;

import textformat.StringFormat;

import textutil.StringMatching;
import textutil.StringUtils;

import ui.Modifier2;

import v0.ComposerUpdate;
import runtime.UiComposer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.data.Tag;
import org.dcm4che3.io.DicomInputStream;

public final class ExtractCallback implements BinaryFunction {
    /**
     * Selects the branch of apply. Each constructor sets it to one value from 0 to 5, and it never
     * changes afterwards.
     */
    public final int kind;
    /**
     * The six slots hold constructor arguments whose types and roles differ by kind. apply casts
     * each slot back to the type its branch expects, so a slot must be read only by the branch of
     * the constructor that filled it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0: the client builds error results, the job is polled for cancellation, the list
     * collects saved files, and the Integer is the expected instance count, or null when unknown.
     * The progress function goes into fourth and the target directory into fifth.
     */
    public ExtractCallback(DicomWebClient dicomWebClient, Job coroutineJob, ArrayList arrayList, File file, UnaryFunction function1, Integer num) {
        this.kind = 0;
        this.first = dicomWebClient;
        this.second = coroutineJob;
        this.third = arrayList;
        this.fifth = file;
        this.fourth = function1;
        this.sixth = num;
    }

    /**
     * Kind 1: the first function is stored in fourth and the second in second, and apply passes
     * them back to pacsContent in that order.
     */
    public ExtractCallback(PacsUiState pacsUiState, UnaryFunction function1, UnaryFunction function12, Action action, Action action2, Modifier2 modifier2, int flags) {
        this.kind = 1;
        this.first = pacsUiState;
        this.fourth = function1;
        this.second = function12;
        this.third = action;
        this.fifth = action2;
        this.sixth = modifier2;
    }

    /**
     * Kind 2 keeps the arguments for choiceContent in constructor order.
     */
    public ExtractCallback(String str, List list, List list2, UnaryFunction function1, UnaryFunction function12, Action action, int flags) {
        this.kind = 2;
        this.first = str;
        this.second = list;
        this.third = list2;
        this.fourth = function1;
        this.fifth = function12;
        this.sixth = action;
    }

    /**
     * Kind 3: the first function lands in fourth and the second in third, matching the order
     * listContent receives them in apply.
     */
    public ExtractCallback(List list, LoadingState loadingState, UnaryFunction function1, UnaryFunction function12, UnaryFunction function13, Modifier2 modifier2, int flags) {
        this.kind = 3;
        this.first = list;
        this.second = loadingState;
        this.fourth = function1;
        this.third = function12;
        this.fifth = function13;
        this.sixth = modifier2;
    }

    /**
     * Kind 4: the second list goes into fifth and the first function into fourth.
     */
    public ExtractCallback(List list, String str, Map map, List list2, UnaryFunction function1, UnaryFunction function12, int flags) {
        this.kind = 4;
        this.first = list;
        this.second = str;
        this.third = map;
        this.fifth = list2;
        this.fourth = function1;
        this.sixth = function12;
    }

    /**
     * Kind 5: third receives parsed instances, fifth counts processed entries across calls, and
     * the list in sixth is read only for its size as the total entry count.
     */
    public ExtractCallback(CoroutineContextHolder coroutineContextHolder, ArchiveSource archiveSource, ScanCounters scanCounters, ArrayList arrayList, IntHolder intHolder, ExtractionSink extractionSink, List list) {
        this.kind = 5;
        this.first = coroutineContextHolder;
        this.second = scanCounters;
        this.third = arrayList;
        this.fifth = intHolder;
        this.fourth = extractionSink;
        this.sixth = list;
    }

    @Override // functions.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        // Any Throwable from a branch, checked or not, leaves through sneakyThrow unchanged.
        try {
            switch (this.kind) {
                case 0:
                    HttpURLConnection httpURLConnection = (HttpURLConnection) obj;
                    // Kind 0: obj is the open connection and obj2 is its boxed status code.
                    int intValue = ((Integer) obj2).intValue();
                    kotlin.Unit unit = UnitValue.instance;
                    // A 204 or 404 ends the call without writing a file or reporting progress.
                    if (intValue == 204 || intValue == 404) {
                        return unit;
                    }
                    // Only 200 and 206 carry a body to parse. Every other status becomes an error
                    // built by the client and is thrown.
                    if (intValue != 200 && intValue != 206) {
                        throw DicomWebClient.toErrorResult((DicomWebClient) this.first, intValue, httpURLConnection);
                    }
                    // the part boundary comes from the "boundary=" parameter of the content type
                    String contentType = httpURLConnection.getContentType();
                    String str = null;
                    if (contentType != null) {
                        // For example, multipart/related; type="application/dicom"; boundary="abc"
                        // splits into three parameters, each trimmed, and the last one yields abc.
                        Iterable parameters = StringUtils.splitOn(contentType, new char[]{';'});
                        ArrayList arrayList = new ArrayList(IterableSupport.sizeOrDefault(parameters, 10));
                        Iterator it = parameters.iterator();
                        while (it.hasNext()) {
                            arrayList.add(StringUtils.trimmed((String) it.next()).toString());
                        }
                        Iterator it2 = arrayList.iterator();
                        // Finds the first parameter that starts with boundary=, ignoring case.
                        // obj2 is reused to hold the loop result and is null when nothing matches.
                        while (true) {
                            if (it2.hasNext()) {
                                obj2 = it2.next();
                                if (StringMatching.startsWith((String) obj2, "boundary=", true)) {
                                    break;
                                }
                            } else {
                                obj2 = null;
                                break;
                            }
                        }
                        String str2 = (String) obj2;
                        // Takes the text after the first '=', trims it and strips one pair of
                        // surrounding double quotes. An empty result counts as no boundary.
                        if (str2 != null && (str = StringUtils.trimmed(StringUtils.afterDelimiter(str2, '=', str2)).toString()) != null) {
                            str = StringUtils.stripSurrounding(str, "\"", "\"");
                            if (str.length() <= 0) {
                                str = null;
                            }
                        }
                    }
                    // Without a boundary the body can't be split, so the call fails with
                    // RETRIEVE_FAILED and puts the content type in the message.
                    if (str == null) {
                        throw new PacsException(ErrorKind.RETRIEVE_FAILED, StringFormat.concat("Not a multipart response: ", httpURLConnection.getContentType()), null);
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    NullChecks.checkExpression("getInputStream(...)", inputStream);
                    MultipartReader multipartReader = new MultipartReader(inputStream, str);
                    // each part is stored as a .dcm file named after its SOP instance UID
                    while (true) {
                        // Each pass reads one part's header block into obj2. obj2 is null once the
                        // closing delimiter has been seen.
                        if (multipartReader.finished) {
                            obj2 = null;
                        } else {
                            // Before the first part, the preamble is skipped with no output.
                            // Passing 2 counts the delimiter's leading CR LF as already matched,
                            // so a boundary at the very start of the body is still found.
                            if (!multipartReader.started) {
                                multipartReader.started = true;
                                multipartReader.readPart(null, 2);
                            }
                            BufferedInputStream bufferedInputStream = multipartReader.input;
                            // The two bytes after a delimiter decide the case. Two hyphens close
                            // the body, CR LF starts the headers, and anything else causes the
                            // rest of that line to be discarded before the headers are read.
                            int read = bufferedInputStream.read();
                            int read2 = bufferedInputStream.read();
                            if (read == 45 && read2 == 45) {
                                multipartReader.finished = true;
                                obj2 = null;
                            } else {
                                // End of stream right after a delimiter means the body was cut
                                // off, which is an error rather than a normal end.
                                if (read < 0 || read2 < 0) {
                                    throw new EOFException("Truncated multipart body");
                                }
                                if (read != 13 || read2 != 10) {
                                    multipartReader.readLine();
                                }
                                HashMap hashMap = new HashMap();
                                // Header lines are read up to the empty line that ends the block.
                                // Names are trimmed and lower-cased and values are trimmed. A line
                                // whose colon is missing or comes first is skipped, and a repeated
                                // name keeps its last value.
                                while (true) {
                                    String readLine = multipartReader.readLine();
                                    if (readLine.length() == 0) {
                                        break;
                                    }
                                    HashMap hashMap2 = hashMap;
                                    int colon = StringUtils.indexOfChar(readLine, ':', 0, 6);
                                    if (colon > 0) {
                                        String substring = readLine.substring(0, colon);
                                        NullChecks.checkExpression("substring(...)", substring);
                                        String lowerCase = StringUtils.trimmed(substring).toString().toLowerCase(Locale.ROOT);
                                        NullChecks.checkExpression("toLowerCase(...)", lowerCase);
                                        String substring2 = readLine.substring(colon + 1);
                                        NullChecks.checkExpression("substring(...)", substring2);
                                        hashMap2.put(lowerCase, StringUtils.trimmed(substring2).toString());
                                    }
                                    hashMap = hashMap2;
                                }
                                obj2 = hashMap;
                            }
                        }
                        HashMap headers = (HashMap) obj2;
                        // Null means the closing delimiter was reached, so the call ends normally
                        // with every part stored.
                        if (headers == null) {
                            return unit;
                        }
                        Job coroutineJob = (Job) this.second;
                        // Checked once per part, before its body is written, so a completed job
                        // stops the download at the next part boundary with a
                        // CancellationException.
                        if (coroutineJob.isCompleted()) {
                            throw new CancellationException();
                        }
                        List list2 = DicomWebClient.studyLevelTags;
                        File file = (File) this.fifth;
                        // Each part is first written under a .partial subfolder of the target
                        // directory with a random name, so a half-written part never carries a
                        // final .dcm name.
                        File file2 = new File(file, ".partial");
                        file2.mkdirs();
                        File file3 = new File(file2, UUID.randomUUID() + ".part");
                        File file4;
                        try {
                            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file3), 65536);
                            try {
                                // Copies the part body up to the next delimiter. On failure the
                                // stream is closed with the error attached, and the error is
                                // rethrown.
                                multipartReader.readPart(bufferedOutputStream, 0);
                            } catch (Throwable th) {
                                CloseSupport.closeAfterFailure(bufferedOutputStream, th);
                                throw th;
                            }
                            bufferedOutputStream.close();
                            DicomInputStream dicomInputStream = new DicomInputStream(file3);
                            try {
                                // The UID comes from the file meta information when it has the
                                // media storage UID. Otherwise the dataset is read up to the pixel
                                // data and its SOP instance UID is used.
                                Attributes readFileMetaInformation = dicomInputStream.readFileMetaInformation();
                                if (readFileMetaInformation != null) {
                                    str = readFileMetaInformation.getString(Tag.MediaStorageSOPInstanceUID);
                                    if (str == null) {
                                        str = dicomInputStream.readDatasetUntilPixelData().getString(Tag.SOPInstanceUID);
                                    }
                                } else {
                                    str = dicomInputStream.readDatasetUntilPixelData().getString(Tag.SOPInstanceUID);
                                }
                            } catch (Throwable th) {
                                CloseSupport.closeAfterFailure(dicomInputStream, th);
                                throw th;
                            }
                            dicomInputStream.close();
                            if (str != null) {
                                // only a UID of digits and dots, at most 64 chars long, names the file
                                boolean valid = str.length() > 0 && str.length() <= 64;
                                for (int k = 0; valid && k < str.length(); k++) {
                                    char charAt = str.charAt(k);
                                    if (!Character.isDigit(charAt) && charAt != '.') {
                                        valid = false;
                                    }
                                }
                                if (!valid) {
                                    str = null;
                                }
                                if (str == null) {
                                    str = UUID.randomUUID().toString();
                                    NullChecks.checkExpression("toString(...)", str);
                                }
                            } else {
                                str = UUID.randomUUID().toString();
                                NullChecks.checkExpression("toString(...)", str);
                            }
                            // REPLACE_EXISTING means a second part with the same UID overwrites
                            // the earlier file, while the list below still gains one entry for
                            // each part.
                            file4 = new File(file, str + ".dcm");
                            Files.move(file3.toPath(), file4.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        } catch (Exception e) {
                            // Any Exception from writing, parsing or moving deletes the temporary
                            // part file before it propagates.
                            file3.delete();
                            throw e;
                        }
                        ArrayList arrayList2 = (ArrayList) this.third;
                        arrayList2.add(file4);
                        // Progress carries the number of files saved so far and, when an expected
                        // count was given, how many remain, never below zero. With 10 expected, 3
                        // saved reports 7 and 12 saved reports 0. The last two RetrieveProgress
                        // arguments are always 0 here.
                        int size = arrayList2.size();
                        Integer num = (Integer) this.sixth;
                        Integer remaining;
                        if (num != null) {
                            int left = num.intValue() - arrayList2.size();
                            if (left < 0) {
                                left = 0;
                            }
                            remaining = left;
                        } else {
                            remaining = null;
                        }
                        ((UnaryFunction) this.fourth).apply(new RetrieveProgress(size, remaining, 0, 0));
                    }
                case 1:
                    // Kinds 1 to 4 render UI. obj is the composer and obj2 is not read. Each
                    // stored argument is passed back in the position the content function takes
                    // it, and the call returns Unit.
                    PacsUiState pacsUiState = (PacsUiState) this.first;
                    PacsComposablesKt.pacsContent(pacsUiState, (UnaryFunction) this.fourth, (UnaryFunction) this.second, (Action) this.third, (Action) this.fifth, (Modifier2) this.sixth, (UiComposer) obj, ComposerUpdate.updateFlags(196609));
                    return UnitValue.instance;
                case 2:
                    // Kind 2 forwards the text, both lists, both functions and the action to
                    // choiceContent.
                    String str3 = (String) this.first;
                    List list3 = (List) this.second;
                    List list4 = (List) this.third;
                    PacsComposablesKt.choiceContent(str3, list3, list4, (UnaryFunction) this.fourth, (UnaryFunction) this.fifth, (Action) this.sixth, (UiComposer) obj, ComposerUpdate.updateFlags(1));
                    return UnitValue.instance;
                case 3:
                    // Kind 3 passes the function from fourth before the one from third.
                    List list5 = (List) this.first;
                    LoadingState loadingState = (LoadingState) this.second;
                    PacsComposablesKt.listContent(list5, loadingState, (UnaryFunction) this.fourth, (UnaryFunction) this.third, (UnaryFunction) this.fifth, (Modifier2) this.sixth, (UiComposer) obj, ComposerUpdate.updateFlags(196609));
                    return UnitValue.instance;
                case 4:
                    // Kind 4 casts the function slots and the composer to the types SeriesList
                    // takes.
                    List list6 = (List) this.first;
                    String str4 = (String) this.second;
                    Map map = (Map) this.third;
                    ViewerPanelsKt.SeriesList(list6, str4, map, (List) this.fifth, (h7.c_2) this.fourth, (h7.c_2) this.sixth, (v0.o_2) obj, ComposerUpdate.updateFlags(1));
                    return UnitValue.instance;
                default:
                    // Kind 5 runs once per archive entry. obj is the entry and obj2 is a stream
                    // over its bytes.
                    ArchiveEntry archiveEntry = (ArchiveEntry) obj;
                    InputStream inputStream2 = (InputStream) obj2;
                    CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) this.first;
                    // Throws if the surrounding coroutine is no longer active, so a cancelled scan
                    // stops at the next entry.
                    CoroutineBuildersKt.checkActive(coroutineContextHolder);
                    // An entry that doesn't parse as an instance yields null. It is still counted
                    // as processed but is not collected.
                    DicomInstance dicomInstance = DicomSource.parseInstance(archiveEntry.path, archiveEntry.size, archiveEntry.lastModified, inputStream2, (ScanCounters) this.second);
                    if (dicomInstance != null) {
                        ((ArrayList) this.third).add(dicomInstance);
                    }
                    IntHolder intHolder = (IntHolder) this.fifth;
                    // The counter lives in a shared IntHolder, so it keeps counting across calls.
                    // After the third entry it is 3, even if only one instance was found.
                    int count = intHolder.value + 1;
                    intHolder.value = count;
                    ((ExtractionSink) this.fourth).onProgress(new ScanProgress(count, Integer.valueOf(((List) this.sixth).size()), ((ArrayList) this.third).size(), archiveEntry.path));
                    return UnitValue.instance;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions that apply does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept a checked Throwable. At run time the
        // same object is thrown unchanged.
        throw (T) thrown;
    }
}
