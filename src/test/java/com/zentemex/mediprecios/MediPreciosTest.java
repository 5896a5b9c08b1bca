/*
 * Robolectric tests that drive both screens against the seeded price table. Each test gets a fresh
 * MedActivity started for Paracetamol, and helpers read a TextView's text or simulate a tap on a
 * list row. The tests cover launching from MainActivity, the strength and pack choice with its
 * price arithmetic, the help and about dialogs, the up button and the ad banner.
 */
package com.zentemex.mediprecios;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MediPreciosTest {

	/**
	 * JUnit makes a new instance for each test method, so each test starts from a newly set-up
	 * activity carrying the Paracetamol extra.
	 */
	private MedActivity a = Robolectric.buildActivity(MedActivity.class,
			new Intent().putExtra("principio", "Paracetamol")).setup().get();

	private String texto(int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * performItemClick with a null view still fires the list's item-click listener for position
	 * pos.
	 */
	private void clic(Activity actividad, int id, int pos) {
		((ListView) actividad.findViewById(id)).performItemClick(null, pos, 0);
	}

	@Test
	public void inicio() {
		Intent i = a.getPackageManager().getLaunchIntentForPackage(a.getPackageName());
		assertEquals(".MainActivity", i.getComponent().getShortClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
		// Row 1 is expected to be Ibuprofeno, the second distinct ingredient in the seed array
		// after Paracetamol.
		clic(main, R.id.list, 1);
		i = shadowOf(main).getNextStartedActivity();
		assertEquals(".MedActivity", i.getComponent().getShortClassName());
		assertEquals("Ibuprofeno", i.getStringExtra("principio"));
	}

	@Test
	public void muestraPrincipioYConcentraciones() {
		assertEquals("Paracetamol", texto(R.id.txt_principio));
		// The seed gives Paracetamol the strengths 500 mg and 750 mg, so position 1 holds 750 mg.
		assertEquals("750 mg", ((ListView) a.findViewById(R.id.list1)).getItemAtPosition(1));
	}

	@Test
	public void eligePresentacionYMuestraPrecio() {
		clic(a, R.id.list1, 0);
		assertEquals("1", texto(R.id.edt_cantidad));
		// With only a strength chosen, the quantity is expected to reset to 1 and the price to
		// stay at $0.00 until a pack is picked.
		assertEquals("$0.00", texto(R.id.txt_precio));
		clic(a, R.id.list2, 1);
		assertTrue(a.findViewById(R.id.edt_cantidad).isEnabled());
		// Pack 1 for Paracetamol 500 mg is 20 tabletas at 42.90, and the expected display drops
		// the trailing zero.
		assertEquals("$ 42.9", texto(R.id.txt_precio));
	}

	@Test
	public void cantidadRecalculaPrecio() {
		clic(a, R.id.list1, 0);
		clic(a, R.id.list2, 0);
		TextView cantidad = (TextView) a.findViewById(R.id.edt_cantidad);
		cantidad.setText("3");
		// Quantity 3 on the 10-tablet pack at 25.50 gives 76.5; clearing the field is expected to
		// show "$ 0".
		assertEquals("$ 76.5", texto(R.id.txt_precio));
		cantidad.setText("");
		assertEquals("$ 0", texto(R.id.txt_precio));
	}

	private void dialogo(int item, String titulo) {
		// The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill, so the items
		// can then be found by id.
		Menu menu = new PopupMenu(a, null).getMenu();
		a.onCreateOptionsMenu(menu);
		a.onOptionsItemSelected(menu.findItem(item));
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals(titulo, shadowOf(d).getTitle());
		d.findViewById(R.id.dialogButtonOK).performClick();
		assertFalse(d.isShowing());
	}

	@Test
	public void ayudaYAcercaDe() {
		dialogo(R.id.menu_help, "Ayuda...");
		dialogo(R.id.menu_about, "Acerca de...");
	}

	@Test
	public void arribaVuelveAlInicio() {
		shadowOf(a).clickMenuItem(android.R.id.home);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(".MainActivity", i.getComponent().getShortClassName());
		// Comparing the whole flags value requires CLEAR_TOP to be the only flag set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, i.getFlags());
	}

	@Test
	public void anuncio() {
		// The AdView stub shows "Anuncio" only after loadAd runs, so this checks that the banner
		// was loaded.
		assertEquals("Anuncio", texto(R.id.adView));
	}
}
