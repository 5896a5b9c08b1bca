// Stand-in for HoloEverywhere's EditText.
package org.holoeverywhere.widget;

public class EditText extends android.widget.EditText {
	/**
	 * Only the attribute-set constructor exists here, unlike the real HoloEverywhere EditText.
	 */
	public EditText(android.content.Context context, android.util.AttributeSet attrs) {
		super(context, attrs);
	}
}
