package quadelia.com.mitrasoftwares.jrmedias;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

// Hand-off to the online payment service. That service is billing and is not rebuilt here:
// this is a plain screen that takes no payment and unlocks nothing.
public class Payments extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments);
    }
}
