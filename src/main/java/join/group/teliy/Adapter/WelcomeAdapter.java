/*
 * Renders a fixed list of info entries held in parallel string lists that are read by the same
 * index. Each row shows a prefixed title and its detail text. Tapping the joingrp layout starts
 * InfoDetailsActivity with the unprefixed title and the detail as the "title" and "details"
 * extras.
 */
package join.group.teliy.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import join.group.teliy.InfoDetailsActivity;
import join.group.teliy.R;

public class WelcomeAdapter extends RecyclerView.Adapter<WelcomeAdapter.WelHolder> {

    Context context;
    ArrayList<String> titleList,detailList,UrlList;

    public WelcomeAdapter(Context context, ArrayList<String> titleList, ArrayList<String> detailList, ArrayList<String> urlList) {
        this.context = context;
        this.titleList = titleList;
        this.detailList = detailList;
        UrlList = urlList;
    }

    @NonNull
    @Override
    public WelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.welcome_listitem,parent,false);
        return new WelHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull WelHolder holder, final int position) {
        // The ✻ prefix appears only on screen. The extra sent on tap uses the title as stored.
        holder.title.setText("✻  "+ titleList.get(position));
        holder.detail.setText(detailList.get(position));

        holder.join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detail = new Intent(context, InfoDetailsActivity.class);
                detail.putExtra("title", titleList.get(position));
                detail.putExtra("details", detailList.get(position));
                context.startActivity(detail);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from detailList alone, while titleList is read at the same index. A
        // titleList shorter than detailList therefore throws when a row binds.
        return detailList.size();
    }

    /**
     * Keeps the row views found once per inflated layout, so binding does not repeat findViewById.
     */
    public class WelHolder extends RecyclerView.ViewHolder {

        LinearLayout join;
        TextView title,detail;
        CircleImageView image;
        public WelHolder(@NonNull View itemView) {
            super(itemView);



            image=itemView.findViewById(R.id.image);
            join=itemView.findViewById(R.id.joingrp);
            title=itemView.findViewById(R.id.name);
            detail=itemView.findViewById(R.id.detail);
        }
    }
}
