/*
 * Shows the select layout and nothing more, wiring no views or listeners of its own.
 */
package com.bravoto.treellvideoappps.chingaristatusapp.ActivityUIData;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bravoto.treellvideoappps.R;

public class TrellVideoSelectActivity extends AppCompatActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treelvideoheloactivity_select);
    }
}
