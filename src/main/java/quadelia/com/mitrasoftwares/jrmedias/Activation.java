/*
 * Activates the app from a key the user types. The activate button starts LoginTask, which sends
 * the key to a remote service on a worker thread and, on a reply with success 1, keeps the
 * returned entry array in productObj. Back on the main thread, onPostExecute reads key_value from
 * the first entry, and showJson saves a logged-in flag and that key in the default shared
 * preferences before opening DashBoard. The online button opens Payments instead, and Back also
 * leads to DashBoard.
 */
package quadelia.com.mitrasoftwares.jrmedias;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activation extends AppCompatActivity  {
    ProgressDialog progressDialog;
    JSONParser jsonParser = new JSONParser();
    EditText key_values;
    private long date;
    TextView times,dates,welcome;
    Button signup,online,activate;
    String url_user_entry = "http://app-host.example/welcomes.php";
    String url_login = "http://media-service.example/json/activation.php";
    String user_id = null;
    /**
     * Filled in onPostExecute from the server's first entry, not from the typed text, and read by
     * showJson; the local of the same name in doInBackground shadows it.
     */
    String key_value = null;
    String user_name = null;
    String user_email = null;
    String user_phone = null;
    String user_address =null;
    String user_password =null;

    SharedPreferences prefs;
    /**
     * Written on the worker thread and read in onPostExecute; it carries the task's result in
     * place of the String return value, which is always null.
     */
    JSONArray productObj;
    String doctor_id = null;
    String doctor_name = null;
    String doctor_email = null;
    String doctor_phone = null;
    String doctor_address =null;
    String doctor_password =null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        key_values = (EditText) findViewById(R.id.key_value);

        online=(Button)findViewById(R.id.online);
        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),Payments.class);
                startActivity(intent);
            }
        });

        activate =(Button)findViewById(R.id.activate);
        activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs on the untrimmed text, so input of only spaces passes it and is
                // sent as an empty string after trim.
                if(key_values.getText().toString().isEmpty()){
                    key_values.setError("Enter Key");
                }
                else {
                    new LoginTask().execute(key_values.getText().toString().trim());
                }
            }
        });
    }

    private class LoginTask extends AsyncTask<String, String, String > {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(Activation.this);
            progressDialog.setMessage("Loading..");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
        @Override
        protected String doInBackground(String... user) {
            String url = url_login;
            String key_value = user[0];
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("key_value",key_value));

            // The key goes as the key_value parameter of a GET; a null reply skips parsing and
            // leaves productObj as it was.
            JSONObject json = jsonParser.makeHttpRequest(url, "GET", params);
            if (json != null) {
                try {
                    int success = json.getInt("success");
                    if (success == 1) {

                        productObj = json.getJSONArray("entry");
                    } else {
                        // Toasts must be shown on the main thread, so the failure message is
                        // posted there from this worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "Invalid key", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A missing success or entry field lands here and leaves productObj untouched.
                    e.printStackTrace();
                }
            }
            return null;

        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread; an empty entry array makes getJSONObject(0) throw, which is
            // caught, so no activation happens.
            if (productObj != null) {
                try {
                    JSONObject value = productObj.getJSONObject(0);
                    key_value = value.getString("key_value");
                    showJson();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Dismissed on every path, including parse failures.
            progressDialog.dismiss();
        }
    }

    private void showJson(){
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // commit writes synchronously, so the flag and key are stored before DashBoard starts.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("UserLoggedIn", true);
        editor.putString("key_value",key_value);
        editor.commit();
        Intent intent = new Intent(getApplicationContext(), DashBoard.class);
        Toast.makeText(this, "App activated successfully.", Toast.LENGTH_SHORT).show();
        intent.putExtra("key_value",key_value);

        startActivity(intent);
    }



    /**
     * super is not called, so Back does not finish this screen; it opens DashBoard on top of it
     * instead.
     */
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(),DashBoard.class);
        startActivity(intent);

    }
}
