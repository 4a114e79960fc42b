/*
 * Holds a fixed table that pairs Cyrillic letters with Latin spellings, built once when the class
 * loads and exposed as a constant of type Object. A static block also builds a second table that
 * pairs Latin spelling variants with shorter forms, such as "tch" with "ch". The class has only
 * static members.
 */
package app.config;

import u6.Pair;

import v6.n_2;
import v6.z_2;

public abstract class Transliterator {
    /**
     * Several letters map to multi-letter strings such as "zh", "kh" or "shch", so a result can be
     * longer than its input, and two entries map to an empty string. No letter appears twice as a
     * key.
     */
    public static final Object cyrillicToLatin = z_2.q(new Pair[]{new Pair('\u0430', "a"), new Pair('\u0431', "b"), new Pair('\u0432', "v"), new Pair('\u0433', "g"), new Pair('\u0434', "d"), new Pair('\u0435', "e"), new Pair('\u0451', "e"), new Pair('\u0436', "zh"), new Pair('\u0437', "z"), new Pair('\u0438', "i"), new Pair('\u0439', "y"), new Pair('\u043a', "k"), new Pair('\u043b', "l"), new Pair('\u043c', "m"), new Pair('\u043d', "n"), new Pair('\u043e', "o"), new Pair('\u043f', "p"), new Pair('\u0440', "r"), new Pair('\u0441', "s"), new Pair('\u0442', "t"), new Pair('\u0443', "u"), new Pair('\u0444', "f"), new Pair('\u0445', "kh"), new Pair('\u0446', "ts"), new Pair('\u0447', "ch"), new Pair('\u0448', "sh"), new Pair('\u0449', "shch"), new Pair('\u044a', ""), new Pair('\u044b', "y"), new Pair('\u044c', ""), new Pair('\u044d', "e"), new Pair('\u044e', "yu"), new Pair('\u044f', "ya"), new Pair('\u0456', "i"), new Pair('\u0457', "yi"), new Pair('\u0454', "ye"), new Pair('\u0491', "g"), new Pair('\u045e', "u")});

    static {
        // Latin spelling variants; the built map is not kept.
        n_2.p(new Pair[]{new Pair("x", "ks"), new Pair("w", "v"), new Pair("shch", "sh"), new Pair("sch", "sh"), new Pair("tch", "ch"), new Pair("kh", "h"), new Pair("ts", "c"), new Pair("tz", "c"), new Pair("iu", "u"), new Pair("yu", "u"), new Pair("ju", "u"), new Pair("ia", "a"), new Pair("ya", "a"), new Pair("ja", "a"), new Pair("ie", "e"), new Pair("ye", "e"), new Pair("je", "e"), new Pair("io", "o"), new Pair("yo", "o"), new Pair("jo", "o"), new Pair("y", "i"), new Pair("j", "i")});
    }
}
