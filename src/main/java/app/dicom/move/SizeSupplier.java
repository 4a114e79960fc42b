/*
 * Returns the list's current size as an Integer each time b is called; every kind value takes the
 * same path.
 */
package app.dicom.move;

import java.util.List;

public final class SizeSupplier implements h7.a_2 {

	public final List items;

	public final int kind;

	public SizeSupplier(List items, int kind) {
		this.kind = kind;
		this.items = items;
	}

	@Override
	public final Object b() {
		int size;
		switch (this.kind) {
			case 0:
				size = this.items.size();
				break;
			default:
				size = this.items.size();
		}

		return Integer.valueOf(size);
	}
}
