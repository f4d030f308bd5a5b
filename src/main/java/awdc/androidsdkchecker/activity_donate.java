/*
 * Shows the donate layout. Tapping the image returns to Setting and closes this screen, while Back
 * asks the user to rate the app. In that dialog, YES opens the app's store page and NO reopens
 * Setting.
 */
package awdc.androidsdkchecker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class activity_donate extends AppCompatActivity {
    ImageView tolImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donate);

        tolImage = findViewById(R.id.tol);
        tolImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goToSetting = new Intent(activity_donate.this , Setting.class);
                goToSetting.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(goToSetting);
                // Without finish(), CLEAR_TOP removes this screen only when a Setting instance
                // already lies below it.
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super is never called, so Back does not close this screen; it only shows this dialog.
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle("Rate us");
        ad.setMessage("If you enjoy this App, Would you mind taking a moment to rate it? It wont take more than a seconds. Thanks For Your Support!");
        ad.setIcon(R.drawable.ic_warning);
        ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Redirect to Play Store
                Intent goto_playStore = new Intent(Intent.ACTION_VIEW);
                // The system picks the app that views this URL, and startActivity throws
                // ActivityNotFoundException when no app can handle it.
                goto_playStore.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                goto_playStore.setData(Uri.parse("https://play.google.com/store/apps/details?id=awdc.androidsdkchecker"));
                startActivity(goto_playStore);
            }
        });
        ad.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Go back to the settings screen
                Intent goToSetting = new Intent(activity_donate.this , Setting.class);
                // Unlike the image tap, this path never calls finish(), so this screen stays open
                // unless an existing Setting below it clears it.
                goToSetting.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(goToSetting);

            }
        });
        ad.show();
    }
}
