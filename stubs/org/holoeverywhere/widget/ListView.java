// Stand-in for HoloEverywhere's ListView.
package org.holoeverywhere.widget;

public class ListView extends android.widget.ListView {
	/**
	 * Only the attribute-set constructor exists here, unlike the real HoloEverywhere ListView.
	 */
	public ListView(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}
}
