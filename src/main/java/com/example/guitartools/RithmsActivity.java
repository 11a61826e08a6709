/*
 * Shows one rhythm image chosen from a spinner. onCreate binds the spinner and image view and
 * registers this activity as the spinner's listener. Each selection then swaps the image to the
 * drawable matching the chosen index.
 */
package com.example.guitartools;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.crnibero.guitartools.R;

public class RithmsActivity extends Activity implements AdapterView.OnItemSelectedListener {
    
	ImageView rithms_img;
	Spinner spinner_rithms;
	/**
	 * Last spinner index read; starts at 0 and is overwritten on each selection before it is used.
	 */
	int position_rithms = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rithms);
		
		spinner_rithms = findViewById(R.id.SpinnerRitmovi);
		spinner_rithms.setOnItemSelectedListener(this);
		
		rithms_img = findViewById(R.id.imageview_ritmovi);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Reads the index from the spinner itself rather than the position argument; both name the
		// same item, since this listener is registered only on that spinner.
		position_rithms = spinner_rithms.getSelectedItemPosition();
		
		// Indices 0 to 6 map in order to ritam_1 through ritam_7, so index 2 shows ritam_3; any
		// other index leaves the current image unchanged.
		switch(position_rithms) {
		case 0:
			rithms_img.setImageResource(R.drawable.ritam_1);
			break;
		case 1:
			rithms_img.setImageResource(R.drawable.ritam_2);
			break;
		case 2:
			rithms_img.setImageResource(R.drawable.ritam_3);
			break;
		case 3:
			rithms_img.setImageResource(R.drawable.ritam_4);
			break;
		case 4:
			rithms_img.setImageResource(R.drawable.ritam_5);
			break;
		case 5:
			rithms_img.setImageResource(R.drawable.ritam_6);
			break;
		case 6:
			rithms_img.setImageResource(R.drawable.ritam_7);
			break;
		}
	}

	/**
	 * No image change is needed when the selection is cleared, so the image shown last stays.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
    
}
