// Stand-in for HoloEverywhere's Button.
package org.holoeverywhere.widget;

public class Button extends android.widget.Button {
	/**
	 * Only the attribute-set constructor exists here, unlike the real HoloEverywhere Button.
	 */
	public Button(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}
}
