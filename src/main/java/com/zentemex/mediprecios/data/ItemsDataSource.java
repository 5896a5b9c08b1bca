/*
 * Keeps a small SQLite price table with ingredient, strength, pack and price. It is filled from a
 * fixed array when the database file is first created. It answers a cascade of lookups: distinct
 * ingredients, then the strengths for one ingredient, then the packs for both, then the price for
 * all three. Every lookup goes through one helper that returns the first column of each row as
 * strings.
 */
package com.zentemex.mediprecios.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class ItemsDataSource extends SQLiteOpenHelper {

	/**
	 * Each row follows the column order of the CREATE TABLE in onCreate, and prices are stored as
	 * text.
	 */
	private static final String[][] PRECIOS = {
			{ "Paracetamol", "500 mg", "10 tabletas", "25.50" },
			{ "Paracetamol", "500 mg", "20 tabletas", "42.90" },
			{ "Paracetamol", "750 mg", "10 tabletas", "35.75" },
			{ "Ibuprofeno", "400 mg", "10 tabletas", "38.20" } };

	public ItemsDataSource(Context context) {
		super(context, "precios.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE precios (principio TEXT, concentracion TEXT, presentacion TEXT, precio TEXT)");
		for (String[] fila : PRECIOS) {
			// The bound values fill the four placeholders in order, so each row needs exactly four
			// entries.
			db.execSQL("INSERT INTO precios VALUES (?, ?, ?, ?)", fila);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Forces onCreate to run on first use; consulta calls getReadableDatabase itself, so later
	 * queries reopen the database even after close().
	 */
	public void open() {
		getReadableDatabase();
	}

	public List<String> getPrincipio() {
		return consulta("SELECT DISTINCT principio FROM precios");
	}

	public List<String> getConcentracion(String principio) {
		return consulta("SELECT DISTINCT concentracion FROM precios WHERE principio = ?", principio);
	}

	public List<String> getPresentacion(String principio, String concentracion) {
		return consulta("SELECT DISTINCT presentacion FROM precios WHERE principio = ? AND concentracion = ?",
				principio, concentracion);
	}

	/**
	 * Returns the first matching row, e.g. Paracetamol, 500 mg, 20 tabletas gives "42.90"; when no
	 * row matches, get(0) throws IndexOutOfBoundsException.
	 */
	public String getPrecio(String principio, String concentracion, String presentacion) {
		return consulta("SELECT precio FROM precios WHERE principio = ? AND concentracion = ? AND presentacion = ?",
				principio, concentracion, presentacion).get(0);
	}

	/**
	 * Copies column 0 of every row into a new list, giving an empty list when nothing matches, and
	 * closes the cursor before returning.
	 */
	private List<String> consulta(String sql, String... args) {
		List<String> list = new ArrayList<String>();
		Cursor cursor = getReadableDatabase().rawQuery(sql, args);
		while (cursor.moveToNext()) {
			list.add(cursor.getString(0));
		}
		cursor.close();
		return list;
	}
}
