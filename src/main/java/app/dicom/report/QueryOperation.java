package app.dicom.report;

import java.util.List;

import app.pacs.ListSender;
import app.pacs.ui.PacsStateUpdater;

public interface QueryOperation {
   Object query(List db, PacsStateUpdater sd, ListSender mode);
}
