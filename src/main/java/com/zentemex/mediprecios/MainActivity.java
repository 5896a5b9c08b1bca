/*
 * Launch screen that lists each distinct active ingredient from the local price database. Tapping
 * a row opens MedActivity and passes that ingredient's name in the "principio" extra. The database
 * is opened and queried into the adapter's list, then closed before the click listener is
 * attached.
 */
package com.zentemex.mediprecios;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zentemex.mediprecios.data.ItemsDataSource;

import org.holoeverywhere.ArrayAdapter;
import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.ListView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ItemsDataSource source = new ItemsDataSource(getApplicationContext());
		source.open();
		ListView lv = (ListView) findViewById(R.id.list);
		lv.setAdapter(new ArrayAdapter<String>(getApplicationContext(),
				android.R.layout.simple_list_item_1, source.getPrincipio()));
		// The adapter keeps the list it was already given, so closing the helper here leaves the
		// shown rows in place.
		source.close();

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adpt, View v, int pos,
					long id) {
				// The extra is the tapped row's own text, so MedActivity receives exactly the
				// string stored in the principio column.
				startActivity(new Intent(getApplicationContext(), MedActivity.class)
						.putExtra("principio", adpt.getItemAtPosition(pos).toString()));
			}

		});
	}
}
