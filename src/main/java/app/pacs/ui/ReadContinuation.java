package app.pacs.ui;

import app.dicom.report.PacsServer;

public final class ReadContinuation extends a7.c_2 {
    public StudyViewModel L$0;
    public PacsServer L$1;
    public int label;
    public final StudyViewModel outer;
    public Object result;

    public ReadContinuation(StudyViewModel studyViewModel, a7.c_2 continuation) {
        super(continuation);
        this.outer = studyViewModel;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of label, so the re-entered sendStudy can tell
        // it is resuming.
        this.label |= Integer.MIN_VALUE;
        return StudyViewModel.sendStudy(this.outer, null, null, this);
    }
}
