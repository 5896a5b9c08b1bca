// Stand-in for HoloEverywhere's Activity, on ActionBarSherlock.
package org.holoeverywhere.app;

/**
 * Empty body: none of HoloEverywhere's own theming or inflation is added here.
 */
public class Activity extends com.actionbarsherlock.app.SherlockActivity {
}
