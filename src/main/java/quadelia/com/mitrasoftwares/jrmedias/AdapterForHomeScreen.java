/*
 * Lists home-screen videos as cards with a thumbnail, a title and an added date, reading all three
 * from parallel lists at the same position. mDataset holds the thumbnail addresses and sets the
 * item count, so mTitle, addedDateArrayList, videoArrayList and synopsisArrayList must be at least
 * as long. Tapping a thumbnail opens DisplayHomeVideos with that row's title, synopsis and video
 * name.
 */
package quadelia.com.mitrasoftwares.jrmedias;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterForHomeScreen extends RecyclerView.Adapter<AdapterForHomeScreen.ViewHolder>{

    ArrayList<String> mDataset= new ArrayList<String>();
    ArrayList<String> mTitle = new ArrayList<String>();
    ArrayList<String> addedDateArrayList = new ArrayList<String>();
    ArrayList<String> videoArrayList = new ArrayList<String>();
    ArrayList<String> synopsisArrayList = new ArrayList<String>();
    Context context;

    /**
     * The parameter order differs from AdapterForCategory: thumbnails come first and titles third,
     * as AllHomeScreenContent passes them.
     */
    public AdapterForHomeScreen(ArrayList<String> mDataset,Context context,ArrayList<String> mTitle,ArrayList<String> addedDateArrayList,ArrayList<String> videoArrayList,ArrayList<String> synopsisArrayList){
        this.mDataset = mDataset;
        this.context = context;
        this.mTitle = mTitle;
        this.addedDateArrayList = addedDateArrayList;
        this.videoArrayList = videoArrayList;
        this.synopsisArrayList = synopsisArrayList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView mTitle;
        public ImageView mImageView;
        public TextView added_date;
        public ViewHolder(View v){
            super(v);
            mTitle = v.findViewById(R.id.titleOfImage);
            added_date = v.findViewById(R.id.added_date);
            mImageView = v.findViewById(R.id.moveImageView);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_home_screen_activity_page, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DisplayHomeVideos.class);
                Bundle bundle=new Bundle();
                bundle.putString("title",mTitle.get(position));
                bundle.putString("synopsis",synopsisArrayList.get(position));
                bundle.putString("message",videoArrayList.get(position));
                Log.d("video ",videoArrayList.get(position)+" title  "+mTitle.get(position));

                intent.putExtras(bundle);
                // Starting an activity from a context that is not an Activity needs a new task;
                // AllHomeScreenContent supplies getBaseContext(), which is not one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        // Unlike the category list, the thumbnail is forced to a fixed 250 by 200 pixels, with the
        // loading and error images shown around the download.
        Picasso.with(context).load(mDataset.get(position)).placeholder(R.drawable.loading).error(R.drawable.error_image).resize(250,200).into(holder.mImageView);
        holder.mTitle.setText(mTitle.get(position));
        holder.added_date.setText(addedDateArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        // Only mDataset sets the size; a shorter title, date, video or synopsis list makes binding
        // throw IndexOutOfBoundsException.
        return mDataset.size();
    }
}
