/*
 * Runs one of two no-argument actions for a DatasetEntry on a HomeViewModel. Id 0 opens the entry
 * as a Recent; any other id starts a background job for it unless one is already active.
 */
package app.ui3;

import app.dicom.retrieve.DatasetEntry;
import app.download2.Recent;
import tasks.NodeDownloadLambda;

import r7.i1_2;

public final class RecentSearchAction implements h7.a_2 {
    // Selects which action this instance runs.
    public final int $r8$classId;
    public final DatasetEntry $recent;
    public final HomeViewModel this$0;

    public RecentSearchAction(HomeViewModel homeViewModel, DatasetEntry datasetEntry, int i) {
        this.$r8$classId = i;
        this.this$0 = homeViewModel;
        this.$recent = datasetEntry;
    }

    @Override
    public final Object b() {
        switch (this.$r8$classId) {
            case 0:
                // Only the entry's id is carried into the Recent passed to open.
                Recent recent = new Recent(this.$recent.id);
                this.this$0.open(recent);
                return u6.p_2.a;
            default:
                DatasetEntry datasetEntry = this.$recent;
                i7.k_2.f("recent", datasetEntry);
                HomeViewModel homeViewModel = this.this$0;
                i1_2 job = homeViewModel.noticeJob;
                // Only start when neither job is still running.
                if (job == null || !job.b()) {
                    i1_2 job2 = homeViewModel.openJob;
                    if (job2 == null || !job2.b()) {
                        // The launched job is stored in noticeJob, so a second call while it is
                        // active falls into the guard above and does nothing.
                        homeViewModel.noticeJob = r7.a0_2.r(androidx.lifecycle.j0.i(homeViewModel), null, new NodeDownloadLambda(homeViewModel, datasetEntry, null, 9), 3);
                    }
                }
                return u6.p_2.a;
        }
    }
}
