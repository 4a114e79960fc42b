/*
 * Holds the saved state for DicomQueryService.useAssociation. o stores the value it is handed,
 * sets the sign bit of label, and calls useAssociation again with null for the first two arguments
 * and this object last.
 */
package app.dicom.move;

import org.dcm4che3.net.Association;

public final class AssociationContinuation extends a7.c_2 {

	@Override
	public final Object o(Object result) {
		this.result = result;
		int label = this.label;
		this.label = label | Integer.MIN_VALUE;
		return DicomQueryService.useAssociation(this.owner, null, null, this);
	}

	public DicomQueryService cachedHandler;

	public Association association;

	public Object result;

	public int label;

	public final DicomQueryService owner;

	public AssociationContinuation(DicomQueryService owner, a7.c_2 completion) {
		super(completion);
		this.owner = owner;
	}
}
