/*
 * Turns a JSON body into a restore or trial record, and the kind chosen at construction picks the
 * branch. f only unboxes the first argument as a Number and reads the second as a JSONObject; a
 * null body gives null. Kind 0 builds RestoreInfo from the codes array and trialStart. Any other
 * kind builds TrialInfo from trialStart alone and returns null when that date does not parse.
 */
package app.subscription;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonParser implements h7.e_2 {
   public final int kind;
   public final SubscriptionApi parser;

   public JsonParser(SubscriptionApi parser, int kind) {
      this.kind = kind;
      this.parser = parser;
   }

   @Override
   public final Object f(Object first, Object second) {
      int kind = this.kind;
      ((Number)first).intValue();
      JSONObject json = (JSONObject)second;
      switch (kind) {
         case 0:
            Object restoreInfo = null;
            if (json != null) {
               JSONArray codesArray = json.optJSONArray("codes");
               // Without a codes array, kind 0 returns null even when trialStart is present.
               if (codesArray != null) {
                  n7.b_2 range = m0.c_2.G(0, codesArray.length());
                  ArrayList codes = new ArrayList(v6.o_2.v(range, 10));
                  Iterator indices = range.iterator();

                  while (((n7.c_2)indices).f) {
                     codes.add(codesArray.optString(((kotlin.collections.IntIterator)indices).nextInt()));
                  }

                  ArrayList nonBlank = new ArrayList();
                  Iterator codeIterator = codes.iterator();

                  while (codeIterator.hasNext()) {
                     Object code = codeIterator.next();
                     i7.k_2.c((String)code);
                     // Codes that fail q7.k_2.V are kept, and the filtered list may be empty.
                     if (!q7.k_2.V((String)code)) {
                        nonBlank.add(code);
                     }
                  }

                  String trialStartText = json.optString("trialStart");
                  // getClass() throws NullPointerException when parser is null, before any date is
                  // parsed.
                  this.parser.getClass();

                  Object parsed;
                  try {
                     parsed = LocalDate.parse(trialStartText);
                  } catch (Throwable error) {
                     // A missing trialStart comes back from optString as an empty string, and
                     // LocalDate.parse rejects it. Any throwable from parse is caught and replaced
                     // by u3.b_2.f(error), so it does not escape.
                     parsed = u3.b_2.f(error);
                  }

                  // An unparsable date leaves the trial start unknown.
                  if (parsed instanceof kotlin.Result.Failure) {
                     parsed = null;
                  }

                  restoreInfo = new RestoreInfo(nonBlank, (LocalDate)parsed);
               }
            }

            return restoreInfo;
         default:
            TrialInfo trialInfo = null;
            if (json != null) {
               String startText = json.optString("trialStart");
               // optString returns an empty string rather than null for a missing key, so a
               // missing start passes this check and is instead caught by the parse failure below.
               if (startText != null) {
                  this.parser.getClass();

                  Object parsedStart;
                  try {
                     parsedStart = LocalDate.parse(startText);
                  } catch (Throwable error) {
                     parsedStart = u3.b_2.f(error);
                  }

                  if (parsedStart instanceof kotlin.Result.Failure) {
                     parsedStart = null;
                  }

                  LocalDate start = (LocalDate)parsedStart;
                  // TrialInfo is built only with a parsed date, which its hashCode relies on.
                  if (start != null) {
                     trialInfo = new TrialInfo(start);
                  }
               }
            }

            return trialInfo;
      }
   }
}
