/*
 * Loads one list of home videos from the address passed in the intent under urlToLoad and shows it
 * with AdapterForHomeScreen. LoadHomeScreenAllContent posts to that address on a worker thread and
 * reads the whole body. readHomeItems then copies each entry of its Home array into six parallel
 * lists. When the task ends, onPostExecute builds the RecyclerView on the main thread from those
 * lists; any network or parse failure is only printed, which leaves the lists short or empty.
 */
package quadelia.com.mitrasoftwares.jrmedias;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllHomeScreenContent extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    String jsonString;
    String jsonTitle,jsonAddedDate,jsonThumnail,jsonSynopsis,jsonVideo,jsonId;
    String urlToLoad;
    private ArrayList<String> mDataset;
    private ArrayList<String> mTitle;
    ArrayList<String> titleArrayList = new ArrayList<String>();
    ArrayList<String> addedDateArrayList = new ArrayList<String>();
    ArrayList<String> thumnailArrayList = new ArrayList<String>();
    ArrayList<String> synopsisArrayList = new ArrayList<String>();
    ArrayList<String> videoArrayList = new ArrayList<String>();
    ArrayList<String> idArrayList = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_home_screen_content);
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        // getExtras() must be non-null and hold urlToLoad; a launch without extras fails here with
        // a NullPointerException.
        urlToLoad = (String) b.getCharSequence("urlToLoad");
        mDataset = new ArrayList<>();
        mTitle = new ArrayList<>();
        new LoadHomeScreenAllContent().execute();
    }

    class LoadHomeScreenAllContent extends AsyncTask<Void,Void,Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                DefaultHttpClient httpClient = new DefaultHttpClient(new BasicHttpParams());
                HttpPost httpPost = new HttpPost(urlToLoad);
                // Only the header is set; the POST carries no body.
                httpPost.setHeader("Content-type", "application/json");

                InputStream inputStream = null;
                try {
                    HttpResponse response = httpClient.execute(httpPost);
                    HttpEntity entity = response.getEntity();

                    inputStream = entity.getContent();
                    // json is UTF-8 by default
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                    StringBuilder sb = new StringBuilder();

                    String line = null;
                    // readLine strips line endings, so a newline is appended after each line to
                    // rebuild the body before parsing.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    jsonString = sb.toString();
                    JSONObject object = new JSONObject(jsonString);
                    // The body must be an object with a Home array; otherwise a JSONException is
                    // caught below and the list stays empty.
                    JSONArray array = object.getJSONArray("Home");
                    readHomeItems(array);

                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Runs after success or failure, so the client's connections are released
                    // before the task returns.
                    httpClient.getConnectionManager().shutdown();
                }

            }
            catch(Exception ex){
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground has returned, so the lists are complete
            // here.
            mRecyclerView = findViewById(R.id.recycler_view);
            mRecyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false);
            mRecyclerView.setLayoutManager(mLayoutManager);
            // The thumbnail list goes first because AdapterForHomeScreen counts items by its first
            // list; titles go third. getBaseContext() is not an Activity, which is why that
            // adapter adds FLAG_ACTIVITY_NEW_TASK.
            mAdapter = new AdapterForHomeScreen(thumnailArrayList,getBaseContext(),titleArrayList,addedDateArrayList,videoArrayList,synopsisArrayList);
            mRecyclerView.setAdapter(mAdapter);
        }

        //reading json here into the item lists

        protected void readHomeItems(JSONArray homeItems){
            String[] resultNames = new String[] { "title", "addeddate","thumbnailname","synopsis","videoname","id"};

            try {
                // All six values are read before any list grows, so an entry missing a key throws
                // before adding anything and the lists stay the same length. The loop then stops
                // but keeps the earlier entries; for example, if entry 2 of 5 lacks synopsis, only
                // entries 0 and 1 are shown.
                for (int i = 0; i < homeItems.length(); i++) {
                    JSONObject c = homeItems.getJSONObject(i);
                    jsonTitle = c.getString(resultNames[0]);
                    jsonAddedDate = c.getString(resultNames[1]);
                    jsonThumnail = c.getString(resultNames[2]);
                    jsonSynopsis = c.getString(resultNames[3]);
                    jsonVideo = c.getString(resultNames[4]);
                    jsonId = c.getString(resultNames[5]);

                    titleArrayList.add(jsonTitle);
                    addedDateArrayList.add(jsonAddedDate);
                    thumnailArrayList.add(jsonThumnail);
                    synopsisArrayList.add(jsonSynopsis);
                    videoArrayList.add(jsonVideo);
                    idArrayList.add(jsonId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
