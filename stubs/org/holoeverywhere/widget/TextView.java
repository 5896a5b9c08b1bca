// Stand-in for HoloEverywhere's TextView.
package org.holoeverywhere.widget;

public class TextView extends android.widget.TextView {
	/**
	 * Only the attribute-set constructor exists here, unlike the real HoloEverywhere TextView.
	 */
	public TextView(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}
}
