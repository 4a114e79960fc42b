/*
 * Holds the saved state for TaggedHolder.fetchStudy. o stores the value it is handed, sets the
 * sign bit of label, and calls fetchStudy again with null for the first three arguments and this
 * object last.
 */
package app.dicom.move;

import java.util.List;

import app.dicom.retrieve.TaggedHolder;

public final class CMoveContinuation extends a7.c_2 {

	public final TaggedHolder owner;

	public Object result;

	public Object cachedValue;

	public List items;

	public String aeTitle;

	public int label;

	public TaggedHolder cachedHandler;

	public h7.c_2 listener;

	public CMoveContinuation(TaggedHolder owner, a7.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object o(Object result) {
		this.result = result;
		int label = this.label;
		this.label = label | Integer.MIN_VALUE;
		return this.owner.fetchStudy(null, null, null, this);
	}
}
