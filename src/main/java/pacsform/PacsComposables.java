package pacsform;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import app.dateinput.f4_2;
import app.dateinput.w8;

import ru.angiografist.viewer.R;

/**
 * The composable bodies of the PACS search form that capture nothing: the query field's label,
 * placeholder, icon and help, the four quick dates (today, yesterday, the last 7 and 30 days, each
 * showing what it sets), the search and reset buttons and the query's clear icon (10). kind picks the body.
 * The chips and buttons call it with their scope as well (d).
 */
public final class PacsComposables implements h7.e_2, h7.f_2 {
    public static final d1.b_2 queryLabel = new d1.b_2(-1, new PacsComposables(0), false);
    public static final d1.b_2 queryPlaceholder = new d1.b_2(-2, new PacsComposables(1), false);
    public static final d1.b_2 queryLeadingIcon = new d1.b_2(-3, new PacsComposables(2), false);
    public static final d1.b_2 querySupportingText = new d1.b_2(-4, new PacsComposables(3), false);
    public static final d1.b_2 firstPresetLabel = new d1.b_2(-5, new PacsComposables(4), false);
    public static final d1.b_2 secondPresetLabel = new d1.b_2(-6, new PacsComposables(5), false);
    public static final d1.b_2 thirdPresetLabel = new d1.b_2(-7, new PacsComposables(6), false);
    public static final d1.b_2 fourthPresetLabel = new d1.b_2(-8, new PacsComposables(7), false);
    public static final d1.b_2 searchButtonContent = new d1.b_2(-9, new PacsComposables(8), false);
    public static final d1.b_2 resetButtonContent = new d1.b_2(-10, new PacsComposables(9), false);

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final int[] PRESET_DAYS = {0, 1, 7, 30};

    public final int kind;

    public PacsComposables(int kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composer, Object changedFlags) {
        return f(composer, changedFlags);
    }

    @Override
    public Object f(Object composer, Object changedFlags) {
        v0.o_2 comp = (v0.o_2) composer;
        if ((((Number) changedFlags).intValue() & 3) == 2 && comp.y()) {
            comp.M();
            return u6.p_2.a;
        }
        String text;
        switch (kind) {
            case 0:
                text = f.a_2.G(R.string.overlay_name, comp);
                break;
            case 1:
                text = f.a_2.G(R.string.pacs_query_hint, comp);
                break;
            case 2:
                f4_2.b(t1.f_2.placeholder("Filled.Search"), null, null, 0L, comp, 48, 0);
                return u6.p_2.a;
            case 10:
                f4_2.b(t1.f_2.placeholder("Filled.Clear"), null, null, 0L, comp, 48, 0);
                return u6.p_2.a;
            case 3:
                text = f.a_2.G(R.string.pacs_query_help, comp);
                break;
            case 8:
                text = f.a_2.G(R.string.pacs_op_find_studies, comp);
                break;
            case 9:
                text = f.a_2.G(R.string.clear, comp);
                break;
            default: {
                // A quick date shows what it sets: today or yesterday, or the range of the last 7 or 30 days.
                int days = PRESET_DAYS[kind - 4];
                LocalDate today = LocalDate.now();
                text = days <= 1 ? DAY.format(today.minusDays(days)) : DAY.format(today.minusDays(days - 1L)) + " – " + DAY.format(today);
                break;
            }
        }
        w8.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 131070);
        return u6.p_2.a;
    }
}
