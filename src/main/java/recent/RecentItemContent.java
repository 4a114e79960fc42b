/*
 * Builds the row for one recent study. k takes the row's index, looks that study up in items and
 * shows it with StudyItem. It hands StudyItem two RecentSearchAction callbacks, kinds 0 and 1, and
 * a third callback that stores the study in itemState.
 */
package recent;

import java.util.List;

import app.dicom.retrieve.DatasetEntry;
import app.ui3.HomeViewModel;
import app.ui3.RecentSearchAction;
import app.ui3.ViewerScreens;

/** One recent study of the home list: a tap opens it, share beside it; remove asks first (itemState). */
public final class RecentItemContent implements h7.g_2 {
    public final List items;
    public final HomeViewModel viewModel;
    public final v0.s0_2 itemState;

    public RecentItemContent(List items, HomeViewModel viewModel, v0.s0_2 itemState) {
        this.items = items;
        this.viewModel = viewModel;
        this.itemState = itemState;
    }

    @Override
    public final Object k(Object scope, Object index, Object composer, Object changed) {
        // An index outside items makes get throw.
        DatasetEntry entry = (DatasetEntry) this.items.get(((Number) index).intValue());
        ViewerScreens.StudyItem(entry, new RecentSearchAction(this.viewModel, entry, 0),
                new RecentSearchAction(this.viewModel, entry, 1), () -> {
                    this.itemState.setValue(entry);
                    return u6.p_2.a;
                });
        return u6.p_2.a;
    }
}
