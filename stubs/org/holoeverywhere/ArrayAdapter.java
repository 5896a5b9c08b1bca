// Stand-in for HoloEverywhere's ArrayAdapter.
package org.holoeverywhere;

public class ArrayAdapter<T> extends android.widget.ArrayAdapter<T> {
	/**
	 * Only the list-backed constructor exists here, while the real HoloEverywhere adapter also
	 * offers the array and resource-id forms.
	 */
	public ArrayAdapter(android.content.Context context, int resource, java.util.List<T> objects) {
		super(context, resource, objects);
	}
}
