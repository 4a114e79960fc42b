/*
 * Writes each incoming instance with the shared stream writer, renames it inside the target
 * directory after its SOP instance UID, and appends the renamed file to the caller's list.
 */
package app.dicom.move;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.net.Association;
import org.dcm4che3.net.PDVInputStream;
import org.dcm4che3.net.pdu.PresentationContext;
import org.dcm4che3.net.service.BasicCStoreSCP;
import org.dcm4che3.net.service.DicomServiceException;

import app.ui.util.ViewerUtilsKt2;

/**
 * SCP that saves received instances into one directory and collects the stored files. Write
 * failures are returned to the SCU as a C-STORE-RSP failure status.
 */
public final class CStoreCollector extends BasicCStoreSCP {

	@Override
	public final void store(Association association, PresentationContext pc, Attributes rq, PDVInputStream data, Attributes rsp) throws IOException {
		File directory = this.directory;
		i7.k_2.f("association", association);
		i7.k_2.f("pc", pc);
		i7.k_2.f("rq", rq);
		i7.k_2.f("data", data);
		i7.k_2.f("rsp", rsp);

		File file;
		try {
			file = ViewerUtilsKt2.storeDicomStream(association, pc, rq, data, directory);
		} catch (Exception e) {
			// 42752 (0xA700) is sent back as a failure status in the C-STORE-RSP, so a write error
			// does not tear down the association.
			throw new DicomServiceException(42752, (Throwable) e);
		}

		Collection collected = this.collected;
		i7.k_2.c(collected);
		// 4096 is the request's (0000,1000) Affected SOP Instance UID, used as the final file
		// name. The list only gets the file after the rename has succeeded.
		collected.add(ViewerUtilsKt2.moveToDicomName(file, directory, rq.getString(4096)));
	}

	public final File directory;

	/**
	 * Caller-supplied list; each file that is stored and renamed is appended here.
	 */
	public final List collected;

	public CStoreCollector(File directory, List collected, String[] sopClasses) {
		super(sopClasses);
		this.directory = directory;
		this.collected = collected;
	}
}
