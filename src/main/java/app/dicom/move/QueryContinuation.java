/*
 * Holds the saved state for DicomQueryService.collectDistinctStudies. o stores the value it is
 * handed, sets the sign bit of label, and calls the method again with this object last.
 */
package app.dicom.move;

public final class QueryContinuation extends a7.c_2 {

	@Override
	public final Object o(Object result) {
		this.result = result;
		int label = this.label;
		this.label = label | Integer.MIN_VALUE;
		return this.owner.collectDistinctStudies(null, null, this);
	}

	public final DicomQueryService owner;

	public Object result;

	public int label;

	public QueryContinuation(DicomQueryService owner, a7.c_2 completion) {
		super(completion);
		this.owner = owner;
	}
}
