/*
 * Pages a ViewPager through the image addresses in mData, building one center-cropped ImageView
 * per page and filling it through Picasso. The view itself serves as the page key, which is why
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package quadelia.com.mitrasoftwares.jrmedias;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterImageAdapterForHome extends PagerAdapter {

    Context mContext;
    ArrayList<String> mData = new ArrayList<String>();
    private int[] sliderImagesId = new int[]{
            R.drawable.crecate,R.drawable.bahubali,R.drawable.tvshowimg,
            R.drawable.crecate,R.drawable.bahubali,R.drawable.tvshowimg,
            R.drawable.crecate,R.drawable.bahubali,R.drawable.tvshowimg,
            R.drawable.crecate,R.drawable.bahubali,R.drawable.tvshowimg
    };
    public AdapterImageAdapterForHome(Context context,ArrayList<String> mData){
        mContext = context;
        this.mData = mData;
    }
    public int getCount() {
        return mData.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh view is made for every page and none is reused; destroyItem drops it from the
        // container when the pager releases the page.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Log.e("i ---- ", String.valueOf(position));
        Log.e("img name ---- " , mData.get(position));
        Picasso.with(mContext).load(mData.get(position)).placeholder(R.drawable.loading).error(R.drawable.error_image).resize(250,200).into(imageView);
        // The view is both added to the container and returned, so the pager can later hand it
        // back to destroyItem.
        container.addView(imageView, 0);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
