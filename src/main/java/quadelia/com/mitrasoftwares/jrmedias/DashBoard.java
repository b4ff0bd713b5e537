package quadelia.com.mitrasoftwares.jrmedias;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashBoard extends AppCompatActivity {
    JSONParser jsonParser = new JSONParser();
    String url_home = "http://media-service.example/json/home.php";
    ViewPager viewPager;
    RecyclerView mRecyclerView;
    Button view_all;
    ArrayList<String> titleArrayList = new ArrayList<String>();
    ArrayList<String> addedDateArrayList = new ArrayList<String>();
    ArrayList<String> thumnailArrayList = new ArrayList<String>();
    ArrayList<String> synopsisArrayList = new ArrayList<String>();
    ArrayList<String> videoArrayList = new ArrayList<String>();
    ArrayList<String> idArrayList = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        viewPager = findViewById(R.id.viewPager);
        mRecyclerView = findViewById(R.id.recycler_view);
        view_all = findViewById(R.id.view_all);
        view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AllHomeScreenContent.class);
                intent.putExtra("urlToLoad", url_home);
                startActivity(intent);
            }
        });
        new LoadHome().execute();
    }

    class LoadHome extends AsyncTask<Void,Void,Void> {
        @Override
        protected Void doInBackground(Void... params) {
            JSONObject json = jsonParser.makeHttpRequest(url_home, "GET", new ArrayList<NameValuePair>());
            if (json != null) {
                try {
                    JSONArray home = json.getJSONArray("Home");
                    for (int i = 0; i < home.length(); i++) {
                        JSONObject c = home.getJSONObject(i);
                        titleArrayList.add(c.getString("title"));
                        addedDateArrayList.add(c.getString("addeddate"));
                        thumnailArrayList.add(c.getString("thumbnailname"));
                        synopsisArrayList.add(c.getString("synopsis"));
                        videoArrayList.add(c.getString("videoname"));
                        idArrayList.add(c.getString("id"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            viewPager.setAdapter(new AdapterImageAdapterForHome(DashBoard.this, thumnailArrayList));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(DashBoard.this, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(new AdapterForCategory(titleArrayList, DashBoard.this, addedDateArrayList, thumnailArrayList, synopsisArrayList, videoArrayList, idArrayList));
        }
    }
}
