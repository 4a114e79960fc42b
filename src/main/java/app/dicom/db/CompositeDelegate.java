/*
 * Gathers several unrelated helpers in one class, where the constructor chosen and `kind` decide
 * what `target` holds and so which methods can be used on an instance. The static members create
 * and check an SQLite schema of `sources` and `instances` tables, and parse SVG path data into
 * path nodes, collecting numbers in a growable float array taken from a delegate's `target`. The
 * instance methods forward animation calls to a `StreamMapper`, start emoji setup on a one-thread
 * executor, keep a multimap over an `ObjectMap`, and track pointer state across input events in a
 * `LongSparseMap`. Others hide the keyboard, move focus, and pick an insets controller for the
 * platform version. Each method casts `target` to the type it needs, so it only works on an
 * instance whose constructor stored that type.
 */
package app.dicom.db;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.accessibility.NodeInfo;
import app.accessibility.NodeProviderWrapper;
import app.arrays.ArraySearch;
import app.collection.LongSparseMap;
import app.collection.ObjectMap;
import app.collection.ObjectSet;
import app.collection.ScatterTables;
import app.collection.SparseArrays;
import app.constant.ConstantState;
import app.data.DatabaseConnection;
import app.emoji.EmojiRegistry;
import app.emoji.InitRunnable;
import app.emoji.MetadataLoader;
import app.emoji.NamedThreadFactory;
import app.event.InputSnapshot;
import app.holder.Holder;
import app.insets.ImeController;
import app.insets.InsetsControllerApi30;
import app.insets.InsetsControllerApi35;
import app.insets.InsetsControllerBase;
import app.invalidation.NamedFlag;
import app.layout.Coordinates;
import app.loading.ErrorReporter;
import app.pointer.PointerData;
import app.pointer.PreviousPointer;
import app.pointer.Timing;
import app.schema.Column;
import app.schema.ForeignKey;
import app.schema.IndexInfo;
import app.schema.TableInfo;
import app.source.ContentUriSource;
import app.state.ComposeState;
import app.state.ComposerUpdate;
import app.state.CompositionLocal2;
import app.state.MutableComposeState;
import app.stream.StreamMapper;
import app.support.FloatAnimationSource;
import app.support.InitCallback;
import app.vector.ArcTo;
import app.vector.ClosePath;
import app.vector.CurveTo;
import app.vector.HorizontalTo;
import app.vector.LineTo;
import app.vector.MoveTo;
import app.vector.ParseTables;
import app.vector.QuadTo;
import app.vector.RelativeArcTo;
import app.vector.RelativeCurveTo;
import app.vector.RelativeHorizontalTo;
import app.vector.RelativeLineTo;
import app.vector.RelativeMoveTo;
import app.vector.RelativeQuadTo;
import app.vector.RelativeSmoothCurveTo;
import app.vector.RelativeSmoothQuadTo;
import app.vector.RelativeVerticalTo;
import app.vector.SmoothCurveTo;
import app.vector.SmoothQuadTo;
import app.vector.VerticalTo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Serves as a `VectorSpec` and a `MetadataLoader` at once; only the methods matching the
 * constructor that was used will find the right object in `target`.
 */
public class CompositeDelegate implements VectorSpec, MetadataLoader {
   /**
    * Role tag fixed at construction. The shown constructors set 0 (animation), 3 (keyboard), 4
    * (insets), 7, 14, 15, 17 and 20, or take any value from the caller.
    */
   public final int kind;
   /**
    * Not final: `fastParseFloat` swaps in a larger float array here when the number buffer fills
    * up.
    */
   public Object target;

   /**
    * Lets a caller pair any kind with any target; the View constructor uses it to wrap a view as
    * kind 2.
    */
   public CompositeDelegate(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Runs the DDL for both tables and their indices. Every statement uses IF NOT EXISTS, so
    * calling this on a database that already has the schema changes nothing except the master row.
    * The DDL must stay in step with what `validateSchema` expects, or validation reports a
    * mismatch.
    */
   public static void createTables(DatabaseConnection connection) {
      // `source_key` is not unique by itself here; uniqueness comes from the index created on the
      // next statement.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_key` TEXT NOT NULL, `kind` TEXT NOT NULL, `uris` TEXT NOT NULL, `display_name` TEXT NOT NULL, `fingerprint` TEXT, `index_complete` INTEGER NOT NULL, `last_opened` INTEGER NOT NULL, `patient_name` TEXT, `study_description` TEXT, `study_date` TEXT, `series_count` INTEGER NOT NULL, `instance_count` INTEGER NOT NULL, `persistable` INTEGER NOT NULL)");
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sources_source_key` ON `sources` (`source_key`)");
      // Instances hang off a source. Deleting a `sources` row deletes its instances through the
      // cascade, but SQLite applies that only while foreign keys are switched on, which `onOpen`
      // does.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `instances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_id` INTEGER NOT NULL, `entryKey` TEXT NOT NULL, `entrySize` INTEGER NOT NULL, `entryModified` INTEGER NOT NULL, `sopInstanceUid` TEXT NOT NULL, `sopClassUid` TEXT, `studyInstanceUid` TEXT NOT NULL, `seriesInstanceUid` TEXT NOT NULL, `patientName` TEXT, `patientId` TEXT, `patientBirthDate` TEXT, `patientSex` TEXT, `studyDate` TEXT, `studyTime` TEXT, `studyDescription` TEXT, `accessionNumber` TEXT, `seriesNumber` INTEGER, `seriesDescription` TEXT, `modality` TEXT, `instanceNumber` INTEGER, `acquisitionTime` TEXT, `numberOfFrames` INTEGER NOT NULL, `rows` INTEGER NOT NULL, `columns` INTEGER NOT NULL, `bitsStored` INTEGER NOT NULL, `photometricInterpretation` TEXT, `transferSyntaxUid` TEXT NOT NULL, `frameTimeMs` REAL, `cineRate` REAL, `positionerPrimaryAngle` REAL, `positionerSecondaryAngle` REAL, `imagePositionPatient` TEXT, `imageOrientationPatient` TEXT, `pixelSpacing` TEXT, `sliceThickness` REAL, `sliceLocation` REAL, `bodyPartExamined` TEXT, FOREIGN KEY(`source_id`) REFERENCES `sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      connection.execSQL("CREATE INDEX IF NOT EXISTS `index_instances_source_id` ON `instances` (`source_id`)");
      // Allows at most one instance row per entry key within a source; inserting the same pair
      // again violates this index.
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_instances_source_id_entryKey` ON `instances` (`source_id`, `entryKey`)");
      connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE keeps exactly one row with id 42, overwriting the stored hash on each
      // call rather than failing on the duplicate key.
      connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1e7f258d699bd5232f1b0bef29664ca')");
   }

   /**
    * Builds the expected `TableInfo` for each table, reads the live one with `TableInfo.read`, and
    * compares them with `equals`. On the first mismatch it returns a failed `NamedFlag` whose
    * message shows both forms. `instances` is read only once `sources` has matched. When both
    * match, the result has a null message and a true flag.
    */
   public static NamedFlag validateSchema(DatabaseConnection connection) throws IOException {
      // Sized for the 14 columns of `sources`; the keys must be the exact column names used in the
      // DDL.
      HashMap sourceColumns = new HashMap<String, Column>(14);
      // The fourth argument is 1 only for `id`, the column the DDL declares as the primary key;
      // every other column passes 0.
      sourceColumns.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
      sourceColumns.put("source_key", new Column("source_key", "TEXT", true, 0, (String)null, 1));
      sourceColumns.put("kind", new Column("kind", "TEXT", true, 0, (String)null, 1));
      sourceColumns.put("uris", new Column("uris", "TEXT", true, 0, (String)null, 1));
      sourceColumns.put("display_name", new Column("display_name", "TEXT", true, 0, (String)null, 1));
      // The third argument follows the DDL's NOT NULL: columns such as `fingerprint` that are
      // declared without it pass false.
      sourceColumns.put("fingerprint", new Column("fingerprint", "TEXT", false, 0, (String)null, 1));
      sourceColumns.put("index_complete", new Column("index_complete", "INTEGER", true, 0, (String)null, 1));
      sourceColumns.put("last_opened", new Column("last_opened", "INTEGER", true, 0, (String)null, 1));
      sourceColumns.put("patient_name", new Column("patient_name", "TEXT", false, 0, (String)null, 1));
      sourceColumns.put("study_description", new Column("study_description", "TEXT", false, 0, (String)null, 1));
      sourceColumns.put("study_date", new Column("study_date", "TEXT", false, 0, (String)null, 1));
      sourceColumns.put("series_count", new Column("series_count", "INTEGER", true, 0, (String)null, 1));
      sourceColumns.put("instance_count", new Column("instance_count", "INTEGER", true, 0, (String)null, 1));
      sourceColumns.put("persistable", new Column("persistable", "INTEGER", true, 0, (String)null, 1));
      // `sources` has no foreign keys, so an empty set is expected.
      HashSet sourceForeignKeys = new HashSet(0);
      HashSet sourceIndices = new HashSet(1);
      // Mirrors the unique index from `createTables`: one column, ascending order.
      sourceIndices.add(new IndexInfo("index_sources_source_key", true, Arrays.asList("source_key"), Arrays.asList("ASC")));
      TableInfo expected = new TableInfo("sources", sourceColumns, sourceForeignKeys, sourceIndices);
      TableInfo found = TableInfo.read(connection, "sources");
      // A difference in any column, foreign key or index fails the check, as does a table that is
      // missing.
      if(!expected.equals(found)) {
         // The message lists the expected description first and the one found second, so a caller
         // can show both.
         StringBuilder message = new StringBuilder("sources(com.lanrovik.dicomviewer.data.db.SourceEntity).\n Expected:\n");
         message.append(expected);
         message.append("\n Found:\n");
         message.append(found);
         // Returns here without reading `instances` at all.
         return new NamedFlag(message.toString(), false);
      } else {
         // Sized for the 38 columns of `instances`.
         HashMap instanceColumns = new HashMap<String, Column>(38);
         instanceColumns.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
         instanceColumns.put("source_id", new Column("source_id", "INTEGER", true, 0, (String)null, 1));
         instanceColumns.put("entryKey", new Column("entryKey", "TEXT", true, 0, (String)null, 1));
         instanceColumns.put("entrySize", new Column("entrySize", "INTEGER", true, 0, (String)null, 1));
         instanceColumns.put("entryModified", new Column("entryModified", "INTEGER", true, 0, (String)null, 1));
         instanceColumns.put("sopInstanceUid", new Column("sopInstanceUid", "TEXT", true, 0, (String)null, 1));
         instanceColumns.put("sopClassUid", new Column("sopClassUid", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("studyInstanceUid", new Column("studyInstanceUid", "TEXT", true, 0, (String)null, 1));
         instanceColumns.put("seriesInstanceUid", new Column("seriesInstanceUid", "TEXT", true, 0, (String)null, 1));
         instanceColumns.put("patientName", new Column("patientName", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("patientId", new Column("patientId", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("patientBirthDate", new Column("patientBirthDate", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("patientSex", new Column("patientSex", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("studyDate", new Column("studyDate", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("studyTime", new Column("studyTime", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("studyDescription", new Column("studyDescription", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("accessionNumber", new Column("accessionNumber", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("seriesNumber", new Column("seriesNumber", "INTEGER", false, 0, (String)null, 1));
         instanceColumns.put("seriesDescription", new Column("seriesDescription", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("modality", new Column("modality", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("instanceNumber", new Column("instanceNumber", "INTEGER", false, 0, (String)null, 1));
         instanceColumns.put("acquisitionTime", new Column("acquisitionTime", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("numberOfFrames", new Column("numberOfFrames", "INTEGER", true, 0, (String)null, 1));
         instanceColumns.put("rows", new Column("rows", "INTEGER", true, 0, (String)null, 1));
         instanceColumns.put("columns", new Column("columns", "INTEGER", true, 0, (String)null, 1));
         instanceColumns.put("bitsStored", new Column("bitsStored", "INTEGER", true, 0, (String)null, 1));
         instanceColumns.put("photometricInterpretation", new Column("photometricInterpretation", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("transferSyntaxUid", new Column("transferSyntaxUid", "TEXT", true, 0, (String)null, 1));
         instanceColumns.put("frameTimeMs", new Column("frameTimeMs", "REAL", false, 0, (String)null, 1));
         instanceColumns.put("cineRate", new Column("cineRate", "REAL", false, 0, (String)null, 1));
         instanceColumns.put("positionerPrimaryAngle", new Column("positionerPrimaryAngle", "REAL", false, 0, (String)null, 1));
         instanceColumns.put("positionerSecondaryAngle", new Column("positionerSecondaryAngle", "REAL", false, 0, (String)null, 1));
         instanceColumns.put("imagePositionPatient", new Column("imagePositionPatient", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("imageOrientationPatient", new Column("imageOrientationPatient", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("pixelSpacing", new Column("pixelSpacing", "TEXT", false, 0, (String)null, 1));
         instanceColumns.put("sliceThickness", new Column("sliceThickness", "REAL", false, 0, (String)null, 1));
         instanceColumns.put("sliceLocation", new Column("sliceLocation", "REAL", false, 0, (String)null, 1));
         instanceColumns.put("bodyPartExamined", new Column("bodyPartExamined", "TEXT", false, 0, (String)null, 1));
         HashSet instanceForeignKeys = new HashSet(1);
         // Matches the DDL's ON DELETE CASCADE and ON UPDATE NO ACTION, from `source_id` to
         // `sources.id`.
         instanceForeignKeys.add(new ForeignKey("sources", "CASCADE", "NO ACTION", Arrays.asList("source_id"), Arrays.asList("id")));
         HashSet instanceIndices = new HashSet(2);
         instanceIndices.add(new IndexInfo("index_instances_source_id", false, Arrays.asList("source_id"), Arrays.asList("ASC")));
         // The two-column unique index: both columns ascending, in the same order as in the DDL.
         instanceIndices.add(new IndexInfo("index_instances_source_id_entryKey", true, Arrays.asList("source_id", "entryKey"), Arrays.asList("ASC", "ASC")));
         TableInfo expectedInstances = new TableInfo("instances", instanceColumns, instanceForeignKeys, instanceIndices);
         found = TableInfo.read(connection, "instances");
         if(!expectedInstances.equals(found)) {
            StringBuilder message = new StringBuilder("instances(com.lanrovik.dicomviewer.data.db.InstanceEntity).\n Expected:\n");
            message.append(expectedInstances);
            message.append("\n Found:\n");
            message.append(found);
            return new NamedFlag(message.toString(), false);
         } else {
            // A null message together with true means both tables matched.
            return new NamedFlag((String)null, true);
         }
      }
   }

   // Parses SVG path data into path nodes; numbers are collected in the float buffer held by target.
   /**
    * Kind 16, the open helper's delegate: keeps the opened database, enforces its foreign keys and
    * starts the invalidation tracker on it.
    */
   public void onOpen(app.data.c_2 connection) {
      // `target` must hold the application's database object for this cast to succeed.
      com.lanrovik.dicomviewer.data.db.AppDatabase database = (com.lanrovik.dicomviewer.data.db.AppDatabase) target;
      // Keeps the open connection on the database object before anything else runs on it.
      database.database = connection;
      connection.execSQL("PRAGMA foreign_keys = ON");
      database.invalidationTracker.e(connection);
   }

   /**
    * Trims whitespace, then repeatedly finds a command letter, parses the numbers after it into
    * the float array held by `delegate.target`, and turns them into nodes in groups of that
    * command's size. Numbers left over that do not fill a group are dropped. 'z'/'Z' reads no
    * numbers and adds `ClosePath`. A letter that is not a known command throws
    * `IllegalArgumentException`. `delegate.target` must already be a non-empty `float[]`, since
    * the first number is written into slot 0.
    */
   public static ArrayList fastParseFloat(CompositeDelegate delegate, String pathData) {
      ArrayList nodes = new ArrayList<>();
      int end = pathData.length();
      int start;
      // Any char at or below a space counts as whitespace at both ends; `end` becomes the
      // exclusive bound used by every scan below.
      for (start = 0; start < end && pathData.charAt(start) <= ' '; start++) {}
      for (; end > start && pathData.charAt(end - 1) <= ' '; end--) {}
      // Number of floats stored for the current command. It is reset before each command that
      // takes numbers.
      int count = 0;
      // Each pass handles one command letter together with its numbers.
      while (start < end) {
         int position;
         char command;
         // Skip to the next command letter; 'e' belongs to numbers.
         while (true) {
            position = start + 1;
            command = pathData.charAt(start);
            // ORing with 0x20 folds an ASCII uppercase letter to lowercase, so a single range
            // check covers both cases.
            int lower = command | 0x20;
            // The product is at most zero only when `lower` lies between 'a' (97) and 'z' (122).
            // For 'M' (77): 77|32 = 109, and (109−122)·(109−97) = −156, so 'M' is a command.
            // 'e'/'E' are left out because they mark exponents inside numbers.
            if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
               break;
            }
            // No letter is found before the end: `command` becomes '\0', and the outer loop ends
            // at the assignment after the command block.
            if (position >= end) {
               command = '\0';
               break;
            }
            start = position;
         }
         if (command != '\0') {
            // 'z'/'Z' (122 once folded) takes no numbers, so number parsing is skipped.
            if ((command | 0x20) != 122) {
               count = 0;
               while (true) {
                  // Skips whitespace before each number; commas are skipped after it instead.
                  if (position < end && pathData.charAt(position) <= ' ') {
                     position++;
                     continue;
                  }
                  int slot;
                  // Upper 32 bits: end of the number, lower 32 bits: float bits (NaN when there is none).
                  long packed;
                  // Block that yields `slot` and `packed`; `break parse` leaves early with a NaN
                  // payload, meaning no number was found at this position.
                  parse: {
                     // Running out of text after the command gives NaN, which ends this command's
                     // number list.
                     if (position == end) {
                        slot = count;
                        packed = (long) position << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                     } else {
                        slot = count;
                        char ch = pathData.charAt(position);
                        boolean negative;
                        if (ch == '-') {
                           negative = true;
                        } else {
                           negative = false;
                        }
                        int digitsStart;
                        if (negative) {
                           digitsStart = position + 1;
                           // A lone '-' at the end is not a number.
                           if (digitsStart == end) {
                              packed = (long) digitsStart << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                              break parse;
                           }
                           ch = pathData.charAt(digitsStart);
                           // Subtracting '0' and casting to char makes every non-digit at least
                           // 10, because chars below '0' wrap to large values: '-' (45) gives
                           // 65533. After a minus sign only a digit or '.' can start a number.
                           if ((char) (ch - 48) >= '\n' && ch != '.') {
                              packed = (long) digitsStart << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                              break parse;
                           }
                        } else {
                           digitsStart = position;
                        }
                        // The full string length guards `charAt` reads, which may look past the
                        // trimmed `end`.
                        int textLength = pathData.length();
                        // Sign of the double result; set only on the 64-bit path below.
                        long signBit = 0L;
                        int intEnd = digitsStart;
                        long mantissa = 0L;
                        // Gathers integer digits into `mantissa`. Inputs too long for a long are
                        // handled later by the `digitCount > 19` branch.
                        while (intEnd != end) {
                           int digit = ch - 48;
                           if ((char) digit >= '\n') {
                              break;
                           }
                           mantissa = mantissa * 10L + digit;
                           if (++intEnd < textLength) {
                              ch = pathData.charAt(intEnd);
                           } else {
                              ch = '\0';
                           }
                        }
                        // For now this counts only the integer digits; fraction digits are added
                        // once the fraction has been read.
                        int digitCount = intEnd - digitsStart;
                        int fracEnd;
                        int fracStart;
                        int exponent;
                        // A '.' starts a fraction whose digits go into the same mantissa, each
                        // lowering the decimal exponent by one.
                        if (intEnd != end && ch == '.') {
                           fracStart = intEnd + 1;
                           // Four fraction digits at once.
                           for (fracEnd = fracStart; end - fracEnd >= 4; fracEnd += 4) {
                              // Packs four chars into one long, one per 16-bit lane with the first
                              // char lowest, so a single check can cover all four.
                              long chunk = pathData.charAt(fracEnd) | (long) pathData.charAt(fracEnd + 1) << 16
                                      | (long) pathData.charAt(fracEnd + 2) << 32 | (long) pathData.charAt(fracEnd + 3) << 48;
                              long shifted = chunk - 13511005043687472L;
                              int fourDigits;
                              // If the lane check fails, `fourDigits` is −1 and the block is left
                              // to the one-digit loop below.
                              if (((chunk + 19703549022044230L | shifted) & ~0x7f007f007f007fL) != 0L) {
                                 fourDigits = -1;
                              } else {
                                 fourDigits = (int) (shifted * 281475406208040961L >>> 48);
                              }
                              if (fourDigits < 0) {
                                 break;
                              }
                              // Appends four digits at once: mantissa 5 followed by "1250" becomes
                              // 51250.
                              mantissa = mantissa * 10000L + fourDigits;
                           }
                           // Finishes the fraction one digit at a time, starting where the
                           // four-digit blocks stopped.
                           char fracChar = 0;
                           boolean hasChar;
                           if (fracEnd < textLength) {
                              fracChar = pathData.charAt(fracEnd);
                              hasChar = true;
                           } else {
                              hasChar = false;
                           }
                           // Once the text runs out, `fracChar` is set to '\0' and the loop goes
                           // round again, so the end of the string acts like any non-digit and
                           // stops the fraction.
                           while (true) {
                              if (hasChar) {
                                 if (fracEnd != end) {
                                    int digit = fracChar - 48;
                                    if ((char) digit < '\n') {
                                       mantissa = mantissa * 10L + digit;
                                       if (++fracEnd < textLength) {
                                          fracChar = pathData.charAt(fracEnd);
                                          hasChar = true;
                                          continue;
                                       }
                                       hasChar = false;
                                       continue;
                                    }
                                 }
                                 // The exponent is minus the number of fraction digits. For
                                 // "3.25": mantissa 325, exponent −2, and `digitCount` rises from
                                 // 1 to 3.
                                 exponent = fracStart - fracEnd;
                                 digitCount -= exponent;
                                 // Hands the char after the fraction to the exponent check.
                                 ch = fracChar;
                                 break;
                              }
                              fracChar = '\0';
                              hasChar = true;
                           }
                        } else {
                           // No fraction: the number ends after its integer digits, with a decimal
                           // exponent of 0.
                           fracEnd = intEnd;
                           fracStart = fracEnd;
                           exponent = 0;
                        }
                        // No digits at all, as in "." or "-.", gives NaN with the position at
                        // `fracEnd`.
                        if (digitCount != 0) {
                           int numberEnd;
                           int explicitExponent;
                           // 'e' or 'E' adds an explicit power of ten.
                           if ((ch | 0x20) == 101) {
                              numberEnd = fracEnd + 1;
                              char signChar;
                              if (numberEnd < textLength) {
                                 signChar = pathData.charAt(numberEnd);
                              } else {
                                 signChar = '\0';
                              }
                              boolean exponentNegative;
                              if (signChar == '-') {
                                 exponentNegative = true;
                              } else {
                                 exponentNegative = false;
                              }
                              // Steps over an optional '+' or '-' before the exponent digits.
                              if (exponentNegative || signChar == '+') {
                                 numberEnd = fracEnd + 2;
                              }
                              int expChar = pathData.charAt(numberEnd);
                              explicitExponent = 0;
                              while (numberEnd != end) {
                                 expChar -= 48;
                                 if ((char) expChar >= '\n') {
                                    break;
                                 }
                                 // Stops growing the exponent once it reaches 1024, which keeps
                                 // the int from overflowing. Such a value still lies outside every
                                 // fast range, so `Float.parseFloat` handles it.
                                 if (explicitExponent < 1024) {
                                    explicitExponent = explicitExponent * 10 + expChar;
                                 }
                                 if (++numberEnd < textLength) {
                                    expChar = pathData.charAt(numberEnd);
                                 } else {
                                    expChar = 0;
                                 }
                              }
                              if (exponentNegative) {
                                 explicitExponent = -explicitExponent;
                              }
                              // From here the value is mantissa × 10^exponent. For "1.5e3":
                              // mantissa 15, exponent −1 + 3 = 2, giving 1500.
                              exponent += explicitExponent;
                           } else {
                              numberEnd = fracEnd;
                              explicitExponent = 0;
                           }
                           boolean truncated;
                           // More than 19 digits may have overflowed the long mantissa, so the
                           // digits are counted again without leading zeros.
                           if (digitCount > 19) {
                              char leadChar = pathData.charAt(digitsStart);
                              int leadIndex = digitsStart;
                              // Leading zeros and the point carry no value, so they come off the
                              // count; "0.000123" ends with 3 significant digits.
                              while (numberEnd != end && (leadChar == '0' || leadChar == '.')) {
                                 if (leadChar == '0') {
                                    digitCount--;
                                 }
                                 if (++leadIndex < textLength) {
                                    leadChar = pathData.charAt(leadIndex);
                                    continue;
                                 }
                                 leadChar = '\0';
                              }
                              // Still too long: the mantissa is rebuilt from the leading digits,
                              // stopping once it reaches 10^18, and the exponent is set to cover
                              // the digits dropped.
                              if (digitCount > 19) {
                                 int digitChar = pathData.charAt(digitsStart);
                                 mantissa = 0L;
                                 while (digitsStart != intEnd && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                    digitChar -= 48;
                                    mantissa = mantissa * 10L + digitChar;
                                    if (++digitsStart < textLength) {
                                       digitChar = pathData.charAt(digitsStart);
                                    } else {
                                       digitChar = 0;
                                    }
                                 }
                                 if (Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                    // The mantissa filled up inside the integer part: the exponent
                                    // counts the integer digits not read, plus the explicit
                                    // exponent.
                                    exponent = intEnd - digitsStart + explicitExponent;
                                 } else {
                                    int tailChar = pathData.charAt(fracStart);
                                    int fracIndex = fracStart;
                                    while (fracIndex != fracEnd && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                       tailChar -= 48;
                                       mantissa = mantissa * 10L + tailChar;
                                       if (++fracIndex < textLength) {
                                          tailChar = pathData.charAt(fracIndex);
                                          continue;
                                       }
                                       tailChar = 0;
                                    }
                                    // The mantissa filled up inside the fraction: the exponent is
                                    // minus the fraction digits consumed, plus the explicit
                                    // exponent.
                                    exponent = fracStart - fracIndex + explicitExponent;
                                 }
                                 // Marks the mantissa as rounded, which keeps the result out of
                                 // the exact-float path.
                                 truncated = true;
                              } else {
                                 truncated = false;
                              }
                           } else {
                              truncated = false;
                           }
                           long high;
                           int bits;
                           // Exact path: the mantissa is at most 2^24, so it converts to float
                           // without loss, and one multiply or divide by `powersOfTen`, indexed by
                           // the exponent's magnitude, gives the value. For "3.25", 325 is divided
                           // by the entry at index 2.
                           if (-10 <= exponent && exponent < 11 && !truncated && Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                              // Exact float arithmetic for small mantissas and exponents.
                              float value = mantissa;
                              float[] powers = ParseTables.powersOfTen;
                              float scaled;
                              if (exponent < 0) {
                                 scaled = value / powers[-exponent];
                              } else {
                                 scaled = value * powers[exponent];
                              }
                              if (negative) {
                                 scaled = -scaled;
                              }
                              high = (long) numberEnd << 32;
                              bits = Float.floatToRawIntBits(scaled);
                           } else if (mantissa == 0L) {
                              high = (long) numberEnd << 32;
                              bits = Float.floatToRawIntBits(negative ? -0.0F : 0.0F);
                           } else if (-126 <= exponent && exponent < 128) {
                              // 64x64-bit multiplication with the power-of-ten mantissa.
                              long power = ParseTables.powerMantissas[exponent + 325];
                              // Shifts the mantissa left until its top bit is set, so the
                              // product's leading bit lands in one of two known places.
                              int shift = Long.numberOfLeadingZeros(mantissa);
                              long normalized = mantissa << shift;
                              // Splits both operands into 32-bit halves so their 128-bit product
                              // can be formed from four 64-bit partial products.
                              long lowBits = normalized & 0xffffffffL;
                              long highBits = normalized >>> 32;
                              long powerLow = power & 0xffffffffL;
                              long powerHigh = power >>> 32;
                              long cross = powerHigh * lowBits;
                              // Only the upper 64 bits of the product are kept; the carries from
                              // the lower partial products are folded in.
                              long product = highBits * powerHigh
                                      + (highBits * powerLow + (lowBits * powerLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                                      + (cross >>> 32);
                              // `upperBit` is 1 when the product's top bit is set. Shifting by
                              // `upperBit + 9` then leaves 54 bits either way: 53 for the
                              // significand and one for rounding.
                              int upperBit = (int) (product >>> 63);
                              long mantissaBits = product >>> upperBit + 9;
                              int leadingZeros = shift + (upperBit ^ 1);
                              long lowNine = product & 0x1ffL;
                              // When the discarded low nine bits are all ones, or all zeros with
                              // the kept bits ending in binary 01, the rounding cannot be settled
                              // from this product, so `Float.parseFloat` decides instead.
                              if (lowNine != 511L && (lowNine != 0L || (3L & mantissaBits) != 1L)) {
                                 // Adds one and drops the rounding bit, which rounds the 54 bits
                                 // to 53.
                                 long rounded = mantissaBits + 1L >>> 1;
                                 // Rounding up can carry into a 54th bit (2^53); the significand
                                 // then resets to 2^52 and the binary exponent grows by one.
                                 if (rounded >= 9007199254740992L) {
                                    leadingZeros--;
                                    rounded = 4503599627370496L;
                                 }
                                 // Clears the implicit leading bit, leaving the 52 stored fraction
                                 // bits of an IEEE double.
                                 long fraction = rounded & ~0x10000000000000L;
                                 // Biased exponent of the double. Values outside 1..2046 would be
                                 // subnormal or infinite, so those texts are parsed again with
                                 // `Float.parseFloat`.
                                 long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - leadingZeros;
                                 if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                    long doubleBits = biasedExponent << 52 | fraction;
                                    if (negative) {
                                       signBit = Long.MIN_VALUE;
                                    }
                                    // Narrowing the double to float rounds a second time.
                                    float result = (float) Double.longBitsToDouble(doubleBits | signBit);
                                    high = (long) numberEnd << 32;
                                    bits = Float.floatToRawIntBits(result);
                                 } else {
                                    // The substring starts at `position`, so a leading '-' is
                                    // kept.
                                    String numberText = pathData.substring(position, numberEnd);
                                    float parsed = Float.parseFloat(numberText);
                                    high = (long) numberEnd << 32;
                                    bits = Float.floatToRawIntBits(parsed);
                                 }
                              } else {
                                 String numberText = pathData.substring(position, numberEnd);
                                 float parsed = Float.parseFloat(numberText);
                                 high = (long) numberEnd << 32;
                                 bits = Float.floatToRawIntBits(parsed);
                              }
                           } else {
                              String numberText = pathData.substring(position, numberEnd);
                              float parsed = Float.parseFloat(numberText);
                              high = (long) numberEnd << 32;
                              bits = Float.floatToRawIntBits(parsed);
                           }
                           // The upper half carries the index after the number, the lower half the
                           // float's raw bits.
                           packed = high | bits & 0xffffffffL;
                        } else {
                           packed = (long) fracEnd << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                        }
                     }
                  }
                  // Carries on scanning from the end of the number, or from where parsing stopped.
                  position = (int) (packed >>> 32);
                  float number = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                  // NaN means nothing was parsed: `count` stays at `slot`, and the number list
                  // ends after the commas are skipped.
                  if (!Float.isNaN(number)) {
                     float[] values = (float[]) delegate.target;
                     count = slot + 1;
                     values[slot] = number;
                     // Doubles the buffer as soon as it is full, so the next slot always exists:
                     // the eighth number in a length-8 array triggers a 16-slot copy.
                     if (count >= values.length) {
                        // Stores the grown array back in `delegate.target`; `args` is read from
                        // there afterwards, so it sees every number.
                        System.arraycopy(values, 0, delegate.target = new float[count * 2], 0, values.length);
                     }
                  } else {
                     count = slot;
                  }
                  // Commas between numbers are skipped; whitespace is skipped before the next
                  // number.
                  for (; position < end && pathData.charAt(position) == ','; position++) {}
                  // A failed number leaves `position` on the char that stopped it, usually the
                  // next command letter.
                  if (position >= end || Float.isNaN(number)) {
                     break;
                  }
               }
            }
            // The scan for the next command starts where the numbers ended.
            start = position;
            float[] args = (float[]) delegate.target;
            if (command == 'z' || command == 'Z') {
               nodes.add(ClosePath.INSTANCE);
               continue;
            }
            // For move commands the first pair is the move itself, so the extra pairs start at
            // index 2.
            int index = 2;
            // As in SVG path syntax, extra pairs after a move become lines: "m1 2 3 4" gives
            // `RelativeMoveTo(1,2)` and then `RelativeLineTo(3,4)`.
            if (command == 'm') {
               int last = count - 2;
               // With fewer than two numbers, nothing is added for the move.
               if (last >= 0) {
                  nodes.add(new RelativeMoveTo(args[0], args[1]));
                  for (; index <= last; index += 2) {
                     nodes.add(new RelativeLineTo(args[index], args[index + 1]));
                  }
               }
               continue;
            }
            if (command == 'M') {
               int last = count - 2;
               if (last >= 0) {
                  nodes.add(new MoveTo(args[0], args[1]));
                  for (; index <= last; index += 2) {
                     nodes.add(new LineTo(args[index], args[index + 1]));
                  }
               }
               continue;
            }
            if (command == 'l') {
               // Pairs only: "l1 2 3" makes one line, and the 3 is dropped.
               int last = count - 2;
               for (int i = 0; i <= last; i += 2) {
                  nodes.add(new RelativeLineTo(args[i], args[i + 1]));
               }
               continue;
            }
            if (command == 'L') {
               int last = count - 2;
               for (int i = 0; i <= last; i += 2) {
                  nodes.add(new LineTo(args[i], args[i + 1]));
               }
               continue;
            }
            // Horizontal and vertical commands use one number each, so every parsed number makes a
            // node.
            if (command == 'h') {
               int last = count - 1;
               for (int i = 0; i <= last; i++) {
                  nodes.add(new RelativeHorizontalTo(args[i]));
               }
               continue;
            }
            if (command == 'H') {
               int last = count - 1;
               for (int i = 0; i <= last; i++) {
                  nodes.add(new HorizontalTo(args[i]));
               }
               continue;
            }
            if (command == 'v') {
               int last = count - 1;
               for (int i = 0; i <= last; i++) {
                  nodes.add(new RelativeVerticalTo(args[i]));
               }
               continue;
            }
            if (command == 'V') {
               int last = count - 1;
               for (int i = 0; i <= last; i++) {
                  nodes.add(new VerticalTo(args[i]));
               }
               continue;
            }
            // Six numbers per curve: two control points and an end point.
            if (command == 'c') {
               int last = count - 6;
               for (int i = 0; i <= last; i += 6) {
                  nodes.add(new RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
               }
               continue;
            }
            if (command == 'C') {
               int last = count - 6;
               for (int i = 0; i <= last; i += 6) {
                  nodes.add(new CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
               }
               continue;
            }
            // Four numbers per node: one control point and an end point.
            if (command == 's') {
               int last = count - 4;
               for (int i = 0; i <= last; i += 4) {
                  nodes.add(new RelativeSmoothCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
               }
               continue;
            }
            if (command == 'S') {
               int last = count - 4;
               for (int i = 0; i <= last; i += 4) {
                  nodes.add(new SmoothCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
               }
               continue;
            }
            if (command == 'q') {
               int last = count - 4;
               for (int i = 0; i <= last; i += 4) {
                  nodes.add(new RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
               }
               continue;
            }
            if (command == 'Q') {
               int last = count - 4;
               for (int i = 0; i <= last; i += 4) {
                  nodes.add(new QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
               }
               continue;
            }
            // Smooth quadratic commands take only the end point; two numbers each.
            if (command == 't') {
               int last = count - 2;
               for (int i = 0; i <= last; i += 2) {
                  nodes.add(new RelativeSmoothQuadTo(args[i], args[i + 1]));
               }
               continue;
            }
            if (command == 'T') {
               int last = count - 2;
               for (int i = 0; i <= last; i += 2) {
                  nodes.add(new SmoothQuadTo(args[i], args[i + 1]));
               }
               continue;
            }
            // Seven numbers per arc, with the flags true when nonzero. "a5 5 0 1 0 10 10" gives
            // radii 5,5, rotation 0, large-arc true, sweep false, end (10,10).
            if (command == 'a') {
               int last = count - 7;
               for (int i = 0; i <= last; i += 7) {
                  nodes.add(new RelativeArcTo(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                          Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
               }
               continue;
            }
            // Any other letter, such as 'b', ends parsing with an exception that names the letter.
            if (command != 'A') {
               StringBuilder message = new StringBuilder("Unknown command for: ");
               message.append(command);
               throw new IllegalArgumentException(message.toString());
            }
            int last = count - 7;
            for (int i = 0; i <= last; i += 7) {
               nodes.add(new ArcTo(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                       Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
            }
            continue;
         }
         // Reached only when no command letter was found; `position` is then at the end, which
         // stops the outer loop.
         start = position;
      }
      return nodes;
   }

   @Override
   public boolean isSupported() {
      return false;
   }

   @Override
   public long maxDuration(PaywallPresenter initial, PaywallPresenter target, PaywallPresenter velocity) {
      return ((StreamMapper)this.target).maxDuration(initial, target, velocity);
   }

   @Override
   public void startInitialization(ErrorReporter callback) {
      NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new InitRunnable(this, callback, executor));
   }

   @Override
   public PaywallPresenter updateValues(long time, PaywallPresenter initial, PaywallPresenter target, PaywallPresenter velocity) {
      return ((StreamMapper)this.target).updateValues(time, initial, target, velocity);
   }

   @Override
   public PaywallPresenter updateVelocities(long time, PaywallPresenter initial, PaywallPresenter target, PaywallPresenter velocity) {
      return ((StreamMapper)this.target).updateVelocities(time, initial, target, velocity);
   }

   @Override
   public PaywallPresenter updateEndVelocities(PaywallPresenter initial, PaywallPresenter target, PaywallPresenter velocity) {
      return ((StreamMapper)this.target).updateEndVelocities(initial, target, velocity);
   }

   /**
    * Adds a value to a multimap held in an `ObjectMap`. The first value for a key is stored on its
    * own; a second, different object turns the entry into an `ObjectSet` holding both; later
    * values are added to that set. Putting a then b then c under one key gives {a, b, c}.
    */
   public void mergeValue(Object key, Object value) {
      ObjectMap map = (ObjectMap)this.target;
      // A negative index means the key is absent; its complement is the slot where the key would
      // go.
      int index = map.findKeyIndex(key);
      boolean absent;
      if(index < 0) {
         absent = true;
      } else {
         absent = false;
      }

      Object existing;
      if(absent) {
         existing = null;
      } else {
         existing = map.values[index];
      }

      // A null stored value is treated like an empty entry, and the new value replaces it.
      if(existing != null) {
         Object merged;
         if(existing instanceof ObjectSet) {
            ((ObjectSet)existing).add(value);
            merged = existing;
         } else {
            merged = existing;
            // Compares by reference: the same object twice leaves the entry unchanged.
            if(existing != value) {
               merged = new ObjectSet();
               ((ObjectSet)merged).add(existing);
               ((ObjectSet)merged).add(value);
            }
         }

         value = merged;
      }

      if(absent) {
         // With index −6, ~index is 5, the free slot reserved for this key.
         int slot = ~index;
         map.keys[slot] = key;
         map.values[slot] = value;
      } else {
         map.values[index] = value;
      }

   }

   /**
    * This and the next two hooks do nothing: no action handling, no child node, no empty handle.
    */
   public void onAction(int id, NodeInfo node, String key, Bundle extras) {
   }

   public NodeInfo findChildFor(int id) {
      return null;
   }

   public NodeInfo getEmptyHandle() {
      return null;
   }

   /**
    * Returns a state that is already true when the registry's load state is 1. Otherwise it
    * returns a new false state and registers an `InitCallback` that receives that state and this
    * loader.
    */
   public ComposeState getInitFuture() {
      EmojiRegistry registry = EmojiRegistry.get();
      if(registry.getLoadState() == 1) {
         return new ConstantState(true);
      }
      MutableComposeState state = ComposerUpdate.createState(Boolean.FALSE, CompositionLocal2.POLICY);
      registry.registerInitCallback(new InitCallback(state, this));
      return state;
   }

   /**
    * `target` must be a View or null; a null target does nothing. The view's window token tells
    * the input method which window's keyboard to hide.
    */
   public void hideKeyboard() {
      View view = (View)this.target;
      if(view != null) {
         InputMethodManager manager = (InputMethodManager)view.getContext().getSystemService("input_method");
         manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   /**
    * Reports that no action was handled.
    */
   public boolean performAction(int id, int action, Bundle arguments) {
      return false;
   }

   /**
    * Pairs each pointer in the event with what was seen of it before. Earlier state comes from the
    * `LongSparseMap` in `target`, where a missing id or a DELETED marker means none. A pointer
    * with no history reports its own time and position as the previous ones, with previous down
    * false. Afterwards only pointers still down stay in the map, so a pointer that is lifted and
    * pressed again starts fresh.
    */
   public InputSnapshot buildSnapshot(ContentUriSource event, Coordinates coordinates) {
      LongSparseMap previous = (LongSparseMap)this.target;
      List pointers = (List)event.context;
      LongSparseMap changes = new LongSparseMap(pointers.size());
      int size = pointers.size();

      for(int i = 0; i < size; ++i) {
         PointerData pointer = (PointerData)pointers.get(i);
         long id = pointer.id;
         // Binary search over the map's sorted keys; a negative result means the id has never been
         // stored.
         int slot = ArraySearch.binarySearch(previous.keys, previous.size, id);
         Object found;
         if(slot < 0 || (found = previous.values[slot]) == SparseArrays.DELETED) {
            found = null;
         }

         PreviousPointer last = (PreviousPointer)found;
         long previousTime;
         long previousPosition;
         boolean previousDown;
         if(last == null) {
            previousTime = pointer.uptime;
            previousPosition = pointer.position;
            previousDown = false;
         } else {
            previousTime = last.uptime;
            previousDown = last.down;
            // The previous position is kept in screen coordinates and converted to local ones with
            // the current `coordinates` on each call.
            previousPosition = coordinates.toLocal(last.screenPosition);
         }

         changes.put(pointer.id, new Timing(pointer.id, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousTime, previousPosition, previousDown, pointer.type, pointer.historical, pointer.scrollDelta, pointer.originalPosition));
         boolean down = pointer.down;
         if(down) {
            // Stores the screen position, which does not depend on layout, for the next event.
            previous.put(id, new PreviousPointer(pointer.uptime, pointer.screenPosition, down));
         } else {
            // Forgets lifted pointers, so the next event treats them as new.
            previous.remove(id);
         }
      }

      return new InputSnapshot(changes, event);
   }

   /**
    * Removes one value from the multimap built by `mergeValue` and reports whether anything was
    * removed. A set that becomes empty takes its key with it. A single stored value is compared
    * with `equals`, whereas `mergeValue` compares by reference.
    */
   public boolean removeValue(Object key, Object value) {
      ObjectMap map = (ObjectMap)this.target;
      Object current = map.get(key);
      if(current == null) {
         return false;
      }
      if(current instanceof ObjectSet) {
         ObjectSet set = (ObjectSet)current;
         boolean removed = set.remove(value);
         if(removed && set.isEmpty()) {
            map.remove(key);
         }
         return removed;
      }
      if(current.equals(value)) {
         map.remove(key);
         return true;
      }
      return false;
   }

   /**
    * Removes `value` from every key of the multimap. Keys whose set becomes empty, or whose single
    * value is this exact object, are deleted. It walks the control bytes directly: each long
    * covers eight slots, one byte per slot.
    */
   public void removeAllValues(Object value) {
      ObjectMap map = (ObjectMap)this.target;
      long[] metadata = map.metadata;
      int lastGroup = metadata.length - 2;
      if(lastGroup >= 0) {
         int group = 0;

         while(true) {
            long word = metadata[group];
            // Skip groups without any occupied slot.
            if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // Eight slots for every group but the last. For the last group, `group − lastGroup`
               // is 0, ~0 >>> 31 is 1, and 7 slots are scanned.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for(int offset = 0; offset < slotCount; ++offset) {
                  // The low byte belongs to the current slot; a value below 128 (high bit clear)
                  // marks a slot in use.
                  if((0xffL & word) < 128L) {
                     int slot = (group << 3) + offset;
                     Object key = map.keys[slot];
                     Object stored = map.values[slot];
                     boolean empty;
                     if(stored instanceof ObjectSet) {
                        ObjectSet set = (ObjectSet)stored;
                        set.remove(value);
                        empty = set.isEmpty();
                     } else {
                        // A value stored alone is compared by reference here.
                        empty = stored == value;
                     }

                     if(empty) {
                        // Removing during the scan is possible because the loop reads only the
                        // local copy of this group's control word.
                        map.removeAt(slot);
                     }
                  }

                  // Moves the next slot's control byte into the low byte.
                  word >>= 8;
               }

               // A partial group can only be the last one, so the scan ends here.
               if(slotCount != 8) {
                  return;
               }
            }

            if(group == lastGroup) {
               return;
            }

            ++group;
         }
      }

   }

   /**
    * `target` must be a View or null. When the view is in edit mode or is a text editor, it takes
    * focus itself; otherwise the view already focused in its root is used. If neither gives a
    * view, the root's content view is used, and the follow-up task is posted only while that view
    * has window focus.
    */
   public void restoreFocus() {
      View source = (View)this.target;
      if(source != null) {
         View view;
         if(!source.isInEditMode() && !source.onCheckIsTextEditor()) {
            view = source.getRootView().findFocus();
         } else {
            source.requestFocus();
            view = source;
         }

         if(view == null) {
            view = source.getRootView().findViewById(android.R.id.content);
         }

         if(view != null && view.hasWindowFocus()) {
            view.post(new androidx.lifecycle.y_2(9, view));
         }

      }
   }

   /**
    * Leaves `target` null; the boolean argument is not read.
    */
   public CompositeDelegate(int kind, boolean unused) {
      this.kind = kind;
   }

   /**
    * Gives each kind the empty container its methods expect; every unlisted kind gets a `Holder`.
    */
   public CompositeDelegate(int kind) {
      this.kind = kind;
      switch(kind) {
         case 7:
            // The node provider is given this delegate.
            target = new NodeProviderWrapper(this);
            return;
         case 14:
            {
               SparseArray array = new SparseArray<>(10);
               target = array;
               return;
            }
         case 15:
            {
               long[] emptyGroup = ScatterTables.EMPTY_GROUP;
               // The empty `ObjectMap` that `mergeValue`, `removeValue` and `removeAllValues` work
               // on.
               target = new ObjectMap();
               return;
            }
         case 20:
            // The pointer map that `buildSnapshot` reads and updates.
            target = new LongSparseMap(null);
            return;
         default:
            target = new Holder();
            return;
      }
   }

   /**
    * On API 30 and above the keyboard is driven through an `ImeController`. Below that it falls
    * back to a kind 2 delegate holding the view, the kind of target that `hideKeyboard` and
    * `restoreFocus` read.
    */
   public CompositeDelegate(View view) {
      kind = 3;
      if(Build.VERSION.SDK_INT >= 30) {
         ImeController controller = new ImeController(2, view);
         controller.view = view;
         target = controller;
      } else {
         target = new CompositeDelegate(2, view);
      }
   }

   /**
    * Builds the keyboard delegate first and passes it to whichever insets controller suits the
    * platform: API 35 and above, 30 to 34, or older.
    */
   public CompositeDelegate(Window window, View view) {
      kind = 4;
      CompositeDelegate keyboard = new CompositeDelegate(view);
      int sdk = Build.VERSION.SDK_INT;
      if(sdk >= 35) {
         target = new InsetsControllerApi35(window, keyboard);
      } else if(sdk >= 30) {
         target = new InsetsControllerApi30(window, keyboard);
      } else {
         target = new InsetsControllerBase(window, keyboard);
      }
   }

   public CompositeDelegate(Context context) {
      kind = 17;
      // Stores the application context rather than the context passed in.
      target = context.getApplicationContext();
   }

   /**
    * Kind 0: with a threshold, the spring-like source uses it; without one, a plain float source
    * is used. Either way the source is wrapped in the `StreamMapper` that the animation methods
    * forward to.
    */
   public CompositeDelegate(float dampingRatio, float stiffness, PaywallPresenter threshold) {
      kind = 0;
      AnimationSource source = threshold != null ? new ThresholdAnimationSource(dampingRatio, stiffness, threshold) : new FloatAnimationSource(dampingRatio, stiffness);
      target = new StreamMapper(source);
   }
}
