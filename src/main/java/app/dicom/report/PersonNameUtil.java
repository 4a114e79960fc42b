/*
 * Turns typed patient names into person-name search values. cleanSearchValue reduces a value to
 * space-joined words. containsCyrillic tests for characters from the Cyrillic block.
 * buildSearchPatterns produces an ordered list of query patterns: first the typed form or its
 * rebuilt word pattern, then, when Cyrillic is present and Latin search is asked for or the
 * charset is LATIN1, an uppercase transliterated pattern.
 */
package app.dicom.report;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import app.config.Transliterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class PersonNameUtil {
   public static final q7.h_2 separatorPattern;

   static {
      separatorPattern = new q7.h_2("");
   }

   /**
    * Null input, and values for which q7.k_2.V is true, return null; otherwise the pieces that
    * q7.k_2.b0 returns for '^' go through q7.k_2.i0, zero-length ones are dropped, the rest are
    * joined with single spaces, and an empty join also gives null.
    */
   public static String cleanSearchValue(String value) {
      if (value != null && !q7.k_2.V(value)) {
         Iterable parts = q7.k_2.b0(q7.k_2.g0(value, '='), new char[]{'^'});
         ArrayList trimmedParts = new ArrayList<>(v6.o_2.v(parts, 10));

         for (String part : (Iterable<String>)parts) {
            trimmedParts.add(q7.k_2.i0(part).toString());
         }

         ArrayList nonEmptyParts = new ArrayList<>();

         for (Object part : trimmedParts) {
            if (((String)part).length() > 0) {
               nonEmptyParts.add(part);
            }
         }

         String joined = v6.m_2.N(nonEmptyParts, " ", null, null, null, 62);
         if (joined.length() != 0) {
            return joined;
         }
      }

      return null;
   }

   /**
    * Returns true at the first character in Character.UnicodeBlock.CYRILLIC and false for empty
    * text; characters from other blocks such as CYRILLIC_SUPPLEMENTARY do not count.
    */
   public static boolean containsCyrillic(String text) {
      int index = 0;

      while(true) {
         if (index < text.length()) {
            if (!Intrinsics.areEqual(Character.UnicodeBlock.of(text.charAt(index)), Character.UnicodeBlock.CYRILLIC)) {
               ++index;
               continue;
            }

            return true;
         }

         return false;
      }
   }

   public static List buildSearchPatterns(String inputName, boolean alsoSearchLatin, CharacterSet queryCharset) {
      String pattern = q7.k_2.i0(inputName).toString();
      int length = pattern.length();
      q7.h_2 separator = separatorPattern;
      build: {
         if (length != 0) {
            // input that already holds wildcards or component separators is used as typed
            for (int index = 0; index < pattern.length(); index++) {
               char c = pattern.charAt(index);
               if (c == '^' || c == '*' || c == '?') {
                  break build;
               }
            }

            // Zero-length words from separatorPattern.c are dropped and the rest go to v6.m_2.N
            // with "^", then '*' is appended; when no word is left the pattern becomes null.
            Iterable words = separator.c(pattern);
            ArrayList nonEmptyWords = new ArrayList<>();

            for (Object word : words) {
               if (((String)word).length() > 0) {
                  nonEmptyWords.add(word);
               }
            }

            if (!nonEmptyWords.isEmpty()) {
               pattern = v6.m_2.N(nonEmptyWords, "^", null, null, null, 62).concat("*");
            } else {
               pattern = null;
            }
         } else {
            pattern = null;
         }
      }

      if (pattern == null) {
         // A null pattern ends here with v6.u_2.d, and no Latin form is tried.
         return v6.u_2.d;
      }

      // The LinkedHashSet keeps the native pattern ahead of the Latin one and keeps a single copy
      // when both are equal.
      LinkedHashSet results = new LinkedHashSet<>();
      // With queryCharset LATIN1, a pattern holding Cyrillic characters is left out, so only the
      // Latin form can be returned.
      if (queryCharset != CharacterSet.LATIN1 || !containsCyrillic(pattern)) {
         results.add(pattern);
      }

      // The Latin form starts again from the input's words rather than from the built pattern, and
      // words that are exactly "*" are skipped.
      if ((alsoSearchLatin || queryCharset == CharacterSet.LATIN1) && containsCyrillic(pattern)) {
         Iterable words = separator.c(q7.k_2.i0(inputName).toString());
         ArrayList filteredWords = new ArrayList<>();

         for (Object element : words) {
            String it = (String)element;
            if (it.length() > 0 && !it.equals("*")) {
               filteredWords.add(element);
            }
         }

         ArrayList latinWords = new ArrayList<>(v6.o_2.v(filteredWords, 10));

         for (Object item : filteredWords) {
            String word = (String)item;
            Object transliterationTable = Transliterator.cyrillicToLatin;
            String cleaned = "";
            String stripped = q7.r_2.G(q7.r_2.G(word, "*", ""), "?", "");
            if (!q7.k_2.V(stripped)) {
               String lowered = stripped.toLowerCase(Locale.ROOT);
               // \u0451 is searched as \u0435
               String unified = lowered.replace('\u0451', '\u0435');
               StringBuilder normalized = new StringBuilder(unified.length());
               int unifiedLength = unified.length();

               for (int index = 0; index < unifiedLength; ++index) {
                  char ch = unified.charAt(index);
                  String replacement;
                  // Letters and digits stay; the four hyphen forms ('-', U+2010, U+2011, U+2013)
                  // become '-', apostrophes ('\'', U+2019, '`') vanish, and any other character
                  // becomes a space, so "д'арк" turns into "дарк".
                  if (Character.isLetterOrDigit(ch)) {
                     replacement = java.lang.String.valueOf(ch);
                  } else {
                     if (ch != '-' && ch != '\u2010' && ch != '\u2011' && ch != '\u2013') {
                        if (ch != '\'' && ch != '\u2019' && ch != '`') {
                           replacement = " ";
                        } else {
                           replacement = "";
                        }
                     } else {
                        replacement = "-";
                     }
                  }

                  normalized.append(replacement);
               }

               String collapsed = Pattern.compile("").matcher(normalized.toString()).replaceAll("-");
               String collapsedAgain = Pattern.compile("").matcher(collapsed).replaceAll("-");
               Iterable tokens = q7.k_2.b0(collapsedAgain, new char[]{});
               ArrayList trimmedTokens = new ArrayList<>(v6.o_2.v(tokens, 10));

               for (String token : (Iterable<String>)tokens) {
                  trimmedTokens.add(q7.k_2.j0(token, '-'));
               }

               ArrayList nonEmptyTokens = new ArrayList<>();

               for (Object part : trimmedTokens) {
                  if (((String)part).length() > 0) {
                     nonEmptyTokens.add(part);
                  }
               }

               cleaned = v6.m_2.N(nonEmptyTokens, " ", null, null, null, 62);
            }

            StringBuilder latin = new StringBuilder(cleaned.length() + 8);
            int cleanedLength = cleaned.length();

            for (int index = 0; index < cleanedLength; ++index) {
               char c = cleaned.charAt(index);
               // A character with no entry in Transliterator.cyrillicToLatin is appended
               // unchanged.
               String mapped = (String)((Map)Transliterator.cyrillicToLatin).get(c);
               if (mapped == null) {
                  mapped = String.valueOf(c);
               }

               latin.append(mapped);
            }

            // Spaces turn into '-' before uppercasing with Locale.ROOT, so each input word stays a
            // single entry in the final join even when its cleaned form holds several tokens.
            String hyphenated = latin.toString().replace(' ', '-');
            latinWords.add(hyphenated.toUpperCase(Locale.ROOT));
         }

         ArrayList nonEmptyLatinWords = new ArrayList<>();

         for (Object part : latinWords) {
            if (((String)part).length() > 0) {
               nonEmptyLatinWords.add(part);
            }
         }

         // Words whose Latin form is empty are dropped; if none remain, no Latin pattern is added,
         // otherwise the words go to v6.m_2.N with "^" and '*' is appended, the same shape as the
         // native pattern.
         String latinSearch = nonEmptyLatinWords.isEmpty() ? null : v6.m_2.N(nonEmptyLatinWords, "^", null, null, null, 62).concat("*");
         if (latinSearch != null) {
            results.add(latinSearch);
         }
      }

      return v6.m_2.e0(results);
   }
}
