/*
 * Shows the settings screen and, when its donate button is clicked, starts the donate activity
 * through an explicit intent from this screen.
 */
package awdc.androidsdkchecker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Setting extends AppCompatActivity {
    Button donateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // The lookup must follow setContentView, because before it the button is not inflated and
        // findViewById returns null.
        donateButton = findViewById(R.id.donate);
        donateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Setting.this , activity_donate.class));
            }
        });
    }
}
