/*
 * Shows each server-supplied category as a grid cell with an image and a name. The image is taken
 * from imgList at the same position as the category, so imgList needs at least as many entries as
 * categoryArrayList. Tapping a cell starts SubCategoryActivity and passes the category's name, its
 * c_id and the image resource id as extras. Each position is also returned as its own view type.
 */
package join.group.teliy.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import join.group.teliy.Pojo.CategoryData.Category;
import join.group.teliy.R;
import join.group.teliy.SubCategoryActivity;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder>{

    private ArrayList<Category> categoryArrayList=new ArrayList<>();
    ArrayList<Integer> imgList=new ArrayList<>();
    private Context mContext;

    public CategoryAdapter(Context mContext,ArrayList<Category> categoryArrayList, ArrayList<Integer> imgList) {
        this.categoryArrayList = categoryArrayList;
        this.imgList = imgList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_category, parent, false);
        return new CategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The position is captured as final for the click listener below. With one view type per
        // position, a holder is only ever bound to this same index.
        holder.image_name.setText(categoryArrayList.get(position).getCategory_name());
        // Throws IndexOutOfBoundsException if the server returns more categories than there are
        // images. CategoryFragment adds twelve images on each onCreateView.
        holder.img.setImageResource(imgList.get(position));
        holder.parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The image id is sent along with the name and id, so the next screen can show the
                // same picture without a lookup of its own.
                Intent main=new Intent(mContext,SubCategoryActivity.class);
                main.putExtra("CategoryName_",categoryArrayList.get(position).getCategory_name());
                main.putExtra("CategoryID_",categoryArrayList.get(position).getC_id());
                main.putExtra("CategoryImg_",imgList.get(position));
                mContext.startActivity(main);

            }
        });

    }

    @Override
    public int getItemCount() {
        return categoryArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are plain positions, so an id does not follow a category if the list is
        // reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position a distinct type means onCreateViewHolder inflates a new layout for
        // each row. Holders are then never recycled across positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout parent_layout;
        TextView image_name;
        ImageView img;

        public ViewHolder(View view) {
            super(view);
            parent_layout=view.findViewById(R.id.parent_layout);
            image_name=view.findViewById(R.id.image_name);
            img=view.findViewById(R.id.img);


        }
    }
}
