/*
 * Shows a list of video cards, each a thumbnail and a title, from parallel string lists that share
 * one index per video. The item count comes from title, so every other list read here must be at
 * least as long. Creating a card also checks the network and warns when offline. Tapping a
 * thumbnail opens DisplayHomeVideos with that video's title, synopsis and video name.
 */
package quadelia.com.mitrasoftwares.jrmedias;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterForCategory extends RecyclerView.Adapter<AdapterForCategory.ViewHolder>{

    ArrayList<String> title = new ArrayList<String>();
    ArrayList<String> mTitle = new ArrayList<String>();
    ArrayList<String> addedDateArrayList = new ArrayList<String>();
    ArrayList<String> thumnailArrayList = new ArrayList<String>();
    ArrayList<String> synopsisArrayList = new ArrayList<String>();
    ArrayList<String> videoArrayList = new ArrayList<String>();
    ArrayList<String> idArrayList = new ArrayList<String>();
    Context context;

    /**
     * Stores the caller's list objects themselves, so the caller and the adapter share them.
     */
    public AdapterForCategory(ArrayList<String> title,Context context,ArrayList<String> addedDateArrayList,ArrayList<String> thumnailArrayList,ArrayList<String> synopsisArrayList,ArrayList<String> videoArrayList,ArrayList<String> idArrayList){
        this.title = title;
        this.context = context;
        this.addedDateArrayList = addedDateArrayList;
        this.thumnailArrayList = thumnailArrayList;
        this.synopsisArrayList = synopsisArrayList;
        this.videoArrayList = videoArrayList;
        this.idArrayList = idArrayList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView mTitle;
        public ImageView mImageView;
        public ViewHolder(View v){
            super(v);
            mTitle = v.findViewById(R.id.titleOfImage);
            mImageView = v.findViewById(R.id.moveImageView);
        }

    }

    @Override
    public AdapterForCategory.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_category, parent, false);
        AdapterForCategory.ViewHolder vh = new AdapterForCategory.ViewHolder(v);

        // The connectivity check runs once per created holder, not per bind, so when offline a
        // toast can appear for each card the list inflates.
        ConnectivityManager connectionManager = (ConnectivityManager) this.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();

        if (networkInfo == null || !networkInfo.isConnected()) {

            Toast.makeText(context,"Slow Internet Connection", Toast.LENGTH_LONG).show();


        }
        return vh;
    }

    @Override
    public void onBindViewHolder(AdapterForCategory.ViewHolder holder, final int position) {
        // The position captured here is the one bound at this moment; the listener is replaced
        // each time the holder is rebound.
        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DisplayHomeVideos.class);
                Bundle bundle=new Bundle();
                bundle.putString("title",title.get(position));
                bundle.putString("synopsis",synopsisArrayList.get(position));
                // The video name is sent under the key message, the same key AdapterForHomeScreen
                // uses for this value.
                bundle.putString("message",videoArrayList.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // resize(0,300) scales to a height of 300 pixels and lets Picasso pick the width that
        // keeps the aspect ratio; the loading image shows until the download ends, and the error
        // image shows if it fails.
        Picasso.with(context).load(thumnailArrayList.get(position)).placeholder(R.drawable.loading).error(R.drawable.error_image).resize(0,300).into(holder.mImageView);
        holder.mTitle.setText(title.get(position));
    }

    @Override
    public int getItemCount() {
        return title.size();
    }
}
