/*
 * Shows the treelactivity_home layout and opens one of three screens from public (View) handlers.
 * These handlers have the signature that a layout's android:onClick attribute needs.
 */
package com.bravoto.treellvideoappps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bravoto.treellvideoappps.Content.TrellVideoMainMainActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoSelectActivity;
import com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData.TrellVideoVigo_StartActivity;

/**
 * Hub opened by the splash's start button. Its Start, Content and Select handlers open the next
 * screens.
 */
public class TrellVideoHomeActivity extends AppCompatActivity {

    public void Start(View view)
    {
        // A plain startActivity, with no extras and without the slide animation that
        // PrefsHelper.openActivity adds.
        startActivity(new Intent(this, TrellVideoVigo_StartActivity.class));
    }

    public void Content(View view)
    {
        startActivity(new Intent(this, TrellVideoMainMainActivity.class));
    }

    public void Select(View view)
    {
        startActivity(new Intent(this, TrellVideoSelectActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelactivity_home);
    }
}
