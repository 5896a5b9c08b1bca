/*
 * Shows a price calculator for the active ingredient passed in the launching intent's "principio"
 * extra. The first list offers that ingredient's concentrations; picking one fills the second list
 * with its presentations, and picking a presentation looks up a unit price. The quantity box stays
 * disabled until a price is known, and every edit to it recomputes the total. Each query opens and
 * closes the shared data source around one call. The action bar adds Up navigation to the main
 * screen plus help and about dialogs.
 */
package com.zentemex.mediprecios;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.zentemex.mediprecios.data.ItemsDataSource;

import java.text.DecimalFormat;
import java.util.List;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.Dialog;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;
import org.holoeverywhere.widget.ListView;
import org.holoeverywhere.widget.TextView;

public class MedActivity extends Activity {

	private ListView lv1 = null;
	private ListView lv2 = null;
	private TextView txt_principio;
	private TextView txt_precio;
	private EditText edt_cantidad;
	private ItemsDataSource source;
	private String principio;
	/**
	 * Unit price of the chosen presentation, multiplied by the quantity in setPrecio; it stays 0
	 * until a presentation is picked.
	 */
	private double precio;

	private AdRequest adRequest;
	private AdView adView;

	/**
	 * The chosen concentration; together with principio and presentacion it keys the price lookup.
	 */
	private String valor;
	private String presentacion;

	ArrayAdapter<String> adapter1;
	ArrayAdapter<String> adapter2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_med);
		
		
		principio = getIntent().
				getStringExtra("principio");
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		
		edt_cantidad = (EditText) findViewById(R.id.edt_cantidad);
		txt_precio = (TextView) findViewById(R.id.txt_precio);
		txt_principio = (TextView) findViewById(R.id.txt_principio);
		loadAds();

		source = new ItemsDataSource(getApplicationContext());

		// Locked until a presentation fixes the unit price, so no quantity can be entered first.
		edt_cantidad.setEnabled(false);

		txt_principio.setText(principio);

		source.open();
		List<String> list1 = source.getConcentracion(principio);
		source.close();

		lv1 = (ListView) findViewById(R.id.list1);
		lv2 = (ListView) findViewById(R.id.list2);

		lv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		lv1.setItemsCanFocus(false);

		lv2.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		adapter1 = new ArrayAdapter<String>(getApplicationContext(),
				android.R.layout.simple_list_item_single_choice, list1);

		lv1.setAdapter(adapter1);
		lv1.setItemsCanFocus(false);

		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adpt, View v, int pos,
					long id) {

				List<String> list;

				// A new concentration invalidates any earlier presentation, so the price is
				// cleared and the quantity locked before the second list is rebuilt.
				txt_precio.setText("$ 0.00");
				edt_cantidad.setEnabled(false);
				valor = adpt.getItemAtPosition(pos).toString();

				source.open();
				list = source.getPresentacion(principio, valor);
				source.close();

				adapter2 = new ArrayAdapter<String>(getApplicationContext(),
						android.R.layout.simple_list_item_single_choice, list);
				lv2.setAdapter(adapter2);

				// Setting "1" fires the text watcher, which computes a total with the previous
				// precio; the next line overwrites that display with zero.
				edt_cantidad.setText("1");
				txt_precio.setText("$0.00");

			}

		});

		lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adpt, View v, int pos,
					long id) {

				presentacion = adpt.getItemAtPosition(pos).toString();

				source.open();
				// The data source returns the price as a string, parsed here to a double.
				precio = Double.valueOf(
						source.getPrecio(principio, valor, presentacion));
				source.close();

				edt_cantidad.setEnabled(true);

				// Shows the total for the quantity already in the box, e.g. a unit price of 12.5
				// with quantity 1 shows "$ 12.5".
				setPrecio();

			}

		});

		// Only onTextChanged acts; the other two callbacks are required by the interface.
		TextWatcher inputTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				setPrecio();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};

		edt_cantidad.addTextChangedListener(inputTextWatcher);

	}

	public void loadAds() {
		// Requests from the emulator and the listed device are marked as test requests.
		adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		adRequest.addTestDevice("YOUR_TEST_DEVICE_ID");
		adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(adRequest);
	}

	private void setPrecio() {
		int q = 0;
		double total;
		// An empty box counts as quantity 0, so clearing it shows "$ 0".
		if (!edt_cantidad.getText().toString().equalsIgnoreCase("")) {
			q = Integer.valueOf(edt_cantidad.getText().toString());
		}
		total = precio * q;
		// "#.##" keeps at most two decimals and drops trailing zeros: 12.5 × 3 shows "$ 37.5", 10
		// × 2 shows "$ 20".
		DecimalFormat df = new DecimalFormat("#.##");
		txt_precio.setText("$ " + df.format(total));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// One dialog is built per menu selection and filled by whichever case needs it; the Up
		// case leaves it unused.
		final Dialog dialog = new Dialog(this);
		Intent i;
		
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			i = new Intent();
			i.setClass(getApplicationContext(), MainActivity.class);
			// CLEAR_TOP finishes the activities above an existing main screen instead of stacking
			// a new copy.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			return true;
			// ************** HELP *****************
		case R.id.menu_help:
	    	dialog.setContentView(R.layout.dialog_help);
	    	dialog.setTitle("Ayuda...");

	 		Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
	 		dialogButton.setOnClickListener(new View.OnClickListener() {
	 			@Override
	 			public void onClick(View v) {
	 				dialog.dismiss();
	 			}
	 		});
	    	
	    	dialog.show();
			return true;

			// ************** ABOUT *****************
		case R.id.menu_about:
	    	dialog.setContentView(R.layout.dialog_about);
	    	dialog.setTitle("Acerca de...");

	 		dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
	 		dialogButton.setOnClickListener(new View.OnClickListener() {
	 			@Override
	 			public void onClick(View v) {
	 				dialog.dismiss();
	 			}
	 		});
	    	
	    	dialog.show();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
