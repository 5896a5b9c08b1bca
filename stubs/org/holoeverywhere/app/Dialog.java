// Stand-in for HoloEverywhere's Dialog.
package org.holoeverywhere.app;

public class Dialog extends android.app.Dialog {
	/**
	 * Only the context constructor exists here, while the real class also accepts a theme.
	 */
	public Dialog(android.content.Context context) {
		super(context);
	}
}
