/*
 * Shows the Android API level of the running device. On creation it loads a banner ad, opens the
 * Setting screen from the settings icon, then compares Build.VERSION.SDK_INT against seven version
 * codes. A match writes the level, a release name and a distribution note into three buttons. On
 * any other level the buttons keep the layout's text.
 */
package awdc.androidsdkchecker;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Dashboard extends AppCompatActivity {
    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view ID looked up below must exist in this layout, or findViewById returns null
        // and the next call on that view throws.
        setContentView(R.layout.activity_details);

        mAdView =  findViewById(R.id.adView);
        // An empty default request; the ad loads asynchronously, so setup below does not wait for
        // it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Button info_display = findViewById(R.id.info_display);
        Button info_version = findViewById(R.id.info_version);
        final Button info_distribution  = findViewById(R.id.info_Distribution);

        ImageView setting = findViewById(R.id.main_setting);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goToSetting = new Intent(Dashboard.this , Setting.class);
                // With CLEAR_TOP, an existing Setting instance in the task is brought forward and
                // the activities above it are finished, instead of a new copy being stacked.
                goToSetting.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(goToSetting);
            }
        });


        // With condition filter display result
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.S){
            // Adding an empty string turns the int into text, so 31 becomes "31"; setText(int)
            // would instead treat the number as a string resource ID.
            info_display.setText(Build.VERSION.SDK_INT+"");
            info_version.setText("Android 12");
            info_distribution.setText("Distribution of this API is not available because this API is in Developing Stage.");
        }
        else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            info_display.setText(Build.VERSION.SDK_INT+"");
            info_version.setText("Android 11");
            info_distribution.setText("Distribution of this API Upto April 2021 is 7.2%");
        }
        else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
            info_display.setText(Build.VERSION.SDK_INT+"");
            info_version.setText("Android 10");
            info_distribution.setText("Distribution of this API Upto April 2020 is 8.2%");
        }
        else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
            info_display.setText(Build.VERSION.SDK_INT+"");
            info_version.setText("Pie 9.0");
            info_distribution.setText("Distribution of this API Upto February 2021 is 31.3%");
        }
        else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1){
            // O_MR1 is level 27 and O is 26, so each needs its own equality check.
            info_display.setText(Build.VERSION.SDK_INT+"");
            info_version.setText("Oreo 8.1");
            info_distribution.setText("Distribution of this API Upto April 2021 is 21.3%");
        }
        else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            info_display.setText(Build.VERSION.SDK_INT+"");
            info_version.setText("Oreo 8.0");
            info_distribution.setText("Distribution of this API Upto April 2021 is 21.3%");
        }
        else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1){
            info_display.setText(Build.VERSION.SDK_INT+"");
            info_version.setText("Nougat 7.1");
            info_distribution.setText("Distribution of this API Upto April 2021 is 12.9%");
        }
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly instead of using the default back handling.
        finish();
    }
}
