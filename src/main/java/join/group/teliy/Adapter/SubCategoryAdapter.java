/*
 * Lists the groups in one subcategory. Each row shows a star-prefixed group name, its description
 * and the single category image given to the constructor. Tapping a row starts JoinGroupActivity
 * with the group's category, name, description and link, plus that image id, as extras. Unlike
 * CategoryAdapter, this adapter keeps the default view type, so holders are recycled between
 * positions.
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

import join.group.teliy.JoinGroupActivity;
import join.group.teliy.Pojo.SubCategoryData.Sub_category;
import join.group.teliy.R;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder>{

    private ArrayList<Sub_category> subCategoryArrayList=new ArrayList<>();
    private Context mContext;
    /**
     * A drawable resource id shared by every row and forwarded on tap. setImageResource unboxes
     * it, so a null value throws NullPointerException when a row binds.
     */
    Integer CategoryImg;

    public SubCategoryAdapter(Context mContext,ArrayList<Sub_category> subCategoryArrayList,Integer CategoryImg) {
        this.subCategoryArrayList = subCategoryArrayList;
        this.CategoryImg = CategoryImg;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public SubCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sub_category, parent, false);
        return new SubCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The star is added only for display. The extras below carry the group name without it.
        holder.image_name.setText("★  "+subCategoryArrayList.get(position).getGroup_name());
        holder.desc.setText(subCategoryArrayList.get(position).getDescription());
        holder.img.setImageResource(CategoryImg);
        // The listener is replaced on each bind, so a recycled holder always opens the row it
        // currently shows, using the position captured at bind time.
        holder.parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent main=new Intent(mContext,JoinGroupActivity.class);
                main.putExtra("Category_",subCategoryArrayList.get(position).getCategory());
                main.putExtra("GroupName_",subCategoryArrayList.get(position).getGroup_name());
                main.putExtra("Description_",subCategoryArrayList.get(position).getDescription());
                main.putExtra("Link_",subCategoryArrayList.get(position).getLink());
                main.putExtra("image_",CategoryImg);
                mContext.startActivity(main);
            }
        });

    }

    @Override
    public int getItemCount() {
        return subCategoryArrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout parent_layout;
        TextView image_name,desc;
        ImageView img;

        public ViewHolder(View view) {
            super(view);
            parent_layout=view.findViewById(R.id.parent_layout);
            image_name=view.findViewById(R.id.image_name);
            img=view.findViewById(R.id.img);
            desc=view.findViewById(R.id.desc);


        }
    }
}
