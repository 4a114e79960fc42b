/*
 * Bundles several two-argument callbacks behind one class. kind chooses the branch, and payload is
 * the captured value that each branch casts to its own type. Kind 0 turns an HTTP status and a
 * JSON body into a DoneResult. Kind 3 turns a DicomWebClient response into StudyRecord objects.
 * Kinds 1, 2, 4, 5 and 6 forward to composable functions, and any other kind advances a count over
 * context elements for a collector. Callers must pair each kind with the payload and argument
 * types that its branch casts to, or f throws ClassCastException.
 */
package app.subscription;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dicom.report.StudyRecord;
import app.download.DicomWebClient;
import app.pacs.PacsLogEntry;
import app.pacs.ui.PacsComposablesKt;
import app.pacs.ui.PacsScreens;
import app.compose.AppHelpers;
import app.ui.util.AppUtils;
import app.ui.util.ViewerComponentsKt;
import app.viewer.ui.ViewerOverlaysKt;

// The kind selects which of the bundled callbacks runs.
public final class TaskDispatcher implements h7.e_2 {
   public final int kind;
   public final Object payload;

   /**
    * The first argument is not stored, so this constructor and the two-argument one leave the
    * object in the same state.
    */
   public TaskDispatcher(int unusedFlags, int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object f(Object first, Object second) {
      // The whole switch sits in a try because getInputStream in kind 3 can throw the checked
      // IOException, which f cannot declare. The catch passes every throwable on unchanged.
      try {
         int kind = this.kind;
         Object payload = this.payload;
         Object result;
         switch (kind) {
            case 0:
               i7.r_2 badRequest = (i7.r_2)payload;
               int status = (Integer)first;
               JSONObject json = (JSONObject)second;
               // A 400 status only raises badRequest.d for whoever holds that i7.r_2. The body is
               // still examined below, so the return value does not depend on the status.
               if (status == 400) {
                  badRequest.d = true;
               }

               JSONArray codesArray;
               if (json != null) {
                  codesArray = json.optJSONArray("codes");
               } else {
                  codesArray = null;
               }

               // A DoneResult needs both status equal to ok and a codes array. For example, a body
               // with status ok but no codes yields null, and so does a null body.
               if (i7.k_2.a(json != null ? json.optString("status") : null, "ok") && codesArray != null) {
                  n7.b_2 range = m0.c_2.G(0, codesArray.length());
                  ArrayList codes = new ArrayList(v6.o_2.v(range, 10));
                  Iterator indices = range.iterator();

                  // Each index the range iterator yields is read with optString, giving one string
                  // per array slot.
                  while (((n7.c_2)indices).f) {
                     codes.add(codesArray.optString(((kotlin.collections.IntIterator)indices).nextInt()));
                  }

                  ArrayList nonBlank = new ArrayList();
                  Iterator codeIterator = codes.iterator();

                  while (codeIterator.hasNext()) {
                     Object code = codeIterator.next();
                     i7.k_2.c((String)code);
                     // Codes that fail q7.k_2.V are kept. If every code is filtered out, the
                     // result is still a DoneResult with an empty list, not null.
                     if (!q7.k_2.V((String)code)) {
                        nonBlank.add(code);
                     }
                  }

                  result = new DoneResult(nonBlank);
               } else {
                  result = null;
               }

               return result;
            case 1:
               SubscriptionState state = (SubscriptionState)payload;
               // Each composable kind reads its composer from first and unboxes second without
               // using it. After break, these kinds return u6.p_2.a.
               v0.o_2 statusComposer = (v0.o_2)first;
               ((Number)second).intValue();
               ViewerComponentsKt.SubscriptionStatus(state, statusComposer, v0.d_2.W(1));
               break;
            case 2:
               h1.q_2 modifier = (h1.q_2)payload;
               v0.o_2 imageComposer = (v0.o_2)first;
               ((Number)second).intValue();
               AppUtils.AsyncImage(modifier);
               break;
            case 3:
               DicomWebClient client = (DicomWebClient)payload;
               HttpURLConnection connection = (HttpURLConnection)first;
               int responseCode = (Integer)second;
               // A 200 response has its body parsed. A 204 returns v6.u_2.d without reading the
               // body. Any other code, for example 404, throws whatever toErrorResult builds from
               // the connection.
               if (responseCode != 200) {
                  if (responseCode != 204) {
                     throw DicomWebClient.toErrorResult(client, responseCode, connection);
                  }

                  result = v6.u_2.d;
               } else {
                  InputStream input = connection.getInputStream();
                  i7.k_2.e("getInputStream(...)", input);
                  // The stream goes through d8.a_2.F and then AppHelpers.parseMapList, and each
                  // resulting map yields at most one StudyRecord.
                  Iterable studies = AppHelpers.parseMapList(d8.a_2.F(input));
                  ArrayList records = new ArrayList();
                  Iterator studyIterator = studies.iterator();

                  while (studyIterator.hasNext()) {
                     Map study = (Map)studyIterator.next();
                     i7.k_2.f("o", study);
                     String studyUid = AppHelpers.getFirstStringValue(study, "0020000D");
                     StudyRecord record;
                     // A study with no value under 0020000D yields no record and is dropped, so
                     // records can hold fewer entries than studies.
                     if (studyUid == null) {
                        record = null;
                     } else {
                        String patientName = AppHelpers.getFirstStringValue(study, "00100010");
                        String patientId = AppHelpers.getFirstStringValue(study, "00100020");
                        String birthDate = AppHelpers.getFirstStringValue(study, "00100030");
                        String sex = AppHelpers.getFirstStringValue(study, "00100040");
                        String studyDate = AppHelpers.getFirstStringValue(study, "00080020");
                        String studyTime = AppHelpers.getFirstStringValue(study, "00080030");
                        String description = AppHelpers.getFirstStringValue(study, "00081030");
                        String accession = AppHelpers.getFirstStringValue(study, "00080050");
                        String studyId = AppHelpers.getFirstStringValue(study, "00200010");
                        String referringPhysician = AppHelpers.getFirstStringValue(study, "00080090");
                        Iterable modalityValues = AppHelpers.getValueList(study, "00080061");
                        ArrayList modalities = new ArrayList();
                        Iterator modalityIterator = modalityValues.iterator();

                        while (modalityIterator.hasNext()) {
                           // Values that AppHelpers.toDisplayString turns into null are skipped
                           // before the list is passed to v6.m_2.D.
                           String modality = AppHelpers.toDisplayString(modalityIterator.next());
                           if (modality != null) {
                              modalities.add(modality);
                           }
                        }

                        List modalityList = v6.m_2.D(modalities);
                        Integer seriesCount = AppHelpers.getIntegerValue(study, "00201206");
                        Integer instanceCount = AppHelpers.getIntegerValue(study, "00201208");
                        record = new StudyRecord(studyUid, patientName, patientId, birthDate, sex, studyDate, studyTime, description, accession, studyId, referringPhysician, modalityList, seriesCount, instanceCount);
                     }

                     if (record != null) {
                        records.add(record);
                     }
                  }

                  // The list is returned even when empty, for example for a 200 response in which
                  // every study lacks 0020000D.
                  result = records;
               }

               return result;
            case 4:
               s.d1_2 scope = (s.d1_2)payload;
               v0.o_2 headerComposer = (v0.o_2)first;
               ((Number)second).intValue();
               PacsComposablesKt.TableHeaderRow(scope, headerComposer, v0.d_2.W(1));
               break;
            case 5:
               PacsLogEntry entry = (PacsLogEntry)payload;
               v0.o_2 entryComposer = (v0.o_2)first;
               ((Number)second).intValue();
               PacsScreens.JournalEntryItem(entry, entryComposer, v0.d_2.W(1));
               break;
            case 6:
               h7.a_2 action = (h7.a_2)payload;
               v0.o_2 buttonComposer = (v0.o_2)first;
               ((Number)second).intValue();
               ViewerOverlaysKt.oneToOneButton(action, buttonComposer, v0.d_2.W(7));
               break;
            default:
               // The default kind takes a running count as first and one context element as
               // second, and returns the new count. collector.h.f(key) supplies the collector's
               // own element under the same key.
               v7.t_2 collector = (v7.t_2)payload;
               int count = (Integer)first;
               y6.g_2 element = (y6.g_2)second;
               y6.h_2 key = element.getKey();
               y6.g_2 collectElement = collector.h.f(key);
               // Under the r7.v_2.e key, the two elements are matched by walking job parents.
               // Under any other key, they must be the very same instance.
               if (key == r7.v_2.e) {
                  r7.b1_2 collectJob = (r7.b1_2)collectElement;
                  r7.b1_2 emissionJob = (r7.b1_2)element;

                  // Walk up from the emitting job to the collecting one.
                  while (true) {
                     r7.b1_2 parent = null;
                     // Running past the top of the chain leaves emissionJob null, which matches
                     // only when collectJob is also null.
                     if (emissionJob == null) {
                        emissionJob = null;
                        break;
                     }

                     // The walk stops at collectJob or at the first job that is not a w7.p_2,
                     // because only w7.p_2 jobs are stepped up to a parent.
                     if (emissionJob == collectJob || !(emissionJob instanceof w7.p_2)) {
                        break;
                     }

                     w7.p_2 scopeCoroutine = (w7.p_2)emissionJob;
                     // The parent comes from the handle that r7.i1_2.e holds for this coroutine.
                     // With no handle, parent stays null and the next pass ends the loop.
                     r7.n_2 handle = (r7.n_2)r7.i1_2.e.get(scopeCoroutine);
                     if (handle != null) {
                        parent = handle.getParent();
                     }

                     emissionJob = parent;
                  }

                  // For example, an emission from a w7.p_2 whose parent chain reaches collectJob
                  // passes. A job of another type that is not collectJob stops the walk early and
                  // throws here.
                  if (emissionJob != collectJob) {
                     String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emissionJob + ", expected child of " + collectJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString();
                     throw new IllegalStateException(message);
                  }

                  // A match adds one only when the collector has a job. When both jobs are null,
                  // the check passes but count stays unchanged.
                  if (collectJob != null) {
                     ++count;
                  }
               } else if (element != collectElement) {
                  // A different element under any other key sets count to Integer.MIN_VALUE, far
                  // below any count that matching elements could produce.
                  count = Integer.MIN_VALUE;
               } else {
                  ++count;
               }

               return count;
         }

         return u6.p_2.a;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public TaskDispatcher(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so thrown leaves as it is and no ClassCastException
      // occurs. The method never returns; its RuntimeException return type only lets callers write
      // throw before the call.
      throw (T)thrown;
   }
}
