package quadelia.com.mitrasoftwares.jrmedias;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

public class DisplayHomeVideos extends AppCompatActivity {
    VideoView videoView;
    TextView title,synopsis;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_home_videos);
        Bundle b = getIntent().getExtras();
        title = findViewById(R.id.title);
        synopsis = findViewById(R.id.synopsis);
        title.setText(b.getString("title"));
        synopsis.setText(b.getString("synopsis"));

        videoView = findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(b.getString("message")));
        videoView.start();
    }
}
