/*
 * Writes a date filter derived from a day count into a PacsForm. A count of one or less fills one
 * formatted date and passes empty strings for the next two fields; a larger count passes an empty
 * string first, then a start date and today, both formatted by CompactDate.formatDdMmYyyy.
 */
package app.pacs.ui;

import app.ui.util.ViewerUtilsKt2;

import java.time.LocalDate;
import java.util.Arrays;

public final class DaysAgoDateUpdate implements h7.c_2 {
    public final int $logicalDaysAgo;

    public DaysAgoDateUpdate(int logicalDaysAgo) {
        this.$logicalDaysAgo = logicalDaysAgo;
    }

    @Override
    public final Object h(Object value) {
        PacsForm pacsForm = (PacsForm) value;
        i7.k_2.f("f", pacsForm);
        LocalDate now = LocalDate.now();
        int daysAgo = this.$logicalDaysAgo;
        // Today or yesterday sets a single date; longer periods set a range ending today.
        if (daysAgo <= 1) {
            Object[] dateParts = new Object[3];
            LocalDate day = now.minusDays(daysAgo);
            i7.k_2.e("minusDays(...)", day);
            // Day, month and year are zero-padded in that order, so day 5 of month 3 becomes 0503
            // followed by the four year digits.
            dateParts[0] = Integer.valueOf(day.getDayOfMonth());
            dateParts[1] = Integer.valueOf(day.getMonthValue());
            dateParts[2] = Integer.valueOf(day.getYear());
            return PacsForm.copy(pacsForm, null, null, null, null, String.format("%02d%02d%04d", Arrays.copyOf(dateParts, 3)), "", "", false, 143);
        }
        // The start is daysAgo minus one days back so the range counts today: daysAgo 7 gives a
        // start six days ago, covering seven days inclusive.
        LocalDate start = now.minusDays(daysAgo - 1L);
        i7.k_2.e("minusDays(...)", start);
        return PacsForm.copy(pacsForm, null, null, null, null, "", app.ui.util.CompactDate.formatDdMmYyyy(start), app.ui.util.CompactDate.formatDdMmYyyy(now), false, 143);
    }
}
